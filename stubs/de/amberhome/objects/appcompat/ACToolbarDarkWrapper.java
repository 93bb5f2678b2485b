// Stand-in for the B4A library AppCompat's ACToolbarDarkWrapper (de.amberhome.objects.appcompat, served by no
// registry): a dark toolbar (android.widget.Toolbar, white text on the theme's colorPrimary) that a layout
// file creates and that can become the activity's action bar. Written from what the app calls; it raises
// no events (the app has no toolbar subs).
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.Toolbar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarDarkWrapper extends ViewWrapper<Toolbar> {
	@Override
	protected Toolbar createView(Context context) {
		Toolbar t = new Toolbar(context);
		t.setTitleTextColor(Color.WHITE);
		t.setSubtitleTextColor(Color.WHITE);
		TypedValue primary = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true))
			t.setBackgroundColor(primary.resourceId != 0 ? context.getColor(primary.resourceId) : primary.data);
		return t;
	}

	/** Makes the toolbar the activity's action bar (its menu items show on it). */
	public void SetAsActionBar(BA ba) {
		// This uses the framework's Activity.setActionBar, which throws if the theme already gives
		// the window an action bar; the AppCompat library sets a support toolbar through
		// AppCompatActivity instead.
		ba.getActivityBA().activity.setActionBar(getObject());
	}

	public void setTitle(CharSequence title) { getObject().setTitle(title); }
	public String getTitle() { CharSequence t = getObject().getTitle(); return t == null ? "" : t.toString(); }
	public void setTitleTextColor(int color) { getObject().setTitleTextColor(color); }
	public void setSubTitleTextColor(int color) { getObject().setSubtitleTextColor(color); }
	public void setLogoDrawable(Drawable logo) { getObject().setLogo(logo); }
}
