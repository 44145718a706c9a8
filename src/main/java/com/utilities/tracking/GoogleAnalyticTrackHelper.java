/*
 * Sends screen-view and event hits to the application's default Analytics tracker, fetched anew on
 * each call.
 */
package com.utilities.tracking;

import com.google.android.gms.analytics.HitBuilders;
import com.aldezo.quranesia.QuranesiaApplication;

public class GoogleAnalyticTrackHelper {
	
	/**
	 * Track screen 
	 * @param screenName
	 */
	public static void trackScreen(String screenName) {
        // The screen name stays on the tracker, so later hits also carry it.
        QuranesiaApplication.getInstance().getDefaultTracker().setScreenName(screenName);
        QuranesiaApplication.getInstance().getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());
	}
	
	/**
	 * Track event
	 * @param category
	 * @param eventName
	 */
	public static void trackEvent(String category, String eventName) {
		// The event name becomes the action; no label or value is set.
		QuranesiaApplication.getInstance().getDefaultTracker().send(
				new HitBuilders.EventBuilder()
					.setCategory(category)
					.setAction(eventName)
					.build());		
	}

}
