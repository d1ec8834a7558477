/*
 * Top menu that offers the pain and body pickers through two listeners, with a banner and an
 * interstitial ad. onCreate loads the banner when online, then creates the interstitial, requests
 * its first ad and reloads after every close. showInterstitial shows a ready ad or asks for one.
 * keySuffix supplies the second half of Screen_Exit.cipherKey.
 */
package com.calraRio.body.xrayscanner.pain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Screen_Option extends Activity {
	ImageView painOptionButton, bodyOptionButton;
	public static String keySuffix = "musk";
	private InterstitialAd interstitialAd;
	private AdView adView;

    final void showInterstitial() {
        // Show the ad if it's ready, otherwise request a new one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Requests only when no ad is loaded, so calls from showInterstitial and onAdClosed never
     * replace an ad that is already ready.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_option);

		try{
		adView = (AdView) findViewById(R.id.mainLayout1);
		if(AppState.isNetworkAvailable(getApplicationContext())){
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
					.build();

			adView.loadAd(adRequest);
		}else{
			adView.getLayoutParams().height=0;
		}

            // The interstitial is created in the same try as the banner, so if the banner lookup
            // throws, it is never created and stays null.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.int_ads));
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                }

                // Reloading on close keeps an ad ready for the next showInterstitial.
                @Override
                public void onAdClosed() {
                    loadInterstitial();
                }
            });
            loadInterstitial();
		}catch (Exception e){}

		// Outside the try, so the menu buttons are wired even when ad setup fails.
		painOptionButton=(ImageView)findViewById(R.id.option_pain);
		bodyOptionButton=(ImageView)findViewById(R.id.option_body);
		painOptionButton.setOnClickListener(new PainOptionListener(this));
        bodyOptionButton.setOnClickListener(new BodyOptionListener(this));
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
