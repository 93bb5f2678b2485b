// Stand-in for the B4A library UltimateListView (flm.b4a.ultimatelistview, served by no registry): a vertical
// list of B4A panels, one a row, in a ScrollView. A row layout (AddLayout) names the subs that create and fill
// its rows; AddItem adds a row of that layout's height and at once calls
//   <creator sub>(String layoutName, PanelWrapper row)
//   <filler sub>(long itemId, String layoutName, PanelWrapper row, int position)
// Scrolling raises <event>_scrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount,
// boolean atTop, boolean movingDown). Written from what the app calls.
package flm.b4a.ultimatelistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class UltimateListViewWrapper extends ViewWrapper<ScrollView> {
	private static class RowLayout {
		String creatorSub, fillerSub;
		int height;
	}

	private static class Item {
		String layout;
		long id;
		PanelWrapper panel;
	}

	private final HashMap<String, RowLayout> layouts = new HashMap<String, RowLayout>();
	private final ArrayList<Item> items = new ArrayList<Item>();

	@Override
	protected ScrollView createView(Context context) {
		ScrollView s = new ScrollView(context);
		s.addView(new Rows(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return s;
	}

	/** The three middle arguments (list options of the library) are not used by this stand-in. */
	public void Initialize(BA ba, byte unused1, int unused2, String unused3, String eventName) {
		Initialize(ba, eventName);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_scrolled"))
			getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
					int first = -1, visible = 0;
					Rows r = rows();
					for (int i = 0; i < r.getChildCount(); i++) {
						View c = r.getChildAt(i);
						if (c.getBottom() > y && c.getTop() < y + v.getHeight()) {
							if (first < 0) first = i;
							visible++;
						}
					}
					ba.raiseEvent(v, eventName + "_scrolled", Math.max(first, 0), visible, items.size(), y == 0, y > oldY);
				}
			});
	}

	private Rows rows() {
		return (Rows) getObject().getChildAt(0);
	}

	/** Defines (or redefines) a row layout: its creator and filler subs and its row height. */
	public void AddLayout(String layoutName, String creatorSub, String fillerSub, int height, boolean clickable) {
		// The clickable argument is ignored, so rows never react to clicks here, unlike
		// UltimateListView, where it sets whether rows of that layout are clickable.
		RowLayout l = new RowLayout();
		l.creatorSub = creatorSub.toLowerCase(BA.cul);
		l.fillerSub = fillerSub.toLowerCase(BA.cul);
		l.height = height;
		layouts.put(layoutName, l);
	}

	/**
	 * Every row is created and filled at once and stays in the ScrollView, whereas
	 * UltimateListView recycles rows and calls the creator and filler subs as rows come into view.
	 */
	public void AddItem(String layoutName, long itemId) {
		RowLayout l = layouts.get(layoutName);
		if (l == null)
			throw new IllegalArgumentException("Unknown layout: " + layoutName);
		Item it = new Item();
		it.layout = layoutName;
		it.id = itemId;
		it.panel = new PanelWrapper();
		it.panel.Initialize(ba, "");
		rows().addView(it.panel.getObject(), new BALayout.LayoutParams(0, 0, rowWidth(), l.height));
		items.add(it);
		ba.raiseEvent2(getObject(), true, l.creatorSub, false, layoutName, it.panel);
		fill(items.size() - 1);
	}

	private void fill(int position) {
		Item it = items.get(position);
		ba.raiseEvent2(getObject(), true, layouts.get(it.layout).fillerSub, false, it.id, it.layout, it.panel, position);
	}

	/** Fills every row again. */
	public void RefreshContent() {
		for (int i = 0; i < items.size(); i++)
			fill(i);
	}

	/** Removes all rows (the layouts stay). */
	public void ClearContent(BA ba) {
		rows().removeAllViews();
		items.clear();
		getObject().scrollTo(0, 0);
	}

	public void SetPadding(int left, int top, int right, int bottom) {
		rows().setPadding(left, top, right, bottom);
	}

	public void setDividerHeight(int height) {
		rows().divider = height;
		rows().requestLayout();
	}

	/** The list's width (or, before it is laid out, that of the nearest sized parent, or the screen's) less the padding. */
	private int rowWidth() {
		int w = 0;
		for (View v = getObject(); v != null && w <= 0; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			w = v.getWidth() > 0 ? v.getWidth() : lp != null && lp.width > 0 ? lp.width : 0;
		}
		if (w <= 0)
			w = getObject().getResources().getDisplayMetrics().widthPixels;
		return Math.max(0, w - rows().getPaddingLeft() - rows().getPaddingRight());
	}

	/** Stacks the row panels, each at its own height, with the divider height between them. */
	private static class Rows extends ViewGroup {
		int divider;

		Rows(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthSpec, int heightSpec) {
			int w = MeasureSpec.getSize(widthSpec), y = getPaddingTop();
			boolean firstRow = true;
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				if (c.getVisibility() == GONE)
					continue;
				BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
				if (!firstRow)
					y += divider;
				firstRow = false;
				lp.left = getPaddingLeft();
				lp.top = y;
				int cw = lp.width >= 0 ? lp.width : w - getPaddingLeft() - getPaddingRight();
				c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, cw), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
				y += c.getMeasuredHeight();
			}
			setMeasuredDimension(w, y + getPaddingBottom());
		}

		@Override
		protected void onLayout(boolean changed, int l, int t, int r, int b) {
			for (int i = 0; i < getChildCount(); i++) {
				View c = getChildAt(i);
				BALayout.LayoutParams lp = (BALayout.LayoutParams) c.getLayoutParams();
				c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
			}
		}
	}
}
