package id.go.pelnodex.asn.mtqnasional2018;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * Holds the app's one Volley request queue, built on the application context so that it outlives
 * the screens that use it.
 */
public class AppSingleton {
    private static AppSingleton mInstance;
    private RequestQueue mRequestQueue;

    private AppSingleton(Context context) {
        // What Volley.newRequestQueue builds on API 9 and up; that method also names the Apache
        // HttpClient classes of its older branch, which current platforms no longer ship.
        File cacheDir = new File(context.getApplicationContext().getCacheDir(), "volley");
        mRequestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new HurlStack()));
        // Without start the dispatch threads never run, and queued requests wait forever.
        mRequestQueue.start();
    }

    /**
     * Only the first call's context is used; later calls get the same queue whatever context they
     * pass.
     */
    public static synchronized AppSingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppSingleton(context);
        }
        return mInstance;
    }

    /**
     * Tags the request, so that requests of one screen can be told apart, and queues it.
     */
    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag lets cancelAll(tag) drop one screen's pending requests.
        request.setTag(tag);
        mRequestQueue.add(request);
    }
}
