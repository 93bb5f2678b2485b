/*
 * Places three views as fractions of the screen: "textkado" near the top left, "panel1" as a
 * horizontally centred band, and "panel2" over the whole screen.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_kado1{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("textkado").vw.setLeft((int)(0.05 * width));
        views.get("textkado").vw.setWidth((int)(0.75 * width - 0.05 * width));
        views.get("textkado").vw.setTop((int)(0.04 * height));
        views.get("textkado").vw.setHeight((int)(0.35 * height - 0.04 * height));
        // "panel1" starts at 0.3 of the height, before "textkado" ends at 0.35, so the two share a
        // strip 0.05 of the height tall; with height 1600 that is rows 480 to 560.
        views.get("panel1").vw.setLeft((int)(0.1 * width));
        views.get("panel1").vw.setWidth((int)(0.9 * width - 0.1 * width));
        views.get("panel1").vw.setTop((int)(0.3 * height));
        views.get("panel1").vw.setHeight((int)(0.69 * height - 0.3 * height));
        views.get("panel2").vw.setLeft((int)(0.0 * width));
        views.get("panel2").vw.setWidth((int)(1.0 * width - 0.0 * width));
        views.get("panel2").vw.setTop((int)(0.0 * height));
        views.get("panel2").vw.setHeight((int)(1.0 * height - 0.0 * height));
    }
}
