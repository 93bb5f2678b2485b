/*
 * Runs the app's home screen as an Android activity on the B4A runtime. The lifecycle methods at
 * the top build a process-wide context once and a per-activity context after the first layout
 * pass. They then raise events by name ("activity_create", "globals", "download", …), which land
 * in the static underscore-prefixed handlers below. activity_create loads the base layout and
 * posts a slider request. The rest of the scrolling page is built only when that reply reaches
 * _download_onpoststringoklistener, each view placed from the bottom of the one above. Static
 * fields carry the state shared by handlers, timers and the payment dialog, reached through
 * mostCurrent while an instance is live.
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
 * Implements B4AActivity so the runtime can add menu items and route events to this activity;
 * every handler below is static and reaches per-instance views only through mostCurrent.
 */
public class home1 extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while no instance is in
	 * the foreground; the static handlers dereference it and so must only run while an instance is
	 * current.
	 */
	public static home1 mostCurrent;
	/**
	 * Reset to false in every onCreate and set once WaitForLayout sees a measured layout, so
	 * afterFirstLayout runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it selects
	 * building processBA in onCreate and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate of the process and reused by every later instance, so event
	 * routing survives activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, still null until afterFirstLayout runs; onResume and onPause test this
	 * and _activity to tell whether the instance got that far.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items were added, and onCreateOptionsMenu then
     * reports no menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Tri-state cache: null until the first key down, then whether an activity_keypress handler
     * exists, so the lookup happens only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * _timers, _timers1 and _timers2 move _slider_top to pages 0, 1 and 2 respectively, and each
     * tick arms the next timer from _posation3; they are process globals, so they outlive the
     * activity.
     */
    public static anywheresoftware.b4a.objects.Timer _timers = null;
public static anywheresoftware.b4a.objects.Timer _timers1 = null;
public static anywheresoftware.b4a.objects.Timer _timers2 = null;
/**
 * Turns the _pb pages. One per process: a later slider reply initializes it again instead of adding a timer.
 */
public static anywheresoftware.b4a.objects.Timer _timera = null;
/**
 * Created once per process in _process_globals and initialized lazily in activity_create with the
 * "ZP" event prefix that the _zp_result handlers below match.
 */
public static ir.dalmetia.namazyavaran.zarinpalpurchase _zp = null;
/**
 * Holds "1" to "4", set by the panel click handlers just before they start _moshavere.
 */
public static String _pnlname = "";
public static String _typee = "";
/**
 * Holds the label for the tapped category, set by _ofline_btn_itemclick before it starts
 * _ofline_list_by_catagory.
 */
public static String _catagory1 = "";
public static String _catagory = "";
/**
 * Set true in activity_create and cleared by any slider timer tick; while it is true, a slider
 * page change re-enables _timers.
 */
public static boolean _first1 = false;
/**
 * Last page reported by _slider_top_pagechanged; the three timer ticks read it to choose which
 * timer to arm next.
 */
public static int _posation3 = 0;
/**
 * Number of slider records counted by the last "dl_aks_aslide" reply; _timera wraps back to page 0
 * when the next page would reach it.
 */
public static int _allbaner = 0;
/**
 * Last _pb page reported by _pb_onpagechanged, so _timera advances from wherever the user left the
 * slider.
 */
public static int _posations3 = 0;
public static String _adress = "";
public static String _phonenumber = "";
public static String _postalcod = "";
/**
 * Set only when the payment form passes validation and consumed once by
 * _zp_resultverificationpayment, so one confirmed form leads to at most one posted payment record.
 */
public static boolean _firsttime3 = false;
/**
 * Filled from the "ZarinPalMerchantID" reply with CRLF and spaces removed; it stays "" until that
 * reply arrives.
 */
public static String _zarinpalmerchantid_string = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The inner panel of this scroll view hosts every view the slider reply adds, and its height is
 * set at the end of that build so the whole page scrolls.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public aria.photoshop.Photoshop _radus = null;
public de.amberhome.viewpager.AHViewPager _slider_top = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _abasalt_top_image = null;
public anywheresoftware.b4a.objects.AnimationWrapper _anim1 = null;
public com.porya.pagerbullet.PagerBulletAdapter _pa = null;
public com.porya.pagerbullet.PagerBulletWrapper _pb = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview_slider_top2 = null;
/**
 * Five lists are created by _globals, but the slider reply initializes only entries 0 to 2 and
 * fills only entry 1, with each record's image URL.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_slider_top = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1uu5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _home_top_bg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _home_logo_top = null;
/**
 * Filled with 0 to 6 by the slider reply; its size of 7 is the item count of the category strip,
 * matching the seven positions handled in _ofline_btn_itemclick.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
/**
 * One index per ad record from the "dlads" reply; its size is the banner's item count.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist_ads = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lbmobile = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sp_toman = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lbname_father = null;
public anywheresoftware.b4a.objects.EditTextWrapper _lbname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _home_logo_top_bg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _line_top_slider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _line_butom_slider = null;
/**
 * Index 0 holds each ad's tag, opened by the market call in _ads_baner_itemclick, and index 1
 * holds its image URL; the two grow in step, one entry per record.
 */
public anywheresoftware.b4a.objects.collections.List[] _list_ads = null;
/**
 * Built with event prefix "Ads_baner", which routes the recycler callbacks to the _ads_baner_*
 * handlers below.
 */
public wir.hitex.recycler.Hitex_LayoutView _ads_baner = null;
/**
 * A single request object is re-initialized for every request with event "download" and a job
 * name, so all replies meet in _download_onpoststringoklistener and are told apart only by that
 * job string.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
public com.hitex_glide.Hitex_Glide _glide = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * References to the app's other activities and modules; handlers pass their getObject() to
 * StartActivity or write shared fields on them, such as _home._tagg_send.
 */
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
 * Returns this class; it identifies the activity to StartActivity-style calls and to
 * _zp._initialize and _all_d_cod._getthis.
 */
public static Class<?> getObject() {
		return home1.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds the shared context and records the display
        // density; every later creation reuses both.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.home1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A lingering earlier instance, one that paused without finishing, is finished here so
			// two home screens are never kept at once.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home1).");
				p.finish();
			}
		}
        // Hooks run before mostCurrent is switched, so they see the new instance before any event
        // does.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the shared activity context until afterFirstLayout installs this instance's, so
        // nothing reaches the previous activity through it in the meantime.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll does its work for this instance even if an earlier
		// instance finished its own layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; only when the helper returns true is the first
        // poll posted here, 5 ms out.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once; it stops quietly if the work is already done or no instance is current, for example
	 * after a pause.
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
			// Pins the layout params to the measured pixel size before any layout is loaded into
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current while the poll was waiting; only the current
        // one may build its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.home1");
        
        // Published as a weak reference so the shared process context doesn't keep this activity
        // alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell-mode runs raise SHELL (first time only) and CREATE with all the contexts, then
        // rebind the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.home1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then this activity's globals; _globals creates the wrappers
        // that activity_create uses, so reversing or dropping either step leaves activity_create
        // working on nulls.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home1) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with the first-time flag; isFirst is cleared right after, so only
        // the first instance of the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, which pauses it and
		// clears mostCurrent; the resume step is then skipped.
		if (this != mostCurrent)
			return;
        // The first resume is raised here rather than from onResume, because onResume skips its
        // ResumeMessage while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks for the options menu to be rebuilt through reflection, so items added during
        // activity_create show up.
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists, so taps on it have somewhere to go.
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
                    // Items marked addToBar ask to be shown in the action bar (show-as-action
                    // value 1); failures on this reflective call are only printed.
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
     // Only this one item id is routed to activity_actionbarhomeclick and consumed; every other
     // item goes to the default handling.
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
     // Always returns true, so the menu is shown whatever the hook did.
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
       // The focus change is forwarded only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as sender and always reports the click as
	 * consumed.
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
	 * Runs activity_keypress for one key code. A null or true result means handled. A false result
	 * for Back finishes the activity and counts as handled, while false for any other key lets the
	 * caller use the default handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// Example: with _activity_keypress below, Back calls Finish and returns false, so this
			// path also calls finish() and reports the key as handled.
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
		// Replaces the intent returned by getIntent, so later reads of the starting intent see the
		// newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance paused before its first layout never raised activity_create, so it raises no
        // pause either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing is reported as UserClosed: true when the activity is finishing, false when
        // it is only going to the background.
        BA.LogInfo("** Activity (home1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on the static handlers, WaitForLayout and ResumeMessage treat this instance as
        // gone.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, so a destroyed activity is never the one a later onCreate
		// tries to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Later resumes are raised on a posted message; the first is raised from afterFirstLayout
        // instead.
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs; a pause or a newer instance in between cancels it.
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
            BA.LogInfo("** Activity (home1) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to the runtime first; the hook then gets only the request and result
        // codes, not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to recreate this instance's view wrappers
	 * and lists.
	 */
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with a granted flag that is
        // true when its result is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Runs initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
public static String  _ab_logo2_click() throws Exception{
// Opens the offline category list without setting _catagory, so that screen sees whatever the last
// category tap left.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofline_list_by_catagory.getObject()));
return "";
}
/**
 * Copies the tapped image's tag into _home._tagg_send before starting _nazarat, so that screen can
 * read which item was tapped.
 */
public static String  _abasalt_top_image_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
/**
 * Builds the static part of the screen and starts the first request. The dynamic page below the
 * slider is not built here: it appears only when the "dl_aks_aslide" reply arrives, so offline
 * starts show only this static part.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _msg = null;
int _k4 = 0;
// Loaded before any view field is touched, since the views used below are expected to come from
// this layout.
mostCurrent._activity.LoadLayout("abasalt_sv",mostCurrent.activityBA);
mostCurrent._itemlist.Initialize();
mostCurrent._itemlist_ads.Initialize();
mostCurrent._scrollview1.setColor(0xFFEEEFEF);
mostCurrent._scrollview1.getPanel().setColor(0xFFEEEFEF);
// _zp is initialized only once per process; its "ZP" prefix matches the _zp_resultpaymentrequest
// and _zp_resultverificationpayment handlers in this file.
if (anywheresoftware.b4a.keywords.Common.Not(_zp.IsInitialized())) { 
_zp._initialize(processBA,"ZP",(Object)(getObject()));};
_zp._verificationpayment(mostCurrent._activity.GetStartingIntent());
// Passes the result of _all_d_cod._getthis for this class back into _all_d_cod._addthis.
mostCurrent._all_d_cod._addthis(mostCurrent.activityBA,mostCurrent._all_d_cod._getthis(mostCurrent.activityBA,getObject()));
mostCurrent._radus.Initialize(processBA,"");
// One full turn of the logo background every 4000 ms; _anim1_animationend starts it again, so the
// rotation loops.
mostCurrent._anim1.InitializeRotateCenter(mostCurrent.activityBA,"anim1",0,360,(android.view.View)(mostCurrent._home_logo_top_bg.getObject()));
mostCurrent._anim1.setDuration(4000);
mostCurrent._anim1.Start((android.view.View)(mostCurrent._home_logo_top_bg.getObject()));
// A 3000 ms interval is set here, but the timer is started only by _slider_top_pagechanged while
// _first1 is true.
_timers.Initialize(processBA,"timers",3000);
_first1 = anywheresoftware.b4a.keywords.Common.True;
if ((mostCurrent._all_d_cod._isconnectedtointernet(mostCurrent.activityBA))) { 
// Posts the slider request with job "dl_aks_aslide", sending a profile value from
// _all_d_cod._profile_me(…, 4) as the category.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname +"/home_app/slider_top.php","dl_aks_aslide").addParametrs("user","demo_user").addParametrs("type","top").addParametrs("catagory",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,4)).executRequesAsString();
// The progress dialog can't be cancelled by the user; it is hidden only when case 1 of the reply
// handler runs.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("در حال بارگذاری"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"برای نمایش بعضی قسمت ها نیاز به اینترنت دارید");
 };
// the welcome dialog is shown only on the first run
if ((anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"madahi.txt")==anywheresoftware.b4a.keywords.Common.False)) { 
// The file is written before the dialog is built, so later starts find it and skip the welcome.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"madahi.txt","Some text");
_msg = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_msg.Initialize(mostCurrent.activityBA,"msg");
// Both typeface arguments use the same font from _all_d_cod; the dialog has a single positive
// button and no handler is needed to close it.
_msg.Title(BA.ObjectToCharSequence("خوش آمدید")).Content(BA.ObjectToCharSequence("به برنامه اموزش مداحی خوش مدید."+anywheresoftware.b4a.keywords.Common.CRLF+"جهت ورود به شبکه اجتماعی ایکن بالای صفحه را لمس کنید")).Typeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject(),mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()).Theme(_msg.THEME_LIGHT).PositiveText(BA.ObjectToCharSequence("فهمیدم")).Build().Show();
 };
{
final int step124 = 1;
// Initializes all five ad lists so the "dlads" reply can append to entries 0 and 1; for a length
// of 5 the loop runs _k4 = 0 to 4.
final int limit124 = (int) (mostCurrent._list_ads.length-1);
for (_k4 = 0 ; (step124 > 0 && _k4 <= limit124) || (step124 < 0 && _k4 >= limit124); _k4 = ((int)(0 + _k4 + step124)) ) {
mostCurrent._list_ads[_k4].Initialize();
 }
};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes the activity here; returning false makes HandleKeyDelayed call finish again for
// Back and lets other keys take the default path.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Nothing is saved on pause; the slider timers are process globals and keep running.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// The starting intent is checked on every resume, so returning to this screen after an external
// payment page feeds the callback into _zp._verificationpayment.
_intent = mostCurrent._activity.GetStartingIntent();
_zp._verificationpayment(_intent);
try {
// Restarting the logo animation can throw if the views were not set up; the error is recorded and
// logged rather than stopping the resume.
mostCurrent._anim1.Start((android.view.View)(mostCurrent._home_logo_top_bg.getObject()));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The banner shows one item per entry in _itemlist_ads, so it is empty until the "dlads" reply
 * arrives.
 */
public static int  _ads_baner_getitemcount() throws Exception{
if (true) return mostCurrent._itemlist_ads.getSize();
return 0;
}
/**
 * The panel tag, which comes from _list_ads[0] in the bind step, is passed to one of two market
 * calls; _all_d_cod._market equal to "bazar" picks the first, and any other value picks the
 * second.
 */
public static String  _ads_baner_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _ariamraket = null;
_ariamraket = new anywheresoftware.b4a.ariagplib.AriaMarkets();
if ((mostCurrent._all_d_cod._market.equals("bazar"))) { 
_ariamraket.Cafebazaar_SafheBarname(BA.ObjectToString(_panel.getTag()));
 }else {
_ariamraket.Myket_SafheBarname(BA.ObjectToString(_panel.getTag()));
 };
return "";
}
/**
 * The image view is child 0, added by _ads_baner_oncreateviewholder. Its picture is loaded from
 * the URL in _list_ads[1] and the panel is tagged with the matching _list_ads[0] entry, so both
 * lists must have an entry at every position.
 */
public static String  _ads_baner_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(_panel.GetView(0).getObject()));
new com.hitex_glide.Hitex_Glide().Load(mostCurrent.activityBA,"http",BA.ObjectToString(mostCurrent._list_ads[1].Get(_position))).Into(_image);
_panel.setTag(mostCurrent._list_ads[0].Get(_position));
// Sizes the cell at 70% by 41% of the screen width, which leaves margin around the 65% by 38%
// image placed at 10 dip, 5 dip.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent(41,mostCurrent.activityBA));
_panel.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA));
return "";
}
/**
 * Each cell gets one fill-gravity image view, which must stay child 0 for the bind step to find
 * it.
 */
public static String  _ads_baner_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"");
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_panel.AddView((android.view.View)(_image.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(10),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.PerXToCurrent(65,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(38,mostCurrent.activityBA));
return "";
}
public static String  _anim1_animationend() throws Exception{
mostCurrent._anim1.Start((android.view.View)(mostCurrent._home_logo_top_bg.getObject()));
return "";
}
/**
 * Dispatches on the tag set when the slider reply built the icons and labels ("telegram", "insta",
 * "web", "tel"); an icon and its caption share a handler. A tag outside these four does nothing.
 */
public static String  _canals_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
b4a.example.persianlib _p = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_p = new b4a.example.persianlib();
_p._initialize(mostCurrent.activityBA);
if ((_lb1.getTag().equals((Object)("telegram")))) { 
_p._opentelegramuser("sample_channel");
 }else if ((_lb1.getTag().equals((Object)("insta")))) { 
_p._openinstagramuser("p/BaeLlBun_b5/");
 }else if ((_lb1.getTag().equals((Object)("web")))) { 
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_pi.OpenBrowser("http://site.example")));
 }else if ((_lb1.getTag().equals((Object)("tel")))) { 
_p._opentelegramuser("sample_user");
 };
return "";
}
/**
 * Single reply handler for every request made through _download. The job string picks the branch:
 * "dlads" 0, "dl_aks_aslide" 1, "add_to_zarinpal_data" 2, "ZarinPalMerchantID" 3. An unknown job
 * does nothing, a null reply is ignored, and exceptions in any branch are logged.
 */
public static String  _download_onpoststringoklistener(String _res,String _job) throws Exception{
String[] _tempstrarray = null;
int _k1 = 0;
int _k3 = 0;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _list3 = null;
anywheresoftware.b4a.objects.collections.List _listusers = null;
wir.hitex.recycler.Hitex_Utils _u1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _heat = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.ImageViewWrapper _line_top_scroler = null;
wir.hitex.recycler.Hitex_LayoutView _ofline_btn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _line_butom_scroler = null;
anywheresoftware.b4a.objects.ImageViewWrapper _end_line = null;
float _ah = 0f;
anywheresoftware.b4a.objects.ImageViewWrapper _hamrah = null;
float _h2 = 0f;
anywheresoftware.b4a.objects.ImageViewWrapper _text_1 = null;
float _h3 = 0f;
anywheresoftware.b4a.objects.LabelWrapper _zarinpal = null;
anywheresoftware.b4a.objects.LabelWrapper _z2 = null;
anywheresoftware.b4a.objects.LabelWrapper _canals = null;
anywheresoftware.b4a.objects.LabelWrapper _tel = null;
anywheresoftware.b4a.objects.LabelWrapper _instagram = null;
anywheresoftware.b4a.objects.LabelWrapper _insta = null;
anywheresoftware.b4a.objects.LabelWrapper _web = null;
anywheresoftware.b4a.objects.LabelWrapper _web2 = null;
if (_res!= null) { 
try {
switch (BA.switchObjectToInt(_job,"dlads","dl_aks_aslide","add_to_zarinpal_data","ZarinPalMerchantID")) {
case 0: {
// ads banner: one JSON array per "<hr>"-separated record
_tempstrarray = new String[0];
java.util.Arrays.fill(_tempstrarray,"");
// Records are separated by "<hr>"; each one must parse as a JSON array holding the tag first and
// the image URL second.
_tempstrarray = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_res);
{
final int step136 = 1;
final int limit136 = (int) (_tempstrarray.length-1);
for (_k3 = 0 ; (step136 > 0 && _k3 <= limit136) || (step136 < 0 && _k3 >= limit136); _k3 = ((int)(0 + _k3 + step136)) ) {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_tempstrarray[_k3]);
_list3 = new anywheresoftware.b4a.objects.collections.List();
_list3 = _json.NextArray();
// Example: a reply of two records appends two tags and two URLs, and adds 0 and 1 to
// _itemlist_ads, so the banner reports two items.
mostCurrent._list_ads[0].Add(_list3.Get(0));
mostCurrent._list_ads[1].Add(_list3.Get(1));
mostCurrent._itemlist_ads.Add((Object)(_k3));
 }
};
// The banner is refreshed only after all records are appended.
mostCurrent._ads_baner.notifyItemAdded();
 break; }
case 1: {
// top slider pages, then the rest of the home screen is built below it
try {
// The dialog opened in activity_create is hidden first, so it closes even if the parsing below
// throws.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._list_slider_top[0].Initialize();
mostCurrent._list_slider_top[1].Initialize();
mostCurrent._list_slider_top[2].Initialize();
mostCurrent._pa.Initialize(mostCurrent.activityBA);
_tempstrarray = new String[0];
java.util.Arrays.fill(_tempstrarray,"");
_tempstrarray = anywheresoftware.b4a.keywords.Common.Regex.Split("<hr>",_res);
{
final int step146 = 1;
final int limit146 = (int) (_tempstrarray.length-1);
// Runs once per record. Each record's element 1 is its image URL and element 0 becomes the tag of
// that record's page panel, read back by _pnltop_click through the "pnltop" event name.
for (_k1 = 0 ; (step146 > 0 && _k1 <= limit146) || (step146 < 0 && _k1 >= limit146); _k1 = ((int)(0 + _k1 + step146)) ) {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_tempstrarray[_k1]);
_listusers = new anywheresoftware.b4a.objects.collections.List();
_listusers = _json.NextArray();
mostCurrent._list_slider_top[1].Add(_listusers.Get(1));
// _pb is initialized with _pa on every pass through the loop.
mostCurrent._pb.Initialize(mostCurrent.activityBA,mostCurrent._pa,"pb");
// A fresh panel is built per record from the image_slider_top layout and added as a page.
mostCurrent._p3.Initialize(mostCurrent.activityBA,"pnltop");
mostCurrent._p3.LoadLayout("image_slider_top",mostCurrent.activityBA);
mostCurrent._pa.AddPage((android.view.View)(mostCurrent._p3.getObject()));
_u1 = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._line_top_slider.Initialize(mostCurrent.activityBA,"");
mostCurrent._line_top_slider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._line_top_slider.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._line_top_slider.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line_top_slider.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The divider is added at 5 dip from the top with a provisional 23 dip height, then resized below
// to the height _u1.GetImageScaleHeight gives for its bitmap at full width.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._line_top_slider.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(23));
mostCurrent._line_top_slider.setHeight((int) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._line_top_slider.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA))));
mostCurrent._imageview_slider_top2.Initialize(mostCurrent.activityBA,"ImageView_slider_top2");
mostCurrent._panel1uu5.AddView((android.view.View)(mostCurrent._imageview_slider_top2.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
mostCurrent._glide = new com.hitex_glide.Hitex_Glide();
// The slide image loads from its URL, showing the bundled loading.gif until it arrives, cropped to
// fill.
mostCurrent._glide.Load(mostCurrent.activityBA,"http",BA.ObjectToString(_listusers.Get(1))).Thumbnail(mostCurrent._glide.Load(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif")).CenterCrop().Into(mostCurrent._imageview_slider_top2);
mostCurrent._imageview_slider_top2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._p3.setTag(_listusers.Get(0));
 }
};
 } 
       catch (Exception e153) {
			processBA.setLastException(e153);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// After a normal loop exit _k1 equals the record count, e.g. 3 records leave _k1 = 3. If parsing
// throws partway, _k1 keeps the index it failed at, so the slider pages only through the records
// before it.
_allbaner = _k1;
// Pages turn every 5000 ms; a later slider reply re-initializes this same timer.
_timera.Initialize(processBA,"timera",5000);
_timera.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pb.setDotsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pb.setTransition(5);
mostCurrent._panel1uu5.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
// Placed right under the top divider, full width, with the 30%-of-screen height just given to
// _panel1uu5.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._pb.getObject()),0,(int) (mostCurrent._line_top_slider.getTop()+mostCurrent._line_top_slider.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),mostCurrent._panel1uu5.getHeight());
mostCurrent._line_butom_slider.Initialize(mostCurrent.activityBA,"");
mostCurrent._line_butom_slider.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._line_butom_slider.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._line_butom_slider.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line_butom_slider.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Every view from here down is stacked from the bottom of the view above, so it must be added
// after that view has been positioned.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._line_butom_slider.getObject()),0,(int) (mostCurrent._pb.getTop()+mostCurrent._pb.getHeight()),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(23));
mostCurrent._line_butom_slider.setHeight((int) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), mostCurrent._line_butom_slider.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA))));
_heat = new anywheresoftware.b4a.objects.ButtonWrapper();
// Event name "Heat" routes taps to _heat_click.
_heat.Initialize(mostCurrent.activityBA,"Heat");
_heat.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_heat.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_heat.setText(BA.ObjectToCharSequence("هیأت کجا بریم"));
mostCurrent._all_d_cod._gradientdrawable_v(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_heat.getObject()))),new int[]{mostCurrent._all_d_cod._set_color(mostCurrent.activityBA,1),mostCurrent._all_d_cod._set_color(mostCurrent.activityBA,1)},anywheresoftware.b4a.keywords.Common.DipToCurrent(20));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_heat.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (mostCurrent._line_butom_slider.getTop()+mostCurrent._line_butom_slider.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
_title.setText(BA.ObjectToCharSequence("موضوعات"));
_title.setTextSize(16);
_title.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (_heat.getTop()+_heat.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7,mostCurrent.activityBA));
_line_top_scroler = new anywheresoftware.b4a.objects.ImageViewWrapper();
_line_top_scroler.Initialize(mostCurrent.activityBA,"");
_line_top_scroler.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_line_top_scroler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_line_top_scroler.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line_top_scroler.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_line_top_scroler.getObject()),0,(int) (_title.getTop()+_title.getHeight()),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(23));
_line_top_scroler.setHeight((int) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _line_top_scroler.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA))));
_ofline_btn = new wir.hitex.recycler.Hitex_LayoutView();
// A horizontal right-to-left list whose "ofline_btn" prefix routes to the _ofline_btn_* handlers.
_ofline_btn.Initializer(mostCurrent.activityBA,"ofline_btn").ListView().Horizontal().RTL().Build();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_ofline_btn.getObject()),0,(int) (_line_top_scroler.getTop()+_line_top_scroler.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(13,mostCurrent.activityBA));
{
final int step202 = 1;
final int limit202 = 6;
// Adds 0 to 6, seven items, which match the seven positions in _ofline_btn_itemclick and the icons
// OflineIcon1.png to OflineIcon7.png.
for (_k1 = 0 ; (step202 > 0 && _k1 <= limit202) || (step202 < 0 && _k1 >= limit202); _k1 = ((int)(0 + _k1 + step202)) ) {
mostCurrent._itemlist.Add((Object)(_k1));
 }
};
_ofline_btn.Show();
_line_butom_scroler = new anywheresoftware.b4a.objects.ImageViewWrapper();
_line_butom_scroler.Initialize(mostCurrent.activityBA,"");
_line_butom_scroler.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_line_butom_scroler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_line_butom_scroler.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"line_butom_scroler.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_line_butom_scroler.getObject()),0,(int) (_ofline_btn.getTop()+_ofline_btn.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(23));
_line_butom_scroler.setHeight((int) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _line_butom_scroler.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA))));
// The banner is built and shown before its data is requested, so the "dlads" reply finds it ready
// for notifyItemAdded.
mostCurrent._ads_baner.Initializer(mostCurrent.activityBA,"Ads_baner").ListView().Horizontal().RTL().Build();
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(mostCurrent._ads_baner.getObject()),0,(int) (_line_butom_scroler.getTop()+_line_butom_scroler.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(42,mostCurrent.activityBA));
mostCurrent._ads_baner.Show();
// Job "dlads" sends the reply to case 0, which fills the banner that was just built.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname +"/ads/ads.php","dlads").executRequesAsString();
_end_line = new anywheresoftware.b4a.objects.ImageViewWrapper();
_end_line.Initialize(mostCurrent.activityBA,"");
_end_line.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_end_line.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"end_line.jpg").getObject()));
// The end line's height is scaled from its bitmap to the full screen width.
_ah = (float) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _end_line.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_end_line.getObject()),0,(int) (mostCurrent._ads_baner.getTop()+mostCurrent._ads_baner.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),(int) (_ah));
_hamrah = new anywheresoftware.b4a.objects.ImageViewWrapper();
_hamrah.Initialize(mostCurrent.activityBA,"");
_hamrah.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_hamrah.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hamrah.png").getObject()));
_h2 = (float) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _hamrah.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA)));
// Centered: 25% left offset with 50% width, 45 dip below the banner, so it sits below the end
// line.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_hamrah.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),(int) (mostCurrent._ads_baner.getTop()+mostCurrent._ads_baner.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(45)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA),(int) (_h2));
_text_1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_text_1.Initialize(mostCurrent.activityBA,"");
_text_1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_text_1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Text_1.png").getObject()));
_h3 = (float) (_u1.GetImageScaleHeight((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _text_1.getBitmap())),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA)));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_text_1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (_hamrah.getTop()+_hamrah.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),(int) (_h3));
_zarinpal = new anywheresoftware.b4a.objects.LabelWrapper();
// The icon and its caption both use event "zarinpal", so either one opens the payment dialog
// through _zarinpal_click.
_zarinpal.Initialize(mostCurrent.activityBA,"zarinpal");
_zarinpal.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_zarinpal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_zarinpal.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"zarinpal.png").getObject()));
// Icons are 15% wide with 8% gaps, at x = 8%, 31%, 54% (31+15+8) and 77% (54+15+8).
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_zarinpal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA),(int) (_text_1.getTop()+_text_1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_z2 = new anywheresoftware.b4a.objects.LabelWrapper();
_z2.Initialize(mostCurrent.activityBA,"zarinpal");
_z2.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_z2.setText(BA.ObjectToCharSequence("پرداخت شهریه"));
_z2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Captions sit 6 dip above the icons' bottom edge and chain left to right: 1% + 25% puts the next
// caption at 26%, then 51%, and the last at 71% + 2% = 73%.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_z2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1,mostCurrent.activityBA),(int) (_zarinpal.getTop()+_zarinpal.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_canals = new anywheresoftware.b4a.objects.LabelWrapper();
_canals.Initialize(mostCurrent.activityBA,"Canals");
_canals.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_canals.setTag((Object)("telegram"));
_canals.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"telegram_icon.png").getObject()));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_canals.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(31,mostCurrent.activityBA),(int) (_text_1.getTop()+_text_1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_tel = new anywheresoftware.b4a.objects.LabelWrapper();
_tel.Initialize(mostCurrent.activityBA,"Canals");
_tel.setTag((Object)("tel"));
_tel.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_tel.setText(BA.ObjectToCharSequence("تلگرام"));
_tel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_tel.getObject()),(int) (_z2.getLeft()+_z2.getWidth()),(int) (_zarinpal.getTop()+_zarinpal.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(25,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_instagram = new anywheresoftware.b4a.objects.LabelWrapper();
_instagram.Initialize(mostCurrent.activityBA,"Canals");
_instagram.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_instagram.setTag((Object)("insta"));
_instagram.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Instagram-icon.png").getObject()));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_instagram.getObject()),(int) (_canals.getLeft()+_canals.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA)),(int) (_text_1.getTop()+_text_1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_insta = new anywheresoftware.b4a.objects.LabelWrapper();
_insta.Initialize(mostCurrent.activityBA,"Canals");
_insta.setTag((Object)("insta"));
_insta.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_insta.setText(BA.ObjectToCharSequence("اینستاگرام"));
_insta.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_insta.getObject()),(int) (_tel.getLeft()+_tel.getWidth()),(int) (_zarinpal.getTop()+_zarinpal.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_web = new anywheresoftware.b4a.objects.LabelWrapper();
_web.Initialize(mostCurrent.activityBA,"Canals");
_web.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_web.setTag((Object)("web"));
_web.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"web_icon.png").getObject()));
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_web.getObject()),(int) (_instagram.getLeft()+_instagram.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA)),(int) (_text_1.getTop()+_text_1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(25)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA));
_web2 = new anywheresoftware.b4a.objects.LabelWrapper();
_web2.Initialize(mostCurrent.activityBA,"Canals");
_web2.setTag((Object)("web"));
_web2.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
_web2.setText(BA.ObjectToCharSequence("وب سایت"));
_web2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_web2.getObject()),(int) (_insta.getLeft()+_insta.getWidth()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA)),(int) (_zarinpal.getTop()+_zarinpal.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(6)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(24,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
// The scroll panel ends 10% of screen height below the last caption, so every view added above can
// be scrolled into view.
mostCurrent._scrollview1.getPanel().setHeight((int) ((_web2.getTop()+_web2.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA))));
 break; }
case 2: {
// Case 2 answers the payment record posted by _zp_resultverificationpayment; success is recognized
// only by that exact substring in the reply.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if ((_res.contains("New record created successfully"))) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"با موفقیت ثبت شد");
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"اشکال در ثبت اطلاعات پرداخت");
 };
 break; }
case 3: {
// Case 3 answers the request made in _zarinpal_click; CRLF and spaces are stripped so the stored
// ID is clean for _shop_help.
_zarinpalmerchantid_string = _res.replace(anywheresoftware.b4a.keywords.Common.CRLF,"").replace(" ","");
 break; }
}
;
 } 
       catch (Exception e213) {
			processBA.setLastException(e213);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
 };
return "";
}
/**
 * Runs on every activity creation, raised from initializeGlobals before activity_create, to create
 * fresh wrappers for this instance. A recreated activity therefore never reuses the previous
 * instance's views or lists.
 */
public static String  _globals() throws Exception{
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._radus = new aria.photoshop.Photoshop();
mostCurrent._slider_top = new de.amberhome.viewpager.AHViewPager();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._image1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._image3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._abasalt_top_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_first1 = anywheresoftware.b4a.keywords.Common.False;
_posation3 = 0;
mostCurrent._anim1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._pa = new com.porya.pagerbullet.PagerBulletAdapter();
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._p3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview_slider_top2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Five lists each for the slider and the ads; they are created empty here and initialized later by
// activity_create or the slider reply before use.
mostCurrent._list_slider_top = new anywheresoftware.b4a.objects.collections.List[5];
{
int d0 = mostCurrent._list_slider_top.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_slider_top[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
_allbaner = 0;
_posations3 = 0;
mostCurrent._panel1uu5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._home_top_bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._home_logo_top = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._itemlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._itemlist_ads = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lbmobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sp_toman = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbname_father = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._adress = "";
mostCurrent._phonenumber = "";
mostCurrent._postalcod = "";
_firsttime3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._home_logo_top_bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zarinpalmerchantid_string = "";
mostCurrent._line_top_slider = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._line_butom_slider = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._list_ads = new anywheresoftware.b4a.objects.collections.List[5];
{
int d0 = mostCurrent._list_ads.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._list_ads[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._ads_baner = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
mostCurrent._glide = new com.hitex_glide.Hitex_Glide();
return "";
}
public static String  _heat_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._heat_act.getObject()));
return "";
}
public static String  _home_logo_top_click() throws Exception{
// The logo, the social text and the social image all open _home.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
public static String  _image1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Same pattern as the other image clicks: the sender's tag goes to _home._tagg_send, then _nazarat
// starts.
mostCurrent._home._tagg_send = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
public static String  _image2_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
public static String  _image3_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
public static String  _msg7_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _button) throws Exception{
// This dialog was built with auto-dismiss off, so its button must close it here.
_dialog.Dismiss();
return "";
}
public static int  _ofline_btn_getitemcount() throws Exception{
if (true) return mostCurrent._itemlist.getSize();
return 0;
}
/**
 * Stores the tapped position in _ofline_list_by_catagory._positions and a fixed category label for
 * positions 0 to 6 in _catagory, then opens that screen. Any other position keeps the previous
 * label.
 */
public static String  _ofline_btn_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
mostCurrent._ofline_list_by_catagory._positions = _position;
if ((_position==0)) { 
_catagory = "شعر و سبک";
 }else if ((_position==1)) { 
_catagory = "چهارده معصوم";
 }else if ((_position==2)) { 
_catagory = "شهدای کربلا";
 }else if ((_position==3)) { 
_catagory = "شهدای مدافع";
 }else if ((_position==4)) { 
_catagory = "روضه های کاربردی";
 }else if ((_position==5)) { 
_catagory = "اصول و فنون مداحی";
 }else if ((_position==6)) { 
_catagory = "پیر غلامان";
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ofline_list_by_catagory.getObject()));
return "";
}
/**
 * The cell's child 0 is the inner panel and its child 0 is the image, as laid out in
 * _ofline_btn_oncreateviewholder. The icon file is chosen by position: position 0 loads
 * OflineIcon1.png and position 6 loads OflineIcon7.png.
 */
public static String  _ofline_btn_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((android.view.ViewGroup)(_panel.GetView(0).getObject()));
_panel.setTag((Object)(_position));
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.setObject((android.widget.ImageView)(_pnl.GetView(0).getObject()));
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
try {
// A missing or unreadable icon is recorded and logged, leaving that cell without a picture instead
// of stopping the list.
_image.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"OflineIcon"+BA.NumberToString((_position+1))+".png",anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False).getObject())).setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// The cell is 22% of the screen width plus 10 dip tall and plus 15 dip wide, which makes room for
// the image's overhang.
_panel.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
_panel.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
return "";
}
/**
 * The inner panel is 22% of the width square, and the image starts at −5 dip and is 10 dip larger.
 * It overhangs the panel by 5 dip on every side.
 */
public static String  _ofline_btn_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_panel.AddView((android.view.View)(_pnl.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA));
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_image.Initialize(mostCurrent.activityBA,"");
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnl.AddView((android.view.View)(_image.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(22,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
return "";
}
public static String  _panel1_click() throws Exception{
// Each panel click stores its number in _pnlname before starting _moshavere; the four handlers
// differ only in the number and the order of the log call.
mostCurrent._pnlname = "1";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moshavere.getObject()));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._pnlname);
return "";
}
public static String  _panel2_click() throws Exception{
mostCurrent._pnlname = "2";
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._pnlname);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moshavere.getObject()));
return "";
}
public static String  _panel3_click() throws Exception{
mostCurrent._pnlname = "3";
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._pnlname);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moshavere.getObject()));
return "";
}
public static String  _panel4_click() throws Exception{
mostCurrent._pnlname = "4";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._moshavere.getObject()));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._pnlname);
return "";
}
public static String  _pb_onpagechanged(int _position) throws Exception{
try {
// Recording the page lets _timera continue from the page the user swiped to instead of from its
// own count.
_posations3 = _position;
mostCurrent._imageview_slider_top2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Slider pages are panels, so the sender is cast to a panel; its tag is the record's element 0,
 * set in case 1.
 */
public static String  _pnltop_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _image = null;
_image = new anywheresoftware.b4a.objects.PanelWrapper();
_image.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._home._tagg_send = BA.ObjectToString(_image.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._nazarat.getObject()));
return "";
}
/**
 * Creates the timers, _zp and the shared strings once per process; unlike _globals it does not run
 * again for a recreated activity, so these keep their state.
 */
public static String  _process_globals() throws Exception{
_timers = new anywheresoftware.b4a.objects.Timer();
_timers1 = new anywheresoftware.b4a.objects.Timer();
_timers2 = new anywheresoftware.b4a.objects.Timer();
_timera = new anywheresoftware.b4a.objects.Timer();
_zp = new ir.dalmetia.namazyavaran.zarinpalpurchase();
_pnlname = "";
_typee = "";
_catagory1 = "";
_catagory = "";
return "";
}
/**
 * Builds the payment request from the form and the fetched merchant ID. The amount is the
 * _sp_toman text parsed as a double and truncated, e.g. "25000" gives 25000; text that isn't a
 * number throws. The mobile number comes from _all_d_cod._profile_me(…, 1), not from the form's
 * mobile field.
 */
public static String  _shop_help() throws Exception{
ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest _zpr = null;
_zpr = new ir.dalmetia.namazyavaran.zarinpalpurchase._zpaymentrequest();
_zpr.Initialize();
_zpr.Amount = (long)(Double.parseDouble(mostCurrent._sp_toman.getText()));
// Uses whatever case 3 stored, which stays "" if the merchant ID reply has not arrived yet.
_zpr.MerchantID = mostCurrent._zarinpalmerchantid_string;
_zpr.Description = "شهریه ثبت نام";
_zpr.Email = "info@site.example";
_zpr.Mobile = mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1);
_zpr.CallbackURL = "sampleapp://app";
_zp._startpayment(_zpr);
return "";
}
/**
 * Acts only on the positive button. Fields are checked in the order mobile, name, father's name,
 * amount, and the first empty one shows a toast and stops. Only when all four are filled is
 * _firsttime3 set and the payment started.
 */
public static String  _shope_helps_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _button) throws Exception{
if ((_button.equals("POSITIVE"))) { 
if ((mostCurrent._lbmobile.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("شماره تلفن همراه اشتباه است"),anywheresoftware.b4a.keywords.Common.False);
 }else if ((mostCurrent._lbname.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام نباید خالی باشد"),anywheresoftware.b4a.keywords.Common.False);
 }else if ((mostCurrent._lbname_father.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("نام پدر نباید خالی باشد"),anywheresoftware.b4a.keywords.Common.False);
 }else if ((mostCurrent._sp_toman.getText().equals(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("مبلغ وارد شده اشتباه است"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Set before _shop_help so that the verification result, which comes back later, knows this form
// is the one it belongs to.
_firsttime3 = anywheresoftware.b4a.keywords.Common.True;
_shop_help();
 };
 };
return "";
}
/**
 * Fills the dialog's custom view with four single-line fields. Each is 8% of screen height, inset
 * 5% of the width on both sides and 5 dip below the previous one. The view's height is then cut to
 * the bottom of the last field plus 5 dip.
 */
public static String  _shope_helps_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _view,int _id) throws Exception{
mostCurrent._lbname.Initialize(mostCurrent.activityBA,"lbname");
mostCurrent._lbname.setHint("نام و نام خانوادگی");
mostCurrent._lbname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbname.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
mostCurrent._lbname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_view.AddView((android.view.View)(mostCurrent._lbname.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._lbname_father.Initialize(mostCurrent.activityBA,"lbname_father");
mostCurrent._lbname_father.setHint("نام پدر");
mostCurrent._lbname_father.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbname_father.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
mostCurrent._lbname_father.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_view.AddView((android.view.View)(mostCurrent._lbname_father.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (mostCurrent._lbname.getTop()+mostCurrent._lbname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._lbmobile.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbmobile.setHint("شماره همراه");
// The mobile and amount fields use input type 3.
mostCurrent._lbmobile.setInputType(3);
mostCurrent._lbmobile.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
mostCurrent._lbmobile.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbmobile.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_view.AddView((android.view.View)(mostCurrent._lbmobile.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (mostCurrent._lbname_father.getTop()+mostCurrent._lbname_father.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
mostCurrent._sp_toman.Initialize(mostCurrent.activityBA,"");
mostCurrent._sp_toman.setHint("مبلغ به تومان");
mostCurrent._sp_toman.setInputType(3);
mostCurrent._sp_toman.setTypeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject());
mostCurrent._sp_toman.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sp_toman.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_view.AddView((android.view.View)(mostCurrent._sp_toman.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (mostCurrent._lbmobile.getTop()+mostCurrent._lbmobile.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),(int) (_view.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(8,mostCurrent.activityBA));
_view.setHeight((int) (mostCurrent._sp_toman.getTop()+mostCurrent._sp_toman.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
return "";
}
/**
 * Records the page for the timer chain and, until the first timer tick clears _first1, re-enables
 * the 3000 ms _timers on every page change.
 */
public static String  _slider_top_pagechanged(int _position) throws Exception{
_posation3 = _position;
if (_first1) { 
_timers.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_position));
return "";
}
public static String  _social_text_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
public static String  _socialimage_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
public static String  _timera_tick() throws Exception{
try {
// Advances one page while the next index is below the record count and wraps to 0 otherwise.
// Example with _allbaner = 3: from page 1 it goes to 2, from page 2 back to 0.
if ((_posations3+1<_allbaner)) { 
mostCurrent._pb.GotoPage(_posations3+1);
 }else {
mostCurrent._pb.GotoPage(0);
_posations3 = 0;
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Shows page 0 and stops itself, then arms the next timer from the last recorded page. Page 0
 * starts _timers1 at 10 s; page 1 stops _timers1 and starts _timers2 at 10 s; page 2 stops
 * _timers2 and turns _timers back on. Any other page arms nothing, which ends the chain.
 */
public static String  _timers_tick() throws Exception{
mostCurrent._slider_top.GotoPage(0,anywheresoftware.b4a.keywords.Common.True);
_timers.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_posation3==0) { 
_timers1.Initialize(processBA,"timers1",(long) (10*1000));
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==1) { 
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers2.Initialize(processBA,"timers2",(long) (10*1000));
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==2) { 
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// Clearing _first1 stops _slider_top_pagechanged from restarting _timers on later page changes.
_first1 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Same chain as _timers_tick but shows page 1 first, and does not stop itself.
 */
public static String  _timers1_tick() throws Exception{
mostCurrent._slider_top.GotoPage(1,anywheresoftware.b4a.keywords.Common.True);
if (_posation3==0) { 
_timers1.Initialize(processBA,"timers1",(long) (10*1000));
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==1) { 
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers2.Initialize(processBA,"timers2",(long) (10*1000));
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==2) { 
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_first1 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Same chain again, showing page 2 first.
 */
public static String  _timers2_tick() throws Exception{
mostCurrent._slider_top.GotoPage(2,anywheresoftware.b4a.keywords.Common.True);
if (_posation3==0) { 
_timers1.Initialize(processBA,"timers1",(long) (10*1000));
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==1) { 
_timers1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers2.Initialize(processBA,"timers2",(long) (10*1000));
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (_posation3==2) { 
_timers2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timers.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_first1 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Offline, it shows only a message. Online, it first requests the merchant ID (job
 * "ZarinPalMerchantID", handled by case 3), then shows the form dialog. The dialog has a 300 dip
 * custom view, and its "Shope_helps" prefix routes to the customviewready and buttonpressed
 * handlers.
 */
public static String  _zarinpal_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _shope_helps = null;
if (mostCurrent._all_d_cod._isconnectedtointernet(mostCurrent.activityBA)) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname +"/ZarinPalMerchantID.php","ZarinPalMerchantID").executRequesAsString();
_shope_helps = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_shope_helps.Initialize(mostCurrent.activityBA,"Shope_helps");
_shope_helps.Title(BA.ObjectToCharSequence("پرداخت شهریه")).Theme(_shope_helps.THEME_LIGHT).PositiveText(BA.ObjectToCharSequence("ادامه")).NegativeText(BA.ObjectToCharSequence("انصراف")).Typeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject(),mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()).CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent(300));
_shope_helps.Show();
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),"اینترنت شما متصل نیست");
 };
return "";
}
public static String  _zp_resultpaymentrequest(ir.dalmetia.namazyavaran.zarinpalpurchase._resultpaymentrequest _e) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ZP_ResultPaymentRequest");
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_e.Status));
// Status 100 starts the intent carried by the result; any other status shows a toast and finishes
// this activity.
if (_e.Status==100) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_e.Intent.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پرداخت انجام نشد"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Treats a payment as good only when the success flag is true and RefID is neither "null" nor "0".
 * Either way it acts only when _firsttime3 is set, and clears the flag first. Later resumes that
 * check the same starting intent therefore neither re-post the record nor repeat the toast.
 */
public static String  _zp_resultverificationpayment(ir.dalmetia.namazyavaran.zarinpalpurchase._resultverificationpayment _e) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _msg7 = null;
anywheresoftware.b4a.keywords.Common.Log(_e.RefID);
if (_e.IsPaymentSuccess==anywheresoftware.b4a.keywords.Common.True && _e.RefID.equals("null") == false && _e.RefID.equals("0") == false) { 
if (_firsttime3) { 
_firsttime3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,"لطفا صبر کنید",anywheresoftware.b4a.keywords.Common.False);
// Posts the form values, a profile category and the profile phone number together with RefID under
// job "add_to_zarinpal_data"; case 2 hides the progress dialog and reports the server's answer.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname +"/plugin/Insert_Text/insert_zarinpal_data.php","add_to_zarinpal_data").addParametrs("name",mostCurrent._lbname.getText()).addParametrs("Fathername",mostCurrent._lbname_father.getText()).addParametrs("catagory",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,4)).addParametrs("price",mostCurrent._sp_toman.getText()).addParametrs("telnumber",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,1)).addParametrs("RefId",_e.RefID).executRequesAsString();
_msg7 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_msg7.Initialize(mostCurrent.activityBA,"msg7");
// Auto-dismiss is off, so the tracking-code dialog stays open until its button is pressed and
// _msg7_buttonpressed dismisses it.
_msg7.AutoDismiss(anywheresoftware.b4a.keywords.Common.False).Theme(_msg7.THEME_LIGHT).Title(BA.ObjectToCharSequence("کد پیگیری")).TitleGravity(_msg7.GRAVITY_END).AutoDismiss(anywheresoftware.b4a.keywords.Common.False).Content(BA.ObjectToCharSequence("کد پیگیری شما: "+_e.RefID+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا کد را یاداشت کنید")).ContentGravity(_msg7.GRAVITY_END);
_msg7.NegativeText(BA.ObjectToCharSequence("خب")).Show();
 };
 }else {
if (_firsttime3) { 
_firsttime3 = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("پرداخت انجام نشد :("),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
}
