/*
 * Puts a full-width "actionbar" 56 * scale tall at the top, "label1" in that band between 0.5 and
 * 0.65 of the width, and "panel_send" over the rest of the screen below it.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_matn_send{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("label1").vw.setLeft((int)(0.5 * width));
        views.get("label1").vw.setWidth((int)(0.65 * width - 0.5 * width));
        views.get("label1").vw.setTop((int)(0.0 * height));
        // The height matches the "actionbar" height and both tops are 0, so "label1" covers
        // exactly that band's rows; with scale 2 both are 112 tall.
        views.get("label1").vw.setHeight((int)(56.0 * scale - 0.0 * height));
        views.get("actionbar").vw.setLeft((int)(0.0 * width));
        views.get("actionbar").vw.setWidth((int)(1.0 * width - 0.0 * width));
        views.get("actionbar").vw.setTop((int)(0.0 * height));
        views.get("actionbar").vw.setHeight((int)(56.0 * scale - 0.0 * height));
        views.get("panel_send").vw.setLeft((int)(0.0 * width));
        views.get("panel_send").vw.setWidth((int)(1.0 * width - 0.0 * width));
        views.get("panel_send").vw.setTop((int)(56.0 * scale));
        // The height is the screen height minus the scaled top, so the bottom meets the screen
        // bottom; with height 1600 and scale 2 the top is 112 and the height 1488.
        views.get("panel_send").vw.setHeight((int)(1.00*height - 56.0 * scale));

        
    }
}
