/*
 * Places "panel_me" at the top left, full width and 0.77 of the screen height; with height 1600
 * that is 1232 pixels.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_me{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("panel_me").vw.setLeft(0);
        views.get("panel_me").vw.setWidth((int)(1.0 * width - 0));
        // height * 0.0 is always 0, so the top stays at the origin.
        views.get("panel_me").vw.setTop((int)(height * 0.0));
        views.get("panel_me").vw.setHeight((int)(0.77 * height - height * 0.0));
    }
}
