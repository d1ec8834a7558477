/*
 * A SurfaceView that opens the default camera once its surface appears and releases it when the
 * surface goes. While the camera is open, every preview frame and both stages of a picture go on
 * to the ScanCallback. setCallback must be called before the surface is created, because
 * surfaceCreated and the camera callbacks use the field without checking it for null.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview on its own surface and passes the camera's data on to a ScanCallback.
 * The camera is open only while the surface exists.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private Camera camera;
	private ScanCallback callback;

	public CameraPreview(Context context) {
		super(context);
		// Registering itself makes the holder call surfaceCreated and surfaceDestroyed, and those
		// two calls bound the camera's lifetime.
		getHolder().addCallback(this);
	}

	public void setCallback(ScanCallback callback) {
		this.callback = callback;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
			camera.setPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					callback.onPreviewFrame(data, camera);
				}
			});
			camera.startPreview();
			// This runs only after startPreview has returned, so the callback is told once frames
			// can come.
			callback.onPreviewReady();
		} catch (IOException e) {
			// If the preview display can't be set, the opened camera is released at once, through
			// the same path as a lost surface.
			surfaceDestroyed(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	/**
	 * Takes the picture, then shows the preview again. Does nothing once the camera is released,
	 * since a last timeout can come after the scan.
	 */
	public void restartPreview() {
		if (camera == null) {
			return;
		}
		// The shutter callback is null. The raw callback comes first and the JPEG callback comes
		// last.
		camera.takePicture(null, new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				callback.onRawPictureTaken(data, camera);
			}
		}, new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				// takePicture stops the preview, so it is started again here, in the last
				// callback, before the picture goes on.
				camera.startPreview();
				callback.onPictureTaken(data, camera);
			}
		});
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The frame callback is cleared before release so that no frame reaches the callback
			// afterwards. Setting camera to null makes restartPreview and a second destroy do
			// nothing.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}
