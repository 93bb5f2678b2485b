/*
 * Runs the main feed screen and holds the user-wide values that other screens read and set.
 * activity_create builds the action bar, drawer and swipe-to-refresh list and calls _task_new,
 * which posts a page request. The reply handler passes the page to all_d_cod._dl_post, which fills
 * _list_new and the list view, and the row filler reads those lists by index. Clicking a name,
 * picture or comments icon stores that row's tag in a process global before starting the screen
 * that uses it.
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
 * The social network: the user globals that the other screens read.
 */
public class home extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	/**
	 * The instance in front, set by onCreate and onResume and cleared by onPause; the static subs
	 * reach this screen's views only through it.
	 */
	public static home mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the process's first activity_create has run; it also decides whether onCreate
	 * builds processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate of the process and kept after that; sub names raised through it
	 * resolve to this class's static subs.
	 */
	public static BA processBA;
	/**
	 * Created by afterFirstLayout for this instance; onResume posts a resume only once it exists.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to a paused, unfinished instance, so a newer one can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Whether the key subs exist, looked up on the first key event and then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Sent as the user parameter of every feed page; empty until another screen sets it.
 */
public static String _username_me1 = "";
public static String _name_me = "";
public static int _itemdownload = 0;
/**
 * The same SQL object that main holds; see _process_globals.
 */
public static anywheresoftware.b4a.sql.SQL _mybank = null;
public static String _sreals1 = "";
public static String _active1 = "";
public static String _size_move = "";
/**
 * Hand-offs to the screens started from a row: _id3 takes the tapped author, _tagg_send the post
 * id and _image_post_1 the image URL, each stored just before the start.
 */
public static String _id3 = "";
public static String _tagg_send = "";
public static String _image_post_1 = "";
public static String _move_link = "";
public static boolean _delact3 = false;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reads strings and resource ids from the app's resources: titles and texts, plus the ids the row
 * filler uses to look up views.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
/**
 * The swipe-to-refresh container that holds _ulv_new; its refresh reloads the feed and its spinner
 * marks a pending page.
 */
public de.amberhome.strefresh.AHSwipeToRefresh _str = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _fab1 = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _fab2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _tablayout = null;
public anywheresoftware.b4a.objects.PanelWrapper _ads_panel = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
/**
 * Post fields as all_d_cod._dl_post fills them: 0 id, 1 name, 2 text, 3 author, 4 likes, 5 comment
 * count, 6 time, 7 image URL, 8 serial, 9 likers, 10 tags, 11 score, 12 new_time.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_new = null;
/**
 * Recreated by _globals; initialized with the prefix download, which routes its POST reply to
 * _download_onpoststringoklistener.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
public com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder _mdb = null;
public ir.dalmetia.namazyavaran.smdraweritem _drawer = null;
/** Pages of the feed loaded since the last reload (used in the row ids) and the next page's offset. */
public static int _stop_new = 0;
public static int _ioffset = 0;
/** True from a page request until its reply, so scrolling at the end asks for one page at a time. */
public static boolean _loading = false;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.dalmetia.namazyavaran.main _main = null;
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
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;

public static Class<?> getObject() {
		return home.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first instance in the process creates processBA and its sub table; later ones
        // finish a paused earlier instance instead.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.home");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Cleared until the new instance's activity BA is published in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that this instance's WaitForLayout runs the create sequence.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout wait is posted here 5 ms later; otherwise it is
        // not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Checks every 5 ms for a laid-out width, then runs the create sequence exactly once; with no
	 * current instance, it stops.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The runtime objects must exist before the globals and activity_create, which build views
		// through them.
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.home");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The globals run before activity_create, so the wrappers, _download and the drawer
        // builder it uses already exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create has read it, so a recreated screen gets FirstTime false.
		isFirst = false;
		// The resume event follows only if this instance is still the current one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that the drawer menu item added in activity_create appears;
        // reflection keeps older API levels out.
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
            // The home button is enabled only if an activity_actionbarhomeclick sub exists;
            // reflection errors are only printed.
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
		// Turns each item from addMenuItem into a menu entry; for this screen that is the
		// drawer_menu item, whose click raises drawer_menu_click.
		for (B4AMenuItem mi : menuItems) {
			MenuItem miwrap = menu.add(mi.title);
			if (mi.drawable != null)
				miwrap.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged for the bar are placed on the action bar.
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
     // Only this item id is consumed as the home button; other ids reach the superclass.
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
     // Always true, so the menu is shown whatever the hook does.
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
			// From API 18 on, back is answered later on the handler and reported as consumed now,
			// so _activity_keypress can close the drawer or let the screen finish, but the key
			// never reaches the superclass.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys go through the sub at once and reach the superclass only if it
				// returned False for a key other than back.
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
			// A null result counts as handled. Example: back with the drawer open gets True and
			// the screen stays; with the drawer closed it gets False and the screen finishes.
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
		// Key-up uses the same caching and is consumed unless the sub returns False.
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
		// Kept so that getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Without _activity, the create sequence never ran, so no pause is reported.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // No instance is current from here until onResume, so a static sub run in between would
        // find mostCurrent null.
        mostCurrent = null;
        // A pause without finishing is remembered weakly, so a later onCreate can finish this
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the destroyed instance, so no later onCreate tries to finish it.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //null until afterFirstLayout has run
        	// Posted so that activity_resume runs after onResume and its hooks return.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only if the instance it was made for is still current; a
     * pause in between cancels it.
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
            BA.LogInfo("** Activity (home) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The runtime gets the full result; the hooks get only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		 // Raising globals runs _globals below.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Reports each permission separately, true for a zero result, which Android uses for
        // granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // main's class is found by name from the package; a failure becomes an unchecked
                // exception that stops the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Runs once per process, so these values outlive instances of this screen and let other screens
 * read and set them.
 */
public static String  _process_globals() throws Exception{
_username_me1 = "";
_name_me = "";
// rows in one page of a post list
_itemdownload = 10;
// the same database that main opens
_mybank = main._mybank;
_sreals1 = "";
// contains "ok" once the server has blocked this user
_active1 = "";
// largest video to send, in MB; "-1" blocks sending videos
_size_move = "20";
_id3 = "";
_tagg_send = "";
_image_post_1 = "";
_move_link = "";
_delact3 = false;
return "";
}
/**
 * Rebuilds all wrappers and resets paging, so each new instance starts from the first page with
 * empty lists.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._str = new de.amberhome.strefresh.AHSwipeToRefresh();
mostCurrent._fab1 = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
mostCurrent._fab2 = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
mostCurrent._tablayout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ads_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._list_new = new anywheresoftware.b4a.objects.collections.List[13];
{
int d0 = mostCurrent._list_new.length;
// Each of the 13 slots gets its own empty List before _list_initialize runs.
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_new[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._drawer = new ir.dalmetia.namazyavaran.smdraweritem();
_stop_new = 0;
_ioffset = 0;
_loading = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Order: layout, registration, action bar and menu, lists and list view, then the drawer and
// finally the first page, which needs all of them.
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
// registered, so that the drawer's exit item finishes this screen too
mostCurrent._all_d_cod._addthis(mostCurrent.activityBA,mostCurrent._all_d_cod._getthis(mostCurrent.activityBA,getObject()));
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AppName")));
// the menu button on the action bar opens the drawer
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("home_Menu")),"drawer_menu",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home_menu.png").getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fab1.setIcon(uk.co.martinpearman.b4a.androidresources.AndroidResources.GetAndroidDrawable("ic_menu_edit"));
mostCurrent._fab2.setIcon(uk.co.martinpearman.b4a.androidresources.AndroidResources.GetAndroidDrawable("ic_menu_search"));
mostCurrent._tablayout.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(238,238,238));
// Fills ads_panel with the adadlayout XML layout.
new anywheresoftware.b4a.object.XmlLayoutBuilder().LoadXmlLayout(mostCurrent.activityBA,(android.view.ViewGroup)(mostCurrent._ads_panel.getObject()),"adadlayout");
// _dl_post fills 13 lists (0 to 12)
mostCurrent._all_d_cod._list_initialize(mostCurrent.activityBA,mostCurrent._list_new,12);
// The prefix ulv_new routes scrolling to _ulv_new_scrolled.
mostCurrent._ulv_new.Initialize(mostCurrent.activityBA,(byte) (0),0,"","ulv_new");
mostCurrent._ulv_new.SetPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
mostCurrent._ulv_new.setDividerHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._ulv_new.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(222,222,222));
// The list sits inside the swipe container, whose pull raises str_refresh below.
mostCurrent._str.AddView((android.view.View)(mostCurrent._ulv_new.getObject()));
mostCurrent._str.SetColorScheme(anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_drawer_build();
// The first page goes out last, once the lists and the list view exist.
_task_new();
return "";
}
public static String  _drawer_build() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
_tf = mostCurrent._all_d_cod._myfont(mostCurrent.activityBA);
// The prefix drawer routes item clicks to _drawer_itemclick.
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"drawer");
// The drawer opens from the right.
mostCurrent._mdb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._drawer._initialize(mostCurrent.activityBA,mostCurrent._mdb);
mostCurrent._drawer._addsectiondraweritem(mostCurrent._languageset.GetString("AppName"),anywheresoftware.b4a.keywords.Common.False,_tf);
// identifiers: 1 top users, 2 my posts, 3 edit profile, 4 blocked users, 5 exit
mostCurrent._drawer._addprimarydraweritem(mostCurrent._languageset.GetString("TopUser"),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,1,"",_tf);
mostCurrent._drawer._addprimarydraweritem(mostCurrent._languageset.GetString("home_MyPosts"),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,2,"",_tf);
mostCurrent._drawer._addprimarydraweritem(mostCurrent._languageset.GetString("Edit_Profile"),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,3,"",_tf);
mostCurrent._drawer._addprimarydraweritem(mostCurrent._languageset.GetString("Users_kicks"),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,4,"",_tf);
// An empty section sets the exit item apart from the rest.
mostCurrent._drawer._addsectiondraweritem("",anywheresoftware.b4a.keywords.Common.True,_tf);
mostCurrent._drawer._addprimarydraweritem(mostCurrent._languageset.GetString("home_Exit"),anywheresoftware.b4a.keywords.Common.Null,anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,5,"",_tf);
mostCurrent._mdb.Build();
return "";
}
public static String  _drawer_menu_click() throws Exception{
// Toggles: the same menu item opens a closed drawer and closes an open one.
if (mostCurrent._mdb.getDrawerOpen()) { 
mostCurrent._mdb.CloseDrawer();
 }else {
mostCurrent._mdb.OpenDrawer();
 };
return "";
}
public static String  _drawer_itemclick(int _position,int _identifier) throws Exception{
// The identifiers come from _drawer_build; any other value does nothing.
switch (_identifier) {
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._top_user.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_allpost_me.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._edit_profile.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._cick_users.getObject()));
 break; }
case 5: {
mostCurrent._all_d_cod._exitall(mostCurrent.activityBA);
 break; }
}
;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// back closes an open drawer first
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._mdb.getDrawerOpen()) { 
mostCurrent._mdb.CloseDrawer();
return anywheresoftware.b4a.keywords.Common.True;
 };
// False lets the lifecycle code finish the screen on back and pass other keys on.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// edit_profile deleted the account: back to main, which reads the user again
if (_delact3) { 
_delact3 = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _fab1_click() throws Exception{
// The edit button opens send_matn_; the search button below opens ser.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._send_matn_.getObject()));
return "";
}
public static String  _fab2_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ser.getObject()));
return "";
}
public static String  _task_new() throws Exception{
// Set before posting, so scrolling cannot start a second page while this one is pending; the
// spinner shows the same state.
_loading = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.True);
// POSTs the page size, the offset and the user name; the reply comes back under the tag dl_new.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/home_app/new_post.php","dl_new").addParametrs("limitval2",BA.NumberToString(_itemdownload)).addParametrs("offsetval2",BA.NumberToString(_ioffset)).addParametrs("user",_username_me1).executRequesAsString();
return "";
}
public static String  _download_onpoststringoklistener(String _result,String _tag) throws Exception{
int _before = 0;
// Replies with any other tag leave _loading and the spinner untouched.
if ((_tag).equals("dl_new")) { 
_loading = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._str.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
// The size before parsing lets the check below tell whether this page added any posts.
_before = mostCurrent._list_new[0].getSize();
// Appends the page's fields to the 13 lists and its rows to the list view, passing the page count
// on.
mostCurrent._all_d_cod._dl_post(mostCurrent.activityBA,_result,mostCurrent._list_new,mostCurrent._ulv_new,_stop_new,"new");
// an ad row after every tenth post
if (mostCurrent._list_new[0].getSize()>_before) { 
// The new size is passed on, so the ad code sees how many posts there are now.
mostCurrent._all_d_cod._adad(mostCurrent.activityBA,mostCurrent._ulv_new,mostCurrent._list_new[0].getSize());};
 };
return "";
}
public static String  _str_refresh() throws Exception{
int _i = 0;
// reloads the feed from its first page
{
final int step1 = 1;
// 12 is the last index, so all 13 lists are cleared.
final int limit1 = 12;
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 ) {
mostCurrent._list_new[_i].Clear();
 }
};
// The lists and the rows are cleared together, so every row's index stays valid.
mostCurrent._ulv_new.ClearContent(mostCurrent.activityBA);
// The offset and the page count go back to zero, so the next request fetches the first page.
_ioffset = 0;
_stop_new = 0;
_task_new();
return "";
}
public static String  _ulv_new_scrolled(int _firstvisibleitem,int _visibleitemcount,int _totalitemcount,boolean _attop,boolean _atbottom) throws Exception{
// pull-to-refresh only while the list is at its top
mostCurrent._str.setEnabled(_attop);
// the last visible row among the last five: load the next page
if (_totalitemcount>5 && _firstvisibleitem+_visibleitemcount>_totalitemcount-5 && _atbottom && _loading==anywheresoftware.b4a.keywords.Common.False) { 
// The offset and the page count move on before the request. Example: with ten posts a page, the
// first scroll to the end sends offset 10 and makes _stop_new 1.
_ioffset = _ioffset+_itemdownload;
_stop_new = _stop_new+1;
_task_new();
 };
return "";
}
public static String  _new_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Every post row is inflated from the home_activity XML layout; the filler finds its views by
// resource id.
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel,"home_activity");
return "";
}
public static String  _new_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4j.object.JavaObject _row = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.agraham.reflection.Reflection _rl = null;
String _image = "";
int _i = 0;
// The row value is used directly as the index into the lists.
_i = (int) (_index);
_row = new anywheresoftware.b4j.object.JavaObject();
_row.setObject((Object)(_panel.getObject()));
// name: tagged with the author, opens post_matn_user
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Each view is looked up by resource id in the inflated row, so the layout must keep these ids.
_lb.setObject((android.widget.TextView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","title"))})));
_lb.setText(BA.ObjectToCharSequence(mostCurrent._list_new[1].Get(_i)));
// The author from list 3 becomes the name label's tag, which r_name1_click reads.
_lb.setTag(mostCurrent._list_new[3].Get(_i));
_lb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_rl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rl.Target = (Object)(_lb.getObject());
// Clicks on the name go to r_name1_click through processBA.
_rl.SetOnClickListener(processBA,"r_name1_click");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","matn"))})));
_lb.setText(BA.ObjectToCharSequence(mostCurrent._list_new[2].Get(_i)));
_lb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_lb.setTextSize((float) (mostCurrent._all_d_cod._txtsize(mostCurrent.activityBA)));
_lb.setTextColor(mostCurrent._all_d_cod._color(mostCurrent.activityBA));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","profile_image"))})));
// The author's avatar URL: for author 42 it is <host>/up/42.png?<_time>.
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",mostCurrent._all_d_cod._hostname+"/up/"+BA.ObjectToString(mostCurrent._list_new[3].Get(_i))+".png?"+mostCurrent._all_d_cod._time).Into(_iv);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","profile_image1"))})));
// profile_image1 always gets the bundled profile1.png, scaled to 50 dip.
_iv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profile1.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(50)).getObject());
// the post's image: tagged with its URL, opens show_image; hidden when the post has none
_image = BA.ObjectToString(mostCurrent._list_new[7].Get(_i));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","image_post"))})));
_iv.setTag((Object)(_image));
// The placeholder is set before the load, so the view does not keep a picture from an earlier fill
// while the new one loads.
_iv.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"image-not-found.png",anywheresoftware.b4a.keywords.Common.DipToCurrent(200),anywheresoftware.b4a.keywords.Common.DipToCurrent(200)).getObject());
_iv.setVisible((_image).equals("")==anywheresoftware.b4a.keywords.Common.False);
if ((_image).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",_image).CenterCrop().Into(_iv);};
_rl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rl.Target = (Object)(_iv.getObject());
_rl.SetOnClickListener(processBA,"imagev1_click");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","time"))})));
// The post time from list 6 is passed through _utils before it is shown.
_lb.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[6].Get(_i)),anywheresoftware.b4a.keywords.Common.True)));
_lb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","imageView_time"))})));
_iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"time.png").getObject());
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","textView4"))})));
// Likes from list 4 and comments from list 5, each followed by its word from the resources, go
// through _utils the same way.
_lb.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[4].Get(_i))+" "+mostCurrent._languageset.GetString("Like"),anywheresoftware.b4a.keywords.Common.True)));
_lb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","coment"))})));
_lb.setText(BA.ObjectToCharSequence(mostCurrent._all_d_cod._utils(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._list_new[5].Get(_i))+" "+mostCurrent._languageset.GetString("Comment"),anywheresoftware.b4a.keywords.Common.True)));
_lb.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
// the comments icon: tagged with the post id, opens nazarat
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_row.RunMethod("findViewById",new Object[]{(Object)(mostCurrent._languageset.GetResourceId("id","imageButton"))})));
_iv.SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comments2.png").getObject());
_iv.setTag(mostCurrent._list_new[0].Get(_i));
_rl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rl.Target = (Object)(_iv.getObject());
_rl.SetOnClickListener(processBA,"coments_click");
return "";
}
public static String  _add_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Ad rows use the adadlayout XML layout; their filler below sets nothing.
mostCurrent._all_d_cod._xmllayoutbuilders(mostCurrent.activityBA,_panel,"adadlayout");
return "";
}
public static String  _add_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
return "";
}
public static String  _r_name1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that was clicked; its tag is the author set by the filler.
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_id3 = BA.ObjectToString(_lb.getTag());
// _id3 is stored before the start, so it is in place when post_matn_user runs.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._post_matn_user.getObject()));
return "";
}
public static String  _coments_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The post id tag from list 0 is handed over through _tagg_send.
_tagg_send = BA.ObjectToString(_iv.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
public static String  _imagev1_click(Object _sender) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The image URL tag is handed over through _image_post_1 before show_image starts.
_image_post_1 = BA.ObjectToString(_iv.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._show_image.getObject()));
return "";
}
}
