// Stand-in for the B4A library com.porya.pagerbullet's PagerBulletWrapper (served by no registry), written from
// what the app calls: a pager that shows one page of its adapter at a time, with a row of dots (bullets) at
// the bottom marking the current page. GotoPage or a horizontal swipe changes the page and raises
// <event>_onpagechanged(position). androidx ViewPager is not on the class path: a FrameLayout shows the
// current page; any transition other than 0 fades the new page in.
package com.porya.pagerbullet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.List;

public class PagerBulletWrapper extends ViewWrapper<FrameLayout> {
	private PagerBulletAdapter adapter;
	private FrameLayout pages;
	private LinearLayout dots;
	private int current, dotOn = Color.WHITE, dotOff = Color.GRAY, transition;

	public void Initialize(BA ba, PagerBulletAdapter adapter, String eventName) {
		Context c = ba.context;
		Pager root = new Pager(c);
		pages = new FrameLayout(c);
		root.addView(pages, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(c);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		lp.bottomMargin = dp(8);
		root.addView(dots, lp);
		setObject(root);
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
		this.adapter = adapter;
		adapter.pager = this;
		current = 0;
		sync();
	}

	/** Takes in the adapter's pages (from an earlier pager too) and redraws the dots. */
	void sync() {
		List<View> list = adapter.getObject();
		for (View p : list) {
			if (p.getParent() == pages)
				continue;
			if (p.getParent() != null)
				((ViewGroup) p.getParent()).removeView(p);
			pages.addView(p, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		dots.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
			lp.leftMargin = lp.rightMargin = dp(4);
			dots.addView(new View(dots.getContext()), lp);
		}
		current = Math.max(0, Math.min(current, list.size() - 1));
		show();
	}

	private void show() {
		List<View> list = adapter.getObject();
		for (int i = 0; i < list.size(); i++) {
			list.get(i).setVisibility(i == current ? View.VISIBLE : View.INVISIBLE);
			GradientDrawable d = new GradientDrawable();
			d.setShape(GradientDrawable.OVAL);
			d.setColor(i == current ? dotOn : dotOff);
			dots.getChildAt(i).setBackground(d);
		}
	}

	public void GotoPage(int position) {
		int count = adapter.getObject().size();
		position = Math.max(0, Math.min(position, count - 1));
		if (count == 0 || position == current)
			return;
		current = position;
		show();
		View page = adapter.getObject().get(position);
		if (transition != 0) {
			page.setAlpha(0f);
			page.animate().alpha(1f).setDuration(300).start();
		}
		ba.raiseEvent(getObject(), eventName + "_onpagechanged", position);
	}

	/** The dots' colours: the current page's, then the others'. */
	public void setDotsColor(int selected, int unselected) {
		dotOn = selected;
		dotOff = unselected;
		show();
	}

	public void setTransition(int transition) {
		this.transition = transition;
	}

	private int dp(int v) {
		return (int) (v * pages.getResources().getDisplayMetrics().density + 0.5f);
	}

	/** Turns a horizontal swipe into a page change: to the left for the next page. */
	private class Pager extends FrameLayout {
		private final int slop;
		private float downX, downY;

		Pager(Context c) {
			super(c);
			slop = ViewConfiguration.get(c).getScaledTouchSlop();
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
				float dx = Math.abs(e.getX() - downX);
				if (dx > slop && dx > Math.abs(e.getY() - downY)) {
					getParent().requestDisallowInterceptTouchEvent(true);
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
				downX = e.getX();
				downY = e.getY();
			} else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
				float dx = e.getX() - downX;
				if (Math.abs(dx) > slop)
					GotoPage(current + (dx < 0 ? 1 : -1));
			}
			return true;
		}
	}
}
