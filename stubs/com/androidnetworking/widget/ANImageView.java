// Stand-in for com.androidnetworking.widget.ANImageView of Fast Android Networking: an ImageView that
// shows the image at a URL. It shows the default image while loading, fetches and decodes the
// bitmap off the main thread (ANRequest.getAsBitmap), then sets it, or the error image, on the main
// thread. An answer for a URL that has since been replaced is dropped.
package com.androidnetworking.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

public class ANImageView extends ImageView {
	private int defaultImageResId;
	private int errorImageResId;
	private String url; // the latest one asked for

	public ANImageView(Context context) {
		super(context);
	}

	public void setDefaultImageResId(int defaultImage) {
		defaultImageResId = defaultImage;
	}

	public void setErrorImageResId(int errorImage) {
		errorImageResId = errorImage;
	}

	public void setImageUrl(String imageUrl) {
		url = imageUrl;
		if (defaultImageResId != 0)
			setImageResource(defaultImageResId);
		else
			setImageBitmap(null);
		if (imageUrl == null || imageUrl.isEmpty())
			return;
		// Fetches at once, uncached, at full size; the library's ANImageView waits for layout and
		// uses ANImageLoader, which caches bitmaps and scales them to the view.
		AndroidNetworking.get(imageUrl).build().getAsBitmap(new BitmapRequestListener() {
			@Override
			public void onResponse(Bitmap bitmap) {
				if (imageUrl.equals(url))
					setImageBitmap(bitmap);
			}

			@Override
			public void onError(ANError anError) {
				if (imageUrl.equals(url) && errorImageResId != 0)
					setImageResource(errorImageResId);
			}
		});
	}
}
