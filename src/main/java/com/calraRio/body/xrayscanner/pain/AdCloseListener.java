/*
 * Calls Screen_Slash.loadInterstitialAd each time the interstitial closes, so another ad gets
 * requested for the next show.
 */
package com.calraRio.body.xrayscanner.pain;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final Screen_Slash slash;

    AdCloseListener(final Screen_Slash slash) {
        super();
        this.slash = slash;
    }

    @Override
    public void onAdClosed() {
        slash.loadInterstitialAd();
    }
}
