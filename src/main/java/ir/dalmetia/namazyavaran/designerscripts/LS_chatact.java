/*
 * Places a bar 56 * scale tall at the top and a scroll view filling everything below it at full
 * width.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chatact{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("actionbar").vw.setLeft(0);
views.get("actionbar").vw.setWidth((int)((1d) * width - (0)));
views.get("actionbar").vw.setTop(0);
views.get("actionbar").vw.setHeight((int)(56d * scale - 0));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - (0)));
views.get("scrollview1").vw.setTop((int)(56d * scale));
// The height is the screen height minus the bar, so at height 2000 and scale 3 the bar is 168 and
// this is 1832.
views.get("scrollview1").vw.setHeight((int)((1d) * height - (56d) * scale));
}
}
