// Stand-in for com.androidnetworking.interfaces.JSONObjectRequestListener of Fast Android Networking:
// receives a request's body parsed as a JSON object, or its failure. Called on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
	void onResponse(JSONObject response);

	void onError(ANError anError);
}
