/*
 * Shared helpers and process-wide state used by the app's activities and services. Settings live
 * in small text files in the internal directory, named with the package name as a prefix:
 * _create_file writes the defaults, and _myfont, _txtsize and _color read them back, each with its
 * own fallback. Dialogs, snackbars, the progress dialog and the view-walking font helpers all draw
 * their typeface from _myfont. _addthis and _exitall share _lstact to register and later close
 * activities. _dl_post turns a server JSON page into thirteen parallel lists plus list rows, and
 * it reads the home module through mostCurrent.
 */
package ir.dalmetia.namazyavaran;

import anywheresoftware.b4a.BA;

/**
 * Code module: every routine is static and takes the caller's BA as its context.
 */
public class all_d_cod {
	/**
	 * Single instance created when the class loads. _dl_post reads _home and _profile_me reads
	 * _main through it, so those fields must be set before either routine runs.
	 */
	private static all_d_cod mostCurrent = new all_d_cod();
	
/**
 * Activities added by _addthis, in the order they were registered. _exitall finishes and removes
 * them from the front. _process_globals only constructs this list; _addthis initializes it on
 * first use.
 */
public static anywheresoftware.b4a.objects.collections.List _lstact = null;
/**
 * Server base address, assigned in _process_globals.
 */
public static String _hostname = "";
public static String _market = "";
/**
 * Both flags start false in _process_globals and are not read in this module.
 */
public static boolean _onoff = false;
public static boolean _onoff2 = false;
/**
 * Timestamp text built once in _process_globals.
 */
public static String _time = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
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
 * Always throws, because a code module has no object instance to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Position 0 also qualifies, since 0 % 10 is 0, so a list built from 0 upward starts with an ad
 * row. Positions 10, 20 and so on get one as well.
 */
public static String  _adad(anywheresoftware.b4a.BA _ba,flm.b4a.ultimatelistview.UltimateListViewWrapper _lst,int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
// every tenth position gets an extra ad row
if ((_i%10)==0) { 
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(_ba,"");
_pn.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(238,238,238));
// The row height is 10 percent of the screen height, and the creator and filler handlers are named
// by the strings given here.
_lst.AddLayout("addd","add_LayoutCreator","add_ContentFiller",anywheresoftware.b4a.keywords.Common.PerYToCurrent(10f,_ba),false);
// The ad row's item value is always 0, so it does not point into the post lists.
_lst.AddItem("addd",0);
 };
return "";
}
/**
 * Initializing lazily here lets registration work on the first call even though _process_globals
 * only constructs the list. Duplicates are not checked, so the same activity can be added twice.
 */
public static String  _addthis(anywheresoftware.b4a.BA _ba,Object _act) throws Exception{
if (all_d_cod._lstact.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
all_d_cod._lstact.Initialize();};
all_d_cod._lstact.Add(_act);
return "";
}
/**
 * The drawable resource named "logo" is cast to BitmapDrawable, so a resource of any other
 * drawable type would throw ClassCastException.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _app_icon(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_xlb.GetDrawable("logo")));
return _bd;
}
/**
 * Returns Colors.Black when Coloor.txt is missing. Otherwise the stored text goes through
 * Double.parseDouble and is truncated, so "-16777216" gives the value of Colors.Black, and
 * non-numeric text throws NumberFormatException.
 */
public static int  _color(anywheresoftware.b4a.BA _ba) throws Exception{
int _m = 0;
_m = anywheresoftware.b4a.keywords.Common.Colors.Black;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"Coloor.txt")) { 
_m = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"Coloor.txt")));
 };
return _m;
}
/**
 * Only fontS.txt decides whether this runs. If it exists, TextSizee.txt and Coloor.txt are not
 * written, even when they are missing.
 */
public static String  _create_file(anywheresoftware.b4a.BA _ba) throws Exception{
// writes the default settings on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"fontS.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("create_file");
// The defaults are font index 3 (vazer.ttf in _myfont), text size 14 and color Colors.Black.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"fontS.txt",BA.NumberToString(3));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"TextSizee.txt",BA.NumberToString(14));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"Coloor.txt",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Black));
 };
return "";
}
/**
 * The copy happens only when move2.db is missing, so data already written on the device is kept.
 */
public static String  _db_initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL _mybank) throws Exception{
// copies the bundled database out of the assets on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"move2.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"move2.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"move2.db");
 };
if (!_mybank.IsInitialized()) { 
// The last argument, false, means the file is not created, which is why the copy above must run
// first. The IsInitialized check makes repeated calls harmless.
_mybank.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"move2.db",false);};
return "";
}
/**
 * Expects _s to be a JSON array of post objects and _a to hold at least 13 initialized lists,
 * which _list_initialize with size 12 provides. _p is the page number. _w selects the mode: "new",
 * "top", "me", "move", or anything else for the user list.
 */
public static String  _dl_post(anywheresoftware.b4a.BA _ba,String _s,anywheresoftware.b4a.objects.collections.List[] _a,flm.b4a.ultimatelistview.UltimateListViewWrapper _lst,int _p,String _w) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
anywheresoftware.b4a.objects.collections.JSONParser _root = null;
anywheresoftware.b4a.objects.collections.List _lst2 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _mp = null;
String _zaman1 = "";
String _likee = "";
String _score = "";
String _serial = "";
String _likeid = "";
String _name = "";
String _coment_number = "";
String _id = "";
String _image_post = "";
String _matn = "";
String _move_post = "";
String _tagha = "";
String _username = "";
String _new_time = "";
String _privatepost = "";
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_root = new anywheresoftware.b4a.objects.collections.JSONParser();
_root.Initialize(_s);
_lst2 = new anywheresoftware.b4a.objects.collections.List();
// NextArray requires the top level of the JSON to be an array; any other shape throws.
_lst2 = _root.NextArray();
{
final int step14 = 0;
final int limit14 = (int) (_lst2.getSize()-1);
_i = 0 ;
for (;_i <= limit14 ;_i = _i + step14 + 1) {
_mp = new anywheresoftware.b4a.objects.collections.Map();
// Each array element must be a JSON object, because it is cast to a map.
_mp.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_lst2.Get(_i)));
_zaman1 = BA.ObjectToString(_mp.Get((Object)("zaman1")));
_likee = BA.ObjectToString(_mp.Get((Object)("likee")));
_score = BA.ObjectToString(_mp.Get((Object)("score")));
_serial = BA.ObjectToString(_mp.Get((Object)("serial")));
_likeid = BA.ObjectToString(_mp.Get((Object)("likeid")));
_name = BA.ObjectToString(_mp.Get((Object)("name")));
_coment_number = BA.ObjectToString(_mp.Get((Object)("coment_number")));
_id = BA.ObjectToString(_mp.Get((Object)("id")));
_image_post = BA.ObjectToString(_mp.Get((Object)("image_post")));
_matn = BA.ObjectToString(_mp.Get((Object)("matn")));
_move_post = BA.ObjectToString(_mp.Get((Object)("Move_post")));
_tagha = BA.ObjectToString(_mp.Get((Object)("Tagha")));
_username = BA.ObjectToString(_mp.Get((Object)("username")));
_new_time = BA.ObjectToString(_mp.Get((Object)("new_time")));
_privatepost = BA.ObjectToString(_mp.Get((Object)("PrivatePost")));
// private posts of other users are shown without text and image
if ((_w).equals("me") == false) { 
// A post is treated as another user's private post when its username differs from
// home._username_me1 and PrivatePost is exactly the string "1". In that case its matn is replaced
// by two resource strings joined by CRLF.
if ((_username).equals(mostCurrent._home._username_me1) == false && (_privatepost).equals(BA.NumberToString(1))) { 
_matn = _xlb.GetString("PostISPrivate")+anywheresoftware.b4a.keywords.Common.CRLF+_xlb.GetString("ForPrivatePost");
_image_post = "";
 };
 };
// Every post adds one entry to each of the 13 lists, so the same index refers to the same post in
// every list. In order, they hold id, name, matn, username, likee, coment_number, zaman1,
// image_post, serial, likeid, slot 10, score and new_time.
_a[0].Add((Object)(_id));
_a[1].Add((Object)(_name));
_a[2].Add((Object)(_matn));
_a[3].Add((Object)(_username));
_a[4].Add((Object)(_likee));
_a[5].Add((Object)(_coment_number));
_a[6].Add((Object)(_zaman1));
_a[7].Add((Object)(_image_post));
_a[8].Add((Object)(_serial));
_a[9].Add((Object)(_likeid));
// Slot 10 holds Move_post only in mode "move" and Tagha in every other mode.
if ((_w).equals("move")) { 
_a[10].Add((Object)(_move_post));
 }else {
_a[10].Add((Object)(_tagha));
 };
_a[11].Add((Object)(_score));
_a[12].Add((Object)(_new_time));
// Every mode uses the layout name "Layout4" but its own creator and filler pair. Any mode not
// listed falls through to the userlist pair.
if ((_w).equals("new")) { 
_lst.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
// The item value is home._itemdownload * _p + _i. For example, with 20 items per page, page 2 and
// _i 3, it is 43. That matches the post's index in the parallel lists when each earlier page added
// exactly that many posts.
_lst.AddItem("Layout4",(long) (mostCurrent._home._itemdownload*_p+_i));
 }else if((_w).equals("top")) { 
_lst.AddLayout("Layout4","top_LayoutCreator","top_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
_lst.AddItem("Layout4",(long) (mostCurrent._home._itemdownload*_p+_i));
 }else if((_w).equals("me")) { 
_lst.AddLayout("Layout4","me_LayoutCreator","me_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
_lst.AddItem("Layout4",(long) (mostCurrent._home._itemdownload*_p+_i));
 }else if((_w).equals("move")) { 
_lst.AddLayout("Layout4","move_LayoutCreator","move_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
_lst.AddItem("Layout4",(long) (mostCurrent._home._itemdownload*_p+_i));
 }else {
_lst.AddLayout("Layout4","userlist_LayoutCreator","userlist_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
_lst.AddItem("Layout4",(long) (mostCurrent._home._itemdownload*_p+_i));
 };
 }
};
return "";
}
/**
 * The loop limit is computed once before the loop, so removing entries does not shorten the number
 * of passes, and the list ends up empty.
 */
public static String  _exitall(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _x = null;
int _ix = 0;
// finishes every registered activity, always taking the first one
_x = new anywheresoftware.b4a.agraham.reflection.Reflection();
{
final int step2 = 0;
final int limit2 = (int) (all_d_cod._lstact.getSize()-1);
_ix = 0 ;
for (;_ix <= limit2 ;_ix = _ix + step2 + 1) {
_x.Target = all_d_cod._lstact.Get(0);
try {
// If finish throws, the message is logged and the entry is still removed, so one failing activity
// does not stop the rest.
_x.RunMethod("finish");
 } 
       catch (Exception e5) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e5);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
all_d_cod._lstact.RemoveAt(0);
 }
};
return "";
}
/**
 * On API 16 and below the view is left unchanged.
 */
public static String  _forceltrsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _joview = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_joview = new anywheresoftware.b4j.object.JavaObject();
// android.view.View is loaded statically only to read its layout-direction constant.
_joview.InitializeStatic("android.view.View");
// layout direction exists from API 17 on
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_v.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{_joview.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
/**
 * Mirror of _forceltrsupported4view with the right-to-left constant. On API 16 and below the view
 * is left unchanged.
 */
public static String  _forcertlsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _joview = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_joview = new anywheresoftware.b4j.object.JavaObject();
_joview.InitializeStatic("android.view.View");
// layout direction exists from API 17 on
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_v.getObject());
_jo.RunMethod("setLayoutDirection",new Object[]{_joview.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
/**
 * Returns the human-readable name of the default locale, such as "English (United States)", not a
 * language code.
 */
public static String  _getdefaultlanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_r.RunMethod("getDisplayName"));
}
/**
 * Asks Reflection for the activity behind the process BA, falling back to _ba when it has no
 * process BA.
 */
public static Object  _getthis(anywheresoftware.b4a.BA _ba,Object _act) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _x = null;
_x = new anywheresoftware.b4a.agraham.reflection.Reflection();
_x.Target = _act;
return _x.GetActivity(_ba.processBA!=null?_ba.processBA:_ba);
}
/**
 * Only _color[0] and _color[1] are used, for the top and bottom of the gradient, so the array
 * needs at least two entries. _radius is applied as given, without dip conversion.
 */
public static String  _gradientdrawable_v(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int[] _color,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color[0],_color[1]});
_gd.setCornerRadius((float) (_radius));
_v.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
return "";
}
/**
 * Delegates to ARIAlib on every call; nothing is cached.
 */
public static boolean  _isconnectedtointernet(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _ariac = null;
_ariac = new anywheresoftware.b4a.ariagplib.ARIAlib();
return _ariac.isConnectedToInternet();
}
/**
 * _ar needs more than _ar_size elements. For example, _ar_size 12 initializes 13 lists, which is
 * what _dl_post fills.
 */
public static String  _list_initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List[] _ar,int _ar_size) throws Exception{
int _i = 0;
// initializes the lists at indices 0 to _ar_size inclusive
{
final int step1 = 0;
final int limit1 = _ar_size;
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 + 1) {
_ar[_i].Initialize();
 }
};
return "";
}
/**
 * The dialog is titled with the "myappname2" string resource. Its events use the prefix msg_all,
 * so one handler serves every dialog this routine opens, and _tag lets that handler tell them
 * apart.
 */
public static String  _msg(anywheresoftware.b4a.BA _ba,String _text,String _titleyes,String _titleno,String _tag) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(_ba,"msg_all");
_md.Title((CharSequence)(_xlb.GetString("myappname2")));
_md.Content((CharSequence)(_text));
// Title and content both use the stored font, and each _myfont call rereads fontS.txt.
_md.Typeface((android.graphics.Typeface)(_myfont(_ba).getObject()),(android.graphics.Typeface)(_myfont(_ba).getObject()));
_md.Theme(_md.THEME_LIGHT);
_md.Tag(_tag);
// empty button titles leave the button out
if ((_titleyes).equals("") == false) { 
_md.PositiveText((CharSequence)(_titleyes));};
if ((_titleno).equals("") == false) { 
_md.NegativeText((CharSequence)(_titleno));};
_md.Show();
return "";
}
/**
 * Shows white, bold, centered text in the stored font for 2000 ms, anchored to _pn. Events use the
 * prefix msgs.
 */
public static String  _msg_new(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pn,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
de.amberhome.objects.SnackbarWrapper _rs = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _sb = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface((android.graphics.Typeface)(_myfont(_ba).getObject())).Bold().Append((CharSequence)(_txt)).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).PopAll();
_rs = new de.amberhome.objects.SnackbarWrapper();
_rs.Initialize(_ba,"msgs",_pn.getObject(),BA.ObjectToCharSequence(_cs.getObject()),2000);
_sb = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_sb.setObject((android.view.View)(_rs.getView()));
// The snackbar background comes from the theme's colorPrimary via _set_color with 1.
_sb.setColor(_set_color(_ba,1));
_rs.Show();
return "";
}
/**
 * Font index mapping: 1 nazanin, 2 koodak, 3 vazer, 4 zar. Any other number, or a missing
 * fontS.txt, gives vazer.ttf.
 */
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _myfont(anywheresoftware.b4a.BA _ba) throws Exception{
int _f = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// the chosen font index is stored in fontS.txt
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"fontS.txt")) { 
// The text is parsed as a double and truncated, so "2.7" selects index 2. Non-numeric text throws
// NumberFormatException.
_f = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"fontS.txt")));
switch (_f) {
case 1: {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("nazanin.ttf"));
 break; }
case 2: {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("koodak.ttf"));
 break; }
case 3: {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazer.ttf"));
 break; }
case 4: {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("zar.ttf"));
 break; }
default: {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazer.ttf"));
 break; }
}
;
 }else {
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("vazer.ttf"));
 };
return _font;
}
/**
 * Sets the static fields once per process.
 */
public static String  _process_globals() throws Exception{
_lstact = new anywheresoftware.b4a.objects.collections.List();
_hostname = "http://appserver.example/android/NamazYavaran";
_market = "bazar";
_onoff = false;
_onoff2 = false;
// Concatenates year, day of month, month, hour, minute and second, in that order, without
// separators or zero padding.
_time = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return "";
}
/**
 * Reads the first row of login1 from main._mybank, so that table must hold at least one row. An _i
 * outside 1 to 4 returns "".
 */
public static String  _profile_me(anywheresoftware.b4a.BA _ba,int _i) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
String _t1 = "";
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject(mostCurrent._main._mybank.ExecQuery("SELECT * FROM login1 "));
_cr.setPosition(0);
_t1 = "";
// 1 = mail, 2 = user, 3 = name, 4 = category
if (_i==1) { 
_t1 = _cr.GetString("mail");};
if (_i==2) { 
_t1 = _cr.GetString("user");};
if (_i==3) { 
_t1 = _cr.GetString("name");};
if (_i==4) { 
_t1 = _cr.GetString("catagory");
// Only exact runs of three spaces are removed: "a   b" becomes "ab", but a two-space gap stays.
_t1 = _t1.replace("   ","");
 };
// The cursor is closed before returning, so callers get a plain string.
_cr.Close();
return _t1;
}
/**
 * Shows _s as black, bold text in the stored font. _x is passed as the dialog's cancelable flag.
 */
public static String  _progresdialogshow(anywheresoftware.b4a.BA _ba,String _s,boolean _x) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Typeface((android.graphics.Typeface)(_myfont(_ba).getObject())).Bold().Append((CharSequence)(_s)).PopAll();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence(_cs.getObject()),_x);
return "";
}
/**
 * Opens a text-input dialog whose events use the prefix Riport_send. The answer must be 2 to 120
 * characters, and the field starts empty with a "Describe2" hint.
 */
public static String  _sendriports(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(_ba,"Riport_send");
_md.Title((CharSequence)(_xlb.GetString("Rioprt")));
_md.Content((CharSequence)(_xlb.GetString("Describe")));
// text class, multi-line flag, person-name variation
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or(1,131072),96));
// Minimum and maximum input length, in characters.
_md.InputRange(2,120);
_md.Typeface((android.graphics.Typeface)(_myfont(_ba).getObject()),(android.graphics.Typeface)(_myfont(_ba).getObject()));
_md.Theme(_md.THEME_LIGHT);
_md.PositiveText((CharSequence)(_xlb.GetString("Send")));
_md.Input((CharSequence)(_xlb.GetString("Describe2")),(CharSequence)(""));
_md.Show();
return "";
}
/**
 * Same dialog as _sendriports, except that events use the prefix Riport_SendRiportscommetns, so
 * the answer reaches a different handler.
 */
public static String  _sendriportscommetns(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _md = null;
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_md = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_md.Initialize(_ba,"Riport_SendRiportscommetns");
_md.Title((CharSequence)(_xlb.GetString("Rioprt")));
_md.Content((CharSequence)(_xlb.GetString("Describe")));
// text class, multi-line flag, person-name variation
_md.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or(1,131072),96));
_md.InputRange(2,120);
_md.Typeface((android.graphics.Typeface)(_myfont(_ba).getObject()),(android.graphics.Typeface)(_myfont(_ba).getObject()));
_md.Theme(_md.THEME_LIGHT);
_md.PositiveText((CharSequence)(_xlb.GetString("Send")));
_md.Input((CharSequence)(_xlb.GetString("Describe2")),(CharSequence)(""));
_md.Show();
return "";
}
/**
 * Looks the color up in the current AppCompat theme. Any _x other than 1 to 3 returns 0, which is
 * transparent.
 */
public static int  _set_color(anywheresoftware.b4a.BA _ba,int _x) throws Exception{
int _tmp = 0;
de.amberhome.objects.appcompat.AppCompatBase _ap = null;
_tmp = 0;
_ap = new de.amberhome.objects.appcompat.AppCompatBase();
// 1 = colorPrimary, 2 = colorPrimaryDark, 3 = colorAccent
if (_x==1) { 
_tmp = _ap.GetThemeAttribute(_ba,"colorPrimary");};
if (_x==2) { 
_tmp = _ap.GetThemeAttribute(_ba,"colorPrimaryDark");};
if (_x==3) { 
_tmp = _ap.GetThemeAttribute(_ba,"colorAccent");};
return _tmp;
}
/**
 * Walks every view of the activity at any depth and gives each TextView, subclasses included, the
 * stored typeface. The size is applied only when _x is true. _myfont runs again for each TextView.
 */
public static String  _setfont(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,boolean _x,int _int_textsize) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _act.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1;index1++){
_v.setObject((android.view.View)(group1.Get(index1)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(_v.getObject()));
_txt.setTypeface((android.graphics.Typeface)(_myfont(_ba).getObject()));
if (_x==anywheresoftware.b4a.keywords.Common.True) { 
_txt.setTextSize((float) (_int_textsize));}
;
 };
 }
;
return "";
}
/**
 * Walks the direct children of _mpanel: TextViews get the given typeface and size, and ViewGroups
 * are searched recursively. Unlike _setfont, the size is always applied and the font is passed in.
 */
public static String  _settypeface(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _mpanel,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mytypeface,int _fontsize) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
anywheresoftware.b4a.objects.PanelWrapper _mpanel2 = null;
int _i = 0;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_mpanel.getSize()-1);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_v.setObject((android.view.View)(_mpanel.Get(_i)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b.setObject((android.widget.TextView)(_v.getObject()));
_b.setTypeface((android.graphics.Typeface)(_mytypeface.getObject()));
_b.setTextSize((float) (_fontsize));
 }else 
{
// nested containers are handled recursively
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_mpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The child ViewGroup is wrapped as a panel so the recursive call can read its size and children.
_mpanel2 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()));
_settypeface(_ba,_mpanel2,_mytypeface,_fontsize);
 }};
 }
};
return "";
}
/**
 * Draws _s in the Material Icons typeface, centered in a 32-dip square bitmap, and returns it as a
 * drawable that fills its bounds.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap(anywheresoftware.b4a.BA _ba,String _s,float _textsize,int _linecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
double _textheight = 0;
float _x = 0f;
float _y = 0f;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent(32),anywheresoftware.b4a.keywords.Common.DipToCurrent(32));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_textheight = _cvs.MeasureStringHeight(_s,anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_textsize);
_x = 0f;
_y = 0f;
// horizontal center
_x = (float) (_bmp.getWidth()/(double)2);
// vertical center
_y = (float) (_textheight/(double)2+_bmp.getHeight()/(double)2);
_cvs.DrawText(_ba,_s,_x,_y,anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_textsize,_linecolor,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _bd;
}
/**
 * Falls back to 12 when TextSizee.txt is missing, whereas _create_file writes 14. Stored text is
 * truncated the same way as in _myfont.
 */
public static int  _txtsize(anywheresoftware.b4a.BA _ba) throws Exception{
int _size = 0;
_size = 12;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"TextSizee.txt")) { 
_size = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"TextSizee.txt")));
 };
return _size;
}
public static String  _utils(anywheresoftware.b4a.BA _ba,String _text,boolean _en2fa) throws Exception{
wir.hitex.recycler.Hitex_Utils _enfa = null;
_enfa = new wir.hitex.recycler.Hitex_Utils();
// converts digits between English and Persian
if (_en2fa==anywheresoftware.b4a.keywords.Common.True) { 
// The converted text is returned directly, so no further processing happens here.
return _enfa.EnToFa(_text);
 }else {
return _enfa.FaToEn(_text);
 }
}
/**
 * Inflates the XML layout resource named _layout into _pn, then repoints the _pn wrapper at a view
 * found by id. That id is "layout" for adadlayout and "select1" for any other layout, so the
 * inflated layout must contain a view with that id.
 */
public static String  _xmllayoutbuilders(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pn,String _layout) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb2 = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
anywheresoftware.b4j.object.JavaObject _found = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_xlb2 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
// Inflation has to come first, because the findViewById lookups below search the views it adds.
_xlb2.LoadXmlLayout(_ba,(android.view.ViewGroup)(_pn.getObject()),_layout);
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_found = new anywheresoftware.b4j.object.JavaObject();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_pn.getObject());
// the panel is replaced by the loaded layout's root container
if (_layout.equals("adadlayout")) { 
_found.setObject(_jo.RunMethod("findViewById",new Object[]{_xlb.GetResourceId("id","layout")}));
 }else {
_found.setObject(_jo.RunMethod("findViewById",new Object[]{_xlb.GetResourceId("id","select1")}));
 };
_pn.setObject((android.view.ViewGroup)(_found.getObject()));
return "";
}
}
