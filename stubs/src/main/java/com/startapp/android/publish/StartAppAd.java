// Stand-in for the StartApp ad SDK's interstitial: it shows no ads and only logs what it was asked.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	/**
	 * Ignores context; the real SDK loads ads through it.
	 */
	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.d(TAG, "showAd");
	}

	public void loadAd() {
		Log.d(TAG, "loadAd");
	}

	public void onBackPressed() {
		Log.d(TAG, "onBackPressed");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}
}
