// Stand-in for the B4A library MaterialDialogs (de.amberhome.materialdialogs, served by no registry): the
// builder of a dialog, shown as an android.app.AlertDialog. Written from what the app calls. Events:
//   <event>_buttonpressed(MaterialDialogWrapper dialog, String action)  action: POSITIVE, NEGATIVE, NEUTRAL
//   <event>_inputchanged(MaterialDialogWrapper dialog, String input)    when POSITIVE is pressed on an input dialog
//   <event>_customviewready(MaterialDialogWrapper dialog, PanelWrapper view, int id)  in Build, for the app to fill
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Builds a platform android.app.AlertDialog with the framework's Material alert theme, light or
 * dark. The MaterialDialogs library instead builds its own MaterialDialog from the afollestad
 * material-dialogs views, so look, spacing and button placement can differ in this stub. The
 * optional input field and custom panel are stacked in a padded vertical layout set as the
 * dialog's view. The button handlers, the title and message styling, and the check of the input's
 * length all run only once the dialog is shown.
 */
public class MaterialDialogBuilderWrapper {
	public static final int THEME_LIGHT = 0;
	public static final int THEME_DARK = 1;
	public static final int GRAVITY_START = Gravity.START;
	public static final int GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL;
	public static final int GRAVITY_END = Gravity.END;

	private BA ba;
	private String eventName;
	private CharSequence title, content, positive, negative, neutral, inputHint, inputPrefill;
	private Typeface titleFont, contentFont;
	private int theme = THEME_LIGHT, titleGravity = GRAVITY_START, contentGravity = GRAVITY_START;
	private int inputType = InputType.TYPE_CLASS_TEXT, minLength, maxLength;
	private boolean autoDismiss = true, input, customView, wrapInScroll;
	private int customHeight;
	private Object tag;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public MaterialDialogBuilderWrapper Title(CharSequence title) { this.title = title; return this; }
	public MaterialDialogBuilderWrapper Content(CharSequence content) { this.content = content; return this; }
	public MaterialDialogBuilderWrapper PositiveText(CharSequence text) { positive = text; return this; }
	public MaterialDialogBuilderWrapper NegativeText(CharSequence text) { negative = text; return this; }
	public MaterialDialogBuilderWrapper NeutralText(CharSequence text) { neutral = text; return this; }
	public MaterialDialogBuilderWrapper Theme(int theme) { this.theme = theme; return this; }
	public MaterialDialogBuilderWrapper TitleGravity(int gravity) { titleGravity = gravity; return this; }
	public MaterialDialogBuilderWrapper ContentGravity(int gravity) { contentGravity = gravity; return this; }
	/** Whether a button press also closes the dialog. */
	public MaterialDialogBuilderWrapper AutoDismiss(boolean auto) { autoDismiss = auto; return this; }
	public MaterialDialogBuilderWrapper Tag(Object tag) { this.tag = tag; return this; }
	public MaterialDialogBuilderWrapper InputType(int type) { inputType = type; return this; }

	public MaterialDialogBuilderWrapper Typeface(Typeface titleFont, Typeface contentFont) {
		this.titleFont = titleFont;
		this.contentFont = contentFont;
		return this;
	}

	/** The input's length must be within min..max (max <= 0: no upper limit) for POSITIVE to be enabled. */
	public MaterialDialogBuilderWrapper InputRange(int min, int max) {
		minLength = min;
		maxLength = max;
		return this;
	}

	public MaterialDialogBuilderWrapper Input(CharSequence hint, CharSequence prefill) {
		input = true;
		inputHint = hint;
		inputPrefill = prefill;
		return this;
	}

	/** A panel of the given height that the app fills in <event>_customviewready. */
	public MaterialDialogBuilderWrapper CustomView(boolean wrapInScrollView, int height) {
		customView = true;
		wrapInScroll = wrapInScrollView;
		customHeight = height;
		return this;
	}

	public MaterialDialogWrapper Build() {
		BA activityBA = ba.getActivityBA();
		if (activityBA == null || activityBA.activity == null)
			throw new IllegalStateException("A dialog needs a running activity.");
		Activity act = activityBA.activity;
		AlertDialog.Builder b = new AlertDialog.Builder(act, theme == THEME_DARK
				? android.R.style.Theme_Material_Dialog_Alert : android.R.style.Theme_Material_Light_Dialog_Alert);
		if (title != null) b.setTitle(title);
		if (content != null) b.setMessage(content);
		if (positive != null) b.setPositiveButton(positive, null);
		if (negative != null) b.setNegativeButton(negative, null);
		if (neutral != null) b.setNeutralButton(neutral, null);

		int pad = Common.DipToCurrent(20);
		int width = (int) (act.getResources().getDisplayMetrics().widthPixels * 0.9) - 2 * pad;
		EditText field = null;
		PanelWrapper panel = null;
		if (input || customView) {
			LinearLayout body = new LinearLayout(act);
			body.setOrientation(LinearLayout.VERTICAL);
			body.setPadding(pad, Common.DipToCurrent(8), pad, 0);
			if (input) {
				field = new EditText(act);
				field.setInputType(inputType);
				field.setHint(inputHint);
				field.setText(inputPrefill);
				if (contentFont != null) field.setTypeface(contentFont);
				body.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			if (customView) {
				panel = new PanelWrapper();
				panel.Initialize(ba, "");
				panel.getObject().setId(View.generateViewId());
				FrameLayout frame = wrapInScroll ? new ScrollView(act) : new FrameLayout(act);
				frame.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, width, customHeight));
				body.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			b.setView(body);
		}

		final AlertDialog dialog = b.create();
		final MaterialDialogWrapper w = new MaterialDialogWrapper();
		w.setObject(dialog);
		w.tag = tag;
		final EditText inputField = field;
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			public void onShow(DialogInterface di) {
				styleText(dialog, dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android"), titleFont, titleGravity);
				styleText(dialog, android.R.id.message, contentFont, contentGravity);
				wireButton(w, DialogInterface.BUTTON_POSITIVE, "POSITIVE", inputField);
				wireButton(w, DialogInterface.BUTTON_NEGATIVE, "NEGATIVE", null);
				wireButton(w, DialogInterface.BUTTON_NEUTRAL, "NEUTRAL", null);
				if (inputField != null)
					checkRange(dialog, inputField.getText());
			}
		});
		if (inputField != null)
			inputField.addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
				public void onTextChanged(CharSequence s, int start, int before, int count) { }
				public void afterTextChanged(Editable s) { checkRange(dialog, s); }
			});
		if (panel != null)
			ba.raiseEvent(w, eventName + "_customviewready", w, panel, panel.getObject().getId());
		return w;
	}

	public void Show() {
		Build().Show();
	}

	private void styleText(AlertDialog dialog, int id, Typeface font, int gravity) {
		View v = id == 0 ? null : dialog.findViewById(id);
		if (!(v instanceof TextView))
			return;
		if (font != null) ((TextView) v).setTypeface(font);
		((TextView) v).setGravity(gravity | Gravity.CENTER_VERTICAL);
	}

	private void checkRange(AlertDialog dialog, CharSequence text) {
		Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		int n = text.length();
		if (ok != null)
			ok.setEnabled(n >= minLength && (maxLength <= 0 || n <= maxLength));
	}

	/** The button raises _buttonpressed (and _inputchanged for POSITIVE on an input dialog), then closes the dialog if AutoDismiss. */
	private void wireButton(final MaterialDialogWrapper w, int which, final String action, final EditText inputField) {
		Button button = w.getObject().getButton(which);
		if (button == null)
			return;
		if (contentFont != null) button.setTypeface(contentFont);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(w, eventName + "_buttonpressed", w, action);
				if (inputField != null)
					ba.raiseEvent(w, eventName + "_inputchanged", w, inputField.getText().toString());
				if (autoDismiss)
					w.Dismiss();
			}
		});
	}
}
