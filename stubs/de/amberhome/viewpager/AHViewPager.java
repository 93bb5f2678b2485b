// Stand-in for the B4A library de.amberhome.viewpager's AHViewPager (served by no registry), written from what
// the app calls: home1 only creates one and calls GotoPage(page, smoothScroll) from timers that nothing
// enables, and never initializes it. Its pages are the children of its view; GotoPage shows one of them and
// raises <event>_pagechanged(position) when the page changes. On an uninitialized pager it fails, as any
// uninitialized B4A object does.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<ViewGroup> {
	private int current;

	/**
	 * smoothScroll is ignored and the page only switches visibility, whereas ViewPager scrolls to
	 * the page when smoothScroll is true.
	 */
	public void GotoPage(int position, boolean smoothScroll) {
		ViewGroup pages = getObject();
		if (pages == null)
			throw new RuntimeException("Object should first be initialized (AHViewPager).");
		position = Math.max(0, Math.min(position, pages.getChildCount() - 1));
		for (int i = 0; i < pages.getChildCount(); i++)
			pages.getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
		int old = current;
		current = position;
		if (position != old && ba != null)
			ba.raiseEvent(pages, eventName + "_pagechanged", position);
	}
}
