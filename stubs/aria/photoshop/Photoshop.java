// Stand-in for the B4A library aria.photoshop's Photoshop (served by no registry), written from what the app
// calls: Initialize(ba, eventName) and GetCircleBitmap(bitmap), which crops the bitmap's centre square to a
// circle on a transparent background.
package aria.photoshop;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import anywheresoftware.b4a.BA;

public class Photoshop {
	/** Nothing to set up: the app's calls raise no events. */
	public void Initialize(BA ba, String eventName) {
	}

	public Bitmap GetCircleBitmap(Bitmap bitmap) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		android.graphics.Matrix m = new android.graphics.Matrix();
		m.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
		shader.setLocalMatrix(m);
		p.setShader(shader);
		new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, p);
		return out;
	}
}
