/*
 * Places "panel_user_list" at the top left, full width and 0.65 of the screen height; with height
 * 1600 that is 1040 pixels.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_new_user_list{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("panel_user_list").vw.setLeft(0);
        views.get("panel_user_list").vw.setWidth((int)(1.0 * width - 0));
        views.get("panel_user_list").vw.setTop((int)(height * 0.0));
        // Subtracting height * 0.0 removes nothing, so the height is (int)(0.65 * height).
        views.get("panel_user_list").vw.setHeight((int)(0.65 * height - height * 0.0));
    }
}
