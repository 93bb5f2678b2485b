/*
 * Applies the 0.3 scale rate and scaleAll, then places two images as banners with small margins
 * measured in scaled units. Both bottoms land near 200 * scale. The second image is offset by one
 * unit on the left, top, right and bottom compared with the first.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_abasalt_baner{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("abasalt_top_image").vw.setLeft((int)((16d) * scale));
// Subtracts a 14-unit right margin and a 16-unit left margin, so at width 1000 and scale 2 the
// width is 1000 - 28 - 32 = 940.
views.get("abasalt_top_image").vw.setWidth((int)((1d) * width - (14d) * scale - (16d) * scale));
views.get("abasalt_top_image").vw.setTop((int)(16d * scale));
// The height is chosen so the bottom edge sits at 200 * scale, giving 184 * scale tall.
views.get("abasalt_top_image").vw.setHeight((int)(200d * scale - 16d * scale));
views.get("abasalt_top_image2").vw.setLeft((int)((15d) * scale));
views.get("abasalt_top_image2").vw.setWidth((int)((1d) * width - (13d) * scale - (15d) * scale));
views.get("abasalt_top_image2").vw.setTop((int)(15d * scale));
views.get("abasalt_top_image2").vw.setHeight((int)(201d * scale - 15d * scale));
}
}
