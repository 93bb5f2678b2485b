// Stand-in for the B4A library AppCompat's ACCheckBoxWrapper (de.amberhome.objects.appcompat, served by no
// registry): a check box with its text, raising <event>_checkedchange(Checked As Boolean) as the runtime's
// CheckBox does.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.CheckBox;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACCheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
	@Override
	protected CheckBox createView(Context context) {
		return new CheckBox(context);
	}
}
