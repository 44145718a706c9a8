package com.aldezo.quranesia;

import android.app.Application;
import android.content.ContextWrapper;

import com.activeandroid.ActiveAndroid;
import com.android.volley.RequestQueue;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.pixplicity.easyprefs.library.Prefs;
import com.utilities.common.Constantas;

/**
 * Application named in the manifest. Opens the database and preferences before the first screen,
 * and holds the one request queue and analytics tracker of the app.
 */
public class QuranesiaApplication extends Application implements Constantas {

    private static QuranesiaApplication instance;
    private RequestQueue requestQueue;
    private Tracker tracker;

    public static QuranesiaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ActiveAndroid.initialize(this);
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

    public RequestQueue getRequestQueue() {
        // Created on first use and kept for the life of the app.
        if (requestQueue == null) {
            requestQueue = new RequestQueue();
        }
        return requestQueue;
    }

    synchronized public Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GOOGLE_ANALYTIC_ID);
        }
        return tracker;
    }
}
