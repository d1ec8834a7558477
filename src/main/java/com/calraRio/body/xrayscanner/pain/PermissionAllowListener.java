/*
 * Click handler for the Allow button on the dialog that follows a refused camera permission.
 */
package com.calraRio.body.xrayscanner.pain;

import android.app.Dialog;
import android.view.View;

/**
 * Allow on the dialog shown after the camera permission was refused: closes it and asks again.
 */
class PermissionAllowListener implements View.OnClickListener {
    final Screen_Slash slash;
    final Dialog dialog;

    PermissionAllowListener(final Screen_Slash slash, final Dialog dialog) {
        this.slash = slash;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        dialog.dismiss();
        // The boolean result is ignored. The call is made for the permission request it raises
        // while the camera permission is still missing, and refusing again brings this dialog
        // back.
        slash.hasCameraPermission();
    }
}
