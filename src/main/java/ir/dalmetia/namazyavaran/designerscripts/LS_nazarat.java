/*
 * Lays out an "actionbar" band 56 * scale tall across the top, "str" over the screen below it, and
 * "fab1" in a box near the bottom left sized as fractions of the screen.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_nazarat{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // "str" is set before "actionbar" and does not read its bounds; both use the same 56 *
        // scale value, so changing the band height means changing both.
        views.get("str").vw.setLeft(0);
        views.get("str").vw.setWidth((int)(1.0 * width - 0));
        views.get("str").vw.setTop((int)(56.0 * scale));
        views.get("str").vw.setHeight((int)(1.0 * height - 56.0 * scale));
        views.get("actionbar").vw.setLeft((int)(0.0 * width));
        views.get("actionbar").vw.setWidth((int)(1.0 * width - 0.0 * width));
        views.get("actionbar").vw.setTop((int)(0.0 * height));
        views.get("actionbar").vw.setHeight((int)(56.0 * scale - 0.0 * height));
        // This box spans 0.05 to 0.22 of the width and 0.85 to 0.95 of the height, inside the area
        // given to "str".
        views.get("fab1").vw.setLeft((int)(0.05 * width));
        views.get("fab1").vw.setWidth((int)(0.22 * width - 0.05 * width));
        views.get("fab1").vw.setTop((int)(0.85 * height));
        views.get("fab1").vw.setHeight((int)(0.95 * height - 0.85 * height));
    }
}
