// Stand-in for the MaterialDrawer library's SecondaryDrawerItem (an AAR, served as no jar): a
// PrimaryDrawerItem row with a smaller name.
package com.mikepenz.materialdrawer.model;

public class SecondaryDrawerItem extends PrimaryDrawerItem {
	@Override
	protected float nameSize() {
		return 14;
	}
}
