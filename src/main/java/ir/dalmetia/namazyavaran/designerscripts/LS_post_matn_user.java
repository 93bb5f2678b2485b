/*
 * Lays out two views across the full width: str covers the whole area, and pnl_ads takes the
 * bottom eight percent, from 0.92 of the height down to the bottom.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_post_matn_user {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("pnl_ads").vw.setLeft((int)(0d * _width));
_values.get("pnl_ads").vw.setWidth((int)((1d * _width) - (0d * _width)));
_values.get("pnl_ads").vw.setTop((int)(_height * 0.92d));
// With a height of 1000 the strip gets top 920 and height 80.
_values.get("pnl_ads").vw.setHeight((int)((1d * _height) - (_height * 0.92d)));
_values.get("str").vw.setLeft((int)(_width * 0d));
_values.get("str").vw.setWidth((int)((_width * 1d) - (_width * 0d)));
_values.get("str").vw.setTop((int)(_height * 0d));
_values.get("str").vw.setHeight((int)((_height * 1d) - (_height * 0d)));

}
}
