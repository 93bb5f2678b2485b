// Stand-in for the B4A runtime's BA (served by no registry): the module context that finds a module's
// subs by name and raises events to them, written from what the app's generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	@Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
	@Retention(RetentionPolicy.RUNTIME) public @interface Hide { }
	@Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }
	@Retention(RetentionPolicy.RUNTIME) public @interface Events { String[] values(); }

	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public static String packageName;
	/** The sender of the event being raised, read by Common.Sender. */
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	/** The instance whose subs are called; null for a module of static subs. */
	public final Object eventsTarget;
	public HashMap<String, Method> htSubs;
	private boolean activityPaused;
	private Exception lastException;
	private final java.util.ArrayList<IOnActivityResult> onActivityResults = new java.util.ArrayList<IOnActivityResult>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public final boolean isService;
		public SharedProcessBA(boolean isService) { this.isService = isService; }
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent intent);
	}

	/** A sub that waits (Sleep, Wait For) keeps its place in state and is resumed through resume. */
	public abstract static class ResumableSub {
		public int state;
		public int catchState;
		public boolean completed;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	/** Process or activity context of an activity or service module. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		if (applicationContext == null && context != null) {
			applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
			packageName = applicationContext.getPackageName();
		}
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA(context instanceof android.app.Service) : processBA.sharedProcessBA;
		this.className = className;
		this.eventsTarget = null;
	}

	/** Context of an instance of a B4A class: its subs are the instance's methods. */
	public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parent.context;
		this.activity = parent.activity;
		this.vg = parent.vg;
		this.processBA = parent.processBA == null ? parent : parent.processBA;
		this.sharedProcessBA = parent.sharedProcessBA;
		this.className = className;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	private BA subsHolder() {
		return htSubs == null && processBA != null ? processBA : this;
	}

	/** Sub names are kept in lower case and matched as given, so callers pass lower-case event names. */
	public boolean subExists(String sub) {
		BA b = subsHolder();
		return b.htSubs != null && b.htSubs.containsKey(sub);
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		BA b = subsHolder();
		Method m = b.htSubs == null ? null : b.htSubs.get(event);
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		// an event of a process that has ended (its application is gone) reaches no one
		if (applicationContext != null && b.context != null && b.context.getApplicationContext() != applicationContext)
			return null;
		if (!allowDuringPause && b.eventsTarget == null && b.isActivityPaused() && !b.sharedProcessBA.isService) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			return m.invoke(b.eventsTarget, coerce(m.getParameterTypes(), params == null ? new Object[0] : params));
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(previous);
		}
	}

	/** Wraps raw objects in the wrapper types that a sub declares, and converts numbers. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Object[] coerce(Class<?>[] types, Object[] params) {
		if (types.length != params.length)
			throw new IllegalArgumentException("wrong number of arguments: " + params.length + " for " + types.length);
		Object[] out = new Object[params.length];
		for (int i = 0; i < params.length; i++) {
			Object p = params[i];
			Class<?> t = types[i];
			if (p != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(p)) {
				try {
					AbsObjectWrapper w = (AbsObjectWrapper) t.getDeclaredConstructor().newInstance();
					w.setObject(p instanceof AbsObjectWrapper ? ((AbsObjectWrapper) p).getObject() : p);
					p = w;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			} else if (p instanceof Number && t.isPrimitive()) {
				Number n = (Number) p;
				if (t == int.class) p = n.intValue();
				else if (t == long.class) p = n.longValue();
				else if (t == float.class) p = n.floatValue();
				else if (t == double.class) p = n.doubleValue();
				else if (t == short.class) p = n.shortValue();
				else if (t == byte.class) p = n.byteValue();
			} else if (p != null && t == String.class && !(p instanceof String)) {
				p = String.valueOf(p);
			}
			out[i] = p;
		}
		return out;
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, false, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public boolean isActivityPaused() {
		return (processBA == null ? this : processBA).activityPaused;
	}

	public void setActivityPaused(boolean value) {
		(processBA == null ? this : processBA).activityPaused = value;
	}

	/** The activity context of this module, or null while it has none. */
	public BA getActivityBA() {
		if (activity != null)
			return this;
		WeakReference<BA> w = sharedProcessBA.activityBA;
		return w == null ? null : w.get();
	}

	public void startActivityForResult(IOnActivityResult callback, Intent intent) {
		BA a = getActivityBA();
		if (a == null || a.activity == null)
			return;
		BA p = processBA == null ? this : processBA;
		p.onActivityResults.add(callback);
		a.activity.startActivityForResult(intent, p.onActivityResults.size());
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		BA p = processBA == null ? this : processBA;
		if (requestCode < 1 || requestCode > p.onActivityResults.size())
			return;
		IOnActivityResult r = p.onActivityResults.set(requestCode - 1, null);
		if (r != null)
			r.ResultArrived(resultCode, intent);
	}

	public void setLastException(Exception e) {
		(processBA == null ? this : processBA).lastException = e;
	}

	public Exception getLastException() {
		return (processBA == null ? this : processBA).lastException;
	}

	/**
	 * Always false in this stub, whereas the real runtime returns true when the app runs in the
	 * B4A debugger's shell mode, so the generated subs here never take their debugger branch.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String s) {
		Log.i("B4A", s);
	}

	public static void Log(String s) {
		Log.i("B4A", s);
	}

	public static String ObjectToString(Object o) {
		if (o == null)
			return "null";
		if (o instanceof Double || o instanceof Float)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		if (o instanceof Boolean)
			throw new NumberFormatException("boolean is not a number");
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o));
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && Math.abs(d) < 1e15)
			return String.valueOf((long) d);
		return String.valueOf(d);
	}

	public static String NumberToString(float f) {
		return NumberToString((double) f);
	}

	public static String NumberToString(int i) {
		return String.valueOf(i);
	}

	public static String NumberToString(long l) {
		return String.valueOf(l);
	}

	/** Index of the first option equal to o, or -1. */
	public static int switchObjectToInt(Object o, Object... options) {
		for (int i = 0; i < options.length; i++) {
			Object op = options[i];
			if (o == op || (o != null && o.equals(op)))
				return i;
			if (o instanceof Number && op instanceof Number && ((Number) o).doubleValue() == ((Number) op).doubleValue())
				return i;
		}
		return -1;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** A B4A type (a static class of public fields) as text: [Field=value, ...]. */
	public static String TypeToString(Object o, boolean isClass) {
		StringBuilder sb = new StringBuilder("[");
		for (java.lang.reflect.Field f : o.getClass().getFields()) {
			if (Modifier.isStatic(f.getModifiers()))
				continue;
			try {
				if (sb.length() > 1)
					sb.append(", ");
				sb.append(f.getName()).append('=').append(f.get(o));
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return sb.append(']').toString();
	}
}
