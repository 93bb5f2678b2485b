// Stand-in for the B4A runtime's ActivityWrapper: the activity's root panel, its layouts, menu items,
// starting intent and Finish.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
		this.eventName = name;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String name) {
	}

	public LayoutBuilder.LayoutValuesAndMap LoadLayout(String layoutFile, BA ba) throws Exception {
		return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	public int getNumberOfViews() { return getObject().getChildCount(); }
	public void RemoveAllViews() { getObject().removeAllViews(); }

	public BA.IterableList GetAllViewsRecursive() {
		return PanelWrapper.allViews(getObject());
	}

	@Override
	public int getWidth() { return getObject().getWidth(); }
	@Override
	public int getHeight() { return getObject().getHeight(); }

	public IntentWrapper GetStartingIntent() {
		IntentWrapper i = new IntentWrapper();
		i.setObject(ba.activity.getIntent());
		return i;
	}

	public void Finish() {
		ba.activity.finish();
	}

	public void setTitle(CharSequence title) { ba.activity.setTitle(title); }
	public CharSequence getTitle() { return ba.activity.getTitle(); }

	public void AddMenuItem(CharSequence title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title.toString(), null, eventName.toLowerCase(BA.cul), false));
	}

	public void AddMenuItem3(CharSequence title, String eventName, Bitmap bitmap, boolean addToBar) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title.toString(),
				bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName.toLowerCase(BA.cul), addToBar));
	}

	public void CloseMenu() { ba.activity.closeOptionsMenu(); }
	public void OpenMenu() { ba.activity.openOptionsMenu(); }
}
