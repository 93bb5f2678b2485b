/*
 * Positions a vertical stack of full-width views for one screen after first letting LayoutBuilder
 * scale every view by a rate of 0.3. Each view below panel9 takes its top from the top plus height
 * of the view placed before it, so the statements must run in this order and every named key must
 * be present in the map, or the get call returns null and the chained .vw access throws. Pixel
 * offsets are design values multiplied by scale, while logo sizes are fractions of the screen
 * width.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_abasalt{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
// The rate is set before scaleAll runs, and the explicit bounds that follow are written
// afterwards, so they replace whatever scaleAll gave these views.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("panel9").vw.setLeft(0);
views.get("panel9").vw.setWidth((int)((1d) * width - (0)));
views.get("panel9").vw.setTop(0);
views.get("panel9").vw.setHeight((int)(200d * scale - 0));
views.get("abasalt_lib").vw.setLeft(0);
views.get("abasalt_lib").vw.setWidth((int)((1d) * width - (0)));
views.get("abasalt_lib").vw.setTop((int)(views.get("panel9").vw.getHeight() + 10d * scale));
// The two sums share panel9's height, so the result is 35 * scale, for example 70 pixels at scale
// 2.
views.get("abasalt_lib").vw.setHeight((int)((views.get("panel9").vw.getHeight() + 45d * scale) - (views.get("panel9").vw.getHeight() + 10d * scale)));
views.get("ab_logo1").vw.setLeft(0);
views.get("ab_logo1").vw.setWidth((int)((0.5d) * width));
views.get("ab_logo1").vw.setTop((int)(views.get("abasalt_lib").vw.getTop() + views.get("abasalt_lib").vw.getHeight() + 5d * scale));
// Height is set from the same 0.5 * width as the width, so the logo stays square.
views.get("ab_logo1").vw.setHeight((int)((0.5d) * width));
// Centering happens only after the width is known: at width 1080 the logo is 540 wide and its left
// becomes 540 - 270 = 270.
views.get("ab_logo1").vw.setLeft((int)(0.5d * width - (views.get("ab_logo1").vw.getWidth() / 2)));
views.get("ab_logo2").vw.setLeft(0);
views.get("ab_logo2").vw.setWidth((int)((0.45d) * width));
// ab_logo2 sits in the same area as ab_logo1 but starts 12 * scale below abasalt_lib instead of 5
// * scale.
views.get("ab_logo2").vw.setTop((int)(views.get("abasalt_lib").vw.getTop() + views.get("abasalt_lib").vw.getHeight() + 12d * scale));
views.get("ab_logo2").vw.setHeight((int)((0.45d) * width));
// At width 1080 this logo is 486 wide, so its left is 540 - 243 = 297.
views.get("ab_logo2").vw.setLeft((int)(0.5d * width - (views.get("ab_logo2").vw.getWidth() / 2)));
views.get("abasalt_sv1").vw.setLeft(0);
views.get("abasalt_sv1").vw.setWidth((int)((1d) * width - (0)));
// Anchored to ab_logo1's bottom edge, not ab_logo2's.
views.get("abasalt_sv1").vw.setTop((int)(views.get("ab_logo1").vw.getTop() + views.get("ab_logo1").vw.getHeight() + 5d * scale));
views.get("abasalt_sv1").vw.setHeight((int)(199d * scale));
views.get("sabk_z_lab").vw.setLeft(0);
views.get("sabk_z_lab").vw.setWidth((int)((1d) * width - (0)));
views.get("sabk_z_lab").vw.setTop((int)(views.get("abasalt_sv1").vw.getTop() + views.get("abasalt_sv1").vw.getHeight() + 15d * scale));
// Same shared-term pattern as abasalt_lib, giving 35 * scale. sv_sabkz below gets 194 * scale and
// other_lib 35 * scale.
views.get("sabk_z_lab").vw.setHeight((int)((views.get("abasalt_sv1").vw.getTop() + views.get("abasalt_sv1").vw.getHeight() + 50d * scale) - (views.get("abasalt_sv1").vw.getTop() + views.get("abasalt_sv1").vw.getHeight() + 15d * scale)));
views.get("sv_sabkz").vw.setLeft(0);
views.get("sv_sabkz").vw.setWidth((int)((1d) * width - (0)));
views.get("sv_sabkz").vw.setTop((int)(views.get("sabk_z_lab").vw.getTop() + views.get("sabk_z_lab").vw.getHeight() + 5d * scale));
views.get("sv_sabkz").vw.setHeight((int)((views.get("sabk_z_lab").vw.getTop() + views.get("sabk_z_lab").vw.getHeight() + 199d * scale) - (views.get("sabk_z_lab").vw.getTop() + views.get("sabk_z_lab").vw.getHeight() + 5d * scale)));
views.get("other_lib").vw.setLeft(0);
views.get("other_lib").vw.setWidth((int)((1d) * width - (0)));
views.get("other_lib").vw.setTop((int)(views.get("sv_sabkz").vw.getTop() + views.get("sv_sabkz").vw.getHeight() + 15d * scale));
views.get("other_lib").vw.setHeight((int)((views.get("sv_sabkz").vw.getTop() + views.get("sv_sabkz").vw.getHeight() + 50d * scale) - (views.get("sv_sabkz").vw.getTop() + views.get("sv_sabkz").vw.getHeight() + 15d * scale)));
}
}
