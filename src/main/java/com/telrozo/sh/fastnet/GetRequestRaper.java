/*
 * Wraps a Fast Android Networking GET request builder as the B4A GetRequest object. Chained calls
 * add query parameters and headers to the wrapped builder. The executRequesAs* methods then build
 * and send the request and turn its success or failure into a B4A event. Event names are the
 * stored prefix plus a lower-cased suffix, and each event passes the request's tag as its last
 * argument.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONObject;

@BA.ShortName("GetRequest")
public class GetRequestRaper extends AbsObjectWrapper<ANRequest.GetRequestBuilder<?>> {
    private BA ba;
    private String EventName;

    /**
     * When Fastnet creates this wrapper, EventName arrives already lower-cased. That matters
     * because only the suffix is lower-cased here.
     */
    public GetRequestRaper(ANRequest.GetRequestBuilder<?> getRequestBuilder, BA ba,String EventName) {
        this.ba =ba;
        this.EventName =EventName;
        setObject(getRequestBuilder);
    }

    /**
     * Leaves ba, EventName and the wrapped builder unset. Instances meant to send requests come
     * from the constructor above.
     */
    public GetRequestRaper() {
        //nothing to do
    }
    /**
     * Builds the request only to read its tag, so every request sharing that tag is cancelled.
     * force chooses forceCancel over cancel.
     */
    public void Cancel(boolean force){
        if(force==true)
            AndroidNetworking.forceCancel(getObject().build().getTag());
        else
            AndroidNetworking.cancel(getObject().build().getTag());
    }

    /**
     * Adds a URL query parameter and returns this for chaining. In PostRequest the same name adds
     * a body parameter instead.
     */
    public GetRequestRaper addParametrs(String key,String value){
        getObject().addQueryParameter(key,value);
        return GetRequestRaper.this;
    }
   public GetRequestRaper addHeder(String key,String value){
        getObject().addHeaders(key,value);
        return GetRequestRaper.this;
    }

    public void executRequesAsJSONObject(){
        getObject().build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // With prefix "net", this raises net_ongetjsonobjectoklistener, passing the JSON
                // as a string and then the tag.
                ba.raiseEvent(this,EventName+"_onGetJSONObjectOkListener".toLowerCase(),response.toString(),getObject().build().getTag().toString());
            }

            @Override
            public void onError(ANError anError) {
                // Each getter runs in its own try. If getResponse() or getCause() is null, only
                // that field stays unset and the error event still fires.
                Error e =new Error();
                try
                {e.setErrorBody(anError.getErrorBody());}
                catch (Exception ex)
                {}
                try
                {e.setResponseBody(anError.getResponse().toString());}
                catch (Exception ex)
                {}
                try
                {e.setErrorMsage(anError.getMessage());}
                catch (Exception ex)
                {}
                try
                {e.setErrorLocalizedMsage(anError.getLocalizedMessage());}
                catch (Exception ex)
                {}
                try
                {e.setErrorDetails(anError.getErrorDetail());}
                catch (Exception ex)
                {}
                try
                {e.setCauseMessage(anError.getCause().getMessage());}
                catch (Exception ex)
                {}
                // Same shape as the success event, but the first argument is the Error object.
                ba.raiseEvent(this,EventName+"_onGetJSONObjectErrorListener".toLowerCase(),e,getObject().build().getTag().toString());
            }
        });
    }

    public void executRequesAsString(){
        getObject().build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                // With prefix "net", this raises net_ongetstringoklistener(body, tag).
                ba.raiseEvent(this,EventName+"_onGetStringOkListener".toLowerCase(),response,getObject().build().getTag().toString());
            }

            @Override
            public void onError(ANError anError) {
                // The Error is filled the same guarded way as in the JSON variant.
                Error e =new Error();
                try
                {e.setErrorBody(anError.getErrorBody());}
                catch (Exception ex)
                {}
                try
                {e.setResponseBody(anError.getResponse().toString());}
                catch (Exception ex)
                {}
                try
                {e.setErrorMsage(anError.getMessage());}
                catch (Exception ex)
                {}
                try
                {e.setErrorLocalizedMsage(anError.getLocalizedMessage());}
                catch (Exception ex)
                {}
                try
                {e.setErrorDetails(anError.getErrorDetail());}
                catch (Exception ex)
                {}
                try
                {e.setCauseMessage(anError.getCause().getMessage());}
                catch (Exception ex)
                {}
                // The event name ends in _ongetstringerrorlistener and carries the Error and the
                // tag.
                ba.raiseEvent(this,EventName+"_onGetStringErrorListener".toLowerCase(),e,getObject().build().getTag().toString());
            }
        });
    }
}
