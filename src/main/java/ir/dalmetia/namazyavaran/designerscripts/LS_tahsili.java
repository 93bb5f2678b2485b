/*
 * Lays out a form as a single column: a title label, then rows stacked downwards, a send button,
 * an enclosing pnl sized to that button, and an outer panel sized to the pnl. After the name row,
 * each row sits 5*scale below the bottom of the row above. Spinner rows put the spinner in the
 * 5%–65% band of the width and a second view in the 66%–95% band at the same top. The statements
 * must run in order, because each top reads the top and height already written to an earlier view.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tahsili
{

/**
 * Every key read here must be in the map; a missing one makes get return null and the .vw access
 * throw NullPointerException. Each (int) cast truncates toward zero.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.300);
map.get("tahsili_lb_top").vw.setLeft((int) (0.05 * width));
map.get("tahsili_lb_top").vw.setWidth((int) (0.95 * width - (0.05 * width)));
map.get("tahsili_lb_top").vw.setTop((int) (16*scale));
// The 16*scale terms cancel, so the height is 0.13 * height; with width 1000, height 2000 and
// scale 2 this label gets left 50, width 900, top 32 and height 260.
map.get("tahsili_lb_top").vw.setHeight((int) ((0.13 * height + 16*scale) - (16*scale)));
// Continuing that example, the name field starts at 32 + 260 + 30 = 322, 15*scale below the title
// rather than the 5*scale used between later rows.
map.get("tahsili_name").vw.setTop((int) ((map.get("tahsili_lb_top").vw.getTop()) + (map.get("tahsili_lb_top").vw.getHeight()) + 15.0*scale));
map.get("tahsili_name").vw.setLeft((int) (0.05 * width));
map.get("tahsili_name").vw.setWidth((int) (0.95 * width - (0.05 * width)));
map.get("tahsili_name").vw.setHeight((int) (45.0*scale));
map.get("tahsili_tahsilat_spinner").vw.setTop((int) ((map.get("tahsili_name").vw.getTop()) + (map.get("tahsili_name").vw.getHeight()) + 5.0*scale));
map.get("tahsili_tahsilat_spinner").vw.setLeft((int) (0.05 * width));
map.get("tahsili_tahsilat_spinner").vw.setWidth((int) (0.65 * width - (0.05 * width)));
map.get("tahsili_tahsilat_spinner").vw.setHeight((int) (45.0*scale));
map.get("tahsili_tahsilat").vw.setTop((int) ((map.get("tahsili_name").vw.getTop()) + (map.get("tahsili_name").vw.getHeight()) + 5.0*scale));
map.get("tahsili_tahsilat").vw.setLeft((int) (0.66 * width));
map.get("tahsili_tahsilat").vw.setWidth((int) (0.95 * width - (0.66 * width)));
map.get("tahsili_tahsilat").vw.setHeight((int) (45.0*scale));
// Later rows chain from the right-hand view of the row above, not from the spinner; the two share
// top and height, so the result is the same, but changing only a spinner's height would not move
// the rows below.
map.get("tahsili_magta_spiner").vw.setTop((int) ((map.get("tahsili_tahsilat").vw.getTop()) + (map.get("tahsili_tahsilat").vw.getHeight()) + 5.0*scale));
map.get("tahsili_magta_spiner").vw.setLeft((int) (0.05 * width));
map.get("tahsili_magta_spiner").vw.setWidth((int) (0.65 * width - (0.05 * width)));
map.get("tahsili_magta_spiner").vw.setHeight((int) (45.0*scale));
map.get("tahsili_magta").vw.setTop((int) ((map.get("tahsili_tahsilat").vw.getTop()) + (map.get("tahsili_tahsilat").vw.getHeight()) + 5.0*scale));
map.get("tahsili_magta").vw.setLeft((int) (0.66 * width));
map.get("tahsili_magta").vw.setWidth((int) (0.95 * width - (0.66 * width)));
map.get("tahsili_magta").vw.setHeight((int) (45.0*scale));
map.get("tahsili_mozo_spiner").vw.setTop((int) ((map.get("tahsili_magta").vw.getTop()) + (map.get("tahsili_magta").vw.getHeight()) + 5.0*scale));
map.get("tahsili_mozo_spiner").vw.setLeft((int) (0.05 * width));
map.get("tahsili_mozo_spiner").vw.setWidth((int) (0.65 * width - (0.05 * width)));
map.get("tahsili_mozo_spiner").vw.setHeight((int) (45.0*scale));
map.get("tahsili_mozo").vw.setTop((int) ((map.get("tahsili_magta").vw.getTop()) + (map.get("tahsili_magta").vw.getHeight()) + 5.0*scale));
map.get("tahsili_mozo").vw.setLeft((int) (0.66 * width));
map.get("tahsili_mozo").vw.setWidth((int) (0.95 * width - (0.66 * width)));
map.get("tahsili_mozo").vw.setHeight((int) (45.0*scale));
map.get("tahsili_moshaver_spinner").vw.setTop((int) ((map.get("tahsili_mozo").vw.getTop()) + (map.get("tahsili_mozo").vw.getHeight()) + 5.0*scale));
map.get("tahsili_moshaver_spinner").vw.setLeft((int) (0.05 * width));
map.get("tahsili_moshaver_spinner").vw.setWidth((int) (0.65 * width - (0.05 * width)));
map.get("tahsili_moshaver_spinner").vw.setHeight((int) (45.0*scale));
map.get("tahsili_moshaver").vw.setTop((int) ((map.get("tahsili_mozo").vw.getTop()) + (map.get("tahsili_mozo").vw.getHeight()) + 5.0*scale));
map.get("tahsili_moshaver").vw.setLeft((int) (0.66 * width));
map.get("tahsili_moshaver").vw.setWidth((int) (0.95 * width - (0.66 * width)));
map.get("tahsili_moshaver").vw.setHeight((int) (45.0*scale));
map.get("tahsili_sen").vw.setTop((int) ((map.get("tahsili_moshaver").vw.getTop()) + (map.get("tahsili_moshaver").vw.getHeight()) + 5.0*scale));
map.get("tahsili_sen").vw.setLeft((int) (0.05 * width));
map.get("tahsili_sen").vw.setWidth((int) (0.95 * width - (0.05 * width)));
map.get("tahsili_sen").vw.setHeight((int) (45.0*scale));
map.get("tahsili_mail").vw.setTop((int) ((map.get("tahsili_sen").vw.getTop()) + (map.get("tahsili_sen").vw.getHeight()) + 5.0*scale));
map.get("tahsili_mail").vw.setLeft((int) (0.05 * width));
map.get("tahsili_mail").vw.setWidth((int) (0.95 * width - (0.05 * width)));
map.get("tahsili_mail").vw.setHeight((int) (45.0*scale));
map.get("tahsili_jenseyat_spinner").vw.setTop((int) ((map.get("tahsili_mail").vw.getTop()) + (map.get("tahsili_mail").vw.getHeight()) + 5.0*scale));
map.get("tahsili_jenseyat_spinner").vw.setLeft((int) (0.05 * width));
map.get("tahsili_jenseyat_spinner").vw.setWidth((int) (0.65 * width - (0.05 * width)));
map.get("tahsili_jenseyat_spinner").vw.setHeight((int) (45.0*scale));
map.get("tahsili_jenseyat").vw.setTop((int) ((map.get("tahsili_mail").vw.getTop()) + (map.get("tahsili_mail").vw.getHeight()) + 5.0*scale));
map.get("tahsili_jenseyat").vw.setLeft((int) (0.66 * width));
map.get("tahsili_jenseyat").vw.setWidth((int) (0.95 * width - (0.66 * width)));
map.get("tahsili_jenseyat").vw.setHeight((int) (45.0*scale));
map.get("tahsili_matn").vw.setTop((int) ((map.get("tahsili_jenseyat").vw.getTop()) + (map.get("tahsili_jenseyat").vw.getHeight()) + 5.0*scale));
map.get("tahsili_matn").vw.setLeft((int) (0.05 * width));
map.get("tahsili_matn").vw.setWidth((int) (0.95 * width - (0.05 * width)));
// After the title, this text area is the only row whose height follows screen height (25 percent
// of it), so everything below it shifts with the height.
map.get("tahsili_matn").vw.setHeight((int) (0.25 * height));
map.get("tahsili_send").vw.setTop((int) ((map.get("tahsili_matn").vw.getTop()) + (map.get("tahsili_matn").vw.getHeight()) + 5.0*scale));
map.get("tahsili_send").vw.setLeft((int) (0.1 * width));
map.get("tahsili_send").vw.setWidth((int) (0.9 * width - (0.1 * width)));
map.get("tahsili_send").vw.setHeight((int) (45.0*scale));
// tahsili_pnl's top is not set here and keeps its existing value; its height is the send button's
// bottom plus 5*scale, so it must come after the send button is placed.
map.get("tahsili_pnl").vw.setLeft((int) (0.02 * width));
map.get("tahsili_pnl").vw.setWidth((int) (0.98 * width - (0.02 * width)));
map.get("tahsili_pnl").vw.setHeight((int) ((map.get("tahsili_send").vw.getTop()) + (map.get("tahsili_send").vw.getHeight()) + 5.0*scale));
// The outer panel spans the full width, and its height is the pnl's bottom plus a 10*scale margin,
// so it must be set last.
map.get("tahsili_panel").vw.setLeft(0);
map.get("tahsili_panel").vw.setWidth((int) (1 * width - 0));
map.get("tahsili_panel").vw.setHeight((int) ((map.get("tahsili_pnl").vw.getTop()) + (map.get("tahsili_pnl").vw.getHeight()) + 10.0*scale));
}}
