/*
 * Builds a vertical form in which the view keyed "hkanevade_lb_top" takes the upper part of the
 * screen and each later row is placed just below the row before it. The code reads back the bounds
 * it has just set. Paired rows put a wide view in the left column (0.05 to 0.65 of the width) and
 * a narrow one in the right column (0.66 to 0.95). Last, the heights of the two enclosing views
 * are computed from the bottom of "hkanevade_send", so they grow with the form.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_khanevadeh{
    public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Only the label's top and bottom use mixed units: the top is 16 * scale and the bottom is
        // 0.45 of the height. With scale 2 and height 1600 that gives top 32 and height 688, so it
        // ends at 720.
        views.get("hkanevade_lb_top").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_lb_top").vw.setWidth((int)(0.95 * width - 0.05 * width));
        views.get("hkanevade_lb_top").vw.setTop((int)(16.0 * scale));
        views.get("hkanevade_lb_top").vw.setHeight((int)(0.45 * height - 16.0 * scale));
        // Each chained top is the previous row's top plus its height plus a scaled gap, so this
        // line must stay after the label's setTop and setHeight, or it reads old bounds. In the
        // example above this top is 32 + 688 + 30 = 750.
        views.get("hkanevade_name").vw.setTop((int) (views.get("hkanevade_lb_top").vw.getTop() + views.get("hkanevade_lb_top").vw.getHeight()+ 15.0 * scale));
        views.get("hkanevade_name").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_name").vw.setWidth((int)(0.95 * width - 0.05 * width));
        views.get("hkanevade_name").vw.setHeight((int)(45.0 * scale));
        // The spinner and its paired view both compute the same top from "hkanevade_name", so they
        // line up on one row; in the example that top is 750 + 90 + 10 = 850.
        views.get("hkanevade_tahsilat_spinner").vw.setTop((int) (views.get("hkanevade_name").vw.getTop() + views.get("hkanevade_name").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_tahsilat_spinner").vw.setLeft((int)(0.05 * width));
        // The left-column width with width 1080 is 648, from 54 to 702; the right-column view gets
        // left 712 and width 313.
        views.get("hkanevade_tahsilat_spinner").vw.setWidth((int)(0.65 * width - 0.05 * width));
        views.get("hkanevade_tahsilat_spinner").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_tahsilat").vw.setTop((int) (views.get("hkanevade_name").vw.getTop() + views.get("hkanevade_name").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_tahsilat").vw.setLeft((int)(0.66 * width));
        views.get("hkanevade_tahsilat").vw.setWidth((int)(0.95 * width - 0.66 * width));
        views.get("hkanevade_tahsilat").vw.setHeight((int)(45.0 * scale));
        // This row is measured from "hkanevade_tahsilat", the right-hand view of the pair above,
        // which has the same top and height as its spinner, so it lands at 950 in the example.
        views.get("hkanevade_moshaver_spinner").vw.setTop((int) (views.get("hkanevade_tahsilat").vw.getTop() + views.get("hkanevade_tahsilat").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_moshaver_spinner").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_moshaver_spinner").vw.setWidth((int)(0.65 * width - 0.05 * width));
        views.get("hkanevade_moshaver_spinner").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_moshaver").vw.setTop((int) (views.get("hkanevade_tahsilat").vw.getTop() + views.get("hkanevade_tahsilat").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_moshaver").vw.setLeft((int)(0.66 * width));
        views.get("hkanevade_moshaver").vw.setWidth((int)(0.95 * width - 0.66 * width));
        views.get("hkanevade_moshaver").vw.setHeight((int)(45.0 * scale));
        // The rows continue at a step of 45 * scale plus 5 * scale: 1050 for this pair, then 1150,
        // 1250 and 1350 in the example.
        views.get("hkanevade_moshaver_name_spener").vw.setTop((int) (views.get("hkanevade_moshaver").vw.getTop() + views.get("hkanevade_moshaver").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_moshaver_name_spener").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_moshaver_name_spener").vw.setWidth((int)(0.65 * width - 0.05 * width));
        views.get("hkanevade_moshaver_name_spener").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_moshaver_name_lb").vw.setTop((int) (views.get("hkanevade_moshaver").vw.getTop() + views.get("hkanevade_moshaver").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_moshaver_name_lb").vw.setLeft((int)(0.66 * width));
        views.get("hkanevade_moshaver_name_lb").vw.setWidth((int)(0.95 * width - 0.66 * width));
        views.get("hkanevade_moshaver_name_lb").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_sen").vw.setTop((int) (views.get("hkanevade_moshaver_name_lb").vw.getTop() + views.get("hkanevade_moshaver_name_lb").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_sen").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_sen").vw.setWidth((int)(0.95 * width - 0.05 * width));
        views.get("hkanevade_sen").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_mail").vw.setTop((int) (views.get("hkanevade_sen").vw.getTop() + views.get("hkanevade_sen").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_mail").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_mail").vw.setWidth((int)(0.95 * width - 0.05 * width));
        views.get("hkanevade_mail").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_jenseyat_spinner").vw.setTop((int) (views.get("hkanevade_mail").vw.getTop() + views.get("hkanevade_mail").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_jenseyat_spinner").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_jenseyat_spinner").vw.setWidth((int)(0.65 * width - 0.05 * width));
        views.get("hkanevade_jenseyat_spinner").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_jenseyat").vw.setTop((int) (views.get("hkanevade_mail").vw.getTop() + views.get("hkanevade_mail").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_jenseyat").vw.setLeft((int)(0.66 * width));
        views.get("hkanevade_jenseyat").vw.setWidth((int)(0.95 * width - 0.66 * width));
        views.get("hkanevade_jenseyat").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_matn").vw.setTop((int) (views.get("hkanevade_jenseyat").vw.getTop() + views.get("hkanevade_jenseyat").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_matn").vw.setLeft((int)(0.05 * width));
        views.get("hkanevade_matn").vw.setWidth((int)(0.95 * width - 0.05 * width));
        // Unlike the fixed 45 * scale rows, this height is a quarter of the screen height, 400
        // when the height is 1600.
        views.get("hkanevade_matn").vw.setHeight((int)(0.25 * height));
        // In the example this top is 1450 + 400 + 10 = 1860, so the form runs past a 1600-tall
        // screen.
        views.get("hkanevade_send").vw.setTop((int) (views.get("hkanevade_matn").vw.getTop() + views.get("hkanevade_matn").vw.getHeight()+ 5.0 * scale));
        views.get("hkanevade_send").vw.setLeft((int)(0.1 * width));
        views.get("hkanevade_send").vw.setWidth((int)(0.9 * width - 0.1 * width));
        views.get("hkanevade_send").vw.setHeight((int)(45.0 * scale));
        views.get("hkanevade_pnl").vw.setLeft((int)(0.02 * width));
        views.get("hkanevade_pnl").vw.setWidth((int)(0.98 * width - 0.02 * width));
        // The height is the bottom of "hkanevade_send" plus 5 * scale (1960 in the example). No
        // top is set for this view here.
        views.get("hkanevade_pnl").vw.setHeight((int)(views.get("hkanevade_send").vw.getTop()+ views.get("hkanevade_send").vw.getHeight() + 5.0 * scale));
        views.get("hkanevade_panel").vw.setLeft(0);
        views.get("hkanevade_panel").vw.setWidth((int)(1.0 * width - 0));
        // This height is the top of "hkanevade_pnl" plus its height plus 10 * scale, so it must
        // come after that view's height is set.
        views.get("hkanevade_panel").vw.setHeight((int) (views.get("hkanevade_pnl").vw.getTop()+ views.get("hkanevade_pnl").vw.getHeight() + 10.0 * scale ));
    }
}
