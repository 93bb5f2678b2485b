/*
 * Shows one of four message forms, picks it from mostCurrent._home1._pnlname ("1", "2", "3", or
 * any other value), fills its spinners, and posts what the user entered to a server script through
 * Fastnet. The Android lifecycle methods hand work to a BA event engine. onCreate builds processBA
 * once per process. WaitForLayout then polls until the root layout has a width, and
 * afterFirstLayout creates activityBA and raises globals, activity_create and activity_resume, in
 * that order. Spinner handlers store choices in static strings, focus handlers scroll the
 * ScrollView, and every send click calls _send. Its reply arrives in
 * _download_onpoststringoklistener, which shows a toast and closes the screen. Static fields such
 * as mostCurrent, processBA, isFirst and afterFirstLayout are shared by all instances, so delayed
 * work only ever acts on the instance held in mostCurrent.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.telrozo.sh.fastnet.Fastnet;

import java.lang.ref.WeakReference;

/**
 * Acts as both the Android activity and the B4AActivity the BA engine calls back into. Lifecycle
 * callbacks forward to processBA hooks and events, and the static _-prefixed methods below are the
 * event subs that processBA finds and calls by name.
 */
public class moshavere extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused. Every static event sub reaches views and fields through it, so those subs always
	 * work on whichever instance is current.
	 */
	public static moshavere mostCurrent;
	/**
	 * Reset to false on every onCreate and set to true once WaitForLayout sees a measured layout.
	 * This ensures afterFirstLayout runs at most once per creation, even if the poll was posted
	 * twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised in this process. It chooses the
	 * process-wide setup branch in onCreate and is passed to activity_create as its first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide engine created by the first onCreate. It is static so later instances reuse it,
	 * and every hook, event raise and sub lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance engine bound to this activity and its layout, created only in afterFirstLayout.
     * onResume treats a null value as "creation still waiting for layout".
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it. It is weak so it does not keep that activity alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Gives the engine this activity's class object.
     */
    public static Class<?> getObject() {
		return moshavere.class;
	}
    /**
     * Three states: null means processBA has not been asked yet. After the first key press it
     * caches whether activity_keypress exists, so later presses skip the lookup. onKeyUpSubExist
     * does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The first creation initializes the B4A engine.
        super.onCreate(savedInstanceState);
        // Only the first instance in the process loads the sub table by reflecting over this class
        // and records the screen density. Later instances reuse both.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.moshavere");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself when it is recreated
			// over its own reference.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (moshavere).");
				p.finish();
			}
		}
        // The hook runs before mostCurrent points at this instance, so hook code still sees the
        // previous value.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the shared weak link to the old activityBA, so nothing uses it until
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets WaitForLayout poll again for this instance, because the flag may still be true from
		// an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper; only when that call returns true does this line
        // schedule the first poll, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has been measured, then starts
	 * the BA side of creation exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // When the activity paused before being measured, mostCurrent is null and polling
            // stops here.
            if (mostCurrent == null)
                return;
			// A width of 0 means Android has not laid the view out yet, so the check is tried
			// again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, fixing the root at the size
			// it first received before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, which runs only after the layout has a size, so layouts loaded in
	 * activity_create can use real dimensions.
	 */
	private void afterFirstLayout() {
        // WaitForLayout may fire after another instance became current; a stale instance does
        // nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.moshavere");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any layout of this instance is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first creation and CREATE with both engines, then
        // rebinds the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.moshavere", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the activity globals, and _globals must run before
        // activity_create, because it gives the view fields fresh wrappers and clears the static
        // form strings.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (moshavere) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before being set to false, so only the first activity_create in the
        // process receives true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Event code run by activity_create may have paused this instance (mostCurrent is then
		// null) or made another one current; in that case resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (moshavere) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with any items added during create. A failure is only printed, never thrown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Called while layouts or code add menu items; they are shown when onCreateOptionsMenu next
	 * runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is only enabled when an activity_actionbarhomeclick sub
            // exists. It is done by reflection, and any failure is printed and ignored.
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
		for (B4AMenuItem bmi : menuItems) {
			// Each B4A item becomes a menu entry with its title and, if one is set, its icon.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // go on the bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul so the raised name "<event>_click" matches
			// the lowercase sub names the engine looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick and consumes the selection; every
    // other item falls through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but its result is ignored; returning true always lets the menu
    // show.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Lifecycle hooks only; no BA event is raised for start or stop.
  */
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
       // The sub lookup runs on every focus change, and the event is raised only when the sub
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    // Order of handling: the hook first, then activity_keypress if it exists, then the platform
    // default.
    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
        return true;
    if (onKeySubExist == null)
        onKeySubExist = processBA.subExists("activity_keypress");
    if (onKeySubExist) {
        // On API 18 and above, Back is consumed at once and the event is posted to run after
        // onKeyDown returns. Other keys run the sub directly, and the platform handles them when
        // the sub returns false.
        if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
 * Runs activity_keypress either later from the handler (run) or inline (runDirectly). kc is only
 * used by run.
 */
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        // A null result (no value returned) or true means the sub handled the key. For example,
        // Back with _activity_keypress: the sub calls Finish and returns False, so the next branch
        // calls finish() and returns true.
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
        // False only for a non-Back key the sub declined, which lets onKeyDown fall through to the
        // platform.
        return false;
    }
    
}
@Override 
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    // Same scheme as onKeyDown without the Back special case: the hook, then a cached check for
    // activity_keyup, where null or true consumes the key.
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
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
    // Stores the new intent so later getIntent calls return it instead of the one that started the
    // activity.
    this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is only set in afterFirstLayout; a screen paused before that gets no
        // activity_pause event.
        if (_activity == null)
            return;
		// Closes any open message box before pause is raised, so none is left attached to a paused
		// activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (moshavere) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is closing, false when it is only
        // being paused or recreated.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes delayed runnables such as ResumeMessage and WaitForLayout do
        // nothing for this paused instance.
        mostCurrent = null;
        // Only an instance that stays alive is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than called, so activity_resume runs after onResume and the hook below
        	// have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Delivers activity_resume later, but only if the instance it was made for is still current
      * when it runs. The weak reference keeps the message from holding the activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// A pause, or another instance resuming before the message runs, makes this check fail
			// and the event is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (moshavere) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	     android.content.Intent data) {
		// The engine gets the full result; the hook receives only the request and result codes,
		// not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" sub, _globals, which replaces the view wrappers and clears the form
	 * strings.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, in array order, with the name and
     * a granted flag.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED, so for example a result of -1 (denied)
            // becomes false.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * View wrappers for all four forms. _globals gives each a fresh empty wrapper, and activity_create
 * uses only the group for the form it loaded, after LoadLayout of that layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sharei_mt_name_spiner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sharei_tahsilat_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sharei_moshaver_spinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sharei_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharei_mt_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharei_tahsilat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharei_moshaver = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sharei_jenseyat_spinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharei_jenseyat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sharei_names = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sharei_sen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sharei_matn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sharei_tel = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _ategadi_tahsilat_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _ategadi_moshaver_spinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ategadi_send = null;
public anywheresoftware.b4a.objects.LabelWrapper _ategadi_tahsilat = null;
public anywheresoftware.b4a.objects.LabelWrapper _ategadi_moshaver = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _ategadi_jenseyat_spinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _ategadi_jenseyat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ategadi_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ategadi_sen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ategadi_matn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ategadi_tel = null;
public anywheresoftware.b4a.objects.LabelWrapper _hkanevade_moshaver_name_lb = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _hkanevade_moshaver_name_spener = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hkanevade_tel = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hkanevade_matn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hkanevade_sen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hkanevade_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _hkanevade_jenseyat = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _hkanevade_jenseyat_spinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _hkanevade_moshaver = null;
public anywheresoftware.b4a.objects.LabelWrapper _hkanevade_tahsilat = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hkanevade_send = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _hkanevade_moshaver_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _hkanevade_tahsilat_spinner = null;
public anywheresoftware.b4a.objects.PanelWrapper _hkanevade_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _sharei_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _ategadi_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _tahsili_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _tahsili_pnl = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tahsili_tahsilat_spinner = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tahsili_send = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tahsili_moshaver_spinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _tahsili_tahsilat = null;
public anywheresoftware.b4a.objects.LabelWrapper _tahsili_moshaver = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tahsili_jenseyat_spinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _tahsili_jenseyat = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tahsili_sen = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tahsili_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tahsili_matn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tahsili_tel = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tahsili_magta_spiner = null;
public anywheresoftware.b4a.objects.LabelWrapper _tahsili_magta = null;
public anywheresoftware.b4a.objects.LabelWrapper _tahsili_mozo = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _tahsili_mozo_spiner = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _tahsili_mail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _hkanevade_mail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ategadi_mail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sharei_mail = null;
public anywheresoftware.b4a.objects.LabelWrapper _hkanevade_lb_top = null;
/**
 * Values sent by _send. The spinner handlers write the choices and _send writes the typed fields.
 * They are static and so outlive an instance, but _globals resets them all to "" on each creation.
 */
public static String _sname = "";
public static String _stahsilat = "";
public static String _smoshaver = "";
public static String _mt_name = "";
public static String _jensiyat = "";
public static String _moshaver_name = "";
public static String _magta = "";
public static String _mozo = "";
public static String _ssen = "";
public static String _stel = "";
public static String _smatn = "";
public static String _smail = "";
public static String _typee = "";
/**
 * Other modules of the app, reached for shared members such as _home1._pnlname and the _all_d_cod
 * helpers.
 */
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
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;

/**
 * Invokes initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown unchecked, so activity creation stops instead of running without globals.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
/**
 * Loads the base layout, then one form layout into the scroll panel, then styles the toolbar and
 * every text view. For example, _pnlname "2" loads Khanevadeh, and any value other than "1", "2"
 * or "3" loads sharei_pnl.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _img = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cv = null;
android.view.View _t = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
mostCurrent._activity.LoadLayout("chatact",mostCurrent.activityBA);
// The panel chosen on the home screen decides which form is shown.
if ((mostCurrent._home1._pnlname).equals("1")) { 
// The form is loaded into the ScrollView's inner panel, so its height must be set by hand on the
// next line for scrolling to work.
mostCurrent._scrollview1.getPanel().LoadLayout("Tahsili",mostCurrent.activityBA);
// Height is the form panel's bottom edge plus 220 dip of slack. For example, top 10 and height 900
// at density 2 give 10 + 900 + 440 = 1350 pixels.
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._tahsili_panel.getHeight()+mostCurrent._tahsili_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(220)));
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("\u062a\u062d\u0635\u06cc\u0644\u06cc"));
// 0xff030003 is an opaque, nearly black ARGB colour, applied to each field, button and spinner of
// the form.
mostCurrent._tahsili_name.setTextColor(((int)0xff030003));
mostCurrent._tahsili_sen.setTextColor(((int)0xff030003));
mostCurrent._tahsili_matn.setTextColor(((int)0xff030003));
mostCurrent._tahsili_tel.setTextColor(((int)0xff030003));
mostCurrent._tahsili_send.setTextColor(((int)0xff030003));
mostCurrent._tahsili_moshaver_spinner.setTextColor(((int)0xff030003));
mostCurrent._tahsili_tahsilat_spinner.setTextColor(((int)0xff030003));
mostCurrent._tahsili_magta_spiner.setTextColor(((int)0xff030003));
mostCurrent._tahsili_mozo_spiner.setTextColor(((int)0xff030003));
mostCurrent._tahsili_jenseyat_spinner.setTextColor(((int)0xff030003));
mostCurrent._tahsili_mail.setTextColor(((int)0xff030003));
// Every spinner gets a placeholder entry at position 0 before its options. The item-click handlers
// store the clicked text, so choosing the placeholder stores that text as the value.
mostCurrent._tahsili_tahsilat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._tahsili_tahsilat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0646\u0627\u0645\u0634\u062e\u0635","\u06a9\u0645 \u0633\u0648\u0627\u062f","\u0627\u0628\u062a\u062f\u0627\u064a\u064a","\u0631\u0627\u0647\u0646\u0645\u0627\u064a\u064a","\u0633\u064a\u06a9\u0644","\u062f\u0628\u064a\u0631\u0633\u062a\u0627\u0646","\u062f\u064a\u067e\u0644\u0645","\u0641\u0648\u0642 \u062f\u064a\u067e\u0644\u0645","\u0644\u064a\u0633\u0627\u0646\u0633","\u0641\u0648\u0642 \u0644\u064a\u0633\u0627\u0646\u0633","\u062f\u06a9\u062a\u0631\u0627","\u0641\u0648\u0642 \u062f\u06a9\u062a\u0631\u0627","\u0637\u0644\u0628\u0647","\u0633\u0637\u062d ","\u062e\u0627\u0631\u062c","\u0627\u062c\u062a\u0647\u0627\u062f","\u062f\u0627\u0646\u0634\u062c\u0648","\u062f\u0627\u0646\u0634\u062c\u0648\u064a \u062f\u06a9\u062a\u0631\u0627"}));
mostCurrent._tahsili_moshaver_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._tahsili_moshaver_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0648\u0633\u0633\u0647 \u0630\u06a9\u0631","\u0645\u0648\u0633\u0633\u0647 \u062a\u0628\u064a\u0627\u0646"}));
mostCurrent._tahsili_jenseyat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._tahsili_jenseyat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0630\u06a9\u0631","\u0645\u0648\u0646\u062b"}));
mostCurrent._tahsili_magta_spiner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._tahsili_magta_spiner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0641\u0646\u064a \u0648 \u062d\u0631\u0641\u0647 \u0627\u064a","\u06a9\u0646\u06a9\u0648\u0631 \u06a9\u0627\u0631\u0634\u0646\u0627\u0633\u064a","\u06a9\u0646\u06a9\u0648\u0631 \u0627\u0631\u0634\u062f","\u06a9\u0646\u06a9\u0648\u0631 \u062f\u06a9\u062a\u0631\u0627","\u0645\u0642\u0627\u0637\u0639 \u062a\u062d\u0635\u064a\u0644\u064a"}));
mostCurrent._tahsili_mozo_spiner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._tahsili_mozo_spiner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{""}));
// The phone field shows _profile_me(..., 1) and is disabled so it cannot be edited. _send also
// reads the same profile value again when posting.
mostCurrent._tahsili_tel.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1)));
mostCurrent._tahsili_tel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._home1._pnlname).equals("2")) { 
// Same steps as the first form, for the Khanevadeh layout and its own fields. This form has an
// extra spinner whose choice goes into _moshaver_name.
mostCurrent._scrollview1.getPanel().LoadLayout("Khanevadeh",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._hkanevade_panel.getHeight()+mostCurrent._hkanevade_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(220)));
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("\u062e\u0627\u0646\u0648\u0627\u062f\u0647"));
mostCurrent._hkanevade_name.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_sen.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_matn.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_tel.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_send.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_moshaver_spinner.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_tahsilat_spinner.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_moshaver_name_spener.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_moshaver_name_lb.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_jenseyat_spinner.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_mail.setTextColor(((int)0xff030003));
mostCurrent._hkanevade_tahsilat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._hkanevade_tahsilat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0646\u0627\u0645\u0634\u062e\u0635","\u06a9\u0645 \u0633\u0648\u0627\u062f","\u0627\u0628\u062a\u062f\u0627\u064a\u064a","\u0631\u0627\u0647\u0646\u0645\u0627\u064a\u064a","\u0633\u064a\u06a9\u0644","\u062f\u0628\u064a\u0631\u0633\u062a\u0627\u0646","\u062f\u064a\u067e\u0644\u0645","\u0641\u0648\u0642 \u062f\u064a\u067e\u0644\u0645","\u0644\u064a\u0633\u0627\u0646\u0633","\u0641\u0648\u0642 \u0644\u064a\u0633\u0627\u0646\u0633","\u062f\u06a9\u062a\u0631\u0627","\u0641\u0648\u0642 \u062f\u06a9\u062a\u0631\u0627","\u0637\u0644\u0628\u0647","\u0633\u0637\u062d ","\u062e\u0627\u0631\u062c","\u0627\u062c\u062a\u0647\u0627\u062f","\u062f\u0627\u0646\u0634\u062c\u0648","\u062f\u0627\u0646\u0634\u062c\u0648\u064a \u062f\u06a9\u062a\u0631\u0627"}));
mostCurrent._hkanevade_moshaver_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._hkanevade_moshaver_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0622\u0642\u0627\u064a \u0646\u0645\u0648\u0646\u0647","\u0622\u0642\u0627\u064a \u0645\u062b\u0627\u0644","\u0645\u0648\u0633\u0633\u0647 \u0630\u06a9\u0631","\u0645\u0648\u0633\u0633\u0647 \u062a\u0628\u064a\u0627\u0646"}));
mostCurrent._hkanevade_jenseyat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._hkanevade_jenseyat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0630\u06a9\u0631","\u0645\u0648\u0646\u062b"}));
mostCurrent._hkanevade_moshaver_name_spener.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._hkanevade_moshaver_name_spener.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0627\u062e\u062a\u0644\u0627\u0644\u0627\u062a \u0631\u0648\u0627\u0646\u0634\u0646\u0627\u062e\u062a\u064a","\u0627\u0639\u062a\u0645\u0627\u062f \u0628\u0647 \u0646\u0641\u0633","\u0627\u0646\u062a\u062e\u0627\u0628 \u0647\u0645\u0633\u0631","\u0634\u064a\u0648\u0647 \u0647\u0627\u064a \u062a\u0631\u0628\u064a\u062a\u064a","\u0645\u0634\u0627\u0648\u0631\u0647 \u067e\u0633 \u0627\u0632 \u0627\u0632\u062f\u0648\u0627\u062c","\u0645\u0647\u0627\u0631\u062a \u0647\u0627\u064a \u0627\u0631\u062a\u0628\u0627\u0637\u064a"}));
mostCurrent._hkanevade_tel.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1)));
mostCurrent._hkanevade_tel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if ((mostCurrent._home1._pnlname).equals("3")) { 
// Same steps for the AtQadi layout. This form has no mt_name, magta or mozo spinner, so those
// values stay "" unless set earlier in the same instance.
mostCurrent._scrollview1.getPanel().LoadLayout("AtQadi",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._ategadi_panel.getHeight()+mostCurrent._ategadi_panel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(220)));
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("\u0627\u0639\u062a\u0642\u0627\u062f\u06cc"));
mostCurrent._ategadi_name.setTextColor(((int)0xff030003));
mostCurrent._ategadi_sen.setTextColor(((int)0xff030003));
mostCurrent._ategadi_matn.setTextColor(((int)0xff030003));
mostCurrent._ategadi_tel.setTextColor(((int)0xff030003));
mostCurrent._ategadi_send.setTextColor(((int)0xff030003));
mostCurrent._ategadi_tahsilat_spinner.setTextColor(((int)0xff030003));
mostCurrent._ategadi_moshaver_spinner.setTextColor(((int)0xff030003));
mostCurrent._ategadi_jenseyat_spinner.setTextColor(((int)0xff030003));
mostCurrent._ategadi_mail.setTextColor(((int)0xff030003));
mostCurrent._ategadi_tahsilat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._ategadi_tahsilat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0646\u0627\u0645\u0634\u062e\u0635","\u06a9\u0645 \u0633\u0648\u0627\u062f","\u0627\u0628\u062a\u062f\u0627\u064a\u064a","\u0631\u0627\u0647\u0646\u0645\u0627\u064a\u064a","\u0633\u064a\u06a9\u0644","\u062f\u0628\u064a\u0631\u0633\u062a\u0627\u0646","\u062f\u064a\u067e\u0644\u0645","\u0641\u0648\u0642 \u062f\u064a\u067e\u0644\u0645","\u0644\u064a\u0633\u0627\u0646\u0633","\u0641\u0648\u0642 \u0644\u064a\u0633\u0627\u0646\u0633","\u062f\u06a9\u062a\u0631\u0627","\u0641\u0648\u0642 \u062f\u06a9\u062a\u0631\u0627","\u0637\u0644\u0628\u0647","\u0633\u0637\u062d ","\u062e\u0627\u0631\u062c","\u0627\u062c\u062a\u0647\u0627\u062f","\u062f\u0627\u0646\u0634\u062c\u0648","\u062f\u0627\u0646\u0634\u062c\u0648\u064a \u062f\u06a9\u062a\u0631\u0627"}));
mostCurrent._ategadi_moshaver_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._ategadi_moshaver_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0622\u0642\u0627\u064a \u0646\u0645\u0648\u0646\u0647","\u0622\u0642\u0627\u064a \u0645\u062b\u0627\u0644","\u0645\u0648\u0633\u0633\u0647 \u0630\u06a9\u0631","\u0645\u0648\u0633\u0633\u0647 \u062a\u0628\u064a\u0627\u0646"}));
mostCurrent._ategadi_jenseyat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._ategadi_jenseyat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0630\u06a9\u0631","\u0645\u0648\u0646\u062b"}));
mostCurrent._ategadi_tel.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1)));
mostCurrent._ategadi_tel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Fallback form for any other _pnlname. It alone has the mt_name spinner, whose choice goes into
// _mt_name.
mostCurrent._scrollview1.getPanel().LoadLayout("sharei_pnl",mostCurrent.activityBA);
mostCurrent._scrollview1.getPanel().setHeight((int) (mostCurrent._sharei_pnl.getHeight()+mostCurrent._sharei_pnl.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(220)));
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("\u0627\u062d\u06a9\u0627\u0645"));
mostCurrent._sharei_names.setTextColor(((int)0xff030003));
mostCurrent._sharei_sen.setTextColor(((int)0xff030003));
mostCurrent._sharei_matn.setTextColor(((int)0xff030003));
mostCurrent._sharei_tel.setTextColor(((int)0xff030003));
mostCurrent._sharei_send.setTextColor(((int)0xff030003));
mostCurrent._sharei_mt_name_spiner.setTextColor(((int)0xff030003));
mostCurrent._sharei_tahsilat_spinner.setTextColor(((int)0xff030003));
mostCurrent._sharei_moshaver_spinner.setTextColor(((int)0xff030003));
mostCurrent._sharei_jenseyat_spinner.setTextColor(((int)0xff030003));
mostCurrent._sharei_mail.setTextColor(((int)0xff030003));
mostCurrent._sharei_tahsilat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._sharei_tahsilat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0646\u0627\u0645\u0634\u062e\u0635","\u06a9\u0645 \u0633\u0648\u0627\u062f","\u0627\u0628\u062a\u062f\u0627\u064a\u064a","\u0631\u0627\u0647\u0646\u0645\u0627\u064a\u064a","\u0633\u064a\u06a9\u0644","\u062f\u0628\u064a\u0631\u0633\u062a\u0627\u0646","\u062f\u064a\u067e\u0644\u0645","\u0641\u0648\u0642 \u062f\u064a\u067e\u0644\u0645","\u0644\u064a\u0633\u0627\u0646\u0633","\u0641\u0648\u0642 \u0644\u064a\u0633\u0627\u0646\u0633","\u062f\u06a9\u062a\u0631\u0627","\u0641\u0648\u0642 \u062f\u06a9\u062a\u0631\u0627","\u0637\u0644\u0628\u0647","\u0633\u0637\u062d ","\u062e\u0627\u0631\u062c","\u0627\u062c\u062a\u0647\u0627\u062f","\u062f\u0627\u0646\u0634\u062c\u0648","\u062f\u0627\u0646\u0634\u062c\u0648\u064a \u062f\u06a9\u062a\u0631\u0627"}));
mostCurrent._sharei_moshaver_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._sharei_moshaver_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0622\u0642\u0627\u064a \u0646\u0645\u0648\u0646\u0647","\u0622\u0642\u0627\u064a \u0645\u062b\u0627\u0644","\u0645\u0648\u0633\u0633\u0647 \u0630\u06a9\u0631","\u0645\u0648\u0633\u0633\u0647 \u062a\u0628\u064a\u0627\u0646"}));
mostCurrent._sharei_jenseyat_spinner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._sharei_jenseyat_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0645\u0630\u06a9\u0631","\u0645\u0648\u0646\u062b"}));
mostCurrent._sharei_mt_name_spiner.Add("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
mostCurrent._sharei_mt_name_spiner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u062e\u0645\u064a\u0646\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u06af\u0644\u067e\u0627\u064a\u06af\u0627\u0646\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u062e\u0648\u0626\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0627\u0631\u0627\u06a9\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u062e\u0627\u0645\u0646\u0647 \u0627\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0633\u064a\u0633\u062a\u0627\u0646\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0644\u0646\u06a9\u0631\u0627\u0646\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0628\u0647\u062c\u062a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0645\u06a9\u0627\u0631\u0645","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0646\u0648\u0631\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0634\u0628\u064a\u0631\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0648\u062d\u064a\u062f","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0635\u0627\u0641\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0645\u064a\u0631\u0632\u0627 \u062c\u0648\u0627\u062f \u062a\u0628\u0631\u064a\u0632\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0634\u0628\u064a\u0631\u064a \u0632\u0646\u062c\u0627\u0646\u064a","\u0622\u064a\u062a \u0627\u0644\u0644\u0647 \u0633\u0628\u062d\u0627\u0646\u064a"}));
mostCurrent._sharei_tel.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1)));
mostCurrent._sharei_tel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }}}
;
// The toolbar becomes the action bar only after its title is set. _send later reads that title
// back as the catagory parameter.
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_img = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The "logo" resource is fetched as a drawable and cast to BitmapDrawable, so the resource must be
// a bitmap or the cast throws.
_img.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable((android.graphics.drawable.Drawable)(_img.getObject()));
mostCurrent._actionbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The toolbar's child views get the Casablanca.ttf asset font at size 16.
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Casablanca.ttf"))),16);
_cv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Apply the app font and text size to every TextView on the screen.
{
// The view list is taken once here, so only views that exist after the form layout has loaded are
// restyled.
final anywheresoftware.b4a.BA.IterableList views = mostCurrent._activity.GetAllViewsRecursive();
final int viewCount = views.getSize()
;int index = 0;
;
for (; index < viewCount;index++){
_t = (android.view.View)(views.Get(index));
_cv.setObject((android.view.View)(_t));
// The instanceof test also matches EditText and Button, since both extend TextView, so input
// fields and send buttons get the font too.
if (_cv.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_cv.getObject()));
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
// Text size is the shared size plus 2; a _txtsize of 14 gives 16.
_lbl.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)+2));
 };
 }
};
 return "";
}
/**
 * Back closes the screen from inside the sub. Because False is always returned, HandleKeyDelayed
 * then also calls finish() for Back, and any other key goes to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Every form's gender spinner writes the same _jensiyat field, so whichever form is loaded, _send
 * posts the last choice.
 */
public static String  _ategadi_jenseyat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._jensiyat = BA.ObjectToString(_value);
return "";
}
/**
 * Sender is the EditText that raised the event. The ScrollView jumps to that field's bottom edge,
 * for example top 600 and height 80 give ScrollToNow(680). It runs on both gaining and losing
 * focus, because _hasfocus is not checked.
 */
public static String  _ategadi_mail_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _ategadi_matn_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _ategadi_moshaver_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._smoshaver = BA.ObjectToString(_value);
return "";
}
public static String  _ategadi_name_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _ategadi_sen_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
/**
 * All four send buttons lead to the same _send, which reads the form from _pnlname again instead
 * of from the button.
 */
public static String  _ategadi_send_click() throws Exception{
_send();
return "";
}
public static String  _ategadi_tahsilat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._stahsilat = BA.ObjectToString(_value);
return "";
}
public static String  _ategadi_tel_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
/**
 * Called with the server's reply to the request made in _send. A non-null reply is shown with its
 * newlines removed as a short toast (False), and the screen closes. A null reply changes nothing
 * here.
 */
public static String  _download_onpoststringoklistener(String _response,String _callerlabel) throws Exception{
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_response.replace("\n","")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Runs before each activity_create. It replaces every view wrapper and clears the static strings,
 * so choices from a previous instance are not posted again.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sharei_mt_name_spiner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sharei_tahsilat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sharei_moshaver_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sharei_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharei_mt_name = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharei_tahsilat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharei_moshaver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharei_jenseyat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._sharei_jenseyat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharei_names = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sharei_sen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sharei_matn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sharei_tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._ategadi_tahsilat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._ategadi_moshaver_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._ategadi_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ategadi_tahsilat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ategadi_moshaver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ategadi_jenseyat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._ategadi_jenseyat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ategadi_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ategadi_sen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ategadi_matn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ategadi_tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_moshaver_name_lb = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hkanevade_moshaver_name_spener = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._hkanevade_tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_matn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_sen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_jenseyat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hkanevade_jenseyat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._hkanevade_moshaver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hkanevade_tahsilat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._hkanevade_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hkanevade_moshaver_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._hkanevade_tahsilat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._hkanevade_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sharei_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ategadi_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tahsili_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tahsili_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._tahsili_tahsilat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tahsili_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tahsili_moshaver_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tahsili_tahsilat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tahsili_moshaver = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tahsili_jenseyat_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tahsili_jenseyat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tahsili_sen = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tahsili_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tahsili_matn = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tahsili_tel = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._tahsili_magta_spiner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._tahsili_magta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tahsili_mozo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tahsili_mozo_spiner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._tahsili_mail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_mail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ategadi_mail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sharei_mail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._hkanevade_lb_top = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sname = "";
mostCurrent._stahsilat = "";
mostCurrent._smoshaver = "";
mostCurrent._mt_name = "";
mostCurrent._jensiyat = "";
mostCurrent._moshaver_name = "";
mostCurrent._magta = "";
mostCurrent._mozo = "";
mostCurrent._ssen = "";
mostCurrent._stel = "";
mostCurrent._smatn = "";
mostCurrent._smail = "";
mostCurrent._typee = "";
return "";
}
/**
 * Identical in effect to the other gender spinner handlers: the chosen text goes into the shared
 * _jensiyat.
 */
public static String  _hkanevade_jenseyat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._jensiyat = BA.ObjectToString(_value);
return "";
}
public static String  _hkanevade_mail_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _hkanevade_matn_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
/**
 * Only the Khanevadeh form has this spinner; on other forms _moshaver_name is posted as "".
 */
public static String  _hkanevade_moshaver_name_spener_itemclick(int _position,Object _value) throws Exception{
mostCurrent._moshaver_name = BA.ObjectToString(_value);
return "";
}
/**
 * All four advisor spinners share _smoshaver, as all education spinners share _stahsilat.
 */
public static String  _hkanevade_moshaver_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._smoshaver = BA.ObjectToString(_value);
return "";
}
public static String  _hkanevade_name_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _hkanevade_sen_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _hkanevade_send_click() throws Exception{
_send();
return "";
}
public static String  _hkanevade_tahsilat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._stahsilat = BA.ObjectToString(_value);
return "";
}
public static String  _hkanevade_tel_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Copies the typed fields of the form chosen by _pnlname into the static strings and sets _typee
 * from "1" to "4". For example, _pnlname "3" reads the ategadi fields and sets _typee to "3".
 */
public static String  _send() throws Exception{
if ((mostCurrent._home1._pnlname).equals("1")) { 
mostCurrent._sname = mostCurrent._tahsili_name.getText();
mostCurrent._ssen = mostCurrent._tahsili_sen.getText();
mostCurrent._stel = mostCurrent._tahsili_tel.getText();
mostCurrent._smatn = mostCurrent._tahsili_matn.getText();
mostCurrent._smail = mostCurrent._tahsili_mail.getText();
mostCurrent._typee = "1";
 }else 
{ 
if ((mostCurrent._home1._pnlname).equals("2")) { 
mostCurrent._sname = mostCurrent._hkanevade_name.getText();
mostCurrent._ssen = mostCurrent._hkanevade_sen.getText();
mostCurrent._stel = mostCurrent._hkanevade_tel.getText();
mostCurrent._smatn = mostCurrent._hkanevade_matn.getText();
mostCurrent._smail = mostCurrent._hkanevade_mail.getText();
mostCurrent._typee = "2";
 }else 
{ 
if ((mostCurrent._home1._pnlname).equals("3")) { 
mostCurrent._sname = mostCurrent._ategadi_name.getText();
mostCurrent._ssen = mostCurrent._ategadi_sen.getText();
mostCurrent._stel = mostCurrent._ategadi_tel.getText();
mostCurrent._smatn = mostCurrent._ategadi_matn.getText();
mostCurrent._smail = mostCurrent._ategadi_mail.getText();
mostCurrent._typee = "3";
 }else {
mostCurrent._sname = mostCurrent._sharei_names.getText();
mostCurrent._ssen = mostCurrent._sharei_sen.getText();
mostCurrent._stel = mostCurrent._sharei_tel.getText();
mostCurrent._smatn = mostCurrent._sharei_matn.getText();
mostCurrent._smail = mostCurrent._sharei_mail.getText();
mostCurrent._typee = "4";
 }}}
;
// The phone value posted is always the profile value, whatever the disabled phone field shows.
mostCurrent._stel = mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1);
// The reply arrives in Download_OnPostStringOkListener.
new Fastnet().initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Msg_To_Admin/Msg_To_Suport.php","send_mail").addParametrs("name",mostCurrent._sname).addParametrs("tahsilat",mostCurrent._stahsilat).addParametrs("moshaver",mostCurrent._smoshaver).addParametrs("mt_name",mostCurrent._mt_name).addParametrs("Ssen",mostCurrent._ssen).addParametrs("Stel",mostCurrent._stel).addParametrs("smatn",mostCurrent._smatn).addParametrs("jensiyat",mostCurrent._jensiyat).addParametrs("Moshaver_name",mostCurrent._moshaver_name).addParametrs("magta",mostCurrent._magta).addParametrs("mozo",mostCurrent._mozo).addParametrs("smail",mostCurrent._smail).addParametrs("TYPEE",mostCurrent._typee).addParametrs("catagory",mostCurrent._actionbar.getTitle()).executRequesAsString();
// The request built just above runs asynchronously. It posts fourteen parameters, including
// spinner fields that stay "" on forms without those spinners. The progress dialog appears while
// the reply is awaited.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644"));
return "";
}
public static String  _sharei_jenseyat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._jensiyat = BA.ObjectToString(_value);
return "";
}
public static String  _sharei_mail_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _sharei_matn_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _sharei_moshaver_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._smoshaver = BA.ObjectToString(_value);
return "";
}
/**
 * Only the fallback form has this spinner, so on other forms _mt_name stays "".
 */
public static String  _sharei_mt_name_spiner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._mt_name = BA.ObjectToString(_value);
return "";
}
public static String  _sharei_names_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _sharei_sen_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _sharei_send_click() throws Exception{
_send();
return "";
}
public static String  _sharei_tahsilat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._stahsilat = BA.ObjectToString(_value);
return "";
}
public static String  _sharei_tel_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _tahsili_jenseyat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._jensiyat = BA.ObjectToString(_value);
return "";
}
/**
 * _magta and _mozo are set only by the first form's spinners; other forms post them as "".
 */
public static String  _tahsili_magta_spiner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._magta = BA.ObjectToString(_value);
return "";
}
public static String  _tahsili_mail_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _tahsili_matn_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _tahsili_moshaver_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._smoshaver = BA.ObjectToString(_value);
return "";
}
public static String  _tahsili_mozo_spiner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._mozo = BA.ObjectToString(_value);
return "";
}
public static String  _tahsili_name_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _tahsili_sen_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
public static String  _tahsili_send_click() throws Exception{
_send();
return "";
}
public static String  _tahsili_tahsilat_spinner_itemclick(int _position,Object _value) throws Exception{
mostCurrent._stahsilat = BA.ObjectToString(_value);
return "";
}
public static String  _tahsili_tel_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _cd = null;
_cd = new anywheresoftware.b4a.objects.EditTextWrapper();
_cd.setObject((android.widget.EditText)((anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._scrollview1.ScrollToNow(_cd.getTop()+_cd.getHeight());
return "";
}
}
