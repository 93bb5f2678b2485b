// Stand-in for the B4A runtime's ViewWrapper: the members every B4A view wrapper shares, with the
// click events raised to the module's subs (<event>_click, <event>_longclick).
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/** Creates the native view; each wrapper makes its own kind. */
	protected T createView(Context context) {
		throw new UnsupportedOperationException(getClass().getName() + " has no view of its own");
	}

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Registers the events whose subs exist in the module. */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName;
		final T v = getObject();
		if (eventName.length() == 0)
			return;
		if (ba.subExists(eventName + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, eventName + "_click");
				}
			});
		if (ba.subExists(eventName + "_longclick"))
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEvent(view, eventName + "_longclick");
					return true;
				}
			});
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null
				? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
				: new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		// a view inside a layout that can't take these params (an XML layout's LinearLayout) keeps its own: they are only read
		Object parent = getObject().getParent();
		if (lp == null || !(parent instanceof ViewGroup) || parent instanceof BALayout || parent instanceof android.widget.FrameLayout)
			getObject().setLayoutParams(p);
		return p;
	}

	public int getLeft() { return params().left; }
	public int getTop() { return params().top; }
	public int getWidth() { int w = params().width; return w < 0 ? getObject().getWidth() : w; }
	public int getHeight() { int h = params().height; return h < 0 ? getObject().getHeight() : h; }
	public void setLeft(int v) { params().left = v; getObject().requestLayout(); }
	public void setTop(int v) { params().top = v; getObject().requestLayout(); }
	public void setWidth(int v) { params().width = v; getObject().requestLayout(); }
	public void setHeight(int v) { params().height = v; getObject().requestLayout(); }

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = params();
		p.left = left; p.top = top; p.width = width; p.height = height;
		getObject().requestLayout();
	}

	/**
	 * Moves and sizes the view at once and ignores duration, unlike the B4A runtime, whose
	 * SetLayoutAnimated animates the change over duration milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public int getColor() {
		Drawable d = getObject().getBackground();
		return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
	}

	/**
	 * Sets toColor at once and ignores duration and fromColor, unlike the B4A runtime, which
	 * animates the background from fromColor to toColor over duration milliseconds.
	 */
	public void SetColorAnimated(int duration, int fromColor, int toColor) {
		setColor(toColor);
	}

	public void setBackground(Drawable d) { getObject().setBackground(d); }
	public Drawable getBackground() { return getObject().getBackground(); }

	public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
		BitmapDrawable bd = new BitmapDrawable();
		bd.Initialize(bitmap);
		getObject().setBackground(bd.getObject());
		return bd;
	}

	public void SetBackgroundImage(Bitmap bitmap) { SetBackgroundImageNew(bitmap); }

	public void setTag(Object tag) { getObject().setTag(tag); }
	public Object getTag() { Object t = getObject().getTag(); return t == null ? "" : t; }
	public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
	public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
	/**
	 * Shows or hides the view at once and ignores duration, where the B4A runtime fades it in or
	 * out over that time.
	 */
	public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }
	public void setEnabled(boolean v) { getObject().setEnabled(v); }
	public boolean getEnabled() { return getObject().isEnabled(); }
	public void setElevation(float e) { getObject().setElevation(e); }
	public float getElevation() { return getObject().getElevation(); }
	public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }
	public int[] getPadding() { View v = getObject(); return new int[] { v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() }; }
	public void BringToFront() { getObject().bringToFront(); }
	public void Invalidate() { getObject().invalidate(); }
	public boolean RequestFocus() { return getObject().requestFocus(); }

	public void SendToBack() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) p;
			g.removeView(getObject());
			g.addView(getObject(), 0);
		}
	}

	public void RemoveView() {
		ViewParent p = getObject().getParent();
		if (p instanceof ViewGroup)
			((ViewGroup) p).removeView(getObject());
	}

	public Object getParent() { return getObject().getParent(); }

	/** Runs a value animation over the duration, for the wrappers whose changes animate. */
	protected static void animate(int duration, ValueAnimator.AnimatorUpdateListener l) {
		ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
		a.setDuration(duration);
		a.addUpdateListener(l);
		a.start();
	}
}
