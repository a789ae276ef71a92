// Stand-in for the StartApp ad SDK's start: it shows no ads and only logs what it was asked.
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
	/**
	 * Activity and debug go unused; the real init needs the activity.
	 */
	public static void init(Activity activity, String developerId, String appId, boolean debug) {
		Log.d("StartAppSDK", "init " + developerId + " " + appId);
	}
}
