// Stand-in for the B4A library SwipeToRefresh (de.amberhome.strefresh, served by no registry): a container that
// a layout file creates, holding one view (AddView). Pulling down while that view is at its top shows a
// progress circle and raises <event>_refresh (no parameters); setRefreshing shows or hides the circle without
// raising it. While disabled (setEnabled(False)) pulls are ignored. Written from what the app calls.
package de.amberhome.strefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHSwipeToRefresh extends ViewWrapper<FrameLayout> {
	@Override
	protected FrameLayout createView(Context context) {
		return new SwipeLayout(context);
	}

	/** Puts the view inside, filling the container. */
	public void AddView(View view) {
		getObject().addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setRefreshing(boolean refreshing) {
		((SwipeLayout) getObject()).circle.setVisibility(refreshing ? View.VISIBLE : View.GONE);
	}

	public boolean getRefreshing() {
		return ((SwipeLayout) getObject()).circle.getVisibility() == View.VISIBLE;
	}

	/** The progress circle takes the first color. */
	public void SetColorScheme(int... colors) {
		// Only the first color is used, whereas SwipeRefreshLayout's progress circle cycles
		// through every color it is given.
		if (colors.length > 0)
			((SwipeLayout) getObject()).circle.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
	}

	private void pulled() {
		setRefreshing(true);
		if (ba != null)
			ba.raiseEvent(getObject(), eventName + "_refresh");
	}

	private class SwipeLayout extends FrameLayout {
		final ProgressBar circle;
		private final int slop, trigger;
		private float downY;
		private boolean dragging;

		SwipeLayout(Context context) {
			super(context);
			slop = ViewConfiguration.get(context).getScaledTouchSlop();
			trigger = Common.DipToCurrent(64);
			circle = new ProgressBar(context);
			circle.setIndeterminate(true);
			circle.setVisibility(GONE);
			int size = Common.DipToCurrent(40);
			LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			lp.topMargin = Common.DipToCurrent(16);
			addView(circle, lp);
		}

		private View content() {
			for (int i = 0; i < getChildCount(); i++)
				if (getChildAt(i) != circle)
					return getChildAt(i);
			return null;
		}

		private boolean canPull() {
			View c = content();
			return isEnabled() && circle.getVisibility() != VISIBLE && (c == null || !c.canScrollVertically(-1));
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downY = e.getY();
				dragging = false;
			} else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && canPull() && e.getY() - downY > slop) {
				dragging = true;
			}
			return dragging;
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = e.getY();
				return canPull();
			case MotionEvent.ACTION_MOVE:
				if (!dragging && canPull() && e.getY() - downY > slop)
					dragging = true;
				return dragging;
			case MotionEvent.ACTION_UP:
				// The circle appears only once a pull of more than 64 dp is released, whereas
				// SwipeRefreshLayout draws it following the finger during the pull.
				boolean fire = dragging && canPull() && e.getY() - downY > trigger;
				dragging = false;
				if (fire)
					pulled();
				return true;
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				return true;
			}
			return false;
		}
	}
}
