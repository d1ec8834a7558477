/*
 * Click handler for one view on the body picker: the number it passes, 4, is the part that
 * launchScanner receives.
 */
package com.calraRio.body.xrayscanner.pain;

import android.view.View;

/**
 * Opens the scanner with body part 4 when its view is clicked.
 */
class BodyPart4Listener implements View.OnClickListener {
    final Screen_Body body;

    BodyPart4Listener(final Screen_Body body) {
        this.body = body;
    }

    @Override
    public void onClick(final View v) {
        body.launchScanner(4);
    }
}
