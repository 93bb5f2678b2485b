/*
 * Places panel_top across the full width, from the top edge down to 77 percent of the height,
 * using screen fractions only, so scale has no effect.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_top
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> map, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.300);
map.get("panel_top").vw.setLeft(0);
map.get("panel_top").vw.setWidth((int) (1 * width - 0));
map.get("panel_top").vw.setTop((int) (0 * height));
map.get("panel_top").vw.setHeight((int) (0.77 * height - 0 * height));
}}
