/*
 * Displays a full-screen scan result and sends the back button to the picker it came from.
 * onCreate sets the window flags, loads a banner when online, starts body_animation on the result
 * view and then picks body_result_1 to body_result_12 by AppState.selectedItem. onBackPressed
 * reads AppState.category instead of selectedItem. decrypt keeps no state: it rebuilds the key
 * from Screen_Exit.cipherKey on every call.
 */
package com.calraRio.body.xrayscanner.pain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Shows an animated result image chosen by AppState.selectedItem. It also holds the static decrypt
 * helper used by Screen_Slash and Screen_Exit.
 */
public class Screen_Result_Body extends Activity{

	// Decrypts a Base64 DES string; returns the input unchanged on failure.
	public static  String decrypt(String input) {
		// Reading Screen_Exit.cipherKey initializes that class on first use, which also pulls in
		// Screen_Result_Pain.keyPrefix and Screen_Option.keySuffix.
		String content = Screen_Exit.cipherKey;
		try {


			// DESKeySpec takes the first eight bytes of the key and throws InvalidKeyException
			// when fewer are available.
			DESKeySpec keySpec = new DESKeySpec(content.getBytes("UTF8"));

			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey key = keyFactory.generateSecret(keySpec);

			// A malformed Base64 string makes decode throw IllegalArgumentException, which none of
			// the catch blocks below handle, so it reaches the caller.
			byte[] encrypted = Base64.decode(input, Base64.DEFAULT);


			// The bare algorithm name leaves mode and padding to the provider's defaults, so the
			// data must have been encrypted with the same defaults.
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plainTextBytes = cipher.doFinal(encrypted);

			// The bytes become text in the platform default charset; input is replaced only after
			// doFinal succeeds.
			input = new String(plainTextBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}

		// A caller cannot tell from the result alone whether decryption happened.
		return input;
	}

	/**
	 * super.onBackPressed is never called, so the default finish is replaced by starting a picker
	 * and finishing here; if starting throws, the catch leaves the user on this screen.
	 */
	@Override
	public void onBackPressed() {
		try{
			// A category of 1 returns to Screen_Pain; any other value returns to Screen_Body.
			// CLEAR_TOP removes activities above an existing instance, but both pickers finish
			// themselves, so one is normally created fresh.
			if(AppState.category==1){
				// start the pain activity
				Intent painIntent=new Intent(Screen_Result_Body.this,Screen_Pain.class);
				painIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(painIntent);
				// Finishing after startActivity removes this result screen, so the back stack
				// keeps no old results.
				finish();
			}else{
				Intent bodyIntent=new Intent(Screen_Result_Body.this,Screen_Body.class);
				bodyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(bodyIntent);
				finish();
			}
		}catch(Exception e){}
		return;
	}
private AdView adView;
	private ImageView resultImage;
	Animation resultAnimation =null;
	Bitmap resultBitmap;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // requestWindowFeature must run before setContentView, or Android throws.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.body_result);
		try{
		adView = (AdView) findViewById(R.id.mainLayout1);
		if(AppState.isNetworkAvailable(getApplicationContext())){
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .tagForChildDirectedTreatment(true)
					.build();

			adView.loadAd(adRequest);
		}else{
			adView.getLayoutParams().height=0;
		}}catch(Exception e){}
		// Outside the try, so the imgBodyResult view must exist in body_result.
		resultImage=(ImageView)findViewById(R.id.imgBodyResult);
		 resultAnimation=AnimationUtils.loadAnimation(this, R.anim.body_animation);
		  // The animation is attached and started before the bitmap is set; all of it happens in
		  // onCreate, before the first frame is drawn.
		  resultImage.setAnimation(resultAnimation);
		  resultImage.startAnimation(resultAnimation);

		// Each number from 1 to 12 picks the drawable with the same suffix; 7 gives body_result_7.
		if (AppState.selectedItem==1){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_1);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==2){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_2);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==3){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_3);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==4){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_4);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==5){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_5);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==6){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_6);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==7){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_7);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==8){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_8);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==9){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_9);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==10){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_10);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==11){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_11);
			resultImage.setImageBitmap(resultBitmap);
		}
		else if (AppState.selectedItem==12){
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_12);
			resultImage.setImageBitmap(resultBitmap);
		}else{
			// Any other value, such as 0, a negative number or 13, falls back to body_result_1.
			resultBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.body_result_1);
			resultImage.setImageBitmap(resultBitmap);
		}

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
		// The banner is paused before super.onPause, resumed after super.onResume and destroyed
		// before super.onDestroy.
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
