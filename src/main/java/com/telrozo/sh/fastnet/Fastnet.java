/*
 * Builds one OkHttp client for the Fast Android Networking library and hands out request wrappers
 * tied to this object's BA and event prefix. Calls go in this order: initialize, then optionally
 * WithSSL and WithCookieManager, which both add to the same clientBuilder, then Build, which
 * installs the client in AndroidNetworking. The Build* methods create GET, bitmap GET, POST,
 * upload and download wrappers, each given the BA and the lower-cased prefix. Cookies persisted in
 * shared preferences can be read back as Cooke objects.
 */
package com.telrozo.sh.fastnet;

import anywheresoftware.b4a.BA;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;

@BA.Author("Demo Developer")
@BA.ShortName("PersianFastNetwork")
@BA.Version(4.2f)
public class Fastnet {
    /**
     * Collects TLS and cookie settings until Build. Changes made after Build do not reach
     * AndroidNetworking, because build() has already produced the client.
     */
    private OkHttpClient.Builder clientBuilder;
    private BA ba;
    /**
     * Each of these holds the latest wrapper of its kind. A new Build* call replaces it and
     * returns the new one.
     */
    private GetRequestRaper getRequest;
    private GetBitmapReQuest getBitmapReQuest;
    private PostRequestRaper postRequestRaper;
    private UploadRequest uploadRequest;
    private DownloadingRequest downloadingRequest;
    private String EventName;





    /**
     * Returns this so calls can be chained, for example initialize(ba,
     * "net").WithSSL().WithCookieManager() and then Build.
     */
    public Fastnet initialize(BA ba ,String EventName){
        this.ba =ba;
        // B4A subs are found by lower-case names: the whole event name is lowered, not only its suffix.
        this.EventName=EventName.toLowerCase(BA.cul);
        clientBuilder =new OkHttpClient.Builder();
        return Fastnet.this;
    }

     /**
      * Must follow initialize, since addsslsupport writes into clientBuilder.
      */
     public Fastnet WithSSL(){
         addsslsupport();
         return Fastnet.this;
     }

    public Fastnet WithCookieManager(){
        // Cookies are kept in SharedPreferences through SharedPrefsCookiePersistor, with
        // SetCookieCache as the in-memory layer, so they outlive the process. getAllCoocies reads
        // the same store.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ba.context));
        clientBuilder.cookieJar(cookieJar);
        return Fastnet.this;
    }

    public void Build(){
        // Needs initialize first, because clientBuilder is null before it.
        AndroidNetworking.initialize(ba.context,clientBuilder.build());
    }





    /**
     * Unlike the other Build* methods, this one creates no AndroidNetworking request itself. The
     * URL and options go as given to DownloadingRequest, together with the BA and the prefix.
     */
    public DownloadingRequest buildDownloadQuery(String Url ,int dirPath, int fileName,boolean resumable,int chunks){
        downloadingRequest =new DownloadingRequest(ba,EventName,Url,dirPath,fileName,resumable,chunks);
        return  downloadingRequest;
    }
    public java.util.List<Cooke> getAllCoocies(){
        // A fresh persistor reads the SharedPreferences store directly, not the live jar. When
        // nothing is stored, the returned list is empty.
        List<Cookie> savedCookies = new SharedPrefsCookiePersistor(ba.context).loadAll();
        java.util.List<com.telrozo.sh.fastnet.Cooke> cookies =new ArrayList<>();
        for (Cookie c:savedCookies)
        {
            // Each okhttp3 Cookie is copied field by field into a Cooke that B4A can read.
            // expiresAt stays the millisecond timestamp that OkHttp reports.
            Cooke cooke =new Cooke();
            cooke.setDomain(c.domain());
            cooke.setExpiresAt(c.expiresAt());
            cooke.setValue(c.value());
            cooke.setName(c.name());
            cooke.setPersistent(c.persistent());
            cooke.setPath(c.path());
            cookies.add(cooke);
        }
        return cookies;
    }



    /**
     * Takes the first X509TrustManager from the default TrustManagerFactory. The factory is
     * initialised with a null KeyStore, so the system's installed CA certificates are used. An
     * SSLContext built on that manager is handed to clientBuilder along with the same manager.
     */
    private void addsslsupport() {
        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] {trustManager}, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);

        } catch (Exception e) {
            // Any failure, including the missing trust manager, is rethrown unchecked. WithSSL
            // then throws before clientBuilder has been changed.
            throw new RuntimeException(e);           }}

    /**
     * Every GET, POST and upload builder here is tagged and given MEDIUM priority. GetRequest and
     * PostRequest use the tag to cancel and return it with each event.
     */
    public GetBitmapReQuest BuildGetBitmapGetQuery(String Url,String tag){
        getBitmapReQuest=new GetBitmapReQuest(AndroidNetworking.get(Url).setTag(tag).setPriority(Priority.MEDIUM),ba,EventName);
        return getBitmapReQuest;
    }
    public GetRequestRaper BuildGetQuery(String Url ,String tag){
        getRequest=new GetRequestRaper(AndroidNetworking.get(Url).setTag(tag).setPriority(Priority.MEDIUM),ba,EventName);
        return getRequest;
    }
    public PostRequestRaper BuildPostQuery(String Url,String tag){
        postRequestRaper=new PostRequestRaper(AndroidNetworking.post(Url).setTag(tag).setPriority(Priority.MEDIUM),ba,EventName);
        return postRequestRaper;
    }
    public UploadRequest BuildUploadQuery(String Url,String tag){
        uploadRequest=new UploadRequest(AndroidNetworking.upload(Url).setTag(tag).setPriority(Priority.MEDIUM),ba,EventName);
        return uploadRequest;
    }
    public void ClearCache(){
        // Evicts every cached bitmap from AndroidNetworking. Cookies are untouched.
        AndroidNetworking.evictAllBitmap();
    }
    public void shutDown(){
        AndroidNetworking.shutDown();
    }
}
