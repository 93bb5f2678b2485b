/*
 * Drives a zoomable PhotoView image widget from B4A by reaching it through reflection with a
 * JavaObject handle. _initialize creates the view from an activity's context and stores it in
 * _jopv. Every other method forwards one call by name to that view, so _initialize must run before
 * any of them. _asview hands the view back as a B4A view so it can be placed in a layout. The
 * setters and getters map directly onto the view's scale, rotation and bitmap methods.
 */
package ir.dalmetia.namazyavaran;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class photoview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map from sub name to method, kept static so it is loaded once from the class and reused by
     * later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this object's BA only on the first call; later calls skip that step but still rerun
     * the class globals, which resets _context and _jopv.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.dalmetia.namazyavaran.photoview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode the globals method is invoked by reflection; otherwise it is run through
        // the runtime's event call.
        if (BA.isShellModeRuntimeCheck(ba))
			 this.getClass().getMethod("_class_globals", photoview.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
public Object _context = null;
public anywheresoftware.b4j.object.JavaObject _jopv = null;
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
 * Gives the PhotoView held in _jopv to B4A as a generic view wrapper, so it can be added to a
 * layout like any other view.
 */
public anywheresoftware.b4a.objects.ConcreteViewWrapper  _asview() throws Exception{
android.view.View wrapper = (android.view.View)(_jopv.getObject());
anywheresoftware.b4a.objects.ConcreteViewWrapper cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
return (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(cvw, wrapper));
}
public boolean  _canzoom() throws Exception{
// __c.Null as the argument array selects the no-argument form; the Object result is converted to
// boolean.
return BA.ObjectToBoolean(_jopv.RunMethod("canZoom",(Object[])(__c.Null)));
}
/**
 * Gives _jopv an empty JavaObject, which holds no view until _initialize sets one.
 */
public String  _class_globals() throws Exception{
_context = new Object();
_jopv = new anywheresoftware.b4j.object.JavaObject();
return "";
}
public float  _getmaximumscale() throws Exception{
// ObjectToNumber yields a double that is narrowed to float; the other scale getters follow the
// same pattern.
return (float)(BA.ObjectToNumber(_jopv.RunMethod("getMaximumScale",(Object[])(__c.Null))));
}
public float  _getmediumscale() throws Exception{
return (float)(BA.ObjectToNumber(_jopv.RunMethod("getMediumScale",(Object[])(__c.Null))));
}
public float  _getminimumscale() throws Exception{
return (float)(BA.ObjectToNumber(_jopv.RunMethod("getMinimumScale",(Object[])(__c.Null))));
}
public float  _getscale() throws Exception{
return (float)(BA.ObjectToNumber(_jopv.RunMethod("getScale",(Object[])(__c.Null))));
}
/**
 * Needs an activity wrapper, whose Android context becomes the PhotoView's context.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
// jo first wraps the activity only to read its context, is then reset to the BA context, and
// finally holds the new PhotoView, which is the object kept in _jopv.
anywheresoftware.b4j.object.JavaObject jo = new anywheresoftware.b4j.object.JavaObject();
jo.setObject((java.lang.Object)(_activity.getObject()));
_context = jo.RunMethod("getContext",(Object[])(__c.Null));
jo.InitializeContext(ba);
// PhotoView is created reflectively with the activity's context
_jopv = jo.InitializeNewInstance("uk.co.senab.photoview.PhotoView",new Object[]{_context});
return "";
}
public String  _setbitmap(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_jopv.RunMethod("setImageBitmap",new Object[]{(Object)(_bmp.getObject())});
return "";
}
public String  _setmaximumscale(float _s) throws Exception{
// The float is boxed into the argument array so RunMethod can find the method by name and argument
// type.
_jopv.RunMethod("setMaximumScale",new Object[]{(Object)(_s)});
return "";
}
public String  _setmediumscale(float _s) throws Exception{
_jopv.RunMethod("setMediumScale",new Object[]{(Object)(_s)});
return "";
}
public String  _setminimumscale(float _s) throws Exception{
_jopv.RunMethod("setMinimumScale",new Object[]{(Object)(_s)});
return "";
}
public String  _setrotationby(float _degrees) throws Exception{
_jopv.RunMethod("setRotationBy",new Object[]{(Object)(_degrees)});
return "";
}
public String  _setrotationto(float _degrees) throws Exception{
_jopv.RunMethod("setRotationTo",new Object[]{(Object)(_degrees)});
return "";
}
/**
 * animate goes through as the second argument, so the scale change can be animated or applied at
 * once.
 */
public String  _setscale(float _scale,boolean _animate) throws Exception{
_jopv.RunMethod("setScale",new Object[]{(Object)(_scale),(Object)(_animate)});
return "";
}

	/**
	 * Stores the sender in the runtime's holder, then returns SubNotFound for any sub name, so no
	 * sub is dispatched directly here.
	 */
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
