// Stand-in for the B4A runtime's ImageViewWrapper: an image view; its gravity is the scale type.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	@Override
	protected ImageView createView(Context context) {
		ImageView v = new ImageView(context);
		v.setScaleType(ImageView.ScaleType.FIT_XY);
		return v;
	}

	public void setBitmap(Bitmap b) {
		getObject().setImageBitmap(b);
	}

	public Bitmap getBitmap() {
		Drawable d = getObject().getDrawable();
		if (d instanceof BitmapDrawable)
			return ((BitmapDrawable) d).getBitmap();
		d = getObject().getBackground();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	public void setGravity(int g) {
		getObject().setScaleType(g == Gravity.FILL ? ImageView.ScaleType.FIT_XY
				: g == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER);
	}
}
