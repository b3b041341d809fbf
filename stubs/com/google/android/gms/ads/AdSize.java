// Stand-in for the Google Mobile Ads SDK (an ad service): a banner's width and height in dp.
package com.google.android.gms.ads;

public class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
