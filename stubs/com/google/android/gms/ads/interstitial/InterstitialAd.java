// Stand-in for the Google Mobile Ads SDK (an ad service): an interstitial that shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public void show(Activity activity) {
        // No ad is served.
    }
}
