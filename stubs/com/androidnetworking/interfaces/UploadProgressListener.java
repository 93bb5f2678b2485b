// Stand-in for com.androidnetworking.interfaces.UploadProgressListener of Fast Android Networking:
// bytes of the request body sent so far, out of its total. Called on the main thread.
package com.androidnetworking.interfaces;

public interface UploadProgressListener {
	void onProgress(long bytesUploaded, long totalBytes);
}
