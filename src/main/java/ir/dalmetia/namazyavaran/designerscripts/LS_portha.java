/*
 * Positions four views by fractions of the given width and height: riportpanel1 fills the whole
 * area, panel_riportha is a centered box, and edittext_riport and button1_riport stack one above
 * the other. Each width and height is worked out as far edge minus near edge, then truncated by
 * the int cast.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_portha {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("riportpanel1").vw.setLeft((int)(0d * _width));
_values.get("riportpanel1").vw.setWidth((int)((1d * _width) - (0d * _width)));
_values.get("riportpanel1").vw.setTop((int)(0d * _height));
_values.get("riportpanel1").vw.setHeight((int)((1d * _height) - (0d * _height)));
// For a 1000 by 2000 area this gives left 100, width 800, top 600 and height 600.
_values.get("panel_riportha").vw.setLeft((int)(0.1d * _width));
_values.get("panel_riportha").vw.setWidth((int)((0.9d * _width) - (0.1d * _width)));
_values.get("panel_riportha").vw.setTop((int)(0.3d * _height));
_values.get("panel_riportha").vw.setHeight((int)((0.6d * _height) - (0.3d * _height)));
_values.get("edittext_riport").vw.setLeft((int)(0.02d * _width));
_values.get("edittext_riport").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("edittext_riport").vw.setTop((int)(0.02d * _height));
_values.get("edittext_riport").vw.setHeight((int)((0.2d * _height) - (0.02d * _height)));
// Its top at 0.21 leaves a gap of 0.01 of the height below edittext_riport's bottom edge at 0.2.
_values.get("button1_riport").vw.setLeft((int)(0.02d * _width));
_values.get("button1_riport").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("button1_riport").vw.setTop((int)(0.21d * _height));
_values.get("button1_riport").vw.setHeight((int)((0.29d * _height) - (0.21d * _height)));

}
}
