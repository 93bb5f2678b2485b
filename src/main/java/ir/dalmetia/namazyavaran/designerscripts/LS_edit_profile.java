/*
 * Places a bar 56 * scale tall at the top and an edit panel filling everything below it at full
 * width.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_edit_profile{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("actionbar").vw.setLeft(0);
views.get("actionbar").vw.setWidth((int)((1d) * width - (0)));
views.get("actionbar").vw.setTop(0);
views.get("actionbar").vw.setHeight((int)(56d * scale - 0));
views.get("panel_edit").vw.setLeft(0);
views.get("panel_edit").vw.setWidth((int)((1d) * width - (0)));
// The top equals the bar's height, so the panel starts exactly where the bar ends. At scale 2 that
// is 112.
views.get("panel_edit").vw.setTop((int)(56d * scale));
views.get("panel_edit").vw.setHeight((int)((1d) * height - (56d) * scale));
}
}
