// Stand-in for the library PhotoView (an AAR, served as no jar): an ImageView that fits its image in
// the view and lets the user zoom with a pinch or a double tap (minimum -> medium -> maximum scale)
// and pan a zoomed image. Scales are relative to the fitted image; minimum < medium < maximum is
// enforced by throwing IllegalArgumentException. Rotation turns the image about the view's centre.
package uk.co.senab.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
	private float minScale = 1f, midScale = 1.75f, maxScale = 3f;
	private float rotation;
	/**
	 * Always true, with no setter, so canZoom() always returns true and zoom cannot be turned off
	 * in this stub, unlike the library, whose setZoomable switches it off.
	 */
	private final boolean zoomEnabled = true;
	/** Fits the image in the view. */
	private final Matrix base = new Matrix();
	/** The user's zoom and pan, applied after base and rotation. */
	private final Matrix supp = new Matrix();
	private final Matrix draw = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;

	public PhotoView(Context context) {
		super(context);
		// The image is always fitted centred, and a later setScaleType call goes straight to
		// ImageView here, unlike the library, which keeps the scale type it is given and fits the
		// image by it.
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector d) {
				float target = Math.max(minScale, Math.min(maxScale, getScale() * d.getScaleFactor()));
				float f = target / getScale();
				supp.postScale(f, f, d.getFocusX(), d.getFocusY());
				apply();
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onDoubleTap(MotionEvent e) {
				float s = getScale();
				float next = s < midScale ? midScale : s < maxScale ? maxScale : minScale;
				zoomTo(next, e.getX(), e.getY(), true);
				return true;
			}

			// No onFling is handled, so a pan stops as soon as the finger lifts, unlike the
			// library, which keeps the image moving with a fling.
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
				supp.postTranslate(-dx, -dy);
				apply();
				return true;
			}
		});
	}

	public boolean canZoom() {
		return zoomEnabled;
	}

	/** The current zoom, 1 being the fitted image. */
	public float getScale() {
		float[] v = new float[9];
		supp.getValues(v);
		return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
	}

	public float getMinimumScale() { return minScale; }
	public float getMediumScale() { return midScale; }
	public float getMaximumScale() { return maxScale; }

	public void setMinimumScale(float scale) {
		if (scale >= midScale)
			throw new IllegalArgumentException("Minimum scale must be less than medium scale");
		minScale = scale;
	}

	public void setMediumScale(float scale) {
		if (scale <= minScale || scale >= maxScale)
			throw new IllegalArgumentException("Medium scale must be between minimum and maximum scale");
		midScale = scale;
	}

	public void setMaximumScale(float scale) {
		if (scale <= midScale)
			throw new IllegalArgumentException("Maximum scale must be greater than medium scale");
		maxScale = scale;
	}

	/** Zooms about the view's centre, kept within the minimum and maximum scale. */
	public void setScale(float scale, boolean animate) {
		zoomTo(scale, getWidth() / 2f, getHeight() / 2f, animate);
	}

	public void setRotationTo(float degrees) {
		rotation = degrees % 360;
		apply();
	}

	public void setRotationBy(float degrees) {
		setRotationTo(rotation + degrees);
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		reset();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		reset();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!zoomEnabled || getDrawable() == null)
			return super.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		if (!scaleDetector.isInProgress())
			gestureDetector.onTouchEvent(event);
		return true;
	}

	private void zoomTo(float scale, final float x, final float y, boolean animate) {
		final float target = Math.max(minScale, Math.min(maxScale, scale));
		if (!animate) {
			float f = target / getScale();
			supp.postScale(f, f, x, y);
			apply();
			return;
		}
		ValueAnimator a = ValueAnimator.ofFloat(getScale(), target);
		a.setDuration(200);
		a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				float f = (Float) animation.getAnimatedValue() / getScale();
				supp.postScale(f, f, x, y);
				apply();
			}
		});
		a.start();
	}

	/** Fits the image centred in the view and drops the zoom and pan. */
	private void reset() {
		if (supp == null)
			return; // called from ImageView's constructor
		supp.reset();
		base.reset();
		Drawable d = getDrawable();
		int vw = getWidth() - getPaddingLeft() - getPaddingRight(), vh = getHeight() - getPaddingTop() - getPaddingBottom();
		if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0)
			base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, vw, vh),
					Matrix.ScaleToFit.CENTER);
		apply();
	}

	/** Keeps the image on screen (centred while smaller than the view) and shows the result. */
	private void apply() {
		Drawable d = getDrawable();
		if (d != null) {
			RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			compose().mapRect(r);
			int vw = getWidth(), vh = getHeight();
			float dx = r.width() <= vw ? (vw - r.width()) / 2 - r.left : r.left > 0 ? -r.left : r.right < vw ? vw - r.right : 0;
			float dy = r.height() <= vh ? (vh - r.height()) / 2 - r.top : r.top > 0 ? -r.top : r.bottom < vh ? vh - r.bottom : 0;
			supp.postTranslate(dx, dy);
		}
		setImageMatrix(compose());
	}

	private Matrix compose() {
		draw.set(base);
		draw.postRotate(rotation, getWidth() / 2f, getHeight() / 2f);
		draw.postConcat(supp);
		return draw;
	}
}
