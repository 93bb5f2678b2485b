// Stand-in for the B4A library HttpUtils2's HttpUtils2Service (served by no registry): the app only declares
// fields of this type, so it is a plain helper (no Android service) that runs httpjob requests with OkHttp,
// every URL passed through standin.Hosts, and hands each finished job to its target's JobDone sub.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class httputils2service {
	private static final OkHttpClient client = new OkHttpClient();

	/** Sends the job's request after the current sub has returned; the reply comes back on the main thread. */
	public static void _submitjob(final httpjob job) {
		BA.handler.post(new Runnable() {
			public void run() {
				httpjob.OkHttpRequest r = job._getrequest();
				RequestBody body = r.body == null ? null : RequestBody.create(r.body, MediaType.parse(r.contentType));
				Request request = new Request.Builder().url(standin.Hosts.route(r.url)).method(r.method, body).build();
				client.newCall(request).enqueue(new Callback() {
					public void onFailure(Call call, IOException e) {
						complete(job, false, null, e.toString());
					}

					public void onResponse(Call call, Response res) throws IOException {
						try (Response resp = res) {
							byte[] data = resp.body().bytes();
							String text = new String(data, "UTF-8");
							complete(job, resp.isSuccessful(), data, text.isEmpty() ? "HTTP " + resp.code() + " " + resp.message() : text);
						} catch (IOException e) {
							complete(job, false, null, e.toString());
						}
					}
				});
			}
		});
	}

	private static void complete(final httpjob job, final boolean success, final byte[] data, final String error) {
		BA.handler.post(new Runnable() {
			public void run() {
				job._success = success;
				job.response = success ? data : null;
				job._errormessage = success ? "" : error;
				Common.CallSubDelayed2(job.ba, job._target, "JobDone", job);
			}
		});
	}
}
