// Stand-in for com.androidnetworking.interfaces.StringRequestListener of Fast Android Networking:
// receives a request's body as text, or its failure. Called on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
	void onResponse(String response);

	void onError(ANError anError);
}
