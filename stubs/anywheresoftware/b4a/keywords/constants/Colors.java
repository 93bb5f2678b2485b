// Stand-in for the B4A runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000, Green = 0xFF00FF00,
			Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Gray = 0xFF888888, LightGray = 0xFFCCCCCC, DarkGray = 0xFF444444,
			Cyan = 0xFF00FFFF, Magenta = 0xFFFF00FF;

	public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }
	public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
