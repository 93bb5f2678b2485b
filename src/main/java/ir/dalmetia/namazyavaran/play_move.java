/*
 * Streams one help video below an app-compat toolbar and stops it when the user closes the screen.
 * Android lifecycle callbacks become named events on the static processBA, which is loaded with
 * this class's methods, so each event reaches the matching underscore method at the end: globals
 * creates the wrappers, activity_create builds the screen, and activity_pause stops playback. The
 * screen is built in two steps. onCreate installs an empty BALayout and WaitForLayout polls until
 * it has a size; afterFirstLayout then creates activityBA and raises globals, activity_create and
 * activity_resume in that order. Static mostCurrent names the live instance and is cleared on
 * pause.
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
 * Plays a help video.
 */
public class play_move extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume and cleared in onPause,
	 * so code that runs after a pause sees null and must check for it.
	 */
	public static play_move mostCurrent;
	/**
	 * Static flag shared by all instances. Each onCreate resets it to false, and WaitForLayout
	 * sets it once it sees a sized layout, so a poll that fires after that returns without running
	 * afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes. While it is true, onCreate builds a
	 * new processBA, and activity_create receives it as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher. It is created in the first onCreate and kept in a static, so
	 * later instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher tied to layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that to tell a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read only when onCreateOptionsMenu builds the menu; null
     * means there are no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive, and onDestroy clears the link.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether activity_keypress exists. It is null until the first key press, then fixed
     * for this instance.
     */
    private Boolean onKeySubExist = null;
    /**
     * Does the same for activity_keyup, filled on the first key release.
     */
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
public ir.dalmetia.namazyavaran.all_d_cod _all_d_cod = null;
public ir.dalmetia.namazyavaran.top_user _top_user = null;
public ir.dalmetia.namazyavaran.ads _ads = null;
public ir.dalmetia.namazyavaran.ofline_act_matn _ofline_act_matn = null;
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
 * Created in _globals; activity_create reads the AppName string from it for the toolbar title.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
/**
 * Video view wrapper, created in _globals, added to the screen in activity_create and stopped in
 * activity_pause.
 */
public anywheresoftware.b4a.objects.VideoViewWrapper _vv = null;

public static Class<?> getObject() {
		return play_move.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
		    // The dispatcher is given the application context rather than the activity, so it can
		    // outlive this instance.
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.play_move");
            processBA.loadHtSubs(this.getClass());
            // Display density becomes BALayout's scale once per process; later instances keep it.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Only a different instance that can still be reached is finished, because the weak
			// reference may already be cleared.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (play_move).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the flag left by an earlier instance cannot stop the new poll below.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms out, only when startFromActivity returns true; on
        // false it depends on the wl passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the layout every 5 ms until it has a width, then pins its params to the measured size
	 * and runs afterFirstLayout on the current instance once. It quits early when the flag is
	 * already set or no instance is current, for example when the activity paused before getting a
	 * size.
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
			// Replacing the params with the measured pixels makes the layout keep this size in
			// later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity dispatcher, then raises process globals, globals, activity_create
	 * and activity_resume in that order. globals must come before activity_create because
	 * _activity_create reads _actionbar, _vv and _languageset, which _globals creates; otherwise
	 * those fields would still be null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; only the current one is
        // built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.play_move");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first run only, CREATE is raised every time, and
        // the wrapper is set up again afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.play_move", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (play_move) Create, isFirst = " + isFirst + " **");
        // isFirst is read here before the next line clears it, so the first creation passes true
        // and every later one passes false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, the resume steps below are
		// skipped for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (play_move) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is looked up by reflection and called only from API 11. This makes
        // onCreateOptionsMenu run again with the items added during activity_create; a failure is
        // only printed.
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
	/**
	 * Rebuilds the menu from menuItems each time it is called. A hook that returns true takes over
	 * the whole menu, and with no items the method returns false. For example, an item whose
	 * eventName is "Share" gets a listener that raises share_click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the screen handles activity_actionbarhomeclick.
            // The reflective getActionBar lookup can throw, and that only prints a trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			MenuItem miwrap = menu.add(mi.title);
			if (mi.drawable != null)
				miwrap.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items marked addToBar are placed on the bar; the call is made by reflection
                    // and only from API 11.
                    if (mi.addToBar)
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(miwrap, 1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			miwrap.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true; 
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only this fixed id raises activity_actionbarhomeclick and is consumed; every other id goes
     // to the superclass.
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
     // The hook's result is ignored, and the method always returns true.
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
       // The event is raised only when the screen defines a handler for it.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into an event named after the item's lower-cased event name plus _click,
	 * with the item's title as sender.
	 */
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
    /**
     * A hook that returns true consumes the key first. Otherwise, when activity_keypress exists,
     * the back key on API 18 and up is consumed at once and handled later on the handler. Other
     * keys are handled now and reach the superclass only when the handler returns false.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
				}
			}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs activity_keypress for one key code, either now through runDirectly or later through
	 * run, which takes the code from kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result counts as handled. A false result for back finishes the
			// activity, so back still closes the screen. False for any other key returns false,
			// and onKeyDown then passes that key to the superclass. When run posts it, the return
			// value is dropped.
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
    /**
     * Works like onKeyDown but never delays: the hook runs first, then activity_keyup if it
     * exists. A null or true result consumes the key; anything else goes to the superclass.
     */
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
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
		// Stores the new intent so later getIntent calls return it instead of the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing state, marks the process paused, and clears
     * mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when a pause comes before afterFirstLayout ran; then no event is
        // raised, since none was raised for create either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (play_move) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag; when true, _activity_pause stops the
        // video.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume, mostCurrent is null, so queued ResumeMessage and
        // WaitForLayout runs return early.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The link is cleared on any destroy, even when it points at a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //null until afterFirstLayout has run
        	// Posting runs the resume event after onResume returns, rather than inside it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was made for is still current when it runs,
     * so a pause in between makes it do nothing. It holds that instance weakly.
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
            BA.LogInfo("** Activity (play_move) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA first; the hook then receives only the two codes, not the
        // data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission, with its name and whether its result is
     * 0. For example, permissions {A, B} with results {0, -1} raise (A, true) and then (B, false).
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls main.initializeProcessGlobals by reflection, using the package name of the application
 * context. Any failure is rethrown as a RuntimeException, which ends afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs on the globals event, before activity_create, and stores new, not yet initialized wrappers
 * on mostCurrent, so a current instance is required.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._vv = new anywheresoftware.b4a.objects.VideoViewWrapper();
return "";
}
/**
 * Loads the play_move layout, makes the toolbar the action bar with the AppName title, then builds
 * and starts the video.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("play_move",mostCurrent.activityBA);
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AppName")));
// The video fills the screen below the action bar and plays the link that the caller left in home.
mostCurrent._vv.Initialize(mostCurrent.activityBA,"vv");
// The view starts at the bar's height and is that much shorter than the screen. For example, with
// a 1920 px screen and a 168 px bar, it spans y 168 to 1920 and is 1752 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vv.getObject()),0,mostCurrent._actionbar.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)-mostCurrent._actionbar.getHeight()));
// _move_link is read once, here, at creation time, and passed with "http" as the first argument.
mostCurrent._vv.LoadVideo("http",mostCurrent._home._move_link);
mostCurrent._vv.Play();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
// Playback stops only when the screen is closing; a plain pause leaves the view as it is.
mostCurrent._vv.Stop();};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
