/*
 * Sets bounds for seven views as fractions of width and height. panel_riport_larg and riport_bg
 * both fill the area, and panel_riportha2 is a box from 0.1 to 0.9 across and 0.3 to 0.72 down.
 * The other four views stack in a column from 0.02 to 0.78 across. Only top_line uses _scale, for
 * its thickness.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_riport_coment {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("panel_riport_larg").vw.setLeft((int)(0d * _width));
_values.get("panel_riport_larg").vw.setWidth((int)((1d * _width) - (0d * _width)));
_values.get("panel_riport_larg").vw.setTop((int)(0d * _height));
_values.get("panel_riport_larg").vw.setHeight((int)((1d * _height) - (0d * _height)));
_values.get("riport_bg").vw.setLeft((int)(0d * _width));
_values.get("riport_bg").vw.setWidth((int)((1d * _width) - (0d * _width)));
_values.get("riport_bg").vw.setTop((int)(0d * _height));
_values.get("riport_bg").vw.setHeight((int)((1d * _height) - (0d * _height)));
_values.get("panel_riportha2").vw.setLeft((int)(0.1d * _width));
_values.get("panel_riportha2").vw.setWidth((int)((0.9d * _width) - (0.1d * _width)));
_values.get("panel_riportha2").vw.setTop((int)(0.3d * _height));
_values.get("panel_riportha2").vw.setHeight((int)((0.72d * _height) - (0.3d * _height)));
_values.get("top_matn").vw.setLeft((int)(0.02d * _width));
_values.get("top_matn").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("top_matn").vw.setTop((int)(0.01d * _height));
_values.get("top_matn").vw.setHeight((int)((0.09d * _height) - (0.01d * _height)));
_values.get("top_line").vw.setLeft((int)(0.02d * _width));
_values.get("top_line").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("top_line").vw.setTop((int)(0.092d * _height));
// The height reduces to 1 times _scale, truncated by the cast, so at scale 1.5 the height is 1 and
// below scale 1 it becomes 0.
_values.get("top_line").vw.setHeight((int)((0.092d * _height + 1d * _scale) - (0.092d * _height)));
_values.get("edittext_riport2").vw.setLeft((int)(0.02d * _width));
_values.get("edittext_riport2").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("edittext_riport2").vw.setTop((int)(0.1d * _height));
_values.get("edittext_riport2").vw.setHeight((int)((0.32d * _height) - (0.1d * _height)));
// The button's top at 0.33 sits just under the text field's bottom at 0.32; for a height of 1000
// it gets top 330 and height 70.
_values.get("button1_riport2").vw.setLeft((int)(0.02d * _width));
_values.get("button1_riport2").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("button1_riport2").vw.setTop((int)(0.33d * _height));
_values.get("button1_riport2").vw.setHeight((int)((0.4d * _height) - (0.33d * _height)));

}
}
