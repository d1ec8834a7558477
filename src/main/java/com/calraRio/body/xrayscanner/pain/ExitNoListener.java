/*
 * Handler for the exit dialog's negative button.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.DialogInterface;

/**
 * No on the offline exit dialog: closes the dialog and stays on the start screen.
 */
class ExitNoListener implements DialogInterface.OnClickListener {
    final Screen_Slash slash;

    ExitNoListener(final Screen_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Cancelling only closes the dialog. Nothing calls finish, so the start screen keeps
        // running, as the start-screen test checks.
        dialog.cancel();
    }
}
