/*
 * Shows a paged list of gatherings read from the host. activity_create builds the list and calls
 * _loddb, which requests _isvheight1 rows from offset _ioffset1 and moves the offset on. The reply
 * reaches _download_ongetstringoklistener, which appends each row's fields to the five _list_heyat
 * lists and adds a list row holding that row's index. The list view then calls the heyat creator
 * and filler subs to draw rows, and _ulv_heyat_scrolled asks for the next page near the end. The
 * lifecycle methods pass each Android callback to the B4A runtime through the process-wide
 * processBA.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The heyat gatherings.
 */
public class heat_act extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front, set in onCreate and onResume and cleared in onPause; every static sub
	 * below reaches views and helpers through it, so those subs can run only while an instance is
	 * current.
	 */
	public static heat_act mostCurrent;
	/**
	 * Becomes true once WaitForLayout has run the create sequence, so any later run of that
	 * runnable returns at once; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process; it decides whether onCreate builds
	 * processBA and is passed to activity_create as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and kept by later instances; events raised
	 * through it reach the static subs of this class.
	 */
	public static BA processBA;
	/**
	 * Bound to this instance's layout; null until afterFirstLayout creates it together with
	 * _activity.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem during activity_create and read each time onCreateOptionsMenu runs.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached on the first key event: whether the B4A code has the key subs, so processBA is asked
     * only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_new = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_heyat = null;
public anywheresoftware.b4a.objects.collections.List[] _list_heyat = null;
/**
 * Rows per page, sent as limitval2; it stays zero until activity_create sets it.
 */
public static int _isvheight1 = 0;
/**
 * Row offset sent as offsetval2; _loddb adds the page size right after each send, so it names the
 * first row not yet requested.
 */
public static int _ioffset1 = 0;
/** True from a page request until its reply, so scrolling at the end asks for one page at a time. */
public static boolean _loading = false;
/**
 * Recreated by _globals; initializing it with the prefix download is what routes its string reply
 * to _download_ongetstringoklistener.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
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
public ir.dalmetia.namazyavaran.ofline_list_by_catagory _ofline_list_by_catagory = null;
public ir.dalmetia.namazyavaran.show_image _show_image = null;
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;

public static Class<?> getObject() {
		return heat_act.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the process's first instance creates processBA and loads its sub table; a later
        // instance instead finishes a paused one that is still alive, so only one copy of this
        // screen stays open.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.heat_act");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (heat_act).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Cleared until afterFirstLayout publishes the new activity BA, so the old instance's BA
        // is not handed out meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout made next runs the create sequence for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout wait starts 5 ms later from here; otherwise wl
        // is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then runs the create sequence once; if a
	 * pause clears mostCurrent meanwhile, the polling ends without it.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params before activity_create reads the
			// activity's height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Step order matters: the activity BA and _activity must exist before _globals and
		// activity_create, which load layouts and views through them.
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.heat_act");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL and CREATE raised and _activity rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.heat_act", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // _globals must build the view wrappers and _download before activity_create uses them, so
        // the globals run first.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (heat_act) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has read it, so only the first create in the process
		// sees FirstTime true.
		isFirst = false;
		// Resume is raised here only if this instance is still the current one after
		// activity_create ran.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (heat_act) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks Android to rebuild the options menu so that items added in activity_create show;
        // reflection keeps the call away from API levels below 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when an activity_actionbarhomeclick sub
            // exists; a failing reflection call is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that handles the menu itself stops the default building here.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			MenuItem miwrap = menu.add(mi.title);
			if (mi.drawable != null)
				miwrap.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar)
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(miwrap, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's event name, lower-cased, plus _click, with the item title
			// as sender.
			miwrap.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true; 
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only this item id raises activity_actionbarhomeclick and is consumed; other ids go to the
     // superclass.
     if (item.getItemId() == 16908332) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
     super.onPrepareOptionsMenu(menu);
     // Returns true whatever the hook does, so the menu is always shown.
     processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
     return true;
     
 }
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
     super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when such a sub exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From API 18 on, the back key is handled on a later handler turn and reported as
			// consumed at once; the sub's answer can then only finish the activity, never pass the
			// key on.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the sub at once and reach the superclass only when it returned
				// False for a key other than back.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
				}
			}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. Example: a sub that returns False for the back key
			// makes this finish the activity, while True keeps it open.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Key-up uses the same caching and rule: anything but an explicit False from the sub
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Without _activity, afterFirstLayout never ran and there is nothing to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (heat_act) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here no instance is current until the next onResume, so a static sub run in between
        // would find mostCurrent null.
        mostCurrent = null;
        // An instance paused without finishing is remembered weakly, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance is forgotten, so no later onCreate tries to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //null until afterFirstLayout has run
        	// The resume event is posted rather than raised, so it runs after this method and its
        	// hooks return.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on a later handler turn, but only if the instance it was made for is
     * still current; a pause in between makes it do nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (heat_act) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime gets the full result first; the hooks then get only the request and result
        // codes, without the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		 // Raising globals runs _globals below.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // One activity_permissionresult per permission, true when its result is zero, which is
        // Android's granted code.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // The main class name is built from the package name; a failure to find or run its
                // initializeProcessGlobals is rethrown unchecked and stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _globals() throws Exception{
// Rebuilds every view wrapper and resets paging, so each new instance starts at offset 0 with
// empty lists.
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._panel_new = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ulv_heyat = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
// [0] id, [1] title, [2] place, [3] time, [4] image URL: the same position describes the same gathering
mostCurrent._list_heyat = new anywheresoftware.b4a.objects.collections.List[5];
{
// Each of the five slots gets its own empty List; the new array alone holds only nulls.
int d0 = mostCurrent._list_heyat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_heyat[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_isvheight1 = 0;
_ioffset1 = 0;
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("heat_act",mostCurrent.activityBA);
// Stretches panel_new from its top to the bottom of the activity; the list view is later given the
// same height.
mostCurrent._panel_new.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._panel_new.getTop()));
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_heyat,4);
// ten gatherings a page
_isvheight1 = 10;
// The event prefix ulv_heyat is what routes scrolling to _ulv_heyat_scrolled.
mostCurrent._ulv_heyat.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_heyat");
mostCurrent._ulv_heyat.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_heyat.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_heyat.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(222,222,222));
// Registers the 100 dip row layout heyat with its creator and filler subs; the AddItem calls in
// the reply handler use this layout name.
mostCurrent._ulv_heyat.AddLayout("heyat","heyat_LayoutCreator","heyat_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
// The list fills the panel: the full screen width and the panel's height.
mostCurrent._panel_new.AddView((android.view.View)(mostCurrent._ulv_heyat.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._panel_new.getHeight());
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("هیأت کجا بریم"));
mostCurrent._actionbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The first page is requested only once the list exists, so its rows have somewhere to go.
ir.dalmetia.namazyavaran.heat_act._loddb();
return "";
}
public static String  _loddb() throws Exception{
// Raised before sending, so scrolling while this reply is pending starts no second request.
_loading = anywheresoftware.b4a.keywords.Common.True;
// The OK reply handler hides this dialog again.
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,"لطفا صبر کنید",anywheresoftware.b4a.keywords.Common.False);
// _isvheight1 gatherings from _ioffset1 on; the reply comes back under the tag "heyat"
mostCurrent._download.initialize(processBA,"download").BuildGetQuery(mostCurrent._all_d_cod._hostname+"/heyat.php","heyat").addParametrs("limitval2",BA.NumberToString(_isvheight1)).addParametrs("offsetval2",BA.NumberToString(_ioffset1)).executRequesAsString();
// Example with ten rows a page: the first call sends offset 0 and leaves 10, the second sends 10
// and leaves 20.
_ioffset1 = _ioffset1+_isvheight1;
return "";
}
public static String  _download_ongetstringoklistener(String _srt_result,String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String[] _rows = null;
int _z = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _k = 0;
// The dialog and the flag are reset before the reply is checked, so an empty page also ends the
// wait.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_loading = anywheresoftware.b4a.keywords.Common.False;
// an empty page (past the last gathering) adds nothing
if (_srt_result== null || _srt_result.trim().equals("")) { 
if (true) return "";};
if ((_tag).equals("heyat")) { 
// The reply holds one JSON array per gathering, separated by <hr>; for example, two arrays joined
// by <hr> yield two rows.
_rows = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_srt_result);
{
final int step1 = 1;
final int limit1 = (int) (_rows.length-1);
for (_z = 0 ; (step1 > 0 && _z <= limit1) || (step1 < 0 && _z >= limit1); _z = ((int)(0 + _z + step1)) ) {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_rows[_z]);
_list1 = new anywheresoftware.b4a.objects.collections.List();
// [id, title, place, time, image URL]
_list1 = _parser.NextArray();
// Field k goes to list k, so the five lists grow together and one index means the same gathering
// in each.
for (_k = 0 ; _k <= 4; _k = (0 + _k + 1) ) {
mostCurrent._list_heyat[_k].Add((Object)(BA.ObjectToString(_list1.Get(_k))));
 }
// the row value is the gathering's place in the lists
mostCurrent._ulv_heyat.AddItem("heyat",(long) (mostCurrent._list_heyat[0].getSize()-1));
 }
};
 };
return "";
}
/**
 * The view order fixed here is what the filler relies on: it reads view 0 as the image and view 1
 * as the label.
 */
public static String  _heyat_layoutcreator(String _data,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// view 0: the picture at the right; view 1: title, place and time beside it
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The picture sits at 70 percent of the width, is 25 percent wide and 90 dip high, inside the 100
// dip row.
_p.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(90));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The label spans from 5 dip to 65 percent of the width, over the row's full height.
_p.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(65,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
return "";
}
/**
 * _index is the row value given to AddItem, so it reads the same position in every list.
 */
public static String  _heyat_contentfiller(long _index,String _data,anywheresoftware.b4a.objects.PanelWrapper _p,int _tag) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Wraps the row's existing image view instead of making a new one, because the creator already
// built the views.
_img.setObject((android.widget.ImageView)(_p.GetView(0).getObject()));
// a gathering without a picture shows the app's icon from the host, as top_user does
if (BA.ObjectToString(mostCurrent._list_heyat[4].Get((int) (_index))).equals("")) { 
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",mostCurrent._all_d_cod._hostname+"/icon_min.png").CenterCrop().Into(_img);
 }else {
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_heyat[4].Get((int) (_index)))).CenterCrop().Into(_img);
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_p.GetView(1).getObject()));
// Three lines: the title, then the place and the time, each after its own label text.
_lbl.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._list_heyat[1].Get((int) (_index)))+anywheresoftware.b4a.keywords.Common.CRLF+"مکان: "+BA.ObjectToString(mostCurrent._list_heyat[2].Get((int) (_index)))+anywheresoftware.b4a.keywords.Common.CRLF+"زمان: "+BA.ObjectToString(mostCurrent._list_heyat[3].Get((int) (_index)))));
return "";
}
public static String  _ulv_heyat_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _fromtouch,boolean _down) throws Exception{
// the next page once the last visible row is among the last five while scrolling down
if (_totalitemcount>5 && _firstvisibleitem+_visibleitemcount>_totalitemcount-5 && _down && _loading==anywheresoftware.b4a.keywords.Common.False) { 
// Example: with 20 rows, 12 as the first visible row and 4 visible, 16 exceeds 15, so a page is
// asked for if scrolling down with no request pending; with 5 rows or fewer, nothing is loaded.
ir.dalmetia.namazyavaran.heat_act._loddb();
 };
return "";
}
/**
 * Nothing is saved or restored across pause and resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
