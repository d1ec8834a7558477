// Stand-in for the Google Mobile Ads SDK, which is not served: only what the screens call.
package com.google.android.gms.ads;

/** An ad request; the stand-in sends none, so it holds nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The device ID is ignored here; the real builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
