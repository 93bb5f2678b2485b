// Stand-in for the B4A library AppCompat's ACCheckBoxWrapper (de.amberhome.objects.appcompat, served by no
// registry): a check box with its text; the app only sets its text, color and font.
package de.amberhome.objects.appcompat;

import android.content.Context;
import android.widget.CheckBox;

import anywheresoftware.b4a.objects.TextViewWrapper;

public class ACCheckBoxWrapper extends TextViewWrapper<CheckBox> {
	@Override
	protected CheckBox createView(Context context) {
		return new CheckBox(context);
	}
}
