// Stand-in for the MaterialDrawer library's IDrawerItem (an AAR, served as no jar): one row of the
// drawer that MSMaterialDrawerBuilder shows.
package com.mikepenz.materialdrawer.model.interfaces;

import android.content.Context;
import android.view.View;

public interface IDrawerItem {
	int getIdentifier();

	/** False for rows that can't be picked (sections, disabled items). */
	boolean isSelectable();

	View createView(Context context);

	void setSelected(boolean selected);
}
