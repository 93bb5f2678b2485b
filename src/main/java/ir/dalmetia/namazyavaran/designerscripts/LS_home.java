/*
 * Positions the home layout's views from the screen width, height and scale: "actionbar",
 * "tablayout" and "str" are stacked full width from the top with edges in scaled units, while
 * "ads_panel", "fab1" and "fab2" are placed as fractions of the screen.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_home{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Every key read here must be in the map; a missing key makes views.get return null and
        // the .vw access throw a NullPointerException.
        views.get("actionbar").vw.setLeft(0);
        views.get("actionbar").vw.setWidth((int)(1.0 * width - 0));
        views.get("actionbar").vw.setTop(0);
        views.get("actionbar").vw.setHeight((int)(56.0 * scale - 0));
        views.get("tablayout").vw.setLeft(0);
        views.get("tablayout").vw.setWidth((int)(1.0 * width - 0));
        views.get("tablayout").vw.setTop((int)(56.0 * scale));
        // The height is the gap between two scaled edges: with scale 2 the top is 112 and the
        // height is 290 - 112 = 178, so "str" starts at 290.
        views.get("tablayout").vw.setHeight((int)(145.0 * scale - 56.0 * scale));
        views.get("str").vw.setLeft(0);
        views.get("str").vw.setWidth((int)(1.0 * width - 0));
        views.get("str").vw.setTop((int)(145.0 * scale));
        views.get("str").vw.setHeight((int)(1.0 * height - 145.0 * scale));
        views.get("ads_panel").vw.setLeft(0);
        views.get("ads_panel").vw.setWidth((int)(1.0 * width - 0));
        views.get("ads_panel").vw.setTop((int)(0.92 * height));
        // Top and height are truncated separately, so with height 1920 the top is 1766 and the
        // height 153, and the panel ends at 1919, not 1920.
        views.get("ads_panel").vw.setHeight((int)(1.0 * height - 0.92 * height));
        views.get("fab1").vw.setLeft((int)(0.08 * width));
        views.get("fab1").vw.setWidth((int)(0.25 * width - 0.08 * width));
        views.get("fab1").vw.setTop((int)(0.84 * height));
        views.get("fab1").vw.setHeight((int)(0.94 * height - 0.84 * height));
        views.get("fab2").vw.setLeft((int)(0.05 * width));
        views.get("fab2").vw.setWidth((int)(0.22 * width - 0.05 * width));
        views.get("fab2").vw.setTop((int)(0.87 * height));
        views.get("fab2").vw.setHeight((int)(0.97 * height - 0.87 * height));
    }
}
