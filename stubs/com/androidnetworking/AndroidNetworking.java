// Stand-in for com.androidnetworking.AndroidNetworking of Fast Android Networking: the static entry
// point that starts request builders and cancels running requests. The work itself is done by
// ANRequest on OkHttp.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
	/** Later requests use okHttpClient (its cookie jar, SSL set-up...). Without it a default client is used. */
	public static void initialize(Context context, OkHttpClient okHttpClient) {
		ANRequest.setClient(okHttpClient);
	}

	public static ANRequest.GetRequestBuilder<?> get(String url) {
		return new ANRequest.GetRequestBuilder<Object>(url);
	}

	public static ANRequest.PostRequestBuilder<?> post(String url) {
		return new ANRequest.PostRequestBuilder<Object>(url);
	}

	public static ANRequest.MultiPartBuilder<?> upload(String url) {
		return new ANRequest.MultiPartBuilder<Object>(url);
	}

	public static ANRequest.DownloadBuilder<?> download(String url, String dirPath, String fileName) {
		return new ANRequest.DownloadBuilder<Object>(url, dirPath, fileName);
	}

	/** Cancels every running request with this tag; each one's onError gets "requestCancelledError". */
	public static void cancel(Object tag) {
		ANRequest.cancelRunning(tag);
	}

	/** The same as cancel here: this stand-in has no progress threshold that cancel would respect. */
	public static void forceCancel(Object tag) {
		ANRequest.cancelRunning(tag);
	}

	/** This stand-in keeps no bitmap cache, so there is nothing to evict. */
	public static void evictAllBitmap() {
	}

	/** Cancels every running request and drops the client given to initialize; later requests use a default one. */
	public static void shutDown() {
		ANRequest.cancelAllRunning();
		ANRequest.setClient(null);
	}
}
