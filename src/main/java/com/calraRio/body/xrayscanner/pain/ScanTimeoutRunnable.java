/*
 * Timer tick run on the handler's thread: it clears scanning, which stops the timer loop, then
 * restarts the camera preview.
 */
package com.calraRio.body.xrayscanner.pain;

class ScanTimeoutRunnable implements Runnable
{
  final ScanTimerRunnable owner;

  ScanTimeoutRunnable(final ScanTimerRunnable owner)
  {
    this.owner = owner;
  }

  public void run()
  {
    this.owner.scanner.scanning = false;
    this.owner.scanner.preview.restartPreview();
  }
}
