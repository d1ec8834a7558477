/*
 * Start screen. It records the display size in AppState and prepares an interstitial ad that
 * AdCloseListener reloads on every close. When online it shows a remote web page and a banner. It
 * wires the start, more-apps and rate-us buttons, where StartClickListener relies on
 * hasCameraPermission and showInterstitialOrNext. A denied camera request returns through
 * onRequestPermissionsResult and opens the permission dialog. Back opens Screen_Exit when online,
 * or an exit confirmation otherwise.
 */
package com.calraRio.body.xrayscanner.pain;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Screen_Slash extends Activity {

	ImageView startButton, moreAppsButton, rateUsButton, headerImage;
	private InterstitialAd interstitialAd;
	private AdView adView;
	private WebView webView;
	
	/**
	 * Full-screen dialog on a transparent window that touches outside cannot close; both buttons
	 * get listeners holding this activity and the dialog.
	 */
	private void showPermissionDialog() {
		Dialog dialog;
		dialog = new Dialog(
				this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_permission);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button permitionButton1 = (Button) dialog
				.findViewById(R.id.permitionButton1);
		Button permitionButton2 = (Button) dialog
				.findViewById(R.id.permitionButton2);

		permitionButton1.setOnClickListener(new PermissionAllowListener(this, dialog));
		permitionButton2.setOnClickListener(new PermissionDenyListener(this, dialog));	
		dialog.show();
	}

	@SuppressLint("InlinedApi")
	final boolean hasCameraPermission() {

		// Returns true only when CAMERA is already granted. Otherwise it starts the system request
		// with code 123 and returns false, and the answer arrives later in
		// onRequestPermissionsResult.
		final int hasCameraPermission = ContextCompat.checkSelfPermission(
				this, Manifest.permission.CAMERA);

		List<String> permissions = new ArrayList<String>();

		if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.CAMERA);
		}

		if (!permissions.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					permissions.toArray(new String[permissions.size()]),
					123);
			return false;
		} else {
			return true;
		}
	}

	final void showInterstitialOrNext() {
		// A loaded ad is shown; otherwise a load is requested and nothing is shown on this call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	
	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			// Online: opens Screen_Exit with both CLEAR_TASK and CLEAR_TOP set, since setFlags
			// replaces the flags and addFlags adds to them.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				Intent myIntent = new Intent(Screen_Slash.this, Screen_Exit.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(myIntent);
				finish();
			} else {

				// Offline: a cancelable Yes/No dialog whose buttons are handled by ExitYesListener
				// and ExitNoListener.
				AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
				builder1.setMessage("Are you sure want to Exit ?");
				builder1.setCancelable(true);

				builder1.setPositiveButton("Yes",
						new ExitYesListener(this));

				builder1.setNegativeButton("No",
						new ExitNoListener(this));

				AlertDialog alert11 = builder1.create();
				alert11.show();
			}
		} catch (Exception ex) {
		}
	}

	final void loadInterstitialAd() {
		// Requests a new ad only when none is loaded, so repeated calls do not replace a ready ad;
		// interstitialAd must already exist, which onCreate ensures.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.screen_slash);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Screen width and height in pixels, published through AppState.
		AppState.displayWidth = size.x;
		AppState.displayHeight = size.y;

		interstitialAd = new InterstitialAd(Screen_Slash.this);
		interstitialAd.setAdUnitId(getString(R.string.int_ads));
		// AdCloseListener requests the next ad each time one is closed; the first load starts
		// right away.
		interstitialAd.setAdListener(new AdCloseListener(this));
		loadInterstitialAd();
		
		try
		{
			webView = (WebView) this.findViewById(R.id.homeWebView);
			headerImage = (ImageView) this.findViewById(R.id.txtHeaders);
			if (AppState.isNetworkAvailable(getApplicationContext())) {
				// Online: the header image collapses to zero height and the web page, with
				// JavaScript and DOM storage on, takes its place; offline the web view is hidden.
				headerImage.getLayoutParams().height = 0;
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setDomStorageEnabled(true);
				// The page URL is the decrypted base from AppState.encryptedBaseUrl followed by
				// start/home_ads.html.
				webView.loadUrl(Screen_Result_Body.decrypt(AppState.encryptedBaseUrl) + "start/" + "home_ads" + ".html");
				webView.setVisibility(View.VISIBLE);

			} else {
				webView.setVisibility(View.GONE);
			}
            
		}
		catch(Exception ex)
		{
			
		}
		try
		{
			adView = (AdView) this.findViewById(R.id.mainLayout1);//AdView
			// Same banner pattern as the other screens: load when online, zero height otherwise,
			// and any failure is swallowed.
			if (AppState.isNetworkAvailable(getApplicationContext())) {
			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
			} else {
				adView.getLayoutParams().height = 0;
			}
		}
		catch(Exception ex)
		{
			
		}
		startButton = (ImageView) findViewById(R.id.btn_start);
		moreAppsButton = (ImageView) findViewById(R.id.btn_more_apps);
		rateUsButton = (ImageView) findViewById(R.id.btn_rate_us);

		startButton.setOnClickListener(new StartClickListener(this));
		moreAppsButton
				.setOnClickListener(new MoreAppsClickListener(this));
		rateUsButton.setOnClickListener(new RateUsClickListener(this));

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
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		// Only request code 123 from hasCameraPermission is handled. A grant does nothing here, so
		// the start button must be tapped again. A denial, or an empty result from a cancelled
		// request, shows the permission dialog.
		switch (requestCode) {
		case 123: {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			} else {
				showPermissionDialog();
			}
			return;
		}

		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
