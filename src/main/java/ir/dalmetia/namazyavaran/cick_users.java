/*
 * Shows a screen listing users fetched from an Ignore_User server plugin for the current user, and
 * lets one be removed (unblocked) after a confirm dialog. The Android lifecycle methods build a
 * process-wide BA once, wait until the root layout has a size, then raise the globals,
 * activity_create and activity_resume subs; later key, menu, pause and resume callbacks are
 * forwarded as named events. _activity_create sets up the list view and calls _loddb, whose POST
 * answer reaches a resumable sub that parses records into the parallel _list_new lists and adds
 * one list item per user. The row filler reads those lists by item position, a row tap opens the
 * dialog, and a confirmed unblock posts a second request whose success restarts the screen.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import aria.photoshop.Photoshop;

import com.hitex_glide.Hitex_Glide;
import com.telrozo.sh.fastnet.Fastnet;

import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the B4A runtime can add menu items and reach this activity; most state
 * is static, so it is shared by every instance of this screen in the process.
 */
public class cick_users extends ActionBarActivity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume, cleared in onPause, and checked
	 * by delayed runnables so they act only on the live instance.
	 */
	public static cick_users mostCurrent;
	/**
	 * Set once the root layout has been measured; WaitForLayout stops polling when it is true, and
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view set as content in onCreate; WaitForLayout waits for it to get a size.
	 */
	BALayout layout;
	public static BA processBA;
	/**
	 * Activity-level BA, null until afterFirstLayout builds it; onResume uses that null to skip
	 * raising resume during creation.
	 */
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    	ActivityWrapper _activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA and the device scale are set up only on the first creation in the process;
        // later instances reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.cick_users");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (cick_users).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // The activity-level BA is dropped until afterFirstLayout creates one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when this call returns true; otherwise this method
        // schedules nothing further.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured height and width and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the first layout was already handled or no instance is current, for example
			// when the activity paused before being measured.
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that is no longer current, such as one replaced before its layout was
        // measured, does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.cick_users");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets SHELL on the first run and CREATE with this activity's
        // objects, and the activity wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.cick_users", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main class are set before this activity's globals, and both exist
        // before activity_create uses fields such as _list_new.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (cick_users) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub receives true on the first creation in
		// the process.
		isFirst = false;
		// Checked again because activity_create runs app code; if another instance became current
		// meanwhile, resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (cick_users) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or later; a failure is
        // printed and ignored.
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
            // The home button is enabled only when an activity_actionbarhomeclick sub exists; the
            // ActionBar calls go through reflection and failures are printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true replaces the menu built below.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;

		// Without any added items no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are placed in the action bar through setShowAsAction,
                    // called reflectively on API 11 and later.
                    if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased, so the item added with event forward raises
			// forward_click, handled by _forward_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick; every other item goes to the default handling.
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
    // The hook's result is ignored; true is returned so the menu is displayed.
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
       // Raised only when the sub exists, passing whether the window gained focus.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return cick_users.class;
	}
	/**
	 * Cached results of subExists; null means not yet looked up, so each lookup happens once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before any activity_keypress handling.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later Back is consumed at once and activity_keypress runs later
            // through the handler; other keys, and Back on older versions, run the sub directly
            // and reach the default handling only when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
			// A null or true result counts as handled; false on Back finishes the activity, and
			// false on other keys lets Android handle the key. For example _activity_keypress
			// returns True for Back after finishing itself, so nothing more happens here.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, a null or true result from activity_keyup consumes the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one so later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no activity wrapper and raises nothing.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is whether the activity is finishing rather than going into the background.
        BA.LogInfo("** Activity (cick_users) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables return
        // without acting.
        mostCurrent = null;
        // Only an instance left in the background is remembered, so a new onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message, after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if it is still mostCurrent when
     * the message runs, so a pause in between cancels it.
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
            BA.LogInfo("** Activity (cick_users) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The runtime receives the full result; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, _globals, which creates this instance's view wrappers and lists.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission; a grant result of 0 is
        // passed as true and any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown as a RuntimeException, ending creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database object, created in _process_globals and opened through
 * _all_d_cod._db_initialize in activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _mybank = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Row padding in pixels, 5 dip, set in _globals; added twice to each measured row height.
 */
public static int _padding = 0;
/**
 * Height of the last row measured in the download handler; it also becomes part of that row's
 * layout name.
 */
public static int _height = 0;
/**
 * Parallel lists filled by the download handler: index 0 holds user ids, 1 names, 2 usernames and
 * 3 profile picture addresses, so list item n reads entry n of each. _globals creates 11 lists and
 * this file reads the first four.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_new = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public anywheresoftware.b4a.objects.PanelWrapper _news_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_new = null;
public anywheresoftware.b4a.objects.PanelWrapper _pmatn = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
public static int _stop_new = 0;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public aria.photoshop.Photoshop _radius1 = null;
/**
 * References to the app's other modules; this file uses members such as the _all_d_cod helpers and
 * _home._username_me1.
 */
public main _main = null;
public home _home = null;
public post_matn_user _post_matn_user = null;
public all_d_cod _all_d_cod = null;
public top_user _top_user = null;
public ads _ads = null;
public ofline_act_matn _ofline_act_matn = null;
public play_move _play_move = null;
public send_matn_ _send_matn_ = null;
public show_allpost_me _show_allpost_me = null;
public edit_profile _edit_profile = null;
public ser _ser = null;
public imagedownloader _imagedownloader = null;
public fav _fav = null;
public private_msg _private_msg = null;
public nazarat _nazarat = null;
public home1 _home1 = null;
public heat_act _heat_act = null;
public ofline_list_by_catagory _ofline_list_by_catagory = null;
public show_image _show_image = null;
public moshavere _moshavere = null;
public loding_all _loding_all = null;
public imagedownloader3 _imagedownloader3 = null;
public nazarat_send _nazarat_send = null;
public st _st = null;
public starter _starter = null;

/**
 * Resumable handler for a finished POST: a dl_uclick answer is split into user records appended to
 * _list_new and the list view, and a dbluck answer reports the unblock result. It is created with
 * a null parent, so everything it reaches through parent is static.
 */
public static class ResumableSub_download_onPostStringOkListener extends BA.ResumableSub {
public ResumableSub_download_onPostStringOkListener(cick_users parent,String _result,String _tag) {
this.parent = parent;
this._result = _result;
this._tag = _tag;
}
cick_users parent;
String _result;
String _tag;
anywheresoftware.b4a.objects.LabelWrapper _l2 = null;
/**
 * step5 and limit5 drive the record loop across states 13, 34 and 35.
 */
int step5;
int limit5;
String[] _total = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list = null;
String _id1 = "";
String _name1 = "";
String _username1 = "";
String _profileaks = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks out of the switch, so the loop runs until state
        // -1 returns or Sleep returns to wait; an exception jumps to catchState, or is rethrown
        // when catchState is 0.
        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// The outer try covers the whole handler: any exception not caught by the inner try goes to state
// 32, which logs it.
this.state = 33;
this.catchState = 32;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 32;
// The progress dialog shown by _loddb or _msg_all_buttonpressed is hidden for either kind of
// answer.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log(_result);
 if (true) break;

case 4:
this.state = 30;
// A null result skips both tag branches.
if (_result!= null) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 20;
// dl_uclick is the tag of the list request sent by _loddb.
if (_tag.equals("dl_uclick")) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 19;
// Errors while parsing the list go to state 18, which logs and closes the activity.
this.catchState = 18;
this.state = 12;
if (true) break;

case 12:
this.state = 13;
this.catchState = 18;
// hidden label used only to measure the height of each row
_l2 = new anywheresoftware.b4a.objects.LabelWrapper();
_l2.Initialize(mostCurrent.activityBA,"");
_l2.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_l2.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)+2));
// The label is added to _panel_new at 79% of the screen width.
mostCurrent._panel_new.AddView((android.view.View)(_l2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent(79,mostCurrent.activityBA),50);
anywheresoftware.b4a.keywords.Common.Log(_result);
_total = new String[0];
java.util.Arrays.fill(_total,"");
// Records in the answer are separated by <hr>; for example A<hr>B<hr>C gives three strings.
_total = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_result);
 if (true) break;

case 13:
this.state = 16;
step5 = 1;
// limit5 is the last record index; three records give 2.
limit5 = (int) (_total.length-1);
// The server answers every blocked user at once, so a later request (the next page) adds only
// the users past those already listed.
_i = mostCurrent._list_new[0].getSize() ;
// For example, with three records and an empty list _i runs 0 to 2; a later answer with the same
// three records starts at 3 and adds nothing, while five records add indexes 3 and 4.
this.state = 34;
if (true) break;
case 15:
this.state = 35;
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
// Each record is a JSON array read in order as id, name, username and profile picture address; a
// record that is not such an array throws into state 18.
_json.Initialize(_total[_i]);
_list = new anywheresoftware.b4a.objects.collections.List();
_list = _json.NextArray();
_id1 = "";
_name1 = "";
_username1 = "";
_profileaks = "";
_id1 = BA.ObjectToString(_list.Get(0));
_name1 = BA.ObjectToString(_list.Get(1));
_username1 = BA.ObjectToString(_list.Get(2));
_profileaks = BA.ObjectToString(_list.Get(3));
mostCurrent._list_new[0].Add((Object)(_id1));
mostCurrent._list_new[1].Add((Object)(_name1));
mostCurrent._list_new[2].Add((Object)(_username1));
mostCurrent._list_new[3].Add((Object)(_profileaks));
// The label stays hidden; its text is the name plus a line break, so the measured height covers
// one extra line.
_l2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_l2.setText(BA.ObjectToCharSequence(_name1+anywheresoftware.b4a.keywords.Common.CRLF));
// For example a measured text height of 40 px with _padding of 10 px gives _height 60.
_height = (int) (mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_l2.getObject()),BA.ObjectToCharSequence(_l2.getText()))+_padding*2);
// The layout name carries the height, so rows of equal height share one layout: height 60 gives
// Layout460. The creator and filler names route to _new_layoutcreator and _new_contentfiller.
mostCurrent._ulv_new.AddLayout("Layout4"+BA.NumberToString(_height),"new_LayoutCreator","new_ContentFiller",_height,anywheresoftware.b4a.keywords.Common.False);
// The item value is the user's place in the lists.
mostCurrent._ulv_new.AddItem("Layout4"+BA.NumberToString(_height),mostCurrent._list_new[0].getSize()-1);
 if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
this.catchState = 32;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
// A parse failure closes the screen.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 19:
this.state = 20;
this.catchState = 32;
 if (true) break;

case 20:
this.state = 29;
// dbluck is the tag of the unblock request sent from _msg_all_buttonpressed.
if (_tag.equals("dbluck")) { 
this.state = 22;
;}if (true) break;

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 28;
// Success is judged by the answer containing the word successfully.
if (_result.contains("successfully")) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("UnBlock_usre_ok"));
// Sleep makes resume return now and continue at state 36 after 1000 ms, leaving the message
// visible that long.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 36;
return;
case 36:
this.state = 28;
// reopen the list so it shows the remaining users
parent.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,cick_users.getObject());
 if (true) break;

case 27:
this.state = 28;
// Any other answer shows the localized Error text.
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Error"));
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 33;
 if (true) break;

case 32:
this.state = 33;
this.catchState = 0;
// Logs the exception; the handler then ends at state 33.
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 33:
this.state = -1;
this.catchState = 0;
if (true) break;

case 34:
this.state = 16;
// Loop test: with a step of 1, records are read while _i is at most limit5; otherwise state 16
// ends the loop.
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 15;
if (true) break;

case 35:
this.state = 34;
_i = ((int)(0 + _i + step5)) ;
if (true) break;
 };
        } catch (Exception e) {
            // Outside any try block the exception goes to the caller.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            // LastException returns this error in the catch states.
            processBA.setLastException(e);
        }
        }
}
}
/**
 * Runs through the activity_create event after the globals exist: loads the fav layout, sets up
 * the action bar and list view, and sends the first list request through _loddb.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _csr = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _r1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
mostCurrent._activity.LoadLayout("fav",mostCurrent.activityBA);
_setanimation("file3","file4");
mostCurrent._news_pnl.Initialize(mostCurrent.activityBA,"news_pnl");
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
mostCurrent._radius1.Initialize(processBA,"radius1");
mostCurrent._pmatn.Initialize(mostCurrent.activityBA,"pmatn");
_csr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_csr.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_csr.setPosition(0);
_csr.Close();
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Users_kicks")));
mostCurrent._actionbar.setTitleTextColor(Colors.White);
mostCurrent._actionbar.setSubTitleTextColor(Colors.White);
_r1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_r1.GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable(_bd.getObject());
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new,10);
// The event prefix ulv_new routes scroll events to _ulv_new_scrolled.
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(Colors.RGB(222,222,222));
// The list fills _panel_new: full screen width and the panel's current height.
mostCurrent._panel_new.AddView((android.view.View)(mostCurrent._ulv_new.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._panel_new.getHeight());
_loddb();
// apply the app font and text size to every label of the layout
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
final anywheresoftware.b4a.BA.IterableList group11 = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen11 = group11.getSize();
// _i starts at 0 from its declaration.
for (; _i < groupLen11;_i++){
_v.setObject((android.view.View)(group11.Get(_i)));
if ((_v.getObjectOrNull() instanceof android.widget.TextView)) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_lbl.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)+2));
}
}
_r1 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd1.setObject((android.graphics.drawable.BitmapDrawable)(_r1.GetDrawable("arrow_forward")));
// The Back item uses event name forward, so tapping it runs _forward_click; the final True places
// it in the action bar.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Back")),"forward",_bd1.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
// The action bar's text gets the Casablanca.ttf asset font at size 16, after the generic font pass
// above.
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Casablanca.ttf"))),16);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes the screen with the file2/file1 transition and returns True so the runtime treats
// the key as handled; other keys return False and get default handling.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
_setanimation("file2","file1");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _anim2_animationend() throws Exception{
// A translate animation only moves the drawing, so the panel is moved for real after it ends: 150%
// of the screen height down, out of view.
mostCurrent._news_pnl.setTop(mostCurrent._news_pnl.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(150,mostCurrent.activityBA));
return "";
}
public static void  _download_onpoststringoklistener(String _result,String _tag) throws Exception{
// Every answer from the download Fastnet object arrives here; resume runs the state machine from
// state 0 at once.
ResumableSub_download_onPostStringOkListener rsub = new ResumableSub_download_onPostStringOkListener(null,_result,_tag);
rsub.resume(processBA, null);
}
public static String  _forward_click() throws Exception{
mostCurrent._activity.Finish();
_setanimation("file2","file1");
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create and creates fresh wrappers for this instance, so the lists start
// empty for each new instance.
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._radius1 = new aria.photoshop.Photoshop();
mostCurrent._pmatn = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list_new = new anywheresoftware.b4a.objects.collections.List[11];
{
int d0 = mostCurrent._list_new.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._panel_new = new anywheresoftware.b4a.objects.PanelWrapper();
_stop_new = 0;
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
// 5 dip in pixels at the current density; for example 10 px at density 2.
_padding = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
mostCurrent._news_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_height = 0;
return "";
}
public static String  _imageview3_click() throws Exception{
mostCurrent._pmatn.RemoveView();
return "";
}
public static String  _loddb() throws Exception{
// The progress dialog stays until the download handler hides it.
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
// POSTs the current username from _home to the list script with tag dl_uclick and no-cache
// headers, and returns without waiting; the answer arrives at _download_onpoststringoklistener.
new Fastnet().initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Ignore_User/dl_uclick.php","dl_uclick").addParametrs("user",mostCurrent._home._username_me1).addHeder("Cache-Control","no-store, no-cache, must-revalidate, max-age=0").executRequesAsString();
return "";
}
public static String  _msg_all_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
int _k = 0;
String[] _c_id = null;
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_dialog.getTag())+anywheresoftware.b4a.keywords.Common.CRLF+_action);
// Only dialogs whose tag carries the UnBlock_usre prefix, set in _pa3_click, are handled; any
// other tag returns at once.
if ((BA.ObjectToString(_dialog.getTag()).contains("UnBlock_usre"))) { 
// Only the positive button sends a request; any other action returns without one.
if ((_action).equals("POSITIVE")) { 
_k = 0;
_c_id = new String[0];
java.util.Arrays.fill(_c_id,"");
// tag holds "<id><br><username>" after the prefix
_c_id = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",BA.ObjectToString(_dialog.getTag()).replace("UnBlock_usre",""));
{
final int step8 = 1;
final int limit8 = (int) (_c_id.length-1);
_k = 0 ;
for (;_k <= limit8 ;_k = _k + step8 ) {
 }
};
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
// Sends the row's id and username with the current user's name; the tag dbluck selects the result
// branch in the download handler. A tag without <br> makes _c_id[1] throw here.
new Fastnet().initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Ignore_User/Delete_Ignore_User.php","dbluck").addParametrs("id",_c_id[0]).addParametrs("user_me",mostCurrent._home._username_me1).addParametrs("user_g",_c_id[1]).addHeder("Cache-Control","no-store, no-cache, must-revalidate, max-age=0").executRequesAsString();
return "";
}
}else {
return "";
};
return "";
}
/**
 * Fills one row when it is shown: _itemposition is the value given to AddItem, the index of that
 * user in _list_new. Views are matched by resource id; the text view gets the name, tagged with
 * the username, and the image button the profile picture.
 */
public static String  _new_contentfiller(long _itemposition,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _itemdownload) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo_r = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuillder = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _x = null;
com.hitex_glide.Hitex_Glide _glide = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_jo_r = new anywheresoftware.b4j.object.JavaObject();
_layoutbuillder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
final anywheresoftware.b4a.BA.IterableList group4 = _panel.GetAllViewsRecursive();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_v.setObject((android.view.View)(group4.Get(index4)));
_jo_r.setObject((java.lang.Object)(_v.getObject()));
// match the view by its resource id
switch (BA.switchObjectToInt(_jo_r.RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_layoutbuillder.GetResourceId("id","textView"),_layoutbuillder.GetResourceId("id","imageButton"))) {
case 0:
_x = new anywheresoftware.b4a.objects.LabelWrapper();
_x.setObject((android.widget.TextView)(_v.getObject()));
_x.setText(BA.ObjectToCharSequence(mostCurrent._list_new[1].Get((int)(_itemposition))));
_x.setTag(mostCurrent._list_new[2].Get((int)(_itemposition)));
_x.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
break;
case 1:
// _imageview1 is replaced for each row, so it ends up pointing at the last filled row's image.
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1.setObject((android.widget.ImageView)(_v.getObject()));
mostCurrent._imageview1.setGravity(Gravity.FILL);
// app icon as placeholder until the profile picture is loaded
mostCurrent._imageview1.setBitmap(mostCurrent._radius1.GetCircleBitmap(mostCurrent._all_d_cod._app_icon(mostCurrent.activityBA).getBitmap()));
_glide = new com.hitex_glide.Hitex_Glide();
// _all_d_cod._time is appended as a query string to the picture address, so a different value
// yields a different URL; Glide loads it into the view cropped to a circle.
_glide.Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_new[3].Get((int)(_itemposition)))+"?"+mostCurrent._all_d_cod._time).CircleCrop().Into(mostCurrent._imageview1);
break;
}
;
 }
;
// transparent overlay that receives the row click
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The event prefix pa3 sends its clicks to _pa3_click.
_p.Initialize(mostCurrent.activityBA,"pa3");
_p.setColor(Colors.Transparent);
// Tag <id><br><username> for the confirm dialog; id 7 and username u1 give 7<br>u1.
_p.setTag((Object)(BA.ObjectToString(mostCurrent._list_new[0].Get((int)(_itemposition)))+"<br>"+BA.ObjectToString(mostCurrent._list_new[2].Get((int)(_itemposition)))));
// Added last, so it lies above the row's other views and covers the whole row.
_panel.AddView((android.view.View)(_p.getObject()),0,0,_panel.getWidth(),_panel.getHeight());
return "";
}
public static String  _new_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Each row inflates the other_activity XML layout through _all_d_cod.
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel,"other_activity");
return "";
}
public static String  _news_pnl_click() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim2 = null;
_anim2 = new flm.b4a.animationplus.AnimationPlusWrapper();
// Slides the panel down by a full screen height over 250 ms; _anim2_animationend then moves it.
_anim2.InitializeTranslate(mostCurrent.activityBA,"anim2",0,0,0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_anim2.setDuration(250);
_anim2.Start((android.view.View)(mostCurrent._news_pnl.getObject()));
return "";
}
public static String  _pa3_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _j = 0;
String[] _c_id = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the transparent pa3 overlay of the tapped row, whose tag was set in
// _new_contentfiller.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_j = 0;
_c_id = new String[0];
java.util.Arrays.fill(_c_id,"");
_c_id = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",BA.ObjectToString(_p.getTag()));
{
final int step5 = 1;
final int limit5 = (int) (_c_id.length-1);
_j = 0 ;
for (;_j <= limit5 ;_j = _j + step5 ) {
 }
};
// The dialog tag is UnBlock_usre followed by the row tag, for example UnBlock_usre7<br>u1, which
// _msg_all_buttonpressed takes apart.
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("UnBlock_usre_ok2"),mostCurrent._languageset.GetString("Unblock"),mostCurrent._languageset.GetString("No"),"UnBlock_usre"+BA.ObjectToString(_p.getTag()));
return "";
}
public static String  _process_globals() throws Exception{
// Creates the process-wide SQL object; it is opened later in activity_create.
_mybank = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _setanimation(String _anim11,String _anim21) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _id11 = 0;
int _id21 = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Resource ids are looked up by name at runtime in the package's R$anim class, found from
// BA.packageName, so an animation name without a resource throws.
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_id11 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_anim11)));
_id21 = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_anim21)));
_r.Target = _r.GetActivity(processBA);
// overridePendingTransition is called on the current activity, applying the given enter and exit
// animations to the transition being made.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_id11),(Object)(_id21)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _isdirectionup,boolean _isatlastitem) throws Exception{
int _itemcount = 0;
// Paging is considered only when more than five items are listed.
if (_totalitemcount>5) { 
if (_totalitemcount==0) { 
_itemcount = 20;
}else {
// itemcount is the total count; 12 items give a threshold of 7.
_itemcount = _totalitemcount;
};
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_firstvisibleitem));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_itemcount-5));
// load the next page when the end of the list is reached
if (_firstvisibleitem>_itemcount-5 && _isatlastitem) { 
// _stop_new counts the pages asked for.
_stop_new = _stop_new+1;
// For example, with 12 items a first visible index of 8 at the last item passes, and the download
// handler appends the new answer from index 12 on.
_loddb();
};
};
return "";
}
// makes web addresses, e-mails, phone numbers and map addresses in the view clickable
public void link(TextView view) {
    Linkify.addLinks(view, Linkify.ALL);
}
// lets the view's text scroll
public void zxc(TextView view) {
    view.setMovementMethod(new ScrollingMovementMethod());
}
}
