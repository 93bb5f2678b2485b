// Stand-in for the B4A runtime's Gravity keyword (Android's gravity values).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int NO_GRAVITY = 0, LEFT = 3, RIGHT = 5, TOP = 48, BOTTOM = 80, CENTER = 17,
			CENTER_HORIZONTAL = 1, CENTER_VERTICAL = 16, FILL = 119;
}
