// Stand-in for the B4A library Reflection (served by no registry): runs methods and reads fields of
// Target, or static ones of a named class, through java.lang.reflect. Parameter types are given by
// name ("java.lang.String", "int", also "java.lang.int"). SetOnClickListener makes a click on the
// Target view call the named sub with one argument, the view's tag (Sender is the view).
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

public class Reflection {
	public Object Target;

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, null, null);
	}

	/** One argument given as text and converted to the named type. */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { arg }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return run(Target.getClass(), Target, method, args, types);
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return run(JavaObject.classFor(className), null, method, args, types);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return JavaObject.classFor(className).getField(field).get(null);
	}

	/** The activity of the module that owns the BA (a process BA gives its current activity). */
	public Object GetActivity(BA ba) {
		BA a = ba.getActivityBA();
		return a != null ? a.activity : ba.activity;
	}

	public void SetOnClickListener(final BA ba, String sub) {
		final String event = sub.toLowerCase(BA.cul);
		((View) Target).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEvent(v, event, v.getTag());
			}
		});
	}

	private static Object run(Class<?> cls, Object target, String method, Object[] args, String[] types) throws Exception {
		args = args == null ? new Object[0] : args;
		Class<?>[] classes = new Class<?>[args.length];
		for (int i = 0; i < args.length; i++)
			classes[i] = JavaObject.classFor(types[i]);
		Method m = cls.getMethod(method, classes);
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			values[i] = fromText(classes[i], args[i]);
		return JavaObject.invoke(m, target, JavaObject.convert(classes, values));
	}

	/** Text given for a primitive parameter is parsed, as RunMethod2 passes its argument as text. */
	private static Object fromText(Class<?> t, Object a) {
		if (!(a instanceof String) || !t.isPrimitive())
			return a;
		String s = ((String) a).trim();
		if (t == boolean.class) return Boolean.parseBoolean(s);
		if (t == char.class) return s.charAt(0);
		return Double.parseDouble(s);
	}
}
