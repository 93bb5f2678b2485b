// Stand-in for the B4A library XmlLayoutBuilder (served by no registry): reads the app's Android
// resources by name (res/values strings, res/drawable, ids) and inflates res/layout files into a panel.
// A name that isn't in the resources throws Resources.NotFoundException naming it.
package anywheresoftware.b4a.object;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {

	public int GetResourceId(String type, String name) {
		int id = BA.applicationContext.getResources().getIdentifier(name, type, BA.packageName);
		if (id == 0)
			throw new Resources.NotFoundException(type + "/" + name);
		return id;
	}

	public String GetString(String name) {
		return BA.applicationContext.getString(GetResourceId("string", name));
	}

	/** The drawable (a BitmapDrawable for an image file). */
	public Drawable GetDrawable(String name) {
		return BA.applicationContext.getDrawable(GetResourceId("drawable", name));
	}

	/** Inflates res/layout/name into the parent; its views are then found with findViewById. */
	public void LoadXmlLayout(BA ba, ViewGroup parent, String name) {
		LayoutInflater.from(ba.context).inflate(GetResourceId("layout", name), parent, true);
	}
}
