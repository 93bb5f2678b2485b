// Stand-in for the B4A runtime's EditTextWrapper: a text field, raising <event>_textchanged,
// <event>_enterpressed and <event>_focuschanged.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;
	public static final int INPUT_TYPE_TEXT = InputType.TYPE_CLASS_TEXT;
	public static final int INPUT_TYPE_NUMBERS = InputType.TYPE_CLASS_NUMBER;
	public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;
	public static final int INPUT_TYPE_DECIMAL_NUMBERS = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;

	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_textchanged"))
			getObject().addTextChangedListener(new TextWatcher() {
				String old = "";
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { old = s.toString(); }
				public void onTextChanged(CharSequence s, int start, int before, int count) { }
				public void afterTextChanged(Editable s) { ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString()); }
			});
		if (ba.subExists(eventName + "_enterpressed"))
			getObject().setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					ba.raiseEvent(v, eventName + "_enterpressed");
					return false;
				}
			});
		if (ba.subExists(eventName + "_focuschanged"))
			getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
				public void onFocusChange(View v, boolean hasFocus) { ba.raiseEvent(v, eventName + "_focuschanged", hasFocus); }
			});
	}

	public void setHint(String hint) { getObject().setHint(hint); }
	public String getHint() { CharSequence h = getObject().getHint(); return h == null ? "" : h.toString(); }
	public void setHintColor(int color) { getObject().setHintTextColor(color); }
	public void setInputType(int type) { getObject().setInputType(type); }
	public int getInputType() { return getObject().getInputType(); }
	public void setPasswordMode(boolean on) { getObject().setInputType(on ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT); }
	public void setForceDoneButton(boolean on) { getObject().setImeOptions(on ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED); }
	public void SelectAll() { getObject().selectAll(); }
	public void setSelectionStart(int i) { getObject().setSelection(i); }
	public int getSelectionStart() { return getObject().getSelectionStart(); }
	@Override
	public void setSingleLine(boolean single) { getObject().setSingleLine(single); }
}
