/*
 * Builds a vertical form whose rows are chained: each view's top is read back from the bottom of
 * the view above plus a scaled gap, so every statement must run after the one it reads. In rows
 * that hold a spinner, the spinner spans 0.05 to 0.65 across and its paired view spans 0.66 to
 * 0.95, both on the same top. The heights of panel1 and sharei_pnl are then derived from the
 * bottom of sharei_send, so they grow with the form. Their tops are not set here.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sharei_pnl {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("sharei_lb_top").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_lb_top").vw.setWidth((int)((0.95d * _width) - (0.05d * _width)));
_values.get("sharei_lb_top").vw.setTop((int)(16d * _scale));
// The 16 scaled units cancel, so the height is 0.13 of the height; at height 1000 and scale 2 this
// gives top 32 and height 130.
_values.get("sharei_lb_top").vw.setHeight((int)((0.13d * _height + 16d * _scale) - (16d * _scale)));
// Continuing that example, sharei_names starts at 32 plus 130 plus 30, which is 192, and is 90
// tall.
_values.get("sharei_names").vw.setTop((int)(_values.get("sharei_lb_top").vw.getTop() + _values.get("sharei_lb_top").vw.getHeight() + 15d * _scale));
_values.get("sharei_names").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_names").vw.setWidth((int)((0.95d * _width) - (0.05d * _width)));
_values.get("sharei_names").vw.setHeight((int)(45d * _scale));
_values.get("sharei_mt_name_spiner").vw.setTop((int)(_values.get("sharei_names").vw.getTop() + _values.get("sharei_names").vw.getHeight() + 5d * _scale));
_values.get("sharei_mt_name_spiner").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_mt_name_spiner").vw.setWidth((int)((0.65d * _width) - (0.05d * _width)));
_values.get("sharei_mt_name_spiner").vw.setHeight((int)(45d * _scale));
// sharei_mt_name reads sharei_names, the same source as the spinner before it, so the pair lines
// up; at the example sizes both start at 292.
_values.get("sharei_mt_name").vw.setTop((int)(_values.get("sharei_names").vw.getTop() + _values.get("sharei_names").vw.getHeight() + 5d * _scale));
_values.get("sharei_mt_name").vw.setLeft((int)(0.66d * _width));
_values.get("sharei_mt_name").vw.setWidth((int)((0.95d * _width) - (0.66d * _width)));
_values.get("sharei_mt_name").vw.setHeight((int)(45d * _scale));
// This row reads sharei_mt_name rather than its spinner; both have the same top and height, so
// either would give the same result.
_values.get("sharei_tahsilat_spinner").vw.setTop((int)(_values.get("sharei_mt_name").vw.getTop() + _values.get("sharei_mt_name").vw.getHeight() + 5d * _scale));
_values.get("sharei_tahsilat_spinner").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_tahsilat_spinner").vw.setWidth((int)((0.65d * _width) - (0.05d * _width)));
_values.get("sharei_tahsilat_spinner").vw.setHeight((int)(45d * _scale));
_values.get("sharei_tahsilat").vw.setTop((int)(_values.get("sharei_mt_name").vw.getTop() + _values.get("sharei_mt_name").vw.getHeight() + 5d * _scale));
_values.get("sharei_tahsilat").vw.setLeft((int)(0.66d * _width));
_values.get("sharei_tahsilat").vw.setWidth((int)((0.95d * _width) - (0.66d * _width)));
_values.get("sharei_tahsilat").vw.setHeight((int)(45d * _scale));
// Each read goes through getTop and getHeight after the earlier int casts, so truncation in one
// row carries into the next, and with fractional gaps the rows can drift by up to one unit per
// row.
_values.get("sharei_moshaver_spinner").vw.setTop((int)(_values.get("sharei_tahsilat").vw.getTop() + _values.get("sharei_tahsilat").vw.getHeight() + 5d * _scale));
_values.get("sharei_moshaver_spinner").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_moshaver_spinner").vw.setWidth((int)((0.65d * _width) - (0.05d * _width)));
_values.get("sharei_moshaver_spinner").vw.setHeight((int)(45d * _scale));
_values.get("sharei_moshaver").vw.setTop((int)(_values.get("sharei_tahsilat").vw.getTop() + _values.get("sharei_tahsilat").vw.getHeight() + 5d * _scale));
_values.get("sharei_moshaver").vw.setLeft((int)(0.66d * _width));
_values.get("sharei_moshaver").vw.setWidth((int)((0.95d * _width) - (0.66d * _width)));
_values.get("sharei_moshaver").vw.setHeight((int)(45d * _scale));
_values.get("sharei_sen").vw.setTop((int)(_values.get("sharei_moshaver").vw.getTop() + _values.get("sharei_moshaver").vw.getHeight() + 5d * _scale));
_values.get("sharei_sen").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_sen").vw.setWidth((int)((0.95d * _width) - (0.05d * _width)));
_values.get("sharei_sen").vw.setHeight((int)(45d * _scale));
_values.get("sharei_mail").vw.setTop((int)(_values.get("sharei_sen").vw.getTop() + _values.get("sharei_sen").vw.getHeight() + 5d * _scale));
_values.get("sharei_mail").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_mail").vw.setWidth((int)((0.95d * _width) - (0.05d * _width)));
_values.get("sharei_mail").vw.setHeight((int)(45d * _scale));
_values.get("sharei_jenseyat_spinner").vw.setTop((int)(_values.get("sharei_mail").vw.getTop() + _values.get("sharei_mail").vw.getHeight() + 5d * _scale));
_values.get("sharei_jenseyat_spinner").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_jenseyat_spinner").vw.setWidth((int)((0.65d * _width) - (0.05d * _width)));
_values.get("sharei_jenseyat_spinner").vw.setHeight((int)(45d * _scale));
_values.get("sharei_jenseyat").vw.setTop((int)(_values.get("sharei_mail").vw.getTop() + _values.get("sharei_mail").vw.getHeight() + 5d * _scale));
_values.get("sharei_jenseyat").vw.setLeft((int)(0.66d * _width));
_values.get("sharei_jenseyat").vw.setWidth((int)((0.95d * _width) - (0.66d * _width)));
_values.get("sharei_jenseyat").vw.setHeight((int)(45d * _scale));
_values.get("sharei_matn").vw.setTop((int)(_values.get("sharei_jenseyat").vw.getTop() + _values.get("sharei_jenseyat").vw.getHeight() + 5d * _scale));
_values.get("sharei_matn").vw.setLeft((int)(0.05d * _width));
_values.get("sharei_matn").vw.setWidth((int)((0.95d * _width) - (0.05d * _width)));
// sharei_matn is the only form row sized by the height, at 0.25 of it, so it grows with the height
// while the other rows stay at 45 scaled units.
_values.get("sharei_matn").vw.setHeight((int)(0.25d * _height));
_values.get("sharei_send").vw.setTop((int)(_values.get("sharei_matn").vw.getTop() + _values.get("sharei_matn").vw.getHeight() + 5d * _scale));
_values.get("sharei_send").vw.setLeft((int)(0.1d * _width));
_values.get("sharei_send").vw.setWidth((int)((0.9d * _width) - (0.1d * _width)));
_values.get("sharei_send").vw.setHeight((int)(45d * _scale));
_values.get("panel1").vw.setLeft((int)(0.02d * _width));
_values.get("panel1").vw.setWidth((int)((0.98d * _width) - (0.02d * _width)));
// panel1's height equals sharei_send's bottom coordinate plus 5 scaled units, a length measured
// from 0.
_values.get("panel1").vw.setHeight((int)(_values.get("sharei_send").vw.getTop() + _values.get("sharei_send").vw.getHeight() + 5d * _scale));
_values.get("sharei_pnl").vw.setLeft((int)(0d));
_values.get("sharei_pnl").vw.setWidth((int)((1d * _width) - (0d)));
// sharei_pnl gets that same bottom plus 20 scaled units, 15 more than panel1; at the example sizes
// sharei_send ends at 1242, so panel1 is 1252 tall and sharei_pnl is 1282 tall.
_values.get("sharei_pnl").vw.setHeight((int)(_values.get("sharei_send").vw.getTop() + _values.get("sharei_send").vw.getHeight() + 20d * _scale));

}
}
