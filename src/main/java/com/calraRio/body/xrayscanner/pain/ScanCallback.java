/*
 * Camera events a preview reports to its owner: preview ready, preview frames, and raw and JPEG
 * pictures.
 */
package com.calraRio.body.xrayscanner.pain;

import android.hardware.Camera;

public interface ScanCallback
{
  void onPreviewReady();

  void onPreviewFrame(byte[] data, Camera camera);

  void onRawPictureTaken(byte[] data, Camera camera);

  void onPictureTaken(byte[] data, Camera camera);
}
