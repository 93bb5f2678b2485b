/*
 * Lays out a top background, a centered square logo over it, and a scroll view that fills the rest
 * of the screen. Unlike the banner layouts, it does not call scaleAll. Bounds come straight from
 * the width and height fractions below.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_abasalt_sv{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("home_top_bg").vw.setLeft(0);
views.get("home_top_bg").vw.setWidth((int)((1d) * width - (0)));
views.get("home_top_bg").vw.setTop(0);
views.get("home_top_bg").vw.setHeight((int)((0.1d) * height - (0)));
// This replaces the 10%-of-height value set just above, so the height follows the width divided by
// the constant. Width 1080 gives 562.
views.get("home_top_bg").vw.setHeight((int)(views.get("home_top_bg").vw.getWidth() / 1.918762088974855));
views.get("home_logo_top_bg").vw.setTop((int)(0.02d * height));
views.get("home_logo_top_bg").vw.setHeight((int)(0.2d * height));
// The width copies the height, making the view square at 20% of the screen height.
views.get("home_logo_top_bg").vw.setWidth(views.get("home_logo_top_bg").vw.getHeight());
views.get("home_logo_top_bg").vw.setLeft((int)(0.5d * width - (views.get("home_logo_top_bg").vw.getWidth() / 2)));
// The logo starts 0.02 * height lower than its background and is 0.04 * height shorter, so it sits
// inset by 0.02 * height at top and bottom.
views.get("home_logo_top").vw.setTop((int)(0.04d * height));
views.get("home_logo_top").vw.setHeight((int)(0.16d * height));
views.get("home_logo_top").vw.setWidth(views.get("home_logo_top").vw.getHeight());
views.get("home_logo_top").vw.setLeft((int)(0.5d * width - (views.get("home_logo_top").vw.getWidth() / 2)));
views.get("scrollview1").vw.setLeft(0);
views.get("scrollview1").vw.setWidth((int)((1d) * width - (0)));
views.get("scrollview1").vw.setTop((int)(views.get("home_logo_top").vw.getTop() + views.get("home_logo_top").vw.getHeight() + 20d * scale));
// The height is the screen height minus the scroll view's top. For example, at height 1920 and
// scale 2 the logo top is 76 and its height is 307, so the top is 423 and the height is 1497.
views.get("scrollview1").vw.setHeight((int)((1d) * height - (views.get("home_logo_top").vw.getTop() + views.get("home_logo_top").vw.getHeight() + 20d * scale)));
}
}
