/*
 * Runs as a plain Android service whose lifecycle callbacks become service_create, service_start
 * and service_destroy events on its static processBA; all three handlers do nothing. onCreate sets
 * mostCurrent, builds processBA only when there is none, runs main's process globals by reflection
 * and raises service_create. onStartCommand wraps the intent for service_start. onDestroy raises
 * service_destroy and then clears both statics, so the next creation builds a new dispatcher.
 */
package ir.dalmetia.namazyavaran;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * A service that ser starts once per installation.
 */
public class st extends android.app.Service{
	public static st mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return st.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA persists between creations only until onDestroy sets it to null, so this check
        // rebuilds it after every destroy.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.st");
            processBA.loadHtSubs(this.getClass());
        }
        try {
            // Reflective call into main's process globals; any failure is rethrown as
            // RuntimeException and ends onCreate.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        BA.LogInfo("** Service (st) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (st) Start **");
        // The intent is wrapped so that service_start receives it as an IntentWrapper.
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // START_NOT_STICKY means the system does not recreate the service after killing its
        // process unless it is started again.
        return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (st) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // The statics are cleared only after the event, so the handler can still use them.
        processBA = null;
        mostCurrent = null;
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service can only be started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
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
public ir.dalmetia.namazyavaran.home1 _home1 = null;
public ir.dalmetia.namazyavaran.heat_act _heat_act = null;
public ir.dalmetia.namazyavaran.ofline_list_by_catagory _ofline_list_by_catagory = null;
public ir.dalmetia.namazyavaran.show_image _show_image = null;
public ir.dalmetia.namazyavaran.moshavere _moshavere = null;
public ir.dalmetia.namazyavaran.loding_all _loding_all = null;
public ir.dalmetia.namazyavaran.imagedownloader3 _imagedownloader3 = null;
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.starter _starter = null;

/**
 * There are no process globals to set here.
 */
public static String  _process_globals() throws Exception{
return "";
}
// Started by ser the first time it is paused, once per installation (marker file st100.txt). Nothing in
// the app's code gives it work of its own: it is created, started and left to the system.
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
