// Stand-in for com.androidnetworking.error.ANError of Fast Android Networking: why a request failed.
// Either the server answered with a non-2xx status (the reply and its body are kept, detail
// "responseFromServerError"), or no usable answer came (the cause is kept, detail
// "connectionError", "requestCancelledError" or "parseError").
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
	private final String errorBody;
	private final String errorDetail;
	private final Response response;

	/** The server answered with a non-2xx status. response's body has already been read into errorBody. */
	public ANError(Response response, String errorBody) {
		super("HTTP " + response.code() + " " + response.message());
		this.response = response;
		this.errorBody = errorBody;
		this.errorDetail = "responseFromServerError";
	}

	/** The request failed before a usable answer arrived; getMessage() is cause.toString(). */
	public ANError(Throwable cause, String errorDetail) {
		super(cause);
		this.response = null;
		this.errorBody = null;
		this.errorDetail = errorDetail;
	}

	public String getErrorBody() {
		return errorBody;
	}

	/** The HTTP reply, or null when none arrived. */
	public Response getResponse() {
		return response;
	}

	public String getErrorDetail() {
		return errorDetail;
	}
}
