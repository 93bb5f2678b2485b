/*
 * Scales every view with LayoutBuilder.scaleAll, then gives "panel1uu5" the full width and the top
 * 0.4 of the height.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_image_slider_top{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // These calls come after scaleAll, so they replace its bounds for this view; width * 0.0
        // is always 0.
        views.get("panel1uu5").vw.setLeft((int)(width * 0.0));
        views.get("panel1uu5").vw.setWidth((int)(1.0 * width - width * 0.0));
        views.get("panel1uu5").vw.setTop((int)(width * 0.0));
        views.get("panel1uu5").vw.setHeight((int)(0.4 * height));
    }
}
