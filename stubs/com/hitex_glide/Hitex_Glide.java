// Stand-in for the B4A library com.hitex_glide's Hitex_Glide (a Glide wrapper, served by no registry),
// written from what the app calls: Load(ba, kind, source) then Thumbnail(request), CenterCrop(),
// CircleCrop() and Into(imageView). Kind "http" (or "https") fetches the URL (through standin.Hosts) on a
// background thread; any other kind is a folder for File.open, such as File.getDirAssets(). The result is
// set on the main thread, after the thumbnail if one was given; a later Into on the same view wins over
// an earlier one still loading. What the view showed stays until the image arrives (and on failure).
// A GIF shows its first frame.
package com.hitex_glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.OkHttpClient;
import okhttp3.Response;

public class Hitex_Glide {
	private static final OkHttpClient client = new OkHttpClient();
	private static final ExecutorService pool = Executors.newFixedThreadPool(3, new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Hitex_Glide");
			t.setDaemon(true);
			return t;
		}
	});
	/** The last request put into each view (main thread only). */
	private static final Map<ImageView, Request> latest = new WeakHashMap<ImageView, Request>();

	public Request Load(BA ba, String kind, String source) {
		return new Request(kind, source);
	}

	private enum Crop { NONE, CENTER, CIRCLE }

	/** One image to load, with its options. */
	public static class Request {
		private final String kind, source;
		private Request thumbnail;
		private Crop crop = Crop.NONE;
		private boolean delivered;

		Request(String kind, String source) {
			this.kind = kind;
			this.source = source;
		}

		public Request Thumbnail(Request thumbnail) { this.thumbnail = thumbnail; return this; }
		public Request CenterCrop() { crop = Crop.CENTER; return this; }
		public Request CircleCrop() { crop = Crop.CIRCLE; return this; }

		public void Into(ImageViewWrapper view) {
			ImageView v = view.getObject();
			latest.put(v, this);
			if (thumbnail != null)
				start(v, thumbnail, true);
			start(v, this, false);
		}

		/** Loads r in the background, then shows it in v if this request is still v's and still wants it. */
		private void start(final ImageView v, final Request r, final boolean isThumbnail) {
			pool.execute(new Runnable() {
				public void run() {
					final Bitmap b = r.decode();
					BA.handler.post(new Runnable() {
						public void run() {
							if (b == null || latest.get(v) != Request.this || delivered)
								return;
							if (!isThumbnail)
								delivered = true;
							v.setImageBitmap(r.transform(b, v));
						}
					});
				}
			});
		}

		private Bitmap decode() {
			try {
				byte[] data;
				if ("http".equalsIgnoreCase(kind) || "https".equalsIgnoreCase(kind)) {
					try (Response res = client.newCall(new okhttp3.Request.Builder().url(standin.Hosts.route(source)).build()).execute()) {
						if (!res.isSuccessful())
							throw new IOException("HTTP " + res.code() + " for " + source);
						data = res.body().bytes();
					}
				} else {
					data = File.readAll(File.open(kind, source));
				}
				Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
				if (b == null)
					throw new IOException("not an image: " + source);
				return b;
			} catch (Exception e) {
				BA.Log("Hitex_Glide: " + e);
				return null;
			}
		}

		/** Center-crops to the view's shape (a square for a circle), and cuts the circle. */
		private Bitmap transform(Bitmap b, ImageView v) {
			if (crop == Crop.NONE)
				return b;
			int w = size(v.getWidth(), v.getLayoutParams() == null ? 0 : v.getLayoutParams().width);
			int h = size(v.getHeight(), v.getLayoutParams() == null ? 0 : v.getLayoutParams().height);
			if (w <= 0 || h <= 0) {
				w = b.getWidth();
				h = b.getHeight();
			}
			if (crop == Crop.CIRCLE)
				w = h = Math.min(w, h);
			float scale = Math.max((float) w / b.getWidth(), (float) h / b.getHeight());
			Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(out);
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
			BitmapShader shader = new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			android.graphics.Matrix m = new android.graphics.Matrix();
			m.setScale(scale, scale);
			m.postTranslate((w - b.getWidth() * scale) / 2f, (h - b.getHeight() * scale) / 2f);
			shader.setLocalMatrix(m);
			p.setShader(shader);
			if (crop == Crop.CIRCLE)
				c.drawCircle(w / 2f, h / 2f, w / 2f, p);
			else
				c.drawRect(0, 0, w, h, p);
			return out;
		}

		private static int size(int laidOut, int param) {
			return laidOut > 0 ? laidOut : param > 0 ? param : ViewGroup.LayoutParams.WRAP_CONTENT;
		}
	}
}
