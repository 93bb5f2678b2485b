/*
 * Runs a post search screen. Android lifecycle callbacks are forwarded as events to the shared
 * processBA, and static handlers reach the views through mostCurrent, so they need creation and
 * the first layout pass to have finished. Pressing the search key or pulling to refresh clears
 * twelve parallel column lists and calls _task_new, which posts the query text with a page size
 * and offset. The reply comes back in _download_onpoststringoklistener under the task id
 * "task_new" and is appended column by column, one list row per post. Each row's widgets carry
 * "<br>"-joined tags that click handlers split to learn the post id, author and row index. Like,
 * report, block and delete requests share the same "download" event and are told apart by task id.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import com.daimajia.androidanimations.library.Techniques;
import com.hitex_glide.Hitex_Glide;
import com.kennyc.bottomsheet.SheetProw;
import com.phillipcalvin.iconbutton.IconButton;
import com.telrozo.sh.fastnet.Fastnet;

import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;
import de.amberhome.strefresh.AHSwipeToRefresh;
import de.donmanfred.AnimationComposerWrapper;
import de.donmanfred.IconButtonWrapper;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

/**
 * Only one instance is live at a time: mostCurrent points to it while it is resumed, and
 * previousOne lets a new instance finish an older one that was paused without finishing.
 */
public class ser extends ActionBarActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler below dereferences
	 * it, so a handler that runs while it is null throws.
	 */
	public static ser mostCurrent;
	/**
	 * Reset to false on every onCreate and set by WaitForLayout once the layout has a nonzero
	 * width. This keeps afterFirstLayout to a single run per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It chooses between
	 * building processBA and finishing a previous instance, and it is passed to _activity_create
	 * as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built with the application context on the first creation only and reused by every later
	 * instance, so events and hooks keep working across activity recreation.
	 */
	public static BA processBA;
    /**
     * Created in afterFirstLayout, so it is null from onCreate until the first layout pass ends.
     * onResume relies on that null to skip raising activity_resume a second time.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. Null means no items were added, and onCreateOptionsMenu then
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance, and any onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * A Boolean rather than a boolean so that null can mean the handler lookup has not run yet.
     * The first key press fills it and later presses reuse the cached result.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation builds the process BA, loads the handler subs of this class and
        // stores the screen density so that dip sizes scale.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.ser");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ser).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // The weak reference to the activity BA is cleared until afterFirstLayout builds a new
        // one, so nothing reaches the old instance's BA in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// View sizes are unknown until the first layout pass, so WaitForLayout polls for them. It
		// is posted here only when startFromActivity returns true; otherwise it has been handed to
		// the starter helper instead.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It then fixes the layout's
	 * size to the measured values and calls afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling if layout has already been handled, or if the activity was paused in
			// the meantime and mostCurrent is null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Writes the measured height and width into the layout params, so the root layout
			// keeps explicit pixel dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs process and activity globals, and then raises
	 * activity_create followed by activity_resume.
	 */
	private void afterFirstLayout() {
        // An instance that lost mostCurrent before its layout finished does nothing, because a
        // newer instance is already in charge.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.ser");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity, before any layout is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL and CREATE events are raised and the activity wrapper is rebuilt
        // before the normal create path runs.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.ser", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters. Process globals come first, then the "globals" event runs _globals, which
        // allocates the view wrappers and lists. If activity_create ran first, it would
        // dereference null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ser) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler sees true exactly once per process.
		isFirst = false;
		// activity_create can finish or replace this activity. If this instance is no longer
		// mostCurrent, resume is not raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ser) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later, so items added during
        // create appear in the action bar. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}
    /**
     * Items are kept in call order, and onCreateOptionsMenu adds them to the menu in that same
     * order.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled, through reflection on ActionBar, only when an
            // activity_actionbarhomeclick handler exists. Any reflection error is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely, and the stored items are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked addToBar.
				MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }                    
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose event is "Save" raises
			// "save_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection. Every other
    // item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so that the menu is shown, whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercased event name. Clicks raise "<name>_click" from the UI
	 * thread.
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
     * Returns the class object itself. _getba and the restart paths in _msg_all_buttonpressed and
     * _no_net_onsheetdismissed rely on this.
     */
    public static Class<?> getObject() {
		return ser.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks get the first chance at the key, and a true result consumes it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The activity_keypress lookup runs once per instance and its result is cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is handled in a posted runnable and consumed at once, so
            // the system never closes the activity by itself. The handler's answer decides later
            // whether finish is called.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously. When the handler returns false, the key
				// falls through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either directly or from a post. kc carries the key code when the
	 * runnable is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key. False on Back finishes the activity. With
			// _activity_keypress below, Back while pg is visible hides pg and returns True, so the
			// activity stays open.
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
		// Same caching and consume rule as onKeyDown, applied to activity_keyup.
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
		// Stores the new intent so that later getIntent calls return it and not the one the
		// activity was started with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if pause comes before afterFirstLayout. No pause event is raised then,
        // and previousOne and mostCurrent are left unchanged.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // UserClosed is isFinishing, which is true after Finish or Back and false when the system
        // pauses the activity.
        BA.LogInfo("** Activity (ser) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables for this
        // instance return without doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Any instance's destroy clears the reference, including one that is not previousOne.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a post rather than inline, and only if this instance is still
        	// mostCurrent when the post runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. If the activity has been paused, or replaced by another instance,
     * before the post runs, activity_resume is skipped.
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
            BA.LogInfo("** Activity (ser) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Runs _globals through the event system. It must complete before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission. The flag is true when the
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED. The arrays are read at
        // the same index, so they must be the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure is rethrown unchecked and aborts the activity's creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
/**
 * Created in _process_globals and handed to all_d_cod._db_initialize during each create.
 */
public static SQL _mybank = null;
/**
 * Pull-to-refresh delay timer. It is reinitialized on every refresh, fires _timerstr_tick and then
 * disables itself.
 */
public static Timer _tm = null;
/**
 * Page size. It is copied from home._itemdownload in _activity_create and sent as limitval2.
 */
public static int _isvheight3 = 0;
/**
 * Offset of the page being requested. A new search or refresh resets it to 0, and scrolling near
 * the end adds one page size to it.
 */
public static int _ioffset3 = 0;
/**
 * Text of the post whose menu was opened last. Share, copy and report send it.
 */
public static String _matn_menu1_copy = "";
/**
 * Post id and author of the post whose menu was opened last. Report and block send them.
 */
public static String _report_id = "";
public static String _report_user = "";
public XmlLayoutBuilder _languageset = null;
public PanelWrapper _p_menu = null;
/**
 * Author of the menu's post. It is compared with home._username_me1 to decide whether the
 * owner-only items are shown.
 */
public static String _usernamechek = "";
/**
 * Post id that the Delete confirmation sends to delete_payamak.php.
 */
public static String _send_id_1 = "";
public PanelWrapper _ppiport = null;
public PanelWrapper _panel_riportha = null;
public ButtonWrapper _button1_riport = null;
public EditTextWrapper _edittext_riport = null;
public PanelWrapper _riportpanel1 = null;
public AppCompatBase _rang = null;
public PanelWrapper _pg = null;
public ListViewWrapper _listview1_menu = null;
public ImageViewWrapper _imageview1_ser_back = null;
public EditTextWrapper _edittext_ser = null;
/**
 * Number of pages loaded after the first. Together with the page size it yields each new row's
 * item id.
 */
public static int _stop_new_ser = 0;
/** True from a page request until its reply, so scrolling at the end asks for one page at a time. */
public static boolean _loading = false;
/**
 * Twelve parallel columns in which index i of every list describes the same post: 0 id, 1 name, 2
 * text, 3 username, 4 like count, 5 comment count, 6 time, 7 image URL, 8 serial, 9 liker list, 10
 * tags, 11 score.
 */
public List[] _list_new_ser = null;
public UltimateListViewWrapper _ulv_new_ser = null;
/**
 * Like count after the last toggle. _newvalue holds it as text, and the add_star reply shows it on
 * the toggle.
 */
public static int _sumpe2 = 0;
/**
 * The like toggle that was clicked last, so the add_star reply knows which button to relabel.
 */
public CompoundButtonWrapper.ToggleButtonWrapper _pe = null;
public static String _newvalue = "";
public IME _ime = null;
public AHSwipeToRefresh _str = null;
public PanelWrapper _panel1_ser = null;
public AppCompatBase _appcom = null;
/**
 * Reinitialized with the event prefix "download" before every request. Replies all reach
 * _download_onpoststringoklistener, where the task id tells them apart.
 */
public Fastnet _download1 = null;
public httputils2service _httputils2service = null;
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
 * Loads the layout, styles the search bar, sets up the result list inside the swipe-to-refresh
 * view and wires the search key. No search is sent here; the list stays empty until the user
 * submits text.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
XmlLayoutBuilder _xlb2 = null;
BitmapDrawable _myd = null;
JavaObject _e = null;
mostCurrent._activity.LoadLayout("ser",mostCurrent.activityBA);
// The entry transition uses the pair "file3"/"file4"; closing uses "file2"/"file1".
_setanimation("file3","file4");
mostCurrent._edittext_ser.setHint(mostCurrent._languageset.GetString("Search"));
mostCurrent._edittext_ser.setHintColor(Common.Colors.White);
// ppiport and pg are initialized with event prefixes only, and are not added to the activity here.
mostCurrent._ppiport.Initialize(mostCurrent.activityBA,"ppiport");
mostCurrent._pg.Initialize(mostCurrent.activityBA,"pg");
// pg starts hidden. Many click handlers below treat a visible pg as "close it first" and do
// nothing else.
mostCurrent._pg.setVisible(Common.False);
// When the connection test fails, a dialog tagged "chaknet" is shown. Its positive button restarts
// this activity in _msg_all_buttonpressed.
if ((new ARIAlib().TestInterntConnection())==Common.False) { 
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("NetNo"),mostCurrent._languageset.GetString("Retry"),"","chaknet");
 };
_isvheight3 = mostCurrent._home._itemdownload;
_xlb2 = new XmlLayoutBuilder();
_myd = new BitmapDrawable();
_myd.setObject((android.graphics.drawable.BitmapDrawable)(_xlb2.GetDrawable("arrow_forward")));
mostCurrent._imageview1_ser_back.setBackground((android.graphics.drawable.Drawable)(_myd.getObject()));
mostCurrent._panel1_ser.setColor(mostCurrent._rang.GetThemeAttribute(mostCurrent.activityBA,"colorPrimary"));
// Prepares the column lists through all_d_cod before any reply is appended to them.
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new_ser,11);
// The event prefix ulv_new_ser routes scroll events to _ulv_new_ser_scrolled. Rows are built by
// the creator and filler subs named in AddLayout.
mostCurrent._ulv_new_ser.Initialize(mostCurrent.activityBA,(byte)(0),0,"","ulv_new_ser");
mostCurrent._ulv_new_ser.SetPadding(Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5));
mostCurrent._ulv_new_ser.setDividerHeight(Common.DipToCurrent(4));
mostCurrent._ulv_new_ser.setColor(Common.Colors.RGB(222,222,222));
// The list is placed inside the swipe-to-refresh container, so a pull at the top starts a refresh.
mostCurrent._str.AddView((View)(mostCurrent._ulv_new_ser.getObject()));
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
mostCurrent._appcom.SetElevation((View)(mostCurrent._panel1_ser.getObject()),Common.DipToCurrent(8));
_e = new JavaObject();
_e.setObject(mostCurrent._edittext_ser.getObject());
// 3 = EditorInfo.IME_ACTION_SEARCH
_e.RunMethod("setImeOptions",new Object[]{(Object)(3)});
// Events use the prefix "IME". The search action on the edit text raises _ime_handleaction.
mostCurrent._ime.Initialize("IME");
mostCurrent._ime.AddHandleActionEvent(mostCurrent._edittext_ser.getObject(),mostCurrent.activityBA);
_edittextsearch(mostCurrent._edittext_ser);
mostCurrent._edittext_ser.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
mostCurrent._str.SetColorScheme(Common.Colors.Red,Common.Colors.Green,Common.Colors.Blue,Common.Colors.Yellow);
return "";
}
/**
 * Back returns True in both branches. If the pg panel is visible, it is only hidden; otherwise the
 * activity finishes with the exit transition. Any other key returns False, so the default handling
 * runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
 }else {
mostCurrent._activity.Finish();
_setanimation("file2","file1");
 };
 }else {
return Common.False;
 };
return Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Starts the background service only once, marked by a file in the internal directory
if (Common.File.Exists(Common.File.getDirInternal(),"st100.txt")==Common.False) { 
// The marker is written after StartService, so an exception from StartService leaves no file and
// the next pause tries again. The file's content is never read; only its existence counts.
Common.StartService(processBA,(Object)(mostCurrent._st.getObject()));
Common.File.WriteString(Common.File.getDirInternal(),"st100.txt","");
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _anim2_animationend() throws Exception{
// Shifts pg down by 150% of the activity height once its animation ends.
mostCurrent._pg.setTop(mostCurrent._pg.getTop()+Common.PerYToCurrent(150f,mostCurrent.activityBA));
return "";
}
/**
 * Matches the chosen title against localized strings, so the titles must match those built in
 * del_payam_click. Report goes to all_d_cod, Delete opens a confirmation tagged "DeleteMsg", Share
 * and Copy use the stored text, and Block posts a request with task "Blocking". Errors are
 * recorded without being logged.
 */
public static String  _bot_onsheetitemselected(String _item) throws Exception{
BClipboard _clipboard = null;
try {
if (_item.equals(mostCurrent._languageset.GetString("Rioprt"))) { 
mostCurrent._all_d_cod._sendriports(mostCurrent.activityBA);
 }else if(_item.equals(mostCurrent._languageset.GetString("Delete"))) { 
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Delete_text2"),mostCurrent._languageset.GetString("Yes"),mostCurrent._languageset.GetString("No"),"DeleteMsg");
 }else if(_item.equals(mostCurrent._languageset.GetString("Share"))) { 
Common.StartActivity(processBA,(Object)(new ARIAlib().ShareText(_matn_menu1_copy,mostCurrent._languageset.GetString("Share"))));
 }else if(_item.equals(mostCurrent._languageset.GetString("Copy_Text"))) { 
_clipboard = new BClipboard();
_clipboard.setText(mostCurrent.activityBA,_matn_menu1_copy);
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Copy_Text_Ok"));
 }else if(_item.equals(mostCurrent._languageset.GetString("User_BlockIng"))) { 
// The reply arrives under task "Blocking", which is case 3 of the download listener.
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Ignore_User/Blocking.php","Blocking").addParametrs("user_Blocking",_report_user).addParametrs("user_me",mostCurrent._home._username_me1).executRequesAsString();
 };
 } 
       catch (Exception e38) {
			processBA.setLastException(e38);
 };
return "";
}
/**
 * Sends the report form as a GET request with task "Riport_matn", whose reply is case 1, and then
 * hides the report panel and pg.
 */
public static String  _button1_riport_click() throws Exception{
try {
mostCurrent._download1.initialize(processBA,"download").BuildGetQuery(mostCurrent._all_d_cod._hostname+"/riportha.php","Riport_matn").addParametrs("matn_riport2",mostCurrent._edittext_riport.getText()).addParametrs("id_matn1",_report_id).addParametrs("user_1_",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
mostCurrent._ppiport.SetVisibleAnimated(500,Common.False);
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The comment icon's tag is the post id set in _new_contentfiller. It is passed to the comments
 * screen through home._tagg_send.
 */
public static String  _coments_click(Object _sender) throws Exception{
ImageViewWrapper _l = null;
_l = new ImageViewWrapper();
_l.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_l.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
/**
 * Opens comments only when neither p_menu nor pg is showing. Otherwise the click just hides both.
 */
public static String  _coments_lab1_click() throws Exception{
IconButtonWrapper _iconbutton = null;
if (mostCurrent._p_menu.getVisible()==Common.False && mostCurrent._pg.getVisible()==Common.False) { 
_iconbutton = new IconButtonWrapper();
_iconbutton.setObject((IconButton)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_iconbutton.getTag());
_setanimation("file3","file4");
Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
 }else {
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,Common.False);
 };
return "";
}
/**
 * Reads the menu glyph's tag, stores the post's id, author and text in the shared report fields,
 * and shows a bottom sheet. The owner gets Report and Delete; others get Report and Block. Share
 * and Copy are added when the text is not empty after removing no-break spaces.
 */
public static String  _del_payam_click(Object _sender) throws Exception{
LabelWrapper _l = null;
String _fields[] = null;
int _i = 0;
List _list = null;
SheetProw _bot = null;
XmlLayoutBuilder _xlb = null;
try {
_l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_fields = new String[0];
Arrays.fill(_fields,"");
// tag: id<br>username<br>text <br>index
_fields = Common.Regex.Split("<br>",BA.ObjectToString(_l.getTag()));
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
_i = 0 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
 }
};
// Indexes follow the menu tag built in _new_contentfiller: 0 id, 1 username, 2 text. A tag with
// fewer parts throws here, and the error is logged below.
_usernamechek = _fields[1];
_send_id_1 = _fields[0];
_matn_menu1_copy = _fields[2];
_report_id = _fields[0];
_report_user = _fields[1];
_list = new List();
_list.Initialize();
_bot = new SheetProw();
_bot.SetTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_xlb = new XmlLayoutBuilder();
_list.Clear();
// The "bot" prefix sends the choice to _bot_onsheetitemselected with the item's title.
_bot.Initialize(mostCurrent.activityBA,"bot",SheetProw.BottomSheet_Custom);
// Ownership is decided by comparing the post's author with the signed-in username from home.
if ((_usernamechek).equals(mostCurrent._home._username_me1)) { 
if ((_matn_menu1_copy.replace("\u00a0","")).equals("")) { 
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xlb.GetDrawable("riport_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xlb.GetDrawable("delete_file_icon"))));
 }else {
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xlb.GetDrawable("riport_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xlb.GetDrawable("delete_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xlb.GetDrawable("sharing_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xlb.GetDrawable("copy_file_icon"))));
 };
 }else {
if ((_matn_menu1_copy.replace("\u00a0","")).equals("")) { 
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xlb.GetDrawable("riport_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xlb.GetDrawable("user_ignour"))));
 }else {
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xlb.GetDrawable("riport_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xlb.GetDrawable("sharing_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xlb.GetDrawable("copy_file_icon"))));
_list.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xlb.GetDrawable("user_ignour"))));
 };
 };
_bot.SetMenuItems((java.util.List)(_list.getObject()));
_bot.Show();
return "";
 } 
       catch (Exception e120) {
			processBA.setLastException(e120);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Searches with the task id "download_ser", which has no case in the download listener, so its
 * reply only hides the progress dialog. The offset is advanced after the request has been sent.
 */
public static String  _download() throws Exception{
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),Common.False);
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/search.php","download_ser").addParametrs("limitval2",BA.NumberToString(_isvheight3)).addParametrs("offsetval2",BA.NumberToString(_ioffset3)).addParametrs("matn_ser",mostCurrent._edittext_ser.getText()).executRequesAsString();
_ioffset3 = _ioffset3+_isvheight3;
return "";
}
/**
 * Hides the progress dialog for every reply, then dispatches on the task id. Ids not in the list
 * map to the default case, which does nothing. A null result returns early.
 */
public static String  _download_onpoststringoklistener(String _resultstring,String _taskid) throws Exception{
JSONParser _json = null;
List _lstmyobj = null;
Map _mymap = null;
int _i = 0;
String _out_datetime = "";
String _var_like = "";
String _var_score = "";
String _var_serial = "";
String _likeid = "";
String _view_name = "";
String _coment_number = "";
String _view_id = "";
String _view_image = "";
String _view_matn = "";
String _tagha_replace = "";
String _view_username = "";
String _fields[] = null;
Common.ProgressDialogHide();
if (_resultstring== null) { 
return "";};
try {
switch (BA.switchObjectToInt(_taskid,"task_new","Riport_matn","add_star","Blocking","del_payamak")) {
// A page of search results. _loading is cleared so scrolling may request the next page, and the
// JSON array of objects is appended to all twelve columns.
case 0: {
_loading = Common.False;
Common.Log(_resultstring);
mostCurrent._str.setRefreshing(Common.False);
_json = new JSONParser();
_json.Initialize(_resultstring);
_lstmyobj = _json.NextArray();
{
final int step0 = 1;
final int limit0 = (int) (_lstmyobj.getSize()-1);
_i = 0 ;
for (;_i <= limit0 ;_i = _i + step0 ) {
_mymap = new Map();
_mymap.setObject((Map.MyMap)(_lstmyobj.Get(_i)));
_out_datetime = BA.ObjectToString(_mymap.Get("zaman1"));
_var_like = BA.ObjectToString(_mymap.Get("likee"));
_var_score = BA.ObjectToString(_mymap.Get("score"));
_var_serial = BA.ObjectToString(_mymap.Get("serial"));
_likeid = BA.ObjectToString(_mymap.Get("likeid"));
_view_name = BA.ObjectToString(_mymap.Get("name"));
_coment_number = BA.ObjectToString(_mymap.Get("coment_number"));
_view_id = BA.ObjectToString(_mymap.Get("id"));
_view_image = BA.ObjectToString(_mymap.Get("image_post"));
_view_matn = BA.ObjectToString(_mymap.Get("matn"));
_tagha_replace = BA.ObjectToString(_mymap.Get("Tagha"));
_view_username = BA.ObjectToString(_mymap.Get("username"));
// Every column gets exactly one value per post, in the same order, which keeps index i aligned
// across the lists for the content filler.
mostCurrent._list_new_ser[0].Add((Object)(_view_id));
mostCurrent._list_new_ser[1].Add((Object)(_view_name));
mostCurrent._list_new_ser[2].Add((Object)(_view_matn));
mostCurrent._list_new_ser[3].Add((Object)(_view_username));
mostCurrent._list_new_ser[4].Add((Object)(_var_like));
mostCurrent._list_new_ser[5].Add((Object)(_coment_number));
mostCurrent._list_new_ser[6].Add((Object)(_out_datetime));
mostCurrent._list_new_ser[7].Add((Object)(_view_image));
mostCurrent._list_new_ser[8].Add((Object)(_var_serial));
mostCurrent._list_new_ser[9].Add((Object)(_likeid));
mostCurrent._list_new_ser[10].Add((Object)(_tagha_replace));
mostCurrent._list_new_ser[11].Add((Object)(_var_score));
mostCurrent._ulv_new_ser.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",Common.DipToCurrent(100),Common.False);
// The item id reaches _new_contentfiller as _itemindex and indexes the columns, so it must equal
// the row's position. With 10 rows per page, the third row of page 1 gets 10*1+2 = 12, which is
// correct when page 0 returned 10 rows.
mostCurrent._ulv_new_ser.AddItem("Layout4",mostCurrent._home._itemdownload*_stop_new_ser+_i);
 }
};
 break; }
// Report reply. It is split on "<hr>" and each part is parsed as a JSON array. A first element of
// "no" means the report already exists; anything else is shown as success.
case 1: {
_fields = new String[0];
Arrays.fill(_fields,"");
_fields = Common.Regex.Split("<hr>",_resultstring);
{
final int step1 = 1;
final int limit1 = (int) (_fields.length-1);
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_json = new JSONParser();
_json.Initialize(_fields[_i]);
if (BA.ObjectToString(_json.NextArray().Get(0)).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_Ok"));
 };
 }
};
 break; }
// The toggle's text comes from _newvalue, which like_unlike_click computed when it sent the
// request. The reply body itself is not read.
case 2: {
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_newvalue));
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(_newvalue));
 break; }
// Block reply, parsed like the report reply. "no" means the user was already blocked.
case 3: {
_fields = new String[0];
Arrays.fill(_fields,"");
_fields = Common.Regex.Split("<hr>",_resultstring);
{
final int step3 = 1;
final int limit3 = (int) (_fields.length-1);
_i = 0 ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_json = new JSONParser();
_json.Initialize(_fields[_i]);
if (BA.ObjectToString(_json.NextArray().Get(0)).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Block_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Blocking"));
 };
 }
};
 break; }
case 4: {
// the delete request's reply: the server's text in field 0, as post_matn_user shows it
_json = new JSONParser();
_json.Initialize(Common.Regex.Split("<hr>",_resultstring)[0]);
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),BA.ObjectToString(_json.NextArray().Get(0)));
 break; }
default: {
 break; }
}
;
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Puts the system search icon at the left of the edit text by calling
 * setCompoundDrawablesWithIntrinsicBounds through JavaObject, with nothing on the other three
 * sides.
 */
public static String  _edittextsearch(EditTextWrapper _et) throws Exception{
AndroidResources _r = null;
JavaObject _j = null;
_r = new AndroidResources();
_j = new JavaObject();
_j.setObject(_et.getObject());
_j.RunMethod("setCompoundDrawablesWithIntrinsicBounds",new Object[]{AndroidResources.GetAndroidDrawable("ic_menu_search"),Common.Null,Common.Null,Common.Null});
return "";
}
/**
 * Walks every view in the activity recursively. Each TextView, including buttons and edit texts
 * since they extend it, gets the app font and text size 14.
 */
public static String  _font1() throws Exception{
ConcreteViewWrapper _cv = null;
BA.IterableList _mylist1 = null;
int _i = 0;
LabelWrapper _mylab = null;
_cv = new ConcreteViewWrapper();
_mylist1 = mostCurrent._activity.GetAllViewsRecursive();
{
final int limit2 = _mylist1.getSize();
_i = 0 ;
for (;_i < limit2 ;_i++ ) {
_cv.setObject((View)(_mylist1.Get(_i)));
if (_cv.getObjectOrNull() instanceof TextView) {
_mylab = new LabelWrapper();
_mylab.setObject((TextView)(_cv.getObject()));
_mylab.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_mylab.setTextSize(14);
 };
 }
};
return "";
}
/**
 * Resolves the static processBA of a class. getObject returns a Class whose string form starts
 * with "class ", so normally the else branch strips that prefix and reads ser.processBA. Otherwise
 * the sibling "main" class in the same package is used.
 */
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
String _class = "";
_jo = new JavaObject();
_class = "";
if (Common.Not(BA.ObjectToString(ser.getObject()).startsWith("class"))) { 
_class = Common.GetType(ser.getObject());
_class = _class.substring(0,_class.lastIndexOf(".")+1)+"main";
 }else {
_class = BA.ObjectToString(ser.getObject()).substring("class ".length());
 };
_jo.InitializeStatic(_class);
return _jo.GetFieldJO("processBA");
}
/**
 * Wraps the context field of that BA so that Picasso can be given an Android context.
 */
public static JavaObject  _getcontext() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
/**
 * Returns Picasso.with(context), which the content filler uses to load post images.
 */
public static JavaObject  _getpicasso() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.InitializeStatic("com.squareup.picasso.Picasso").RunMethod("with",new Object[]{_getcontext().getObject()}));
}
/**
 * Runs on every creation, before activity_create. It resets the paging counters and flags, the
 * shared report fields and all view wrappers, so a new instance starts with no page pending.
 */
public static String  _globals() throws Exception{
_isvheight3 = 0;
_ioffset3 = 0;
mostCurrent._languageset = new XmlLayoutBuilder();
mostCurrent._p_menu = new PanelWrapper();
_matn_menu1_copy = "";
_report_id = "";
_report_user = "";
mostCurrent._ppiport = new PanelWrapper();
mostCurrent._panel_riportha = new PanelWrapper();
mostCurrent._button1_riport = new ButtonWrapper();
mostCurrent._edittext_riport = new EditTextWrapper();
mostCurrent._riportpanel1 = new PanelWrapper();
mostCurrent._rang = new AppCompatBase();
mostCurrent._pg = new PanelWrapper();
mostCurrent._listview1_menu = new ListViewWrapper();
_usernamechek = "";
_send_id_1 = "";
mostCurrent._riportpanel1 = new PanelWrapper();
mostCurrent._imageview1_ser_back = new ImageViewWrapper();
mostCurrent._edittext_ser = new EditTextWrapper();
// Twelve columns, indexes 0 to 11. Each one gets a fresh, uninitialized List that _list_initialize
// prepares later.
mostCurrent._list_new_ser = new List[12];
{
int d0 = mostCurrent._list_new_ser.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new_ser[i0] = new List();
}
}
;
mostCurrent._ulv_new_ser = new UltimateListViewWrapper();
_stop_new_ser = 0;
_loading = Common.False;
mostCurrent._pe = new CompoundButtonWrapper.ToggleButtonWrapper();
_sumpe2 = 0;
_newvalue = "";
mostCurrent._ime = new IME();
mostCurrent._str = new AHSwipeToRefresh();
mostCurrent._panel1_ser = new PanelWrapper();
mostCurrent._appcom = new AppCompatBase();
mostCurrent._download1 = new Fastnet();
return "";
}
/**
 * If pg is visible, the click only hides it. Otherwise the image's tag, which is its URL from
 * column 7, is passed through home._image_post_1 and the image viewer is opened.
 */
public static String  _imagev1_click(Object _sender) throws Exception{
ImageViewWrapper _l = null;
if (mostCurrent._pg.getVisible()==Common.True) { 
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
 }else {
_l = new ImageViewWrapper();
_l.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._image_post_1 = BA.ObjectToString(_l.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._show_image.getObject()));
};
return "";
}
/**
 * Hides the back arrow, finishes, and plays the exit transition.
 */
public static String  _imageview1_ser_back_click() throws Exception{
mostCurrent._imageview1_ser_back.SetVisibleAnimated(250,Common.False);
mostCurrent._activity.Finish();
_setanimation("file2","file1");
return "";
}
/**
 * Starts a new search. It clears all columns and the list view, resets the offset and page counter
 * to 0, and then requests the first page for the current text. It returns True to report the
 * action as handled.
 */
public static boolean  _ime_handleaction() throws Exception{
mostCurrent._list_new_ser[0].Clear();
mostCurrent._list_new_ser[1].Clear();
mostCurrent._list_new_ser[2].Clear();
mostCurrent._list_new_ser[3].Clear();
mostCurrent._list_new_ser[4].Clear();
mostCurrent._list_new_ser[5].Clear();
mostCurrent._list_new_ser[6].Clear();
mostCurrent._list_new_ser[7].Clear();
mostCurrent._list_new_ser[8].Clear();
mostCurrent._list_new_ser[9].Clear();
mostCurrent._list_new_ser[10].Clear();
mostCurrent._list_new_ser[11].Clear();
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._ulv_new_ser.RefreshContent();
mostCurrent._ulv_new_ser.ClearContent(mostCurrent.activityBA);
_ioffset3 = 0;
_stop_new_ser = 0;
_task_new();
return Common.True;
}
/**
 * If a menu or pg is open, the click only closes it. Otherwise the button's tag is stored in
 * home._id3 and post_matn_user is opened.
 */
public static String  _lbonvan_click() throws Exception{
ButtonWrapper _l = null;
if (mostCurrent._p_menu.getVisible()==Common.False && mostCurrent._pg.getVisible()==Common.False) { 
_l = new ButtonWrapper();
_l.setObject((Button)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_l.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
 }else {
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,Common.False);
 };
return "";
}
/**
 * Toggles a like. CompoundButton flips its checked state before the click listener runs, so an
 * unchecked button means the user has just unliked. The request goes out, and the row's like count
 * and liker list are updated locally at the index from the tag.
 */
public static String  _like_unlike_click(Object _sender) throws Exception{
String _fields[] = null;
int _i = 0;
String _likeee = "";
AnimationComposerWrapper _anim = null;
mostCurrent._pe.setObject((ToggleButton)(Common.Sender(mostCurrent.activityBA)));
_fields = new String[0];
Arrays.fill(_fields,"");
// tag: id<br>likes<br>username<br>text<br>index
_fields = Common.Regex.Split("<br>",BA.ObjectToString(mostCurrent._pe.getTag()));
{
final int step4 = 1;
final int limit4 = (int) (_fields.length-1);
_i = 0 ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 }
};
_likeee = "";
try {
_anim = new AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
// A 300 ms zoom-in plays on the toggle each time it is clicked.
_anim.delay(0L).duration(300L).playOn((View)(mostCurrent._pe.getObject()));
if (mostCurrent._pe.getChecked()==Common.False) { 
// The unlike request prefixes user_1 with "*". The like request below sends the plain username
// plus name_me.
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/like/unlike.php","add_star").addParametrs("user_1","*"+mostCurrent._home._username_me1).addParametrs("user_2",_fields[2]).addParametrs("post_ids",_fields[0]).executRequesAsString();
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_fields[1]));
mostCurrent._pe.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"unlike.png").getObject());
// _fields[4] is the row index written as a number, for example "12" becomes 12. The like count in
// column 4 at that row drops by one.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_ser[4].Get((int) (Double.parseDouble(_fields[4])))))-1);
_newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_ser[4].Set((int) (Double.parseDouble(_fields[4])),(Object)(_newvalue));
_likeee = BA.ObjectToString(mostCurrent._list_new_ser[9].Get((int) (Double.parseDouble(_fields[4]))));
// Removes "*<me>" only when it is followed by "*" or the end of the string. With me = "me",
// "*u1*me*u2" becomes "*u1*u2" while "*meh" stays untouched.
mostCurrent._list_new_ser[9].Set((int) (Double.parseDouble(_fields[4])),(Object)((_likeee.replaceAll("\\*"+Pattern.quote(mostCurrent._home._username_me1)+"(?=\\*|$)",""))));
Common.Log("unlike: "+BA.ObjectToString(mostCurrent._list_new_ser[9].Get((int) (Double.parseDouble(_fields[4])))));
 }else {
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/like/like.php","add_star").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("user_2",_fields[2]).addParametrs("post_ids",_fields[0]).addParametrs("name_me",mostCurrent._home._name_me).executRequesAsString();
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(mostCurrent._pe.getTextOn()));
mostCurrent._pe.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"like.png").getObject());
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_ser[4].Get((int) (Double.parseDouble(_fields[4])))))+1);
_newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_ser[4].Set((int) (Double.parseDouble(_fields[4])),(Object)(_newvalue));
_likeee = BA.ObjectToString(mostCurrent._list_new_ser[9].Get((int) (Double.parseDouble(_fields[4]))));
// Appends "*<me>" to the liker list, so "*u1" becomes "*u1*me". That is the form the liked check
// in _new_contentfiller looks for.
mostCurrent._list_new_ser[9].Set((int) (Double.parseDouble(_fields[4])),(Object)((_likeee+"*"+mostCurrent._home._username_me1)));
Common.Log("like: "+BA.ObjectToString(mostCurrent._list_new_ser[9].Get((int) (Double.parseDouble(_fields[4])))));
};
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _load1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds a popup list menu for a post, using fields 0, 2 and 3 of the sender's tag as id, author
 * and text. If a menu or pg is already open, the click only closes them.
 */
public static String  _menu_icon_click() throws Exception{
ImageViewWrapper _l = null;
String _fields[] = null;
int _i = 0;
ListViewWrapper _listview1 = null;
LabelWrapper _mylab = null;
int _h = 0;
if (mostCurrent._p_menu.getVisible()==Common.False && mostCurrent._pg.getVisible()==Common.False) { 
mostCurrent._listview1_menu.Initialize(mostCurrent.activityBA,"ListView1_menu");
mostCurrent._listview1_menu.Clear();
_l = new ImageViewWrapper();
_l.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_fields = new String[0];
Arrays.fill(_fields,"");
_fields = Common.Regex.Split("<br>",BA.ObjectToString(_l.getTag()));
{
final int step5 = 1;
final int limit5 = (int) (_fields.length-1);
_i = 0 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
 }
};
_usernamechek = _fields[2];
_send_id_1 = _fields[0];
_matn_menu1_copy = _fields[3];
_report_id = _fields[0];
_report_user = _fields[2];
_listview1 = new ListViewWrapper();
_listview1.Initialize(mostCurrent.activityBA,"ListView1");
_mylab = _listview1.getSingleLineLayout().Label;
_mylab.setTextColor(Common.Colors.Black);
_listview1.getSingleLineLayout().setItemHeight(Common.DipToCurrent(40));
_mylab = _listview1.getSingleLineLayout().Label;
_mylab.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_listview1.getSingleLineLayout().Label.setWidth(Common.PerXToCurrent(70f,mostCurrent.activityBA));
_listview1.getSingleLineLayout().Label.setTextSize(14);
if ((_fields[2]).equals(mostCurrent._home._username_me1)) { 
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
// The panel is as tall as its items: four rows for the owner and three for others. With 40 dip
// rows that is 160 or 120 dip, at 15% from the left, 40% from the top and 75% of the width.
_h = (int) (_listview1.getSingleLineLayout().getItemHeight()*4);
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._p_menu.setColor(Common.Colors.White);
mostCurrent._p_menu.setElevation(Common.DipToCurrent(2));
mostCurrent._activity.AddView((View)(mostCurrent._p_menu.getObject()),Common.PerXToCurrent(15,mostCurrent.activityBA),Common.PerYToCurrent(40,mostCurrent.activityBA),Common.PerXToCurrent(75,mostCurrent.activityBA),_h);
mostCurrent._p_menu.BringToFront();
mostCurrent._p_menu.AddView((View)(_listview1.getObject()),0,0,mostCurrent._p_menu.getWidth(),mostCurrent._p_menu.getHeight());
 }else {
_h = (int) (_listview1.getSingleLineLayout().getItemHeight()*3);
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._p_menu.setColor(Common.Colors.White);
mostCurrent._p_menu.setElevation(Common.DipToCurrent(2));
mostCurrent._activity.AddView((View)(mostCurrent._p_menu.getObject()),Common.PerXToCurrent(15,mostCurrent.activityBA),Common.PerYToCurrent(40,mostCurrent.activityBA),Common.PerXToCurrent(75,mostCurrent.activityBA),_h);
mostCurrent._p_menu.BringToFront();
mostCurrent._p_menu.AddView((View)(_listview1.getObject()),0,0,mostCurrent._p_menu.getWidth(),mostCurrent._p_menu.getHeight());
 };
 }else {
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,Common.False);
 };
return "";
}
public static String  _ms_click() throws Exception{
mostCurrent._p_menu.SetVisibleAnimated(500,Common.False);
mostCurrent._ppiport.SetVisibleAnimated(500,Common.False);
return "";
}
/**
 * Closes the menu and pg, then paints the clicked panel white. Errors are recorded and logged.
 */
public static String  _ms1_click() throws Exception{
PanelWrapper _l = null;
try {
mostCurrent._p_menu.SetVisibleAnimated(500,Common.False);
mostCurrent._pg.SetVisibleAnimated(500,Common.False);
_l = new PanelWrapper();
_l.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_l.setColor(Common.Colors.White);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Dialogs are told apart by tag. A positive answer to "chaknet" restarts this activity to test the
 * connection again. A positive answer to "DeleteMsg" shows a progress dialog and sends the delete
 * with task "del_payamak", and that dialog is hidden when the reply arrives.
 */
public static String  _msg_all_buttonpressed(MaterialDialogWrapper _dialog1,String _whichbutton) throws Exception{
if (_dialog1.getTag().equals((Object)("chaknet"))) { 
if ((_whichbutton).equals("POSITIVE")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,ser.getObject());
 };
 }else if (_dialog1.getTag().equals((Object)("DeleteMsg")) && (_whichbutton).equals("POSITIVE")) { 
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),Common.False);
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/delete_payamak.php","del_payamak").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("id_1",_send_id_1).executRequesAsString();
 };
return "";
}
/**
 * Fills one row from the columns at _itemindex. Each child is found by resource id name through
 * findViewById on the row panel, and one JavaObject is reused for each lookup. Clicks are bound to
 * handler subs by name through Reflection. Any failure is logged and leaves the row partly filled.
 */
public static String  _new_contentfiller(long _itemindex,String _layoutname,PanelWrapper _itemview,int _layoutindex) throws Exception{
XmlLayoutBuilder _xlb2 = null;
JavaObject _mylab = null;
JavaObject _olpressedview = null;
LabelWrapper _mylabel2 = null;
Reflection _rl = null;
LabelWrapper _lab2 = null;
JavaObject _setjo = null;
JavaObject _linkjo = null;
String _location1 = "";
ImageViewWrapper _profile_image = null;
ImageViewWrapper _profile_image1 = null;
ImageViewWrapper _iv = null;
String _location = "";
Reflection _rl1 = null;
LabelWrapper _time1 = null;
CompoundButtonWrapper.ToggleButtonWrapper _tb = null;
Reflection _rl2 = null;
LabelWrapper _mylab1 = null;
ImageViewWrapper _imageview2 = null;
Reflection _rl3 = null;
LabelWrapper _likes_label = null;
LabelWrapper _ivmore_opts = null;
Reflection _rl4 = null;
ImageViewWrapper _time_item = null;
LabelWrapper _score_label = null;
ColorDrawable _abd = null;
try {
_xlb2 = new XmlLayoutBuilder();
_olpressedview = new JavaObject();
_mylab = new JavaObject();
_mylab.setObject(_itemview.getObject());
// The title shows the author's name. Its tag is the username, which r_name1_click passes on.
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","title")}));
_mylabel2 = new LabelWrapper();
_mylabel2.setObject((TextView)(_olpressedview.getObject()));
_mylabel2.setText(BA.ObjectToCharSequence(mostCurrent._list_new_ser[1].Get((int) (_itemindex))));
_mylabel2.setTag(mostCurrent._list_new_ser[3].Get((int) (_itemindex)));
_mylabel2.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_rl = new Reflection();
_rl.Target = (Object)(_olpressedview.getObject());
_rl.SetOnClickListener(processBA,"r_name1_click");
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","matn")}));
_olpressedview.RunMethod("setText",new Object[]{(Object)(mostCurrent._list_new_ser[2].Get((int) (_itemindex)))});
_lab2 = new LabelWrapper();
_lab2.setObject((TextView)(_olpressedview.getObject()));
_lab2.setTextColor(mostCurrent._all_d_cod._color(mostCurrent.activityBA));
// Text that contains this fixed phrase is drawn in a fixed colour instead of the one from
// all_d_cod._color.
if (_lab2.getText().contains("\u0627\u06cc\u0646 \u067e\u0633\u062a \u062e\u0635\u0648\u0635\u06cc\u0647")) { 
_lab2.setTextColor(-16510085);
 };
_lab2.setText(BA.ObjectToCharSequence(mostCurrent._list_new_ser[2].Get((int) (_itemindex))));
_lab2.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_lab2.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)));
// highlight hashtags and linkify via this activity's set/link methods
_setjo = new JavaObject();
// InitializeContext binds the JavaObject to this activity, so the set and link methods below are
// called on it. set runs first because it rebuilds the text from a plain string and would drop the
// link spans that link adds.
_setjo.InitializeContext(processBA);
_setjo.RunMethod("set",new Object[]{_olpressedview.getObject()});
_linkjo = new JavaObject();
_linkjo.InitializeContext(processBA);
_linkjo.RunMethod("link",new Object[]{_olpressedview.getObject()});
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","profile_image")}));
// The avatar URL is the host, then /up/<username>.png, with all_d_cod._time as the query.
_location1 = mostCurrent._all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_new_ser[3].Get((int) (_itemindex)))+".png?"+mostCurrent._all_d_cod._time;
_profile_image = new ImageViewWrapper();
_profile_image.setObject((ImageView)(_olpressedview.getObject()));
// The tag is cleared before the Glide load, which keeps its own request in the view's tag.
_profile_image.setTag(Common.Null);
new Hitex_Glide().Load(mostCurrent.activityBA,"http",_location1).Into(_profile_image);
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","profile_image1")}));
_profile_image1 = new ImageViewWrapper();
_profile_image1.setObject((ImageView)(_olpressedview.getObject()));
_profile_image1.setGravity(Common.Gravity.FILL);
_profile_image1.setBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"profile1.png",Common.DipToCurrent(50),Common.DipToCurrent(50)).getObject());
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","image_post")}));
_iv = new ImageViewWrapper();
_iv.setObject((ImageView)(_olpressedview.getObject()));
// Column 7 holds the post image URL. A local placeholder goes in first. Picasso loads the image
// only for a non-empty URL, resized to the activity width by 300 dip and center-cropped, and the
// view is hidden when the URL is empty.
_location = BA.ObjectToString(mostCurrent._list_new_ser[7].Get((int) (_itemindex)));
// The URL is kept as the tag so that _imagev1_click can open it in the image viewer.
_iv.setTag(mostCurrent._list_new_ser[7].Get((int) (_itemindex)));
_iv.setGravity(Common.Gravity.CENTER);
_iv.setBitmap(Common.LoadBitmapSample(Common.File.getDirAssets(),"image-not-found.png",_iv.getWidth(),Common.DipToCurrent(200)).getObject());
if (Common.Not(_location.equals(""))) { 
_getpicasso().RunMethodJO("load",new Object[]{(Object)(_location)}).RunMethodJO("resize",new Object[]{(Object)(mostCurrent._activity.getWidth()),(Object)(Common.DipToCurrent(300))}).RunMethodJO("centerCrop",(Object[])(Common.Null)).RunMethodJO("into",new Object[]{_iv.getObject()});
 };
if (_location.equals("")) { 
_iv.setVisible(Common.False);
 }else {
_iv.setVisible(Common.True);
 };
_rl1 = new Reflection();
_rl1.Target = (Object)(_olpressedview.getObject());
_rl1.SetOnClickListener(processBA,"imagev1_click");
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","time")}));
_time1 = new LabelWrapper();
_time1.setObject((TextView)(_olpressedview.getObject()));
// The stored time is passed through all_d_cod._utils before display, and the same helper formats
// the counts below.
_time1.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_ser[6].Get((int) (_itemindex))),Common.True)));
_time1.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","like")}));
_tb = new CompoundButtonWrapper.ToggleButtonWrapper();
_tb.setObject((ToggleButton)(_olpressedview.getObject()));
_tb.setGravity(Common.Gravity.CENTER);
_tb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_tb.setColor(Common.Colors.Transparent);
// Tag format id<br>likes<br>username<br>text<br>index, which like_unlike_click splits. Index 4 is
// this row's item id.
_tb.setTag((Object)(BA.ObjectToString(mostCurrent._list_new_ser[0].Get((int) (_itemindex)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_ser[4].Get((int) (_itemindex)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_ser[3].Get((int) (_itemindex)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_ser[2].Get((int) (_itemindex)))+"<br>"+BA.NumberToString(_itemindex)));
// Liker list entries each start with "*". Appending "*" lets a whole-name test work: "*u1*me"
// becomes "*u1*me*" and contains "*me*", while "*meh" becomes "*meh*" and does not.
if ((BA.ObjectToString(mostCurrent._list_new_ser[9].Get((int) (_itemindex)))+"*").contains("*"+mostCurrent._home._username_me1+"*")) { 
_tb.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"like.png").getObject());
_tb.setChecked(Common.True);
 }else {
_tb.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"unlike.png").getObject());
_tb.setChecked(Common.False);
 };
_rl2 = new Reflection();
_rl2.Target = (Object)(_olpressedview.getObject());
_rl2.SetOnClickListener(processBA,"like_unlike_Click");
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","coment")}));
_mylab1 = new LabelWrapper();
_mylab1.setObject((TextView)(_olpressedview.getObject()));
_mylab1.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_mylab1.setGravity(Common.Gravity.CENTER);
_mylab1.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_ser[5].Get((int) (_itemindex)))+" "+mostCurrent._languageset.GetString("Comment"),Common.True)));
_mylab1.setTextSize(10);
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","imageButton")}));
_imageview2 = new ImageViewWrapper();
_imageview2.setObject((ImageView)(_olpressedview.getObject()));
_imageview2.setGravity(Common.Gravity.FILL);
_imageview2.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"comments2.png").getObject());
// The comment icon's tag is the post id from column 0, which coments_click reads.
_imageview2.setTag(mostCurrent._list_new_ser[0].Get((int) (_itemindex)));
_rl3 = new Reflection();
_rl3.Target = (Object)(_olpressedview.getObject());
_rl3.SetOnClickListener(processBA,"coments_click");
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","textView4")}));
_likes_label = new LabelWrapper();
_likes_label.setObject((TextView)(_olpressedview.getObject()));
_likes_label.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_ser[4].Get((int) (_itemindex)))+" "+mostCurrent._languageset.GetString("Like"),Common.True)));
// The likes label's tag is the row index as a long.
_likes_label.setTag((Object)(_itemindex));
_likes_label.setTextSize(10);
_likes_label.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","menu")}));
_ivmore_opts = new LabelWrapper();
_ivmore_opts.setObject((TextView)(_olpressedview.getObject()));
_ivmore_opts.setGravity(Common.Gravity.CENTER);
_ivmore_opts.setTextSize(25);
// The menu glyph is a character from the fontawesome-webfont.ttf asset, drawn at size 25.
_ivmore_opts.setTypeface(Common.Typeface.LoadFromAssets("fontawesome-webfont.ttf"));
_ivmore_opts.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61762))));
// Tag format id<br>username<br>text <br>index, which del_payam_click reads as fields 0, 1 and 2.
_ivmore_opts.setTag((Object)(BA.ObjectToString(mostCurrent._list_new_ser[0].Get((int) (_itemindex)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_ser[3].Get((int) (_itemindex)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_ser[2].Get((int) (_itemindex)))+" <br>"+BA.NumberToString(_itemindex)));
_rl4 = new Reflection();
_rl4.Target = (Object)(_olpressedview.getObject());
_rl4.SetOnClickListener(processBA,"del_payam_click");
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","imageView_time")}));
_time_item = new ImageViewWrapper();
_time_item.setObject((ImageView)(_olpressedview.getObject()));
_time_item.setGravity(Common.Gravity.FILL);
_time_item.SetBackgroundImageNew(Common.LoadBitmap(Common.File.getDirAssets(),"time.png").getObject());
_olpressedview.setObject(_mylab.RunMethod("findViewById",new Object[]{_xlb2.GetResourceId("id","textView2")}));
_score_label = new LabelWrapper();
_score_label.setObject((TextView)(_olpressedview.getObject()));
_score_label.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA," "+BA.ObjectToString(mostCurrent._list_new_ser[11].Get((int) (_itemindex)))+" "+mostCurrent._languageset.GetString("Score"),Common.True)));
_score_label.setTextSize(10);
_score_label.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_score_label.setTextColor(Common.Colors.White);
_abd = new ColorDrawable();
// The score badge is drawn as white text on red with 2 dip corners.
_abd.Initialize(Common.Colors.Red,Common.DipToCurrent(2));
_score_label.setBackground(_abd.getObject());
 } 
       catch (Exception e354) {
			processBA.setLastException(e354);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Every row, whatever layout name is requested, is built from the "home_activity" XML layout
 * through all_d_cod.
 */
public static String  _new_layoutcreator(String _layoutname,PanelWrapper _itemview) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_itemview,"home_activity");
return "";
}
/**
 * Closing the no-network sheet restarts this activity, which runs the connection test again.
 */
public static String  _no_net_onsheetdismissed(String _result) throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,ser.getObject());
return "";
}
/**
 * Runs once per process. It creates the SQL object and the refresh timer that every later instance
 * shares.
 */
public static String  _process_globals() throws Exception{
_mybank = new SQL();
_tm = new Timer();
return "";
}
/**
 * The author label's tag is a username. It is passed through home._id3 and post_matn_user is
 * opened.
 */
public static String  _r_name1_click(Object _sender) throws Exception{
LabelWrapper _lbonvan = null;
_lbonvan = new LabelWrapper();
_lbonvan.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_lbonvan.getTag());
Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
return "";
}
/**
 * Sends the dialog's text as a report with task "Riport_matn" and shows a progress dialog until
 * the reply, which is case 1.
 */
public static String  _riport_send_inputchanged(MaterialDialogWrapper _dialog1,String _txt) throws Exception{
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),Common.False);
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/riportha.php","Riport_matn").addParametrs("matn_riport2",_txt).addParametrs("id_matn1",_report_id).addParametrs("user_2",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
return "";
}
/**
 * Looks up two R.anim ids by field name through reflection and applies them with
 * overridePendingTransition on the current activity. It is called right after Finish or
 * StartActivity. A name missing from R.anim makes the lookup throw.
 */
public static String  _setanimation(String _f1,String _f2) throws Exception{
Reflection _actclass = null;
String _packagename = "";
int _animationf1 = 0;
int _animationf2 = 0;
_actclass = new Reflection();
_packagename = BA.ObjectToString(_actclass.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_animationf1 = (int)(BA.ObjectToNumber(_actclass.GetStaticField(_packagename+".R$anim",_f1)));
_animationf2 = (int)(BA.ObjectToNumber(_actclass.GetStaticField(_packagename+".R$anim",_f2)));
_actclass.Target = _actclass.GetActivity(processBA);
_actclass.RunMethod4("overridePendingTransition",new Object[]{(Object)(_animationf1),(Object)(_animationf2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Starts a 2 second timer instead of reloading at once. The swipe is disabled until _timerstr_tick
 * re-enables it, so a second pull cannot start a parallel reload.
 */
public static String  _str_refresh() throws Exception{
_tm.Initialize(processBA,"Timerstr",2000);
_tm.setEnabled(Common.True);
mostCurrent._str.setEnabled(Common.False);
return "";
}
public static String  _task_new() throws Exception{
_loading = Common.True;
mostCurrent._str.setRefreshing(Common.True);
mostCurrent._download1.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Search/search.php","task_new").addParametrs("limitval2",BA.NumberToString(_isvheight3)).addParametrs("offsetval2",BA.NumberToString(_ioffset3)).addParametrs("matn_ser",mostCurrent._edittext_ser.getText()).executRequesAsString();
return "";
}
/**
 * Performs the reload the refresh asked for. It clears the columns and the list, resets paging,
 * requests the first page, stops the timer so it fires only once, and re-enables pull to refresh.
 */
public static String  _timerstr_tick() throws Exception{
mostCurrent._list_new_ser[0].Clear();
mostCurrent._list_new_ser[1].Clear();
mostCurrent._list_new_ser[2].Clear();
mostCurrent._list_new_ser[3].Clear();
mostCurrent._list_new_ser[4].Clear();
mostCurrent._list_new_ser[5].Clear();
mostCurrent._list_new_ser[6].Clear();
mostCurrent._list_new_ser[7].Clear();
mostCurrent._list_new_ser[8].Clear();
mostCurrent._list_new_ser[9].Clear();
mostCurrent._list_new_ser[10].Clear();
mostCurrent._list_new_ser[11].Clear();
mostCurrent._ulv_new_ser.ClearContent(mostCurrent.activityBA);
_ioffset3 = 0;
_stop_new_ser = 0;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
mostCurrent._ulv_new_ser.RefreshContent();
_task_new();
_tm.setEnabled(Common.False);
mostCurrent._str.setRefreshing(Common.False);
mostCurrent._str.setEnabled(Common.True);
return "";
}
/**
 * Enables pull to refresh only while the list is at its top, so a downward drag lower in the list
 * just scrolls. It also decides when to fetch the next page.
 */
public static String  _ulv_new_ser_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _attop,boolean _atbottom) throws Exception{
int _limit = 0;
if (_attop==Common.False) { 
mostCurrent._str.setEnabled(Common.False);
 }else {
mostCurrent._str.setEnabled(Common.True);
 };
// Paging starts only after more than five rows. Because of that guard the 20 fallback never
// applies, and the limit is simply total minus 5.
if (_totalitemcount>5) { 
_limit = (int) ((_totalitemcount==0 ? 20 : _totalitemcount)-5);
Common.Log(BA.NumberToString(_firstvisibleitem));
Common.Log(BA.NumberToString(_limit));
// near the end of the list: load the next page
if (_firstvisibleitem+_visibleitemcount>_limit && _atbottom && _loading==Common.False) { 
// Example: 20 rows, first visible 14, 4 visible. 14+4 = 18 > 15, so if the list is at the bottom
// and nothing is loading, the offset moves one page on, the page counter goes up and the next page
// is requested. _task_new sets _loading and the reply clears it.
_ioffset3 = _ioffset3+_isvheight3;
_stop_new_ser = _stop_new_ser+1;
_task_new();
 };
 };
return "";
}

    // Colours #hashtags in the text blue
    public void set(TextView view) {
        // The spannable is built from the plain text, so any spans already on the view are
        // dropped. A match is "#" followed by a run of the listed characters, and because a space
        // is in the class, a match can run across words.
        SpannableString string = new SpannableString(view.getText().toString());
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-\u0636 \u0635 \u062b \u0642 \u0641 \u063a \u0639 \u0647 \u062e \u062d \u062c \u0686 \u0634 \u0633 \u067e \u06cc \u0628 \u0644 \u0627 \u062a \u0646 \u0645 \u06a9 \u06af \u0638 \u0637 \u0632 \u0631 \u0630 \u062f \u0626 \u0648 \u0698 . _ - = \u0640 ? * @ ! ]+)")
                .matcher(string);
        while (matcher.find()) {
            string.setSpan(new ForegroundColorSpan(-16776961), matcher.start(), matcher.end(), 0);
        }
        view.setText(string);
    }

    // 15 = Linkify.ALL
    public void link(TextView view) {
        // Adds link spans for the current text and makes them clickable. It runs after set, so
        // those spans are kept.
        Linkify.addLinks(view, 15);
    }
}
