/*
 * Builds a top bar with a fixed height of 56 times _scale, holding a search field and an image.
 * str fills the rest of the area below the bar, down to 0.99 of the height.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ser {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("panel1_ser").vw.setLeft((int)(0d * _scale));
_values.get("panel1_ser").vw.setWidth((int)((1d * _width) - (0d * _scale)));
_values.get("panel1_ser").vw.setTop((int)(0d));
_values.get("panel1_ser").vw.setHeight((int)((56d * _scale) - (0d)));
_values.get("str").vw.setLeft((int)(0d));
_values.get("str").vw.setWidth((int)((1d * _width) - (0d)));
_values.get("str").vw.setTop((int)(56d * _scale));
// At height 1000 and scale 2, str starts at 112 and is 878 tall.
_values.get("str").vw.setHeight((int)((0.99d * _height) - (56d * _scale)));
_values.get("edittext_ser").vw.setLeft((int)(5d * _scale));
_values.get("edittext_ser").vw.setWidth((int)((0.85d * _width) - (5d * _scale)));
_values.get("edittext_ser").vw.setTop((int)(10d * _scale));
_values.get("edittext_ser").vw.setHeight((int)((45d * _scale) - (10d * _scale)));
_values.get("imageview1_ser_back").vw.setLeft((int)(0.86d * _width));
// The width reduces to 40 times _scale, so the image keeps a fixed size while its left edge
// follows 0.86 of the width.
_values.get("imageview1_ser_back").vw.setWidth((int)((0.86d * _width + 40d * _scale) - (0.86d * _width)));
_values.get("imageview1_ser_back").vw.setTop((int)(10d * _scale));
_values.get("imageview1_ser_back").vw.setHeight((int)((45d * _scale) - (10d * _scale)));

}
}
