// Stand-in for the Google Mobile Ads SDK, which is not served: only what the screens call.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad without the network: loadAd marks an ad loaded at once, and show() of a loaded
 * ad uses it up and tells the listener that it closed.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        // The real SDK loads asynchronously, calling onAdLoaded later rather than inside loadAd.
        loaded = true;
        listener.onAdLoaded();
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onAdClosed();
        }
    }
}
