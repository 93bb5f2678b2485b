/*
 * Stretches "panel1_image" over the whole screen and puts "imageview1" and "sherimage" side by
 * side near the bottom-right corner, each sized as a fraction of the width and height.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_image_show{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("panel1_image").vw.setLeft(0);
        views.get("panel1_image").vw.setWidth((int)(1.0 * width - 0));
        views.get("panel1_image").vw.setTop(0);
        views.get("panel1_image").vw.setHeight((int)(1.0 * height - 0));
        // This spans 0.87 to 0.98 of the width: with width 1080 the left is 939 and the width is
        // 118 (118.8 truncated).
        views.get("imageview1").vw.setLeft((int)(0.87 * width));
        views.get("imageview1").vw.setWidth((int)(0.98 * width - 0.87 * width));
        views.get("imageview1").vw.setTop((int)(0.91 * height));
        views.get("imageview1").vw.setHeight((int)(0.98 * height - 0.91 * height));
        // This uses the same band, 0.91 to 0.98 of the height, as "imageview1" and ends 0.02 of
        // the width to its left.
        views.get("sherimage").vw.setLeft((int)(0.74 * width));
        views.get("sherimage").vw.setWidth((int)(0.85 * width - 0.74 * width));
        views.get("sherimage").vw.setTop((int)(0.91 * height));
        views.get("sherimage").vw.setHeight((int)(0.98 * height - 0.91 * height));
    }
}
