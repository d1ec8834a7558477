/*
 * Click handler for the option screen's pain button, run when the pain option is chosen.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Intent;
import android.view.View;

/**
 * Keeps pain as the category and opens its picker, then shows the interstitial or loads the next.
 */
class PainOptionListener implements View.OnClickListener {
    final Screen_Option option;

    PainOptionListener(final Screen_Option option) {
        this.option = option;
    }

    @Override
    public void onClick(final View v) {
        // 1 is the value that later screens compare against to pick the pain result. It is set
        // before the picker starts.
        AppState.category = 1;
        option.startActivity(new Intent(option, Screen_Pain.class));
        option.showInterstitial();
    }
}
