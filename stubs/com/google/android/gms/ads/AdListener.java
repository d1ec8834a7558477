// Stand-in for the Google Mobile Ads SDK, which is not served: only what the screens call.
package com.google.android.gms.ads;

/** Told what happens to an ad; each method does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
