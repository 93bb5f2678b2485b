// Stand-in for com.androidnetworking.interfaces.BitmapRequestListener of Fast Android Networking:
// receives a request's body decoded as a Bitmap, or its failure. Called on the main thread.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

public interface BitmapRequestListener {
	void onResponse(Bitmap response);

	void onError(ANError anError);
}
