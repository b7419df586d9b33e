/*
 * show() only logs; nothing appears on screen.
 */
package ads;

import android.util.Log;

/**
 * Stand-in for an ad network's full-screen ad: show() only logs that an ad was shown. No network.
 */
public class Interstitial {
	public static final String TAG = "Ads";

	public void show() {
		Log.i(TAG, "interstitial shown");
	}
}
