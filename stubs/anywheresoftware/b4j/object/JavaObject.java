// Stand-in for the B4A library JavaObject (served by no registry): calls any Java method, constructor
// or field by name through java.lang.reflect. A method is chosen by name and by how well the
// arguments fit its parameters (boxed primitives and numbers convert); on a Class object (after
// InitializeStatic) the class's static members are used.
package anywheresoftware.b4j.object;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

	/** Holds the class itself, so RunMethod and GetField reach its static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(classFor(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		Class<?> cls = classFor(className);
		args = args == null ? new Object[0] : args;
		Constructor<?> best = null;
		int bestScore = -1;
		for (Constructor<?> c : cls.getConstructors()) {
			int s = score(c.getParameterTypes(), args);
			if (s > bestScore) {
				best = c;
				bestScore = s;
			}
		}
		if (best == null)
			throw new NoSuchMethodException("No constructor of " + className + " takes " + args.length + " such arguments");
		try {
			setObject(best.newInstance(convert(best.getParameterTypes(), args)));
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		return this;
	}

	/** The module's activity when it has one on screen, else its context. */
	public JavaObject InitializeContext(BA ba) {
		BA a = ba.getActivityBA();
		setObject(a != null && a.activity != null ? a.activity : ba.context);
		return this;
	}

	/** An array of the named component type holding the values. */
	public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
		Class<?> cls = classFor(className);
		Object array = Array.newInstance(cls, values.length);
		for (int i = 0; i < values.length; i++)
			Array.set(array, i, cls.isPrimitive() ? convertOne(cls, values[i]) : values[i]);
		setObject(array);
		return this;
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object target = getObject();
		args = args == null ? new Object[0] : args;
		Method m = null;
		if (target instanceof Class)
			m = findMethod((Class<?>) target, name, args, true);
		if (m == null)
			m = findMethod(target.getClass(), name, args, false);
		if (m == null)
			throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length + " argument(s)");
		return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : target, convert(m.getParameterTypes(), args));
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(RunMethod(name, args));
		return jo;
	}

	public Object GetField(String name) throws Exception {
		Object target = getObject();
		Class<?> cls = target instanceof Class ? (Class<?>) target : target.getClass();
		Field f = cls.getField(name);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
	}

	public JavaObject GetFieldJO(String name) throws Exception {
		JavaObject jo = new JavaObject();
		jo.setObject(GetField(name));
		return jo;
	}

	// ---- shared with the Reflection stand-in ----

	/** A class by name; primitive names ("int", also "java.lang.int") give the primitive class. */
	public static Class<?> classFor(String name) throws ClassNotFoundException {
		String n = name.startsWith("java.lang.") && Character.isLowerCase(name.charAt(10)) ? name.substring(10) : name;
		switch (n) {
		case "int": return int.class;
		case "long": return long.class;
		case "float": return float.class;
		case "double": return double.class;
		case "boolean": return boolean.class;
		case "short": return short.class;
		case "byte": return byte.class;
		case "char": return char.class;
		default:
			return Class.forName(name, true, JavaObject.class.getClassLoader());
		}
	}

	/** Calls the method, made reachable when its class isn't public, and rethrows what it threw. */
	public static Object invoke(Method m, Object target, Object[] args) throws Exception {
		accessible(m);
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	static void accessible(Member m) {
		if (!Modifier.isPublic(m.getDeclaringClass().getModifiers()))
			try {
				((java.lang.reflect.AccessibleObject) m).setAccessible(true);
			} catch (RuntimeException e) {
				// left as it is: the call reports the problem
			}
	}

	static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Exception)
			return (Exception) t;
		if (t instanceof Error)
			throw (Error) t;
		return e;
	}

	private static Method findMethod(Class<?> cls, String name, Object[] args, boolean staticOnly) {
		Method best = null;
		int bestScore = -1;
		for (Method m : cls.getMethods()) {
			if (!m.getName().equals(name) || (staticOnly && !Modifier.isStatic(m.getModifiers())))
				continue;
			int s = score(m.getParameterTypes(), args);
			if (s > bestScore) {
				best = m;
				bestScore = s;
			}
		}
		return best;
	}

	/** How well the arguments fit: -1 when they don't, higher for closer fits. */
	private static int score(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return -1;
		int total = 0;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i];
			Object a = args[i];
			if (a == null) {
				if (t.isPrimitive())
					return -1;
				total += 1;
			} else if (t.isPrimitive() ? box(t) == a.getClass() : t == a.getClass()) {
				total += 3;
			} else if (t.isInstance(a)) {
				total += 2;
			} else if (a instanceof Number && (t.isPrimitive() || Number.class.isAssignableFrom(t)) && t != boolean.class && t != char.class) {
				total += 0;
			} else {
				return -1;
			}
		}
		return total;
	}

	private static Class<?> box(Class<?> p) {
		return p == int.class ? Integer.class : p == long.class ? Long.class : p == float.class ? Float.class
				: p == double.class ? Double.class : p == boolean.class ? Boolean.class : p == short.class ? Short.class
				: p == byte.class ? Byte.class : Character.class;
	}

	/** The arguments with numbers converted to the parameter types. */
	public static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] out = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			out[i] = convertOne(types[i], args[i]);
		return out;
	}

	static Object convertOne(Class<?> t, Object a) {
		if (!(a instanceof Number) || t.isInstance(a))
			return a;
		Number n = (Number) a;
		if (t == int.class || t == Integer.class) return n.intValue();
		if (t == long.class || t == Long.class) return n.longValue();
		if (t == float.class || t == Float.class) return n.floatValue();
		if (t == double.class || t == Double.class) return n.doubleValue();
		if (t == short.class || t == Short.class) return n.shortValue();
		if (t == byte.class || t == Byte.class) return n.byteValue();
		return a;
	}
}
