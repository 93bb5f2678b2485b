// Stand-in for the B4A library's SnackbarWrapper (de.amberhome.objects, served by no registry): a bar with a
// text at the bottom of the window's content frame (android.R.id.content above the given view), over the
// screen's views, that removes itself after the duration. Written from what the app calls; it raises no events.
package de.amberhome.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class SnackbarWrapper extends AbsObjectWrapper<FrameLayout> {
	/** Fills the parent without catching touches, so the bar can sit at its bottom in any layout. */
	private FrameLayout holder;
	private ViewGroup parent;
	private int duration;

	/** duration: milliseconds the bar stays; 0 or less: 2750 ms. */
	public void Initialize(BA ba, String eventName, View parentView, CharSequence text, int duration) {
		View v = parentView;
		while (v.getId() != android.R.id.content && v.getParent() instanceof ViewGroup)
			v = (View) v.getParent();
		parent = (ViewGroup) v;
		// Any duration of 0 or less stays 2750 ms here, while Android's Snackbar shows
		// LENGTH_SHORT (-1) for 1500 ms and keeps LENGTH_INDEFINITE (-2) until it is dismissed.
		this.duration = duration > 0 ? duration : 2750;
		FrameLayout bar = new FrameLayout(ba.context);
		bar.setBackgroundColor(0xFF323232);
		int pad = Common.DipToCurrent(14);
		bar.setPadding(Common.DipToCurrent(24), pad, Common.DipToCurrent(24), pad);
		TextView label = new TextView(ba.context);
		label.setTextColor(Color.WHITE);
		label.setTextSize(14);
		label.setText(text);
		bar.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		holder = new FrameLayout(ba.context);
		holder.setElevation(Common.DipToCurrent(6));
		holder.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setObject(bar);
	}

	/** The bar itself (its background can be changed). */
	public View getView() {
		return getObject();
	}

	public void Show() {
		if (holder.getParent() != null)
			return;
		parent.addView(holder, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (holder.getParent() instanceof ViewGroup)
					((ViewGroup) holder.getParent()).removeView(holder);
			}
		}, duration);
	}
}
