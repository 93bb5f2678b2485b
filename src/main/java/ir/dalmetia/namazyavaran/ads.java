/*
 * Holds no code of its own; its getObject always throws, so nothing can start it as a screen.
 */
package ir.dalmetia.namazyavaran;

/**
 * A module that the other modules name only as a field type.
 */
public class ads {
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
}
