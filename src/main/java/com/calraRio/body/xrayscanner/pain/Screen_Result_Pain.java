/*
 * Full-screen result screen. It picks one of fourteen layouts from AppState.painLevel and falls
 * back to the first for any other value. When a network is available it loads a banner ad;
 * otherwise it collapses the banner to zero height. It then starts the pain animation on the image
 * view. Back returns to Screen_Pain or Screen_Body according to AppState.category, and the banner
 * follows the activity through pause, resume and destroy.
 */
package com.calraRio.body.xrayscanner.pain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen_Result_Pain extends Activity {

	public static String keyPrefix = "robin";

	private ImageView painImage;
	private AdView adView;

	Animation animation = null;

	@Override
	public void onBackPressed() {
		try {
			// Category 1 goes to Screen_Pain and anything else to Screen_Body; finishing here
			// removes this result screen from the back stack, and any failure is swallowed.
			if (AppState.category == 1) {
				Intent intent = new Intent();
				intent.setClass(Screen_Result_Pain.this, Screen_Pain.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent();
				intent.setClass(Screen_Result_Pain.this, Screen_Body.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		} catch (Exception e) {

		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Example: painLevel 7 loads pain_result7, while 0, 15 or a negative value all load
		// pain_result1.
		if (AppState.painLevel == 1) {
			setContentView(R.layout.pain_result1);
		} else if (AppState.painLevel == 2) {
			setContentView(R.layout.pain_result2);
		} else if (AppState.painLevel == 3) {
			setContentView(R.layout.pain_result3);
		} else if (AppState.painLevel == 4) {
			setContentView(R.layout.pain_result4);
		} else if (AppState.painLevel == 5) {
			setContentView(R.layout.pain_result5);
		} else if (AppState.painLevel == 6) {
			setContentView(R.layout.pain_result6);
		} else if (AppState.painLevel == 7) {
			setContentView(R.layout.pain_result7);
		} else if (AppState.painLevel == 8) {
			setContentView(R.layout.pain_result8);
		} else if (AppState.painLevel == 9) {
			setContentView(R.layout.pain_result9);
		} else if (AppState.painLevel == 10) {
			setContentView(R.layout.pain_result10);
		} else if (AppState.painLevel == 11) {
			setContentView(R.layout.pain_result11);
		} else if (AppState.painLevel == 12) {
			setContentView(R.layout.pain_result12);
		} else if (AppState.painLevel == 13) {
			setContentView(R.layout.pain_result13);
		} else if (AppState.painLevel == 14) {
			setContentView(R.layout.pain_result14);
		} else {
			setContentView(R.layout.pain_result1);
		}
		
		// Failures in finding or loading the banner are swallowed, so the animation below still
		// starts.
		try
		{
			adView = (AdView) this.findViewById(R.id.mainLayout1);//AdView
			if (AppState.isNetworkAvailable(getApplicationContext())) {
			// Requests are tagged for child-directed treatment.
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
			} else {
				// With no network, the banner's height is set to zero so it takes no space in the
				// layout.
				adView.getLayoutParams().height = 0;
			}
		}
		catch(Exception ex)
		{
			
		}
		
		// Whichever layout was chosen above must contain painImageView, or the animation calls
		// below throw.
		painImage = (ImageView) findViewById(R.id.painImageView);
		animation = AnimationUtils.loadAnimation(this, R.anim.pain_animation);
		painImage.setAnimation(animation);
		painImage.startAnimation(animation);
	}

	@Override
	public void onDestroy() {
		// adView is null when the layout has no mainLayout1 view, so each lifecycle hook checks it
		// before use.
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
