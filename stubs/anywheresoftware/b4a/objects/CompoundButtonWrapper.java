// Stand-in for the B4A runtime's CompoundButtonWrapper with its CheckBoxWrapper and
// ToggleButtonWrapper: a two-state button raising <event>_checkedchange(Checked As Boolean).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_checkedchange"))
			getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton b, boolean checked) {
					ba.raiseEvent(b, eventName + "_checkedchange", checked);
				}
			});
	}

	public void setChecked(boolean checked) { getObject().setChecked(checked); }
	public boolean getChecked() { return getObject().isChecked(); }

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		@Override
		protected CheckBox createView(Context context) {
			return new CheckBox(context);
		}
	}

	public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
		@Override
		protected ToggleButton createView(Context context) {
			return new ToggleButton(context);
		}

		public void setTextOn(CharSequence text) { getObject().setTextOn(text); setChecked(getChecked()); }
		public String getTextOn() { return String.valueOf(getObject().getTextOn()); }
		public void setTextOff(CharSequence text) { getObject().setTextOff(text); setChecked(getChecked()); }
		public String getTextOff() { return String.valueOf(getObject().getTextOff()); }
	}
}
