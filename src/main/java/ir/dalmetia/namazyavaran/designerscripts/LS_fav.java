/*
 * Places a bar 56 * scale tall at the top and a panel filling everything below it at full width.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fav{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("actionbar").vw.setLeft(0);
views.get("actionbar").vw.setWidth((int)((1d) * width - (0)));
views.get("actionbar").vw.setTop(0);
views.get("actionbar").vw.setHeight((int)(56d * scale - 0));
views.get("panel_new").vw.setLeft(0);
views.get("panel_new").vw.setWidth((int)((1d) * width - (0)));
views.get("panel_new").vw.setTop((int)(56d * scale));
// The bar and panel heights add up to the full screen height, apart from truncation.
views.get("panel_new").vw.setHeight((int)((1d) * height - (56d) * scale));
}
}
