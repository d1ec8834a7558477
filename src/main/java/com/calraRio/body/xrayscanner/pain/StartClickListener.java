/*
 * Handles the start button on Screen_Slash by opening Screen_Option and then showing or loading an
 * interstitial. On Android M and later this happens only when hasCameraPermission returns true.
 * Otherwise that call has already started the permission request, and the click does nothing more.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Intent;
import android.os.Build;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final Screen_Slash slash;

    StartClickListener(final Screen_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(final View v) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (slash.hasCameraPermission()) {
                Intent recordIntent = new Intent(slash,
                        Screen_Option.class);
                recordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                slash.startActivity(recordIntent);

                slash.showInterstitialOrNext();
            }
        } else {
            Intent recordIntent = new Intent(slash,
                    Screen_Option.class);
            recordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            slash.startActivity(recordIntent);

            slash.showInterstitialOrNext();
        }

    }
}
