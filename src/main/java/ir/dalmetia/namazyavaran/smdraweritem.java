/*
 * Lets callers fill a material drawer builder with items through simple calls. Each add method
 * creates a primary, secondary or section item and sets its properties, either through the wrapper
 * or by name through JavaObject reflection. It then passes the item's underlying object to
 * _additemtodrawer, which wraps it in a one-element IDrawerItem array and calls the builder's
 * addDrawerItems. _initialize must run before any add method: it sets up the BA context and then
 * swaps the builder created in _class_globals for the caller's builder, which every later item
 * goes into.
 */
package ir.dalmetia.namazyavaran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class smdraweritem extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflected sub methods cached once for the whole class, so every instance after the first
     * reuses the lookup done by loadHtSubs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only on the first call; a repeated call reuses it but still
        // reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.dalmetia.namazyavaran.smdraweritem");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end in _class_globals running, which replaces _mdb with a fresh builder,
        // so anything assigned to _mdb before this point is lost.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", ir.dalmetia.namazyavaran.smdraweritem.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The builder that receives every item; it must be non-null before any add method, or
 * _mdb.getObject() throws a NullPointerException.
 */
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
public ir.dalmetia.namazyavaran.all_d_cod _all_d_cod = null;
public ir.dalmetia.namazyavaran.top_user _top_user = null;
public ir.dalmetia.namazyavaran.ads _ads = null;
public ir.dalmetia.namazyavaran.ofline_act_matn _ofline_act_matn = null;
public ir.dalmetia.namazyavaran.play_move _play_move = null;
public ir.dalmetia.namazyavaran.send_matn_ _send_matn_ = null;
public ir.dalmetia.namazyavaran.show_allpost_me _show_allpost_me = null;
public ir.dalmetia.namazyavaran.edit_profile _edit_profile = null;
public ir.dalmetia.namazyavaran.ser _ser = null;
public ir.dalmetia.namazyavaran.imagedownloader _imagedownloader = null;
public ir.dalmetia.namazyavaran.cick_users _cick_users = null;
public ir.dalmetia.namazyavaran.fav _fav = null;
public ir.dalmetia.namazyavaran.private_msg _private_msg = null;
public ir.dalmetia.namazyavaran.nazarat _nazarat = null;
public ir.dalmetia.namazyavaran.home1 _home1 = null;
public ir.dalmetia.namazyavaran.heat_act _heat_act = null;
public ir.dalmetia.namazyavaran.ofline_list_by_catagory _ofline_list_by_catagory = null;
public ir.dalmetia.namazyavaran.show_image _show_image = null;
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;
/**
 * _item must be the raw drawer item object, not its B4A wrapper, because it is stored directly in
 * an array typed IDrawerItem; each call passes exactly one item.
 */
public String  _additemtodrawer(Object _item) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _builderjo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_builderjo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the builder's own object so addDrawerItems can be called by name through reflection.
_builderjo.setObject(_mdb.getObject());
// the builder's addDrawerItems takes an IDrawerItem array
_jo.InitializeArray("com.mikepenz.materialdrawer.model.interfaces.IDrawerItem",new Object[]{_item});
_builderjo.RunMethod("addDrawerItems",new Object[]{(Object)(_jo.getObject())});
return "";
}
/**
 * Name, badge, enabled and identifier are always set, while description, icons and typeface are
 * applied only when given. For example, ("Home", icon, Null, "", True, 1, "", Null) sets the name,
 * icon, an empty badge, enabled and id 1, and skips description, selected icon and typeface.
 */
public String  _addprimarydraweritem(String _name,Object _drawable,Object _selecteddrawable,String _badge,boolean _enabled,int _identifier,String _description,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem _primaryitem = null;
anywheresoftware.b4j.object.JavaObject _primaryjo = null;
_primaryitem = new com.maximussoft.msmaterialdrawer.MSPrimaryDrawerItem();
_primaryitem.Initialize(ba);
_primaryjo = new anywheresoftware.b4j.object.JavaObject();
// _primaryjo points at the same underlying item as _primaryitem, so reflective calls and wrapper
// setters change one object.
_primaryjo.setObject((Object)(_primaryitem.getObject()));
_primaryitem.setName(_name);
// An empty string means "no description"; a null here would throw, so callers pass "" instead.
if ((_description).equals("") == false) { 
_primaryjo.RunMethod("setDescription",new Object[]{(Object)(_description)});};
if (_drawable!= null) { 
// The cast requires an Android Drawable; any other non-null object throws ClassCastException.
_primaryitem.setIcon((android.graphics.drawable.Drawable)(_drawable));};
if (_selecteddrawable!= null) { 
_primaryjo.RunMethod("withSelectedIcon",new Object[]{_selecteddrawable});};
_primaryitem.setBadge(_badge);
_primaryitem.setEnabled(_enabled);
_primaryitem.setIdentifier(_identifier);
if (_typeface!= null) { 
_primaryjo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
_additemtodrawer((Object)(_primaryitem.getObject()));
return "";
}
/**
 * Same steps as the primary item without a description; creating _secondaryjo after setIcon is
 * harmless, since both act on one object.
 */
public String  _addsecondarydraweritem(String _name,Object _drawable,Object _selecteddrawable,String _badge,boolean _enabled,int _identifier,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem _secondaryitem = null;
anywheresoftware.b4j.object.JavaObject _secondaryjo = null;
_secondaryitem = new com.maximussoft.msmaterialdrawer.MSSecondaryDrawerItem();
_secondaryitem.Initialize(ba);
_secondaryitem.setName(_name);
if (_drawable!= null) { 
_secondaryitem.setIcon((android.graphics.drawable.Drawable)(_drawable));};
_secondaryjo = new anywheresoftware.b4j.object.JavaObject();
_secondaryjo.setObject((Object)(_secondaryitem.getObject()));
if (_selecteddrawable!= null) { 
_secondaryjo.RunMethod("withSelectedIcon",new Object[]{_selecteddrawable});};
_secondaryitem.setBadge(_badge);
_secondaryitem.setEnabled(_enabled);
_secondaryitem.setIdentifier(_identifier);
if (_typeface!= null) { 
_secondaryjo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
_additemtodrawer((Object)(_secondaryitem.getObject()));
return "";
}
public String  _addsectiondraweritem(String _title,boolean _divider,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Built by class name with a Null argument list, so the no-argument constructor is used and every
// property is then set by name through reflection.
_jo.InitializeNewInstance("com.mikepenz.materialdrawer.model.SectionDrawerItem",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo.RunMethod("setName",new Object[]{(Object)(_title)});
_jo.RunMethod("setDivider",new Object[]{(Object)(_divider)});
if (_typeface!= null) { 
_jo.RunMethod("withTypeface",new Object[]{_typeface.getObject()});};
// A section item gets no identifier, icon or badge, only a title, divider flag and optional
// typeface.
_additemtodrawer(_jo.getObject());
return "";
}
public String  _class_globals() throws Exception{
// Runs inside innerInitialize; when entered through _initialize, this placeholder builder is
// overwritten right afterwards.
_mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
return "";
}
/**
 * The order matters: innerInitialize resets _mdb through _class_globals, so the caller's builder
 * must be assigned after it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _builder) throws Exception{
innerInitialize(_ba);
_mdb = _builder;
return "";
}
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports SubNotFound for every name, so no sub is dispatched through
// this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
	}
}
