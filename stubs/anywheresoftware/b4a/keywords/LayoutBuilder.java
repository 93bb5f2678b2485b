// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from src/main/assets/<name>.layout, a
// plain format of this stand-in's own (the designer's files can't be had). One view a line:
//   Type name parent left top width height [text]
// Type: Panel, Label, Button, EditText, ImageView, ScrollView, ListView, Spinner, CheckBox, ToggleButton,
// ProgressBar, or the full class name of a wrapper or designer custom view. parent: "-" for the root, or
// an earlier Panel/ScrollView. Sizes: dip, "N%x"/"N%y" of the parent, or -1 to fill. Lines starting with #
// are comments. The text of a text view, or the asset image of an ImageView, ends the line. Each view
// gets its name as event name, is set into the module's field _<name>, and then
// designerscripts.LS_<name>.LS_general places the views.
package anywheresoftware.b4a.keywords;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static class LayoutValuesAndMap {
		public final LinkedHashMap<String, ViewWrapperAndAnchor> map;

		public LayoutValuesAndMap(LinkedHashMap<String, ViewWrapperAndAnchor> map) {
			this.map = map;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** AutoScaleAll: scales each view's place, set size and text by 1 + rate * (screen / 320x480 dip - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			if (v.vw.getObject().getLayoutParams() instanceof BALayout.LayoutParams) {
				BALayout.LayoutParams p = (BALayout.LayoutParams) v.vw.getObject().getLayoutParams();
				v.vw.SetLayout((int) (p.left * f), (int) (p.top * f), p.width > 0 ? (int) (p.width * f) : p.width,
						p.height > 0 ? (int) (p.height * f) : p.height);
			}
			if (v.vw instanceof TextViewWrapper)
				((TextViewWrapper<?>) v.vw).setTextSize((float) (((TextViewWrapper<?>) v.vw).getTextSize() * f));
		}
	}

	private static int size(ViewGroup g, boolean width) {
		ViewGroup.LayoutParams lp = g.getLayoutParams();
		int s = lp == null ? 0 : width ? lp.width : lp.height;
		if (s <= 0)
			s = width ? g.getWidth() : g.getHeight();
		if (s <= 0 && g.getParent() instanceof ViewGroup && !(g.getParent() instanceof android.widget.ScrollView))
			s = size((ViewGroup) g.getParent(), width);
		if (s <= 0)
			s = width ? BA.applicationContext.getResources().getDisplayMetrics().widthPixels
					: BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return s;
	}

	private static int dim(String v, int w, int h) {
		if (v.endsWith("%x"))
			return (int) (Double.parseDouble(v.substring(0, v.length() - 2)) * w / 100);
		if (v.endsWith("%y"))
			return (int) (Double.parseDouble(v.substring(0, v.length() - 2)) * h / 100);
		int d = Integer.parseInt(v);
		return d < 0 ? d : Common.DipToCurrent(d);
	}

	private static final String[] SHORT = { "Panel", "Label", "Button", "EditText", "ImageView", "ScrollView", "ListView",
			"Spinner", "CheckBox", "ToggleButton", "ProgressBar" };

	private static Class<?> typeOf(String type) throws ClassNotFoundException {
		for (String s : SHORT)
			if (s.equals(type))
				return Class.forName("anywheresoftware.b4a.objects." + (s.equals("CheckBox") || s.equals("ToggleButton")
						? "CompoundButtonWrapper$" + s + "Wrapper" : s + "Wrapper"));
		return Class.forName(type);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static LayoutValuesAndMap loadLayout(String name, BA ba, ViewGroup root) throws Exception {
		int w = size(root, true), h = size(root, false);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		LinkedHashMap<String, ViewGroup> parents = new LinkedHashMap<String, ViewGroup>();
		String text = File.ReadString(File.getDirAssets(), name + ".layout");
		for (String line : text.split("\n")) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			String[] f = line.split("\\s+", 8);
			String viewName = f[1].toLowerCase(BA.cul);
			ViewGroup parent = f[2].equals("-") ? root : parents.get(f[2].toLowerCase(BA.cul));
			int pw = parent == root ? w : size(parent, true), ph = parent == root ? h : size(parent, false);
			BALayout.LayoutParams lp = new BALayout.LayoutParams(dim(f[3], pw, ph), dim(f[4], pw, ph), dim(f[5], pw, ph), dim(f[6], pw, ph));
			Object created = typeOf(f[0]).getDeclaredConstructor().newInstance();
			ViewWrapper<?> placed;
			if (created instanceof Common.DesignerCustomView) {
				Common.DesignerCustomView cv = (Common.DesignerCustomView) created;
				cv._initialize(ba, null, viewName);
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				parent.addView(base.getObject(), lp);
				LabelWrapper label = new LabelWrapper();
				label.Initialize(ba, "");
				if (f.length > 7)
					label.setText(f[7].replace("\\n", "\n"));
				Map props = new Map();
				props.Initialize();
				cv.DesignerCreateView(base, label, props);
				placed = base;
			} else {
				placed = (ViewWrapper<?>) created;
				placed.getClass().getMethod("Initialize", BA.class, String.class).invoke(placed, ba, viewName);
				parent.addView(placed.getObject(), lp);
				if (f.length > 7 && placed instanceof TextViewWrapper)
					((TextViewWrapper<?>) placed).setText(f[7].replace("\\n", "\n"));
				else if (f.length > 7 && placed instanceof ImageViewWrapper)
					((ImageViewWrapper) placed).setBitmap(Common.LoadBitmap(File.getDirAssets(), f[7]).getObject());
				if (placed.getObject() instanceof ViewGroup)
					parents.put(viewName, placed instanceof ScrollViewWrapper ? ((ScrollViewWrapper) placed).getPanel().getObject()
							: (ViewGroup) placed.getObject());
			}
			bind(ba, viewName, created);
			views.put(viewName, new ViewWrapperAndAnchor(placed));
		}
		try {
			Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
			script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, w, h, Common.Density);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
		return new LayoutValuesAndMap(views);
	}

	/** Sets the module's field _<name> (of the class instance, the activity, or static) to the view. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(BA ba, String name, Object view) throws Exception {
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
		Field field;
		try {
			field = cls.getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		Object value = view;
		if (!field.getType().isInstance(view) && AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
			AbsObjectWrapper w = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
			w.setObject(((AbsObjectWrapper) view).getObject());
			value = w;
		}
		field.set(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : target, value);
	}
}
