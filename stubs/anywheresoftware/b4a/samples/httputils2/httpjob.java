// Stand-in for the B4A library HttpUtils2's HttpJob class (served by no registry), written from what the app
// calls: _initialize(ba, name, target), _poststring(url, text), _getrequest().SetContentType(type),
// _getstring(), _release() (and _download(url), _getbitmap() for imagedownloader3) and the fields _success and _jobname (with _errormessage on failure). The request
// is sent once the calling sub returns (so it can still be changed through _getrequest), by
// httputils2service with OkHttp on a background thread; then the target's JobDone(job) sub is called on the
// main thread.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	public String _errormessage = "";
	public Object _target;
	BA ba;
	private OkHttpRequest request;
	/** The response body, until _release. */
	byte[] response;

	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		_target = target;
		return "";
	}

	/** POSTs text (UTF-8) to url. */
	public String _poststring(String url, String text) {
		request = new OkHttpRequest("POST", url, text.getBytes(StandardCharsets.UTF_8));
		httputils2service._submitjob(this);
		return "";
	}

	/** GETs url. */
	public String _download(String url) {
		request = new OkHttpRequest("GET", url, null);
		httputils2service._submitjob(this);
		return "";
	}

	/** The response decoded as a bitmap. */
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _getbitmap() {
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
		b.Initialize3(android.graphics.BitmapFactory.decodeByteArray(response, 0, response.length));
		return b;
	}

	public OkHttpRequest _getrequest() {
		return request;
	}

	/** The response as UTF-8 text. */
	public String _getstring() {
		return new String(response, StandardCharsets.UTF_8);
	}

	/**
	 * B4A's HttpJob keeps the reply in a temporary file that Release deletes; this one keeps it in
	 * memory, so releasing only drops the array, and a later _getstring or _getbitmap then throws.
	 */
	public String _release() {
		response = null;
		return "";
	}

	/** The request a job sends (B4A's OkHttpRequest): method, URL, body and its content type. */
	public static class OkHttpRequest {
		final String method, url;
		final byte[] body;
		String contentType = "application/x-www-form-urlencoded";

		OkHttpRequest(String method, String url, byte[] body) {
			this.method = method;
			this.url = url;
			this.body = body;
		}

		public void SetContentType(String contentType) {
			this.contentType = contentType;
		}
	}
}
