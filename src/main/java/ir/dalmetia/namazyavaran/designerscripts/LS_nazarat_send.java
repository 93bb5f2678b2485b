/*
 * Fills the screen below a 56 * scale "actionbar" with "panel_new", and places "label1" in that
 * top band between 0.7 and 0.85 of the width.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_nazarat_send{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // With width 1000, "label1" starts about 700 pixels in and is about 150 wide. Its height
        // equals the band height.
        views.get("label1").vw.setLeft((int)(0.7 * width));
        views.get("label1").vw.setWidth((int)(0.85 * width - 0.7 * width));
        views.get("label1").vw.setTop((int)(0.0 * height));
        views.get("label1").vw.setHeight((int)(56.0 * scale - 0.0 * height));
        views.get("panel_new").vw.setLeft((int)(0.0 * width));
        views.get("panel_new").vw.setWidth((int)(1.0 * width - 0.0 * width));
        // The top and height both use 56 * scale, so the panel runs from the band's bottom to the
        // screen bottom; with scale 3 and height 2000 that is top 168 and height 1832.
        views.get("panel_new").vw.setTop((int)(56.0 * scale));
        views.get("panel_new").vw.setHeight((int)(1.0 * height - 56.0 * scale));
        views.get("actionbar").vw.setLeft((int)(0.0 * width));
        views.get("actionbar").vw.setWidth((int)(1.0 * width - 0.0 * width));
        views.get("actionbar").vw.setTop((int)(0.0 * height));
        views.get("actionbar").vw.setHeight((int)(56.0 * scale - 0.0 * height));
    }
}
