/*
 * Drives sign-in and holds process-wide state that other screens use: the static _mybank SQL
 * object, which loding_all also reads, and initializeProcessGlobals, which afterFirstLayout calls
 * here and loding_all reaches by reflection. The buttons either send a POST through one Fastnet
 * object tagged register or login, or write a guest profile directly. Replies come back to
 * _download_onpoststringoklistener, which branches on the tag and the reply text. On success,
 * _save_user writes login1 and _go_home copies the row into home's fields, starts home1 and closes
 * this screen, while failures become a message box through all_d_cod._msg_new.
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
 * The start: writes the default settings, opens the database and loads layout go. A user already logged in
 * (login1.login = "2") goes straight on to home1; anyone else registers, logs in or goes on as the guest.
 */
public class main extends android.support.v7.app.AppCompatActivity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Process-wide database handle, created empty by _process_globals and handed to
 * all_d_cod._db_initialize in _activity_create; it is static so other activities reach it without
 * a main instance.
 */
public static anywheresoftware.b4a.sql.SQL _mybank = null;
public static String _appid = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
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
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;
public anywheresoftware.b4a.objects.PanelWrapper _splash = null;
public anywheresoftware.b4a.objects.PanelWrapper _login_panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _reg_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _reg_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _reg_user = null;
public anywheresoftware.b4a.objects.EditTextWrapper _reg_name = null;
public anywheresoftware.b4a.objects.EditTextWrapper _reg_phone = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _reg_catagory = null;
public anywheresoftware.b4a.objects.ButtonWrapper _reg_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _go_login = null;
public anywheresoftware.b4a.objects.LabelWrapper _login_title = null;
public anywheresoftware.b4a.objects.EditTextWrapper _login_user = null;
public anywheresoftware.b4a.objects.EditTextWrapper _login_phone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _login_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _go_reg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _guest_btn = null;
/**
 * The category that registration sends; it starts as the first spinner entry and follows the
 * user's pick.
 */
public String _catagory_sel = "";
/**
 * A single request object; each button call re-initialises it with the event name download, which
 * matches the handler _download_onpoststringoklistener.
 */
public com.telrozo.sh.fastnet.Fastnet _download = null;
/**
 * Looks up the screen's texts by key through GetString, for example main_reg_title for the
 * register title.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _languageset = null;

public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per process; the BA built here outlives single activity instances and is
        // reused by every later creation.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll runner goes to the starter helper; a true result means this method schedules it
        // 5 ms later.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * The second stage waits for a measured layout: a width of 0 reposts the check in 5 ms, and
	 * anything else pins the layout params to the measured height and width.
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
		activityBA = new BA(this, layout, processBA, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.dalmetia.namazyavaran.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of every module listed in initializeProcessGlobals run before this
        // screen's globals and activity_create, which depends on _mybank existing.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance skips the resume step.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
     // Only this item id leads to activity_actionbarhomeclick; all other items go to the platform.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A missing result is treated like true, so the key counts as handled.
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
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause arriving before the second creation stage has nothing to report.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused but not finishing is kept weakly so a later onCreate can finish it.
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
        // The first resume is raised from afterFirstLayout, so this posts a message only once
        // activityBA exists.
        if (activityBA != null) { //null until afterFirstLayout has run
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // Each permission yields its own event, and a grant result of 0 is reported as true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
    // Guarded by processGlobalsRun, so a second call in the same process, for example through
    // loding_all, does nothing.
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so if one of them throws, later calls do not retry the
	    // rest; the failure is rethrown wrapped in RuntimeException.
	    main.processGlobalsRun = true;
		try {
		        // The modules' process globals run in the order of this list, with main's own
		        // first.
		        main._process_globals();
		        home._process_globals();
		        all_d_cod._process_globals();
		        home1._process_globals();
		        top_user._process_globals();
		        cick_users._process_globals();
		        edit_profile._process_globals();
		        moshavere._process_globals();
		        nazarat._process_globals();
		        post_matn_user._process_globals();
		        send_matn_._process_globals();
		        ser._process_globals();
		        show_allpost_me._process_globals();
		        starter._process_globals();
		        st._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
// A new, unopened SQL object; _activity_create hands it to all_d_cod._db_initialize before any
// query.
_mybank = new anywheresoftware.b4a.sql.SQL();
_appid = "1";
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each activity instance, replaced on every creation; _activity_create uses
// them after loading layout go.
mostCurrent._splash = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._login_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._reg_panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._reg_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reg_user = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._reg_name = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._reg_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._reg_catagory = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._reg_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._go_login = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._login_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._login_user = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._login_phone = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._login_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._go_reg = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._guest_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._catagory_sel = "";
mostCurrent._download = new com.telrozo.sh.fastnet.Fastnet();
mostCurrent._languageset = new anywheresoftware.b4a.object.XmlLayoutBuilder();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
// default settings and the database first: every screen reads them
mostCurrent._all_d_cod._create_file(mostCurrent.activityBA);
mostCurrent._all_d_cod._db_initialize(mostCurrent.activityBA,_mybank);
// The panels, fields and buttons used below are touched only after layout go is loaded.
mostCurrent._activity.LoadLayout("go",mostCurrent.activityBA);
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Reads row 0 of login1, so the table is expected to hold at least one row.
_cr.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_cr.setPosition(0);
// The login column is compared as text with "2"; "0", written for guests, or any other value falls
// through to the register panel.
if ((_cr.GetString("login")).equals(BA.NumberToString(2))) { 
// The cursor is closed on both paths, before _go_home queries login1 again.
_cr.Close();
_go_home();
return "";
 };
_cr.Close();
// Start state: splash and login hidden, register panel shown; _go_login_click and _go_reg_click
// swap the two panels later.
mostCurrent._splash.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._login_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._reg_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._reg_title.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_reg_title")));
mostCurrent._reg_user.setHint(mostCurrent._languageset.GetString("main_user"));
mostCurrent._reg_name.setHint(mostCurrent._languageset.GetString("main_name"));
mostCurrent._reg_phone.setHint(mostCurrent._languageset.GetString("main_phone"));
// Both phone fields switch to phone input, so the keyboard offers digits.
mostCurrent._reg_phone.setInputType(mostCurrent._reg_phone.INPUT_TYPE_PHONE);
mostCurrent._reg_btn.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_reg")));
mostCurrent._go_login.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_go_login")));
mostCurrent._login_title.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_login_title")));
mostCurrent._login_user.setHint(mostCurrent._languageset.GetString("main_user"));
mostCurrent._login_phone.setHint(mostCurrent._languageset.GetString("main_phone"));
mostCurrent._login_phone.setInputType(mostCurrent._login_phone.INPUT_TYPE_PHONE);
mostCurrent._login_btn.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_login")));
mostCurrent._go_reg.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_go_reg")));
mostCurrent._guest_btn.setText(BA.ObjectToCharSequence(mostCurrent._languageset.GetString("main_guest")));
// the categories are the ones home1 lists; the first is chosen until the user picks another
mostCurrent._reg_catagory.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"شعر و سبک","چهارده معصوم","شهدای کربلا","شهدای مدافع","روضه های کاربردی","اصول و فنون مداحی","پیر غلامان"}));
// Matches the first entry added above, so a user who never touches the spinner registers with that
// category.
mostCurrent._catagory_sel = "شعر و سبک";
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _reg_catagory_itemclick(int _position,Object _value) throws Exception{
// The spinner passes the chosen text as _value, and it replaces the default set in
// _activity_create.
mostCurrent._catagory_sel = BA.ObjectToString(_value);
return "";
}
public static String  _go_login_click() throws Exception{
// The two panels are not shown together: each switch hides one before showing the other.
mostCurrent._reg_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._login_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _go_reg_click() throws Exception{
mostCurrent._login_panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._reg_panel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _reg_btn_click() throws Exception{
// All three fields are checked after trimming; for example, a name made only of spaces counts as
// empty and stops the request.
if ((mostCurrent._reg_user.getText().trim()).equals("") || (mostCurrent._reg_name.getText().trim()).equals("") || (mostCurrent._reg_phone.getText().trim()).equals("")) { 
// The message main_empty is shown on the activity's root view wrapped as a panel, and nothing is
// sent.
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("main_empty"));
return "";
 };
// The reply arrives in Download_OnPostStringOkListener.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/register.php","register").addParametrs("user",mostCurrent._reg_user.getText().trim()).addParametrs("name",mostCurrent._reg_name.getText().trim()).addParametrs("phone",mostCurrent._reg_phone.getText().trim()).addParametrs("catagory",mostCurrent._catagory_sel).executRequesAsString();
return "";
}
public static String  _login_btn_click() throws Exception{
if ((mostCurrent._login_user.getText().trim()).equals("") || (mostCurrent._login_phone.getText().trim()).equals("")) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._languageset.GetString("main_empty"));
return "";
 };
// Sent with the tag login; only user and phone go to login.php, and the reply is handled in the
// same listener as registration.
mostCurrent._download.initialize(processBA,"download").BuildPostQuery(mostCurrent._all_d_cod._hostname+"/login.php","login").addParametrs("user",mostCurrent._login_user.getText().trim()).addParametrs("phone",mostCurrent._login_phone.getText().trim()).executRequesAsString();
return "";
}
public static String  _guest_btn_click() throws Exception{
// A guest is saved with login "0", the same escaped text as user and name, and empty other
// columns; since only "2" skips sign-in, the next start shows the register panel again.
_save_user("0","\u0645\u0647\u0645\u0627\u0646","\u0645\u0647\u0645\u0627\u0646","","","");
_go_home();
return "";
}
public static String  _download_onpoststringoklistener(String _res,String _tag) throws Exception{
String _msg = "";
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
// A null reply returns at once, without any message.
if (_res== null) { 
return "";};
_msg = "";
// Replies are matched by the tag given at request time; a tag other than register or login does
// nothing.
if ((_tag).equals("register")) { 
// Replies are trimmed first, so "ok" followed by a newline still counts as success.
if ((_res.trim()).equals("ok")) { 
// A successful registration stores the fields as typed with login "2"; the phone goes into the
// mail column and me_ stays empty.
_save_user("2",mostCurrent._reg_user.getText().trim(),mostCurrent._reg_name.getText().trim(),mostCurrent._reg_phone.getText().trim(),mostCurrent._catagory_sel,"");
_go_home();
 }else if((_res.trim()).equals("exists")) { 
_msg = mostCurrent._languageset.GetString("main_exists");
 }else {
_msg = mostCurrent._languageset.GetString("Error");
 };
 }else if((_tag).equals("login")) { 
// A login reply counts as success only when its trimmed text starts with "["; anything else shows
// main_login_no.
if ((_res.trim()).startsWith("[")) { 
// [user, name, phone, catagory, about me]
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_res);
// NextArray reads the top-level array, and the code then takes elements 0 to 4, so the reply must
// hold at least five.
_lst = _json.NextArray();
// Elements are turned into strings in order and saved with login "2"; element 2 lands in the mail
// column, as the phone does at registration.
_save_user("2",BA.ObjectToString(_lst.Get(0)),BA.ObjectToString(_lst.Get(1)),BA.ObjectToString(_lst.Get(2)),BA.ObjectToString(_lst.Get(3)),BA.ObjectToString(_lst.Get(4)));
_go_home();
 }else {
_msg = mostCurrent._languageset.GetString("main_login_no");
 };
 };
// Success paths leave _msg empty, so only failures open a message box.
if ((_msg).equals("") == false) { 
mostCurrent._all_d_cod._msg_new(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),_msg);};
return "";
}
public static String  _save_user(String _login,String _user,String _name,String _mail,String _catagory,String _me_) throws Exception{
// There is no WHERE clause, so every row of login1 is overwritten; reads only look at row 0, so
// the table serves as one profile row.
_mybank.ExecNonQuery2("UPDATE login1 SET login = ?, user = ?, name = ?, mail = ?, catagory = ?, me_ = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_login),(Object)(_user),(Object)(_name),(Object)(_mail),(Object)(_catagory),(Object)(_me_)}));
return "";
}
public static String  _go_home() throws Exception{
// home's fields are filled from the saved row before home1 is started.
_read_user();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home1.getObject()));
// Finishing main after StartActivity removes the sign-in screen, so going back from home1 does not
// return here.
mostCurrent._activity.Finish();
return "";
}
public static String  _read_user() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject(_mybank.ExecQuery("SELECT * FROM login1 "));
_cr.setPosition(0);
// The user column fills both _username_me1 and _sreals1; only name comes from its own column.
mostCurrent._home._username_me1 = _cr.GetString("user");
mostCurrent._home._name_me = _cr.GetString("name");
mostCurrent._home._sreals1 = _cr.GetString("user");
_cr.Close();
return "";
}
}
