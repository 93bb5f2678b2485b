/*
 * Wraps a GET builder that the caller has already configured, including the tag the events return,
 * and turns its reply into B4A events. startgetBitmap builds the request and asks for a decoded
 * Bitmap. The listener raises the OK or the error event, each ending with the tag read back from
 * the same builder.
 */
package com.telrozo.sh.fastnet;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;

/**
 * Fetches an image with a GET request and hands it over decoded. Events, with the request tag:
 * EventName_onGetBitmapOkListener(Bitmap, tag) and EventName_onGetBitmapErrorListener(Error, tag).
 */
@BA.ShortName("GetBitmapRequest")
public class GetBitmapReQuest extends AbsObjectWrapper<ANRequest.GetRequestBuilder<?>> {
    private BA ba;
    private String EventName;

    public GetBitmapReQuest(ANRequest.GetRequestBuilder<?> getRequestBuilder, BA ba, String EventName) {
        this.ba = ba;
        this.EventName = EventName;
        setObject(getRequestBuilder);
    }

    /**
     * Only the suffixes are lower-cased, so EventName keeps its own case in the raised event name.
     */
    public void startgetBitmap() {
        getObject().build().getAsBitmap(new BitmapRequestListener() {
            @Override
            public void onResponse(Bitmap response) {
                ba.raiseEvent(this, EventName + "_onGetBitmapOkListener".toLowerCase(), response, getObject().build().getTag().toString());
            }

            @Override
            public void onError(ANError anError) {
                ba.raiseEvent(this, EventName + "_onGetBitmapErrorListener".toLowerCase(), Error.of(anError), getObject().build().getTag().toString());
            }
        });
    }
}
