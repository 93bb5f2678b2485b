// Stand-in for the B4A library FloatingActionButton's wrapper (de.amberhome.objects.floatingactionbutton,
// served by no registry): a round button that a layout file creates, raising <event>_click (sender: the
// button), and that Hide slides down by the hide offset and Show slides back. Written from what the app calls.
package de.amberhome.objects.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;

import de.amberhome.objects.floatingactionbutton.internal.FloatingActionButton;

import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<FloatingActionButton> {
	private int hideOffset;
	private boolean showing = true;

	@Override
	protected FloatingActionButton createView(Context context) {
		return new FloatingActionButton(context);
	}

	@Override
	public void setColor(int color) { getObject().setColor(color); }
	public void setIcon(Drawable icon) { getObject().setImageDrawable(icon); }
	/** How far (pixels, downwards) Hide moves the button. */
	public void setHideOffset(int offset) { hideOffset = offset; }
	public boolean getIsShowing() { return showing; }

	public void Hide(boolean animate) {
		move(false, animate);
	}

	public void Show(boolean animate) {
		move(true, animate);
	}

	private void move(boolean show, boolean animate) {
		showing = show;
		float y = show ? 0 : hideOffset;
		getObject().animate().cancel();
		if (animate)
			getObject().animate().translationY(y).setDuration(200).start();
		else
			getObject().setTranslationY(y);
	}
}
