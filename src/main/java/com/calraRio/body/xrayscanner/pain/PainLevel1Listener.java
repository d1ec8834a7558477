/*
 * Click handler for a view on the pain picker: the number it passes, 1, is the level that
 * launchScanner receives.
 */
package com.calraRio.body.xrayscanner.pain;

import android.view.View;

/**
 * Opens the scanner with pain level 1 when its view is clicked.
 */
class PainLevel1Listener implements View.OnClickListener {
    final Screen_Pain pain;

    PainLevel1Listener(final Screen_Pain pain) {
        this.pain = pain;
    }

    @Override
    public void onClick(final View v) {
        pain.launchScanner(1);
    }
}
