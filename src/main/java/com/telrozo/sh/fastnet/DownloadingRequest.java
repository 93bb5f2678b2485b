/*
 * Wraps a download builder so B4A code can start one download and follow it through events. The
 * constructor fixes the target file and builds the request; startDownload builds it, attaches the
 * progress listener and starts it. Each callback raises an event named from EventName plus a
 * lower-cased suffix, carrying the request tag read back as a string. The file field is shared
 * between the constructor and the completion callback, which reports its path.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;

import java.io.File;

/**
 * Downloads Url to a file. Fastnet.buildDownloadQuery passes the folder and the file name as
 * numbers, so the file is <app files dir>/<dirPath>/<fileName>. The request tag is Url. Events:
 * EventName_onDownloadProgress(long bytesDownloaded, long totalBytes, tag) (totalBytes is -1 when
 * the server sends no length), EventName_onDownloadOK(String file path, tag) and
 * EventName_onDownloadError(Error, tag).
 */
@BA.ShortName("DownloadRequest")
public class DownloadingRequest extends AbsObjectWrapper<ANRequest.DownloadBuilder<?>> {
    private BA ba;
    private String EventName;
    private File file;

    /**
     * resumable and chunks have no counterpart in the library's download call: they are accepted
     * and not used, and each download starts the file afresh.
     */
    public DownloadingRequest(BA ba, String EventName, String Url, int dirPath, int fileName, boolean resumable, int chunks) {
        this.ba = ba;
        this.EventName = EventName;
        // The two numbers become folder and file names in decimal; for example dirPath 3 and
        // fileName 17 give <files dir>/3/17.
        file = new File(new File(ba.context.getFilesDir(), String.valueOf(dirPath)), String.valueOf(fileName));
        // The library takes a folder and a file name separately, so the File is split back into
        // its parent and name; the tag set to Url is what every event passes as its last argument.
        setObject(AndroidNetworking.download(Url, file.getParent(), file.getName()).setTag(Url).setPriority(Priority.MEDIUM));
    }

    public void startDownload() {
        getObject().build().setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                // Only the suffix is lower-cased; EventName is used exactly as given.
                ba.raiseEvent(this, EventName + "_onDownloadProgress".toLowerCase(), bytesDownloaded, totalBytes, getObject().build().getTag().toString());
            }
        }).startDownload(new DownloadListener() {
            @Override
            public void onDownloadComplete() {
                ba.raiseEvent(this, EventName + "_onDownloadOK".toLowerCase(), file.getPath(), getObject().build().getTag().toString());
            }

            @Override
            public void onError(ANError anError) {
                ba.raiseEvent(this, EventName + "_onDownloadError".toLowerCase(), Error.of(anError), getObject().build().getTag().toString());
            }
        });
    }
}
