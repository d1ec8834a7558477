package com.calraRio.body.xrayscanner.pain;

import android.hardware.Camera;

/**
 * Callbacks from CameraPreview to its host. Screen_Scanner acts only on onPictureTaken.
 */
public abstract interface ScanCallback
{
  public abstract void onPreviewReady();

  public abstract void onPreviewFrame(byte[] data, Camera camera);

  public abstract void onRawPictureTaken(byte[] data, Camera camera);

  public abstract void onPictureTaken(byte[] data, Camera camera);
}
