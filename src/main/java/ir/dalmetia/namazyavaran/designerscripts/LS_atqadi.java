/*
 * Builds a form as rows stacked from top to bottom. Each row is 45 * scale tall with a 5 * scale
 * gap, and each row reads the top and height of the row above it. This means the rows must be set
 * in this order. Rows with a spinner put the spinner between 5% and 65% of the width and its
 * partner view between 66% and 95%, and both share one computed top. The two container panels at
 * the end get their heights from the send button's bottom edge, so they are sized last.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_atqadi{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float  scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("ategadi_lb_top").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_lb_top").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("ategadi_lb_top").vw.setTop((int)(16d * scale));
// The +16 and -16 scale terms cancel, leaving 13% of the screen height.
views.get("ategadi_lb_top").vw.setHeight((int)((0.13d) * height + 16d * scale - 16d * scale));
// At scale 2 and height 1000, the header spans 32 to 162, so this row starts at 162 + 30 = 192.
views.get("ategadi_name").vw.setTop((int)(views.get("ategadi_lb_top").vw.getTop() + views.get("ategadi_lb_top").vw.getHeight() + 15d * scale));
views.get("ategadi_name").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_name").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("ategadi_name").vw.setHeight((int)(45d * scale));
views.get("ategadi_tahsilat_spinner").vw.setTop((int)(views.get("ategadi_name").vw.getTop() + views.get("ategadi_name").vw.getHeight() + 5d * scale));
views.get("ategadi_tahsilat_spinner").vw.setLeft((int)((0.05d) * width));
// The spinner spans 5% to 65% of the width. At width 1000 it is 600 wide, leaving a 1% gap before
// its partner at 66%.
views.get("ategadi_tahsilat_spinner").vw.setWidth((int)((0.65d) * width - (0.05d) * width));
views.get("ategadi_tahsilat_spinner").vw.setHeight((int)(45d * scale));
// It uses the same expression as the spinner above, so both views of the row line up.
views.get("ategadi_tahsilat").vw.setTop((int)(views.get("ategadi_name").vw.getTop() + views.get("ategadi_name").vw.getHeight() + 5d * scale));
views.get("ategadi_tahsilat").vw.setLeft((int)((0.66d) * width));
views.get("ategadi_tahsilat").vw.setWidth((int)((0.95d) * width - (0.66d) * width));
views.get("ategadi_tahsilat").vw.setHeight((int)(45d * scale));
// The next row is anchored to ategadi_tahsilat. Any change to that view's top or height moves
// every row below it.
views.get("ategadi_moshaver_spinner").vw.setTop((int)(views.get("ategadi_tahsilat").vw.getTop() + views.get("ategadi_tahsilat").vw.getHeight() + 5d * scale));
views.get("ategadi_moshaver_spinner").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_moshaver_spinner").vw.setWidth((int)((0.65d) * width - (0.05d) * width));
views.get("ategadi_moshaver_spinner").vw.setHeight((int)(45d * scale));
views.get("ategadi_moshaver").vw.setTop((int)(views.get("ategadi_tahsilat").vw.getTop() + views.get("ategadi_tahsilat").vw.getHeight() + 5d * scale));
views.get("ategadi_moshaver").vw.setLeft((int)((0.66d) * width));
views.get("ategadi_moshaver").vw.setWidth((int)((0.95d) * width - (0.66d) * width));
views.get("ategadi_moshaver").vw.setHeight((int)(45d * scale));
views.get("ategadi_sen").vw.setTop((int)(views.get("ategadi_moshaver").vw.getTop() + views.get("ategadi_moshaver").vw.getHeight() + 5d * scale));
views.get("ategadi_sen").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_sen").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("ategadi_sen").vw.setHeight((int)(45d * scale));
views.get("ategadi_mail").vw.setTop((int)(views.get("ategadi_sen").vw.getTop() + views.get("ategadi_sen").vw.getHeight() + 5d * scale));
views.get("ategadi_mail").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_mail").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
views.get("ategadi_mail").vw.setHeight((int)(45d * scale));
views.get("ategadi_jenseyat_spinner").vw.setTop((int)(views.get("ategadi_mail").vw.getTop() + views.get("ategadi_mail").vw.getHeight() + 5d * scale));
views.get("ategadi_jenseyat_spinner").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_jenseyat_spinner").vw.setWidth((int)((0.65d) * width - (0.05d) * width));
views.get("ategadi_jenseyat_spinner").vw.setHeight((int)(45d * scale));
views.get("ategadi_jenseyat").vw.setTop((int)(views.get("ategadi_mail").vw.getTop() + views.get("ategadi_mail").vw.getHeight() + 5d * scale));
views.get("ategadi_jenseyat").vw.setLeft((int)((0.66d) * width));
views.get("ategadi_jenseyat").vw.setWidth((int)((0.95d) * width - (0.66d) * width));
views.get("ategadi_jenseyat").vw.setHeight((int)(45d * scale));
views.get("ategadi_matn").vw.setTop((int)(views.get("ategadi_jenseyat").vw.getTop() + views.get("ategadi_jenseyat").vw.getHeight() + 5d * scale));
views.get("ategadi_matn").vw.setLeft((int)((0.05d) * width));
views.get("ategadi_matn").vw.setWidth((int)((0.95d) * width - (0.05d) * width));
// The free-text area is the only row sized by screen height instead of a fixed 45 * scale.
views.get("ategadi_matn").vw.setHeight((int)((0.25d) * height));
views.get("ategadi_send").vw.setTop((int)(views.get("ategadi_matn").vw.getTop() + views.get("ategadi_matn").vw.getHeight() + 5d * scale));
// The button is inset 10% on each side, narrower than the 5% margins of the fields.
views.get("ategadi_send").vw.setLeft((int)((0.1d) * width));
views.get("ategadi_send").vw.setWidth((int)((0.9d) * width - (0.1d) * width));
views.get("ategadi_send").vw.setHeight((int)(45d * scale));
// Only the left, width and height are assigned here. The top of this panel and of ategadi_panel
// keeps whatever value it already had.
views.get("ategadi_pnl").vw.setLeft((int)((0.02d) * width));
views.get("ategadi_pnl").vw.setWidth((int)((0.98d) * width - (0.02d) * width));
// The height reaches 1 * scale past the send button's bottom. ategadi_panel below uses 14 * scale.
views.get("ategadi_pnl").vw.setHeight((int)(views.get("ategadi_send").vw.getTop() + views.get("ategadi_send").vw.getHeight() + 1d * scale));
views.get("ategadi_panel").vw.setLeft(0);
views.get("ategadi_panel").vw.setWidth((int)((1d) * width - (0)));
views.get("ategadi_panel").vw.setHeight((int)(views.get("ategadi_send").vw.getTop() + views.get("ategadi_send").vw.getHeight() + 14d * scale));
}
}
