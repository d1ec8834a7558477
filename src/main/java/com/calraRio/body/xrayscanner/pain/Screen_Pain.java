/*
 * Lets the user pick one of fourteen pain levels, then hands over to the scanner screen. onCreate
 * loads a banner only when AppState reports a network, looks up fourteen image buttons and gives
 * each its own numbered listener built with this activity. The lifecycle callbacks forward pause,
 * resume and destroy to the banner. launchScanner passes the choice through static AppState
 * fields, not through the Intent.
 */
package com.calraRio.body.xrayscanner.pain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Screen_Pain extends Activity {

	ImageView scanButton1, scanButton2, scanButton3, scanButton4,
          scanButton5, scanButton6, scanButton7, scanButton8,
          scanButton9, scanButton10, scanButton11, scanButton12, scanButton13, scanButton14;

	/**
	 * Writes to the same AppState.selectedItem slot that Screen_Body uses for body parts, and to
	 * AppState.painLevel, which picks the layout of Screen_Result_Pain.
	 * Screen_Result_Body.onBackPressed tells the two flows apart by AppState.category, not by this
	 * number. finish() drops this picker, so going back from a result creates a new one.
	 */
	protected void launchScanner(int painLevelNumber){
		Intent scannerPage=new Intent(this,Screen_Scanner.class);

        // Both fields are written before startActivity, so the next screen reads the new level; a
        // call with 5, for instance, leaves 5 in each.
        AppState.selectedItem = painLevelNumber;
        AppState.painLevel = painLevelNumber;

        startActivity(scannerPage);
        finish();
	}
	
	/**
	 * Null until onCreate finds the banner; the lifecycle methods check for null before
	 * forwarding.
	 */
	private AdView adView;
	
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pain_option);

		// If the banner lookup or the ad request throws, only the ad setup is skipped.
		try{
		adView = (AdView) findViewById(R.id.mainLayout1);
		if(AppState.isNetworkAvailable(getApplicationContext())){
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
					.build();

			adView.loadAd(adRequest);
		}else{
			// Offline the banner is collapsed to zero height and no request is made.
			adView.getLayoutParams().height=0;
		}}catch(Exception e){}
		
		// These lookups are outside the try, so layout pain_option must contain imgStartScan1 to
		// imgStartScan14.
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
		scanButton13=(ImageView)findViewById(R.id.imgStartScan13);
		scanButton14=(ImageView)findViewById(R.id.imgStartScan14);

		// Each button gets the listener class carrying the same number.
		scanButton1.setOnClickListener(new PainLevel1Listener(this));
		scanButton2.setOnClickListener(new PainLevel2Listener(this));
		scanButton3.setOnClickListener(new PainLevel3Listener(this));
		scanButton4.setOnClickListener(new PainLevel4Listener(this));
		scanButton5.setOnClickListener(new PainLevel5Listener(this));
		scanButton6.setOnClickListener(new PainLevel6Listener(this));
		scanButton7.setOnClickListener(new PainLevel7Listener(this));
		scanButton8.setOnClickListener(new PainLevel8Listener(this));
		scanButton9.setOnClickListener(new PainLevel9Listener(this));
		scanButton10.setOnClickListener(new PainLevel10Listener(this));
		scanButton11.setOnClickListener(new PainLevel11Listener(this));
		scanButton12.setOnClickListener(new PainLevel12Listener(this));
		scanButton13.setOnClickListener(new PainLevel13Listener(this));
		scanButton14.setOnClickListener(new PainLevel14Listener(this));
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before the activity itself is torn down by super.onDestroy.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pause comes before super.onPause and resume after super.onResume, so the banner runs
		// only between the two.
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
