// Stand-in for the B4A library AppCompat's AppCompatBase (de.amberhome.objects.appcompat, served by no
// registry): reads a color of the activity's theme by attribute name, and sets a view's elevation.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	/** The theme's value of the attribute (the app's own attr of that name, else android's), or 0 if unset. */
	public int GetThemeAttribute(BA ba, String name) {
		BA a = ba.getActivityBA();
		Context c = a != null && a.activity != null ? a.activity : ba.context;
		int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
		if (id == 0)
			id = c.getResources().getIdentifier(name, "attr", "android");
		TypedValue v = new TypedValue();
		if (id == 0 || !c.getTheme().resolveAttribute(id, v, true))
			return 0;
		return v.type >= TypedValue.TYPE_FIRST_COLOR_INT && v.type <= TypedValue.TYPE_LAST_COLOR_INT ? v.data
				: v.resourceId != 0 ? c.getResources().getColor(v.resourceId, c.getTheme()) : v.data;
	}

	public void SetElevation(View view, float elevation) {
		view.setElevation(elevation);
	}
}
