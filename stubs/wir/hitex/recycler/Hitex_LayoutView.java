// Stand-in for the B4A library wir.hitex.recycler's Hitex_LayoutView (a RecyclerView wrapper, served by no
// registry), written from what the app calls: Initializer(ba, event).ListView().Horizontal().RTL().Build(),
// Show(), notifyItemAdded(). Each item is a B4A panel that the module fills through its events:
// <event>_getitemcount (returns the count), <event>_oncreateviewholder(panel, viewType),
// <event>_onbindviewholder(panel, position) and, on a tap, <event>_itemclick(panel, position).
// androidx RecyclerView is not on the class path: a scroll view holds a strip of one panel per item, and
// every notify re-reads the count and re-binds each item. RTL puts the first item at the right end.
package wir.hitex.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Hitex_LayoutView extends ViewWrapper<FrameLayout> {
	private boolean horizontal, rtl;
	private Strip strip;

	public Builder Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		horizontal = rtl = false;
		return new Builder();
	}

	/** The chain that Initializer starts; Build creates the view. */
	public class Builder {
		public Builder ListView() { return this; }
		public Builder Horizontal() { horizontal = true; return this; }
		public Builder RTL() { rtl = true; return this; }

		public void Build() {
			Context c = ba.context;
			strip = new Strip(c);
			FrameLayout scroller;
			if (horizontal) {
				HorizontalScrollView h = new HorizontalScrollView(c);
				h.setFillViewport(true);
				h.setOnScrollChangeListener(new View.OnScrollChangeListener() {
					public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
						strip.fromEnd = strip.getWidth() - x - v.getWidth();
					}
				});
				scroller = h;
			} else {
				ScrollView s = new ScrollView(c);
				s.setFillViewport(true);
				scroller = s;
			}
			scroller.addView(strip, new FrameLayout.LayoutParams(horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
					horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
			setObject(scroller);
		}
	}

	public void Show() {
		refresh();
	}

	public void notifyItemAdded() {
		refresh();
	}

	/** Makes one panel per item (creating the missing ones, dropping the extra ones) and binds them all. */
	private void refresh() {
		int count = itemCount();
		while (strip.getChildCount() > count)
			strip.removeViewAt(strip.getChildCount() - 1);
		while (strip.getChildCount() < count) {
			BALayout item = new BALayout(ba.context);
			strip.addView(item, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			item.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_itemclick", panel(v), strip.indexOfChild(v));
				}
			});
			ba.raiseEvent(getObject(), eventName + "_oncreateviewholder", panel(item), 0);
		}
		for (int i = 0; i < count; i++)
			ba.raiseEvent(getObject(), eventName + "_onbindviewholder", panel(strip.getChildAt(i)), i);
		strip.requestLayout();
	}

	private int itemCount() {
		Object n = ba.raiseEvent(getObject(), eventName + "_getitemcount");
		return n == null ? 0 : (int) BA.ObjectToNumber(n);
	}

	private static PanelWrapper panel(View v) {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) v);
		return p;
	}

	/** Lays the item panels one after another along the list, each at the size its layout params give. */
	private class Strip extends ViewGroup {
		/** Horizontal RTL: the distance from the viewport's right edge to the content's right edge. */
		int fromEnd;

		Strip(Context c) {
			super(c);
		}

		@Override
		protected void onMeasure(int widthSpec, int heightSpec) {
			int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
			int along = 0, across = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				ViewGroup.LayoutParams lp = c.getLayoutParams();
				c.measure(spec(lp.width, w), spec(lp.height, h));
				along += horizontal ? c.getMeasuredWidth() : c.getMeasuredHeight();
				across = Math.max(across, horizontal ? c.getMeasuredHeight() : c.getMeasuredWidth());
			}
			setMeasuredDimension(resolveSize(horizontal ? along : across, widthSpec), resolveSize(horizontal ? across : along, heightSpec));
		}

		private int spec(int size, int parent) {
			if (size == ViewGroup.LayoutParams.MATCH_PARENT)
				return MeasureSpec.makeMeasureSpec(parent, MeasureSpec.EXACTLY);
			if (size == ViewGroup.LayoutParams.WRAP_CONTENT)
				return MeasureSpec.makeMeasureSpec(parent, parent > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
			return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			int width = r - l, pos = 0;
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight();
				if (horizontal) {
					int x = rtl ? width - pos - cw : pos;
					c.layout(x, 0, x + cw, ch);
					pos += cw;
				} else {
					int x = rtl ? width - cw : 0;
					c.layout(x, pos, x + cw, pos + ch);
					pos += ch;
				}
			}
			if (horizontal && rtl) {
				View scroller = (View) getParent();
				scroller.scrollTo(Math.max(0, width - scroller.getWidth() - fromEnd), 0);
			}
		}
	}
}
