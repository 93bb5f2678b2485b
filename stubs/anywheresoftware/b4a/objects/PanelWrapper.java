// Stand-in for the B4A runtime's PanelWrapper: a B4A panel (an absolute layout) with its child views,
// its layouts and its touch event.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup createView(Context context) {
		return new BALayout(context);
	}

	@Override
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		if (eventName.length() > 0 && ba.subExists(eventName + "_touch"))
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(v, eventName + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	/** For Each over a panel: its direct child views. */
	public int getSize() {
		return getObject().getChildCount();
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public void RemoveViewAt(int index) {
		getObject().removeViewAt(index);
	}

	public LayoutBuilder.LayoutValuesAndMap LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public anywheresoftware.b4a.BA.IterableList GetAllViewsRecursive() {
		return allViews(getObject());
	}

	static anywheresoftware.b4a.BA.IterableList allViews(ViewGroup root) {
		final java.util.ArrayList<View> views = new java.util.ArrayList<View>();
		collect(root, views);
		return new anywheresoftware.b4a.BA.IterableList() {
			public int getSize() { return views.size(); }
			public Object Get(int index) { return views.get(index); }
		};
	}

	private static void collect(ViewGroup g, java.util.List<View> out) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View c = g.getChildAt(i);
			out.add(c);
			if (c instanceof ViewGroup)
				collect((ViewGroup) c, out);
		}
	}
}
