package com.elritra.lovefailures.functions;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banner sizing for the screens' ad slots.
 */
public class AdMobFunctions {

    // A full-width banner: the screen's width in dp, 50dp high.
    public static AdSize getAdSizeMode(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    // Puts one banner in the container once it is laid out, as the screens' banner blocks do.
    public static void showBanner(Activity activity, FrameLayout adContainerView, String adUnitId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adContainerView.post(() -> {
            AdView realAd = new AdView(activity);
            realAd.setAdUnitId(adUnitId);
            adContainerView.removeAllViews();
            adContainerView.addView(realAd);
            realAd.setAdSize(getAdSizeMode(activity));
            realAd.loadAd(adRequest);
        });
    }
}
