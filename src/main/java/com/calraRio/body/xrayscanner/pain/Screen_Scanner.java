/*
 * Scan screen. On create it loads a banner ad, starts a radar sound, and adds a CameraPreview to
 * the camera frame with this activity as its ScanCallback. It then starts a scan animation and
 * launches a timer thread. When a JPEG arrives, onPictureTaken decodes it at full size, rotates it
 * into scanBitmap and runs SaveImageTask, which frees both bitmaps and moves to a result screen.
 * Back and restart both leave for the pain or body result screen according to AppState.category.
 */
package com.calraRio.body.xrayscanner.pain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;

@SuppressLint("SdCardPath")
public class Screen_Scanner extends Activity implements ScanCallback {

	private FrameLayout cameraFrame = null;
	CameraPreview preview = null;
	Animation scanAnimation = null;
	private AdView adView;
	/**
	 * scanBitmap holds the rotated capture and decodedBitmap the full-size decode it was made
	 * from; SaveImageTask recycles and nulls both.
	 */
	Bitmap scanBitmap, decodedBitmap;
	public float floatHeight = 0, floatWidth = 0;
	/**
	 * Set by computeScale to the capture's size fitted so its longer side is 500.
	 */
	int scaledWidth, scaledHeight;
	/**
	 * Boxed flags. scanning is read in a loop by the timer thread and set to false by
	 * ScanTimeoutRunnable on the UI thread.
	 */
	Boolean frontCamera = false, scanning = true;
	MediaPlayer radarSound;
	/**
	 * Created and shown by SaveImageTask before the save runs, and dismissed by it afterwards.
	 */
	Dialog progressDialog;

	/**
	 * Runs pending finalizers and then requests a collection; it is called before decoding a
	 * capture and again after the save, around the large bitmap allocations.
	 */
	public static void collectGarbage() {
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	private void setupCameraPreview() {
		try {
			// If construction throws, preview stays null; the callback is registered only after
			// the view has been attached to the frame.
			preview = new CameraPreview(this);
			cameraFrame.addView(preview, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			preview.setCallback(this);
		} catch (final Exception ex) {
		}
	}

	public Bitmap decodeRotated(final byte[] jpegData, int requestedWidth,
			int requestedHeight) {
		final BitmapFactory.Options opts = new BitmapFactory.Options();
		// First pass reads only the JPEG dimensions into opts without allocating pixels.
		opts.inJustDecodeBounds = true;

		BitmapFactory.decodeStream(new ByteArrayInputStream(jpegData),
				null, opts);
		int width = opts.outWidth, height = opts.outHeight;
		float scaleWidth = requestedWidth / width;
		float scaleHeight = requestedHeight / height;

		opts.inJustDecodeBounds = false;
		opts.inDither = false;
		// Second pass decodes at full resolution with no subsampling or density scaling, in
		// ARGB_8888 at four bytes per pixel; a 4000x3000 capture takes 48,000,000 bytes.
		opts.inSampleSize = 1;
		opts.inScaled = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		this.decodedBitmap = BitmapFactory.decodeStream(
				new ByteArrayInputStream(jpegData), null, opts);

		Matrix rotationMatrix = new Matrix();
		// Front camera: the final matrix first rotates by 270 degrees and then mirrors
		// horizontally by negating x.
		if (this.frontCamera) {
			rotationMatrix.preRotate(90);
			rotationMatrix = new Matrix();
			Matrix sx = new Matrix();
			float[] mirrorY = { -1, 0, 0, 0, 1, 0, 0, 0, 1 };
			sx.setValues(mirrorY);
			rotationMatrix.postConcat(sx);
			rotationMatrix.preRotate(270);
		} else {
			// Back camera: a 90-degree rotation swaps the dimensions, so 4000x3000 becomes
			// 3000x4000.
			rotationMatrix.postRotate(90);
		}
		// Returns a new filtered, rotated bitmap; decodedBitmap stays allocated until
		// SaveImageTask recycles it.
		return Bitmap.createBitmap(decodedBitmap, 0, 0,
				decodedBitmap.getWidth(), decodedBitmap.getHeight(),
				rotationMatrix, true);
	}

	@Override
	public void onPreviewReady() {
	}

	/**
	 * The longer side becomes 500 and the other keeps the aspect ratio. For example, 4000x3000 has
	 * ratio 1.333 and gives 500x375, 3000x4000 gives 375x500, and a square takes the else branch
	 * as 500x500. The int cast truncates, so 3000x2000 gives 500x333.
	 */
	public void computeScale(final int width, final int height) {
		final float aspectRatio = (float) width / height;
		if (aspectRatio > 1) {
			floatWidth = 500;
			floatHeight = floatWidth / aspectRatio;
		} else {
			floatHeight = 500;
			floatWidth = aspectRatio * floatHeight;
		}
		scaledWidth = (int) floatWidth;
		scaledHeight = (int) floatHeight;
	}

	@Override
	public void onPreviewFrame(byte[] param, Camera cam) {

	}

	@Override
	public void onRawPictureTaken(byte[] format, Camera camera) {

	}

	@Override
	public void onPictureTaken(final byte[] jpegData, final Camera camera) {
		// A null jpegData does nothing; exceptions are swallowed, leaving the screen in place with
		// no result.
		try {
			collectGarbage();
			final BitmapFactory.Options opt = new BitmapFactory.Options();
			if (jpegData != null) {
				// With inJustDecodeBounds set, the decode returns null and only fills outWidth and
				// outHeight, so scanBitmap is null until the rotated decode below.
				opt.inJustDecodeBounds = true;

				scanBitmap = BitmapFactory.decodeStream(
						new ByteArrayInputStream(jpegData), null, opt);
				computeScale(opt.outWidth, opt.outHeight);
				scanBitmap = decodeRotated(jpegData, scaledWidth, scaledHeight);

				// The task reads scanBitmap when it runs, so the assignment above must come before
				// execute.
				SaveImageTask saveImageTask = new SaveImageTask(Screen_Scanner.this);
				saveImageTask.execute();
			}
		} catch (final Exception ex) {
		}
	}

	@Override
	public void onBackPressed() {
		try {
			// Back goes directly to the result screen for the current category and finishes this
			// scanner.
			if (AppState.category == 1) {
				Intent intent = new Intent();
				intent.setClass(Screen_Scanner.this, Screen_Result_Pain.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			} else {
				Intent intent = new Intent();
				intent.setClass(Screen_Scanner.this, Screen_Result_Body.class);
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
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.screen_scanner);
		
		try
		{
			adView = (AdView) this.findViewById(R.id.mainLayout1);//AdView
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

		// The sound starts once per creation; onPause stops it and onDestroy releases it.
		radarSound = MediaPlayer.create(this, R.raw.radar_sound);
		radarSound.start();

		try {
			cameraFrame = (FrameLayout) findViewById(R.id.cameraFrameView);
			setupCameraPreview();
			ImageView red_eye = (ImageView) findViewById(R.id.animImageView);
			red_eye.setBackgroundResource(R.drawable.scan_view);
			scanAnimation = AnimationUtils.loadAnimation(this,
					R.anim.scan_animation);
			red_eye.setAnimation(scanAnimation);
			red_eye.startAnimation(scanAnimation);
		} catch (Exception ex) {

		}

		try {
			// Restarts the preview on the UI thread every 5 seconds while scanning
			Handler handler = new Handler();
			// The Handler above is created on the main thread, so the timer thread's posted
			// runnables run there.
			Thread timerThread = new Thread(new ScanTimerRunnable(this, handler));
			timerThread.start();
		} catch (Exception ex) {
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onDestroy() {
		// Stops the player only if it is playing, then always releases it and nulls the field so
		// the released player is not reused.
		if (radarSound != null) {
			if (radarSound.isPlaying()) {
				radarSound.stop();
			}
			radarSound.release();
			radarSound = null;
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		try {
			// Calls the preview's surface teardown directly with a null holder; any exception,
			// including one from a null radarSound or preview, is swallowed so super.onPause still
			// runs.
			if (radarSound.isPlaying()) {
				radarSound.stop();
			}
			preview.surfaceDestroyed(null);
			if (adView != null) {
				adView.pause();
			}
		} catch (Exception ex) {
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {

		super.onRestart();
		try
		{
			// Returning after this activity was stopped never resumes scanning. It forwards to the
			// category's result screen, and CLEAR_TOP with SINGLE_TOP reuses an existing instance
			// instead of recreating it.
			if (AppState.category == 1) {
				Intent intent = new Intent(this, Screen_Result_Pain.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				this.finish();
			} else {
				Intent intent = new Intent(this, Screen_Result_Body.class)
						.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
								| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				this.finish();
			}
		}
		catch(Exception ex)
		{}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}
	}
}
