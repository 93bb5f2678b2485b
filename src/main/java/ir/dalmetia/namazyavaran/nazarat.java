/*
 * An Android screen that shows one post as a header row, with its comments listed under it in a
 * pull-to-refresh list. The lifecycle methods build a process-wide BA once, wait for the first
 * layout, and then raise named events such as activity_create and activity_resume, which are
 * handled by the matching underscore-prefixed static methods. _activity_create posts a "dl_top"
 * request. Its reply fills the post columns, adds the header row and requests the first comments
 * page. Further pages follow as the list is scrolled to its end. Every network reply arrives in
 * _download_onpoststringoklistener and is told apart by its tag. The row menus, bottom sheets and
 * dialogs pass ids and text to the delete, report, block and like requests through shared static
 * fields, and every static handler reaches the views through mostCurrent.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class nazarat  extends ActionBarActivity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause.
	 * The static handlers read every view through it, and the posted runnables compare it with
	 * their own instance so they can drop stale work.
	 */
	public static nazarat mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a laid-out view with a non-zero width. It keeps
	 * afterFirstLayout from running twice for one instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. Only then is processBA built, and the
	 * same value is passed to the create handler as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared across instances and created once per process. Every event, hook and request callback
	 * goes through it, so it must exist before any lifecycle method below uses it.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and null before that. onResume checks it to skip the
	 * resume message while creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem, for example through AddMenuItem3 in _activity_create, and read by
     * onCreateOptionsMenu. While it is null no options menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes that instance so that only one copy of the screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public anywheresoftware.b4a.keywords.Common __c = null;
public static String _send_onvan = "";
/**
 * Set in _fab1_click to the post id and the post name joined by "<br>", before the comment-sending
 * screen is started.
 */
public static String _send_name_nazar = "";
/**
 * Set to "1" by each handler that finishes this screen and opens post_matn_user.
 */
public static String _activity_1 = "";
/**
 * Brings the floating button back: _timer_tick shows it once and then disables the timer. The
 * interval is 500 ms from create and 2000 ms after _fab1_click hides the button.
 */
public static anywheresoftware.b4a.objects.Timer _t = null;
/**
 * Pull-to-refresh delay timer. _str_refresh starts it at 2000 ms, and _timerstr_tick reloads the
 * list and disables it again.
 */
public static anywheresoftware.b4a.objects.Timer _tm = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _fab1 = null;
/**
 * The scroll position from the previous _sv1_scrollchange call. It is compared with the new one to
 * decide whether to hide or show the floating button.
 */
public static int _mlastscrolly = 0;
/**
 * The like button's tag for the header row: post id, like count, owner, text and row index, joined
 * by "<br>".
 */
public static String _ide = "";
public aria.photoshop.Photoshop _radius1 = null;
/**
 * The post text taken from the post menu's tag. Share and Copy use it.
 */
public static String _matn_menu1_copy = "";
/**
 * The id sent by report, by comment delete and by post delete. It is set by whichever row menu was
 * opened last.
 */
public static String _report_id = "";
/**
 * The owner of the chosen comment or post. It is sent with a report, and it is the user blocked by
 * "User_BlockIng".
 */
public static String _report_user = "";
public anywheresoftware.b4a.objects.PanelWrapper _ppiport = null;
public anywheresoftware.b4a.objects.PanelWrapper _pg = null;
public anywheresoftware.b4a.objects.PanelWrapper _pg3 = null;
/**
 * The post owner taken from the post menu tag. It is compared with home._username_me1 to choose
 * the owner's menu or a visitor's menu.
 */
public static String _usernamechek = "";
/**
 * The post id that _botn_onsheetdismissed sends to delete_payamak.php.
 */
public static String _send_id_1 = "";
/**
 * The comments page size, copied from home._itemdownload. It is sent as limitval2 and added to the
 * offset for each new page.
 */
public static int _isvheight3 = 0;
/**
 * The offset of the next comments page. It starts at 0, grows by one page size per scroll load and
 * goes back to 0 on refresh.
 */
public static int _ioffset3 = 0;
/** True from a next-page request until its reply, so scrolling at the end asks for one page at a time. */
public static boolean _loading = false;
/**
 * The 12 post columns described in _globals. They are filled by the dl_top reply, and the header
 * row is always added with index 0, so it shows the first stored row.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_new_nazarat = null;
/**
 * One list that holds the post header row, the comment rows and the filler rows. It is placed
 * inside the swipe-refresh view.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
/**
 * Comment columns filled by the comments2 reply: 0 name, 1 text, 2 username, 3 post id, 4 comment
 * id. A comment row's list index selects the same position in each column.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_nazarat = null;
/**
 * The number of comment pages already requested. The page number times the page size, plus the
 * position within the page, gives each comment row's list index.
 */
public static int _stop_new2 = 0;
/**
 * The post id from the last dl_top part. It is sent as "id" in every comments2 request and used in
 * _fab1_click.
 */
public static String _idnew = "";
public static String _namenew = "";
public static String _matnnew = "";
public static String _usernew = "";
public static String _likenew = "";
public static String _coment_numbernew = "";
public static String _zamannew = "";
public static String _image_postnew = "";
public static String _serial1new = "";
public static String _likeid1new = "";
public static String _taghanew = "";
/**
 * The like toggle tapped last. The add_star reply (case 5) writes _newvalue into both of its
 * texts.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _pe = null;
public static int _sumpe2 = 0;
public static String _newvalue = "";
public anywheresoftware.b4a.objects.PanelWrapper _top_line = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_riport_larg3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2 = null;
/**
 * The comment's post id, set by _del_nazar_click. The post menu sets it to "", and
 * _msg_all_buttonpressed then deletes the post instead of a comment.
 */
public static String _report_id_matn = "";
/**
 * The text sent as "matn" with a report: the comment's text or the post's text, whichever menu was
 * opened last.
 */
public static String _matn5 = "";
/**
 * The swipe-refresh container around _ulv_new. It is enabled only while the list is at its top.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
/**
 * A single request object reused for every call. Each request re-initializes it with event
 * "download" and a tag, and every reply is sorted by that tag in _download_onpoststringoklistener.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * References to the app's other screens and modules. They serve as StartActivity and CallSub
 * targets and as holders of shared fields such as home._username_me1.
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
public cick_users _cick_users = null;
public fav _fav = null;
public private_msg _private_msg = null;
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
 * Posted by onResume to raise activity_resume after the current message has finished. Because of
 * that delay, run checks that this activity is still the current one.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// A paused or replaced instance must not raise resume on the newer one, so a cleared or
		// different mostCurrent ends the run.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nazarat) Resume **");
		processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	/**
	 * On first creation this builds processBA and sets the device scale. Later creations finish an
	 * older paused instance instead. Each creation then installs a fresh BALayout and schedules
	 * WaitForLayout to finish setup.
	 */
	@Override
	 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.nazarat");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a re-created instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (nazarat).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the previous instance's activity BA. afterFirstLayout stores the new one once the
        // layout is measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every new instance so that its WaitForLayout runs even though an earlier
		// instance set the flag.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted 5 ms later only when this starter call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the view has not been laid out yet, so the check is queued again
            // instead of building views with no size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing the height and width to the measured values gives the layouts loaded later a
			// stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper. It then raises globals (through
	 * initializeGlobals), activity_create and activity_resume, in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.nazarat");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.nazarat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first and per-instance globals second, so both are set before
        // activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nazarat) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as _firsttime and then cleared, so later creations skip building
        // processBA.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may leave this instance not current, for example by pausing it. In
		// that case no resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nazarat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu item added during create is built only when the options menu is invalidated, so
        // the call is made by reflection on API 11 and later.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
	 * Enables the action bar home button when a handler exists. A hook may take over menu
	 * building. Otherwise each stored item becomes a menu entry whose click raises its lowercased
	 * event name plus "_click", so "forward" reaches _forward_click.
	 */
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
        // A hook that returns true has built the menu itself, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when no items were added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar are shown in the bar; the others stay in the
                    // overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This one item id is routed to activity_actionbarhomeclick and consumed. Every other item
    // goes to the default handling.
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
    /**
     * The event is raised only when a handler exists, so a missing handler costs nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries one menu item's event name and raises it from the UI with the item's title as
	 * sender.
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
    /**
     * Returns the class itself. _getba reads the class name from it, and the "chaknet" retry uses
     * it to start this screen again.
     */
    public static Class<?> getObject() {
		return nazarat.class;
	}
    /**
     * Cached after the first key event so that later keys skip the handler lookup. Null means not
     * checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks go first. Then, if activity_keypress exists, Back on API 18 and later is consumed at
	 * once and handled from a posted runnable. Other keys are handled directly and are passed to
	 * the default handling only when the handler returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// For Back the default handling is skipped immediately. The posted runnable later
			// decides through the handler's result whether the screen finishes.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A true or null handler result counts as handled. False on Back finishes the screen.
		 * False on any other key returns false so the key goes on to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// _activity_keypress returns false for Back when no panel is open, so this finish
				// is how Back closes the screen.
				finish();
                return true;
            }
            return false;
		}
		
	}
    /**
     * Same flow as onKeyDown but for key release, with no delayed path. A true or null result
     * consumes the key.
     */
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
		// Stores the new intent so that later getIntent calls see it and not the one that created
		// the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nazarat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared here and set again in onResume. ResumeMessage and WaitForLayout check it before
        // they act.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate, so the reference is
		// dropped.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Forwards the result to the process BA so that the handler that started the request
         // receives it. The hook only gets the codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event for each requested permission, with its name and
     * a flag that is true when the grant result equals 0.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Runs the main module's process globals by reflection, using the package name plus ".main".
     * Any failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the "nazarat" layout, which binds the view fields used below, and sets up the toolbar,
 * panels and list. It sends the dl_top request for the post in home._tagg_send and starts the
 * refresh spinner. It then either prepares the floating button or shows the no-connection dialog.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.ariagplib.ARIAlib _test = null;
mostCurrent._activity.LoadLayout("nazarat",mostCurrent.activityBA);
// Sets the entry transition animation from the named anim resources. _setanimation looks up their
// ids.
_setanimation("file3","file4");
mostCurrent._panel_riport_larg3.Initialize(mostCurrent.activityBA,"Panel_Riport_Larg3");
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_lbl.GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable(_bd.getObject());
mostCurrent._radius1.Initialize(processBA,"radius1");
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Comment_name")));
mostCurrent._actionbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._all_d_cod._setfont(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.True,12);
mostCurrent._pg.Initialize(mostCurrent.activityBA,"pg");
mostCurrent._pg.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pg3.Initialize(mostCurrent.activityBA,"pg3");
mostCurrent._pg3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ppiport.Initialize(mostCurrent.activityBA,"ppiport");
// Prepares the post columns through the shared helper. Column 10 is also initialized directly
// below.
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new_nazarat,11);
// The list is created in code and placed inside the swipe-refresh view, so scroll events reach
// _ulv_new_scrolled and pull-to-refresh reaches _str_refresh.
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(222,222,222));
mostCurrent._str.AddView((android.view.View)(mostCurrent._ulv_new.getObject()));
// The page size is copied from the home screen's download count, so paging follows the same
// setting as the home feed.
_isvheight3 = mostCurrent._home._itemdownload;
mostCurrent._list_new_nazarat[10].Initialize();
// The post request goes out before the connection test. Its reply (case 2) adds the header row and
// then requests the first comments page.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/dl_top_nazarat.php"),"dl_top").addParametrs("id",mostCurrent._home._tagg_send).executRequesAsString();
// The spinner stays on until the first comments reply (case 0) turns it off.
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
_test = new anywheresoftware.b4a.ariagplib.ARIAlib();
// When connected, the floating button gets its colour and icon and the 500 ms timer shows it.
// Otherwise a "chaknet" dialog offers a retry through _msg_all_buttonpressed, and the floating
// button is hidden.
if (_test.TestInterntConnection()==anywheresoftware.b4a.keywords.Common.True) { 
// The hide offset is the screen height minus the button's top. For a button at 1500 px on an 1800
// px screen the offset is 300.
mostCurrent._fab1.setHideOffset((int) (-mostCurrent._fab1.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA)));
mostCurrent._fab1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(6,94,82));
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_lbl.GetDrawable("nazarat")));
mostCurrent._fab1.setIcon(_bd.getObject());
_t.Initialize(processBA,"Timer",500);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("NetNo"),mostCurrent._languageset.GetString("Retry"),"","chaknet");
mostCurrent._fab1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Prepares the comment columns that the comments2 reply appends to.
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_nazarat,4);
mostCurrent._p2.Initialize(mostCurrent.activityBA,"");
mostCurrent._p2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// A transparent panel covering the whole screen, added after the loaded layout so that it sits
// above the earlier views.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._p2.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._str.SetColorScheme(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_lbl.GetDrawable("arrow_forward")));
// Adds a Back item with the "forward" event to the action bar. Its click reaches _forward_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Back")),"forward",_bd.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Casablanca.ttf"))),16);
return "";
}
/**
 * Back first closes the pg panel if it is open and consumes the key. Otherwise it sets the exit
 * animation and returns false, which makes runDirectly finish the screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pg.getVisible()) { 
mostCurrent._pg.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
_setanimation("file2","file1");
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Filler rows get no content; only the layout below is loaded for them.
 */
public static String  _add_contentfiller(long _index,String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel,int _width) throws Exception{
return "";
}
/**
 * Builds the filler rows added every seventh comment in case 0.
 */
public static String  _add_layoutcreator(String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel1,"adadlayout");
return "";
}
/**
 * Runs when _cancel3's slide ends. It moves pg3 down by 150% of the screen height and removes the
 * report panel.
 */
public static String  _anim23_animationend() throws Exception{
mostCurrent._pg3.setTop((int) (mostCurrent._pg3.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(150,mostCurrent.activityBA)));
mostCurrent._panel_riport_larg3.RemoveView();
return "";
}
/**
 * Handles dismissal of the "bot" confirmation sheet built in _bot2_onsheetitemselected. Positive
 * shows a wait dialog and asks delete_coment.php to remove comment _report_id from post
 * _report_id_matn. The reply hides the dialog and shows the server message (case 3).
 */
public static String  _bot_onsheetdismissed(String _buttonpressed) throws Exception{
if (_buttonpressed.equals("Positive")) { 
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/plugin/comments/delete_coment.php"),"del_payamak").addParametrs("id_1",_report_id).addParametrs("id_matn",_report_id_matn).executRequesAsString();
 }else if(_buttonpressed.equals("Negative")) { 
 };
anywheresoftware.b4a.keywords.Common.Log(_buttonpressed);
return "";
}
/**
 * Matches the chosen label against the localized strings, not the item ids. Report goes to the
 * shared report form, and Delete opens a "DeleteMsg" confirmation. Share and Copy use the saved
 * post text, and Block posts the saved owner and the current user. Any exception is logged and
 * swallowed.
 */
public static String  _bot_onsheetitemselected(String _itemlabel) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _test = null;
b4a.util.BClipboard _clip = null;
try {
if (_itemlabel.equals(mostCurrent._languageset.GetString("Rioprt"))) { 
mostCurrent._all_d_cod._sendriports(mostCurrent.activityBA);
 }else if(_itemlabel.equals(mostCurrent._languageset.GetString("Delete"))) { 
// The confirmation is answered in _msg_all_buttonpressed, which deletes either a comment or the
// post.
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Delete_text2"),mostCurrent._languageset.GetString("Yes"),mostCurrent._languageset.GetString("No"),"DeleteMsg");
 }else if(_itemlabel.equals(mostCurrent._languageset.GetString("Share"))) { 
_test = new anywheresoftware.b4a.ariagplib.ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_test.ShareText(_matn_menu1_copy,mostCurrent._languageset.GetString("Share"))));
 }else if(_itemlabel.equals(mostCurrent._languageset.GetString("Copy_Text"))) { 
_clip = new b4a.util.BClipboard();
_clip.setText(mostCurrent.activityBA,_matn_menu1_copy);
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Copy_Text_Ok"));
 }else if(_itemlabel.equals(mostCurrent._languageset.GetString("User_BlockIng"))) { 
// The reply arrives as "Blocking" and is handled in case 1.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/plugin/Ignore_User/Blocking.php"),"Blocking").addParametrs("user_Blocking",_report_user).addParametrs("user_me",mostCurrent._home._username_me1).executRequesAsString();
 };
 } 
       catch (Exception e88) {
			processBA.setLastException(e88);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Report uses the comment report form. Delete builds a custom Yes/No "bot" sheet whose dismissal
 * reaches _bot_onsheetdismissed. Exceptions are stored as the last exception only.
 */
public static String  _bot2_onsheetitemselected(String _itemlabel) throws Exception{
anywheresoftware.b4a.objects.collections.List _li = null;
com.kennyc.bottomsheet.SheetProw _bot = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
try {
if (_itemlabel.equals(mostCurrent._languageset.GetString("Rioprt"))) { 
mostCurrent._all_d_cod._sendriportscommetns(mostCurrent.activityBA);
 }else if(_itemlabel.equals(mostCurrent._languageset.GetString("Delete"))) { 
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_bot = new com.kennyc.bottomsheet.SheetProw();
_bot.SetTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_li.Clear();
_bot.Initialize(mostCurrent.activityBA,"bot",com.kennyc.bottomsheet.SheetProw.BottomSheet_Custom);
_bot.SetIcon((android.graphics.drawable.Drawable)(_lbl.GetDrawable("delete_file_icon")));
_bot.SetMessage(mostCurrent._languageset.GetString("Delete_text2"));
_bot.SetNegativeButton(mostCurrent._languageset.GetString("No"));
_bot.SetPositiveButton(mostCurrent._languageset.GetString("Yes"));
_bot.SetTitle(mostCurrent._languageset.GetString("AppName"));
_bot.Show();
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
 };
return "";
}
/**
 * Deletes post _send_id_1 for the current user when Positive is passed. _msg_all_buttonpressed
 * calls it directly with "Positive" when no comment was picked.
 */
public static String  _botn_onsheetdismissed(String _buttonpressed) throws Exception{
if (_buttonpressed.equals("Positive")) { 
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/delete_payamak.php"),"del_payamak").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("id_1",_send_id_1).executRequesAsString();
 }else if(_buttonpressed.equals("Negative")) { 
 };
anywheresoftware.b4a.keywords.Common.Log(_buttonpressed);
return "";
}
/**
 * Fades the report panel from a translucent grey to fully transparent and slides pg3 down by the
 * screen height over 250 ms. The "anim23" end event then finishes the move.
 */
public static String  _cancel3() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim23 = null;
mostCurrent._panel_riport_larg3.SetColorAnimated(0,anywheresoftware.b4a.keywords.Common.Colors.ARGB(100,192,179,179),anywheresoftware.b4a.keywords.Common.Colors.ARGB(0,0,0,0));
_anim23 = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim23.InitializeTranslate(mostCurrent.activityBA,"anim23",0,0,0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_anim23.setDuration(250);
_anim23.Start((android.view.View)(mostCurrent._pg3.getObject()));
return "";
}
/**
 * The sender's tag comes from the comment row menu in _nazarat_contentfiller: post id, comment id,
 * username and text, joined by "<br>". For example "12<br>40<br>u1<br>hi" sets _report_id_matn 12,
 * _report_id 40, _report_user u1 and _matn5 hi. The author of the comment gets Report and Delete;
 * anyone else gets only Report.
 */
public static String  _del_nazar_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String[] _s = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
com.kennyc.bottomsheet.SheetProw _bot = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_label.getTag()));
_s = new String[5];
java.util.Arrays.fill(_s,"");
// Split replaces the array made above, so the four fields read below depend only on the tag.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",BA.ObjectToString(_label.getTag()));
{
final int step7 = 0;
final int limit7 = (int) (_s.length-1);
for (_i = 0; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))) {
 }
};
_report_id_matn = _s[0];
_report_id = _s[1];
_report_user = _s[2];
_matn5 = _s[3];
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_bot = new com.kennyc.bottomsheet.SheetProw();
_bot.SetTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_li.Clear();
_bot.Initialize(mostCurrent.activityBA,"bot",com.kennyc.bottomsheet.SheetProw.BottomSheet_Custom);
// Comparing the comment's username with the current user decides whether Delete is offered.
if ((_report_user).equals(mostCurrent._home._username_me1)) { 
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("delete_file_icon")))));
 }else {
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
 };
_bot.SetMenuItems((java.util.List)(_li.getObject()));
_bot.Show();
return "";
}
/**
 * The sender's tag comes from the post menu in _new_contentfiller: post id, owner, text and row
 * index. "7<br>u1<br>hello <br>0" sets _send_id_1 and _report_id to 7, _usernamechek and
 * _report_user to u1, and _matn_menu1_copy to "hello ". The owner gets Report and Delete, visitors
 * get Report and Block, and both also get Share and Copy when the text is not blank.
 */
public static String  _del_payam_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
String[] _s = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.List _li = null;
com.kennyc.bottomsheet.SheetProw _bot = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
try {
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_s = new String[5];
java.util.Arrays.fill(_s,"");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",BA.ObjectToString(_label.getTag()));
{
final int step9 = 0;
final int limit9 = (int) (_s.length-1);
for (_i = 0; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))) {
 }
};
_usernamechek = _s[1];
_send_id_1 = _s[0];
_matn_menu1_copy = _s[2];
_report_id = _s[0];
_report_user = _s[1];
_matn5 = _matn_menu1_copy;
// no comment is picked: Delete then deletes the post
_report_id_matn = "";
_li = new anywheresoftware.b4a.objects.collections.List();
_li.Initialize();
_bot = new com.kennyc.bottomsheet.SheetProw();
_bot.SetTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_li.Clear();
_bot.Initialize(mostCurrent.activityBA,"bot",com.kennyc.bottomsheet.SheetProw.BottomSheet_Custom);
// Owner check: only the owner's menu offers Delete, and only a visitor's menu offers Block.
if ((_usernamechek).equals(mostCurrent._home._username_me1)) { 
// Non-breaking spaces and the tag's trailing space are removed before the emptiness test. The test
// picks the smaller menu without Share and Copy.
if ((_matn_menu1_copy.replace("\u00A0","").trim()).equals("")) { 
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("delete_file_icon")))));
 }else {
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("delete_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("sharing_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("copy_file_icon")))));
 };
 }else {
if ((_matn_menu1_copy.replace("\u00A0","").trim()).equals("")) { 
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("user_ignour")))));
 }else {
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,0,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Rioprt")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("riport_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,2,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Share")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("sharing_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,3,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Copy_Text")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("copy_file_icon")))));
_li.Add((Object)(_bot.SheetMenuItem(mostCurrent.activityBA,1,BA.ObjectToCharSequence(mostCurrent._languageset.GetString("User_BlockIng")),(android.graphics.drawable.Drawable)(_lbl.GetDrawable("user_ignour")))));
 };
 };
_bot.SetMenuItems((java.util.List)(_li.getObject()));
_bot.Show();
 } 
       catch (Exception e79) {
			processBA.setLastException(e79);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Hides any wait dialog, then does nothing further for a null result. Otherwise it routes the
 * reply by tag: comments2 pages, Blocking, dl_top post data, del_payamak, Riport_matn and
 * add_star. Other tags are ignored, and parse errors are logged and swallowed.
 */
public static String  _download_onpoststringoklistener(String _result,String _tagg) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _av = null;
String _txt_name_nazar = "";
String _txt_coment = "";
String _id_1 = "";
String _id_2 = "";
String _username_n = "";
String[] _aa = null;
int _a = 0;
anywheresoftware.b4a.objects.collections.JSONParser _js = null;
anywheresoftware.b4a.objects.collections.List _li1 = null;
String _s = "";
anywheresoftware.b4a.objects.collections.List _lis = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_result!= null) { 
try {
switch (BA.switchObjectToInt(_tagg,"comments2","Blocking","dl_top","del_payamak","Riport_matn","add_star")) {
case 0: {
// Cleared for every comments reply, even an error reply, so the next scroll to the end can request
// another page.
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// A reply containing "error" anywhere adds no rows but still stops the spinner.
if (!_result.contains("error")) { 
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_result);
// The reply is one JSON array of objects with keys name, coment, username, matn_id and coment_id.
// Each object becomes one row in the five comment columns.
_li1 = _js.NextArray();
{
final int limit22 = (int) (_li1.getSize()-1);
for (_a = 0; _a <= limit22; _a++) {
_av = new anywheresoftware.b4a.objects.collections.Map();
_av.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_li1.Get(_a)));
_txt_coment = BA.ObjectToString(_av.Get((Object)("coment")));
_txt_name_nazar = BA.ObjectToString(_av.Get((Object)("name")));
_id_2 = BA.ObjectToString(_av.Get((Object)("coment_id")));
_id_1 = BA.ObjectToString(_av.Get((Object)("matn_id")));
_username_n = BA.ObjectToString(_av.Get((Object)("username")));
mostCurrent._list_nazarat[0].Add((Object)(_txt_name_nazar));
mostCurrent._list_nazarat[1].Add((Object)(_txt_coment));
mostCurrent._list_nazarat[2].Add((Object)(_username_n));
mostCurrent._list_nazarat[3].Add((Object)(_id_1));
mostCurrent._list_nazarat[4].Add((Object)(_id_2));
mostCurrent._ulv_new.AddLayout("Layout5","nazarat_LayoutCreator","nazarat_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(35),anywheresoftware.b4a.keywords.Common.True);
// The row index is the page number times the page size plus the position in the page. With a page
// size of 10 on page 2, comment 3 gets index 23, which is the same position in the comment columns
// because they are only cleared on refresh.
mostCurrent._ulv_new.AddItem("Layout5",(long) (mostCurrent._home._itemdownload*_stop_new2+_a));
// A filler row follows comments 0, 7, 14 and so on of each page. A page of 10 comments therefore
// makes 12 rows.
if (_a%7==0) { 
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(238,238,238));
mostCurrent._ulv_new.AddLayout("addd","add_LayoutCreator","add_ContentFiller",anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ulv_new.AddItem("addd",0);
 };
 }
};
 };
 break; }
case 1: {
_aa = new String[0];
java.util.Arrays.fill(_aa,"");
// The reply is a sequence of JSON arrays separated by "<hr>". A first item of "no" means the block
// already existed.
_aa = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_result);
{
final int limit57 = (int) (_aa.length-1);
for (_a = 0; _a <= limit57; _a++) {
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_aa[_a]);
_lis = _js.NextArray();
if (BA.ObjectToString(_lis.Get(0)).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Block_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Blocking"));
 };
 }
};
 break; }
case 2: {
_aa = new String[0];
java.util.Arrays.fill(_aa,"");
_aa = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_result);
{
final int limit72 = (int) (_aa.length-1);
// _i is a local that starts at 0, so this loop reads every "<hr>" part. Each part must be a JSON
// array of at least 12 items, stored as columns 0 to 11 in that order.
for (; _i <= limit72; _i++) {
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_aa[_i]);
_li = _js.NextArray();
_idnew = BA.ObjectToString(_li.Get(0));
_namenew = BA.ObjectToString(_li.Get(1));
_matnnew = BA.ObjectToString(_li.Get(2));
_usernew = BA.ObjectToString(_li.Get(3));
_likenew = BA.ObjectToString(_li.Get(4));
_coment_numbernew = BA.ObjectToString(_li.Get(5));
_zamannew = BA.ObjectToString(_li.Get(6));
_image_postnew = BA.ObjectToString(_li.Get(7));
_serial1new = BA.ObjectToString(_li.Get(8));
_likeid1new = BA.ObjectToString(_li.Get(9));
_taghanew = BA.ObjectToString(_li.Get(10));
mostCurrent._list_new_nazarat[0].Add((Object)(_idnew));
mostCurrent._list_new_nazarat[1].Add((Object)(_namenew));
mostCurrent._list_new_nazarat[2].Add((Object)(_matnnew));
mostCurrent._list_new_nazarat[3].Add((Object)(_usernew));
mostCurrent._list_new_nazarat[4].Add((Object)(_likenew));
mostCurrent._list_new_nazarat[5].Add((Object)(_coment_numbernew));
mostCurrent._list_new_nazarat[6].Add((Object)(_zamannew));
mostCurrent._list_new_nazarat[7].Add((Object)(_image_postnew));
mostCurrent._list_new_nazarat[8].Add((Object)(_serial1new));
mostCurrent._list_new_nazarat[9].Add((Object)(_likeid1new));
mostCurrent._list_new_nazarat[10].Add((Object)(_taghanew));
mostCurrent._list_new_nazarat[11].Add(_li.Get(11));
 }
};
// The header row is added after the columns are filled. Its index 0 makes _new_contentfiller show
// the first stored post row.
mostCurrent._ulv_new.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv_new.AddItem("Layout4",0);
// The first comments page is requested for _idnew at the current offset, which is 0 on create,
// with the page size as the limit.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"//plugin/comments/comments2.php"),"comments2").addParametrs("id",_idnew).addParametrs("limitval2",BA.NumberToString(_isvheight3)).addParametrs("offsetval2",BA.NumberToString(_ioffset3)).addParametrs("user",mostCurrent._home._username_me1).executRequesAsString();
 break; }
case 3: {
_aa = new String[0];
java.util.Arrays.fill(_aa,"");
// Each "<hr>" part's first array item is shown to the user as the message text, unchanged.
_aa = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_result);
{
final int limit161 = (int) (_aa.length-1);
for (_a = 0; _a <= limit161; _a++) {
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_aa[_a]);
_s = BA.ObjectToString(_js.NextArray().Get(0));
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),_s);
 }
};
 break; }
case 4: {
_aa = new String[0];
java.util.Arrays.fill(_aa,"");
// A first item of "no" means the report already existed. Anything else counts as an accepted
// report.
_aa = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_result);
{
final int limit170 = (int) (_aa.length-1);
for (_a = 0; _a <= limit170; _a++) {
_js = new anywheresoftware.b4a.objects.collections.JSONParser();
_js.Initialize(_aa[_a]);
_lis = _js.NextArray();
if (BA.ObjectToString(_lis.Get(0)).equals("no")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_already_exists"));
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Report_Ok"));
 };
 }
};
 break; }
case 5: {
// Any non-null add_star reply shows the count that _like_unlike_click computed, on whichever
// toggle was tapped last.
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_newvalue));
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(_newvalue));
 break; }
default:
 break;
}
;
 } 
       catch (Exception e192) {
			processBA.setLastException(e192);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Hides the pg panel, then reads the "login" column of the first row of login1. Only the value "2"
 * continues: the floating button is hidden, the timer is set to show it again after 2000 ms, the
 * post id and name are stored, and the comment-sending screen is started.
 */
public static String  _fab1_click() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _login = "";
de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _fab = null;
try {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(mostCurrent._home._mybank.ExecQuery("SELECT * FROM login1 ")));
// Reads the first row only, so the login state is one stored value.
_c.setPosition(0);
_login = _c.GetString("login");
_c.Close();
// NumberToString(2) is "2", so a string compare decides access.
if ((_login).equals(BA.NumberToString(2))) { 
if (mostCurrent._fab1.getIsShowing()) { 
mostCurrent._fab1.Hide(anywheresoftware.b4a.keywords.Common.True);
_t.setInterval(2000);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_fab = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
_fab.setObject((de.amberhome.objects.floatingactionbutton.internal.FloatingActionButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_fab.setTag((Object)(_send_onvan));
_send_name_nazar = _idnew+"<br>"+_namenew;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat_send.getObject()));
 };
return "";
}
/**
 * The transition is set right after Finish so that it applies to this screen's exit.
 */
public static String  _forward_click() throws Exception{
mostCurrent._activity.Finish();
_setanimation("file2","file1");
return "";
}
// Resolves the processBA of this activity's class (or of main when the class name is not available).
public static anywheresoftware.b4j.object.JavaObject  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
String _name = "";
_jo = new anywheresoftware.b4j.object.JavaObject();
// getObject() returns nazarat.class, whose string form starts with "class ". That gives the class
// name "ir.dalmetia.namazyavaran.nazarat".
if (anywheresoftware.b4a.keywords.Common.Not(BA.ObjectToString(getObject()).startsWith("class"))) { 
// A name that does not start with "class" keeps its package and replaces the class with "main", so
// "x.y.Z" gives "x.y.main".
_name = anywheresoftware.b4a.keywords.Common.GetType(getObject());
_name = _name.substring(0,_name.lastIndexOf(".")+1)+"main";
 }else {
_name = BA.ObjectToString(getObject()).substring("class ".length());
 };
_jo.InitializeStatic(_name);
// The static processBA field of the resolved class is returned wrapped, and _getcontext reads its
// context from it.
return _jo.GetFieldJO("processBA");
}
public static anywheresoftware.b4j.object.JavaObject  _getcontext() throws Exception{
// The context that the image loader is bound to in _getpicasso.
return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _getba().GetField("context"));
}
/**
 * Builds the image loader by reflection on its static with(context) method. _new_contentfiller
 * chains load, resize, centerCrop and into on the result.
 */
public static anywheresoftware.b4j.object.JavaObject  _getpicasso() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
return (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.InitializeStatic("com.squareup.picasso.Picasso").RunMethod("with",new Object[]{(Object)(_getcontext().getObject())}));
}
/**
 * Raised through initializeGlobals before each activity_create. It replaces the view wrappers and
 * column lists and resets the paging counters, the offset and the loading flag, so every new
 * instance starts from an empty list at page 0.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._fab1 = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
_mlastscrolly = 0;
_send_onvan = "";
mostCurrent._ide = "";
mostCurrent._radius1 = new aria.photoshop.Photoshop();
mostCurrent._matn_menu1_copy = "";
mostCurrent._report_id = "";
mostCurrent._report_user = "";
mostCurrent._ppiport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pg = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pg3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._usernamechek = "";
mostCurrent._send_id_1 = "";
_isvheight3 = 0;
_ioffset3 = 0;
_loading = anywheresoftware.b4a.keywords.Common.False;
// There are 12 post columns: id, name, text, user, likes, comment count, time, image, serial, like
// ids, tags and score. Index i is the same row in every column.
mostCurrent._list_new_nazarat = new anywheresoftware.b4a.objects.collections.List[12];
{
int d0 = mostCurrent._list_new_nazarat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new_nazarat[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
// Six comment columns are made, and the comments2 reply fills the first five.
mostCurrent._list_nazarat = new anywheresoftware.b4a.objects.collections.List[6];
{
int d0 = mostCurrent._list_nazarat.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_nazarat[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_stop_new2 = 0;
mostCurrent._idnew = "";
mostCurrent._namenew = "";
mostCurrent._matnnew = "";
mostCurrent._usernew = "";
mostCurrent._likenew = "";
mostCurrent._coment_numbernew = "";
mostCurrent._zamannew = "";
mostCurrent._image_postnew = "";
mostCurrent._serial1new = "";
mostCurrent._likeid1new = "";
mostCurrent._taghanew = "";
mostCurrent._pe = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_sumpe2 = 0;
mostCurrent._newvalue = "";
mostCurrent._top_line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_riport_larg3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._report_id_matn = "";
mostCurrent._matn5 = "";
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
return "";
}
/**
 * Hides the pg panel, then hands the tapped image's tag to the image viewer screen through
 * home._image_post_1. _new_contentfiller sets that tag to the post image URL.
 */
public static String  _imagev1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
try {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._image_post_1 = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_image.getObject()));
return "";
}
/**
 * A tap while pg is open only closes it. Otherwise the tag goes to home._id3, this screen finishes
 * and post_matn_user opens.
 */
public static String  _lblname_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
if (mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 }else {
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_label.getTag());
mostCurrent._activity_1 = BA.NumberToString(1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
 };
return "";
}
public static String  _lbnmatn_click() throws Exception{
try {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Same behaviour as _lblname_click: close pg if it is open, otherwise open post_matn_user for the
 * tag in home._id3.
 */
public static String  _lbonvan_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
if (mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 }else {
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_label.getTag());
mostCurrent._activity_1 = BA.NumberToString(1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
 };
return "";
}
/**
 * The tapped toggle's tag is the _ide string from _new_contentfiller: post id, like count, owner,
 * text and row index. The toggle has already flipped when its click listener runs, so an unchecked
 * state here means the tap removed a like. Both branches send an add_star request, adjust the
 * stored count and like-id columns, and swap the button image.
 */
public static String  _like_unlike_click(Object _sender) throws Exception{
String[] _s = null;
int _i = 0;
de.donmanfred.AnimationComposerWrapper _anim = null;
mostCurrent._pe.setObject((android.widget.ToggleButton)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_s = new String[5];
java.util.Arrays.fill(_s,"");
// s[0] is the post id, s[1] the like count when the row was filled, s[2] the owner, and s[4] the
// row index that selects the column entries below.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("<br>",BA.ObjectToString(mostCurrent._pe.getTag()));
{
final int step5 = 0;
final int limit5 = (int) (_s.length-1);
for (_i = 0; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5))) {
 }
};
try {
_anim = new de.donmanfred.AnimationComposerWrapper();
// The zoom-in animation plays on every tap, before the request is chosen.
_anim.Initialize(processBA,"Anim",BA.getEnumFromString(com.daimajia.androidanimations.library.Techniques.class,"ZoomIn"));
_anim.delay(0).duration(300).playOn((android.view.View)(mostCurrent._pe.getObject()));
if (mostCurrent._pe.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
// The unlike request sends the current user, the post owner and the post id. The reply is tagged
// add_star.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/plugin/like/unlike.php"),"add_star").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("user_2",_s[2]).addParametrs("post_ids",_s[0]).executRequesAsString();
mostCurrent._pe.setTextOff(BA.ObjectToCharSequence(_s[1]));
mostCurrent._pe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlike.png").getObject()));
// The like count column is set from _sumpe2, the row's count less one. That same value reaches the
// button text when the add_star reply arrives in case 5.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_nazarat[4].Get((int) (Double.parseDouble(_s[4])))))-1);
mostCurrent._newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_nazarat[4].Set((int) (Double.parseDouble(_s[4])),(Object)(mostCurrent._newvalue));
// Column 9 holds the liking users as "*name" tokens. Unliking removes every "*" + own name token, so
// "*u1*me" becomes "*u1". Liking appends the token, so the button state below depends on this
// column.
mostCurrent._list_new_nazarat[9].Set((int) (Double.parseDouble(_s[4])),(Object)(BA.ObjectToString(mostCurrent._list_new_nazarat[9].Get((int) (Double.parseDouble(_s[4])))).replaceAll("\\*"+Pattern.quote(mostCurrent._home._username_me1)+"(?=\\*|$)","")));
anywheresoftware.b4a.keywords.Common.Log("unlike: "+BA.ObjectToString(mostCurrent._list_new_nazarat[9].Get((int) (Double.parseDouble(_s[4])))));
 }else {
// The like request also sends the current user's display name.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/plugin/like/like.php"),"add_star").addParametrs("user_1",mostCurrent._home._username_me1).addParametrs("user_2",_s[2]).addParametrs("post_ids",_s[0]).addParametrs("name_me",mostCurrent._home._name_me).executRequesAsString();
mostCurrent._pe.setTextOn(BA.ObjectToCharSequence(mostCurrent._pe.getTextOn()));
mostCurrent._pe.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"like.png").getObject()));
// The like count goes up by one. A stored "4" parses to 4.0 and becomes 5, then "5" in both
// _newvalue and column 4.
_sumpe2 = (int) (Double.parseDouble(BA.ObjectToString(mostCurrent._list_new_nazarat[4].Get((int) (Double.parseDouble(_s[4])))))+1);
mostCurrent._newvalue = BA.NumberToString(_sumpe2);
mostCurrent._list_new_nazarat[4].Set((int) (Double.parseDouble(_s[4])),(Object)(mostCurrent._newvalue));
mostCurrent._list_new_nazarat[9].Set((int) (Double.parseDouble(_s[4])),(Object)(BA.ObjectToString(mostCurrent._list_new_nazarat[9].Get((int) (Double.parseDouble(_s[4])))).concat("*"+mostCurrent._home._username_me1)));
anywheresoftware.b4a.keywords.Common.Log("like: "+BA.ObjectToString(mostCurrent._list_new_nazarat[9].Get((int) (Double.parseDouble(_s[4])))));
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * A tap on this view only closes pg when it is open.
 */
public static String  _me_click() throws Exception{
if (mostCurrent._pg.getVisible()) { 
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Hides the ppiport panel and paints the tapped panel white. Errors are logged and swallowed.
 */
public static String  _ms2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
try {
mostCurrent._ppiport.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * "chaknet" is the no-connection dialog: Positive retries by finishing this activity and starting
 * it again. "DeleteMsg" with Positive deletes the comment picked in _del_nazar_click, or the post
 * (through _botn_onsheetdismissed) when the post menu left no comment picked.
 */
public static String  _msg_all_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
if ((_dialog.getTag()).equals((Object)("chaknet"))) { 
if ((_which).equals("POSITIVE")) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(nazarat.getObject()));
 };
 }else if ((_dialog.getTag()).equals((Object)("DeleteMsg")) && (_which).equals("POSITIVE")) { 
if ((_report_id_matn).equals("")) { 
_botn_onsheetdismissed("Positive");
 }else {
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/plugin/comments/delete_coment.php"),"del_payamak").addParametrs("id_matn",_report_id_matn).addParametrs("id_1",_report_id).executRequesAsString();
 };
 };
return "";
}
/**
 * Fills one comment row. It walks every view in the row and matches each view's id against six
 * resource ids. The row index selects the same position in the comment columns, and views with
 * other ids are left unchanged.
 */
public static String  _nazarat_contentfiller(long _index,String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _width) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _tv = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.ImageViewWrapper _s = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4j.object.JavaObject _wrapview = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
anywheresoftware.b4a.objects.collections.Map _map_image = null;
String _imgprofile = "";
try {
_jo = new anywheresoftware.b4j.object.JavaObject();
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_tv = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group6 = _panel1.GetAllViewsRecursive();
final int groupLen6 = group6.getSize()
;int index6 = 0;
;
for (; index6 < groupLen6;index6++){
_tv.setObject((android.view.View)(group6.Get(index6)));
_jo.setObject(_tv.getObject());
// Case numbers follow the argument order: panel1, select1, title, profile_image, matn, menu. No
// match gives the default case.
switch (BA.switchObjectToInt(_jo.RunMethod("getId",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)),_lbl.GetResourceId("id","panel1"),_lbl.GetResourceId("id","select1"),_lbl.GetResourceId("id","title"),_lbl.GetResourceId("id","profile_image"),_lbl.GetResourceId("id","matn"),_lbl.GetResourceId("id","menu"))) {
case 0: {
_panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2.setObject((android.view.ViewGroup)(_tv.getObject()));
// The comment author's username is the panel's tag, so _panel1_click opens that user's posts.
_panel2.setTag(mostCurrent._list_nazarat[2].Get((int) (_index)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_tv.getObject());
_reflector.SetOnClickListener(processBA,"panel1_click");
 break; }
case 1: {
 break; }
case 2: {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_tv.getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._list_nazarat[0].Get((int) (_index))));
_l.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_l.setTextSize(12);
 break; }
case 3: {
_s = new anywheresoftware.b4a.objects.ImageViewWrapper();
_s.setObject((android.widget.ImageView)(_tv.getObject()));
_s.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A round placeholder is shown first. The avatar from host/up/<username>.png is then passed to the
// image downloader as a view-to-URL map.
_s.setBitmap(mostCurrent._radius1.GetCircleBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no_image_avalabel.png").getObject())));
_imgprofile = mostCurrent._all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_nazarat[2].Get((int) (_index)))+".png?"+mostCurrent._all_d_cod._time;
_map_image = new anywheresoftware.b4a.objects.collections.Map();
_map_image.Initialize();
_map_image.Put(_s.getObject(),(Object)(_imgprofile));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(mostCurrent._imagedownloader3.getObject()),"Download",(Object)(_map_image));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._imagedownloader3.getObject()),"ActivityIsPaused");
 break; }
case 4: {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_tv.getObject()));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Right-aligned comment text, using the shared font, size and colour settings.
_l.setText(BA.ObjectToCharSequence(mostCurrent._list_nazarat[1].Get((int) (_index))));
_l.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_l.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)));
_l.setTextColor(mostCurrent._all_d_cod._color(mostCurrent.activityBA));
_wrapview = new anywheresoftware.b4j.object.JavaObject();
_wrapview.InitializeContext(processBA);
// Calls this activity's set on the text view, which colours hashtags.
_wrapview.RunMethod("set",new Object[]{_tv.getObject()});
 break; }
case 5: {
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(_tv.getObject()));
// The menu tag holds post id, comment id, username and text, joined by "<br>". _del_nazar_click
// reads the four parts back in this order.
_lab.setTag((Object)(BA.ObjectToString(mostCurrent._list_nazarat[3].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_nazarat[4].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_nazarat[2].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_nazarat[1].Get((int) (_index)))));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lab.setTextSize(25);
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fontawesome-webfont.ttf"));
_lab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf142)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_tv.getObject());
_reflector.SetOnClickListener(processBA,"del_nazar_click");
 break; }
default:
 break;
}
;
 }
}
;
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds each comment row from the "nazarat" XML layout before _nazarat_contentfiller fills it.
 */
public static String  _nazarat_layoutcreator(String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel1,"nazarat");
return "";
}
/**
 * Fills the post header row from the post columns at the row index, which is 0 as added. Views are
 * found by resource id, and each gets text, images, tags and a click handler for the name, the
 * image, the like toggle, the comments button and the post menu.
 */
public static String  _new_contentfiller(long _index,String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel,int _width) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _lbl = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _wrapview = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _matn = null;
anywheresoftware.b4j.object.JavaObject _po = null;
anywheresoftware.b4j.object.JavaObject _v = null;
anywheresoftware.b4a.objects.ImageViewWrapper _profile_image = null;
anywheresoftware.b4a.objects.ImageViewWrapper _profile_image1 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image_post = null;
anywheresoftware.b4a.objects.LabelWrapper _time = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _like = null;
anywheresoftware.b4a.objects.LabelWrapper _coment = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imagebutton = null;
anywheresoftware.b4a.objects.LabelWrapper _like2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview_time = null;
anywheresoftware.b4a.objects.LabelWrapper _score = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bg = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
String _imgprofile = "";
String _image_url = "";
try {
_lbl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_jo = new anywheresoftware.b4j.object.JavaObject();
_wrapview = new anywheresoftware.b4j.object.JavaObject();
_wrapview.setObject(_panel.getObject());
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","title")}));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.setObject((android.widget.TextView)(_jo.getObject()));
_title.setText(BA.ObjectToCharSequence(mostCurrent._list_new_nazarat[1].Get((int) (_index))));
// The owner's username as tag lets _r_name1_click open that user's posts.
_title.setTag(mostCurrent._list_new_nazarat[3].Get((int) (_index)));
_title.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _jo.getObject();
_reflector.SetOnClickListener(processBA,"r_name1_click");
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","matn")}));
// The text is set through the raw view first, so the check below reads the post text before the
// wrapper sets it again.
_jo.RunMethod("setText",new Object[]{mostCurrent._list_new_nazarat[2].Get((int) (_index))});
_matn = new anywheresoftware.b4a.objects.LabelWrapper();
_matn.setObject((android.widget.TextView)(_jo.getObject()));
// the configured colour first, so a private post's colour below replaces it
_matn.setTextColor(mostCurrent._all_d_cod._color(mostCurrent.activityBA));
if (_matn.getText().contains("\u0627\u06cc\u0646 \u067e\u0633\u062a \u062e\u0635\u0648\u0635\u06cc\u0647")) { 
_matn.setTextColor(-16510085);};
_matn.setText(BA.ObjectToCharSequence(mostCurrent._list_new_nazarat[2].Get((int) (_index))));
_matn.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_matn.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)));
_po = new anywheresoftware.b4j.object.JavaObject();
_po.InitializeContext(processBA);
// set must run before link. set rebuilds the text from its plain string, which would drop any link
// spans added earlier.
_po.RunMethod("set",new Object[]{_jo.getObject()});
_v = new anywheresoftware.b4j.object.JavaObject();
_v.InitializeContext(processBA);
_v.RunMethod("link",new Object[]{_jo.getObject()});
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","profile_image")}));
// The avatar URL has the same form as in comment rows and is loaded directly into the view.
_imgprofile = mostCurrent._all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_new_nazarat[3].Get((int) (_index)))+".png?"+mostCurrent._all_d_cod._time;
_profile_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profile_image.setObject((android.widget.ImageView)(_jo.getObject()));
_profile_image.setTag(anywheresoftware.b4a.keywords.Common.Null);
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",_imgprofile).Into(_profile_image);
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","profile_image1")}));
_profile_image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profile_image1.setObject((android.widget.ImageView)(_jo.getObject()));
_profile_image1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_profile_image1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profile1.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50)).getObject()));
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","image_post")}));
_image_post = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image_post.setObject((android.widget.ImageView)(_jo.getObject()));
// Column 7 holds the post image URL. A placeholder is drawn first, and a non-empty URL is loaded
// resized to the screen width by 300 dip with a centre crop. An empty URL hides the view.
_image_url = BA.ObjectToString(mostCurrent._list_new_nazarat[7].Get((int) (_index)));
_image_post.setTag(mostCurrent._list_new_nazarat[7].Get((int) (_index)));
_image_post.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_image_post.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image-not-found.png",_image_post.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(200)).getObject()));
if (!_image_url.equals("")) { 
_getpicasso().RunMethodJO("load",new Object[]{_image_url}).RunMethodJO("resize",new Object[]{mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(300)}).RunMethodJO("centerCrop",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("into",new Object[]{_image_post.getObject()});
 };
if (_image_url.equals("")) { 
_image_post.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_image_post.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _jo.getObject();
// A tap on the post image opens it through _imagev1_click, which reads the URL from the tag.
_reflector.SetOnClickListener(processBA,"imagev1_click");
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","time")}));
_time = new anywheresoftware.b4a.objects.LabelWrapper();
_time.setObject((android.widget.TextView)(_jo.getObject()));
_time.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_nazarat[6].Get((int) (_index))),anywheresoftware.b4a.keywords.Common.True)));
_time.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","like")}));
_like = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_like.setObject((android.widget.ToggleButton)(_jo.getObject()));
_like.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_like.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_like.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._ide = "";
// For example "7<br>4<br>u1<br>hello<br>0": post 7 with 4 likes, owner u1, text "hello", row 0.
mostCurrent._ide = BA.ObjectToString(mostCurrent._list_new_nazarat[0].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_nazarat[4].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_nazarat[3].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_nazarat[2].Get((int) (_index)))+"<br>"+BA.NumberToString(_index);
_like.setTag((Object)(mostCurrent._ide));
// A row counts as liked when column 9 holds own username as a whole "*" token, and this sets both the image
// and the checked state.
if ((BA.ObjectToString(mostCurrent._list_new_nazarat[9].Get((int) (_index)))+"*").contains("*"+mostCurrent._home._username_me1+"*")) { 
_like.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"like.png").getObject()));
_like.setChecked(anywheresoftware.b4a.keywords.Common.True);
 }else {
_like.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"unlike.png").getObject()));
_like.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _jo.getObject();
_reflector.SetOnClickListener(processBA,"like_unlike_Click");
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","coment")}));
_coment = new anywheresoftware.b4a.objects.LabelWrapper();
_coment.setObject((android.widget.TextView)(_jo.getObject()));
_coment.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_coment.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_coment.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_nazarat[5].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Comment"),anywheresoftware.b4a.keywords.Common.True)));
_coment.setTextSize(10);
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","imageButton")}));
_imagebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imagebutton.setObject((android.widget.ImageView)(_jo.getObject()));
_imagebutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imagebutton.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comments2.png").getObject()));
// The comments button carries the post id and raises coments_click.
_imagebutton.setTag(mostCurrent._list_new_nazarat[0].Get((int) (_index)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _jo.getObject();
_reflector.SetOnClickListener(processBA,"coments_click");
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","textView4")}));
_like2 = new anywheresoftware.b4a.objects.LabelWrapper();
_like2.setObject((android.widget.TextView)(_jo.getObject()));
_like2.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new_nazarat[4].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Like"),anywheresoftware.b4a.keywords.Common.True)));
// The like label's tag is the row index.
_like2.setTag((Object)(_index));
_like2.setTextSize(10);
_like2.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","menu")}));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(_jo.getObject()));
_lab.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lab.setTextSize(25);
_lab.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("fontawesome-webfont.ttf"));
_lab.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(0xf142)));
// Read by _del_payam_click as post id, owner, text and row index. The space before the third
// "<br>" stays on the text part.
_lab.setTag((Object)(BA.ObjectToString(mostCurrent._list_new_nazarat[0].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_nazarat[3].Get((int) (_index)))+"<br>"+BA.ObjectToString(mostCurrent._list_new_nazarat[2].Get((int) (_index)))+" <br>"+BA.NumberToString(_index)));
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _jo.getObject();
_reflector.SetOnClickListener(processBA,"del_payam_click");
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","imageView_time")}));
_imageview_time = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview_time.setObject((android.widget.ImageView)(_jo.getObject()));
_imageview_time.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imageview_time.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject()));
_jo.setObject(_wrapview.RunMethod("findViewById",new Object[]{_lbl.GetResourceId("id","textView2")}));
_score = new anywheresoftware.b4a.objects.LabelWrapper();
_score.setObject((android.widget.TextView)(_jo.getObject()));
// Column 11 is the score, shown in white on a red background with rounded corners.
_score.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA," "+BA.ObjectToString(mostCurrent._list_new_nazarat[11].Get((int) (_index)))+" "+mostCurrent._languageset.GetString("Score"),anywheresoftware.b4a.keywords.Common.True)));
_score.setTextSize(10);
_score.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_score.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bg.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
_score.setBackground(_bg.getObject());
 } 
       catch (Exception e192) {
			processBA.setLastException(e192);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The header row uses the "home_activity" XML layout.
 */
public static String  _new_layoutcreator(String _lkey,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel1,"home_activity");
return "";
}
/**
 * The panel's tag is a comment author's username. It goes into home._id3, this screen finishes and
 * that user's posts open.
 */
public static String  _panel1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_panel1.getTag());
mostCurrent._activity_1 = BA.NumberToString(1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
return "";
}
/**
 * Called once per process to create the two timers and clear the shared strings that other screens
 * read.
 */
public static String  _process_globals() throws Exception{
_send_onvan = "";
_send_name_nazar = "";
_activity_1 = "";
_t = new anywheresoftware.b4a.objects.Timer();
_tm = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The title's tag is the post owner. Tapping the name opens that user's posts and closes this
 * screen.
 */
public static String  _r_name1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _r_name1 = null;
_r_name1 = new anywheresoftware.b4a.objects.LabelWrapper();
_r_name1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_r_name1.getTag());
mostCurrent._activity_1 = BA.NumberToString(1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
return "";
}
/**
 * This handler only logs the tapped label's tag.
 */
public static String  _r_name2_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _r_name1 = null;
_r_name1 = new anywheresoftware.b4a.objects.LabelWrapper();
_r_name1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_r_name1.getTag()));
return "";
}
public static String  _riport_bg3_click() throws Exception{
_cancel3();
return "";
}
/**
 * The report sends the saved id, user and text (_matn5: the comment's, or the post's from the post
 * menu). The reply is shown by case 4.
 */
public static String  _riport_send_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _input) throws Exception{
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/riportha.php"),"Riport_matn").addParametrs("matn_riport2",_input).addParametrs("id_matn1",_report_id).addParametrs("user_2",_report_user).addParametrs("matn",mostCurrent._matn5).executRequesAsString();
return "";
}
/**
 * Sends the same report request as _riport_send_inputchanged, with the same saved id, user and
 * text.
 */
public static String  _riport_sendriportscommetns_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _input) throws Exception{
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"/riportha.php"),"Riport_matn").addParametrs("matn_riport2",_input).addParametrs("id_matn1",_report_id).addParametrs("user_2",_report_user).addParametrs("matn",mostCurrent._matn5).executRequesAsString();
return "";
}
/**
 * Looks up the two named anim resource ids by reflection from the app's R$anim class. They are
 * passed to overridePendingTransition on the current activity, so they take effect for the start
 * or finish that has just happened.
 */
public static String  _setanimation(String _n1,String _n2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _pack = null;
int _v1 = 0;
int _v2 = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pack = _r.GetStaticField("anywheresoftware.b4a.BA","packageName");
_v1 = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_pack)+".R$anim",_n1)));
_v2 = (int)(BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_pack)+".R$anim",_n2)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_v1),(Object)(_v2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * A pull starts the 2000 ms refresh timer and disables the swipe until _timerstr_tick turns it
 * back on.
 */
public static String  _str_refresh() throws Exception{
_tm.Initialize(processBA,"Timerstr",2000);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Selecting an item only closes the pg panel.
 */
public static String  _sv1_itemclick(int _position,Object _value) throws Exception{
try {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Only a change of more than 3 dip counts. At density 2 that is 6 px, so going from 100 to 120
 * hides the floating button and going back to 110 shows it. The position is saved on every call,
 * so slow scrolling never moves the button.
 */
public static String  _sv1_scrollchange(int _sx,int _sy1) throws Exception{
try {
mostCurrent._pg.SetVisibleAnimated(500,anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
if (anywheresoftware.b4a.keywords.Common.Abs(_sx-_mlastscrolly)>anywheresoftware.b4a.keywords.Common.DipToCurrent(3)) { 
if (_sx>_mlastscrolly) { 
mostCurrent._fab1.Hide(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._fab1.Show(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_mlastscrolly = _sx;
return "";
}
/**
 * A one-shot tick: the floating button is shown and the timer is disabled.
 */
public static String  _timer_tick() throws Exception{
mostCurrent._fab1.Show(anywheresoftware.b4a.keywords.Common.True);
_t.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * This clears the comment columns and the list, resets the page counter and offset and re-adds the
 * header row removed by ClearContent. It then requests the first comment page.
 */
public static String  _timerstr_tick() throws Exception{
mostCurrent._list_nazarat[0].Clear();
mostCurrent._list_nazarat[1].Clear();
mostCurrent._list_nazarat[2].Clear();
mostCurrent._list_nazarat[3].Clear();
mostCurrent._list_nazarat[4].Clear();
mostCurrent._ulv_new.ClearContent(mostCurrent.activityBA);
_stop_new2 = 0;
_ioffset3 = 0;
mostCurrent._ulv_new.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ulv_new.AddItem("Layout4",0);
mostCurrent._ulv_new.RefreshContent();
// After ClearContent the first page is requested again at offset 0, using the post id kept from
// the dl_top reply.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"//plugin/comments/comments2.php"),"comments2").addParametrs("id",_idnew).addParametrs("limitval2",BA.NumberToString(_isvheight3)).addParametrs("offsetval2",BA.NumberToString(_ioffset3)).addParametrs("user",mostCurrent._home._username_me1).executRequesAsString();
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// Pull-to-refresh is turned back on, which _str_refresh had switched off.
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Swipe-refresh works only while the list is at the top. Paging starts when more than 5 items
 * exist. With 30 items the trigger is 25, so the next page loads once the last visible item is
 * past 25 and the list is at its end.
 */
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _atbeginning,boolean _atend) throws Exception{
// Pulling down to refresh is allowed only at the top, so an upward scroll inside the list is not
// taken as a refresh.
if (_atbeginning==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._str.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (_totalitemcount>5) { 
int _triggerposition = 0;
_triggerposition = _totalitemcount;
if (_totalitemcount==0) { 
_triggerposition = 20;};
// load the next page a few items before the end of the list
_triggerposition = _triggerposition-5;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_firstvisibleitem));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_triggerposition));
// the last visible item, not the first, must be among the last 5: with 35dip rows a screen shows
// more than 5 items, so the first visible one never got past the trigger
if (_firstvisibleitem+_visibleitemcount>_triggerposition && _atend && _loading==anywheresoftware.b4a.keywords.Common.False) { 
// Set before sending, so further scroll events cannot send the same page twice before the reply
// clears it in case 0.
_loading = anywheresoftware.b4a.keywords.Common.True;
// With a page size of 10 the offset goes from 0 to 10, and _stop_new2 becomes 1, so the new rows
// get list indexes 10 and up.
_ioffset3 = _ioffset3+_isvheight3;
_stop_new2 = _stop_new2+1;
mostCurrent._download.initialize(processBA,"download").BuildPostQuery((mostCurrent._all_d_cod._hostname+"//plugin/comments/comments2.php"),"comments2").addParametrs("id",_idnew).addParametrs("limitval2",BA.NumberToString(_isvheight3)).addParametrs("offsetval2",BA.NumberToString(_ioffset3)).addParametrs("user",mostCurrent._home._username_me1).executRequesAsString();
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}

    /**
     * Turns addresses in the text view into links. _new_contentfiller calls it by name after set.
     */
    public void link(TextView view) {
        Linkify.addLinks(view, 15);
    }

    // Colours hashtags in the text blue.
    public void set(TextView view) {
        // Built from the plain string, so any spans already on the view are dropped before
        // hashtags are coloured.
        SpannableString string = new SpannableString(view.getText().toString());
        // A match is "#" followed by the longest run of characters from the class. Because the
        // class also holds the space, one coloured run can cover several words.
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-\u0636 \u0635 \u062b \u0642 \u0641 \u063a \u0639 \u0647 \u062e \u062d \u062c \u0686 \u0634 \u0633 \u067e \u06cc \u0628 \u0644 \u0627 \u062a \u0646 \u0645 \u06a9 \u06af \u0638 \u0637 \u0632 \u0631 \u0630 \u062f \u0626 \u0648 \u0698 . _ - = \u0640 ? * @ ! ]+)")
                .matcher(string);
        while (matcher.find()) {
            string.setSpan(new ForegroundColorSpan(-16776961), matcher.start(), matcher.end(), 0);
        }
        // The coloured copy replaces the view's text.
        view.setText(string);
    }
}
