// Stand-in for the B4A library b4a.util's BClipboard (served by no registry), written from what the app calls:
// setText(ba, text) puts plain text on the system clipboard.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	public static void setText(BA ba, String text) {
		ClipboardManager cm = (ClipboardManager) BA.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText("text", text));
	}
}
