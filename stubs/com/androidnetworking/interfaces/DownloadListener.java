// Stand-in for com.androidnetworking.interfaces.DownloadListener of Fast Android Networking: the end
// of a download to a file. Called on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
	void onDownloadComplete();

	void onError(ANError anError);
}
