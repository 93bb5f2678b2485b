// Stand-in for the B4A runtime's TypefaceWrapper: fonts loaded from the assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static final Typeface DEFAULT = Typeface.DEFAULT;
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
	public static final Typeface MONOSPACE = Typeface.MONOSPACE;

	/**
	 * Only Material Icons is provided in this stub, unlike B4A's Typeface, which also has
	 * FONTAWESOME.
	 */
	private static Typeface materialIcons;

	/** The Material Icons font, from the asset b4x_materialicons.ttf. */
	public static Typeface getMATERIALICONS() {
		if (materialIcons == null)
			materialIcons = LoadFromAssets("b4x_materialicons.ttf");
		return materialIcons;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), File.assetName(fileName));
	}
}
