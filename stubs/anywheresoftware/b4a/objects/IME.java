// Stand-in for the B4A library IME: hides the soft keyboard, and raises
// <event>_handleaction (no arguments; Sender is the EditText) when the keyboard's action key (Done,
// Search, ...) is pressed in a field given to AddHandleActionEvent. The sub returns True to consume
// the action (the keyboard stays), False to let the field handle it (the keyboard closes).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class IME {
	private String eventName;

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void AddHandleActionEvent(EditText editText, final BA ba) {
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				Object consumed = ba.raiseEvent(v, eventName + "_handleaction");
				return consumed instanceof Boolean && (Boolean) consumed;
			}
		});
	}

	private static InputMethodManager imm(BA ba) {
		return (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * This stub cannot show the keyboard, unlike B4A's IME, which also has ShowKeyboard and a
	 * height-changed event.
	 */
	public void HideKeyboard(BA ba) {
		BA a = ba.getActivityBA();
		Activity act = a != null ? a.activity : null;
		if (act == null)
			return;
		View focus = act.getCurrentFocus();
		View v = focus != null ? focus : act.getWindow().getDecorView();
		imm(ba).hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
}
