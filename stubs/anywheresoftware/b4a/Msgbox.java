// Stand-in for the B4A runtime's Msgbox: keeps the dialogs the Common keywords show, so an activity's
// pause can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();
	public static Dialog progressDialog;

	public static void trackDialog(Dialog d) {
		dialogs.add(d);
	}

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		for (Dialog d : dialogs)
			if (d.isShowing())
				d.dismiss();
		dialogs.clear();
		if (includeProgress && progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		isDismissing = false;
	}
}
