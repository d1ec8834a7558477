/*
 * Click handler for the option screen's body button, run when the body option is chosen.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Intent;
import android.view.View;

/**
 * Keeps body as the category and opens its picker, then shows the interstitial or loads the next.
 */
class BodyOptionListener implements View.OnClickListener {
    final Screen_Option option;

    BodyOptionListener(final Screen_Option option) {
        this.option = option;
    }

    @Override
    public void onClick(final View v) {
        // Set before the picker starts, so the scanner and result screens later read body rather
        // than pain.
        AppState.category = 2;
        option.startActivity(new Intent(option, Screen_Body.class));
        option.showInterstitial();
    }
}
