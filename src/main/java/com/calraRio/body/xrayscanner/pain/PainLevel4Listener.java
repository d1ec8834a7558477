/*
 * Click handler bound to a Screen_Pain instance; each click calls launchScanner with the fixed
 * pain level 4.
 */
package com.calraRio.body.xrayscanner.pain;

import android.view.View;

class PainLevel4Listener implements View.OnClickListener {
    final Screen_Pain pain;

    PainLevel4Listener(final Screen_Pain pain) {
        this.pain = pain;
    }

    @Override
    public void onClick(final View v) {
        pain.launchScanner(4);
    }
}
