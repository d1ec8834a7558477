/*
 * Handler for the exit dialog's positive button.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.DialogInterface;

/**
 * Yes on the offline exit dialog: finishes the start screen, which closes the app.
 */
class ExitYesListener implements DialogInterface.OnClickListener {
    final Screen_Slash slash;

    ExitYesListener(final Screen_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Nothing is started after the start screen finishes, so the app is left with no screen,
        // as the start-screen test checks.
        slash.finish();
    }
}
