/*
 * Hosts one screen of the app as an Android activity. It forwards lifecycle, menu, key and
 * permission callbacks to B4A event subs through the shared processBA. onCreate builds a BALayout
 * and polls with WaitForLayout until the layout has been measured. afterFirstLayout then creates
 * activityBA and runs _globals and _activity_create, which start two HTTP requests: the banner
 * address tagged "dl_aks_top" and the first page of rows tagged "job1".
 * _download_ongetstringoklistener stores each reply in _image_adress or in the parallel _list_new
 * lists, which the list's content fillers read back by row index. Scrolling near the end calls
 * _loddb again, with the static _loading, _ioffset1 and _stop_new keeping the paging state.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can drive the activity and add menu items. Its state
 * is mostly static, because Android can replace the instance while the process and processBA live
 * on.
 */
public class top_user extends ActionBarActivity implements B4AActivity{
	/**
	 * The instance that last ran onCreate or onResume, set to null in onPause. The static event
	 * subs below reach every view through it, so they work only while it is set.
	 */
	public static top_user mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a width, and reset to false in each onCreate
	 * so that a new instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised activity_create. It decides whether
	 * onCreate builds processBA, and it is passed to the sub as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built once by the first onCreate and reused by every later instance. Hooks
	 * and events go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, built in afterFirstLayout. It stays null until the layout is measured, and
	 * onResume relies on that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem, which is reached from AddMenuItem3 during _activity_create. A null
     * value means the menu has no items.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		// Only the first creation builds processBA and loads the hook subs. Later creations reuse
		// it and close a stale earlier instance, if one is still reachable.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.top_user");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (top_user).");
				p.finish();
			}
		}  
		// Runs on both branches, after processBA is known to exist.
		processBA.runHook("oncreate", this, null);
        
		mostCurrent = this;
        // Drops the old instance's BA so nothing uses it before afterFirstLayout registers the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The WaitForLayout runnable is posted here after 5 ms only when startFromActivity returns
        // true. Otherwise it is handed only to that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);

	}
    /**
     * Runs once per instance, from WaitForLayout. It returns at once if another instance became
     * current while the layout was being measured.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.top_user");
        
        // The registration is a weak reference, so the process BA does not keep this activity
        // alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL (only on the first creation) and CREATE with the runtime
        // objects, then rebinds _activity to this activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.top_user", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then _globals, which creates the wrappers (_pkado, _ulv_new,
        // _download, the list array) that _activity_create initializes. Raising create before this
        // step would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (top_user) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// activity_create can finish or replace this instance. Resume is raised only if this
		// instance is still the current one.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (top_user) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection, and only on SDK 11 or newer, so that the menu items added
        // during activity_create get built.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Creates the list lazily on the first item. Items keep the order in which they were added,
	 * and that order sets their menu order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button through reflection when an activity_actionbarhomeclick sub exists. A
	 * hook returning true takes over the whole menu; with no items the method returns false and no
	 * menu is shown.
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar get the show-as-action call. It goes through
                    // reflection and runs only on SDK 11 or newer.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased and "_click" is added. For example, the "forward" item
            // added in _activity_create raises forward_click, which reaches _forward_click below.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this fixed item id raises activity_actionbarhomeclick and consumes the selection. Every
    // other item goes to the superclass.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when the sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" from the UI thread, passing the item title as sender. It always
	 * reports the click as handled.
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
    public static Class<?> getObject() {
		return top_user.class;
	}
	/**
	 * Both caches start null, meaning the lookup has not run yet. The first key event fills them,
	 * so subExists runs once per instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// For key code 4 on SDK 18 or newer, the sub runs later from a posted runnable and the
			// key is consumed at once. Other keys run the sub inline and are consumed only if
			// runDirectly says so.
			if (keyCode == 4 && android.os.Build.VERSION.SDK_INT >= 18) {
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
		 * A null or true result from activity_keypress consumes the key. A false result with the
		 * back key finishes the activity and also consumes it. Any other false result returns
		 * false, so the default handling runs. For example, when _pkado is visible,
		 * _activity_keypress returns true and the key stops here.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Follows onKeyDown: a hook may consume the key first, and the activity_keyup result
		// decides next. A null or true result consumes the key.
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
		// Stores the new intent so that later getIntent calls return it, not the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early when the activity pauses before afterFirstLayout has run. In that case no
        // activity_pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (top_user) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userclosed argument is isFinishing(). True means the activity is going away, not
        // just being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // A paused but unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
		    previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so the next onCreate has no earlier instance to close.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised directly. While activityBA is still null,
        // afterFirstLayout raises resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. run raises activity_resume only if that same instance is still
     * current; if it paused again before the message ran, mostCurrent is null and nothing happens.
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
            BA.LogInfo("** Activity (top_user) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Polls every 5 ms on the main handler. It stops if the flag is already set or no instance is
	 * current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the subs build views. For
			// example, a measured 720 by 1184 root gets exactly those params.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA first, then to the hook, which receives only the two
         // codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
   /**
    * Raises the "globals" sub, which lands in _globals below.
    */
   private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	
    }
/**
 * Raises one activity_permissionresult event per permission, with true when its grant code is 0.
 * Two permissions give two events, in array order.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
for (int i = 0;i < permissions.length;i++) {
	Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
}
        
}
public static void initializeProcessGlobals() {
    // process globals are initialized centrally by the main module
    try {
        // Looks up the main class of the app package by reflection. Any failure is rethrown as a
        // RuntimeException, which aborts afterFirstLayout before activity_create.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
/**
 * Created in _process_globals and handed to _db_initialize in _activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _mybank = null;
/**
 * _isvheight1 is the page size, sent as limitval2 and set to 10 in _activity_create. _ioffset1 is
 * the offset, sent as offsetval2.
 */
public static int _isvheight1 = 0;
public static int _ioffset1 = 0;
public aria.photoshop.Photoshop _radius1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pkado = null;
/**
 * Parallel lists: index 0 holds ids, 1 images, 2 names and 3 scores. Position i in each list
 * belongs to the same row.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_new = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_new = null;
/**
 * Counts the page requests made by scrolling. It forms part of the item id given to each row.
 */
public static int _stop_new = 0;
/** True from a page request until its reply, so scrolling at the end asks for one page at a time. */
public static boolean _loading = false;
public com.telrozo.sh.fastnet.Fastnet _download = null;
/**
 * Banner image address from the "dl_aks_top" reply. _kado_click also hands it to another screen.
 */
public static String _image_adress = "";
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
public ir.dalmetia.namazyavaran.home _home = null;
public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
public ir.dalmetia.namazyavaran.all_d_cod _all_d_cod = null;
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
 * Loads the "fav" layout and opens the database. It starts the banner request and the first page
 * request, and sets up the list, action bar and fonts. Replies arrive later in
 * _download_ongetstringoklistener, so nothing here waits for data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("fav",mostCurrent.activityBA);
ir.dalmetia.namazyavaran.top_user._setanimation("file3","file4");
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,top_user._mybank);
mostCurrent._radius1.Initialize(processBA,"radius1");
top_user._isvheight1 = 10;
mostCurrent._pkado.Initialize(mostCurrent.activityBA,"pKADO");
// The banner address reply comes back with the tag "dl_aks_top" and is handled by case 0 of the
// listener.
mostCurrent._download.initialize(processBA,"download").BuildGetQuery(mostCurrent._all_d_cod._hostname+"/image_top_user.html","dl_aks_top").executRequesAsString();
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new,10);
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(222,222,222));
// Layout4 rows are 100 dip high, built by _new_layoutcreator and filled by _new_contentfiller.
mostCurrent._ulv_new.AddLayout("Layout4","new_LayoutCreator","new_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent(100),false);
mostCurrent._panel_new.AddView((android.view.View)(mostCurrent._ulv_new.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._panel_new.getHeight());
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr1.setObject((android.database.Cursor)(top_user._mybank.ExecQuery("SELECT * FROM login1 ")));
_cr1.setPosition(0);
_cr1.Close();
// Sends the first page request (offset 0, limit 10) and sets _loading.
ir.dalmetia.namazyavaran.top_user._loddb();
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence(mostCurrent._languageset.GetString("TopUser")));
mostCurrent._actionbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._actionbar.setSubTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.object.XmlLayoutBuilder _xlb = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_xlb = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.setObject((android.graphics.drawable.BitmapDrawable)(_xlb.GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable((android.graphics.drawable.Drawable)(_bd.getObject()));
anywheresoftware.b4a.objects.ConcreteViewWrapper _cons = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
_cons = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Applies the app font and size 15 to every TextView that exists now. List rows are created later
// and set their own font in _new_contentfiller.
anywheresoftware.b4a.BA.IterableList group5 = mostCurrent._activity.GetAllViewsRecursive();
int groupLen5 = group5.getSize()
;
for (int index5 = 0;index5 < groupLen5 ;index5++){
_view.setObject((android.view.View)(group5.Get(index5)));
_cons = _view;
 if (_cons.getObjectOrNull() instanceof TextView){
anywheresoftware.b4a.objects.LabelWrapper _t1 = null;
_t1 = new anywheresoftware.b4a.objects.LabelWrapper();
_t1.setObject((android.widget.TextView)(_view.getObject()));
_t1.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_t1.setTextSize(15);
 };
}
;
// The banner layout is 40% of the screen height. It is added as the first item, so it sits above
// every user row.
mostCurrent._ulv_new.AddLayout("Layout5","top_LayoutCreator","top_ContentFiller",anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA),false);
mostCurrent._ulv_new.AddItem("Layout5",0);
mostCurrent._pkado.setVisible(false);
anywheresoftware.b4a.object.XmlLayoutBuilder _xl2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b1 = null;
_xl2 = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_b1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b1.setObject((android.graphics.drawable.BitmapDrawable)(_xl2.GetDrawable("arrow_forward")));
// The item raises forward_click. The last argument sets addToBar, which onCreateOptionsMenu turns
// into an action bar button.
mostCurrent._activity.AddMenuItem3(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("\u0628\u0631\u06af\u0634\u062a"),"forward",_b1.getBitmap(),anywheresoftware.b4a.keywords.Common.True);
// Applies the Casablanca.ttf asset at size 16 to the views inside the toolbar.
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Casablanca.ttf"))),16);
return "";
}
/**
 * The back key with _pkado visible hides the panel and returns true, so the key is consumed. The
 * back key with the panel hidden finishes with a transition and returns false. Any other key
 * returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pkado.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pkado.setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
ir.dalmetia.namazyavaran.top_user._setanimation("file2","file1");
 };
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
 * After the slide animation ends, the panel's top moves down by 150% of the screen height, so it
 * stays out of view.
 */
public static String  _anim2_animationend() throws Exception{
mostCurrent._pkado.setTop((int) (mostCurrent._pkado.getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(150,mostCurrent.activityBA)));
return "";
}
/**
 * Handles both request replies. The tag picks the case: "dl_aks_top" maps to 0 and "job1" to 1,
 * and any other tag matches no case.
 */
public static String  _download_ongetstringoklistener(String _srt_result,String _tag) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
String[] _rows = null;
int _z = 0;
anywheresoftware.b4a.objects.collections.List _list1 = null;
String _id = "";
String _img = "";
String _name = "";
String _score = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A null result still hides the progress dialog above before returning, so a failed request does
// not leave the dialog on screen. An empty page (past the last user) adds nothing.
if (_srt_result== null || _srt_result.trim().equals("")) { 
if (true) return "";};
switch (BA.switchObjectToInt(_tag,"dl_aks_top","job1")) {
case 0: {
// Line breaks are removed from the reply so the stored address is one line.
mostCurrent._image_adress = _srt_result.replace("\n","");
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._image_adress);
// The banner row was filled at create time, before this address came: fill the rows again.
mostCurrent._ulv_new.RefreshContent();
 break; }
case 1: {
// Cleared only when a non-empty page arrives, which lets the scroll handler ask for the next page.
_loading = anywheresoftware.b4a.keywords.Common.False;
_rows = new String[0];
java.util.Arrays.fill(_rows,"");
// Each piece between "<hr>" separators is one row. Three rows in the reply give three pieces.
_rows = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_srt_result);
{
final int step116 = 1;
final int limit116 = (int) (_rows.length-1);
// The loop runs _z from 0 to _rows.length-1 inclusive, so each piece split off the response becomes
// one row. The first piece gets _z = 0.
for (_z = 0 ; (step116 > 0 && _z <= limit116) || (step116 < 0 && _z >= limit116); _z = ((int)(0 + _z + step116)) ) {
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Each piece must be a JSON array with at least four elements. For example, ["7","","A","120"]
// gives id "7", an empty image, name "A" and score "120"; the empty image makes _new_contentfiller
// load icon_min.png.
_parser.Initialize(_rows[_z]);
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _parser.NextArray();
_id = BA.ObjectToString(_list1.Get(0));
_img = BA.ObjectToString(_list1.Get(1));
_name = BA.ObjectToString(_list1.Get(2));
_score = BA.ObjectToString(_list1.Get(3));
// All four lists grow in the same order, so they stay aligned by index.
mostCurrent._list_new[0].Add((Object)(_id));
mostCurrent._list_new[1].Add((Object)(_img));
mostCurrent._list_new[2].Add((Object)(_name));
mostCurrent._list_new[3].Add((Object)(_score));
// The item id combines the page count and the position in the page. For example, _stop_new 2 and
// _z 2 give 2*10+2 = 22.
mostCurrent._ulv_new.AddItem("Layout4",(long) (_stop_new*10+_z));
 }
};
 break; }
}
;
return "";
}
/**
 * Closes the screen and applies the file2/file1 transition through _setanimation.
 */
public static String  _forward_click() throws Exception{
mostCurrent._activity.Finish();
ir.dalmetia.namazyavaran.top_user._setanimation("file2","file1");
return "";
}
/**
 * Gives each new instance fresh wrappers and eleven empty lists, and resets _loading, the offset
 * and the page count. A re-created activity therefore pages again from offset 0.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
_isvheight1 = 0;
_ioffset1 = 0;
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._radius1 = new aria.photoshop.Photoshop();
mostCurrent._pkado = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._list_new = new anywheresoftware.b4a.objects.collections.List[11];
{
int d0 = mostCurrent._list_new.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._panel_new = new anywheresoftware.b4a.objects.PanelWrapper();
_stop_new = 0;
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
mostCurrent._image_adress = "";
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
return "";
}
/**
 * Raised by the banner ImageView, whose event prefix is "kado". It stores the banner address in
 * home._image_post_1 and opens show_image.
 */
public static String  _kado_click() throws Exception{
mostCurrent._home._image_post_1 = _image_adress;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_image.getObject()));
return "";
}
/**
 * Sets _loading before sending, so the scroll handler does not send a second request. The offset
 * advances when the request is sent, not when the reply comes. For example, offset 0 with limit 10
 * is sent, and _ioffset1 becomes 10.
 */
public static String  _loddb() throws Exception{
_loading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._download.initialize(processBA,"download").BuildGetQuery(mostCurrent._all_d_cod._hostname+"/top_user.php","job1").addParametrs("limitval2",BA.NumberToString(_isvheight1)).addParametrs("offsetval2",BA.NumberToString(_ioffset1)).executRequesAsString();
_ioffset1 = _ioffset1+_isvheight1;
return "";
}
/**
 * Sets the panel that raised the click to white.
 */
public static String  _ms2_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Sets the panel that raised the click to white.
 */
public static String  _ms3_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Walks every view in the row panel and compares each view's id with seven resource ids. The
 * position of the matching id picks the case: textView 0, imageButton 1, and medal1 to medal5 give
 * 2 to 6. _index selects the row's entries in _list_new.
 */
public static String  _new_contentfiller(long _index,String _data,anywheresoftware.b4a.objects.PanelWrapper _p,int _tag) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xl = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view = null;
anywheresoftware.b4a.objects.LabelWrapper _w = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
com.hitex_glide.Hitex_Glide _glide = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_xl = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_view = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final anywheresoftware.b4a.BA.IterableList group11 = _p.GetAllViewsRecursive();
final int groupLen11 = group11.getSize()
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_view.setObject((android.view.View)(group11.Get(index11)));
_jo.setObject(_view.getObject());
// pick the view by its resource id
switch (BA.switchObjectToInt(_jo.RunMethod("getId",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_xl.GetResourceId("id","textView"),_xl.GetResourceId("id","imageButton"),_xl.GetResourceId("id","medal1"),_xl.GetResourceId("id","medal2"),_xl.GetResourceId("id","medal3"),_xl.GetResourceId("id","medal4"),_xl.GetResourceId("id","medal5"))) {
case 0: {
_w = new anywheresoftware.b4a.objects.LabelWrapper();
_w.setObject((android.widget.TextView)(_view.getObject()));
// The label shows the name and score from lists 2 and 3. Its tag keeps the id from list 0, which
// _score1_click reads back.
_w.setText(anywheresoftware.b4a.keywords.Common.ObjectToCharSequence("\u0646\u0627\u0645: "+BA.ObjectToString(mostCurrent._list_new[2].Get((int) (_index)))+anywheresoftware.b4a.keywords.Common.CRLF+"\u0627\u0645\u062a\u06cc\u0627\u0632 : "+BA.ObjectToString(mostCurrent._list_new[3].Get((int) (_index)))+" \u0627\u0645\u062a\u06cc\u0627\u0632"));
_w.setTag(mostCurrent._list_new[0].Get((int) (_index)));
_w.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
// A click on the label raises score1_click.
_reflector.SetOnClickListener(processBA,"score1_click");
 break; }
case 1: {
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1.setObject((android.widget.ImageView)(_view.getObject()));
// Shows the circled app icon first, then Glide replaces it. An empty image entry loads
// icon_min.png from the host; otherwise the stored address is loaded, in both cases
// circle-cropped.
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._radius1.GetCircleBitmap(mostCurrent._all_d_cod._app_icon(mostCurrent.activityBA).getBitmap())));
mostCurrent._imageview1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
if (BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_index))).equals("")) { 
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",mostCurrent._all_d_cod._hostname+"/icon_min.png").CircleCrop().Into(mostCurrent._imageview1);
 }else {
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_new[1].Get((int) (_index)))).CircleCrop().Into(mostCurrent._imageview1);
 };
 break; }
case 2: {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.setObject((android.widget.ImageView)(_view.getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
// Medal k shows asset (index+k).gif while that number is at most 5, and 6.png otherwise. For
// example, at index 1, medal1 gets 2.gif, medal3 gets 4.gif and medal5 gets 6.png.
if (_index==0) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"1.gif").Into(_imageview);
 }else if(_index==1) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.gif").Into(_imageview);
 }else if(_index==2) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.gif").Into(_imageview);
 }else if(_index==3) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.gif").Into(_imageview);
 }else if(_index==4) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.gif").Into(_imageview);
 }else {
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 };
// A click on any medal view raises "stars".
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
_reflector.SetOnClickListener(processBA,"stars");
 break; }
case 3: {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.setObject((android.widget.ImageView)(_view.getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
if (_index==0) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"2.gif").Into(_imageview);
 }else if(_index==1) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.gif").Into(_imageview);
 }else if(_index==2) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.gif").Into(_imageview);
 }else if(_index==3) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.gif").Into(_imageview);
 }else if(_index==4) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else {
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
_reflector.SetOnClickListener(processBA,"stars");
 break; }
case 4: {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.setObject((android.widget.ImageView)(_view.getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
if (_index==0) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"3.gif").Into(_imageview);
 }else if(_index==1) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.gif").Into(_imageview);
 }else if(_index==2) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.gif").Into(_imageview);
 }else if(_index==3) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==4) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else {
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
_reflector.SetOnClickListener(processBA,"stars");
 break; }
case 5: {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.setObject((android.widget.ImageView)(_view.getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
if (_index==0) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"4.gif").Into(_imageview);
 }else if(_index==1) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.gif").Into(_imageview);
 }else if(_index==2) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==3) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==4) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else {
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
_reflector.SetOnClickListener(processBA,"stars");
 break; }
case 6: {
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imageview.setObject((android.widget.ImageView)(_view.getObject()));
_glide = new com.hitex_glide.Hitex_Glide();
if (_index==0) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.gif").Into(_imageview);
 }else if(_index==1) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==2) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==3) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else if(_index==4) { 
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 }else {
_glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"6.png").Into(_imageview);
 };
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = _view.getObject();
_reflector.SetOnClickListener(processBA,"stars");
 break; }
}
;
 }
};
return "";
}
/**
 * Builds a row's views from the "other_activity" XML layout, using the all_d_cod helper.
 * _new_contentfiller then finds them by resource id.
 */
public static String  _new_layoutcreator(String _data,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_p,"other_activity");
return "";
}
/**
 * Slides _pkado down by the full screen height over 250 ms. _anim2_animationend then moves the
 * panel's real position.
 */
public static String  _pkado_click() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim2 = null;
_anim2 = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim2.InitializeTranslate(mostCurrent.activityBA,"anim2",anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
_anim2.setDuration(250);
_anim2.Start((android.view.View)(mostCurrent._pkado.getObject()));
return "";
}
/**
 * Creates the SQL object that _activity_create opens.
 */
public static String  _process_globals() throws Exception{
ir.dalmetia.namazyavaran.top_user._mybank = new anywheresoftware.b4a.sql.SQL();
return "";
}
/**
 * Reads the row id from the clicked label's tag and stores it in home._id3 before post_matn_user
 * starts.
 */
public static String  _score1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _x1 = null;
_x1 = new anywheresoftware.b4a.objects.LabelWrapper();
_x1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._id3 = BA.ObjectToString(_x1.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
return "";
}
/**
 * Looks up the named R$anim fields in the app package by reflection, then calls
 * overridePendingTransition on the current activity. For example, ("file2","file1") uses file2 as
 * the enter animation and file1 as the exit animation.
 */
public static String  _setanimation(String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _package = "";
int _enteranim = 0;
int _exitanim = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_package = "";
_enteranim = 0;
_exitanim = 0;
_package = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enteranim = (int)(BA.ObjectToNumber(_r.GetStaticField(_package+".R$anim",_enter)));
_exitanim = (int)(BA.ObjectToNumber(_r.GetStaticField(_package+".R$anim",_exit)));
_r.Target = _r.GetActivity(processBA);
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enteranim),(Object)(_exitanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static String  _top_contentfiller(long _index,String _data,anywheresoftware.b4a.objects.PanelWrapper _p,int _tag) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
_imageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The panel's first child is the ImageView added by _top_layoutcreator.
_imageview.setObject((android.widget.ImageView)(_p.GetView(0).getObject()));
// The banner loads whatever address the "dl_aks_top" response stored. Until that arrives, the
// address is the empty string set in _globals; the reply fills the rows again.
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",top_user.mostCurrent._image_adress).CenterCrop().Into(_imageview);
return "";
}
/**
 * Creates an ImageView with event prefix "kado", so its clicks reach _kado_click. It spans the
 * full width and 40% of the height, the same height the Layout5 item is given in _activity_create.
 */
public static String  _top_layoutcreator(String _data,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _kado_bnr = null;
_kado_bnr = new anywheresoftware.b4a.objects.ImageViewWrapper();
_kado_bnr.Initialize(mostCurrent.activityBA,"kado");
_kado_bnr.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_p.AddView((android.view.View)(_kado_bnr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA));
return "";
}
/**
 * Does nothing while the list has 5 items or fewer.
 */
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _fromtouch,boolean _down) throws Exception{
int _threshold = 0;
// load the next page once the list is scrolled down near its end
if (_totalitemcount>5) { 
_threshold = 0;
if (_totalitemcount==0) { 
_totalitemcount = 20;
 };
// Loading is triggered five rows before the end. With 20 rows the threshold is 15, so the next
// page is requested once the last visible row passes 15 while scrolling down.
_threshold = _totalitemcount-5;
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_firstvisibleitem));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_threshold));
// Needs a position past the threshold, a downward scroll and no request in flight. For example,
// with 11 items the threshold is 6; first visible 2 plus 5 visible gives 7 > 6, so page counting
// and _loddb run.
if (_firstvisibleitem+_visibleitemcount>_threshold && _down && _loading==anywheresoftware.b4a.keywords.Common.False) { 
_stop_new = _stop_new+1;
ir.dalmetia.namazyavaran.top_user._loddb();
 };
 };
return "";
}
}
