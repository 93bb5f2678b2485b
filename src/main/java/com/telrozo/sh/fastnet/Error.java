/*
 * Carries a failed request's details as plain strings, so B4A event handlers can read them without
 * the library's exception type. of builds one from an ANError and is called from the request
 * wrappers' error callbacks; only getErrorMsage is exposed for reading.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.BA;

import com.androidnetworking.error.ANError;

/**
 * Why a request failed, as text copied from the library's ANError. The error events pass one of
 * these together with the request tag. A field whose source was missing stays null.
 */
@BA.ShortName("FastNetError")
public class Error {
    private String errorBody;
    private String responseBody;
    private String errorMsage;
    private String errorLocalizedMsage;
    private String errorDetails;
    private String causeMessage;

    /**
     * Copies each field in its own try, the way the request wrappers do, so a missing response or
     * cause leaves only that field unset.
     */
    static Error of(ANError anError) {
        Error e = new Error();
        try { e.setErrorBody(anError.getErrorBody()); } catch (Exception ig) {}
        // If getResponse returns null, the toString call throws, the exception is caught, and
        // responseBody stays null while the other fields are still copied.
        try { e.setResponseBody(anError.getResponse().toString()); } catch (Exception ig) {}
        try { e.setErrorMsage(anError.getMessage()); } catch (Exception ig) {}
        try { e.setErrorLocalizedMsage(anError.getLocalizedMessage()); } catch (Exception ig) {}
        try { e.setErrorDetails(anError.getErrorDetail()); } catch (Exception ig) {}
        // The same holds for getCause: with no cause, causeMessage stays null.
        try { e.setCauseMessage(anError.getCause().getMessage()); } catch (Exception ig) {}
        return e;
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setErrorMsage(String errorMsage) {
        this.errorMsage = errorMsage;
    }

    public void setErrorLocalizedMsage(String errorLocalizedMsage) {
        this.errorLocalizedMsage = errorLocalizedMsage;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public void setCauseMessage(String causeMessage) {
        this.causeMessage = causeMessage;
    }

    public String getErrorMsage() {
        return errorMsage;
    }
}
