/*
 * Scales every view with LayoutBuilder.scaleAll, then pins "actionbar" to the top left at full
 * width and 56 * scale height, replacing that view's scaled bounds.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_play_move{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("actionbar").vw.setLeft(0);
        views.get("actionbar").vw.setWidth((int)(1.0 * width - 0));
        views.get("actionbar").vw.setTop(0);
        // With scale 2 the height is 112; the trailing - 0 has no effect.
        views.get("actionbar").vw.setHeight((int)(56.0 * scale - 0));

    }
}
