/*
 * Positions five views by fractions of width and height: save_p1 fills the area, savep2 is a
 * centered box, and edittext1 spans 0.02 to 0.78 across. Below edittext1, two buttons split that
 * same span side by side. Each size is the far edge minus the near edge, truncated by the int
 * cast.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_save_image {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("save_p1").vw.setLeft((int)(0d * _width));
_values.get("save_p1").vw.setWidth((int)((1d * _width) - (0d * _width)));
_values.get("save_p1").vw.setTop((int)(0d * _height));
_values.get("save_p1").vw.setHeight((int)((1d * _height) - (0d * _height)));
_values.get("savep2").vw.setLeft((int)(0.1d * _width));
_values.get("savep2").vw.setWidth((int)((0.9d * _width) - (0.1d * _width)));
_values.get("savep2").vw.setTop((int)(0.3d * _height));
_values.get("savep2").vw.setHeight((int)((0.6d * _height) - (0.3d * _height)));
_values.get("edittext1").vw.setLeft((int)(0.02d * _width));
_values.get("edittext1").vw.setWidth((int)((0.78d * _width) - (0.02d * _width)));
_values.get("edittext1").vw.setTop((int)(0.02d * _height));
_values.get("edittext1").vw.setHeight((int)((0.2d * _height) - (0.02d * _height)));
// The two buttons share top 0.21 and height 0.08, with a gap from 0.38 to 0.4 between them; at
// width 1000 button1_save runs from 20 to 380 and button1_save_cancel from 400 to 780.
_values.get("button1_save").vw.setLeft((int)(0.02d * _width));
_values.get("button1_save").vw.setWidth((int)((0.38d * _width) - (0.02d * _width)));
_values.get("button1_save").vw.setTop((int)(0.21d * _height));
_values.get("button1_save").vw.setHeight((int)((0.29d * _height) - (0.21d * _height)));
_values.get("button1_save_cancel").vw.setLeft((int)(0.4d * _width));
_values.get("button1_save_cancel").vw.setWidth((int)((0.78d * _width) - (0.4d * _width)));
_values.get("button1_save_cancel").vw.setTop((int)(0.21d * _height));
_values.get("button1_save_cancel").vw.setHeight((int)((0.29d * _height) - (0.21d * _height)));

}
}
