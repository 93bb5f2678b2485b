// Stand-in for the B4A runtime's Common: the keywords that B4A code calls (StartActivity, Sender,
// DipToCurrent, LoadBitmap, dialogs, toasts, CallSub...), written from what the app's code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final String TAB = "\t";
	public static final String QUOTE = "\"";
	public static float Density = 1f;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final Regex Regex = null;
	public static final Bit Bit = null;
	public static final Colors Colors = null;
	public static final Gravity Gravity = null;
	public static final KeyCodes KeyCodes = null;
	public static final TypefaceWrapper Typeface = null;
	public static final B4AApplication Application = null;

	/** A custom view that a layout file creates through its designer hooks. */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);
		void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper base, anywheresoftware.b4a.objects.LabelWrapper lbl, Map props);
	}

	public static void Log(String s) { BA.Log(s); }
	public static boolean Not(boolean b) { return !b; }
	public static char Chr(int code) { return (char) code; }
	public static long Round(double d) { return Math.round(d); }
	public static double Abs(double d) { return Math.abs(d); }
	public static int Rnd(int min, int max) { return min + new java.util.Random().nextInt(max - min); }
	public static String GetType(Object o) { return o == null ? "null" : o.getClass().getName(); }
	public static CharSequence ObjectToCharSequence(Object o) { return BA.ObjectToCharSequence(o); }
	public static Object Sender(BA ba) { return BA.senderHolder.get(); }
	public static Exception LastException(BA ba) { return ba.getLastException(); }

	public static int DipToCurrent(int dip) { return (int) (dip * Density); }

	private static android.view.View rootOf(BA ba) {
		BA a = ba.getActivityBA();
		return a != null && a.vg != null ? a.vg : null;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		android.view.View v = rootOf(ba);
		int w = v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		android.view.View v = rootOf(ba);
		int h = v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static List ArrayToList(int[] array) {
		List l = new List();
		l.Initialize();
		for (int o : array)
			l.Add(o);
		return l;
	}

	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
		return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
	}

	private static Intent intentOf(BA ba, Object target) throws ClassNotFoundException {
		if (target instanceof IntentWrapper)
			return ((IntentWrapper) target).getObject();
		if (target instanceof Intent)
			return (Intent) target;
		Class<?> cls = target instanceof Class ? (Class<?>) target : Class.forName(BA.packageName + "." + String.valueOf(target).toLowerCase(BA.cul));
		return new Intent(ba.context, cls);
	}

	/** The running activity when there is one, else the application (a new task). */
	private static Context launchingContext(BA ba, Intent i) {
		BA a = ba.getActivityBA();
		if (a != null && a.activity != null && !a.activity.isFinishing())
			return a.activity;
		if (ba.activity != null)
			return ba.activity;
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return BA.applicationContext;
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = intentOf(ba, activity);
		launchingContext(ba, i).startActivity(i);
	}

	public static void StartService(BA ba, Object service) throws ClassNotFoundException {
		BA.applicationContext.startService(intentOf(ba, service));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the dialog and returns at once, and shows nothing when the module has no activity;
	 * B4A's Msgbox is modal and returns only after the user closes the dialog.
	 */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		BA a = ba.getActivityBA();
		if (a == null || a.activity == null)
			return;
		AlertDialog d = new AlertDialog.Builder(a.activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).create();
		Msgbox.trackDialog(d);
		d.show();
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogShow2(ba, text, true);
	}

	@SuppressWarnings("deprecation")
	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		BA a = ba.getActivityBA();
		if (a == null || a.activity == null)
			return;
		ProgressDialog p = new ProgressDialog(a.activity);
		p.setMessage(text);
		p.setCancelable(cancelable);
		p.show();
		Msgbox.progressDialog = p;
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progressDialog != null) {
			Msgbox.progressDialog.dismiss();
			Msgbox.progressDialog = null;
		}
	}

	/** The BA of a module (its static processBA), or of a B4A class instance. */
	private static BA targetBA(Object component) {
		if (component instanceof anywheresoftware.b4a.B4AClass)
			return ((anywheresoftware.b4a.B4AClass) component).getBA();
		try {
			Class<?> cls = component instanceof Class ? (Class<?>) component : Class.forName(BA.packageName + "." + String.valueOf(component).toLowerCase(BA.cul));
			return (BA) cls.getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static Object CallSubNew(BA ba, Object component, String sub) {
		return CallSubNew3(ba, component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
		return CallSubNew3(ba, component, sub, arg);
	}

	private static Object CallSubNew3(BA ba, Object component, String sub, Object... args) {
		BA t = targetBA(component);
		if (t == null || (t.eventsTarget == null && t.isActivityPaused() && !t.sharedProcessBA.isService))
			return "";
		return t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		delayed(ba, component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		delayed(ba, component, sub, arg);
	}

	/** Runs the sub once its module is there and not paused, starting a service module that isn't. */
	private static void delayed(final BA ba, final Object component, final String sub, final Object... args) {
		BA.handler.post(new Runnable() {
			boolean started;
			public void run() {
				BA t = targetBA(component);
				if (t == null && component instanceof Class && Service.class.isAssignableFrom((Class<?>) component) && !started) {
					started = true;
					BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) component));
				}
				if (t == null || (t.eventsTarget == null && t.isActivityPaused() && !t.sharedProcessBA.isService)) {
					BA.handler.postDelayed(this, 50);
					return;
				}
				t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
			}
		});
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (ba.context.getApplicationContext() != BA.applicationContext)
					return; // the process that slept has ended
				try {
					rs.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, Math.max(0, ms));
	}

	/** The application's package name and label. */
	public static class B4AApplication {
		public static String getPackageName() { return BA.applicationContext.getPackageName(); }
		public static String getLabelName() { return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager())); }
	}

	/** Bitwise helpers. */
	public static class Bit {
		public static int Or(int a, int b) { return a | b; }
		public static int And(int a, int b) { return a & b; }
		public static int Xor(int a, int b) { return a ^ b; }
	}
}
