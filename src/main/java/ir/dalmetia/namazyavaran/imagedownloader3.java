/*
 * Runs as an Android service that puts images from URLs into ImageViews and keeps downloaded
 * bitmaps in a process-wide cache. _download records which URL each view wants in _tasks. It sets
 * bitmaps already in _cache at once, and starts one httpjob per URL not yet listed in
 * _ongoingtasks. Each job gets this service class as its target, and _jobdone handles the result:
 * it caches the bitmap and sets it on every view still mapped to that URL. _service_create must
 * run before _download, because it creates the three maps.
 */
package ir.dalmetia.namazyavaran;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Downloads images into image views.
 */
public class imagedownloader3 extends android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy, so it is null whenever the service is not alive.
	 */
	public static imagedownloader3 mostCurrent;
	public static BA processBA;
    public static Class<?> getObject() {
		return imagedownloader3.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The BA is built only when none exists, so a repeated onCreate in the same process reuses
        // it until onDestroy sets it back to null.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "ir.dalmetia.namazyavaran", "ir.dalmetia.namazyavaran.imagedownloader3");
            processBA.loadHtSubs(this.getClass());
        }
        try {
            // Calls main.initializeProcessGlobals by reflection. Any failure is rethrown
            // unchecked, which aborts service creation before service_create is raised.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        BA.LogInfo("** Service (imagedownloader3) Create **");
        // Raised only after processBA exists, because the event is dispatched through it.
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (imagedownloader3) Start **");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        processBA.raiseEvent(null, "service_start", iw);
        // START_NOT_STICKY means Android does not recreate the service after killing it unless new
        // start requests are pending.
        return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (imagedownloader3) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA = null;
        mostCurrent = null;
	}
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service offers no binding and is used only through start
		// requests.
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
public ir.dalmetia.namazyavaran.nazarat_send _nazarat_send = null;
public ir.dalmetia.namazyavaran.st _st = null;
public ir.dalmetia.namazyavaran.starter _starter = null;

/**
 * _cache maps a URL to its Bitmap. _tasks maps an ImageView to its URL. _ongoingtasks is used as a
 * set of URLs being downloaded, each with an empty-string value.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
public static anywheresoftware.b4a.objects.collections.Map _tasks = null;
public static anywheresoftware.b4a.objects.collections.Map _ongoingtasks = null;
public static String  _service_create() throws Exception{
// main.initializeProcessGlobals does not list this service, so its maps are made here, once a process.
_tasks = new anywheresoftware.b4a.objects.collections.Map();
_cache = new anywheresoftware.b4a.objects.collections.Map();
_ongoingtasks = new anywheresoftware.b4a.objects.collections.Map();
_tasks.Initialize();
_cache.Initialize();
_ongoingtasks.Initialize();
return "";
}
/**
 * Each ImageView of the map waits for its URL. A URL already downloaded is set at once; a URL not yet
 * asked for starts one job, named by the URL, and _jobdone sets every view still waiting for it.
 */
public static String  _download(anywheresoftware.b4a.objects.collections.Map _imageviewsmap) throws Exception{
int _i = 0;
String _link = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.samples.httputils2.httpjob _j = null;
{
final int step1 = 1;
// An empty map gives a limit of -1, so the loop does not run.
final int limit1 = (int) (_imageviewsmap.getSize()-1);
_i = 0 ;
for (;_i <= limit1 ;_i = _i + step1 ) {
// Keyed by view, so giving a view again replaces its earlier URL, and only the latest URL is
// matched in _jobdone.
_tasks.Put(_imageviewsmap.GetKeyAt(_i),_imageviewsmap.GetValueAt(_i));
_link = BA.ObjectToString(_imageviewsmap.GetValueAt(_i));
if (_cache.ContainsKey((Object)(_link))) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_imageviewsmap.GetKeyAt(_i)));
_iv.setBitmap((android.graphics.Bitmap)(_cache.Get((Object)(_link))));
 }else if(_ongoingtasks.ContainsKey((Object)(_link))==anywheresoftware.b4a.keywords.Common.False) { 
_ongoingtasks.Put((Object)(_link),(Object)(""));
_j = new anywheresoftware.b4a.samples.httputils2.httpjob();
// The job name is the URL, which is how _jobdone finds the cache key and the waiting views.
_j._initialize(processBA,_link,imagedownloader3.getObject());
_j._download(_link);
 };
 }
};
return "";
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
int _i = 0;
String _link = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
// Removed before checking success, so a failed URL can be requested again by a later _download
// call.
_ongoingtasks.Remove((Object)(_job._jobname));
if (_job._success) { 
_bmp = _job._getbitmap();
_cache.Put((Object)(_job._jobname),(Object)(_bmp.getObject()));
{
final int step6 = 1;
// Entries stay in _tasks after being set. For example, if three views wait for one URL, a single
// job sets all three.
final int limit6 = (int) (_tasks.getSize()-1);
_i = 0 ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_link = BA.ObjectToString(_tasks.GetValueAt(_i));
if ((_link).equals(_job._jobname)) { 
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.setObject((android.widget.ImageView)(_tasks.GetKeyAt(_i)));
_iv.setBitmap(_bmp.getObject());
 };
 }
};
 }else {
// On failure the waiting views keep their current image and stay in _tasks; only a log line is
// written.
anywheresoftware.b4a.keywords.Common.Log("Error downloading image: "+_job._jobname+anywheresoftware.b4a.keywords.Common.CRLF+_job._errormessage);
 };
// Released only after the bitmap has been read from the job.
_job._release();
return "";
}
/**
 * The activity that showed the images is paused: its views are dropped from the waiting list, and the
 * downloaded images stay in the cache.
 */
public static String  _activityispaused() throws Exception{
_tasks.Clear();
return "";
}
/**
 * The start intent is ignored; the service's work comes only from calls to _download.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Leaves the maps as they are, so the cache lasts while the process does.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
