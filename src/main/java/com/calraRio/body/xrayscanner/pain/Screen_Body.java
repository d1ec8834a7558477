/*
 * Lets the user pick one of twelve body areas, then hands over to the scanner screen. onCreate
 * loads a banner ad only when AppState reports a network, and gives each of the twelve image
 * buttons its own numbered listener built with this activity. The lifecycle callbacks forward
 * pause, resume and destroy to the banner. launchScanner passes the choice through the static
 * AppState.selectedItem rather than through the Intent.
 */
package com.calraRio.body.xrayscanner.pain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen_Body extends Activity{

	ImageView scanButton1, scanButton2, scanButton3, scanButton4,
          scanButton5, scanButton6, scanButton7, scanButton8,
          scanButton9, scanButton10, scanButton11, scanButton12;

	/**
	 * selectedItem is set before startActivity so the scanner and later Screen_Result_Body see the
	 * new value; that screen maps 1 to 12 to body_result_1 to body_result_12 and any other number
	 * to body_result_1. AppState.category is left untouched here.
	 */
	protected void launchScanner(int nrBodyPart){
		
		Intent scannerPage=new Intent(this,Screen_Scanner.class);

        AppState.selectedItem = nrBodyPart;

		startActivity(scannerPage);
		finish();
	}

	private AdView adView;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.body_option);

	    // Ad setup sits alone in this try, so a missing banner view or a failing request only
	    // skips the ad while the button wiring below still runs.
	    try{
			adView = (AdView) findViewById(R.id.mainLayout1);
		if(AppState.isNetworkAvailable(getApplicationContext())){
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
					.build();

			adView.loadAd(adRequest);
		}else{
			// Offline the banner is collapsed to zero height and no ad is requested.
			adView.getLayoutParams().height=0;
		}}catch(Exception e){}
		
		// These lookups are outside the try, so every imgStartScan id from 1 to 12 must exist in
		// body_option.
		scanButton1=(ImageView)findViewById(R.id.imgStartScan1);
		scanButton2=(ImageView)findViewById(R.id.imgStartScan2);
		scanButton3=(ImageView)findViewById(R.id.imgStartScan3);
		scanButton4=(ImageView)findViewById(R.id.imgStartScan4);
		scanButton5=(ImageView)findViewById(R.id.imgStartScan5);
		scanButton6=(ImageView)findViewById(R.id.imgStartScan6);
		scanButton7=(ImageView)findViewById(R.id.imgStartScan7);
		scanButton8=(ImageView)findViewById(R.id.imgStartScan8);
		scanButton9=(ImageView)findViewById(R.id.imgStartScan9);
		scanButton10=(ImageView)findViewById(R.id.imgStartScan10);
		scanButton11=(ImageView)findViewById(R.id.imgStartScan11);
		scanButton12=(ImageView)findViewById(R.id.imgStartScan12);
		scanButton1.setOnClickListener(new BodyPart1Listener(this));
		scanButton2.setOnClickListener(new BodyPart2Listener(this));
		scanButton3.setOnClickListener(new BodyPart3Listener(this));
		scanButton4.setOnClickListener(new BodyPart4Listener(this));
		scanButton5.setOnClickListener(new BodyPart5Listener(this));
		scanButton6.setOnClickListener(new BodyPart6Listener(this));
		scanButton7.setOnClickListener(new BodyPart7Listener(this));
		scanButton8.setOnClickListener(new BodyPart8Listener(this));
		scanButton9.setOnClickListener(new BodyPart9Listener(this));
		scanButton10.setOnClickListener(new BodyPart10Listener(this));
		scanButton11.setOnClickListener(new BodyPart11Listener(this));
		scanButton12.setOnClickListener(new BodyPart12Listener(this));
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
		// The banner is paused before super.onPause and resumed after super.onResume, so the two
		// calls mirror each other.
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
