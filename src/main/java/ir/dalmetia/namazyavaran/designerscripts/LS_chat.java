/*
 * Splits the screen into a list covering the upper 90% and a bottom strip covering the remaining
 * 10%. The strip is divided into a text field taking 78% of the width and a button taking 22%.
 * Each value is cast to int on its own.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chat{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("listview1").vw.setLeft(0);
views.get("listview1").vw.setWidth((int)((1d) * width - (0)));
views.get("listview1").vw.setTop(0);
views.get("listview1").vw.setHeight((int)((0.9d) * height - (0)));
views.get("edittext1").vw.setLeft(0);
views.get("edittext1").vw.setWidth((int)((0.78d) * width - (0)));
views.get("edittext1").vw.setTop((int)(0.9d * height));
// At height 1000 the strip starts at 900 and is 100 tall.
views.get("edittext1").vw.setHeight((int)((1d) * height - (0.9d) * height));
views.get("button1").vw.setLeft((int)((0.78d) * width));
// At width 720 the text field is 561 wide and the button starts at 561 with width 158, because 720
// - 561.6 is truncated.
views.get("button1").vw.setWidth((int)((1d) * width - (0.78d) * width));
views.get("button1").vw.setTop((int)(0.9d * height));
views.get("button1").vw.setHeight((int)((1d) * height - (0.9d) * height));
}
}
