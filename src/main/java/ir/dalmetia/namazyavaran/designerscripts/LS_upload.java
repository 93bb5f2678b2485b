/*
 * Lays out an upload screen: uploadpanel and button1ss both fill the whole area, panel1ss is a
 * band inset by 20*scale on each side, and the labels and progress bar are placed by fractions of
 * width and height.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_upload
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.300);
// scaleAll runs before the explicit settings, so the positions and sizes set below are the final
// values for these views.
LayoutBuilder.scaleAll(map);
map.get("uploadpanel").vw.setLeft(0);
map.get("uploadpanel").vw.setWidth((int) (1 * width - 0));
map.get("uploadpanel").vw.setTop(0);
map.get("uploadpanel").vw.setHeight((int) (1 * height - 0));
map.get("button1ss").vw.setLeft(0);
map.get("button1ss").vw.setWidth((int) (1 * width - 0));
map.get("button1ss").vw.setTop(0);
map.get("button1ss").vw.setHeight((int) (1 * height - 0));
map.get("panel1ss").vw.setLeft((int) (20.0*scale));
map.get("panel1ss").vw.setWidth((int) (1 * width - 20.0*scale - 20.0*scale));
map.get("panel1ss").vw.setTop((int) (0.3 * height));
// With height 1000 and scale 2, panel1ss runs from 300 to 550 (height 250) and from 40 to width
// minus 40.
map.get("panel1ss").vw.setHeight((int) (0.55 * height - 0.3 * height));
map.get("uploadlabel1").vw.setLeft((int) (15.0*scale));
// Widths subtract the insets from a right edge given as a fraction of width; with width 1000 and
// scale 2, uploadlabel1 is 820 - 20 - 30 = 770 wide from left 30.
map.get("uploadlabel1").vw.setWidth((int) (0.82 * width - 10.0*scale - 15.0*scale));
map.get("uploadlabel1").vw.setTop((int) (0.02 * height));
map.get("uploadlabel1").vw.setHeight((int) (0.1 * height - 0.02 * height));
map.get("uploadprogressbar1").vw.setLeft((int) (15.0*scale));
map.get("uploadprogressbar1").vw.setWidth((int) (0.85 * width - 10.0*scale - 15.0*scale));
map.get("uploadprogressbar1").vw.setTop((int) (0.11 * height));
map.get("uploadprogressbar1").vw.setHeight((int) (0.15 * height - 0.11 * height));
map.get("uploadlabel2").vw.setLeft((int) (15.0*scale));
// uploadlabel2 ends at 25 percent of the width, so its width is that edge minus its 15*scale left
// inset.
map.get("uploadlabel2").vw.setWidth((int) (0.25 * width - 15.0*scale));
map.get("uploadlabel2").vw.setTop((int) (0.15 * height));
map.get("uploadlabel2").vw.setHeight((int) (0.22 * height - 0.15 * height));
}}
