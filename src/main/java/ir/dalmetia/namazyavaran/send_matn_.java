/*
 * Shows a screen where a signed-in user writes a post and can attach an image, a local video with
 * a thumbnail, or links read from an Aparat page, then sends the post to the server. The lifecycle
 * overrides at the top pass Android callbacks to processBA, which raises B4A events by name; the
 * underscore-prefixed static handlers below receive them, such as activity_create, choose_result
 * and the download_* callbacks. The handlers share state through static fields and through
 * mostCurrent, the visible instance, whose instance fields they read. _send_send_click reads the
 * _sendtype flags set by the select and link handlers and starts one of four requests on the
 * Fastnet object _download. Each reply comes back with the tag given to its request (job1, Image,
 * move, dlMovelink, dl_links, download1), and that tag picks the branch that handles it. A chosen
 * image, or a video's thumbnail, is written to post_image.jpg in the external root, shown as a
 * preview on resume and uploaded from there.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.support.v7.app.ActionBarActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

/**
 * Activity that also implements B4AActivity, so the runtime can call addMenuItem on it and route
 * its events through the BA objects held here.
 */
public class send_matn_ extends ActionBarActivity implements B4AActivity{
	/**
	 * The instance between onResume and onPause, or null while paused; the static handlers reach
	 * every view and per-instance field through it.
	 */
	public static send_matn_ mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width, so the layout polling and
	 * activity_create run once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether onCreate
	 * builds processBA and is passed to activity_create as its first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view installed by onCreate; its measured size gates afterFirstLayout.
	 */
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created on the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to this layout; null until afterFirstLayout, which onResume uses to
	 * tell a fresh create from a plain resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu entries collected through addMenuItem before the options menu is built; null means none
     * were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * The last instance that paused without finishing, kept weakly so the next onCreate can finish
     * it.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    /**
     * SQLite handle opened by all_d_cod._db_initialize in activity_create; the login1 table is
     * read from it.
     */
    public static SQL _mybank = null;
    /**
     * Content chooser raising Choose_Result events, handled by _choose_result, when the user picks
     * a video.
     */
    public static Phone.ContentChooser _cc = null;
    /**
     * Username from login1 sent as the username field of every post request.
     */
    public static String _yourusername = "";
    /**
     * Display name sent with each post and shown in the name label; the guest check in
     * activity_create can leave it unchanged.
     */
    public static String _name_nazar = "";
    /**
     * Set when an image was picked or a video thumbnail was written, so the next activity_resume
     * loads post_image.jpg as the preview and clears it again.
     */
    public static boolean _onofff = false;
    /**
     * The login1 user, used as the prefix of the uploaded image name.
     */
    public static String _username_me1 = "";
    /**
     * Built at send time as user, then _times, then ".png"; sent as imagenameg in multipart
     * uploads.
     */
    public static String _imagename = "";
    /**
     * True when the activity was started with shared text; then leaving the screen does not start
     * home.
     */
    public static boolean _sher_matn = false;
    /**
     * Digits of the current date and time captured in activity_create; used in image and video
     * names and as the upload URL query.
     */
    public static String _times = "";
    public static String _select1 = "";
    /**
     * Filesystem path of the chosen video, resolved from the chooser result.
     */
    public static String _fp = "";
    /**
     * Image address cut from the Aparat page reply and sent as image_name4 in the link post.
     */
    public static String _image_link = "";
    /**
     * Video address cut from the Aparat page reply and sent as move_link with spaces removed.
     */
    public static String _move_link = "";
    /**
     * Post type sent to the server; "move" for video uploads and link posts.
     */
    public static String _type1 = "";
    /**
     * Private flag kept as the string "True" or "False", since it is sent as a request parameter.
     */
    public static String _sprivatepost = "";
    public static boolean _aparat_send = false;
    /**
     * Post length without the "***" marker, kept up to date by the text-changed handler and
     * checked against 1500 at send.
     */
    public static int _text_length = 0;
    /**
     * 1 when the post text contains "***", otherwise 0; sent as the slider parameter.
     */
    public static int _slider = 0;
    public XmlLayoutBuilder _languageset = null;
    public de.amberhome.objects.appcompat.ACEditTextWrapper _matn_nazar = null;
    public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _aks_2 = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _del_image = null;
    public com.rootsoft.imageprocessing.RSImageProcessing _rsimage = null;
    public anywheresoftware.b4a.objects.PanelWrapper _uploadpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _uploadlabel2 = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _uploadprogressbar1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _uploadlabel1 = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel1ss = null;
    public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_new = null;
    public XmlLayoutBuilder _newx = null;
    public anywheresoftware.b4a.objects.LabelWrapper _name_profile = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _select_image = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _select_video = null;
    public de.amberhome.objects.appcompat.ACButtonWrapper _send_send = null;
    public de.amberhome.objects.appcompat.ACCheckBoxWrapper _privatepost = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _aparat_link = null;
    public anywheresoftware.b4a.objects.LabelWrapper _aparat_checked = null;
    public anywheresoftware.b4a.objects.LabelWrapper _aparat_help = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_send = null;
    public com.telrozo.sh.fastnet.Fastnet _download = null;
    public ariagp.amin.shahedi.files.AriaFile _image_post_patch = null;
    public anywheresoftware.b4a.objects.PanelWrapper _upload2 = null;
    /**
     * Holds the attachment flags that pick the request in _send_send_click and the reply branch
     * for job1.
     */
    public _sendtype _sendtype = null;
    public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
    public ir.dalmetia.namazyavaran.main _main = null;
    public ir.dalmetia.namazyavaran.home _home = null;
    public ir.dalmetia.namazyavaran.post_matn_user _post_matn_user = null;
    public ir.dalmetia.namazyavaran.all_d_cod _all_d_cod = null;
    public ir.dalmetia.namazyavaran.top_user _top_user = null;
    public ir.dalmetia.namazyavaran.ads _ads = null;
    public ir.dalmetia.namazyavaran.ofline_act_matn _ofline_act_matn = null;
    public ir.dalmetia.namazyavaran.play_move _play_move = null;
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
 * Returns the class object so callers can start this activity without creating an instance.
 */
public static Class<?> getObject() {
		return send_matn_.class;
	}
    /**
     * Cached results of subExists for the key events, filled on first key press so the lookup runs
     * once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A registered hook that reports the key as handled stops all further processing.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Without an activity_keypress handler the key goes straight to the default Android
		// handling.
		if (onKeySubExist) {
			// On API 18 and later, Back is handled on a later message-loop pass and reported as
			// consumed right away, so the framework does not act on it first.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are raised synchronously so the handler's return value decides
				// whether Android still sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		// Reached when no handler exists or the handler returned false for a key other than Back.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either posted (run) or inline (runDirectly) and turns its answer
	 * into a consumed flag.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or true counts as handled; with _activity_keypress below, true is
			// returned for Back and false for every other key.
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
    /**
     * Same pattern as onKeyDown for activity_keyup, but without the delayed path or any special
     * Back case.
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
		// Replacing the stored intent makes later GetStartingIntent calls, as in activity_resume,
		// see the new extras.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause with the finishing state as UserClosed, then marks the process paused
     * and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran has no wrapper and raises nothing.
        if (_activity == null)
            return;
		// Dismisses any open modal message box so it does not outlive the paused screen.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (send_matn_) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static handlers that read mostCurrent see null until the next onResume.
        mostCurrent = null;
        // Only a non-finishing pause is remembered, so a recreated instance can finish this one in
        // onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the weak reference so a destroyed instance is never finished again by onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During first creation activityBA is still null; afterFirstLayout raises the first resume
        // itself, so a second one must not be posted here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume event that holds the activity weakly and fires only if it is still the current
     * one when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event if the activity paused again or was replaced between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (send_matn_) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Lets processBA route the result to whatever wrapper started the request, then runs any
		// hook with the codes but not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and resets the per-instance fields to fresh
	 * wrappers and defaults.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one activity_permissionresult event per permission, in array order.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant code of 0 is PackageManager.PERMISSION_GRANTED, so the second element is
			// true only for granted permissions.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}

    /**
     * Builds the list lazily; items keep their insertion order in the options menu.
     */
    public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button by reflection only when an
            // activity_actionbarhomeclick handler exists; a failure is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false tells Android not to show a menu when no items were added.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists from API 11, so it is called by reflection and only on those
            // versions.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, placing the item in the bar
				        // when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul so the click event matches the lower-case
			// handler name; the Back item added in activity_create becomes forward_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home/up button id: it raises activity_actionbarhomeclick and is consumed here, while
    // other items fall through.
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
     * Raises activity_windowfocuschanged only when a handler for it exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu item click into the event eventName_click, passing the item title as the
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
 * Finds the main class of the application package by name and runs its static
 * initializeProcessGlobals; any failure is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the root layout and waits for it to be measured; the B4A create and resume events are
 * raised later from afterFirstLayout.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
// The first instance of the process creates processBA, loads its handler table from this class and
// records the display density.
if (isFirst) {
	processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.send_matn_");
	processBA.loadHtSubs(this.getClass());
    BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
    
}
else if (previousOne != null) {
	// A later instance finishes a surviving earlier one so two copies of this screen are never
	// both alive.
	Activity p = previousOne.get();
	if (p != null && p != this) {
        BA.LogInfo("Killing previous instance (send_matn_).");
		p.finish();
	}
}
processBA.runHook("oncreate", this, null);
mostCurrent = this;
// Clears the shared per-activity BA until afterFirstLayout sets it again for this instance.
processBA.sharedProcessBA.activityBA = null;
layout = new BALayout(this);
setContentView(layout);
// Reset on every create so WaitForLayout polls again for the new layout.
afterFirstLayout = false;
WaitForLayout wl = new WaitForLayout();
// startFromActivity receives the runnable, and when it returns true the layout poll is posted here
// after 5 ms.
if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
    BA.handler.postDelayed(wl, 5);

}
/**
 * Polls every 5 ms until the root layout has a width, pins its size in the layout params, then
 * runs afterFirstLayout once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops at once if the layout was already handled or no instance is current.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Copies the measured size into the layout params so later loads of layout files use these
		// fixed bounds.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Creates the per-instance BA and wrapper, resets globals, then raises activity_create followed by
 * activity_resume.
 */
private void afterFirstLayout() {
    // An instance that was replaced while waiting for layout does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.send_matn_");
	processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Restarts the view id counter so views made for this instance get ids from the beginning
    // again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // In shell mode, extra SHELL and CREATE events hand this instance's objects to the runtime
    // before the normal create.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.send_matn_", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals run before _globals, and both run before activity_create, which uses _mybank
    // and _cc.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (send_matn_) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared right after the first create, so later instances receive false.
	isFirst = false;
	// activity_create may have started another activity; if this one is no longer current, the
	// resume event is skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (send_matn_) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists from API 11 and is called by reflection so the menu is rebuilt
    // with the items added during create.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
// Called by name through JavaObject from _choose_result
public Bitmap getThumbnail(String fileName) {
        // MINI_KIND asks for a reduced-size frame; ThumbnailUtils returns null when it cannot read
        // one from the file.
        return ThumbnailUtils.createVideoThumbnail(fileName, android.provider.MediaStore.Video.Thumbnails.MINI_KIND);
}
/**
 * Builds an android.net.Uri through reflection; on any failure it logs the exception and returns
 * null instead of throwing.
 */
public static Object _parseuri(String _s) throws Exception{
Object _u = null;
try {
// Uri.parse is called with its String signature given explicitly so reflection picks the right
// overload.
_u = new anywheresoftware.b4a.agraham.reflection.Reflection().RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_s)},new String[]{"java.lang.String"});
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_u = null;
 };
return _u;
}
/**
 * Removes the attached image or video: clears the image and video flags, deletes post_image.jpg,
 * hides the preview and gives the text box back its full width.
 */
public static String  _del_image_click() throws Exception{
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._select1 = BA.NumberToString(0);
// Deleting the preview file makes a later upload unable to pick up a stale thumbnail.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
mostCurrent._aks_2.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Moves the text box to 5 dip from the left and to the full width minus 30 dip, 40% of the height
// tall, just under the video button; activity_resume narrows it again when a preview is shown.
mostCurrent._matn_nazar.SetLayoutAnimated(500,anywheresoftware.b4a.keywords.Common.DipToCurrent(5),(int) (mostCurrent._select_video.getTop()+mostCurrent._select_video.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(30)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA));
return "";
}
/**
 * Takes only the first element of the link list as the video address and marks the link as ready.
 */
public static String  _dlmovelinks_getdownloadlink(boolean _success,anywheresoftware.b4a.objects.collections.List _links) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_success) { 
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(_links.Get(0)));
mostCurrent._move_link = BA.ObjectToString(_links.Get(0));
_aparat_send = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Error callback for any string upload started on _download.
 */
public static String  _download_onstringuploaderror(com.telrozo.sh.fastnet.Error _error,String _tag) throws Exception{
// Closes the dialog opened before the request and the upload overlay, so a failed upload does not
// leave them blocking the screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._uploadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only logs the failure; the attachment and text are kept so the user can press send again.
anywheresoftware.b4a.keywords.Common.Log("error: "+_error.getErrorMsage());
return "";
}
/**
 * Reply handler for every string POST on _download; the tag given to each request selects the
 * branch.
 */
public static String  _download_onpoststringoklistener(String _response,String _tag) throws Exception{
// A direct call from _send_send_click passes an empty, non-null string, so the flow still reaches
// the tag switch.
if (_response != null) { 
// Any reply saying the account is kicked wins over the tag and shows the blocked dialog tagged
// Tel_mod instead.
if (_response.contains("User Is Kickid")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Account_blocked"),mostCurrent._languageset.GetString("Tel_Admin"),mostCurrent._languageset.GetString("No"),"Tel_mod");
 }else {
// switchObjectToInt gives the position of the tag in the list that follows it; download1 maps to
// 3, which has no branch, so a download1 reply only goes through the kicked check above.
switch (BA.switchObjectToInt(_tag,"dlMovelink","dl_links","job1","download1")) {
// dlMovelink: the reply is the HTML of the Aparat page requested in _aparat_link2_inputchanged.
case 0: {
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The value starts 19 characters after the start of the og:video marker and ends with ".mp4"
// included; a marker at index 100 and ".mp4" at 180 give substring(119, 184). A missing marker
// makes indexOf return -1, and the exception goes to the catch below.
mostCurrent._move_link = _response.substring((int) (_response.indexOf("og:video")+19),(int) (_response.indexOf(".mp4")+4));
// Same cut for the og:image marker, ending with ".jpg" included.
mostCurrent._image_link = _response.substring((int) (_response.indexOf("og:image")+19),(int) (_response.indexOf(".jpg")+4));
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._move_link);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._image_link);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._matn_nazar.getText());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 break; }
// dl_links: posts the text with the two addresses cut above as a post of type "move"; the reply
// comes back as job1.
case 1: {
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._type1 = "move";
// The "***" marker is removed from the text before sending; its presence was recorded earlier as
// slider.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Insert_Text/insert_matn3.php","job1").addParametrs("name",mostCurrent._name_nazar).addParametrs("matn",mostCurrent._matn_nazar.getText().replace("***","")).addParametrs("username",mostCurrent._yourusername).addParametrs("image_name4",mostCurrent._image_link).addParametrs("sn",mostCurrent._home._sreals1).addParametrs("newtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).addParametrs("PrivatePost",mostCurrent._sprivatepost).addParametrs("slider",BA.NumberToString(_slider)).addParametrs("move_link",mostCurrent._move_link.replace(" ","")).addParametrs("type",mostCurrent._type1).executRequesAsString();
 break; }
// job1: reply to a text-only post or a link post; the success text is matched as a substring.
case 2: {
anywheresoftware.b4a.keywords.Common.Log("job1: "+_response);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_response.contains("New record created successfully")) { 
// Text-only post: confirms, leaves for home unless the screen was opened with shared text, then
// closes.
if (mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Send Matn");
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("SendIsokey2"));
// With shared text the activity closes without starting home, so the user returns to the app that
// shared.
if (_sher_matn==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
mostCurrent._activity.Finish();
_setanimation("file2","file1");
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.True && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Send image And Text");
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Send Move");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.True && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Send Aparat");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
 }else {
// A job1 reply without the success text shows the generic error message.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Error"));
 };
 break; }
}
;
 };
 };
return "";
}
/**
 * Upload reply callback; it runs the reply in a resumable block because the success path waits one
 * second before leaving.
 */
public static void  _download_onstringuploadok(String _response,String _tag) throws Exception{
// parent is null; the block reaches only static members through it, which Java resolves through
// the type and not the reference.
ResumableSub_download_onStringUploadOK rsub = new ResumableSub_download_onStringUploadOK(null,_response,_tag);
rsub.resume(processBA, null);
}
/**
 * State machine for the upload reply: each case is one step, and state picks the next step on the
 * next pass of the loop.
 */
public static class ResumableSub_download_onStringUploadOK extends BA.ResumableSub {
public ResumableSub_download_onStringUploadOK(ir.dalmetia.namazyavaran.send_matn_ parent,String _response,String _tag) {
this.parent = parent;
this._response = _response;
this._tag = _tag;
}
ir.dalmetia.namazyavaran.send_matn_ parent;
String _response;
String _tag;

/**
 * Called once from _download_onstringuploadok and again by Sleep after its delay, continuing from
 * the saved state.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Loops until a case returns; state -1 ends the block.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

// Tag move maps to 0 and goes to state 3; tag Image maps to 1 and goes to state 11; any other tag
// goes to 18 and ends.
case 1:
this.state = 18;
switch (BA.switchObjectToInt(_tag,"move","Image")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
}
if (true) break;

// Video reply: logs it and hides the upload panel before checking the result.
case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Log(_response);
// The upload panel is hidden for video uploads; the image branch hides it too, with the progress
// dialog.
parent.mostCurrent._uploadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

// Success is found by the substring "New record created successfully" in the reply body.
case 4:
this.state = 9;
if (_response.contains("New record created successfully")) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

// Video success: shows the confirmation, then waits 1000 ms so it can be seen.
case 6:
this.state = 9;
parent.mostCurrent._all_d_cod._msg_new(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),parent.mostCurrent._languageset.GetString("SendIsokey2"));
// Sleep schedules a resume of this block; the return below gives control back to the message loop
// until then.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 19;
return;
// After the pause: start home, close this screen and play the leave animation.
case 19:
this.state = 9;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._home.getObject()));
parent.mostCurrent._activity.Finish();
parent._setanimation("file2","file1");
 if (true) break;

// The video upload reply lacked the success text: shows the upload error and stays on the screen.
case 8:
this.state = 9;
parent.mostCurrent._all_d_cod._msg_new(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),parent.mostCurrent._languageset.GetString("FileUploadError"));
 if (true) break;

case 9:
this.state = 18;
;
 if (true) break;

// Image reply, for example tag Image: state 11 hides the dialog and panel, 12 checks the text, 14
// confirms and sleeps, 20 starts home and closes, then 17 and 18 end the block.
case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._uploadpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Line breaks are stripped so the logged reply fits on one line.
anywheresoftware.b4a.keywords.Common.Log("image: "+_response.replace(anywheresoftware.b4a.keywords.Common.CRLF,""));
 if (true) break;

case 12:
this.state = 17;
if (_response.contains("New record created successfully")) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
parent.mostCurrent._all_d_cod._msg_new(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),parent.mostCurrent._languageset.GetString("SendIsokey2"));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,1000);
this.state = 20;
return;
case 20:
this.state = 17;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._home.getObject()));
parent.mostCurrent._activity.Finish();
parent._setanimation("file2","file1");
 if (true) break;

// Image upload failed: shows the generic error and keeps the screen.
case 16:
this.state = 17;
parent.mostCurrent._all_d_cod._msg_new(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.getObject()))),parent.mostCurrent._languageset.GetString("Error"));
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

// Common exit for both branches; the next pass of the loop hits -1 and returns.
case 18:
this.state = -1;
;
if (true) break;
}
}
}
   }
/**
 * Updates the upload overlay from byte counts; the percent is bytesdone/bytestotal*100, so 512 of
 * 2048 bytes gives 25.
 */
public static String  _download_onuploadprogress(long _bytesdone,long _bytestotal,String _tag) throws Exception{
// Same tag mapping as the reply: move is 0 and Image is 1.
switch (BA.switchObjectToInt(_tag,"move","Image")) {
case 0: {
// The cast truncates, so 25.9% shows as 25 on the bar.
mostCurrent._uploadprogressbar1.setProgress((int) ((_bytesdone/(double)_bytestotal)*100));
// The video label gets the raw double, so it can show a fraction such as 25.5.
mostCurrent._uploadlabel2.setText(BA.ObjectToCharSequence((_bytesdone/(double)_bytestotal)*100));
 break; }
case 1: {
// Image uploads also show the truncated percent in the action bar title.
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("در حال اپلود عکس "+BA.NumberToString((int) ((_bytesdone/(double)_bytestotal)*100))+" %"));
mostCurrent._uploadprogressbar1.setProgress((int) ((_bytesdone/(double)_bytestotal)*100));
// The image label uses Round, unlike the bar, so 25.6% reads 26 % there and 25 on the bar.
mostCurrent._uploadlabel2.setText(BA.ObjectToCharSequence(BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(((_bytesdone/(double)_bytestotal)*100)))+" %"));
// The label is hidden only when the ratio is exactly 1, once all bytes are sent.
if ((_bytesdone/(double)_bytestotal)*100==100) { 
mostCurrent._uploadlabel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
return "";
}
public static String  _error_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Handler for the Back menu item added in activity_create: goes home and resets all four
 * attachment flags.
 */
public static String  _forward_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
_setanimation("file2","file1");
// The flags are cleared after Finish and StartActivity, which only schedule their work, so this
// handler still runs to its end.
mostCurrent._sendtype.SendAparat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendText = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Opens an image picker meant to write a cropped image to the given file, and shows the delete
 * button first.
 */
public static String  _galeria(String _dir,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i_shode = null;
try {
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Records the target file so an image upload sends this path as imageg.
mostCurrent._image_post_patch.initialize(_dir,_filename);
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._image_post_patch.GetPath());
_i_shode = new anywheresoftware.b4a.objects.IntentWrapper();
// Set before the picker starts, so the resume after returning loads post_image.jpg as the preview.
_onofff = anywheresoftware.b4a.keywords.Common.True;
// ACTION_PICK with an image MIME type; the activity is not started for a result, so the chosen
// image is reached only through the file.
_i_shode.Initialize("android.intent.action.PICK","");
_i_shode.SetType("image/*");
_i_shode.PutExtra("output",(Object)(_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_filename))));
// The crop extra is passed as the string "true".
_i_shode.PutExtra("crop","true");
// Any failure here, including a missing picker, is logged and leaves the delete button visible.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i_shode.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
return "";
}
/**
 * First B4A event of the screen: loads both layouts, styles the views, checks login and loads the
 * user's name.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
float _width = 0f;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitd = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
BA.IterableList _views = null;
anywheresoftware.b4a.objects.LabelWrapper _t = null;
int _i_btn = 0;
int _views_count = 0;
// Resets every attachment flag, so each new screen starts as a text-only post.
mostCurrent._sendtype.Initialize();
// Layout loading binds the named view fields, so the styling below needs both layouts loaded
// first.
mostCurrent._activity.LoadLayout("matn_send",mostCurrent.activityBA);
// The send controls are loaded into _panel_send, which comes from the first layout.
mostCurrent._panel_send.LoadLayout("send_post",mostCurrent.activityBA);
mostCurrent._privatepost.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("PrivatePost")));
mostCurrent._privatepost.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._privatepost.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Default private flag, matching an unchecked box.
mostCurrent._sprivatepost = "False";
mostCurrent._aparat_help.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Aparat_help")));
mostCurrent._matn_nazar.setHint(mostCurrent._languageset.GetString("WrPayamak"));
mostCurrent._matn_nazar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._matn_nazar.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._matn_nazar.setTextSize(13);
mostCurrent._matn_nazar.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
// Text shared from another app fills the editor; activity_resume also sees this extra and sets
// _sher_matn.
if (mostCurrent._activity.GetStartingIntent().GetExtra("android.intent.extra.TEXT")!= null) { 
mostCurrent._matn_nazar.setText(BA.ObjectToCharSequence(mostCurrent._activity.GetStartingIntent().GetExtra("android.intent.extra.TEXT")));
 };
mostCurrent._send_send.setText(BA.ObjectToCharSequence(" "+mostCurrent._languageset.GetString("Send")+" "));
mostCurrent._send_send.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._send_send.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Green send button with 4 dip rounded corners.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,193,35),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._send_send.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._select_video.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bitd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitd.setObject((android.graphics.drawable.BitmapDrawable)(new XmlLayoutBuilder().GetDrawable("videos_1_icon")));
mostCurrent._select_video.setBackground((android.graphics.drawable.Drawable)(_bitd.getObject()));
mostCurrent._select_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bitd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitd.setObject((android.graphics.drawable.BitmapDrawable)(new XmlLayoutBuilder().GetDrawable("pictures_icon")));
mostCurrent._select_image.setBackground((android.graphics.drawable.Drawable)(_bitd.getObject()));
mostCurrent._aparat_checked.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._aparat_help.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._aks_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._del_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
_bitd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitd.setObject((android.graphics.drawable.BitmapDrawable)(new XmlLayoutBuilder().GetDrawable("delete_image")));
mostCurrent._del_image.setBackground((android.graphics.drawable.Drawable)(_bitd.getObject()));
// Runs the entry transition file3/file4 for the opening of this screen.
_setanimation("file3","file4");
_aparat_send = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
_sher_matn = anywheresoftware.b4a.keywords.Common.False;
// Opens _mybank so the login1 queries below can run.
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
try {
// Clears a preview left by an earlier visit; a missing file is only logged.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Keeps the screen awake from this point on, until the user closes this activity (_activity_pause).
new anywheresoftware.b4a.phone.Phone.PhoneWakeState().KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
// Joins year, day of month, month, hour, minute and second as plain numbers with no padding,
// reading the clock once per field.
mostCurrent._times = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetSecond(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._fp = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads the first row of login1; the code expects exactly one row there.
_c.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_c.setPosition(0);
anywheresoftware.b4a.keywords.Common.Log(_c.GetString("login"));
// Any login value other than "2" shows a modal message, then opens main and closes this screen.
if ((_c.GetString("login")).equals(BA.NumberToString(2)) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("FoSendPostIfReg")),BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AppName")),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
 };
_c.Close();
// Re-queries the same row to read the user and name columns.
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_c.setPosition(0);
// The user column feeds both _yourusername and _username_me1.
mostCurrent._yourusername = _c.GetString("user");
// A name equal to the fixed literal is not copied, so _name_nazar keeps its earlier value and the
// label set below shows that earlier value.
if ((_c.GetString("name")).equals("مهمان") == false) { 
mostCurrent._name_nazar = _c.GetString("name");
 };
// _username_me1 is the prefix of the uploaded image file name.
mostCurrent._username_me1 = _c.GetString("user");
_c.Close();
mostCurrent._name_profile.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._name_profile.setTextSize(11);
mostCurrent._name_profile.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(116,116,116));
mostCurrent._name_profile.setText(BA.ObjectToCharSequence(_name_nazar));
// Label width is 7 dip per character, so an 8-character name gives 56 dip.
_width = (float) (mostCurrent._name_profile.getText().length()*anywheresoftware.b4a.keywords.Common.DipToCurrent(7));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(mostCurrent._name_profile.getText().length()));
// The first test cannot hold for whole lengths, so names up to 25 characters take the width
// branch.
if (mostCurrent._name_profile.getText().length()>10 && mostCurrent._name_profile.getText().length()<11) { 
mostCurrent._name_profile.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent(50,mostCurrent.activityBA));
 }else if(mostCurrent._name_profile.getText().length()>25) { 
// A name over 25 characters is cut at its first space and then ellipsized.
mostCurrent._name_profile.setText(BA.ObjectToCharSequence(mostCurrent._name_profile.getText().substring(0,mostCurrent._name_profile.getText().indexOf(" "))));
_setellipsize(mostCurrent._name_profile,"END");
 }else {
// Names of 25 characters or fewer get the computed width from above.
mostCurrent._name_profile.setWidth((int) (_width));
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(222,222,222),anywheresoftware.b4a.keywords.Common.DipToCurrent(6));
mostCurrent._name_profile.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
try {
// home._active1 containing "ok" shows the blocked-account dialog tagged Tel_mod, whose buttons are
// handled in _msg_all_buttonpressed.
if (mostCurrent._home._active1.contains("ok")) { 
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Account_blocked"),mostCurrent._languageset.GetString("Tel_Admin"),mostCurrent._languageset.GetString("No"),"Tel_mod");
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_bitd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitd.setObject((android.graphics.drawable.BitmapDrawable)(new XmlLayoutBuilder().GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable(_bitd.getObject());
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence("  "+mostCurrent._languageset.GetString("SendPost")+"  "));
_cvw = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Walks the whole view tree; every TextView, including the name label, gets the app font and size
// 15, overriding the sizes set above.
_views = mostCurrent._activity.GetAllViewsRecursive();
_views_count = _views.getSize();
// The count is read once before the loop, so only views present now are styled.
for (_i_btn = 0; _i_btn < _views_count; _i_btn++) {
_cvw.setObject((android.view.View)(_views.Get(_i_btn)));
// The type check lets non-text views pass through untouched.
if (_cvw.getObjectOrNull() instanceof android.widget.TextView) { 
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_t.setObject((android.widget.TextView)(_cvw.getObject()));
_t.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_t.setTextSize(15);
 };
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
// Registers the Choose prefix so the chooser result arrives in _choose_result.
_cc.Initialize("Choose");
_bitd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bitd.setObject((android.graphics.drawable.BitmapDrawable)(new XmlLayoutBuilder().GetDrawable("arrow_forward")));
// Adds the Back item to the bar with the event name forward, handled by _forward_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Back")),"forward",(android.graphics.Bitmap)(_bitd.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
// Sets the Casablanca.ttf font at size 16 on the toolbar views through all_d_cod.
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Casablanca.ttf"))),16);
return "";
}
/**
 * Back closes the screen and opens home unless the screen was opened with shared text; other keys
 * are returned unhandled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (_sher_matn==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
_setanimation("file2","file1");
 }else {
// Returning false lets HandleKeyDelayed pass the key to the default Android handling.
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Releases the screen wake lock taken in activity_create only when the user is really leaving.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
new anywheresoftware.b4a.phone.Phone.PhoneWakeState().ReleaseKeepAlive();
 };
return "";
}
/**
 * Runs on every resume: checks a shared-text start, and if an image or thumbnail was just
 * prepared, shows it as the preview.
 */
public static String  _activity_resume() throws Exception{
try {
// When started with shared text, asks activecheck.php about this device; the download1 reply only
// reaches the kicked check.
if (mostCurrent._activity.GetStartingIntent().GetExtra("android.intent.extra.TEXT")!= null) { 
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/activecheck.php","download1").addParametrs("sn",mostCurrent._home._sreals1).executRequesAsString();
_sher_matn = anywheresoftware.b4a.keywords.Common.True;
 };
// The flag is cleared first, so the preview is loaded once per pick.
if (_onofff==anywheresoftware.b4a.keywords.Common.True) { 
_onofff = anywheresoftware.b4a.keywords.Common.False;
// Narrows the text box to start at 20% of the width and fill 72%, leaving room for the preview;
// _del_image_click restores full width.
mostCurrent._matn_nazar.SetLayoutAnimated(500,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(20,mostCurrent.activityBA)),(int) (mostCurrent._select_video.getTop()+mostCurrent._select_video.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(72,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent(40,mostCurrent.activityBA));
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Reads post_image.jpg written by the picker or by _choose_result; a missing file throws and is
// logged below.
mostCurrent._aks_2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg").getObject()));
mostCurrent._aks_2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._aks_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Points the upload file at the preview, so both image and video uploads send this thumbnail as
// imageg.
mostCurrent._image_post_patch.initialize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Stores a help clip address in home._move_link, then opens play_move.
 */
public static String  _aparat_help_click() throws Exception{
mostCurrent._home._move_link = "http://media.example/help/Aparat_Send_Clip.mp4";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._play_move.getObject()));
return "";
}
/**
 * Switches to a link post: sets only SendAparat and asks for the page address in a dialog whose
 * events use the Aparat_Link2 prefix.
 */
public static String  _aparat_link_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _m = null;
mostCurrent._sendtype.SendAparat = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendText = anywheresoftware.b4a.keywords.Common.False;
_m = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_m.Initialize(mostCurrent.activityBA,"Aparat_Link2");
_m.Title(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AparatLink")));
_m.Content(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Example")+anywheresoftware.b4a.keywords.Common.CRLF+"http://www.aparat.com/v/UpKvW"));
// The input type is 1|131072|96, which is 131169.
_m.InputType(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Bit.Or(1,131072),96));
// Accepts input of 2 to 500 characters.
_m.InputRange(2,500);
_m.Typeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()),(android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_m.Theme(de.amberhome.materialdialogs.MaterialDialogBuilderWrapper.THEME_LIGHT);
_m.PositiveText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Ok")));
_m.Input(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("AparatLink")),BA.ObjectToCharSequence(""));
_m.Show();
return "";
}
/**
 * Input event of the link dialog: an address containing "aparat.com/" is fetched, and anything
 * else shows an error.
 */
public static String  _aparat_link2_inputchanged(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _input) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_input);
if (_input.contains("aparat.com/")) { 
// Posts to the typed address itself with tag dlMovelink; the reply handler cuts the video and
// image addresses from the returned page.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(_input,"dlMovelink").executRequesAsString();
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
// Shows 1 in the check label as a sign that a link was taken; selecting an image or video resets
// it to 0 and hides it.
mostCurrent._aparat_checked.setText(BA.ObjectToCharSequence(1));
mostCurrent._aparat_checked.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Input without the expected host shows AparatLinkError, and the flags stay as the link click set
// them.
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("AparatLinkError"));
 };
return "";
}
/**
 * A dismissed bottom sheet closes the whole screen.
 */
public static String  _botexit_onsheetdismissed(String _tag) throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Chooser result for a video: resolves its path, checks its size against home._size_move and
 * writes a thumbnail to post_image.jpg.
 */
public static String  _choose_result(boolean _success,String _dir,String _filename) throws Exception{
ariagp.amin.shahedi.files.AriaFile _mnt = null;
long _file_bytes = 0L;
long _file_size = 0L;
long _m_size_raw = 0L;
long _m_size = 0L;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _im_thumb = null;
if (_success) { 
try {
// Removes any earlier preview before a new thumbnail can be written; a failure is only logged.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
_mnt = new ariagp.amin.shahedi.files.AriaFile();
// The chooser may return a content URI; _getpathfromcontentresult turns it into a filesystem path.
_mnt.initialize2(_getpathfromcontentresult(_filename));
mostCurrent._fp = _mnt.GetPath();
// Splits the path at its last slash into folder and name for File.Size; for a path ending in
// /v/a.mp4 the folder ends at /v and the name is a.mp4.
_file_bytes = anywheresoftware.b4a.keywords.Common.File.Size(mostCurrent._fp.substring(0,mostCurrent._fp.lastIndexOf("/")),mostCurrent._fp.substring((int) (mostCurrent._fp.lastIndexOf("/")+1),mostCurrent._fp.length()));
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_file_bytes));
// A size limit containing "-1" means video posts are blocked.
if (mostCurrent._home._size_move.contains("-1")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("SendMoveIsBlock"));
 }else {
// The limit string is parsed as a number; the conversions below treat it as kilobytes.
_m_size_raw = (long) (Double.parseDouble(mostCurrent._home._size_move));
// Below 1 MB sizes are compared in KB, otherwise in MB
if (anywheresoftware.b4a.keywords.Common.Round(_file_bytes/(double)1024)<1024) { 
// Under 1 MB both are in KB: 500000 bytes is 488.28 KB, truncated to 488 and compared with a raw
// limit of, say, 5120.
_file_size = (long) (_file_bytes/(double)1024);
_m_size = _m_size_raw;
 };
// At 1 MB or more both are in MB: 3145728 bytes is 3 MB, and a 5120 KB limit becomes 5, so the
// file is accepted.
if (anywheresoftware.b4a.keywords.Common.Round(_file_bytes/(double)1024)>=1024) { 
_file_size = anywheresoftware.b4a.keywords.Common.Round(_file_bytes/(double)1024/(double)1024);
_m_size = anywheresoftware.b4a.keywords.Common.Round(_m_size_raw/(double)1024);
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_m_size)+"==="+BA.NumberToString(_file_size));
// Too large shows the limit in MB, rounded the same way as in the comparison.
if (_file_size>_m_size) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("SizeIsOK")+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round(_m_size_raw/(double)1024))+mostCurrent._languageset.GetString("IsMb"));
 }else {
// JavaObject with the activity context so getThumbnail above can be called on this instance by
// name.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_im_thumb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A null thumbnail from ThumbnailUtils is passed on to writeBitmapToFile as it is.
_im_thumb.setObject((android.graphics.Bitmap)(_jo.RunMethod("getThumbnail",new Object[]{(Object)(mostCurrent._fp)})));
mostCurrent._rsimage.Initialize();
// Writes the thumbnail as post_image.jpg at quality 100; the video upload later sends this file as
// imageg.
mostCurrent._rsimage.writeBitmapToFile((android.graphics.Bitmap)(_im_thumb.getObject()),anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg",100);
// Makes the next activity_resume load the thumbnail as the preview.
_onofff = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// A cancelled or failed choice shows FileNotSected and clears every attachment flag.
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("FileNotSected"));
mostCurrent._sendtype.SendAparat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendText = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._select1 = BA.NumberToString(0);
 };
return "";
}
/**
 * Turns a chooser result into a filesystem path; a result that already starts with "/" is returned
 * unchanged.
 */
public static String  _getpathfromcontentresult(String _result) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _uri = null;
String[] _columns = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
// Anything else is treated as a content URI and looked up for its _data column.
if (_result.startsWith("/")==anywheresoftware.b4a.keywords.Common.False) { 
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_columns = new String[]{"_data"};
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_cr.Initialize("");
// A media documents URI carries the item id after the encoded colon "%3A"; a result ending in
// video%3A42 gives id 42, looked up in the external video table.
if (_result.startsWith("content://com.android.providers.media.documents")) { 
_result = _result.substring((int) (_result.indexOf("%3A")+3));
_uri.Parse("content://media/external/video/media");
_cursor = _cr.Query(_uri,_columns,"_id = ?",new String[]{_result},"");
 }else {
// Other content URIs are queried directly with no selection.
_uri.Parse(_result);
_cursor = _cr.Query(_uri,_columns,"",(String[]) (anywheresoftware.b4a.keywords.Common.Null),"");
 };
// Reads the first row only; an empty cursor throws here and the exception reaches the caller.
_cursor.setPosition(0);
_result = _cursor.GetString("_data");
_cursor.Close();
 };
return _result;
}
/**
 * Runs before every activity_create through the globals event and replaces the per-instance fields
 * with fresh wrappers and defaults.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new XmlLayoutBuilder();
mostCurrent._matn_nazar = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._yourusername = "";
mostCurrent._name_nazar = "";
_onofff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._username_me1 = "";
mostCurrent._aks_2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._del_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imagename = "";
_sher_matn = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._times = "";
mostCurrent._select1 = "0";
mostCurrent._fp = "";
mostCurrent._rsimage = new com.rootsoft.imageprocessing.RSImageProcessing();
mostCurrent._image_link = "";
mostCurrent._move_link = "";
mostCurrent._type1 = "";
mostCurrent._uploadpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._uploadlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._uploadprogressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._uploadlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1ss = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._panel_new = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._newx = new XmlLayoutBuilder();
mostCurrent._name_profile = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._select_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._select_video = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._send_send = new de.amberhome.objects.appcompat.ACButtonWrapper();
mostCurrent._privatepost = new de.amberhome.objects.appcompat.ACCheckBoxWrapper();
mostCurrent._sprivatepost = "";
mostCurrent._aparat_link = new anywheresoftware.b4a.objects.ImageViewWrapper();
_aparat_send = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._aparat_checked = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aparat_help = new anywheresoftware.b4a.objects.LabelWrapper();
_text_length = 0;
mostCurrent._panel_send = new anywheresoftware.b4a.objects.PanelWrapper();
_slider = 0;
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
mostCurrent._image_post_patch = new ariagp.amin.shahedi.files.AriaFile();
mostCurrent._upload2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sendtype = new _sendtype();
return "";
}
/**
 * Keeps _text_length at the text length without "***" markers after every edit.
 */
public static String  _matn_nazar_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_new);
// Reads the current editor text instead of the new argument; with "ab***c" the stored length is 3.
_text_length = mostCurrent._matn_nazar.getText().replace("***","").length();
return "";
}
public static String  _matn3_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Handles buttons of dialogs opened through all_d_cod._msg; only dialogs tagged Tel_mod act.
 */
public static String  _msg_all_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _which) throws Exception{
b4a.example.persianlib _p = null;
if (_dialog.getTag().equals((Object)("Tel_mod"))) { 
// The positive button opens the admin contact through persianlib; any other button closes this
// screen.
if ((_which).equals("POSITIVE")) { 
_p = new b4a.example.persianlib();
_p._initialize(mostCurrent.activityBA);
_p._opentelegramuser("sample_admin");
 }else {
mostCurrent._activity.Finish();
}
;
 };
return "";
}
/**
 * Click handler shared by panels: paints the panel that raised the event white.
 */
public static String  _panel_() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pa = null;
_pa = new anywheresoftware.b4a.objects.PanelWrapper();
_pa.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pa.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Keeps the private flag as the "True" or "False" string sent as PrivatePost.
 */
public static String  _privatepost_checkedchange(boolean _checked) throws Exception{
if (_checked==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._sprivatepost = "False";
 }else {
mostCurrent._sprivatepost = "True";
 };
anywheresoftware.b4a.keywords.Common.Log(mostCurrent._sprivatepost);
return "";
}
/**
 * Creates the process-wide database handle and content chooser, which later instances reuse.
 */
public static String  _process_globals() throws Exception{
_mybank = new anywheresoftware.b4a.sql.SQL();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
/**
 * Switches to an image post, clears any link or video choice and preview, then opens the picker
 * into post_image.jpg.
 */
public static String  _select_image_click() throws Exception{
mostCurrent._sendtype.SendAparat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendText = anywheresoftware.b4a.keywords.Common.False;
_aparat_send = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._aparat_checked.setText(BA.ObjectToCharSequence(0));
mostCurrent._aparat_checked.setVisible(anywheresoftware.b4a.keywords.Common.False);
try {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
mostCurrent._aks_2.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The picker writes into the same file the preview and the image upload read.
_galeria(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Switches to a video post, clears any link or image choice and preview, then opens the video
 * chooser.
 */
public static String  _select_video_click() throws Exception{
mostCurrent._sendtype.SendAparat = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendImage = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sendtype.SendMove = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._sendtype.SendText = anywheresoftware.b4a.keywords.Common.False;
_aparat_send = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._aparat_checked.setText(BA.ObjectToCharSequence(0));
mostCurrent._aparat_checked.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._select1 = BA.NumberToString(0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"post_image.jpg");
mostCurrent._aks_2.setBackground((android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._del_image.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._select1 = BA.NumberToString(2);
// Shows the chooser for any video type; the result goes to _choose_result through the Choose
// prefix.
_cc.Show(processBA,"video/*","Choose move");
return "";
}
/**
 * Checks the text, then sends the post by the request that fits the chosen attachment; nothing is
 * sent when no request branch matches.
 */
public static String  _send_send_click() throws Exception{
String _path = "";
// The "***" marker sets slider to 1 and is removed from every text sent.
if (mostCurrent._matn_nazar.getText().contains("***")) { 
_slider = 1;
 }else {
_slider = 0;
 };
// Text made only of "***" markers counts as empty.
if ((mostCurrent._matn_nazar.getText().replace("***","")).equals("")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("CommentTextNotNull"));
 }else if(_text_length>1500) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("TextIsLong"));
 }else {
// A blocked account gets the Tel_mod dialog instead of a send.
if (mostCurrent._home._active1.contains("ok")) { 
mostCurrent._all_d_cod._msg(mostCurrent.activityBA,mostCurrent._languageset.GetString("Account_blocked"),mostCurrent._languageset.GetString("Tel_Admin"),mostCurrent._languageset.GetString("No"),"Tel_mod");
 }else {
// Image name is user plus _times plus ".png", and its server address below is
// hostname/up_image_post/ plus that name.
mostCurrent._imagename = mostCurrent._username_me1+mostCurrent._times+".png";
_path = mostCurrent._all_d_cod._hostname+"/up_image_post/"+mostCurrent._imagename;
// Each flag combination starts its own request; the last one, SendAparat, posts the Aparat links.
if (mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Send Matn");
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
// Text-only POST with tag job1; its reply is handled in the job1 branch of
// _download_onpoststringoklistener.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/plugin/Insert_Text/insert_matn3.php","job1").addParametrs("name",mostCurrent._name_nazar).addParametrs("matn",mostCurrent._matn_nazar.getText().replace("***","")).addParametrs("username",mostCurrent._yourusername).addParametrs("sn",mostCurrent._home._sreals1).addParametrs("newtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).addParametrs("PrivatePost",mostCurrent._sprivatepost).addParametrs("slider",BA.NumberToString(_slider)).executRequesAsString();
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.True && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("Send image And Text");
// Multipart upload of the picked image and all post fields, tagged Image; progress and reply
// arrive in the upload callbacks.
mostCurrent._download.initialize(processBA,"download").BuildUploadQuery(mostCurrent._all_d_cod._hostname+"/plugin/Insert_Text/insert_matn3.php?"+mostCurrent._times,"Image").addMultipartFile("imageg",mostCurrent._image_post_patch.GetPath()).addMultipartParameter("imagenameg",mostCurrent._imagename).addMultipartParameter("name",mostCurrent._name_nazar).addMultipartParameter("matn",mostCurrent._matn_nazar.getText().replace("***","")).addMultipartParameter("username",mostCurrent._yourusername).addMultipartParameter("image_name4",_path).addMultipartParameter("sn",mostCurrent._home._sreals1).addMultipartParameter("newtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).addMultipartParameter("PrivatePost",mostCurrent._sprivatepost).addMultipartParameter("catagory",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,4)).addMultipartParameter("slider",BA.NumberToString(_slider)).addMultipartParameter("type2","image").startUploadAsString();
// Creates and shows the full-screen Upload overlay after the upload has been started.
mostCurrent._upload2.Initialize(mostCurrent.activityBA,"");
mostCurrent._upload2.LoadLayout("Upload",mostCurrent.activityBA);
mostCurrent._upload2.BringToFront();
// The overlay covers 100% of width and height from the top left.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._upload2.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._uploadlabel1.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._uploadlabel2.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendImage==anywheresoftware.b4a.keywords.Common.False && mostCurrent._sendtype.SendMove==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Log("Send Move");
// Marks the post type sent with the video upload.
mostCurrent._type1 = "move";
_uploading();
 }else if(mostCurrent._sendtype.SendAparat==anywheresoftware.b4a.keywords.Common.True) { 
// The link post: the "dl_links" branch of the reply handler sends the links read from the Aparat page.
_download_onpoststringoklistener("","dl_links");
 };
 };
 };
return "";
}
/**
 * Sets the activity transition using animation resources named by the two strings, read from the
 * application's R$anim class by reflection.
 */
public static String  _setanimation(String _file1,String _file2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _id_home_in = 0;
int _id_home_out = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Reads the package name from BA so the R class of this application is found.
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// A missing animation name makes GetStaticField throw, and the exception reaches the caller.
_id_home_in = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_file1)));
_id_home_out = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_file2)));
// Targets the current activity held by processBA, so the transition applies to whatever screen is
// showing.
_r.Target = _r.GetActivity(processBA);
// overridePendingTransition takes the entering animation first and the exiting one second.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_id_home_in),(Object)(_id_home_out)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Makes a label single-line and ellipsized, with the ellipsis place passed by name, for example
 * "END".
 */
public static String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _option) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((Object)(_lbl.getObject()));
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_jo.RunMethod("setEllipsize",new Object[]{(Object)(_option)});
// Selecting the view is what lets ellipsize modes that move the text run.
_jo.RunMethod("setSelected",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
return "";
}
public static String  _up_statusvisible(boolean _visible,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_tag);
return "";
}
/**
 * Multipart upload of the chosen video and its thumbnail with all post fields, tagged move, then
 * shows the Upload overlay.
 */
public static String  _uploading() throws Exception{
// The video goes as move and the thumbnail from post_image.jpg as imageg; moveName is _times.
mostCurrent._download.initialize(processBA,"download").BuildUploadQuery(mostCurrent._all_d_cod._hostname+"/plugin/Insert_Text/insert_matn3.php?"+mostCurrent._times,"move").addMultipartFile("move",mostCurrent._fp).addMultipartParameter("moveName",mostCurrent._times).addMultipartFile("imageg",mostCurrent._image_post_patch.GetPath()).addMultipartParameter("imagenameg",mostCurrent._imagename).addMultipartParameter("name",mostCurrent._name_nazar).addMultipartParameter("matn",mostCurrent._matn_nazar.getText().replace("***","")).addMultipartParameter("username",mostCurrent._yourusername).addMultipartParameter("sn",mostCurrent._home._sreals1).addMultipartParameter("newtime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).addMultipartParameter("PrivatePost",mostCurrent._sprivatepost).addMultipartParameter("catagory",mostCurrent._all_d_cod._profile_me(mostCurrent.activityBA,4)).addMultipartParameter("slider",BA.NumberToString(_slider)).addMultipartParameter("type",mostCurrent._type1).addMultipartParameter("type2","move_image").startUploadAsString();
mostCurrent._upload2.Initialize(mostCurrent.activityBA,"");
mostCurrent._upload2.LoadLayout("Upload",mostCurrent.activityBA);
mostCurrent._upload2.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._upload2.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA));
mostCurrent._uploadlabel1.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._uploadlabel2.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
return "";
}
/**
 * Attachment flags for the post; the sending code and the job1 reply branch test SendAparat,
 * SendImage and SendMove together.
 */
public static class _sendtype {
public boolean IsInitialized;
public boolean SendAparat;
public boolean SendImage;
public boolean SendMove;
public boolean SendText;
/**
 * Clears all four flags and marks the object as initialized.
 */
public void Initialize() {
IsInitialized = true;
SendText = false;
SendImage = false;
SendMove = false;
SendAparat = false;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
