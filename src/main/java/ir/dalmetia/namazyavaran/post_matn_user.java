/*
 * Shows one user's profile header and a paged feed of that user's posts, with follow, like,
 * report, block, delete, share and copy actions. The lifecycle methods near the top pass each
 * Android callback to the processBA dispatcher, which calls the underscore-prefixed handlers below
 * by lowercase name. After the first layout, _activity_create builds the list and calls _task_top.
 * The dl_top reply fills the header lists and calls _task_new, whose dl_new reply fills the post
 * lists and adds rows that the two ContentFiller methods bind by index. Replies to requests sent
 * through _download come back to the download_ handlers, which switch on the tag string given when
 * each request was built.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import aria.photoshop.Photoshop;

import b4a.util.BClipboard;

import com.daimajia.androidanimations.library.Techniques;
import com.hitex_glide.Hitex_Glide;
import com.kennyc.bottomsheet.SheetProw;
import com.phillipcalvin.iconbutton.IconButton;
import com.telrozo.sh.fastnet.Fastnet;

import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.strefresh.AHSwipeToRefresh;
import de.donmanfred.AnimationComposerWrapper;
import de.donmanfred.IconButtonWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;
import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only one instance is current at a time, so the handlers below are static and reach views through
 * mostCurrent. Per-process state such as the paging counters lives in static fields, so it
 * outlives a single instance.
 */
public class post_matn_user extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
	 * so handlers expect an instance to be in front when they run.
	 */
	public static post_matn_user mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it once the root layout has a measured
	 * width, and later runs of WaitForLayout then return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has run. While it is true, onCreate
	 * builds processBA, and afterFirstLayout passes its value on as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide dispatcher. It is created by the first onCreate and loads this class's
	 * handler methods, so raiseEvent can find a handler such as "activity_resume" by name.
	 */
	public static BA processBA;
	/**
	 * Built for each instance in afterFirstLayout. onResume treats a null value as meaning that
	 * the first layout has not happened yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Holds an instance that was paused without finishing, so that the next onCreate can finish
     * it. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up once on the first key press and then cached, so later presses skip the subExists
     * search.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation builds the dispatcher and records the screen density. Any later
        // creation instead finishes a previous instance that is still alive, which keeps the count
        // of live instances at one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.post_matn_user");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (post_matn_user).");
				p.finish();
			}
		}
        // The hook runs and mostCurrent is set before the layout is built. The shared activityBA
        // reference is cleared until afterFirstLayout supplies the new one.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl goes to the starter helper. When that call returns true, wl is also posted here after
        // 5 ms. Once afterFirstLayout is true, a second run of wl returns without doing anything.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout params to the
	 * measured size and calls afterFirstLayout on the current instance exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet, so the runnable reposts
			// itself instead of building views against a zero-sized root.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root keeps those
			// sizes from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's BA and activity wrapper, initializes globals and raises
	 * activity_create and then activity_resume. It returns early when another instance has become
	 * current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.post_matn_user");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Sets ViewWrapper.lastId back to 0 before any view of this instance is wrapped.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only, and CREATE is raised with the
        // class name, both BA objects, the wrapper and the density. The wrapper is then
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.post_matn_user", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the main class first, and then _globals runs. Both must
        // precede activity_create, which uses the wrappers that _globals builds, such as _ulv_new,
        // _p_menu and _str.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (post_matn_user) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance receives firsttime false.
		isFirst = false;
		// Resume is skipped when a different instance has taken over during the create handler.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (post_matn_user) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is invalidated through reflection, so onCreateOptionsMenu
        // runs again and sees items added during create. Any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[])null);
			} catch (Exception e) {
				e.printStackTrace();
            }
        }
	}
	/**
	 * Items are stored lazily here, and onCreateOptionsMenu later turns each one into a real
	 * MenuItem.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed and do not stop the menu from being
            // built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no items were added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items marked addToBar
				        // appear in the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so a click raises "<name>_click" to match
			// the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the action bar home button. It is consumed here, and every other
        // item falls through to the framework.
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
        // Always returns true, so the menu is shown whenever the framework prepares it.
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
       // Raised only when a handler exists, so no event is dispatched when nothing listens.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread and passes the item title as the sender. It
	 * always reports the click as consumed.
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
     * Returns the Class itself. _msg_all_buttonpressed passes it to StartActivity, and _getba
     * reads its string form.
     */
    public static Class<?> getObject() {
		return post_matn_user.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are checked in order: the hook first, then activity_keypress when such a
        // handler exists, and finally the framework default.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and handled in a posted runnable, so
			// the activity_keypress handler runs after this callback has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, because their result decides whether the framework
				// also sees the key.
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
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. For example, _activity_keypress returns true while a panel is
		 * showing (it hides the panel) and false otherwise, which closes the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Mirrors onKeyDown for key release: the hook first, then activity_keyup, where a null or
        // true result consumes the key.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised for a
        // half-built instance.
        if (_activity == null)
            return;
		// Open message boxes are dismissed and activity_pause receives isFinishing as the
		// userclosed flag. mostCurrent is then cleared, and an instance that is not finishing is
		// remembered in previousOne so that the next onCreate can finish it.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (post_matn_user) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the instance so that a later onCreate will not try to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. This avoids a second resume event for the same start.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * A posted resume event that does nothing when, by the time it runs, its activity is no longer
     * the current one.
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
            BA.LogInfo("** Activity (post_matn_user) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
    protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // The result goes to processBA first. The hook receives only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which dispatches to _globals and rebuilds this instance's wrapper
		// fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant code of 0
        // (PackageManager.PERMISSION_GRANTED) gives true, and any other code gives false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o= new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
           
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
                   
        }
        
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown unchecked, which aborts afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The local database. _activity_create opens it through all_d_cod._db_initialize before reading
 * the login1 table, and _donbal_click writes to it.
 */
public static anywheresoftware.b4a.sql.SQL _mybank = null;
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Pull-to-refresh delay timer. _str_refresh starts it at 2000 ms, _timerstr_tick runs once on the
 * tick and disables it, and _activity_resume also disables it.
 */
public static anywheresoftware.b4a.objects.Timer _tm = null;
/**
 * The logged-in name read from login1 when the screen is created. It is sent as the follower in
 * follow requests and compared with a fixed guest name in _donbal_click.
 */
public static String _user_name6 = "";
/**
 * Stays false until the first dl_new reply has arrived, so the resume that follows create does not
 * trigger a reload.
 */
public static boolean _activityresume1 = false;
public static String _ide = "";
/**
 * Page size for post requests, copied from home._itemdownload in create. It is sent as limitval2
 * and added to the offset for each new page.
 */
public static int _isvheight2 = 0;
/**
 * Offset of the next page, sent as offsetval2. It starts at 0 and goes back to 0 on every reload.
 */
public static int _ioffset2 = 0;
/**
 * This field and the four below hold the post chosen from a row menu. The send id feeds delete,
 * the report id and user feed report and block, and the copied text feeds share, copy and report.
 */
public static String _usernamechek = "";
public static String _send_id_1 = "";
public static String _matn_menu1_copy = "";
public static String _report_id = "";
public static String _report_user = "";
/**
 * Page counter. dl_new rows get the id _stop_new*10 plus their chunk position, and the scroll
 * handler increments the counter before each further page.
 */
public static int _stop_new = 0;
/**
 * True from a page request until its reply, so scrolling at the end asks for one page at a time.
 */
public static boolean _loading = false;
/**
 * Header name taken from field 8 of the dl_top reply. _activity_resume reloads everything when it
 * no longer equals home._id3.
 */
public static String _newname = "";
public static int _sumpe2 = 0;
/**
 * Holds the like count that _like_unlike_click computes for the latest toggle. The add_star reply
 * writes it onto that toggle's text.
 */
public static String _newvalue = "";
/**
 * Follow state: 0 until the donbal_chak reply arrives, 1 while following (check icon) and 2 while
 * not following (add icon). _donbal_click switches between 1 and 2.
 */
public static int _add6 = 0;
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public anywheresoftware.b4a.objects.EditTextWrapper _user_name = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _profile_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cover_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _donbal = null;
public anywheresoftware.b4a.objects.PanelWrapper _p_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _ppiport = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public aria.photoshop.Photoshop _radius1 = null;
public flm.b4a.animationplus.AnimationPlusWrapper _ani = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_riportha = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1_riport = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_riport = null;
public anywheresoftware.b4a.objects.PanelWrapper _pg = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1_menu = null;
public anywheresoftware.b4a.objects.PanelWrapper _riportpanel1 = null;
public anywheresoftware.b4a.objects.collections.List[] _list_new = null;
public anywheresoftware.b4a.objects.collections.List[] _list_new_post = null;
/**
 * The single list that holds the header row (layout Layout3, id 0) and the post rows (layout
 * Layout4).
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
/**
 * Rebound to whichever like toggle was clicked last, so the add_star reply updates that toggle.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _pe = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_riport_larg = null;
public anywheresoftware.b4a.objects.PanelWrapper _top_line = null;
public anywheresoftware.b4a.objects.LabelWrapper _top_matn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1_riport2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext_riport2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_riportha2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _riport_bg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl_ads = null;
/**
 * Swipe-to-refresh container around _ulv_new. Its refresh event runs _str_refresh.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
/**
 * One client that is reinitialized with the event name "download" before each request. All replies
 * therefore reach the download_ handlers, which tell them apart by tag.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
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
 * Runs once per instance after globals. The database has to be opened before login1 is read, and
 * the lists must exist before _task_top, whose reply fills them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("post_matn_user",mostCurrent.activityBA);
// Plays the named enter and exit transitions for opening this screen.
_setanimation("file3","file4");
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._ppiport.Initialize(mostCurrent.activityBA,"ppiport");
mostCurrent._pg.Initialize(mostCurrent.activityBA,"pg");
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
// Only the first row of login1 is read, so the table must hold at least one row for setPosition(0)
// and GetString to succeed.
_cr.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_cr.setPosition(0);
_user_name6 = _cr.GetString("user");
_cr.Close();
// The list arrays hold 12 (posts, slot 11 the score) and 11 lists from globals. They are initialized
// here, before any reply can add to them.
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new_post,11);
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new,10);
// The event prefix "ulv_new" routes scrolling to _ulv_new_scrolled. The 5 dip padding, 4 dip
// dividers and light grey background apply to every row.
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(Colors.RGB(222,222,222));
// Placing the list inside _str lets a pull at the top of the list start a refresh.
mostCurrent._str.AddView((android.view.View)(mostCurrent._ulv_new.getObject()));
// Starts the load chain. Posts are requested only after the header reply comes back.
_task_top();
Common.Log(mostCurrent._home._id3);
mostCurrent._donbal.Initialize(mostCurrent.activityBA,"donbal");
mostCurrent._ani.InitializeAlpha(mostCurrent.activityBA,"ani",0,1);
// Page size taken from the home screen before any post request uses it.
_isvheight2 = mostCurrent._home._itemdownload;
// Inflates the adadlayout XML layout into _pnl_ads.
new anywheresoftware.b4a.object.XmlLayoutBuilder().LoadXmlLayout(mostCurrent.activityBA,(android.view.ViewGroup)(mostCurrent._pnl_ads.getObject()),"adadlayout");
mostCurrent._p_menu.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str.SetColorScheme(Colors.Red,Colors.Green,Colors.Blue,Colors.Yellow);
// Cleared so that the activity_resume raised straight after create does not reload the freshly
// requested data.
_activityresume1 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Returning true consumes Back. While the menu panel or the report panel is showing, Back hides
 * both over 500 ms instead of leaving.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._p_menu.getVisible() || mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
return true;
 };
// When the comments screen flagged itself with "1", the flag is reset and that screen is started
// again as this one closes.
if (mostCurrent._nazarat._activity_1.equals(BA.NumberToString(1))) { 
mostCurrent._nazarat._activity_1 = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
_setanimation("file2","file1");
 };
_setanimation("file2","file1");
 };
// False lets runDirectly finish the activity on Back.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// A reload happens only after a first page has arrived, and only when home._id3 now names a
// different profile from the loaded header. Returning from a screen that left the id unchanged
// keeps the current list.
if (_activityresume1) { 
if ((_newname).equals(mostCurrent._home._id3) == false) { 
mostCurrent._list_new_post[0].Clear();
mostCurrent._list_new_post[1].Clear();
mostCurrent._list_new_post[2].Clear();
mostCurrent._list_new_post[3].Clear();
mostCurrent._list_new_post[4].Clear();
mostCurrent._list_new_post[5].Clear();
mostCurrent._list_new_post[6].Clear();
mostCurrent._list_new_post[7].Clear();
mostCurrent._list_new_post[8].Clear();
mostCurrent._list_new_post[9].Clear();
mostCurrent._list_new_post[10].Clear();
mostCurrent._list_new_post[11].Clear();
mostCurrent._list_new[0].Clear();
mostCurrent._list_new[1].Clear();
mostCurrent._list_new[2].Clear();
mostCurrent._list_new[3].Clear();
mostCurrent._list_new[4].Clear();
mostCurrent._list_new[5].Clear();
mostCurrent._list_new[6].Clear();
mostCurrent._list_new[7].Clear();
mostCurrent._list_new[8].Clear();
mostCurrent._list_new[9].Clear();
mostCurrent._list_new[10].Clear();
// Rows are cleared and the page counter and offset are reset before the header request, so row ids
// restart at 0 for the fresh lists and the reload starts at the first post.
mostCurrent._ulv_new.ClearContent(mostCurrent.activityBA);
_stop_new = 0;
_ioffset2 = 0;
mostCurrent._ulv_new.RefreshContent();
_task_top();
// The refresh timer is stopped and the spinner turned off right after the header request goes out,
// so a reload started here is not repeated by a pending tick.
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * End event of the slide started in _cancel. It moves _pg down by 150 percent of the screen height
 * and removes the large report panel.
 */
public static String  _anim2_animationend() throws Exception{
mostCurrent._pg.setTop((int) (mostCurrent._pg.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(150,mostCurrent.activityBA)));
mostCurrent._panel_riport_larg.RemoveView();
return "";
}
public static String  _bot_onsheetitemselected(String _identifer) throws Exception{
// Sheet item identifiers are compared with localized titles, so each menu title must match the
// language string used when the sheet was built.
try { if ((_identifer).equals(mostCurrent._languageset.GetString("Rioprt"))) { 
// Reports go through all_d_cod._sendriports. Delete only opens a confirmation dialog tagged
// "DeleteMsg", and the request is sent later from _msg_all_buttonpressed.
mostCurrent._all_d_cod._sendriports(mostCurrent.activityBA);
 }else if((_identifer).equals(mostCurrent._languageset.GetString("Delete"))) { 
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Delete_text2"),mostCurrent._languageset.GetString("Yes"),mostCurrent._languageset.GetString("No"),"DeleteMsg");
 }else if((_identifer).equals(mostCurrent._languageset.GetString("Share"))) { 
// Opens a share chooser for the copied post text, with the localized Share title.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new ARIAlib().ShareText(_matn_menu1_copy,mostCurrent._languageset.GetString("Share"))));
 }else if((_identifer).equals(mostCurrent._languageset.GetString("Copy_Text"))) { 
// Copies the post text to the clipboard and confirms with a message over the activity's root view.
BClipboard.setText(mostCurrent.activityBA,_matn_menu1_copy);
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Copy_Text_Ok"));
 }else if((_identifer).equals(mostCurrent._languageset.GetString("User_BlockIng"))) { 
// Sends a block request for the selected post's author, tagged Blocking, and the reply is handled
// in case 7 of the post listener. Any exception in this handler is logged and not rethrown.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Ignore_User/Blocking.php","Blocking").addParametrs("user_Blocking",_report_user).addParametrs("user_me",mostCurrent._home._username_me1).executRequesAsString();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
public static String  _button1_riport_click() throws Exception{
// An empty description stops the report with a message and no request. Otherwise a GET tagged
// Riport_matn goes out, its reply reaches _download_ongetstringoklistener, and the report panel is
// hidden.
try { if ((mostCurrent._edittext_riport.getText()).equals("")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Description_Necessary"));
 }else {
mostCurrent._download.initialize(processBA,"download").BuildGetQuery(mostCurrent._all_d_cod._hostname+"/riportha.php","Riport_matn").addParametrs("matn_riport2",mostCurrent._edittext_riport.getText()).addParametrs("id_matn1",_report_id).addParametrs("user_1_",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Fades the large panel's tint to transparent at once and slides _pg down by its full height over
 * 250 ms. The anim2 end event then repositions _pg and removes the panel.
 */
public static String  _cancel() throws Exception{
AnimationPlusWrapper _anim2 = null;
mostCurrent._panel_riport_larg.SetColorAnimated(0,Colors.ARGB(100,192,179,179),Colors.Transparent);
_anim2 = new AnimationPlusWrapper();
_anim2.InitializeTranslate(mostCurrent.activityBA,"anim2",0,0,0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_anim2.setDuration(250);
_anim2.Start((android.view.View)(mostCurrent._pg.getObject()));
return "";
}
public static String  _coments_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _coment = null;
_coment = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender's tag is the post id set in new_ContentFiller. It is handed to the comments screen
// through home._tagg_send before that screen starts.
_coment.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_coment.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
public static String  _coments_lab1_click() throws Exception{
de.donmanfred.IconButtonWrapper _coments_lab1 = null;
// Hiding the panels is wrapped separately, so a failure there is only logged and the comments
// screen still opens.
try { mostCurrent._ppiport.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
_coments_lab1 = new de.donmanfred.IconButtonWrapper();
_coments_lab1.setObject((com.phillipcalvin.iconbutton.IconButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag is written to home._id3, the same field this screen uses as the shown profile. When it
// differs from _newname, the next activity_resume reloads.
mostCurrent._home._id3 = BA.ObjectToString(_coments_lab1.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
/**
 * Opens the per-post bottom sheet. The tag built by new_ContentFiller gives the post id, author
 * and text, and own posts and others' posts get different entries.
 */
public static String  _del_payam_click(Object _sender) throws Exception{
String[] _split_function = null;
SheetProw _bot = null;
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.LabelWrapper _del_payam = null;
XmlLayoutBuilder _xml = null;
try { _del_payam = new anywheresoftware.b4a.objects.LabelWrapper();
_del_payam.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
Arrays.fill(new String[0], "");
// tag layout: post id <br> publisher <br> text <br> index
_split_function = Regex.Split("<br>",BA.ObjectToString(_del_payam.getTag()));
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
 };
// Fields 1, 0 and 2 of the tag feed the shared selection used later by delete, report, block,
// share and copy.
_usernamechek = _split_function[1];
_send_id_1 = _split_function[0];
_matn_menu1_copy = _split_function[2];
_report_id = _split_function[0];
_report_user = _split_function[1];
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
_bot = new SheetProw();
_bot.SetTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_items.Clear();
// The event prefix "bot" sends the chosen entry to _bot_onsheetitemselected, which matches it by
// title.
_bot.Initialize(mostCurrent.activityBA,"bot",SheetProw.BottomSheet_Custom);
// Own posts can be deleted. Posts by others offer blocking their author instead.
if ((_usernamechek).equals(mostCurrent._home._username_me1)) { 
// Posts whose text is empty once non-breaking spaces and the space the menu tag adds are removed
// get no Share or Copy entries.
if ((_matn_menu1_copy.replace("\u00a0","").trim()).equals("")) { 
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xml.GetDrawable("delete_file_icon"))));
 }else {
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xml.GetDrawable("delete_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xml.GetDrawable("sharing_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xml.GetDrawable("copy_file_icon"))));
 };
 }else {
// For another user's post with text, the entries are Report, Share, Copy and Block, in that order.
// Without text only Report and Block remain.
if ((_matn_menu1_copy.replace("\u00a0","").trim()).equals("")) { 
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xml.GetDrawable("user_ignour"))));
 }else {
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xml.GetDrawable("sharing_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xml.GetDrawable("copy_file_icon"))));
_items.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xml.GetDrawable("user_ignour"))));
 };
 };
_bot.SetMenuItems((java.util.List)(_items.getObject()));
_bot.Show();
return "";
 } 
       catch (Exception e55) {
			processBA.setLastException(e55);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Follow button. It plays a zoom-in and then chooses one of four outcomes: guest, own profile,
 * follow, or unfollow.
 */
public static String  _donbal_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _donbal = null;
de.donmanfred.AnimationComposerWrapper _anim = null;
String _del1 = "";
_donbal = new anywheresoftware.b4a.objects.ImageViewWrapper();
_donbal.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(50).duration(300).playOn((android.view.View)(_donbal.getObject()));
// A login name equal to this fixed string cannot follow. It sets login to 0 in login1, shows a
// message, opens the main screen and finishes this one.
if ((_user_name6).equals("\u0645\u0647\u0645\u0627\u0646")) { 
_mybank.ExecNonQuery("UPDATE login1 SET login =0 ");
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Donbal_reg_no")),BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AppName")),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 }else if((mostCurrent._home._username_me1).equals(mostCurrent._home._id3)) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Donbal_no"));
 }else if((_add6==2)) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/insert_likeha.php","send_donbal").addParametrs("user_name1",_user_name6).addParametrs("user_name2",mostCurrent._home._id3).addParametrs("name_me",mostCurrent._home._name_me).executRequesAsString();
_donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
_donbal.setGravity(Gravity.FILL);
_add6 = 1;
 }else if((_add6==1)) { 
// Unfollowing posts to the same address with del1 set to "1", and the icon goes back to the add
// image.
_del1 = BA.NumberToString(1);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/insert_likeha.php","del_donbal").addParametrs("user_name1",_user_name6).addParametrs("user_name2",mostCurrent._home._id3).addParametrs("name_me",mostCurrent._home._name_me).addParametrs("del1",_del1).executRequesAsString();
_donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
_donbal.setGravity(Gravity.FILL);
_add6 = 2;
 };
return "";
}
public static String  _download_ongetstringoklistener(String _content,String _tag) throws Exception{
String[] _split_function = null;
JSONParser _jsonparser = null;
// The progress dialog is hidden before the content is checked, so a null reply also clears it.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_content!= null) { 
// Only the report tag is handled here. Each <hr>-separated chunk is a JSON array whose first
// element "no" means the report already exists, and any other value confirms it.
try { switch (BA.switchObjectToInt(_tag,"Riport_matn")) {
case 0: {
Common.Log(_content);
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
if ((BA.ObjectToString(_jsonparser.NextArray().Get(0))).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Report_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Report_Ok"));
 };
 };
 break; }
default:
 break;
}
;
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
return "";
}
public static String  _download_onpoststringoklistener(String _content,String _tag) throws Exception{
String _top_name = "";
String[] _split_function = null;
JSONParser _jsonparser = null;
anywheresoftware.b4a.objects.collections.List _items = null;
// Every reply hides the progress dialog first, whatever its tag, which closes the one shown by
// delete or report.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_content!= null) { 
// Tags map to case numbers in this order: dl_new 0, dl_top 1, del_payamak 2, donbal_chak 3,
// del_donbal 4, send_donbal 5, add_star 6, Blocking 7, Riport_matn 8. A new tag must be appended to
// this list and given the matching case.
try { switch (BA.switchObjectToInt(_tag,"dl_new","dl_top","del_payamak","donbal_chak","del_donbal","send_donbal","add_star","Blocking","Riport_matn")) {
case 0: {
// Clearing _loading lets the scroll handler ask for the next page again.
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
_activityresume1 = anywheresoftware.b4a.keywords.Common.True;
if (_content!= null) { 
// Every page reply also sends a follow check, so donbal_chak runs once per loaded page and redraws
// the follow icon.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/donbal_chek.php","donbal_chak").addParametrs("user_1",_user_name6).addParametrs("user_2",mostCurrent._home._id3).executRequesAsString();
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
_items = _jsonparser.NextArray();
// Each <hr>-separated chunk is one JSON array per post: 0 post id, 1 user name shown, 2 text, 3
// publisher id, 4 like count, 5 comment count, 6 send time, 7 image address, 9 likers string; 8
// and 10 are stored as they come. An array with fewer than 13 elements (12: score) makes Get throw; the catch
// below then ends the batch, and rows already added stay.
String _lastid1 = BA.ObjectToString(_items.Get(0));
String _users1 = BA.ObjectToString(_items.Get(1));
String _text1 = BA.ObjectToString(_items.Get(2));
String _publisher_id1 = BA.ObjectToString(_items.Get(3));
String _likecount = BA.ObjectToString(_items.Get(4));
String _comment_count1 = BA.ObjectToString(_items.Get(5));
String _send_time1 = BA.ObjectToString(_items.Get(6));
String _imagepost = BA.ObjectToString(_items.Get(7));
String _item8 = BA.ObjectToString(_items.Get(8));
String _likers = BA.ObjectToString(_items.Get(9));
String _item10 = BA.ObjectToString(_items.Get(10));
// field 11 flags a private post
if ((BA.ObjectToString(_items.Get(11))).equals(BA.NumberToString(1))) { 
_text1 = mostCurrent._languageset.GetString("PostISPrivate");
 };
mostCurrent._list_new_post[0].Add((Object)(_lastid1));
mostCurrent._list_new_post[1].Add((Object)(_users1));
mostCurrent._list_new_post[2].Add((Object)(_text1));
mostCurrent._list_new_post[3].Add((Object)(_publisher_id1));
mostCurrent._list_new_post[4].Add((Object)(_likecount));
mostCurrent._list_new_post[5].Add((Object)(_comment_count1));
mostCurrent._list_new_post[6].Add((Object)(_send_time1));
mostCurrent._list_new_post[7].Add((Object)(_imagepost));
mostCurrent._list_new_post[8].Add((Object)(_item8));
mostCurrent._list_new_post[9].Add((Object)(_likers));
mostCurrent._list_new_post[10].Add((Object)(_item10));
// field 12 is the author's score, shown by new_ContentFiller from slot 11
mostCurrent._list_new_post[11].Add(_items.Get(12));
mostCurrent._ulv_new.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.False);
// Each post row is added as its own item. For example, the second page (_stop_new 1) gives its
// fourth chunk the id 13.
mostCurrent._ulv_new.AddItem("Layout4",_stop_new*10+_count_variable);
Common.Log(BA.NumberToString(_stop_new*10+_count_variable));
 };
 };
 break; }
case 1: {
// The header reply is <hr>-separated text and not JSON. Fields 0 to 6 go into list_new[0..6], and
// field 8 is the name kept in _newname.
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
if (_content!= null) { 
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
mostCurrent._list_new[0].Add((Object)(_split_function[0]));
mostCurrent._list_new[1].Add((Object)(_split_function[1]));
mostCurrent._list_new[2].Add((Object)(_split_function[2]));
mostCurrent._list_new[3].Add((Object)(_split_function[3]));
mostCurrent._list_new[4].Add((Object)(_split_function[4]));
mostCurrent._list_new[5].Add((Object)(_split_function[5]));
mostCurrent._list_new[6].Add((Object)(_split_function[6]));
_top_name = _split_function[8];
 };
_newname = _top_name;
// The header row always gets the id 0. The first page is requested only after this point, so a
// header reply with fewer than nine fields throws here, the catch logs it, and no posts are
// requested.
mostCurrent._ulv_new.AddLayout("Layout3","top_LayoutCreator","top_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulv_new.AddItem("Layout3",0);
_task_new();
 };
 break; }
// Delete reply. The first element of each chunk's JSON array is shown as a message, so the message
// text comes from the reply.
case 2: {
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
String _id_post_send_dj = BA.ObjectToString(_jsonparser.NextArray().Get(0));
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),_id_post_send_dj);
 };
 break; }
// Each chunk is a JSON array of followed and follower. A match with this user and profile sets
// state 1 and skips the reset below. A later chunk that does not match sets state 2 again.
case 3: {
if (_content!= null) { 
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
_items = _jsonparser.NextArray();
String _followed = BA.ObjectToString(_items.Get(0));
String _follower = BA.ObjectToString(_items.Get(1));
de.donmanfred.AnimationComposerWrapper _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(0).duration(300).playOn((android.view.View)(mostCurrent._donbal.getObject()));
if ((_follower).equals(_user_name6) && (_followed).equals(mostCurrent._home._id3)) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
_add6 = 1;
continue;
 };
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
_add6 = 2;
 };
 };
 break; }
// Unfollow reply. The confirmation message shows regardless of the reply body.
case 4: {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("DelOnListF"));
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
_items = _jsonparser.NextArray();
String _followed = BA.ObjectToString(_items.Get(0));
String _follower = BA.ObjectToString(_items.Get(1));
if ((_follower).equals(_user_name6)) { 
if ((_followed).equals(mostCurrent._home._id3)) { 
 };
 };
 };
 break; }
// Follow reply. Its body is not read, and only a confirmation is shown.
case 5: {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("AddOnLIstF"));
 break; }
// Like reply. The count computed at click time is put on both faces of the last clicked toggle.
case 6: {
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_newvalue));
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(_newvalue));
 break; }
// Block reply. A first element of "no" means the block already exists, and anything else confirms
// it.
case 7: {
Arrays.fill(new String[0], "");
_split_function = Regex.Split("<hr>",_content);
for (int _count_variable = 0; _count_variable <= _split_function.length - 1; _count_variable++) {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_split_function[_count_variable]);
new List();
if ((BA.ObjectToString(_jsonparser.NextArray().Get(0))).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Block_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._languageset.GetString("Blocking"));
 };
 };
 break; }
case 8: {
// The report (riport_send_inputchanged) is sent as a POST; its reply is read as the GET one.
_download_ongetstringoklistener(_content,_tag);
 break; }
default:
 break;
}
;
 } 
       catch (Exception e152) {
			processBA.setLastException(e152);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
 };
return "";
}
/**
 * Returns processBA of this class as a JavaObject, read through a static field lookup by class
 * name.
 */
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
String _classname = "";
_jo = new JavaObject();
// When the class name string lacks the "class " prefix, the type name is cut after its last dot
// and "main" is appended, so the main class's processBA is used instead.
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToString(getObject()).startsWith("class"))) { 
String _type = anywheresoftware.b4a.keywords.Common.GetType(getObject());
_classname = _type.substring(0,_type.lastIndexOf(".")+1)+"main";
 }else {
// getObject returns the Class, whose string form is "class
// ir.dalmetia.namazyavaran.post_matn_user". Dropping "class " leaves the name whose static
// processBA field is read.
_classname = BA.ObjectToString(getObject()).substring("class ".length());
 };
_jo.InitializeStatic(_classname);
return _jo.GetFieldJO("processBA");
}
public static JavaObject  _getcontext() throws Exception{
// The context field of processBA, which _getpicasso uses to create its Picasso instance.
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
public static JavaObject  _getpicasso() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Calls the static Picasso.with on the process context. new_ContentFiller chains load, resize,
// centerCrop and into on the result.
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.InitializeStatic("com.squareup.picasso.Picasso").RunMethod("with",new Object[]{_getcontext().getObject()}));
}
/**
 * Runs for each new instance before activity_create. It builds fresh wrappers and resets the
 * shared statics, so the follow state starts at 0 and paging starts at offset 0.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new XmlLayoutBuilder();
mostCurrent._user_name = new EditTextWrapper();
mostCurrent._profile_img = new ImageViewWrapper();
mostCurrent._cover_img = new ImageViewWrapper();
_user_name6 = "";
mostCurrent._donbal = new ImageViewWrapper();
mostCurrent._radius1 = new Photoshop();
mostCurrent._ani = new AnimationPlusWrapper();
_ide = "";
mostCurrent._p_menu = new PanelWrapper();
_matn_menu1_copy = "";
_report_id = "";
_report_user = "";
mostCurrent._ppiport = new PanelWrapper();
mostCurrent._panel_riportha = new PanelWrapper();
mostCurrent._button1_riport = new ButtonWrapper();
mostCurrent._edittext_riport = new EditTextWrapper();
_isvheight2 = 0;
_ioffset2 = 0;
mostCurrent._pg = new PanelWrapper();
mostCurrent._listview1_menu = new ListViewWrapper();
_usernamechek = "";
_send_id_1 = "";
mostCurrent._riportpanel1 = new PanelWrapper();
// One list per field of the header reply (indices 0 to 10) and of the dl_new reply (0 to 11).
mostCurrent._list_new = new List[11];
{
int d0 = mostCurrent._list_new.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new[i0] = new List();
}
}
mostCurrent._list_new_post = new List[12];
{
int d0 = mostCurrent._list_new_post.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new_post[i0] = new List();
}
}
mostCurrent._ulv_new = new UltimateListViewWrapper();
_stop_new = 0;
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pe = new CompoundButtonWrapper.ToggleButtonWrapper();
_sumpe2 = 0;
_newvalue = "";
mostCurrent._panel_riport_larg = new PanelWrapper();
mostCurrent._top_line = new PanelWrapper();
mostCurrent._top_matn = new LabelWrapper();
mostCurrent._button1_riport2 = new ButtonWrapper();
mostCurrent._edittext_riport2 = new EditTextWrapper();
mostCurrent._panel_riportha2 = new PanelWrapper();
mostCurrent._riport_bg = new ButtonWrapper();
_add6 = 0;
mostCurrent._pnl_ads = new PanelWrapper();
mostCurrent._str = new AHSwipeToRefresh();
_activityresume1 = false;
_newname = "";
mostCurrent._download = new Fastnet();
return "";
}
/**
 * The sender's tag is the post's image address. It goes to home._image_post_1 before show_image
 * starts, and the two panels are removed first.
 */
public static String  _imagev1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _coment = null;
mostCurrent._pg.RemoveView();
mostCurrent._p_menu.RemoveView();
_coment = new anywheresoftware.b4a.objects.ImageViewWrapper();
_coment.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._image_post_1 = BA.ObjectToString(_coment.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_image.getObject()));
return "";
}
public static String  _like_unlike_click(Object _sender) throws Exception{
de.donmanfred.AnimationComposerWrapper _anim = null;
String[] _seperator1 = null;
// _pe is rebound to the clicked toggle, which lets the add_star reply update its text later.
mostCurrent._pe.setObject((android.widget.ToggleButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
Arrays.fill(new String[0], "");
// tag layout: post id <br> like count <br> publisher <br> text <br> index
_seperator1 = Regex.Split("<br>",BA.ObjectToString(mostCurrent._pe.getTag()));
for (int _count_variable1 = 0; _count_variable1 <= _seperator1.length - 1; _count_variable1++) {
 };
try { _anim = new de.donmanfred.AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(0).duration(300).playOn((android.view.View)(mostCurrent._pe.getObject()));
// An unlike sends the user's name with a "*" prefix to unlike.php. A like sends the plain name and
// display name to like.php. Both use the add_star tag.
if (!mostCurrent._pe.getChecked()) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/like/unlike.php","add_star").addParametrs("user_1","*"+mostCurrent._home._username_me1).addParametrs("user_2",_seperator1[2]).addParametrs("post_ids",_seperator1[0]).executRequesAsString();
// The unchecked face first shows the count carried in the tag, which is the count when the row was
// bound. The reply replaces it with _newvalue.
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_seperator1[1]));
mostCurrent._pe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"unlike.png").getObject()));
// The toggle has already flipped when its click listener runs, so unchecked means the user just
// unliked. The count becomes the row's kept count - 1, e.g. "7" gives 6. The liked branch adds 1.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (Double.parseDouble(_seperator1[4])))))-1);
_newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_post[4].Set((int) (Double.parseDouble(_seperator1[4])),(Object)(_newvalue));
String _likers = BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_seperator1[4]))));
// Unlike removes every "*"+own name token from the cached likers, and like appends one. This
// keeps the cached row in step with what new_ContentFiller checks when the row is drawn again.
mostCurrent._list_new_post[9].Set((int) (Double.parseDouble(_seperator1[4])),(Object)(_likers.replaceAll("\\*"+Pattern.quote(mostCurrent._home._username_me1)+"(?=\\*|$)","")));
Common.Log("unlike: "+BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_seperator1[4])))));
 }else {
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/like/like.php","add_star").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("user_2",_seperator1[2]).addParametrs("post_ids",_seperator1[0]).addParametrs("name_me",mostCurrent._home._name_me).executRequesAsString();
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(mostCurrent._pe.getTextOn()));
mostCurrent._pe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"like.png").getObject()));
// Liking adds one to the cached count. For example, "7" becomes 8, which is stored back as "8".
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (Double.parseDouble(_seperator1[4])))))+1);
_newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_post[4].Set((int) (Double.parseDouble(_seperator1[4])),(Object)(_newvalue));
String _likers = BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_seperator1[4]))));
// The liked branch appends one "*" token with the user's name to the cached likers string.
mostCurrent._list_new_post[9].Set((int) (Double.parseDouble(_seperator1[4])),(Object)(_likers+"*"+mostCurrent._home._username_me1));
Common.Log("like: "+BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_seperator1[4])))));
 };
 } 
       catch (Exception e76) {
			processBA.setLastException(e76);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Shows the text stored in the label's tag as a message. top_ContentFiller sets that tag to the
 * follower number text.
 */
public static String  _likee1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _likee1 = null;
Common.Log("click");
_likee1 = new anywheresoftware.b4a.objects.LabelWrapper();
_likee1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),BA.ObjectToString(_likee1.getTag()));
return "";
}
/**
 * Same as _likee1_click for the following label, whose tag top_ContentFiller sets to the following
 * number text.
 */
public static String  _likee2__click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _likee2 = null;
Common.Log("click");
_likee2 = new anywheresoftware.b4a.objects.LabelWrapper();
_likee2.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),BA.ObjectToString(_likee2.getTag()));
return "";
}
/**
 * Toggles a popup menu. When neither panel is showing, it builds a list of actions for the
 * sender's post. Otherwise it hides both panels over 500 ms.
 */
public static String  _menu_icon_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _profile_menu = null;
String[] _seperator = null;
anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
int _list_height = 0;
if (!mostCurrent._p_menu.getVisible() && !mostCurrent._pg.getVisible()) { 
mostCurrent._listview1_menu.Initialize(mostCurrent.activityBA,"ListView1_menu");
mostCurrent._listview1_menu.Clear();
_profile_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profile_menu.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
Arrays.fill(new String[0], "");
_seperator = Regex.Split("<br>",BA.ObjectToString(_profile_menu.getTag()));
for (int _seperator3_countit = 0; _seperator3_countit <= _seperator.length - 1; _seperator3_countit++) {
 };
// Fields 0, 2 and 3 of the sender's <br> tag are taken as post id, author and text, and fill the
// same shared selection as _del_payam_click.
_usernamechek = _seperator[2];
_send_id_1 = _seperator[0];
_matn_menu1_copy = _seperator[3];
_report_id = _seperator[0];
_report_user = _seperator[2];
_listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
_listview1.Initialize(mostCurrent.activityBA,"ListView1");
_listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
_listview1.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
_listview1.getSingleLineLayout().Label.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_listview1.getSingleLineLayout().Label.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA));
_listview1.getSingleLineLayout().Label.setTextSize(14);
// Own posts list four entries, and the panel height is four item heights. Others list three. For
// example, with 40 dip items the panel is 160 dip or 120 dip tall.
if ((_seperator[2]).equals(mostCurrent._home._username_me1)) { 
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
_list_height = (int) (4*_listview1.getSingleLineLayout().getItemHeight());
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._p_menu.setColor(Colors.White);
mostCurrent._p_menu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
// The panel starts 15 percent from the left and 40 percent down, spans 75 percent of the width,
// and is brought above the list.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_menu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),_list_height);
mostCurrent._p_menu.BringToFront();
mostCurrent._p_menu.AddView((android.view.View)(_listview1.getObject()),0,0,mostCurrent._p_menu.getWidth(),mostCurrent._p_menu.getHeight());
 }else {
_list_height = (int) (3*_listview1.getSingleLineLayout().getItemHeight());
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._p_menu.setColor(Colors.White);
mostCurrent._p_menu.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent(2)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p_menu.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(75,mostCurrent.activityBA),_list_height);
mostCurrent._p_menu.BringToFront();
mostCurrent._p_menu.AddView((android.view.View)(_listview1.getObject()),0,0,mostCurrent._p_menu.getWidth(),mostCurrent._p_menu.getHeight());
 };
 }else {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p_menu.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Removes both panels and tints the sender's panel light grey. Any error is only logged.
 */
public static String  _ms0_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _upanel = null;
try { mostCurrent._p_menu.RemoveView();
mostCurrent._pg.RemoveView();
_upanel = new anywheresoftware.b4a.objects.PanelWrapper();
_upanel.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_upanel.setColor(Colors.RGB(238,238,238));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
public static String  _msg_all_buttonpressed(MaterialDialogWrapper _ac1,String _which) throws Exception{
// The dialog tag picks the action. A positive answer to "chaknet" finishes this screen and starts
// it again as a new instance.
if ((_ac1.getTag()).equals((Object)("chaknet"))) { 
if ((_which).equals("POSITIVE")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(post_matn_user.getObject()));
 };
}else if((_ac1.getTag()).equals((Object)("DeleteMsg")) && (_which).equals("POSITIVE")) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/delete_payamak.php","del_payamak").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("id_1",_send_id_1).executRequesAsString();
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Binds one post row. Each child view is found by resource id name in the row's layout, and its
 * data is read from _list_new_post at _index. Any exception, such as an index past a list's end,
 * is logged and leaves the row partly filled.
 */
public static String  _new_contentfiller(long _index,String _extra,anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
try { XmlLayoutBuilder _xml = new XmlLayoutBuilder();
JavaObject _jo = new JavaObject();
JavaObject _jo2 = new JavaObject();
_jo2.setObject(_view.getObject());
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","title")}));
LabelWrapper _title = new LabelWrapper();
_title.setObject((TextView)(_jo.getObject()));
_title.setText(BA.ObjectToCharSequence(mostCurrent._list_new_post[1].Get((int) (_index))));
// The author id goes into the title's tag, and a click on the title raises r_name1_click.
_title.setTag(mostCurrent._list_new_post[3].Get((int) (_index)));
_title.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
Reflection _reflector1 = new Reflection();
_reflector1.Target = _jo.getObject();
_reflector1.SetOnClickListener(processBA,"r_name1_click");
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","matn")}));
// The text is set through reflection and then read back, so the check for the fixed phrase sees
// exactly the stored text.
_jo.RunMethod("setText",new Object[]{mostCurrent._list_new_post[2].Get((int) (_index))});
LabelWrapper _matn = new LabelWrapper();
_matn.setObject((TextView)(_jo.getObject()));
boolean _is_private = _matn.getText().contains("\u0627\u06cc\u0646 \u067e\u0633\u062a \u062e\u0635\u0648\u0635\u06cc\u0647");
// Text containing the fixed phrase gets a fixed colour. All other text gets the configured colour
// from all_d_cod._color further down.
if (_is_private) { 
_matn.setTextColor(-16510085);
 };
_matn.setText(BA.ObjectToCharSequence(mostCurrent._list_new_post[2].Get((int) (_index))));
_matn.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_matn.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)));
if (!_is_private) { 
_matn.setTextColor(mostCurrent._all_d_cod._color(mostCurrent.activityBA));
 };
// The set method runs before link, so hashtags are coloured first and Linkify then marks links on
// the displayed text.
JavaObject _set = new JavaObject();
_set.InitializeContext(processBA);
_set.RunMethod("set",new Object[]{_jo.getObject()});
JavaObject _link = new JavaObject();
_link.InitializeContext(processBA);
_link.RunMethod("link",new Object[]{_jo.getObject()});
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","profile_image")}));
// The avatar address is built from the author id. Appending all_d_cod._time as a query string
// changes the address whenever that value changes.
String _profile_url = mostCurrent._all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_index)))+".png?"+mostCurrent._all_d_cod._time;
ImageViewWrapper _profile_image = new ImageViewWrapper();
_profile_image.setObject((ImageView)(_jo.getObject()));
_profile_image.setTag(anywheresoftware.b4a.keywords.Common.Null);
new Hitex_Glide().Load(mostCurrent.activityBA,"http",_profile_url).Into(_profile_image);
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","profile_image1")}));
ImageViewWrapper _profile_image_none = new ImageViewWrapper();
_profile_image_none.setObject((ImageView)(_jo.getObject()));
_profile_image_none.setGravity(Gravity.FILL);
_profile_image_none.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"profile1.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50)).getObject()));
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","image_post")}));
ImageViewWrapper _image_post = new ImageViewWrapper();
_image_post.setObject((ImageView)(_jo.getObject()));
String _image_url = BA.ObjectToString(mostCurrent._list_new_post[7].Get((int) (_index)));
_image_post.setTag(mostCurrent._list_new_post[7].Get((int) (_index)));
_image_post.setGravity(Gravity.CENTER);
// A placeholder bitmap is shown first. When the image address is not empty, Picasso loads it
// resized to the activity width by 300 dip with centre crop, and an empty address hides the view.
_image_post.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"image-not-found.png",_image_post.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(200)).getObject()));
if (!(_image_url).equals("")) { 
_getpicasso().RunMethodJO("load",new Object[]{(Object)(_image_url)}).RunMethodJO("resize",new Object[]{(Object)(mostCurrent._activity.getWidth()),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent(300))}).RunMethodJO("centerCrop",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("into",new Object[]{(Object)(_image_post.getObject())});
 };
if ((_image_url).equals("")) { 
_image_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_image_post.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
Reflection _reflector2 = new Reflection();
_reflector2.Target = _jo.getObject();
_reflector2.SetOnClickListener(processBA,"imagev1_click");
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","time")}));
LabelWrapper _date = new LabelWrapper();
_date.setObject((TextView)(_jo.getObject()));
_date.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[6].Get((int) (_index))),anywheresoftware.b4a.keywords.Common.True)));
_date.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","like")}));
CompoundButtonWrapper.ToggleButtonWrapper _like = new CompoundButtonWrapper.ToggleButtonWrapper();
_like.setObject((ToggleButton)(_jo.getObject()));
_like.setGravity(Gravity.CENTER);
_like.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_like.setColor(Colors.Transparent);
_ide = "";
// Rebuilt on every bind, so the toggle's tag carries the row's current cached count and index.
_ide = BA.ObjectToString(mostCurrent._list_new_post[0].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[2].Get((int) (_index)))+"<br>"+BA.NumberToString(_index);
_like.setTag((Object)(_ide));
String _likers = BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (_index)));
// Likers is a run of "*"+user name tokens. A row shows as liked when own name is one whole token of
// it.
if ((_likers+"*").contains("*"+mostCurrent._home._username_me1+"*")) { 
_like.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"like.png").getObject()));
_like.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_like.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"unlike.png").getObject()));
_like.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
Reflection _reflector3 = new Reflection();
_reflector3.Target = _jo.getObject();
// Clicks on the toggle go to _like_unlike_click, which reads the tag set above.
_reflector3.SetOnClickListener(processBA,"like_unlike_Click");
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","coment")}));
LabelWrapper _coment_lab = new LabelWrapper();
_coment_lab.setObject((TextView)(_jo.getObject()));
_coment_lab.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_coment_lab.setGravity(Gravity.CENTER);
_coment_lab.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[5].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Comment"),anywheresoftware.b4a.keywords.Common.True)));
_coment_lab.setTextSize(10);
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","imageButton")}));
ImageViewWrapper _coment = new ImageViewWrapper();
_coment.setObject((ImageView)(_jo.getObject()));
_coment.setGravity(Gravity.FILL);
_coment.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"comments2.png").getObject()));
// The comment button carries the post id, which _coments_click passes to the comments screen.
_coment.setTag(mostCurrent._list_new_post[0].Get((int) (_index)));
Reflection _reflector4 = new Reflection();
_reflector4.Target = _jo.getObject();
_reflector4.SetOnClickListener(processBA,"coments_click");
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","textView4")}));
LabelWrapper _like_lab = new LabelWrapper();
_like_lab.setObject((TextView)(_jo.getObject()));
_like_lab.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Like"),anywheresoftware.b4a.keywords.Common.True)));
_like_lab.setTag((Object)(_index));
_like_lab.setTextSize(10);
_like_lab.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","menu")}));
LabelWrapper _menu = new LabelWrapper();
_menu.setObject((TextView)(_jo.getObject()));
_menu.setGravity(Gravity.CENTER);
_menu.setTextSize(25);
_menu.setTypeface(TypefaceWrapper.LoadFromAssets("fontawesome-webfont.ttf"));
// The menu label shows one glyph from the icon font loaded from assets, at 25 sp.
_menu.setText(BA.ObjectToCharSequence(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(61762))));
// The tag read by _del_payam_click is post id, author, text with a trailing space, and row index,
// separated by <br>.
_menu.setTag((Object)(BA.ObjectToString(mostCurrent._list_new_post[0].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[2].Get((int) (_index)))+" <br>"+BA.NumberToString(_index)));
Reflection _reflector5 = new Reflection();
_reflector5.Target = _jo.getObject();
_reflector5.SetOnClickListener(processBA,"del_payam_click");
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","imageView_time")}));
ImageViewWrapper _time_icon = new ImageViewWrapper();
_time_icon.setObject((ImageView)(_jo.getObject()));
_time_icon.setGravity(Gravity.FILL);
_time_icon.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"time.png").getObject()));
_jo.setObject(_jo2.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","textView2")}));
LabelWrapper _score_lab = new LabelWrapper();
_score_lab.setObject((TextView)(_jo.getObject()));
// The author score from slot 11 is shown in white on a red background with 2 dip rounded corners.
_score_lab.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA," "+BA.ObjectToString(mostCurrent._list_new_post[11].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Score"),anywheresoftware.b4a.keywords.Common.True)));
_score_lab.setTextSize(10);
_score_lab.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_score_lab.setTextColor(Colors.White);
ColorDrawable _score_bg = new ColorDrawable();
_score_bg.Initialize(Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
_score_lab.setBackground(_score_bg.getObject());
 } 
       catch (Exception e69) {
			processBA.setLastException(e69);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Inflates the home_activity layout into each new post row. The ContentFiller then finds its child
 * views by id.
 */
public static String  _new_layoutcreator(String _extra,anywheresoftware.b4a.objects.PanelWrapper _view) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_view,"home_activity");
return "";
}
/**
 * Runs once per process and creates the database object and both timers that instances share.
 */
public static String  _process_globals() throws Exception{
_mybank = new anywheresoftware.b4a.sql.SQL();
_t = new anywheresoftware.b4a.objects.Timer();
_tm = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _riport_bg_click() throws Exception{
_cancel();
return "";
}
/**
 * Report text from an input dialog. It shows a wait dialog and posts to the same address with the
 * Riport_matn tag, so case 8 passes the reply to the GET handler.
 */
public static String  _riport_send_inputchanged(MaterialDialogWrapper _ac1,String _text) throws Exception{
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/riportha.php","Riport_matn").addParametrs("matn_riport2",_text).addParametrs("id_matn1",_report_id).addParametrs("user_2",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
return "";
}
/**
 * Resolves both animation resource ids by name from the package's R$anim class through reflection
 * and applies them with overridePendingTransition. A name that does not exist there throws.
 */
public static String  _setanimation(String _nameofstartanim,String _nameofendanim) throws Exception{
Reflection _ref = null;
int _startanim = 0;
int _endanim = 0;
_ref = new Reflection();
String _packagenew = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_startanim = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagenew+".R$anim",_nameofstartanim)));
_endanim = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagenew+".R$anim",_nameofendanim)));
_ref.Target = _ref.GetActivity(processBA);
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_startanim),(Object)(_endanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * A pull starts a 2 second timer and disables swiping. The reload itself happens in
 * _timerstr_tick.
 */
public static String  _str_refresh() throws Exception{
_tm.Initialize(processBA,"Timerstr",2000);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Any scroll of sv1 hides both panels over 500 ms.
 */
public static String  _sv1_scrollchange(int _scrollx,int _scrolly) throws Exception{
try { mostCurrent._p_menu.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));};
return "";
}
/**
 * Fades the profile and cover images in over one second, then disables the timer so it fires only
 * once.
 */
public static String  _t_tick() throws Exception{
mostCurrent._profile_img.SetVisibleAnimated(1000,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cover_img.SetVisibleAnimated(1000,anywheresoftware.b4a.keywords.Common.True);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _task_new() throws Exception{
// _loading is set before the request goes out, which stops the scroll handler from sending a
// second page request while this one is pending.
_loading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
// Sends the profile id, page size, offset, the viewer's name and the viewer's category (profile
// field 4). The reply arrives in case 0 of the post listener.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/show_user_post.php","dl_new").addParametrs("user_name",mostCurrent._home._id3).addParametrs("limitval2",BA.NumberToString(_isvheight2)).addParametrs("offsetval2",BA.NumberToString(_ioffset2)).addParametrs("user",mostCurrent._home._username_me1).addParametrs("catagory",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,4)).executRequesAsString();
return "";
}
public static String  _task_top() throws Exception{
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
// Requests the header for home._id3. The reply arrives in case 1, which then requests the first
// page.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/test.php","dl_top").addParametrs("user_name",mostCurrent._home._id3).executRequesAsString();
return "";
}
/**
 * Runs the full reload. The lists are emptied before the rows, the counters go back to 0, and the
 * header request starts the chain again.
 */
public static String  _timerstr_tick() throws Exception{
mostCurrent._list_new_post[0].Clear();
mostCurrent._list_new_post[1].Clear();
mostCurrent._list_new_post[2].Clear();
mostCurrent._list_new_post[3].Clear();
mostCurrent._list_new_post[4].Clear();
mostCurrent._list_new_post[5].Clear();
mostCurrent._list_new_post[6].Clear();
mostCurrent._list_new_post[7].Clear();
mostCurrent._list_new_post[8].Clear();
mostCurrent._list_new_post[9].Clear();
mostCurrent._list_new_post[10].Clear();
mostCurrent._list_new_post[11].Clear();
mostCurrent._list_new[0].Clear();
mostCurrent._list_new[1].Clear();
mostCurrent._list_new[2].Clear();
mostCurrent._list_new[3].Clear();
mostCurrent._list_new[4].Clear();
mostCurrent._list_new[5].Clear();
mostCurrent._list_new[6].Clear();
mostCurrent._list_new[7].Clear();
mostCurrent._list_new[8].Clear();
mostCurrent._list_new[9].Clear();
mostCurrent._list_new[10].Clear();
mostCurrent._ulv_new.ClearContent(mostCurrent.activityBA);
_stop_new = 0;
_ioffset2 = 0;
mostCurrent._ulv_new.RefreshContent();
_task_top();
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The spinner is turned off straight after the header request starts, and swiping is enabled
// again.
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Binds the header row by walking every descendant view and acting on those whose id matches one
 * of twelve resource ids. The case number is the position of the id in that list.
 */
public static String  _top_contentfiller(long _index,String _extra,anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
Hitex_Glide _imagedownloader1 = null;
JavaObject _jo = null;
XmlLayoutBuilder _xml = null;
ConcreteViewWrapper _cvw = null;
_imagedownloader1 = new Hitex_Glide();
_jo = new JavaObject();
_xml = new XmlLayoutBuilder();
_cvw = new ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group4 = _view.GetAllViewsRecursive();
final int groupLen4 = group4.getSize()
;int index4 = 0;
;
for (; index4 < groupLen4;index4++){
_cvw.setObject((android.view.View)(group4.Get(index4)));
_jo.setObject(_cvw.getObject());
// Only views whose exact class is TextView get the custom font. Subclasses such as Button or
// EditText keep their own font.
if ((anywheresoftware.b4a.keywords.Common.GetType(_cvw.getObject())).equals("android.widget.TextView")) { 
LabelWrapper _labwrap = new LabelWrapper();
_labwrap.setObject((android.widget.TextView)(_cvw.getObject()));
_labwrap.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
 };
switch (BA.switchObjectToInt(_jo.RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_xml.GetResourceId("id","select1"),_xml.GetResourceId("id","cover"),_xml.GetResourceId("id","cover2"),_xml.GetResourceId("id","profile"),_xml.GetResourceId("id","add"),_xml.GetResourceId("id","textView3"),_xml.GetResourceId("id","textView2"),_xml.GetResourceId("id","textView"),_xml.GetResourceId("id","name"),_xml.GetResourceId("id","textView4"),_xml.GetResourceId("id","imageButton"),_xml.GetResourceId("id","imageButton2"))) {
case 0: {
_view.setObject((android.view.ViewGroup)(_cvw.getObject()));
 break; }
case 1: {
// Cover image from list_new[5]. An empty address falls back to the server's default cover image.
// Both loads centre crop.
mostCurrent._cover_img = new ImageViewWrapper();
mostCurrent._cover_img.setObject((android.widget.ImageView)(_cvw.getObject()));
mostCurrent._cover_img.setGravity(Gravity.FILL);
String _href = BA.ObjectToString(mostCurrent._list_new[5].Get((int) (_index)));
if ((_href).equals("")) { 
_imagedownloader1.Load(mostCurrent.activityBA,"http",mostCurrent._all_d_cod._hostname+"/cover2.png?"+mostCurrent._all_d_cod._time).CenterCrop().Into(mostCurrent._cover_img);
 }else {
_imagedownloader1.Load(mostCurrent.activityBA,"http",_href+"?"+mostCurrent._all_d_cod._time).CenterCrop().Into(mostCurrent._cover_img);
 };
 break; }
case 2: {
ImageViewWrapper _cover = new ImageViewWrapper();
_cover.setObject((android.widget.ImageView)(_cvw.getObject()));
_cover.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"cover2.png").getObject()));
_cover.setGravity(Gravity.FILL);
_cover.BringToFront();
 break; }
case 3: {
// A round placeholder shows until Glide loads the avatar from list_new[4] with a circle crop.
mostCurrent._profile_img = new ImageViewWrapper();
mostCurrent._profile_img.setObject((android.widget.ImageView)(_cvw.getObject()));
mostCurrent._profile_img.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"no_image_avalabel.png").getObject()));
mostCurrent._profile_img.setGravity(Gravity.FILL);
_imagedownloader1.Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_new[4].Get((int) (_index)))+"?"+mostCurrent._all_d_cod._time).CircleCrop().Into(mostCurrent._profile_img);
 break; }
case 4: {
// _donbal is rebound to this row's view so that the donbal_chak reply can redraw it. The icon is
// set only when the follow state is already 1 or 2.
mostCurrent._donbal.setObject((android.widget.ImageView)(_cvw.getObject()));
mostCurrent._donbal.setGravity(Gravity.FILL);
if (_add6==1) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
 }else if((_add6==2)) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
 };
Reflection _reflector = new Reflection();
_reflector.Target = (Object)(_cvw.getObject());
_reflector.SetOnClickListener(processBA,"donbal_click");
 break; }
case 5: {
LabelWrapper _no = new LabelWrapper();
_no.setObject((android.widget.TextView)(_cvw.getObject()));
// The count in list_new[0] is shown with a localized suffix, newlines are removed, and the label
// gets a green background with 4 dip corners.
String _no_text = BA.ObjectToString(mostCurrent._list_new[0].Get((int) (_index)))+mostCurrent._languageset.GetString("Payamak_n");
_no.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,_no_text.replace("\n",""),anywheresoftware.b4a.keywords.Common.True)));
Common.Log(_no_text);
ColorDrawable _no_bg = new ColorDrawable();
_no_bg.Initialize(Colors.RGB(0,194,35),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
_no.setBackground(_no_bg.getObject());
_no.setTextColor(Colors.White);
_no.setGravity(Gravity.CENTER);
_no.setTextSize((float) (10.5));
 break; }
case 6: {
LabelWrapper _follower_lab = new LabelWrapper();
_follower_lab.setObject((android.widget.TextView)(_cvw.getObject()));
// Follower count from list_new[1]. The tag holds the longer text that _likee1_click shows.
_follower_lab.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_index)))+mostCurrent._languageset.GetString("Falower"),anywheresoftware.b4a.keywords.Common.True)));
_follower_lab.setTextSize((float) (11.5));
_follower_lab.setTag((Object)(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_index)))+mostCurrent._languageset.GetString("Falower_number"),anywheresoftware.b4a.keywords.Common.True)));
Reflection _reflector = new Reflection();
_reflector.Target = (Object)(_cvw.getObject());
_reflector.SetOnClickListener(processBA,"likee1_click");
 break; }
case 7: {
LabelWrapper _following_lab = new LabelWrapper();
_following_lab.setObject((android.widget.TextView)(_cvw.getObject()));
// Following count from list_new[2]. The tag holds the text that _likee2__click shows.
_following_lab.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[2].Get((int) (_index)))+mostCurrent._languageset.GetString("Falo"),anywheresoftware.b4a.keywords.Common.True)));
_following_lab.setTextSize((float) (11.5));
_following_lab.setTag((Object)(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[2].Get((int) (_index)))+mostCurrent._languageset.GetString("Falo_Number"),anywheresoftware.b4a.keywords.Common.True)));
Reflection _reflector = new Reflection();
_reflector.Target = (Object)(_cvw.getObject());
_reflector.SetOnClickListener(processBA,"likee2__click");
 break; }
case 8: {
LabelWrapper _lab1 = new LabelWrapper();
_lab1.setObject((android.widget.TextView)(_cvw.getObject()));
_lab1.setText(BA.ObjectToCharSequence(mostCurrent._list_new[6].Get((int) (_index))));
_lab1.setTextSize(12);
 break; }
case 9: {
LabelWrapper _name = new LabelWrapper();
_name.setObject((android.widget.TextView)(_cvw.getObject()));
// Name from list_new[3], padded with a leading space and a trailing newline, with hashtags
// coloured by set.
_name.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA," "+BA.ObjectToString(mostCurrent._list_new[3].Get((int) (_index)))+"\n",anywheresoftware.b4a.keywords.Common.True)));
_name.setTextSize(12);
JavaObject _set = new JavaObject();
_set.InitializeContext(processBA);
_set.RunMethod("set",new Object[]{(Object)(_name.getObject())});
 break; }
case 10: {
ImageViewWrapper _reload = new ImageViewWrapper();
_reload.setObject((android.widget.ImageView)(_cvw.getObject()));
_reload.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"image1.png").getObject()));
_reload.setGravity(Gravity.FILL);
 break; }
case 11: {
ImageViewWrapper _reload2 = new ImageViewWrapper();
_reload2.setObject((android.widget.ImageView)(_cvw.getObject()));
_reload2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"image2.png").getObject()));
_reload2.setGravity(Gravity.FILL);
 break; }
default:
 break;
}
;
 }
};
return "";
}
/**
 * Inflates the user_post_top_activity layout into the header row.
 */
public static String  _top_layoutcreator(String _extra,anywheresoftware.b4a.objects.PanelWrapper _view) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_view,"user_post_top_activity");
return "";
}
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _canpulldown,boolean _scrolldown) throws Exception{
int _last_item = 0;
// Swipe-to-refresh is enabled only while the list can be pulled down, so pulling to refresh does
// not compete with scrolling the list.
if (_canpulldown==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_totalitemcount>5) { 
// The paging threshold sits five rows before the end. With 21 items loaded, _last_item is 16, so
// the next page is requested once the last visible row passes 16 while scrolling down. With six
// items or fewer, nothing is requested from here.
_last_item = (int) ((_totalitemcount==0 ? 20 : _totalitemcount)-5);
Common.Log(BA.NumberToString(_firstvisibleitem));
Common.Log(BA.NumberToString(_last_item));
if (_firstvisibleitem+_visibleitemcount>_last_item && _scrolldown && _loading==anywheresoftware.b4a.keywords.Common.False) { 
// The offset grows by one page size and the counter by one. For example, with a page size of 10
// the offsets go 0, 10, 20.
_ioffset2 = _ioffset2+_isvheight2;
_stop_new = _stop_new+1;
_task_new();
 };
 };
return "";
}
public void link(TextView view) {
// Mask 15 is Linkify.ALL: web addresses, email addresses, phone numbers and map addresses.
Linkify.addLinks(view, 15);
}
// colours every #hashtag in the text
public void set(TextView view) {
// Built from toString, so spans already on the text are dropped before colouring.
SpannableString string = new SpannableString(view.getText().toString());
// The character class includes the space, so a match that starts at "#" runs on across spaces for
// as long as each character is in the class.
Matcher matcher = Pattern.compile("#([A-Za-z0-9_-\u0636 \u0635 \u062b \u0642 \u0641 \u063a \u0639 \u0647 \u062e \u062d \u062c \u0686 \u0634 \u0633 \u067e \u06cc \u0628 \u0644 \u0627 \u062a \u0646 \u0645 \u06a9 \u06af \u0638 \u0637 \u0632 \u0631 \u0630 \u062f \u0626 \u0648 \u0698 . _ - = \u0640 ? * @ ! ]+)").matcher(string);
while (matcher.find()) {
string.setSpan(new ForegroundColorSpan(Colors.Blue), matcher.start(), matcher.end(), 0);
}
view.setText(string);
}
}
