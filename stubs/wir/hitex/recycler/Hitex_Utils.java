// Stand-in for the B4A library wir.hitex.recycler's Hitex_Utils (served by no registry), written from what the
// app calls: the height that keeps a bitmap's aspect ratio at a given width, and digit conversion between
// English and Persian.
package wir.hitex.recycler;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Hitex_Utils {
	private static final char PERSIAN_ZERO = '\u06F0', ARABIC_ZERO = '\u0660';

	/** The height at which the bitmap, drawn width pixels wide, keeps its aspect ratio. */
	public int GetImageScaleHeight(CanvasWrapper.BitmapWrapper bitmap, int width) {
		return Math.round((float) width * bitmap.getHeight() / bitmap.getWidth());
	}

	/** English digits to Persian ones. */
	public String EnToFa(String text) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = 0; i < sb.length(); i++) {
			char c = sb.charAt(i);
			if (c >= '0' && c <= '9')
				sb.setCharAt(i, (char) (PERSIAN_ZERO + (c - '0')));
		}
		return sb.toString();
	}

	/** Persian (and Arabic-Indic) digits to English ones. */
	public String FaToEn(String text) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = 0; i < sb.length(); i++) {
			char c = sb.charAt(i);
			if (c >= PERSIAN_ZERO && c <= PERSIAN_ZERO + 9)
				sb.setCharAt(i, (char) ('0' + (c - PERSIAN_ZERO)));
			else if (c >= ARABIC_ZERO && c <= ARABIC_ZERO + 9)
				sb.setCharAt(i, (char) ('0' + (c - ARABIC_ZERO)));
		}
		return sb.toString();
	}
}
