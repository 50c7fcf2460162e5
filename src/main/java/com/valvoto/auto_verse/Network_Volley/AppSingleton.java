/*
 * Application subclass that, on start, records the back end address from a string resource and
 * opens the shared preferences, then gives the app one Volley queue for its requests. serverUrl
 * rewrites any URL onto that address; Json_Response and both request classes rely on it and on
 * getInstance, which returns null until onCreate has run.
 */
package com.valvoto.auto_verse.Network_Volley;

import android.app.Application;
import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.valvoto.auto_verse.Prefrences.Prefs_Operation;
import com.valvoto.auto_verse.R;

public class AppSingleton extends Application {
    private static AppSingleton mInstance;
    /*Address of the dealer back end: every request is sent there, keeping its path and query*/
    public static String serverAddress;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must happen before any request: getInstance returns this object, and serverUrl needs
        // serverAddress, set on the next line.
        mInstance = this;
        serverAddress = getString(R.string.server_address);
        Prefs_Operation.init_SingleTon(this);
    }

    public static synchronized AppSingleton getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Built on first use with a disk cache in the app's cache directory and a HurlStack
            // network, started, then reused for every later request.
            mRequestQueue = new RequestQueue(new DiskBasedCache(getCacheDir()), new BasicNetwork(new HurlStack()));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public static String serverUrl(String url) {
        Uri uri = Uri.parse(url);
        String query = uri.getEncodedQuery();
        // Scheme and host of the given URL are dropped: for a url with path /p and query a=1 the
        // result is serverAddress + "/p?a=1"; with no query nothing is appended.
        return serverAddress + uri.getEncodedPath() + (query == null ? "" : "?" + query);
    }
}
