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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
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

public class show_allpost_me extends Activity implements B4AActivity{
	/**
	 * The instance in front. It is set in onCreate and onResume and cleared in onPause, so between
	 * a pause and the next resume it is null and the static subs, WaitForLayout and ResumeMessage
	 * have no views to work on.
	 */
	public static show_allpost_me mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a laid-out width; once true, further WaitForLayout runs
	 * return at once, so afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first create in this process finishes. It decides whether onCreate
	 * builds processBA or finishes an older instance, and it is passed to activity_create as its
	 * first-time flag before afterFirstLayout sets it false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process on the first create and kept in a static field, so it outlives
	 * recreated instances; every hook call and event raise in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It is null until afterFirstLayout, which lets onResume
     * tell a fresh create apart from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while null, onCreateOptionsMenu returns false and no menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. A later non-first onCreate
     * finishes that instance, so at most one older copy is kept alive by this field; onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether activity_keypress exists; null until the first key down, so the
     * lookup runs once per instance. onKeyUpSubExist below works the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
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
	// For each item: the title, an icon when one is set, action-bar placement when addToBar is set
	// on API 11 and up, and a listener that raises the item's event.
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				    // The argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits on the
				    // bar only when space allows.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The event name is lower-cased with BA.cul because subs are looked up by lower-case name,
		// and the listener appends "_click".
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button becomes the activity_actionbarhomeclick event and is consumed; any other
    // item goes to the platform.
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
       // The event is raised only when its sub exists, with the new focus state as its argument.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	public static Class<?> getObject() {
		return show_allpost_me.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        // The first create builds processBA and records the display density for BALayout scaling.
        // A later create finishes a previous instance other than this one. Each create then sets a
        // fresh BALayout as content and waits for its first layout, because activityBA is built
        // against the laid-out view.
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.show_allpost_me");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The weak reference may already be cleared, and it may point at this very instance,
			// so both cases are skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (show_allpost_me).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // The old activity BA is dropped here; afterFirstLayout sets a new weak reference once the
        // layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; the 5 ms post from here happens only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))	    
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the layout has a nonzero width, then fixes its
	 * layout params to the measured pixel size and runs afterFirstLayout once. It stops without
	 * reposting when that has already happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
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
	/**
	 * Builds activityBA and the activity wrapper, resets the view id counter, runs process
	 * globals, then "globals", then activity_create, then activity_resume. _globals must run
	 * before activity_create, because activity_create uses the wrapper objects that _globals
	 * creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; then this
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.show_allpost_me");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity through SHELL (first create
        // only) and CREATE, and the activity wrapper is reinitialized for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.show_allpost_me", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // A failure in the process globals of main is rethrown as a RuntimeException, so it is not
        // swallowed.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (show_allpost_me) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause this activity, for example by starting another one; onPause
		// then clears mostCurrent and the resume event is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (show_allpost_me) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up the options menu is invalidated, so items added during activity_create
        // appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				// back key is delivered later so that the activity can still be closed from the event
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
     * Raises activity_keypress for one key code. Its kc field is used only by run(), the delayed
     * Back path.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result (no value came back) counts as handled, the same as true. With
            // _activity_keypress below, Back with a menu panel open returns true and is consumed;
            // Back with none open returns false and reaches the finish branch.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// The original key down was already consumed, so a Back that the sub declines is
				// turned into finish() here; without it Back would never close this screen.
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (show_allpost_me) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next create can finish it.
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
        	// Posting rather than raising directly lets onResume return before activity_resume
        	// runs; ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly so a queued message does not keep a dead activity alive; it
      * raises activity_resume only if that activity is still current when the handler runs it.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (show_allpost_me) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; hooks then receive only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	
	 /**
	  * Finds the class main in the app package by name and runs its static
	  * initializeProcessGlobals; any failure, including a missing class or method, becomes a
	  * RuntimeException.
	  */
	 public static void initializeProcessGlobals() {
		 
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	 }
	
    private static void initializeGlobals() {
        // The "globals" event runs _globals below, which gives this instance fresh wrapper objects
        // and reset fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Raises "<eventName>_click" with the item title as the sender, from the UI thread, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The local database; activity_create opens it through all_d_cod and reads the table login1, and
 * _donbal_click writes the login flag back to it.
 */
public static SQL _mybank = null;
/**
 * Its tick, _t_tick, fades in the profile and cover images and then disables the timer, so it
 * fires once per enable.
 */
public static Timer _t = null;
/**
 * Created in _process_globals; _str_refresh sets it to fire "Timerstr" after 2000 ms, and
 * _timerstr_tick disables it after reloading.
 */
public static Timer _tm = null;
/**
 * The user column of the first login1 row, read in activity_create. It is compared with a fixed
 * literal and with home._username_me1 in _donbal_click, and sent as the page user in follow and
 * follow-check requests.
 */
public static String _user_name6 = "";
public static String _ide = "";
/**
 * The text of the post whose menu was last opened; with _report_id, _report_user, _usernamechek
 * and _send_id_1 it is taken from that menu's tag and used by share, copy, report, block and
 * delete.
 */
public static String _matn_menu1_copy = "";
public static String _report_id = "";
public static String _report_user = "";
/**
 * Page size sent as limitval2, copied from home._itemdownload in activity_create.
 */
public static int _isvheight2 = 0;
/**
 * Page offset sent as offsetval2. It starts at 0 and grows by _isvheight2 per page, so with a page
 * size of 10 the offsets run 0, 10, 20.
 */
public static int _ioffset2 = 0;
public static String _usernamechek = "";
public static String _send_id_1 = "";
/**
 * Number of the page last requested, starting at 0. A post's list item id is _stop_new*10 plus its
 * row in the reply, and the content filler uses that id as the list index, so ids match list
 * positions while every earlier page held ten posts.
 */
public static int _stop_new = 0;
/**
 * True from a page request until its reply, so scrolling at the end asks for one page at a time.
 */
public static boolean _loading = false;
/**
 * The like count computed on the last like tap.
 */
public static int _sumpe2 = 0;
/**
 * Text form of _sumpe2. It is written to the tapped toggle only when the add_star reply arrives
 * (case 6 of the POST listener).
 */
public static String _newvalue = "";
/**
 * Follow state of the shown user: 1 means followed (check icon), 2 means not followed (add icon),
 * and 0, set by _globals, means the follow check has not answered yet, in which case a tap on the
 * button sends nothing.
 */
public static int _add6 = 0;
/**
 * Set true by the first page reply; until then activity_resume does not reload, so the resume
 * raised right after create does nothing.
 */
public static boolean _activityresume1 = false;
/**
 * Field 8 of the header reply; activity_resume reloads everything when it no longer equals
 * home._id3.
 */
public static String _newname = "";
public XmlLayoutBuilder _languageset = null;
public EditTextWrapper _user_name = null;
public ImageViewWrapper _profile_img = null;
public ImageViewWrapper _cover_img = null;
public ImageViewWrapper _donbal = null;
public Photoshop _radius1 = null;
public AnimationPlusWrapper _ani = null;
public PanelWrapper _p_menu = null;
public PanelWrapper _ppiport = null;
public PanelWrapper _panel_riportha = null;
public ButtonWrapper _button1_riport = null;
public EditTextWrapper _edittext_riport = null;
public PanelWrapper _pg = null;
public ListViewWrapper _listview1_menu = null;
public PanelWrapper _riportpanel1 = null;
/**
 * Eleven header lists; the header reply fills lists 0 to 6 and _top_contentfiller reads them by
 * item id.
 */
public List[] _list_new = null;
/**
 * Eleven parallel post lists, where index j of each list belongs to the same post. The code uses
 * column 0 as post id, 1 as title, 2 as text, 3 as author, 4 as like count, 5 as comment count, 6
 * as time, 7 as image URL and 9 as the starred likers string.
 */
public List[] _list_new_post = null;
public UltimateListViewWrapper _ulv_new = null;
/**
 * The like toggle tapped last, kept so the add_star reply can update its text.
 */
public CompoundButtonWrapper.ToggleButtonWrapper _pe = null;
public PanelWrapper _panel_riport_larg = null;
public PanelWrapper _top_line = null;
public LabelWrapper _top_matn = null;
public ButtonWrapper _button1_riport2 = null;
public EditTextWrapper _edittext_riport2 = null;
public PanelWrapper _panel_riportha2 = null;
public ButtonWrapper _riport_bg = null;
public PanelWrapper _pnl_ads = null;
/**
 * The swipe-to-refresh container holding _ulv_new; its pull runs _str_refresh.
 */
public AHSwipeToRefresh _str = null;
/**
 * One HTTP client, reinitialized before each request with the prefix "download", so every reply
 * reaches the download_ listener subs with its task id.
 */
public Fastnet _download = null;
public httputils2service _httputils2service = null;
public main _main = null;
public home _home = null;
public post_matn_user _post_matn_user = null;
public all_d_cod _all_d_cod = null;
public top_user _top_user = null;
public ads _ads = null;
public ofline_act_matn _ofline_act_matn = null;
public play_move _play_move = null;
public send_matn_ _send_matn_ = null;
public edit_profile _edit_profile = null;
public ser _ser = null;
public imagedownloader _imagedownloader = null;
public cick_users _cick_users = null;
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
 * Builds the screen: loads the main layout, opens the database, reads the logged-in row, prepares
 * both list arrays, creates the post list inside the refresh container and asks for the header.
 * Posts are requested only from the header reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("post_matn_user",mostCurrent.activityBA);
// The enter and exit animation resources are named file3 and file4; see _setanimation.
_setanimation("file3","file4");
all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._ppiport.Initialize(mostCurrent.activityBA,"ppiport");
mostCurrent._pg.Initialize(mostCurrent.activityBA,"pg");
SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
_cursor.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
// Position 0 assumes login1 holds at least one row; the user column of that first row becomes
// _user_name6.
_cursor.setPosition(0);
_user_name6 = _cursor.GetString("user");
_cursor.Close();
all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new_post,10);
all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new,10);
// The list is created in code and then added into _str, so the pull gesture works over it.
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5),Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(Colors.RGB(222,222,222));
// Adding the list to _str before any item exists means both header and post items land in this one
// list.
mostCurrent._str.AddView(mostCurrent._ulv_new.getObject());
_task_top();
Common.Log(home._id3);
mostCurrent._donbal.Initialize(mostCurrent.activityBA,"donbal");
mostCurrent._ani.InitializeAlpha(mostCurrent.activityBA,"ani",0,1);
// The page size comes from home, so both screens ask the server for the same number of posts per
// page.
_isvheight2 = home._itemdownload;
// The ad panel is filled from the XML layout named adadlayout.
new XmlLayoutBuilder().LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_ads.getObject(),"adadlayout");
mostCurrent._p_menu.setVisible(false);
mostCurrent._pg.setVisible(false);
mostCurrent._str.SetColorScheme(Colors.Red,Colors.Green,Colors.Blue,Colors.Yellow);
// Reset here so that the activity_resume raised right after create does not trigger a reload.
_activityresume1 = false;
return "";
}
/**
 * On Back, a visible popup menu or report panel is hidden and the key consumed. Otherwise, when
 * nazarat._activity_1 is "1", it is reset to "0" and nazarat is started; the exit animation is set
 * and false is returned, so HandleKeyDelayed finishes this activity. Other keys return false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// Both panels are hidden together even when only one of them is visible, with a 500 ms fade.
if (mostCurrent._p_menu.getVisible() || mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,false);
mostCurrent._p_menu.SetVisibleAnimated(500,false);
return true;
 };
// BA.NumberToString(1) yields "1", so this is a plain string compare with the flag that another
// screen sets.
if ((nazarat._activity_1).equals(BA.NumberToString(1))) { 
nazarat._activity_1 = BA.NumberToString(0);
Common.StartActivity(processBA,nazarat.getObject());
_setanimation("file2","file1");
 };
_setanimation("file2","file1");
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Reloads only after a page has arrived and only when the header id differs from home._id3, which
 * other code can change, for example _coments_lab1_click here. The reload clears all 22 lists,
 * which _globals creates with 11 entries each, resets paging and asks for the header again, like
 * _timerstr_tick.
 */
public static String  _activity_resume() throws Exception{
if (_activityresume1) { 
if (!_newname.equals(home._id3)) { 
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
// The item views are cleared together with the data lists, so no row can ask the filler for an
// index that is gone.
mostCurrent._ulv_new.ClearContent(mostCurrent.activityBA);
_stop_new = 0;
_ioffset2 = 0;
mostCurrent._ulv_new.RefreshContent();
_task_top();
// The refresh timer is stopped and the pull spinner ended, in case a pull was pending when the
// reload began.
_tm.setEnabled(false);
mostCurrent._str.setRefreshing(false);
mostCurrent._str.setEnabled(true);
 };
 };
return "";
}
/**
 * Runs when the anim2 slide from _cancel ends: _pg is moved down by 150 percent of the activity
 * height and the large report panel is removed.
 */
public static String  _anim2_animationend() throws Exception{
mostCurrent._pg.setTop((int) (mostCurrent._pg.getTop()+Common.PerYToCurrent(150,mostCurrent.activityBA)));
mostCurrent._panel_riport_larg.RemoveView();
return "";
}
/**
 * The chosen title is matched against the same localized strings the sheet was built from, so the
 * item ids in the sheet play no part. Report hands off to all_d_cod, Delete asks for confirmation,
 * Share and Copy use the saved post text, and Block posts a "Blocking" request.
 */
public static String  _bot_onsheetitemselected(String _menuitemtitle) throws Exception{
try { 
if (_menuitemtitle.equals(mostCurrent._languageset.GetString("Rioprt"))) { 
all_d_cod._sendriports(mostCurrent.activityBA);
 }else if(_menuitemtitle.equals(mostCurrent._languageset.GetString("Delete"))) { 
// The confirmation dialog is tagged "DeleteMsg"; its positive button is handled in
// _msg_all_buttonpressed.
all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Delete_text2"),mostCurrent._languageset.GetString("Yes"),mostCurrent._languageset.GetString("No"),"DeleteMsg");
 }else if(_menuitemtitle.equals(mostCurrent._languageset.GetString("Share"))) { 
ARIAlib _arsh = new ARIAlib();
Common.StartActivity(processBA,_arsh.ShareText(_matn_menu1_copy,mostCurrent._languageset.GetString("Share")));
 }else if(_menuitemtitle.equals(mostCurrent._languageset.GetString("Copy_Text"))) { 
new BClipboard();
BClipboard.setText(mostCurrent.activityBA,_matn_menu1_copy);
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Copy_Text_Ok"));
 }else if(_menuitemtitle.equals(mostCurrent._languageset.GetString("User_BlockIng"))) { 
// The author of the chosen post and the current user are sent; the reply is handled in case 7 of
// the POST listener.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/plugin/Ignore_User/Blocking.php"),"Blocking").addParametrs("user_Blocking",_report_user).addParametrs("user_me",home._username_me1).executRequesAsString();
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * An empty description shows a message and sends nothing. Otherwise the report goes as a GET
 * "Riport_matn" request, whose reply the GET listener turns into a message, and the panel is
 * hidden right away.
 */
public static String  _button1_riport_click() throws Exception{
try { 
if (mostCurrent._edittext_riport.getText().equals("")) { 
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Description_Necessary"));
 }else {
mostCurrent._download.initialize(processBA,"download").BuildGetQuery((all_d_cod._hostname +"/riportha.php"),"Riport_matn").addParametrs("matn_riport2",mostCurrent._edittext_riport.getText()).addParametrs("id_matn1",_report_id).addParametrs("user_1_",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
mostCurrent._pg.SetVisibleAnimated(500,false);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Starts the report panel colour animation and then slides _pg down by the activity height over
 * 250 ms; the event prefix anim2 sends the end to _anim2_animationend.
 */
public static String  _cancel() throws Exception{
AnimationPlusWrapper _anim2 = null;
mostCurrent._panel_riport_larg.SetColorAnimated(0,Colors.ARGB(100,192,179,179),0);
_anim2 = new AnimationPlusWrapper();
_anim2.InitializeTranslate(mostCurrent.activityBA,"anim2",0,0,0,(float) (Common.PerYToCurrent(100,mostCurrent.activityBA)));
_anim2.setDuration(250);
_anim2.Start(mostCurrent._pg.getObject());
return "";
}
/**
 * The comment button's tag is the post id (column 0, set in _new_contentfiller), passed to nazarat
 * through home._tagg_send.
 */
public static String  _coments_click(Object _view) throws Exception{
ImageViewWrapper _id = null;
_id = new ImageViewWrapper();
_id.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
home._tagg_send = BA.ObjectToString(_id.getTag());
Common.StartActivity(processBA,nazarat.getObject());
return "";
}
/**
 * Panels are hidden first, with failures only logged; then the sender's tag becomes home._id3 and
 * nazarat is opened. Changing home._id3 makes the next activity_resume here reload.
 */
public static String  _coments_lab1_click() throws Exception{
IconButtonWrapper _l = null;
try { 
mostCurrent._ppiport.SetVisibleAnimated(500,false);
mostCurrent._p_menu.SetVisibleAnimated(500,false);
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
_l = new IconButtonWrapper();
_l.setObject((IconButton)(Common.Sender(mostCurrent.activityBA)));
home._id3 = BA.ObjectToString(_l.getTag());
Common.StartActivity(processBA,nazarat.getObject());
return "";
}
/**
 * Opens a bottom sheet for one post. The sender is the row's menu label, whose tag carries post
 * id, author, text and row index.
 */
public static String  _del_payam_click(Object _view) throws Exception{
LabelWrapper _ll = null;
String[] _parts = null;
int _i = 0;
List _j = null;
SheetProw _bot = null;
XmlLayoutBuilder _xml = null;
try { 
_ll = new LabelWrapper();
_ll.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_parts = new String[0];
Arrays.fill(_parts,"");
// tag: post id<br>user<br>text<br>index
_parts = Regex.Split("<br>",BA.ObjectToString(_ll.getTag()));
{
final int limit6 = (int) (_parts.length-1);
for (_i = 0 ; _i <= limit6; _i++) {
 }
};
// The tag from _new_contentfiller has a space before its last <br>, so parts[2] is the text plus
// one space; a post with text "hi" gives "hi ", and one with no text gives " ".
_usernamechek = _parts[1];
_send_id_1 = _parts[0];
_matn_menu1_copy = _parts[2];
_report_id = _parts[0];
_report_user = _parts[1];
_j = new List();
_j.Initialize();
_bot = new SheetProw();
_bot.SetTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_xml = new XmlLayoutBuilder();
_j.Clear();
_bot.Initialize(mostCurrent.activityBA,"bot",SheetProw.BottomSheet_Custom);
// Own posts offer Report and Delete, other posts Report and Block; Share and Copy are added only
// when the text has something besides spaces. Example: text " " becomes "" after removing spaces,
// so only two items are shown.
if ((_usernamechek).equals(home._username_me1)) { 
if ((_matn_menu1_copy.replace(" ","")).equals("")) { 
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xml.GetDrawable("delete_file_icon")));
 }else {
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),_xml.GetDrawable("delete_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xml.GetDrawable("sharing_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xml.GetDrawable("copy_file_icon")));
 };
 }else {
if ((_matn_menu1_copy.replace(" ","")).equals("")) { 
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xml.GetDrawable("user_ignour")));
 }else {
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),_xml.GetDrawable("riport_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),_xml.GetDrawable("sharing_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),_xml.GetDrawable("copy_file_icon")));
_j.Add(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),_xml.GetDrawable("user_ignour")));
 };
 };
// The sheet's event prefix is "bot", so the chosen title arrives in _bot_onsheetitemselected.
_bot.SetMenuItems((java.util.List)(_j.getObject()));
_bot.Show();
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The follow button. A zoom plays on it, then one of four cases runs by page user and _add6. The
 * icon and _add6 change as soon as the request is sent, without waiting for the reply.
 */
public static String  _donbal_click(Object _view) throws Exception{
ImageViewWrapper _id = null;
AnimationComposerWrapper _anim = null;
String _del1 = "";
_id = new ImageViewWrapper();
_id.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_anim = new AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(50).duration(300).playOn(_id.getObject());
// When the page user equals this fixed literal, the login flag in login1 is set to 0, a message is
// shown, main is started and this activity finishes.
if ((_user_name6).equals("\u0645\u0647\u0645\u0627\u0646")) { 
_mybank.ExecNonQuery("UPDATE login1 SET login =0 ");
Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Donbal_reg_no")),BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AppName")),mostCurrent.activityBA);
Common.StartActivity(processBA,main.getObject());
mostCurrent._activity.Finish();
 }else if((home._username_me1).equals(_user_name6)) { 
// This page is one's own (home._username_me1), so following from it is refused.
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Donbal_no"));
 }else if(_add6==2) { 
// Not followed yet: sends "send_donbal", shows the check icon and sets state 1; the reply shows a
// message (case 5).
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/insert_likeha.php"),"send_donbal").addParametrs("user_name1",_user_name6).addParametrs("user_name2",home._username_me1).addParametrs("name_me",home._name_me).executRequesAsString();
_id.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
_id.setGravity(Gravity.FILL);
_add6 = 1;
 }else if(_add6==1) { 
// Followed: sends "del_donbal" with del1 "1", shows the add icon and sets state 2; the reply shows
// a message (case 4). With state 0 neither branch runs.
_del1 = BA.NumberToString(1);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/insert_likeha.php"),"del_donbal").addParametrs("user_name1",_user_name6).addParametrs("user_name2",home._username_me1).addParametrs("name_me",home._name_me).addParametrs("del1",_del1).executRequesAsString();
_id.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
_id.setGravity(Gravity.FILL);
_add6 = 2;
 };
return "";
}
/**
 * Handles GET replies; only "Riport_matn" is handled. The reply is split on <hr>, each segment is
 * a JSON array, and a first element of "no" means the report already exists. A null reply does
 * nothing, and any parse failure is logged.
 */
public static String  _download_ongetstringoklistener(String _response,String _taskid) throws Exception{
JSONParser _g = null;
String[] _d = null;
int _i = 0;
Common.ProgressDialogHide();
if (_response != null) { 
try { 
switch (BA.switchObjectToInt(_taskid,"Riport_matn")) {
case 0: {
Common.Log(_response);
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
if (BA.ObjectToString(_g.NextArray().Get(0)).equals("no")) { 
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_already_exists"));
 }else {
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_Ok"));
 };
 }
 break; }
default:
 break;
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Handles every POST reply by task id. The progress dialog is hidden first, since delete and
 * report showed one. A null reply does nothing, and an exception in any case is logged and drops
 * the rest of that reply.
 */
public static String  _download_onpoststringoklistener(String _response,String _taskid) throws Exception{
JSONParser _g = null;
List _js = null;
String[] _d = null;
int _i = 0;
String _newname_value = "";
Common.ProgressDialogHide();
if (_response != null) { 
try { 
// The index is the task's position in this list: dl_new 0, dl_top 1, del_payamak 2, donbal_chak 3,
// del_donbal 4, send_donbal 5, add_star 6, Blocking 7, Riport_matn 8; any other id goes to
// default.
switch (BA.switchObjectToInt(_taskid,"dl_new","dl_top","del_payamak","donbal_chak","del_donbal","send_donbal","add_star","Blocking","Riport_matn")) {
case 0: {
// Clearing the flag lets the scroll handler request the next page, and setting _activityresume1
// enables the reload on resume.
_loading = false;
mostCurrent._str.setRefreshing(false);
_activityresume1 = true;
if (_response!= null) { 
// Each page reply also asks again whether the current user follows this one; the answer is case 3.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/donbal_chek.php"),"donbal_chak").addParametrs("user_1",_user_name6).addParametrs("user_2",home._username_me1).executRequesAsString();
_d = new String[0];
Arrays.fill(_d,"");
// one JSON array per post, separated by <hr>
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
_js = _g.NextArray();
// Each segment must hold at least twelve elements, indexes 0 to 11, or Get throws and the
// remaining posts of this reply are skipped.
String _column0 = BA.ObjectToString(_js.Get(0));
String _column1 = BA.ObjectToString(_js.Get(1));
String _column2 = BA.ObjectToString(_js.Get(2));
String _column3 = BA.ObjectToString(_js.Get(3));
String _column4 = BA.ObjectToString(_js.Get(4));
String _column5 = BA.ObjectToString(_js.Get(5));
String _column6 = BA.ObjectToString(_js.Get(6));
String _column7 = BA.ObjectToString(_js.Get(7));
String _column8 = BA.ObjectToString(_js.Get(8));
String _column9 = BA.ObjectToString(_js.Get(9));
String _column10 = BA.ObjectToString(_js.Get(10));
// private post: the text is replaced with a notice
if (BA.ObjectToString(_js.Get(11)).equals(BA.NumberToString(1))) { 
_column2 = mostCurrent._languageset.GetString("PostISPrivate");
 };
mostCurrent._list_new_post[0].Add(_column0);
mostCurrent._list_new_post[1].Add(_column1);
mostCurrent._list_new_post[2].Add(_column2);
mostCurrent._list_new_post[3].Add(_column3);
mostCurrent._list_new_post[4].Add(_column4);
mostCurrent._list_new_post[5].Add(_column5);
mostCurrent._list_new_post[6].Add(_column6);
mostCurrent._list_new_post[7].Add(_column7);
mostCurrent._list_new_post[8].Add(_column8);
mostCurrent._list_new_post[9].Add(_column9);
mostCurrent._list_new_post[10].Add(_column10);
// Registers Layout4 with new_LayoutCreator to build a row and new_ContentFiller to fill it.
mostCurrent._ulv_new.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",Common.DipToCurrent(100),false);
// The item id doubles as the list index. Example: page _stop_new = 2, fourth post (_i = 3) gives
// id 23, and the filler reads index 23 of every post list.
mostCurrent._ulv_new.AddItem("Layout4",(long) (_stop_new*10+_i));
Common.Log(BA.NumberToString(_stop_new*10+_i));
 }
 };
 break; }
// The header reply: plain <hr>-separated fields, not JSON. Fields 0 to 6 go into _list_new and
// field 8 into _newname, so the reply needs at least nine segments or an index error ends this
// case.
case 1: {
mostCurrent._str.setRefreshing(false);
if (_response!= null) { 
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
String _part0 = _d[0];
String _part1 = _d[1];
String _part2 = _d[2];
String _part3 = _d[3];
String _part4 = _d[4];
String _part5 = _d[5];
String _part6 = _d[6];
_newname_value = _d[8];
mostCurrent._list_new[0].Add(_part0);
mostCurrent._list_new[1].Add(_part1);
mostCurrent._list_new[2].Add(_part2);
mostCurrent._list_new[3].Add(_part3);
mostCurrent._list_new[4].Add(_part4);
mostCurrent._list_new[5].Add(_part5);
mostCurrent._list_new[6].Add(_part6);
 }
_newname = _newname_value;
mostCurrent._ulv_new.AddLayout("Layout3","top_LayoutCreator","top_ContentFiller",Common.DipToCurrent(100),false);
// The header item has id 0, so _top_contentfiller reads index 0 of each header list.
mostCurrent._ulv_new.AddItem("Layout3",0);
// Posts are asked for only after the header is added, which keeps the header as the first item.
_task_new();
 };
 break; }
// Each segment's first JSON element is shown as a message; the rows on screen are left as they
// are.
case 2: {
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
String _message = BA.ObjectToString(_g.NextArray().Get(0));
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),_message);
 }
 break; }
// Follow check: element 0 is compared with the current user and element 1 with the page user. Both
// equal means followed (check icon, state 1); anything else gives the add icon and state 2, which
// also enables the follow button.
case 3: {
if (_response!= null) { 
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
_js = _g.NextArray();
String _add1 = BA.ObjectToString(_js.Get(0));
String _user = BA.ObjectToString(_js.Get(1));
AnimationComposerWrapper _anim = new AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(0).duration(300).playOn(mostCurrent._donbal.getObject());
if ((_user).equals(_user_name6) && (_add1).equals(home._username_me1)) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
_add6 = 1;
 }else {
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
_add6 = 2;
 };
 }
 };
 break; }
// Confirms the unfollow with a message; the icon was already changed in _donbal_click.
case 4: {
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("DelOnListF"));
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
_js = _g.NextArray();
String _user_name_check2 = BA.ObjectToString(_js.Get(0));
String _user = BA.ObjectToString(_js.Get(1));
if ((_user).equals(_user_name6)) { 
if ((_user_name_check2).equals(home._id3)) { 
 };
 };
 }
 break; }
case 5: {
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("AddOnLIstF"));
 break; }
// Both on and off texts get the count computed at tap time, so the number shown updates only once
// the server has answered.
case 6: {
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_newvalue));
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(_newvalue));
 break; }
// A first element of "no" means the user was already blocked; otherwise the block is confirmed.
case 7: {
_d = new String[0];
Arrays.fill(_d,"");
_d = Regex.Split("<hr>",_response);
for (_i = 0 ; _i <= _d.length-1; _i++) {
_g = new JSONParser();
_g.Initialize(_d[_i]);
new List();
if (BA.ObjectToString(_g.NextArray().Get(0)).equals("no")) { 
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Block_already_exists"));
 }else {
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Blocking"));
 };
 }
 break; }
case 8: {
// The report (riport_send_inputchanged) is sent as a POST; its reply is read as the GET one.
_download_ongetstringoklistener(_response,_taskid);
 break; }
default:
 break;
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Returns the static processBA field of the class named, wrapped in a JavaObject; _getcontext
 * reads its context field for Picasso.
 */
public static JavaObject  _getba() throws Exception{
JavaObject _jo = null;
String _classname = "";
_jo = new JavaObject();
// getObject() here returns a Class, whose string form starts with "class ". The else branch
// therefore runs and yields "ir.dalmetia.namazyavaran.show_allpost_me".
if (!BA.ObjectToString(getObject()).startsWith("class")) { 
// This branch would take the type's package and use its main class instead.
String _type = Common.GetType(getObject());
_classname = _type.substring(0,_type.lastIndexOf(".")+1)+"main";
 }else {
_classname = BA.ObjectToString(getObject()).substring("class ".length());
 };
_jo.InitializeStatic(_classname);
return _jo.GetFieldJO("processBA");
}
public static JavaObject  _getcontext() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
/**
 * Calls Picasso.with on the BA context by reflection on each call; _new_contentfiller chains load,
 * resize, centerCrop and into on the result.
 */
public static JavaObject  _getpicasso() throws Exception{
JavaObject _cls = null;
_cls = new JavaObject();
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cls.InitializeStatic("com.squareup.picasso.Picasso").RunMethod("with",new Object[]{_getcontext().getObject()}));
}
/**
 * Runs on each create, before activity_create, and gives this instance fresh wrapper objects while
 * resetting the page fields. The two list arrays get eleven new List objects each, which
 * activity_create passes to all_d_cod._list_initialize before use.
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
mostCurrent._list_new = new List[11];
{
int d0 = mostCurrent._list_new.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new[i0] = new List();
}
}
;
mostCurrent._list_new_post = new List[11];
{
int d0 = mostCurrent._list_new_post.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new_post[i0] = new List();
}
}
;
mostCurrent._ulv_new = new UltimateListViewWrapper();
_stop_new = 0;
_loading = false;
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
// State 0 keeps the follow button inert until the follow check answers.
_add6 = 0;
mostCurrent._pnl_ads = new PanelWrapper();
mostCurrent._str = new AHSwipeToRefresh();
_activityresume1 = false;
_newname = "";
mostCurrent._download = new Fastnet();
return "";
}
/**
 * The post image's tag is its URL (column 7). The popup panels are removed first, and the URL
 * reaches show_image through home._image_post_1.
 */
public static String  _imagev1_click(Object _view) throws Exception{
ImageViewWrapper _id = null;
mostCurrent._pg.RemoveView();
mostCurrent._p_menu.RemoveView();
_id = new ImageViewWrapper();
_id.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
home._image_post_1 = BA.ObjectToString(_id.getTag());
Common.StartActivity(processBA,show_image.getObject());
return "";
}
/**
 * The tapped toggle is kept in _pe so the add_star reply can set its text. Both branches change
 * the cached row at once, so a redraw shows the new state even before the reply.
 */
public static String  _like_unlike_click(Object _view) throws Exception{
String[] _parts = null;
int _jj = 0;
AnimationComposerWrapper _anim = null;
mostCurrent._pe.setObject((ToggleButton)(Common.Sender(mostCurrent.activityBA)));
_parts = new String[0];
Arrays.fill(_parts,"");
// tag: post id<br>like count<br>user<br>text<br>index
_parts = Regex.Split("<br>",BA.ObjectToString(mostCurrent._pe.getTag()));
{
final int limit4 = (int) (_parts.length-1);
for (_jj = 0 ; _jj <= limit4; _jj++) {
 }
};
try { 
_anim = new AnimationComposerWrapper();
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(Techniques.class,"ZoomIn"));
_anim.delay(0).duration(300).playOn(mostCurrent._pe.getObject());
if (!mostCurrent._pe.getChecked()) { 
// For an unlike, user_1 is sent with a leading "*"; the like request sends it plain and adds
// name_me.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/plugin/like/unlike.php"),"add_star").addParametrs("user_1","*"+home._username_me1).addParametrs("user_2",_parts[2]).addParametrs("post_ids",_parts[0]).executRequesAsString();
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_parts[1]));
mostCurrent._pe.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"unlike.png").getObject());
// The toggle has already flipped when this runs, so unchecked means the user just unliked. The
// count is the row's kept count minus one, so "12" becomes 11.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (Double.parseDouble(_parts[4])))))-1);
_newvalue = BA.NumberToString(_sumpe2);
// _parts[4] is the row index that new_contentfiller wrote into the tag. The new count and likers
// string go into the cached row, so they survive the row being redrawn.
mostCurrent._list_new_post[4].Set((int) (Double.parseDouble(_parts[4])),_newvalue);
// Likers are kept as "*name" runs. Removing "*me" only where the next character is "*" or the end
// leaves longer names alone: with "*ab*abc", unliking as ab leaves "*abc". Pattern.quote makes
// regex characters in a name match literally.
mostCurrent._list_new_post[9].Set((int) (Double.parseDouble(_parts[4])),BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_parts[4])))).replaceAll("\\*"+Pattern.quote(home._username_me1)+"(?=\\*|$)",""));
Common.Log("unlike: "+BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_parts[4])))));
 }else {
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/plugin/like/like.php"),"add_star").addParametrs("user_1",home._username_me1).addParametrs("user_2",_parts[2]).addParametrs("post_ids",_parts[0]).addParametrs("name_me",home._name_me).executRequesAsString();
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(mostCurrent._pe.getTextOn()));
mostCurrent._pe.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"like.png").getObject());
// Checked means a new like, so the count is the row's kept count plus one; "7" becomes 8.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (Double.parseDouble(_parts[4])))))+1);
_newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_post[4].Set((int) (Double.parseDouble(_parts[4])),_newvalue);
// A like appends "*me", so "*abc" becomes "*abc*ab" for user ab.
mostCurrent._list_new_post[9].Set((int) (Double.parseDouble(_parts[4])),BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_parts[4]))))+"*"+home._username_me1);
Common.Log("like: "+BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (Double.parseDouble(_parts[4])))));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Shows the label's tag as a message; _top_contentfiller sets it to the follower number text.
 * _likee2__click does the same for the following label.
 */
public static String  _likee1_click(Object _view) throws Exception{
LabelWrapper _l = null;
Common.Log("click");
_l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),BA.ObjectToString(_l.getTag()));
return "";
}
public static String  _likee2__click(Object _view) throws Exception{
LabelWrapper _l = null;
Common.Log("click");
_l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
all_d_cod._msg_new(mostCurrent.activityBA,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._activity.getObject()))),BA.ObjectToString(_l.getTag()));
return "";
}
/**
 * Toggles a popup menu. When a panel is open, both are faded out; otherwise the tag of the tapped
 * icon is split on <br> and indexes 0, 2 and 3 are used as post id, author and text.
 */
public static String  _menu_icon_click() throws Exception{
ImageViewWrapper _g = null;
String[] _dd = null;
int _jjj = 0;
ListViewWrapper _listview1 = null;
int _p = 0;
if (mostCurrent._p_menu.getVisible() || mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,false);
mostCurrent._p_menu.SetVisibleAnimated(500,false);
 }else {
mostCurrent._listview1_menu.Initialize(mostCurrent.activityBA,"ListView1_menu");
mostCurrent._listview1_menu.Clear();
_g = new ImageViewWrapper();
_g.setObject((ImageView)(Common.Sender(mostCurrent.activityBA)));
_dd = new String[0];
Arrays.fill(_dd,"");
_dd = Regex.Split("<br>",BA.ObjectToString(_g.getTag()));
{
final int limit5 = (int) (_dd.length-1);
for (_jjj = 0 ; _jjj <= limit5; _jjj++) {
 }
};
_usernamechek = _dd[2];
_send_id_1 = _dd[0];
_matn_menu1_copy = _dd[3];
_report_id = _dd[0];
_report_user = _dd[2];
_listview1 = new ListViewWrapper();
_listview1.Initialize(mostCurrent.activityBA,"ListView1");
_listview1.getSingleLineLayout().Label.setTextColor(Colors.Black);
_listview1.getSingleLineLayout().setItemHeight(Common.DipToCurrent(40));
_listview1.getSingleLineLayout().Label.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_listview1.getSingleLineLayout().Label.setWidth(Common.PerXToCurrent(70,mostCurrent.activityBA));
_listview1.getSingleLineLayout().Label.setTextSize(14);
if ((_dd[2]).equals(home._username_me1)) { 
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
// Panel height is item height times item count: own posts get four rows of 40 dip (160 dip),
// others three (120 dip).
_p = (int) (_listview1.getSingleLineLayout().getItemHeight()*4);
 }else {
_p = (int) (_listview1.getSingleLineLayout().getItemHeight()*3);
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")));
_listview1.AddSingleLine(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")));
 };
mostCurrent._p_menu.Initialize(mostCurrent.activityBA,"p_menu");
mostCurrent._p_menu.setColor(Colors.White);
mostCurrent._p_menu.setElevation(Common.DipToCurrent(2));
// The panel sits at 15 percent of the width and 40 percent of the height, is 75 percent wide, and
// is brought to the front so it covers the list.
mostCurrent._activity.AddView(mostCurrent._p_menu.getObject(),Common.PerXToCurrent(15,mostCurrent.activityBA),Common.PerYToCurrent(40,mostCurrent.activityBA),Common.PerXToCurrent(75,mostCurrent.activityBA),_p);
mostCurrent._p_menu.BringToFront();
mostCurrent._p_menu.AddView(_listview1.getObject(),0,0,mostCurrent._p_menu.getWidth(),mostCurrent._p_menu.getHeight());
 };
return "";
}
/**
 * Removes both popup panels and tints the tapped panel light grey; errors are logged.
 */
public static String  _ms0_click() throws Exception{
PanelWrapper _g = null;
try { 
mostCurrent._p_menu.RemoveView();
mostCurrent._pg.RemoveView();
_g = new PanelWrapper();
_g.setObject((ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_g.setColor(Colors.RGB(238,238,238));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Dialog buttons: on "chaknet", positive finishes and restarts this activity; on "DeleteMsg",
 * positive sends the delete for _send_id_1, set when the post menu opened, and shows a progress
 * dialog that the POST listener hides when the reply arrives.
 */
public static String  _msg_all_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_dialog.getTag().equals("chaknet")) { 
if ((_action).equals("POSITIVE")) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,getObject());
 };
 }else if(_dialog.getTag().equals("DeleteMsg") && (_action).equals("POSITIVE")) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/delete_payamak.php"),"del_payamak").addParametrs("user_1",home._username_me1).addParametrs("id_1",_send_id_1).executRequesAsString();
all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),false);
 };
return "";
}
/**
 * Fills one recycled row for item id _item from the post lists. Views are found by resource id
 * name, and click listeners are set with Reflection to subs named by string. Any exception, such
 * as an index past the end of the lists, is logged and leaves the rest of the row unfilled.
 */
public static String  _new_contentfiller(long _item,String _layout_name,PanelWrapper _panel,int _index) throws Exception{
try { 
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
JavaObject _view = new JavaObject();
JavaObject _panel_jo = new JavaObject();
_panel_jo.setObject(_panel.getObject());
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","title")}));
LabelWrapper _title = new LabelWrapper();
_title.setObject((TextView)(_view.getObject()));
_title.setText(BA.ObjectToCharSequence(mostCurrent._list_new_post[1].Get((int) (_item))));
// The title tag is the author (column 3).
_title.setTag(mostCurrent._list_new_post[3].Get((int) (_item)));
_title.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
Reflection _r_title = new Reflection();
_r_title.Target = _view.getObject();
_r_title.SetOnClickListener(processBA,"r_name1_click");
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","matn")}));
_view.RunMethod("setText",new Object[]{mostCurrent._list_new_post[2].Get((int) (_item))});
LabelWrapper _matn = new LabelWrapper();
_matn.setObject((TextView)(_view.getObject()));
// the configured colour first, so a private post's colour below replaces it
_matn.setTextColor(all_d_cod._color(mostCurrent.activityBA));
if (_matn.getText().contains("\u0627\u06cc\u0646 \u067e\u0633\u062a \u062e\u0635\u0648\u0635\u06cc\u0647")) { 
_matn.setTextColor(-16510085);
 };
_matn.setText(BA.ObjectToCharSequence(mostCurrent._list_new_post[2].Get((int) (_item))));
_matn.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_matn.setTextSize(all_d_cod._txtsize(mostCurrent.activityBA));
// "set" and "link" are the public methods of this activity (hashtag colouring and links)
JavaObject _setter = new JavaObject();
_setter.InitializeContext(processBA);
// Hashtags are coloured before links are added, on the same text view.
_setter.RunMethod("set",new Object[]{_view.getObject()});
JavaObject _linker = new JavaObject();
_linker.InitializeContext(processBA);
_linker.RunMethod("link",new Object[]{_view.getObject()});
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","profile_image")}));
// Example: author ab gives <hostname>/up/ab.png?<all_d_cod._time>.
String _profile_url = all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_item)))+".png?"+all_d_cod._time;
ImageViewWrapper _profile = new ImageViewWrapper();
_profile.setObject((ImageView)(_view.getObject()));
_profile.setTag(Common.Null);
new Hitex_Glide().Load(mostCurrent.activityBA,"http",_profile_url).Into(_profile);
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","profile_image1")}));
ImageViewWrapper _profile_frame = new ImageViewWrapper();
_profile_frame.setObject((ImageView)(_view.getObject()));
_profile_frame.setGravity(Gravity.FILL);
_profile_frame.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"profile1.png",Common.DipToCurrent(50),Common.DipToCurrent(50)).getObject());
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","image_post")}));
ImageViewWrapper _image_post = new ImageViewWrapper();
_image_post.setObject((ImageView)(_view.getObject()));
String _img = BA.ObjectToString(mostCurrent._list_new_post[7].Get((int) (_item)));
_image_post.setTag(mostCurrent._list_new_post[7].Get((int) (_item)));
_image_post.setGravity(Gravity.CENTER);
// A placeholder is shown first; when there is a URL, Picasso replaces it with the image resized to
// the activity width by 300 dip and centre-cropped, and an empty URL hides the view.
_image_post.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"image-not-found.png",_image_post.getWidth(),Common.DipToCurrent(200)).getObject());
if (!_img.equals("")) { 
_getpicasso().RunMethodJO("load",new Object[]{_img}).RunMethodJO("resize",new Object[]{mostCurrent._activity.getWidth(),Common.DipToCurrent(300)}).RunMethodJO("centerCrop",(Object[])(Common.Null)).RunMethodJO("into",new Object[]{_image_post.getObject()});
 };
if (_img.equals("")) { 
_image_post.setVisible(false);
 }else {
_image_post.setVisible(true);
 };
Reflection _r_image = new Reflection();
_r_image.Target = _view.getObject();
_r_image.SetOnClickListener(processBA,"imagev1_click");
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","time")}));
LabelWrapper _time = new LabelWrapper();
_time.setObject((TextView)(_view.getObject()));
_time.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[6].Get((int) (_item))),true)));
_time.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","like")}));
CompoundButtonWrapper.ToggleButtonWrapper _like = new CompoundButtonWrapper.ToggleButtonWrapper();
_like.setObject((ToggleButton)(_view.getObject()));
_like.setGravity(Gravity.CENTER);
_like.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_like.setColor(Colors.Transparent);
_ide = "";
// Example: id 57, 3 likes, author ab, text hi, item 12 gives "57<br>3<br>ab<br>hi<br>12".
_ide = BA.ObjectToString(mostCurrent._list_new_post[0].Get((int) (_item)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (_item)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_item)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[2].Get((int) (_item)))+"<br>"+BA.NumberToString(_item);
_like.setTag(_ide);
// A "*" is appended before the search so the last name also ends with "*": with likers "*ab*abc",
// user ab finds "*ab*" and user abc finds "*abc*", while user a finds neither.
String _likers = BA.ObjectToString(mostCurrent._list_new_post[9].Get((int) (_item)));
if ((_likers+"*").contains("*"+home._username_me1+"*")) { 
_like.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"like.png").getObject());
_like.setChecked(true);
 }else {
_like.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"unlike.png").getObject());
_like.setChecked(false);
 };
Reflection _r_like = new Reflection();
_r_like.Target = _view.getObject();
_r_like.SetOnClickListener(processBA,"like_unlike_Click");
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","coment")}));
LabelWrapper _coment = new LabelWrapper();
_coment.setObject((TextView)(_view.getObject()));
_coment.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_coment.setGravity(Gravity.CENTER);
// The comment count and the localized word are passed through all_d_cod._utils together.
_coment.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[5].Get((int) (_item)))+" "+mostCurrent._languageset.GetString("Comment"),true)));
_coment.setTextSize(10);
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","imageButton")}));
ImageViewWrapper _coment_button = new ImageViewWrapper();
_coment_button.setObject((ImageView)(_view.getObject()));
_coment_button.setGravity(Gravity.FILL);
_coment_button.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"comments2.png").getObject());
_coment_button.setTag(mostCurrent._list_new_post[0].Get((int) (_item)));
Reflection _r_coment = new Reflection();
_r_coment.Target = _view.getObject();
_r_coment.SetOnClickListener(processBA,"coments_click");
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","textView4")}));
LabelWrapper _like_count = new LabelWrapper();
_like_count.setObject((TextView)(_view.getObject()));
_like_count.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_post[4].Get((int) (_item)))+" "+mostCurrent._languageset.GetString("Like"),true)));
// The like-count label is tagged with the item id.
_like_count.setTag(_item);
_like_count.setTextSize(10);
_like_count.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","menu")}));
LabelWrapper _menu = new LabelWrapper();
_menu.setObject((TextView)(_view.getObject()));
_menu.setGravity(Gravity.CENTER);
_menu.setTextSize(25);
_menu.setTypeface(TypefaceWrapper.LoadFromAssets("fontawesome-webfont.ttf"));
_menu.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61762))));
// Example: id 57, author ab, text hi, item 12 gives "57<br>ab<br>hi <br>12"; the space before the
// last <br> is what _del_payam_click sees at the end of the text.
_menu.setTag(BA.ObjectToString(mostCurrent._list_new_post[0].Get((int) (_item)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[3].Get((int) (_item)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_post[2].Get((int) (_item)))+" <br>"+BA.NumberToString(_item));
Reflection _r_menu = new Reflection();
_r_menu.Target = _view.getObject();
_r_menu.SetOnClickListener(processBA,"del_payam_click");
_view.setObject(_panel_jo.RunMethod("findViewById",new Object[]{_xml.GetResourceId("id","imageView_time")}));
ImageViewWrapper _time_icon = new ImageViewWrapper();
_time_icon.setObject((ImageView)(_view.getObject()));
_time_icon.setGravity(Gravity.FILL);
_time_icon.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"time.png").getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Each post row is built from the XML layout home_activity through all_d_cod.
 */
public static String  _new_layoutcreator(String _layout_name,PanelWrapper _panel) throws Exception{
all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel,"home_activity");
return "";
}
/**
 * Runs once per process. Both timers are only created here; _tm is initialized in _str_refresh.
 */
public static String  _process_globals() throws Exception{
_mybank = new SQL();
_t = new Timer();
_tm = new Timer();
return "";
}
/**
 * Closes the report panel the same way as a cancel.
 */
public static String  _riport_bg_click() throws Exception{
_cancel();
return "";
}
/**
 * Sends the text typed in the dialog as a POST "Riport_matn"; that reply goes through case 8 and
 * is shown as a message, and the progress dialog shown here is hidden by it.
 */
public static String  _riport_send_inputchanged(MaterialDialogWrapper _dialog,String _input) throws Exception{
all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),false);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/riportha.php"),"Riport_matn").addParametrs("matn_riport2",_input).addParametrs("id_matn1",_report_id).addParametrs("user_2",_report_user).addParametrs("matn",_matn_menu1_copy).executRequesAsString();
return "";
}
/**
 * Looks up the anim resources by name in the app's R class and applies them to the current
 * activity. Android applies such a transition only to the start or finish just made, which is why
 * callers use it right after those calls.
 */
public static String  _setanimation(String _in,String _out) throws Exception{
Reflection _r = null;
String _pack = "";
int _enteranim = 0;
int _exitanim = 0;
_r = new Reflection();
_pack = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// Example: ("file3", "file4") resolves R.anim.file3 as enter and R.anim.file4 as exit; an unknown
// name makes the reflection fail and the exception leaves this sub.
_enteranim = (int)(BA.ObjectToNumber(_r.GetStaticField(_pack+".R$anim",_in)));
_exitanim = (int)(BA.ObjectToNumber(_r.GetStaticField(_pack+".R$anim",_out)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{_enteranim,_exitanim},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * A pull does not reload at once: it arms a 2000 ms timer and disables the pull, so a second pull
 * cannot start during the wait; _timerstr_tick then reloads and enables it again.
 */
public static String  _str_refresh() throws Exception{
_tm.Initialize(processBA,"Timerstr",2000);
_tm.setEnabled(true);
mostCurrent._str.setEnabled(false);
return "";
}
/**
 * Any scroll hides both popup panels; errors are logged.
 */
public static String  _sv1_scrollchange(int _scrollposition,int _maxposition) throws Exception{
try { 
mostCurrent._p_menu.SetVisibleAnimated(500,false);
mostCurrent._pg.SetVisibleAnimated(500,false);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.Log(BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _t_tick() throws Exception{
mostCurrent._profile_img.SetVisibleAnimated(1000,true);
mostCurrent._cover_img.SetVisibleAnimated(1000,true);
_t.setEnabled(false);
return "";
}
/**
 * Asks for one page: the current user as user_name and user, page size, offset and a category from
 * all_d_cod._profile_me. _loading stays true until case 0 of the POST listener clears it.
 */
public static String  _task_new() throws Exception{
_loading = true;
mostCurrent._str.setRefreshing(true);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/show_user_post.php"),"dl_new").addParametrs("user_name",home._username_me1).addParametrs("limitval2",BA.NumberToString(_isvheight2)).addParametrs("offsetval2",BA.NumberToString(_ioffset2)).addParametrs("user",home._username_me1).addParametrs("catagory",all_d_cod._profile_me(mostCurrent.activityBA,4)).executRequesAsString();
return "";
}
/**
 * Asks for the header of the current user; the reply is case 1 and goes on to request the first
 * page.
 */
public static String  _task_top() throws Exception{
mostCurrent._str.setRefreshing(true);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((all_d_cod._hostname +"/test.php"),"dl_top").addParametrs("user_name",home._username_me1).executRequesAsString();
return "";
}
/**
 * The pull-to-refresh reload: clears all 22 lists and the list view, resets the page counter and
 * offset, asks for the header again, stops the timer and re-enables the pull.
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
_tm.setEnabled(false);
mostCurrent._str.setRefreshing(false);
mostCurrent._str.setEnabled(true);
return "";
}
/**
 * Fills the header item. It walks every view in the panel, gives each plain TextView the app font,
 * then fills the view by its resource id from _list_new at index _item. The ids are checked in
 * this order: select1, cover, cover2, profile, add, textView3, textView2, textView, name,
 * textView4, imageButton, imageButton2.
 */
public static String  _top_contentfiller(long _item,String _layout_name,PanelWrapper _panel,int _index) throws Exception{
Hitex_Glide _hitex_glide1 = new Hitex_Glide();
JavaObject _view = new JavaObject();
XmlLayoutBuilder _xml = new XmlLayoutBuilder();
ConcreteViewWrapper _v = new ConcreteViewWrapper();
{
final BA.IterableList group5 = _panel.GetAllViewsRecursive();
final int groupLen5 = group5.getSize();
for (int index5 = 0;index5 < groupLen5 ;index5++){
_v.setObject((View)(group5.Get(index5)));
_view.setObject(_v.getObject());
// The type name must equal android.widget.TextView exactly, so subclasses such as buttons keep
// their font.
if ((Common.GetType(_v.getObject())).equals("android.widget.TextView")) { 
LabelWrapper _l1 = new LabelWrapper();
_l1.setObject((TextView)(_v.getObject()));
_l1.setTypeface(all_d_cod._myfont(mostCurrent.activityBA).getObject());
 };
// switchObjectToInt returns the position of the matching id in the list, and a view with no listed
// id falls to default.
switch (BA.switchObjectToInt(_view.RunMethod("getId",(Object[])(Common.Null)),_xml.GetResourceId("id","select1"),_xml.GetResourceId("id","cover"),_xml.GetResourceId("id","cover2"),_xml.GetResourceId("id","profile"),_xml.GetResourceId("id","add"),_xml.GetResourceId("id","textView3"),_xml.GetResourceId("id","textView2"),_xml.GetResourceId("id","textView"),_xml.GetResourceId("id","name"),_xml.GetResourceId("id","textView4"),_xml.GetResourceId("id","imageButton"),_xml.GetResourceId("id","imageButton2"))) {
case 0: {
// Only the wrapper now points at select1; the view list being walked was read before the loop and
// does not change.
_panel.setObject((ViewGroup)(_v.getObject()));
 break; }
case 1: {
mostCurrent._cover_img = new ImageViewWrapper();
mostCurrent._cover_img.setObject((ImageView)(_v.getObject()));
mostCurrent._cover_img.setGravity(Gravity.FILL);
String _covber = BA.ObjectToString(mostCurrent._list_new[5].Get((int) (_item)));
// An empty cover field loads the server's default cover2.png instead.
if (_covber.equals("")) { 
_hitex_glide1.Load(mostCurrent.activityBA,"http",all_d_cod._hostname+"/cover2.png?"+all_d_cod._time).CenterCrop().Into(mostCurrent._cover_img);
 }else {
_hitex_glide1.Load(mostCurrent.activityBA,"http",_covber+"?"+all_d_cod._time).CenterCrop().Into(mostCurrent._cover_img);
 };
 break; }
case 2: {
ImageViewWrapper _cover2 = new ImageViewWrapper();
_cover2.setObject((ImageView)(_v.getObject()));
_cover2.setBitmap(Common.LoadBitmap(File.getDirAssets(),"cover2.png").getObject());
_cover2.setGravity(Gravity.FILL);
_cover2.BringToFront();
 break; }
case 3: {
mostCurrent._profile_img = new ImageViewWrapper();
mostCurrent._profile_img.setObject((ImageView)(_v.getObject()));
mostCurrent._profile_img.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"no_image_avalabel.png").getObject()));
mostCurrent._profile_img.setGravity(Gravity.FILL);
// The profile image shows a local circular placeholder until the URL from header field 4 loads,
// cropped to a circle.
_hitex_glide1.Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_new[4].Get((int) (_item)))+"?"+all_d_cod._time).CircleCrop().Into(mostCurrent._profile_img);
 break; }
case 4: {
mostCurrent._donbal.setObject((ImageView)(_v.getObject()));
mostCurrent._donbal.setGravity(Gravity.FILL);
// With state 0 the button keeps its layout image until the follow check answers.
if (_add6==1) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"check.png").getObject()));
 }else if(_add6==2) { 
mostCurrent._donbal.setBitmap(mostCurrent._radius1.GetCircleBitmap(Common.LoadBitmap(File.getDirAssets(),"add.png").getObject()));
 };
Reflection _r = new Reflection();
_r.Target = _v.getObject();
_r.SetOnClickListener(processBA,"donbal_click");
 break; }
case 5: {
LabelWrapper _counter = new LabelWrapper();
_counter.setObject((TextView)(_v.getObject()));
String _cn = BA.ObjectToString(mostCurrent._list_new[0].Get((int) (_item)))+mostCurrent._languageset.GetString("Payamak_n");
// Newlines are removed from the post count text before it is formatted.
_counter.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,_cn.replace("\n",""),true)));
Common.Log(_cn);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(0,194,35),Common.DipToCurrent(4));
_counter.setBackground(_cd.getObject());
_counter.setTextColor(Colors.White);
_counter.setGravity(Gravity.CENTER);
_counter.setTextSize((float) (10.5));
 break; }
case 6: {
LabelWrapper _followers = new LabelWrapper();
_followers.setObject((TextView)(_v.getObject()));
_followers.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_item)))+mostCurrent._languageset.GetString("Falower"),true)));
_followers.setTextSize((float) (11.5));
// The tag holds the number text that _likee1_click shows on tap.
_followers.setTag(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_item)))+mostCurrent._languageset.GetString("Falower_number"),true));
Reflection _r = new Reflection();
_r.Target = _v.getObject();
_r.SetOnClickListener(processBA,"likee1_click");
 break; }
case 7: {
LabelWrapper _following = new LabelWrapper();
_following.setObject((TextView)(_v.getObject()));
_following.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[2].Get((int) (_item)))+mostCurrent._languageset.GetString("Falo"),true)));
_following.setTextSize((float) (11.5));
_following.setTag(all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[2].Get((int) (_item)))+mostCurrent._languageset.GetString("Falo_Number"),true));
Reflection _r = new Reflection();
_r.Target = _v.getObject();
_r.SetOnClickListener(processBA,"likee2__click");
 break; }
case 8: {
LabelWrapper _matn_up = new LabelWrapper();
_matn_up.setObject((TextView)(_v.getObject()));
_matn_up.setText(BA.ObjectToCharSequence(mostCurrent._list_new[6].Get((int) (_item))));
_matn_up.setTextSize(12);
 break; }
case 9: {
LabelWrapper _r_name = new LabelWrapper();
_r_name.setObject((TextView)(_v.getObject()));
_r_name.setText(BA.ObjectToCharSequence(all_d_cod._utils(mostCurrent.activityBA," "+BA.ObjectToString(mostCurrent._list_new[3].Get((int) (_item)))+"\n",true)));
_r_name.setTextSize(12);
JavaObject _mycl = new JavaObject();
_mycl.InitializeContext(processBA);
// The name label gets the same hashtag colouring as post text.
_mycl.RunMethod("set",new Object[]{_r_name.getObject()});
 break; }
case 10: {
ImageViewWrapper _img = new ImageViewWrapper();
_img.setObject((ImageView)(_v.getObject()));
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(),"image1.png").getObject());
_img.setGravity(Gravity.FILL);
 break; }
case 11: {
ImageViewWrapper _img = new ImageViewWrapper();
_img.setObject((ImageView)(_v.getObject()));
_img.setBitmap(Common.LoadBitmap(File.getDirAssets(),"image2.png").getObject());
_img.setGravity(Gravity.FILL);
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
 * The header is built from the XML layout user_post_top_activity through all_d_cod.
 */
public static String  _top_layoutcreator(String _layout_name,PanelWrapper _panel) throws Exception{
all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel,"user_post_top_activity");
return "";
}
/**
 * Pull to refresh is enabled only while the list is at its top, so a pull cannot start mid-list.
 * Lists of five items or fewer never ask for more.
 */
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _itemcount,boolean _istop,boolean _isbottom) throws Exception{
int _endoflistmargin = 0;
if (!_istop) { 
mostCurrent._str.setEnabled(false);
 }else {
mostCurrent._str.setEnabled(true);
 };
if (_itemcount>5) { 
// The margin is the item count minus five. Example: 21 items with first visible 14 and 3 visible
// gives 17 > 16, so at the bottom, with no request pending, a page is asked for.
_endoflistmargin = (int) ((_itemcount==0 ? 20 : _itemcount)-5);
Common.Log(BA.NumberToString(_firstvisibleitem));
Common.Log(BA.NumberToString(_endoflistmargin));
// near the end of the list: load the next page
if (_firstvisibleitem+_visibleitemcount>_endoflistmargin && _isbottom && _loading==anywheresoftware.b4a.keywords.Common.False) { 
// The offset grows by one page and the page number by one before the request, so the reply's item
// ids follow on.
_ioffset2 = _ioffset2+_isvheight2;
_stop_new = _stop_new+1;
_task_new();
 };
 };
return "";
}
public void link(TextView view) {
// The mask 15 sets all four Linkify types: web URLs, email addresses, phone numbers and map
// addresses.
Linkify.addLinks(view, 15);
}
/**
 * Colours hashtags in a text view: each "#" followed by one or more characters from the class
 * below gets its own colour span.
 */
public void set(TextView view) {
SpannableString string = new SpannableString(view.getText().toString());
// The class also contains the space character, so a match runs on past spaces: in "#ab cd" all of
// "#ab cd" is coloured.
Matcher matcher = Pattern.compile("#([A-Za-z0-9_-\u0636 \u0635 \u062b \u0642 \u0641 \u063a \u0639 \u0647 \u062e \u062d \u062c \u0686 \u0634 \u0633 \u067e \u06cc \u0628 \u0644 \u0627 \u062a \u0646 \u0645 \u06a9 \u06af \u0638 \u0637 \u0632 \u0631 \u0630 \u062f \u0626 \u0648 \u0698 . _ - = \u0640 ? * @ ! ]+)")
        .matcher(string);
while (matcher.find()) {
// Each span covers the whole match including the "#", and the matches do not overlap.
string.setSpan(new ForegroundColorSpan(-16776961), matcher.start(), matcher.end(), 0);
}
// The view gets the spanned copy; it was built from getText().toString(), so any spans the text
// had before are dropped.
view.setText(string);
}
}
