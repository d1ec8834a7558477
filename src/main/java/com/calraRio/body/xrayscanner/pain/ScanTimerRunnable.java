/*
 * Background loop that, while the scanner's scanning flag is true, sleeps five seconds and then
 * posts a ScanTimeoutRunnable to the given handler.
 */
package com.calraRio.body.xrayscanner.pain;

import android.os.Handler;

class ScanTimerRunnable implements Runnable
{
  final Screen_Scanner scanner;
  private final Handler handler;

  ScanTimerRunnable(final Screen_Scanner scanner,
      final Handler handler)
  {
    this.scanner = scanner;
    this.handler = handler;
  }

  public void run()
  {
    while (this.scanner.scanning)
      try
      {
        Thread.sleep(5000);
        this.handler.post(new ScanTimeoutRunnable(this));
      } catch (final Exception localException)
      {
      }
  }
}
