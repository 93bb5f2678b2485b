// Stand-in for the MaterialDrawer library's DrawerBuilder (an AAR, served as no jar): holds the
// drawer's items in order; MSMaterialDrawerBuilder shows them.
package com.mikepenz.materialdrawer;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only holds the items; the library's DrawerBuilder also builds the drawer itself through build().
 */
public class DrawerBuilder {
	private final List<IDrawerItem> items = new ArrayList<IDrawerItem>();

	public DrawerBuilder addDrawerItems(IDrawerItem... drawerItems) {
		items.addAll(Arrays.asList(drawerItems));
		return this;
	}

	public List<IDrawerItem> getDrawerItems() {
		return items;
	}
}
