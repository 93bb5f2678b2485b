/*
 * Gives three panels the same bounds, covering the whole screen from (0, 0) to width by height, so
 * they overlap exactly. The order of the statements does not matter because no panel reads
 * another's size.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_go{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("login_panel").vw.setLeft(0);
views.get("login_panel").vw.setWidth((int)((1d) * width - (0)));
views.get("login_panel").vw.setTop(0);
// The height is the full screen height, for example 1920 at height 1920. The other two panels get
// the same value.
views.get("login_panel").vw.setHeight((int)((1d) * height - (0)));
views.get("reg_panel").vw.setLeft(0);
views.get("reg_panel").vw.setWidth((int)((1d) * width - (0)));
views.get("reg_panel").vw.setTop(0);
views.get("reg_panel").vw.setHeight((int)((1d) * height - (0)));
views.get("splash").vw.setLeft(0);
views.get("splash").vw.setWidth((int)((1d) * width - (0)));
views.get("splash").vw.setTop(0);
views.get("splash").vw.setHeight((int)((1d) * height - (0)));
}
}
