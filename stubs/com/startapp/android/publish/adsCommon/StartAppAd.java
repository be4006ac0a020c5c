// Stand-in (stubs/) for StartApp's ad object, an outside ad service that is not rebuilt here: it
// takes the calls that MasterActivity makes and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public static void showAd(Context context) {
	}
}
