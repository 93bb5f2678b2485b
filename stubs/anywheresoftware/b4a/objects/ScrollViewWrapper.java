// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical scroll view holding one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	@Override
	protected ScrollView createView(Context context) {
		ScrollView s = new ScrollView(context);
		BALayout panel = new BALayout(context);
		s.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		return s;
	}

	public void Initialize(BA ba, int height) {
		Initialize(ba, "");
		getPanel().setHeight(height);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_scrollchanged"))
			getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
				public void onScrollChange(View v, int x, int y, int ox, int oy) { ba.raiseEvent(v, eventName + "_scrollchanged", y); }
			});
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	/**
	 * Jumps at once with scrollTo, unlike the B4A ScrollView, whose ScrollPosition setter scrolls
	 * smoothly and leaves the instant jump to ScrollToNow.
	 */
	public void setScrollPosition(int y) { getObject().scrollTo(0, y); }
	public int getScrollPosition() { return getObject().getScrollY(); }
	public void ScrollToNow(int y) { getObject().scrollTo(0, y); }

	public void FullScroll(boolean bottom) { getObject().fullScroll(bottom ? View.FOCUS_DOWN : View.FOCUS_UP); }
}
