// Stand-in for com.androidnetworking.interfaces.DownloadProgressListener of Fast Android Networking:
// bytes of the reply written to the file so far, out of its total (-1 when the server gives no
// length). Called on the main thread.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
	void onProgress(long bytesDownloaded, long totalBytes);
}
