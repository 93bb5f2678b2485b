/*
 * Builds and sends a multipart upload from B4A code by wrapping a multipart request builder from
 * the Android networking library. The add methods and the executor setter change the wrapped
 * builder and return the same wrapper, so calls can be chained. The start methods then build and
 * send the request. They turn its progress, success and failure callbacks into B4A events whose
 * names begin with the stored event prefix. Every callback reads the ba and event name set by the
 * three-argument constructor, and the optional executor is one static thread shared by all
 * instances.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import java.io.File;
import java.util.concurrent.Executors;

import org.json.JSONObject;

@BA.ShortName("UploadRequest")
public class UploadRequest extends AbsObjectWrapper<ANRequest.MultiPartBuilder<?>> {
  
  /**
   * Prefix that starts each raised event name; a lower-cased suffix follows it.
   */
  private String EventName;
  private BA ba;
  public UploadRequest(ANRequest.MultiPartBuilder<?> multipart,BA ba,String eventName) {
     this.ba=ba;
     this.EventName=eventName;
      this.setObject(multipart);

   }
    /**
     * Leaves ba and EventName null, so the start methods need an object made by the three-argument
     * constructor.
     */
    public UploadRequest() {

    }

   public UploadRequest addMultipartParameter(String key, String value){
          getObject().addMultipartParameter(key, value);

          return this;
    }


  /** The one upload thread that every request set to run on another thread shares. */
  private static final java.util.concurrent.Executor uploadExecutor = Executors.newSingleThreadExecutor();

  /**
   * false keeps whatever executor the builder already has. Each true call attaches the shared
   * single-thread executor.
   */
  public UploadRequest setisRunToAnotherThread(boolean isRunToAnotherThread){
      if (isRunToAnotherThread){
          getObject().setExecutor(uploadExecutor);
      }
      return this;
  }

  /**
   * value is taken as a file path and wrapped in a File with no check that the file exists.
   */
  public UploadRequest addMultipartFile(String key, String value){
      File file=new File(value);
      getObject().addMultipartFile(key,file);

      return this;
  }

  /**
   * Cancels by tag through the library's static calls, so it reaches every request carrying that
   * tag, not just this one; force picks forceCancel over cancel.
   */
  public UploadRequest Cancel(String Tag,boolean force){
      if (force)
          AndroidNetworking.forceCancel(Tag);
      else
          AndroidNetworking.cancel(Tag);

      return  this;
  }

  public void startUploadAsJSONObject(){
      getObject().build().setUploadProgressListener(new UploadProgressListener() {
          @Override
          public void onProgress(long bytesUploaded, long totalBytes) {
              // toLowerCase applies only to the literal suffix; EventName comes lowered from Fastnet.initialize.
              // The event gets bytes sent, total bytes and the tag.
              ba.raiseEvent(this, EventName+"_onUploadProgress".toLowerCase(), bytesUploaded,totalBytes,getObject().build().getTag().toString());
          }
      }).getAsJSONObject(new JSONObjectRequestListener() {
          @Override
          public void onResponse(JSONObject response) {
              // On success the JSON response is passed in its string form, together with the
              // request tag.
              ba.raiseEvent(this,EventName+"_onJSONObjectUploadOK".toLowerCase(), response.toString(),getObject().build().getTag().toString());
          }

          @Override
          public void onError(ANError anError) {
              // Each field is copied in its own try block, so a missing part such as a null
              // response or cause skips only that field and the others are still filled in.
              Error error = new Error();

              try {
                  error.setErrorBody(anError.getErrorBody());
              }catch (Exception ig){}

              try {
                  error.setResponseBody(anError.getResponse().toString());
              }catch (Exception ig){}

              try {
                  error.setErrorMsage(anError.getMessage());
              }catch (Exception ig){}

              try {
                  error.setErrorLocalizedMsage(anError.getLocalizedMessage());
              }catch (Exception ig){}

              try {
                  error.setErrorDetails(anError.getErrorDetail());
              }catch (Exception ig){}

              try {
                  error.setCauseMessage(anError.getCause().getMessage());
              }catch (Exception ig){}

              // The error event carries the filled Error object and the request tag.
              ba.raiseEvent(this,EventName+"_onJSONObjectUploadError".toLowerCase(), error,getObject().build().getTag().toString());
          }
      });
  }

  /**
   * Same flow as startUploadAsJSONObject, but the response arrives as a plain string and the
   * events use the String suffixes.
   */
  public void startUploadAsString(){
      getObject().build().setUploadProgressListener(new UploadProgressListener() {
          @Override
          public void onProgress(long bytesUploaded, long totalBytes) {
              ba.raiseEvent(this, EventName+"_onUploadProgress".toLowerCase(), bytesUploaded,totalBytes,getObject().build().getTag().toString());
          }
      }).getAsString(new StringRequestListener() {
          @Override
          public void onResponse(String response) {
              // The string body is passed unchanged, with the tag.
              ba.raiseEvent(this,EventName+"_onStringUploadOK".toLowerCase(), response,getObject().build().getTag().toString());
          }

          @Override
          public void onError(ANError anError) {
              // Same field-by-field copy as the JSON error path; only the event suffix differs.
              Error error = new Error();

              try {
                  error.setErrorBody(anError.getErrorBody());
              }catch (Exception ig){}

              try {
                  error.setResponseBody(anError.getResponse().toString());
              }catch (Exception ig){}

              try {
                  error.setErrorMsage(anError.getMessage());
              }catch (Exception ig){}

              try {
                  error.setErrorLocalizedMsage(anError.getLocalizedMessage());
              }catch (Exception ig){}

              try {
                  error.setErrorDetails(anError.getErrorDetail());
              }catch (Exception ig){}

              try {
                  error.setCauseMessage(anError.getCause().getMessage());
              }catch (Exception ig){}

              ba.raiseEvent(this,EventName+"_onStringUploadError".toLowerCase(), error,getObject().build().getTag().toString());
          }
      });
  }
}
