/*
 * Mixes fixed sizes multiplied by _scale with fractions of width and height. Several views are
 * placed relative to a view set earlier, by reading back its left, top, width or height, so
 * statement order matters. select_image must come before select_video, which must come before
 * aparat_link, aparat_checked and matn_nazar; after that, matn_nazar, privatepost and send_send
 * follow in turn. Moving a statement above the one it reads would use that view's earlier bounds.
 */
package ir.dalmetia.namazyavaran.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_send_post {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> _values, int _width, int _height, float _scale) {
LayoutBuilder.setScaleRate(0.3);
_values.get("select_image").vw.setTop((int)(10d * _scale));
_values.get("select_image").vw.setLeft((int)(10d * _scale));
_values.get("select_image").vw.setHeight((int)(35d * _scale));
_values.get("select_image").vw.setWidth((int)(35d * _scale));
_values.get("select_video").vw.setTop((int)(10d * _scale));
// At scale 1 select_image covers 10 to 45, so select_video starts at 50 and ends at 85.
_values.get("select_video").vw.setLeft((int)(_values.get("select_image").vw.getLeft() + _values.get("select_image").vw.getWidth() + 5d * _scale));
_values.get("select_video").vw.setHeight((int)(35d * _scale));
_values.get("select_video").vw.setWidth((int)(35d * _scale));
_values.get("aparat_link").vw.setTop((int)(10d * _scale));
_values.get("aparat_link").vw.setLeft((int)(_values.get("select_video").vw.getLeft() + _values.get("select_video").vw.getWidth() + 5d * _scale));
_values.get("aparat_link").vw.setHeight((int)(35d * _scale));
_values.get("aparat_link").vw.setWidth((int)(35d * _scale));
_values.get("aparat_checked").vw.setTop((int)(10d * _scale));
// aparat_checked is offset 28 scaled units past select_video's right edge instead of 5, so at
// scale 1 it spans 113 to 131, overlapping the right part of aparat_link's 90 to 125 range.
_values.get("aparat_checked").vw.setLeft((int)(_values.get("select_video").vw.getLeft() + _values.get("select_video").vw.getWidth() + 28d * _scale));
_values.get("aparat_checked").vw.setHeight((int)(20d * _scale));
_values.get("aparat_checked").vw.setWidth((int)(18d * _scale));
_values.get("name_profile").vw.setTop((int)(15d * _scale));
_values.get("name_profile").vw.setLeft((int)(0.75d * _width));
_values.get("name_profile").vw.setHeight((int)(25d * _scale));
_values.get("name_profile").vw.setWidth((int)(50d * _scale));
// The column below the icon row chains tops, each view starting 10 scaled units under the previous
// view's bottom; at scale 1 and height 1000, matn_nazar starts at 55 and privatepost at 465.
_values.get("matn_nazar").vw.setTop((int)(_values.get("select_video").vw.getTop() + _values.get("select_video").vw.getHeight() + 10d * _scale));
_values.get("matn_nazar").vw.setLeft((int)(5d * _scale));
_values.get("matn_nazar").vw.setHeight((int)(0.4d * _height));
_values.get("matn_nazar").vw.setWidth((int)((1d * _width) - (10d * _scale)));
_values.get("privatepost").vw.setTop((int)(_values.get("matn_nazar").vw.getTop() + _values.get("matn_nazar").vw.getHeight() + 10d * _scale));
_values.get("privatepost").vw.setLeft((int)(5d * _scale));
_values.get("privatepost").vw.setHeight((int)(0.05d * _height));
_values.get("privatepost").vw.setWidth((int)(0.4d * _width));
_values.get("send_send").vw.setTop((int)(_values.get("privatepost").vw.getTop() + _values.get("privatepost").vw.getHeight() + 10d * _scale));
_values.get("send_send").vw.setLeft((int)(0.2d * _width));
_values.get("send_send").vw.setHeight((int)(0.08d * _height));
_values.get("send_send").vw.setWidth((int)(0.6d * _width));
_values.get("aparat_help").vw.setTop((int)(0.9d * _height));
_values.get("aparat_help").vw.setLeft((int)(5d * _scale));
_values.get("aparat_help").vw.setHeight((int)(0.08d * _height));
_values.get("aparat_help").vw.setWidth((int)((1d * _width) - (10d * _scale)));
_values.get("aks_2").vw.setTop((int)(0.35d * _height));
_values.get("aks_2").vw.setLeft((int)(0.02d * _width));
// aks_2 and del_image take their heights from _width, not _height, so aks_2 stays square at 0.2 of
// the width.
_values.get("aks_2").vw.setHeight((int)(0.2d * _width));
_values.get("aks_2").vw.setWidth((int)(0.2d * _width));
_values.get("del_image").vw.setTop((int)(0.4d * _height));
_values.get("del_image").vw.setLeft((int)(0.02d * _width));
_values.get("del_image").vw.setHeight((int)(0.1d * _width));
_values.get("del_image").vw.setWidth((int)(0.08d * _width));

}
}
