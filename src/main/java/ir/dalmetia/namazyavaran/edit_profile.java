/*
 * Runs the profile-editing screen as a B4A activity: the Android callbacks in the upper half
 * forward lifecycle, menu, key, result and permission events into the BA runtime by name, and the
 * static underscore subs below handle them. Creation waits until the root layout has been
 * measured, then raises globals and activity_create, which builds the cover, profile picture,
 * name, about and send controls from the local login1 row. Tapping a cover or profile edit icon
 * sets a flag in all_d_cod and opens a cropping image picker; on return activity_resume sees the
 * flag, uploads the cropped file and fetches the stored image back. The Fastnet "download"
 * callbacks then cache bitmaps, show messages, repost the profile or finish the screen, and every
 * sub reaches its views through the static mostCurrent and processBA.
 */
package ir.dalmetia.namazyavaran;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to it; most state is static, so it
 * outlives a single instance and is shared when Android recreates the screen.
 */
public class edit_profile extends ActionBarActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach every view
	 * through it, and WaitForLayout, ResumeMessage and afterFirstLayout compare against it to drop
	 * work meant for an instance that is no longer in front.
	 */
	public static edit_profile mostCurrent;
	/**
	 * Reset on every onCreate and set once the layout has a measured width, so the polling
	 * WaitForLayout runs afterFirstLayout at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run in this process; it selects the processBA
	 * creation branch, is passed to activity_create as its firstTime argument and gates the SHELL
	 * event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime created on the first onCreate only; every hook, event and subExists
	 * call goes through it, so it must exist before any other callback here runs.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to this layout, built in afterFirstLayout; it stays null until
     * then, which onResume uses to tell that creation is still pending.
     */
    BA activityBA;
    /**
     * Sender passed to key and pause events; onPause returns at once while it is still null.
     */
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items, in which case onCreateOptionsMenu
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weakly holds an instance that paused without finishing, so it can still be collected; the
     * next onCreate that is not the first finishes it, keeping one instance alive, and onDestroy
     * clears it.
     */
    public static WeakReference<Activity> previousOne;

        /**
         * Order matters: the process runtime must exist before the hook, mostCurrent must point
         * here before WaitForLayout runs, and afterFirstLayout is flagged false so the new wait
         * can fire again.
         */
        @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built on the application context rather than this activity, so it keeps working
			// after this instance is destroyed; loadHtSubs reads the event subs of this class, and
			// the display density is stored for BALayout scaling.
			processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.edit_profile");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
        }
        else if (previousOne != null) {
			// The weak reference may already be cleared, and p != this keeps a recreated instance
			// from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (edit_profile).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		
        mostCurrent = this;
		// Cleared so no code reaches the runtime of an earlier instance until afterFirstLayout
		// publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here, 5 ms later, only when StarterHelper.startFromActivity
        // returns true; otherwise that call is handed wl and this method posts nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler every 5 ms until the root layout has a nonzero width, then pins its
	 * layout params to the measured size and runs afterFirstLayout once; it stops quietly when the
	 * flag is already set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// the layout has not been measured yet, try again shortly
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the params, replacing the sizing the
			// layout had when setContentView added it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call so any repost still queued returns at its first
			// check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and activity wrapper, raises globals and activity_create,
	 * then resume; a stale instance that is no longer mostCurrent returns before touching shared
	 * state.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.edit_profile");
        // Published as a weak reference so process-level code can reach the current activity
        // runtime without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, CREATE carries the runtimes,
        // wrapper, density and instance, and the wrapper is rebuilt for the shell afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.edit_profile", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must come before activity_create: _activity_create calls methods on wrappers
        // that _globals creates, such as _radius1 and _actionbar, and would hit null without them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (edit_profile) Create, isFirst = " + isFirst + " **");
        // isFirst is cleared only after the event, so this creation sees true on its first run and
        // every later instance sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can end this instance or let another replace it;
		// resume is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (edit_profile) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and later so the menu is rebuilt
        // from items added during activity_create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    /**
     * Appends in call order, which is the order the items appear in onCreateOptionsMenu.
     */
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Turns the collected items into real menu entries; a hook returning true replaces this logic,
	 * and the home button is enabled only when an activity_actionbarhomeclick sub exists, with
	 * reflection failures only printed.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar are shown in the action bar through
				        // setShowAsAction, reached by reflection on API 11 and later.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and _click is appended on click, so the
			// Back item added with event name forward raises forward_click and lands in
			// _forward_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the item with this fixed id raises activity_actionbarhomeclick and is consumed; every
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
    // The hook's result is ignored here and the method always returns true, so the menu is always
    // shown.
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
       // Raised only when the sub exists, with the new focus state as its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name; a click raises it with _click appended, passes the item
	 * title as sender, and always reports the click as handled.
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
		return edit_profile.class;
	}
	/**
	 * Null means not yet looked up; subExists is asked once per instance and the answer is cached.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * The hook gets first refusal; with an activity_keypress sub, back on API 18 and later is
	 * posted to run after this callback returns and is consumed at once, while other keys are
	 * handled inline and fall to the superclass when not consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.keyCode = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Carries the key code into the posted run for deferred back handling; runDirectly is also
     * used inline for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result means consumed; false on back finishes the activity. Example:
			// back makes _activity_keypress call Finish and return True, so runDirectly returns
			// true without finishing twice; any other key gets False and falls to super.onKeyDown.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown without deferral: hook first, cached lookup of activity_keyup,
		// and a null result also counts as consumed.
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
		// Stored with setIntent so later getIntent calls see the new intent rather than the one
		// that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (edit_profile) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it; a finishing instance needs no cleanup.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance it pointed to, not only this one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly and raises activity_resume only if that instance is still
     * mostCurrent when the message runs, so a quick pause and resume does not deliver it to a
     * stale instance.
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
            BA.LogInfo("** Activity (edit_profile) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime receives the full result including data; the hook receives only the request
		// and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals and replaces every view wrapper on the new instance; the
     * static path strings are reset as well.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // One activity_permissionresult event is raised per permission, in the order given; each flag
    // is true only where the matching grant result is 0.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
        
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read through GetString to fetch display text by key for titles, hints, buttons and messages.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;
public anywheresoftware.b4a.objects.EditTextWrapper _me_profile = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _name_profile = null;
public de.amberhome.objects.appcompat.ACEditTextWrapper _user_name = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _profile_img = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cover_img = null;
/**
 * These four static strings are derived in _activity_create from the logged-in username and are
 * read by the upload, download and send subs.
 */
public static String _aks_full_adress = "";
public static String _cover_full_adress = "";
public static String _cover_name = "";
public static String _aks_name = "";
public anywheresoftware.b4a.objects.ButtonWrapper _profile_send = null;
public aria.photoshop.Photoshop _radius1 = null;
/**
 * Holds the character count of the about field, updated by _me_profile_textchanged.
 */
public static int _caractor1 = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _profile_edit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cover_edit = null;
public de.amberhome.objects.appcompat.ACToolbarDarkWrapper _actionbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel_edit = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ulv_new = null;
/**
 * Cursor over login1, positioned on row 0 in _activity_create, read by _new_layoutcreator for the
 * name and about fields, then closed.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cure = null;
public com.rootsoft.imageprocessing.RSImageProcessing _rsimage = null;
public com.rootsoft.imageprocessing.RSImageProcessing _rsimage2 = null;
/**
 * Built in _delete_account_l2_customviewready together with _lb; _delete_account_l2_buttonpressed
 * compares their texts.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _ed2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lb = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
/**
 * These module fields are never assigned here; the code reads and writes other modules' members
 * through them, such as the all_d_cod _onoff flags set by the pickers and read in activity_resume.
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
 * Delegates by reflection to the static initializeProcessGlobals of the main class in the app
 * package; any failure is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Loads the layout file, sets the transition, prepares the toolbar and circle-cropping helper,
 * reads the login row, derives image names and addresses, builds the form, then adds the Back item
 * and the toolbar font.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
mostCurrent._activity.LoadLayout("edit_profile",mostCurrent.activityBA);
_setanimation("file3","file4");
mostCurrent._radius1.Initialize(processBA,"radius1");
mostCurrent._actionbar.SetAsActionBar(mostCurrent.activityBA);
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("logo")));
mostCurrent._actionbar.setLogoDrawable((android.graphics.drawable.Drawable)(_icon.getObject()));
mostCurrent._actionbar.setTitle(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Edit_Profile")));
mostCurrent._actionbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._imageview1.Initialize(mostCurrent.activityBA,"ImageView1");
// The cursor has to stay open on row 0 until _new_layoutcreator has read the name and me_ columns;
// it is closed only after that call.
mostCurrent._cure.setObject(mostCurrent._home._mybank.ExecQuery("SELECT * FROM login1 "));
mostCurrent._cure.setPosition(0);
// Example: username ali gives address hostname + "/up/ali.png", cover address hostname +
// "/up/ali_cover.png", picture name ali and cover name ali_cover; the cache and upload code add
// .png to the names.
mostCurrent._aks_full_adress = mostCurrent._all_d_cod._hostname+"/up/"+mostCurrent._home._username_me1+".png";
mostCurrent._cover_full_adress = mostCurrent._all_d_cod._hostname+"/up/"+mostCurrent._home._username_me1+"_cover.png";
mostCurrent._aks_name = mostCurrent._home._username_me1;
mostCurrent._cover_name = mostCurrent._home._username_me1+"_cover";
mostCurrent._user_name.setText(BA.ObjectToCharSequence(mostCurrent._home._username_me1));
// The activity's own view is wrapped as a panel, so the form is added on top of the loaded layout
// file.
_new_layoutcreator((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))));
mostCurrent._cure.Close();
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable("arrow_forward")));
// The Back item uses event name forward, so tapping it runs _forward_click, and the True argument
// asks for it in the action bar.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Back")),"forward",(android.graphics.Bitmap)(_icon.getBitmap()),anywheresoftware.b4a.keywords.Common.True);
// The toolbar is handed to all_d_cod._settypeface as a panel, along with the asset font and size
// 16.
mostCurrent._all_d_cod._settypeface(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._actionbar.getObject()))),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("Casablanca.ttf"))),16);
return "";
}
/**
 * Back finishes with the closing transition and returns True, so HandleKeyDelayed does not call
 * finish again; every other key returns False and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
_setanimation("file2","file1");
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The pickers set the all_d_cod flags before leaving, so this resume on return uploads whichever
 * image was cropped; both blocks can run in the same resume, and each flag is cleared first so a
 * later resume does not upload again.
 */
public static String  _activity_resume() throws Exception{
ariagp.amin.shahedi.files.AriaFile _ar = null;
com.telrozo.sh.fastnet.Fastnet _f1 = null;
anywheresoftware.b4a.keywords.Common.Log("Activity_Resume");
_ar = new ariagp.amin.shahedi.files.AriaFile();
_f1 = new com.telrozo.sh.fastnet.Fastnet();
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._all_d_cod._onoff));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._all_d_cod._onoff2));
// a cover image was picked: upload it, then fetch it back
if (mostCurrent._all_d_cod._onoff==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._all_d_cod._onoff = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cover_img.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
_ar.initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"1.jpg");
// Upload and download start back to back without waiting; the upload reply reaches
// _download_onstringuploadok with tag cover_aks2, and the bitmap reaches
// _download_ongetbitmapoklistener with tag download_cover_aks.
_f1.initialize(processBA,"download").BuildUploadQuery(mostCurrent._all_d_cod._hostname+"/up.php","cover_aks2").addMultipartFile("image",_ar.GetPath()).addMultipartParameter("imagenameg",mostCurrent._cover_name+".png").startUploadAsString();
// The address gets "?" plus all_d_cod._time appended, so the request URL changes whenever that
// value changes.
_f1.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._cover_full_adress+"?"+mostCurrent._all_d_cod._time,"download_cover_aks").startgetBitmap();
 };
// a profile image was picked: upload it, then fetch it back
if (mostCurrent._all_d_cod._onoff2==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._all_d_cod._onoff2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._profile_img.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
_ar.initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"2.jpg");
// Same flow for the square profile crop in 2.jpg, tagged profile_aks2, uploaded under the picture
// name with .png added.
_f1.initialize(processBA,"download").BuildUploadQuery(mostCurrent._all_d_cod._hostname+"/up.php","profile_aks2").addMultipartFile("image",_ar.GetPath()).addMultipartParameter("imagenameg",mostCurrent._aks_name+".png").startUploadAsString();
_f1.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._aks_full_adress+"?"+mostCurrent._all_d_cod._time,"download_profile_aks").startgetBitmap();
 };
return "";
}
public static String  _cover_edit_click() throws Exception{
// The cover picker writes its crop to 1.jpg in the default external folder, the file
// activity_resume uploads for the cover.
_galeria(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"1.jpg");
return "";
}
/**
 * Only POSITIVE opens the second dialog; its event prefix Delete_Account_L2 routes the custom view
 * and button callbacks to the _delete_account_l2 subs, and its view is 160 dip high.
 */
public static String  _delete_account_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dlg,String _which) throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdb = null;
if (_which.equals("POSITIVE")) { 
_mdb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdb.Initialize(mostCurrent.activityBA,"Delete_Account_L2");
_mdb.Title(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete_account_Cod"))).PositiveText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete_Account3"))).Theme(_mdb.THEME_LIGHT).Typeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject(),mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()).CustomView(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent(160)).Show();
 };
return "";
}
/**
 * The event prefix Delete_Account matches the delete button built in _new_layoutcreator, so that
 * button's click lands here and this dialog's button presses land in
 * _delete_account_buttonpressed.
 */
public static String  _delete_account_click() throws Exception{
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdb = null;
_mdb = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mdb.Initialize(mostCurrent.activityBA,"Delete_Account");
_mdb.Title(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("myappname2"))).Content(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete_Account2"))).PositiveText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete_Account3"))).NegativeText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("No"))).Theme(_mdb.THEME_LIGHT).Typeface(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject(),mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()).Show();
return "";
}
/**
 * Only POSITIVE acts; when the typed text equals the shown code, delete_account.php is posted with
 * the username under tag Delete_Accountt, and any other text only shows an error message.
 */
public static String  _delete_account_l2_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dlg,String _which) throws Exception{
com.telrozo.sh.fastnet.Fastnet _net = null;
if (_which.equals("POSITIVE")) { 
// the typed code must match the one shown in the dialog
if (mostCurrent._lb.getText().equals(mostCurrent._ed2.getText())) { 
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
_net = new com.telrozo.sh.fastnet.Fastnet();
_net.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/delete_account.php","Delete_Accountt").addParametrs("user",mostCurrent._home._username_me1).executRequesAsString();
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Cod_is_Error"));
 };
 };
return "";
}
/**
 * Fills the second dialog: the input field at the top, 60 dip high, and below it at 62 dip the
 * code label, 50 dip high, in red.
 */
public static String  _delete_account_l2_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dlg,anywheresoftware.b4a.objects.PanelWrapper _view,int _id) throws Exception{
int _get_number = 0;
_get_number = 0;
// random confirmation code the user has to type back
_get_number = anywheresoftware.b4a.keywords.Common.Rnd(1111,9999);
mostCurrent._ed2.Initialize(mostCurrent.activityBA,"ed2");
mostCurrent._ed2.setTextColor(0xff080308);
mostCurrent._ed2.setHint(mostCurrent._languageset.GetString("Type_cod"));
mostCurrent._ed2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._ed2.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_view.AddView((android.view.View)(mostCurrent._ed2.getObject()),-1,0,-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(60));
mostCurrent._lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lb.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lb.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._lb.setTextColor(0xffc90d0d);
mostCurrent._lb.setText(BA.ObjectToCharSequence(_get_number));
_view.AddView((android.view.View)(mostCurrent._lb.getObject()),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(62),-1,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
return "";
}
/**
 * Turns a downloaded bitmap into a cached PNG at quality 100 in the internal cache folder,
 * creating the folder first; any failure in the block is only logged.
 */
public static String  _download_ongetbitmapoklistener(Object _base64,String _tag) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bit = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.keywords.Common.Log("bitmap: "+_tag);
try {
_bit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bit.Initialize3((android.graphics.Bitmap)(_base64));
switch (BA.switchObjectToInt(_tag,"download_profile_aks","download_cover_aks")) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bit_al_ahzan.ir")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bit_al_ahzan.ir");
 };
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The profile view is taken as the activity's child at index 8, so adding or removing views
// earlier in the layout file or in _new_layoutcreator changes which view gets the picture.
_iv.setObject((android.widget.ImageView)(mostCurrent._activity.GetView(8).getObject()));
_iv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
try {
// The old file is deleted before writing, and a failed delete is logged and ignored so the write
// still runs.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._aks_name+".png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
mostCurrent._rsimage2.Initialize();
mostCurrent._rsimage2.writeBitmapToFile(_bit.getObject(),anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._aks_name+".png",100);
// The saved file is read back and cropped to a circle before it is shown.
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._radius1.GetCircleBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._aks_name+".png").getObject()))));
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bit_al_ahzan.ir")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bit_al_ahzan.ir");
 };
// The cover is only written to the cache, with no view updated; _new_layoutcreator shows it the
// next time it builds the form.
mostCurrent._rsimage.Initialize();
mostCurrent._rsimage.writeBitmapToFile(_bit.getObject(),anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._cover_name+".png",100);
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Null replies are ignored. The tags come from three posts: Delete_Accountt from the delete
 * dialog, job1_2 from _send_profiles and job1 from _profile_send_click.
 */
public static String  _download_onpoststringoklistener(String _data,String _tag) throws Exception{
if (_data!= null) { 
switch (BA.switchObjectToInt(_tag,"Delete_Accountt","job1_2","job1")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Any reply containing ok counts as success: the local login flag is set to 0, home._delact3 is
// set true and the screen finishes.
if (_data.contains("ok")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Account_delete_ok_"));
mostCurrent._home._mybank.ExecNonQuery("UPDATE login1 SET login =0 ");
mostCurrent._home._delact3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 }else {
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Account_delete_no_"));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Send_Success_ok"));
 break; }
// The job1 reply from the send button shows success, starts loding_all and finishes this screen,
// while job1_2 only shows the message.
case 2: {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Send_Success_ok"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._loding_all.getObject()));
mostCurrent._activity.Finish();
 break; }
}
;
 };
return "";
}
/**
 * Any upload error, whatever its tag, hides the progress dialog and shows the generic error
 * message.
 */
public static String  _download_onstringuploaderror(com.telrozo.sh.fastnet.Error _err,String _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_err.getErrorMsage());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Error"));
return "";
}
/**
 * The cover reply succeeds when it contains ok, the profile reply only when it contains ok move
 * the file; on success _send_profiles reposts the profile and shows its own progress dialog again.
 */
public static String  _download_onstringuploadok(String _data,String _tag) throws Exception{
switch (BA.switchObjectToInt(_tag,"cover_aks2","profile_aks2")) {
case 0: {
if (_data.contains("ok")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Cover_image_up_ok"));
_send_profiles();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Error"));
 };
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Log(_data);
if (_data.contains("ok move the file")) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Profile_image_up_ok"));
_send_profiles();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("Error"));
 };
 break; }
}
;
return "";
}
/**
 * The transition is set after Finish so it applies to this screen closing.
 */
public static String  _forward_click() throws Exception{
mostCurrent._activity.Finish();
_setanimation("file2","file1");
return "";
}
/**
 * The sender is cast to a panel, so only panel views should use the free event; it is painted
 * white.
 */
public static String  _free_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.keywords.Common.Log("click");
return "";
}
/**
 * Sets all_d_cod._onoff before launching, which makes activity_resume upload the cover on return;
 * failures are only logged.
 */
public static String  _galeria(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._all_d_cod._onoff = anywheresoftware.b4a.keywords.Common.True;
_intent1.Initialize(_intent1.ACTION_PICK,"");
_intent1.SetType("image/*");
// cropped result is written to the given file
_intent1.PutExtra("output",(Object)(_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_folder,_filename))));
_intent1.PutExtra("crop","true");
// Crop aspect and output size are both 456 by 250, a wide cover crop.
_intent1.PutExtra("aspectX",(Object)(456));
_intent1.PutExtra("aspectY",(Object)(250));
_intent1.PutExtra("outputX",(Object)(456));
_intent1.PutExtra("outputY",(Object)(250));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Same as _galeria but sets all_d_cod._onoff2 and asks for a square 150 by 150 crop, for the
 * profile picture.
 */
public static String  _galeria2(String _folder,String _filename) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
try {
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._all_d_cod._onoff2 = anywheresoftware.b4a.keywords.Common.True;
_intent1.Initialize(_intent1.ACTION_PICK,"");
_intent1.SetType("image/*");
_intent1.PutExtra("output",(Object)(_parseuri("file://"+anywheresoftware.b4a.keywords.Common.File.Combine(_folder,_filename))));
_intent1.PutExtra("crop","true");
_intent1.PutExtra("aspectX",(Object)(150));
_intent1.PutExtra("aspectY",(Object)(150));
_intent1.PutExtra("outputX",(Object)(150));
_intent1.PutExtra("outputY",(Object)(150));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent1.getObject()));
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(mostCurrent._all_d_cod._onoff2));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Runs before activity_create on every creation and gives each view field a fresh, uninitialized
 * wrapper; views get initialized later, in _activity_create and _new_layoutcreator.
 */
public static String  _globals() throws Exception{
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._me_profile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._name_profile = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._user_name = new de.amberhome.objects.appcompat.ACEditTextWrapper();
mostCurrent._profile_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cover_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._aks_full_adress = "";
mostCurrent._cover_full_adress = "";
mostCurrent._cover_name = "";
mostCurrent._aks_name = "";
mostCurrent._profile_send = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radius1 = new aria.photoshop.Photoshop();
_caractor1 = 0;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._profile_edit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cover_edit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._actionbar = new de.amberhome.objects.appcompat.ACToolbarDarkWrapper();
mostCurrent._panel_edit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ulv_new = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
mostCurrent._cure = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._rsimage = new com.rootsoft.imageprocessing.RSImageProcessing();
mostCurrent._rsimage2 = new com.rootsoft.imageprocessing.RSImageProcessing();
mostCurrent._ed2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lb = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _me_profile_textchanged(String _oldtext,String _newtext) throws Exception{
// Records the current length: typing a 151-character text stores 151.
_caractor1 = mostCurrent._me_profile.getText().length();
if (_caractor1>150) { 
 };
return "";
}
/**
 * Lays the form out top to bottom; each later view is placed from getTop and getHeight of a view
 * added earlier, so the AddView calls must stay in this order. Both images start hidden and fade
 * in over 1500 ms.
 */
public static String  _new_layoutcreator(anywheresoftware.b4a.objects.PanelWrapper _plv) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _dlg_btn1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colored_button = null;
com.tchart.materialcolors.MaterialColors _mycol = null;
anywheresoftware.b4a.objects.PanelWrapper _vscrollview = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mostCurrent._cover_img.Initialize(mostCurrent.activityBA,"cover_img");
mostCurrent._cover_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cover_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// use the cached cover if present, otherwise the default background
if (anywheresoftware.b4a.keywords.Common.File.Exists((anywheresoftware.b4a.keywords.Common.File.getDirInternal())+"/bit_al_ahzan.ir",mostCurrent._cover_name+".png")) { 
mostCurrent._cover_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._cover_name+".png").getObject()));
 }else {
mostCurrent._cover_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"free_bg.jpg").getObject()));
 };
mostCurrent._cover_img.SetVisibleAnimated(1500,anywheresoftware.b4a.keywords.Common.True);
// The cover sits 56 dip from the top, full width, 35 percent of the height high.
_plv.AddView((android.view.View)(mostCurrent._cover_img.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(35,mostCurrent.activityBA));
_dlg_btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_dlg_btn1.Initialize(mostCurrent.activityBA,"Delete_Account");
_colored_button = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_mycol = new com.tchart.materialcolors.MaterialColors();
_colored_button.Initialize(_mycol.getmd_red_700(),anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
_dlg_btn1.setBackground((android.graphics.drawable.Drawable)(_colored_button.getObject()));
_dlg_btn1.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
_dlg_btn1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_dlg_btn1.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Delete_Account")));
_dlg_btn1.BringToFront();
// Example at density 1 with a 1000-pixel height: the cover is 350 pixels from top 56, so the
// button top is 56 + 350 - 90 = 316, with a 70-pixel height.
_plv.AddView((android.view.View)(_dlg_btn1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(55,mostCurrent.activityBA),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(9,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(40,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7,mostCurrent.activityBA));
mostCurrent._cover_edit.Initialize(mostCurrent.activityBA,"cover_edit");
mostCurrent._cover_edit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._cover_edit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cover_photo_edit.png").getObject()));
_plv.AddView((android.view.View)(mostCurrent._cover_edit.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(12,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA));
_vscrollview = new anywheresoftware.b4a.objects.PanelWrapper();
_vscrollview.Initialize(mostCurrent.activityBA,"");
mostCurrent._all_d_cod._gradientdrawable_v(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vscrollview.getObject()))),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White},anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
_plv.AddView((android.view.View)(_vscrollview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(2,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(96,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(50,mostCurrent.activityBA));
_plv.setColor(0xfff7f1f7);
mostCurrent._name_profile.Initialize(mostCurrent.activityBA,"name_profile");
mostCurrent._name_profile.setHint(mostCurrent._languageset.GetString("Name_profile"));
mostCurrent._name_profile.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
// Name and about texts come from the login1 row, so the cursor must still be on row 0 here.
mostCurrent._name_profile.setText(BA.ObjectToCharSequence(mostCurrent._cure.GetString("name")));
mostCurrent._name_profile.setTextSize(13);
mostCurrent._name_profile.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent(10),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(10),0});
mostCurrent._all_d_cod._gradientdrawable_v(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._name_profile.getObject()))),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB(234,227,234),anywheresoftware.b4a.keywords.Common.Colors.RGB(234,227,234)},anywheresoftware.b4a.keywords.Common.DipToCurrent(15));
_plv.AddView((android.view.View)(mostCurrent._name_profile.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(8,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(65,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5.5),mostCurrent.activityBA));
mostCurrent._profile_img.Initialize(mostCurrent.activityBA,"");
mostCurrent._profile_img.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._profile_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// use the cached profile picture if present, otherwise the placeholder
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._aks_name+".png")) { 
mostCurrent._profile_img.setBitmap((android.graphics.Bitmap)(mostCurrent._radius1.GetCircleBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal()+"/bit_al_ahzan.ir",mostCurrent._aks_name+".png").getObject()))));
 }else {
mostCurrent._profile_img.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._radius1.GetCircleBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no_image_avalabel.png").getObject()))));
 };
mostCurrent._profile_img.SetVisibleAnimated(1500,anywheresoftware.b4a.keywords.Common.True);
// Example at density 1 with a 1000-pixel width: the name field starts at 100 and is 650 wide, so
// the picture's left edge is 100 + 650 + 10 = 760, with a 160-pixel side.
_plv.AddView((android.view.View)(mostCurrent._profile_img.getObject()),(int) (mostCurrent._name_profile.getLeft()+mostCurrent._name_profile.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(16,mostCurrent.activityBA));
mostCurrent._profile_edit.Initialize(mostCurrent.activityBA,"profile_edit");
mostCurrent._profile_edit.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._profile_edit.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profile_photo_edit.png").getObject()));
_plv.AddView((android.view.View)(mostCurrent._profile_edit.getObject()),(int) (mostCurrent._name_profile.getLeft()+mostCurrent._name_profile.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)),(int) (mostCurrent._cover_img.getTop()+mostCurrent._cover_img.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(6,mostCurrent.activityBA));
mostCurrent._me_profile.Initialize(mostCurrent.activityBA,"me_profile");
mostCurrent._me_profile.setHint(mostCurrent._languageset.GetString("Aboute_me"));
mostCurrent._me_profile.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._me_profile.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._me_profile.setTextSize(13);
mostCurrent._me_profile.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._me_profile.setText(BA.ObjectToCharSequence(mostCurrent._cure.GetString("me_")));
// The about field is placed below the profile edit icon, not the picture, 10 percent of the width
// lower.
_plv.AddView((android.view.View)(mostCurrent._me_profile.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA),(int) (mostCurrent._profile_edit.getTop()+mostCurrent._profile_edit.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(10,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(80,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA));
mostCurrent._profile_send.Initialize(mostCurrent.activityBA,"profile_send");
mostCurrent._profile_send.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("Profile_send")));
mostCurrent._profile_send.setTypeface((android.graphics.Typeface)(mostCurrent._all_d_cod._myfont(mostCurrent.activityBA).getObject()));
mostCurrent._profile_send.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,193,35),anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._profile_send.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_plv.AddView((android.view.View)(mostCurrent._profile_send.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(15,mostCurrent.activityBA),(int) (mostCurrent._me_profile.getTop()+mostCurrent._me_profile.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent(70,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(7,mostCurrent.activityBA));
return "";
}
/**
 * Builds an android.net.Uri by reflection; on failure it logs and returns null, which the picker
 * then receives as its output extra.
 */
public static Object  _parseuri(String _filename) throws Exception{
Object _uri = null;
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
try {
anywheresoftware.b4a.keywords.Common.Log("FileName: "+_filename);
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_uri = _ref.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_filename)},new String[]{"java.lang.String"});
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
_uri = null;
 };
return _uri;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The profile picker writes its crop to 2.jpg, the file activity_resume uploads for the profile
 * picture.
 */
public static String  _profile_edit_click() throws Exception{
_galeria2(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"2.jpg");
return "";
}
/**
 * Saves the form to the local login1 row, posts it to up_profile.php under tag job1, and
 * re-downloads both images from their plain addresses, without the time suffix; failures are only
 * logged.
 */
public static String  _profile_send_click() throws Exception{
com.telrozo.sh.fastnet.Fastnet _net = null;
try {
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
// The UPDATE has no WHERE, so every row of login1 gets these values.
mostCurrent._home._mybank.ExecNonQuery2("UPDATE login1 SET me_ = ?, name = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._me_profile.getText(),mostCurrent._name_profile.getText()}));
_net = new com.telrozo.sh.fastnet.Fastnet();
_net.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/up_profile.php","job1").addParametrs("user_name",mostCurrent._user_name.getText()).addParametrs("app_id",mostCurrent._main._appid).addParametrs("name",mostCurrent._name_profile.getText()).addParametrs("me1_",mostCurrent._me_profile.getText()).addParametrs("profile_aks",mostCurrent._aks_full_adress).addParametrs("cover_aks",mostCurrent._cover_full_adress).executRequesAsString();
_net.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._aks_full_adress,"download_profile_aks").startgetBitmap();
_net.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._cover_full_adress,"download_cover_aks").startgetBitmap();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Sends the same post as the send button but under tag job1_2, so the reply only shows a message
 * and the screen stays open.
 */
public static String  _send_profiles() throws Exception{
com.telrozo.sh.fastnet.Fastnet _net = null;
try {
mostCurrent._all_d_cod._progresdialogshow(mostCurrent.activityBA,mostCurrent._languageset.GetString("please_wait"),anywheresoftware.b4a.keywords.Common.False);
_net = new com.telrozo.sh.fastnet.Fastnet();
_net.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/up_profile.php","job1_2").addParametrs("user_name",mostCurrent._user_name.getText()).addParametrs("app_id",mostCurrent._main._appid).addParametrs("name",mostCurrent._name_profile.getText()).addParametrs("me1_",mostCurrent._me_profile.getText()).addParametrs("profile_aks",mostCurrent._aks_full_adress).addParametrs("cover_aks",mostCurrent._cover_full_adress).executRequesAsString();
_net.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._aks_full_adress,"download_profile_aks").startgetBitmap();
_net.initialize(processBA,"download").BuildGetBitmapGetQuery(mostCurrent._cover_full_adress,"download_cover_aks").startgetBitmap();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Resolves both names as int fields of the app's R$anim class through BA.packageName and passes
 * them to overridePendingTransition on the current activity; an unknown name fails at the field
 * lookup.
 */
public static String  _setanimation(String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
String _packagename = "";
int _enteranim = 0;
int _exitanim = 0;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
// animation resource ids are looked up in the app's R$anim class
_packagename = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enteranim = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_enter)));
_exitanim = (int)(BA.ObjectToNumber(_ref.GetStaticField(_packagename+".R$anim",_exit)));
_ref.Target = _ref.GetActivity(processBA);
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enteranim),(Object)(_exitanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
}
