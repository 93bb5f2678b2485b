// Stand-in for the B4A library MaterialDialogs (de.amberhome.materialdialogs, served by no registry): a dialog
// that MaterialDialogBuilderWrapper built (an android.app.AlertDialog) with the builder's tag.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
	Object tag;

	public void Show() {
		getObject().show();
	}

	public void Dismiss() {
		getObject().dismiss();
	}

	/** The builder's Tag, or "" when it had none. */
	public Object getTag() {
		return tag == null ? "" : tag;
	}
}
