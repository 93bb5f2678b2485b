// Stand-in for the B4A library uk.co.martinpearman.b4a.androidresources's AndroidResources (served by no
// registry), written from what the app calls: GetAndroidDrawable(name), a drawable of the Android framework
// by its resource name, or null when there is none.
package uk.co.martinpearman.b4a.androidresources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AndroidResources {
	public static Drawable GetAndroidDrawable(String name) {
		Resources res = BA.applicationContext.getResources();
		int id = res.getIdentifier(name, "drawable", "android");
		return id == 0 ? null : res.getDrawable(id, BA.applicationContext.getTheme());
	}
}
