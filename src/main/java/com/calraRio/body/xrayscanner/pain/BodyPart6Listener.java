/*
 * Click handler for one view on the body picker: the number it passes, 6, is the part that
 * launchScanner receives.
 */
package com.calraRio.body.xrayscanner.pain;

import android.view.View;

/**
 * Opens the scanner with body part 6 when its view is clicked.
 */
class BodyPart6Listener implements View.OnClickListener {
    final Screen_Body body;

    BodyPart6Listener(final Screen_Body body) {
        this.body = body;
    }

    @Override
    public void onClick(final View v) {
        body.launchScanner(6);
    }
}
