// Stand-in for com.androidnetworking.common.ANRequest of Fast Android Networking: one HTTP request,
// made by one of the builders below (GET with query, POST with a form or JSON body, multipart
// upload, download to a file). build() only takes a snapshot, so calling it just to read the tag
// is harmless. Running a request hands the work to OkHttp on OkHttp's own threads; the answer and
// any progress come back on the Android main thread, or on the builder's executor when one was set.
// Every URL passes through standin.Hosts.route before the request is made.
package com.androidnetworking.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

import org.json.JSONObject;

import standin.Hosts;

public class ANRequest {
	private static OkHttpClient client; // from AndroidNetworking.initialize; null means a default one
	private static final Set<ANRequest> running = new HashSet<>(); // guarded by ANRequest.class

	private final String method;
	private final String url; // as given, for messages
	private final HttpUrl httpUrl; // routed, with the query; null when url is not http(s)
	private final Object tag;
	private final Headers headers;
	private final RequestBody body; // null for GET
	private final File file; // download target, else null
	private final Executor executor; // where answers go; null means the main thread
	private UploadProgressListener uploadProgressListener;
	private DownloadProgressListener downloadProgressListener;
	private Call call;

	private ANRequest(Builder<?> b) {
		method = b.method;
		url = b.url;
		httpUrl = b.httpUrl();
		tag = b.tag;
		headers = b.headers.build();
		body = b.body();
		file = b.file();
		executor = b.executor;
	}

	public Object getTag() {
		return tag;
	}

	public ANRequest setUploadProgressListener(UploadProgressListener listener) {
		uploadProgressListener = listener;
		return this;
	}

	public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
		downloadProgressListener = listener;
		return this;
	}

	public void getAsString(StringRequestListener listener) {
		run(ResponseBody::string, listener::onResponse, listener::onError);
	}

	public void getAsJSONObject(JSONObjectRequestListener listener) {
		run(body -> new JSONObject(body.string()), listener::onResponse, listener::onError);
	}

	public void getAsBitmap(BitmapRequestListener listener) {
		run(body -> {
			Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
			if (bitmap == null)
				throw new IllegalStateException("The reply from " + url + " is not an image");
			return bitmap;
		}, listener::onResponse, listener::onError);
	}

	public void startDownload(DownloadListener listener) {
		run(this::saveToFile, done -> listener.onDownloadComplete(), listener::onError);
	}

	// ---- stand-in plumbing for AndroidNetworking (public only because it lives in another package)

	/** The client later requests use; null means a default one (60 s timeouts). */
	public static synchronized void setClient(OkHttpClient okHttpClient) {
		client = okHttpClient;
	}

	/** Cancels the running requests whose tag equals tag; each gets onError "requestCancelledError". */
	public static void cancelRunning(Object tag) {
		for (ANRequest r : runningNow())
			if (tag != null && tag.equals(r.tag))
				r.call.cancel();
	}

	public static void cancelAllRunning() {
		for (ANRequest r : runningNow())
			r.call.cancel();
	}

	// ---- running

	private interface Reader<R> {
		R read(ResponseBody body) throws Exception;
	}

	private <R> void run(Reader<R> reader, Consumer<R> onOk, Consumer<ANError> onFail) {
		if (httpUrl == null) {
			ANError error = new ANError(new IOException("Not an http(s) URL: " + url), "connectionError");
			deliver(() -> onFail.accept(error));
			return;
		}
		RequestBody sent = body != null && uploadProgressListener != null ? new CountingBody(body) : body;
		Request request = new Request.Builder().url(httpUrl).headers(headers).method(method, sent).build();
		synchronized (ANRequest.class) {
			if (client == null)
				client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
						.readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
			call = client.newCall(request);
			running.add(this);
		}
		call.enqueue(new Callback() {
			@Override
			public void onFailure(Call c, IOException e) {
				finished();
				ANError error = new ANError(e, c.isCanceled() ? "requestCancelledError" : "connectionError");
				deliver(() -> onFail.accept(error));
			}

			@Override
			public void onResponse(Call c, Response response) {
				try (ResponseBody rb = response.body()) {
					if (!response.isSuccessful()) {
						ANError error = new ANError(response, rb.string());
						deliver(() -> onFail.accept(error));
					} else {
						R value = reader.read(rb);
						deliver(() -> onOk.accept(value));
					}
				} catch (Exception e) {
					String detail = c.isCanceled() ? "requestCancelledError"
							: e instanceof IOException ? "connectionError" : "parseError";
					ANError error = new ANError(e, detail);
					deliver(() -> onFail.accept(error));
				} finally {
					finished();
				}
			}
		});
	}

	private void deliver(Runnable r) {
		if (executor != null)
			executor.execute(r);
		else
			new Handler(Looper.getMainLooper()).post(r);
	}

	private void finished() {
		synchronized (ANRequest.class) {
			running.remove(this);
		}
	}

	private static synchronized List<ANRequest> runningNow() {
		return new ArrayList<>(running);
	}

	private Void saveToFile(ResponseBody rb) throws IOException {
		File dir = file.getParentFile();
		if (dir != null && !dir.isDirectory() && !dir.mkdirs())
			throw new IOException("Cannot create the folder " + dir);
		long total = rb.contentLength();
		DownloadProgressListener listener = downloadProgressListener;
		try (InputStream in = rb.byteStream(); OutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			long done = 0;
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
				done += n;
				long soFar = done;
				if (listener != null)
					deliver(() -> listener.onProgress(soFar, total));
			}
		}
		return null;
	}

	/** The request body, reporting after each chunk written how much of it has gone out. */
	private final class CountingBody extends RequestBody {
		private final RequestBody inner;

		CountingBody(RequestBody inner) {
			this.inner = inner;
		}

		@Override
		public MediaType contentType() {
			return inner.contentType();
		}

		@Override
		public long contentLength() throws IOException {
			return inner.contentLength();
		}

		@Override
		public void writeTo(BufferedSink sink) throws IOException {
			long total = contentLength();
			UploadProgressListener listener = uploadProgressListener;
			BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
				private long sent;

				@Override
				public void write(Buffer source, long byteCount) throws IOException {
					super.write(source, byteCount);
					sent += byteCount;
					long soFar = sent;
					deliver(() -> listener.onProgress(soFar, total));
				}
			});
			inner.writeTo(counting);
			counting.flush();
		}
	}

	// ---- builders

	/** What the builders share. B is the concrete builder, so chained calls keep its type. */
	public abstract static class Builder<B extends Builder<B>> {
		final String method;
		final String url;
		Object tag;
		Priority priority; // kept, not acted on: every request runs the same way
		final Headers.Builder headers = new Headers.Builder();
		/**
		 * Only MultiPartBuilder.setExecutor sets this. In Fast Android Networking every request
		 * builder has setExecutor, but the GET, POST and download builders here leave it null, so
		 * their answers always come on the main thread.
		 */
		Executor executor;

		Builder(String method, String url) {
			this.method = method;
			this.url = url;
		}

		@SuppressWarnings("unchecked")
		private B self() {
			return (B) this;
		}

		public B setTag(Object tag) {
			this.tag = tag;
			return self();
		}

		public B setPriority(Priority priority) {
			this.priority = priority;
			return self();
		}

		/** A second value for the same header replaces the first. */
		public B addHeaders(String key, String value) {
			headers.set(key, value);
			return self();
		}

		public ANRequest build() {
			return new ANRequest(this);
		}

		HttpUrl httpUrl() {
			return url == null ? null : HttpUrl.parse(Hosts.route(url));
		}

		RequestBody body() {
			return null;
		}

		File file() {
			return null;
		}
	}

	/** T only matches the wrappers' GetRequestBuilder<?>; it plays no part. */
	public static class GetRequestBuilder<T> extends Builder<GetRequestBuilder<T>> {
		private final Map<String, String> query = new LinkedHashMap<>();

		public GetRequestBuilder(String url) {
			super("GET", url);
		}

		public GetRequestBuilder<T> addQueryParameter(String key, String value) {
			query.put(key, value);
			return this;
		}

		@Override
		HttpUrl httpUrl() {
			HttpUrl u = super.httpUrl();
			if (u == null || query.isEmpty())
				return u;
			HttpUrl.Builder b = u.newBuilder();
			for (Map.Entry<String, String> e : query.entrySet())
				b.addQueryParameter(e.getKey(), e.getValue());
			return b.build();
		}
	}

	/** A JSON body, when set, is sent instead of the form fields. */
	public static class PostRequestBuilder<T> extends Builder<PostRequestBuilder<T>> {
		private final Map<String, String> form = new LinkedHashMap<>();
		private String json;

		public PostRequestBuilder(String url) {
			super("POST", url);
		}

		public PostRequestBuilder<T> addBodyParameter(String key, String value) {
			form.put(key, value);
			return this;
		}

		public PostRequestBuilder<T> addJSONObjectBody(JSONObject jsonObject) {
			json = jsonObject == null ? null : jsonObject.toString();
			return this;
		}

		@Override
		RequestBody body() {
			if (json != null)
				return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
			FormBody.Builder b = new FormBody.Builder(); // application/x-www-form-urlencoded, UTF-8
			for (Map.Entry<String, String> e : form.entrySet())
				b.add(e.getKey(), e.getValue());
			return b.build();
		}
	}

	public static class MultiPartBuilder<T> extends Builder<MultiPartBuilder<T>> {
		private final Map<String, String> params = new LinkedHashMap<>();
		private final Map<String, File> files = new LinkedHashMap<>();

		public MultiPartBuilder(String url) {
			super("POST", url);
		}

		public MultiPartBuilder<T> addMultipartParameter(String key, String value) {
			params.put(key, value);
			return this;
		}

		/** The file is read when the request is sent; a missing file fails the request then. */
		public MultiPartBuilder<T> addMultipartFile(String key, File file) {
			files.put(key, file);
			return this;
		}

		/** Answers and progress go to this executor instead of the main thread. */
		public MultiPartBuilder<T> setExecutor(Executor executor) {
			this.executor = executor;
			return this;
		}

		@Override
		RequestBody body() {
			if (params.isEmpty() && files.isEmpty())
				return RequestBody.create(new byte[0]);
			MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
			for (Map.Entry<String, String> e : params.entrySet())
				b.addFormDataPart(e.getKey(), e.getValue());
			for (Map.Entry<String, File> e : files.entrySet()) {
				File f = e.getValue();
				String type = URLConnection.guessContentTypeFromName(f.getName());
				MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
				b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, mediaType));
			}
			return b.build();
		}
	}

	/** GET whose reply body is written to dirPath/fileName (folders made as needed). */
	public static class DownloadBuilder<T> extends Builder<DownloadBuilder<T>> {
		private final File target;

		public DownloadBuilder(String url, String dirPath, String fileName) {
			super("GET", url);
			target = new File(dirPath, fileName);
		}

		@Override
		File file() {
			return target;
		}
	}
}
