// Stand-in for the B4A runtime's CanvasWrapper and its BitmapWrapper: drawing text on a bitmap, and
// bitmaps loaded from the assets or files.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class CanvasWrapper {
	private Canvas canvas;
	private Bitmap bitmap;

	public void Initialize2(Bitmap bitmap) {
		this.bitmap = bitmap;
		canvas = new Canvas(bitmap);
	}

	public Bitmap getBitmap() { return bitmap; }

	private static Paint paint(Typeface tf, float textSize) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setTypeface(tf);
		p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BA.applicationContext.getResources().getDisplayMetrics()));
		return p;
	}

	public float MeasureStringHeight(String text, Typeface tf, float textSize) {
		Rect r = new Rect();
		paint(tf, textSize).getTextBounds(text, 0, text.length(), r);
		return r.height();
	}

	public float MeasureStringWidth(String text, Typeface tf, float textSize) {
		return paint(tf, textSize).measureText(text);
	}

	public void DrawText(BA ba, String text, float x, float y, Typeface tf, float textSize, int color, Paint.Align align) {
		Paint p = paint(tf, textSize);
		p.setColor(color);
		p.setTextAlign(align);
		canvas.drawText(text, x, y, p);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			Bitmap b = BitmapFactory.decodeStream(File.open(dir, fileName));
			if (b == null)
				throw new IOException("Error loading bitmap: " + fileName);
			setObject(b);
		}

		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			byte[] data = File.readAll(File.open(dir, fileName));
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, o);
			o.inJustDecodeBounds = false;
			o.inSampleSize = 1;
			while (o.outWidth / (o.inSampleSize * 2) >= Math.max(1, maxWidth) && o.outHeight / (o.inSampleSize * 2) >= Math.max(1, maxHeight))
				o.inSampleSize *= 2;
			Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length, o);
			if (b == null)
				throw new IOException("Error loading bitmap: " + fileName);
			setObject(b);
		}

		/** Wraps an existing bitmap. */
		public void Initialize3(Bitmap bitmap) {
			setObject(bitmap);
		}

		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888));
		}

		public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
			Bitmap b = getObject();
			if (keepAspectRatio) {
				float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
				width = (int) (b.getWidth() * r);
				height = (int) (b.getHeight() * r);
			}
			BitmapWrapper w = new BitmapWrapper();
			w.setObject(Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true));
			return w;
		}

		public int getWidth() { return getObject().getWidth(); }
		public int getHeight() { return getObject().getHeight(); }
	}
}
