/*
 * Click handler for the start screen's rate button. It opens the URI in the store_app_page string
 * with ACTION_VIEW, so whatever app handles that URI takes it.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app store on this app's page, to rate it.
 */
class RateUsClickListener implements View.OnClickListener {
    final Screen_Slash slash;

    RateUsClickListener(final Screen_Slash slash) {
        this.slash = slash;
    }

    @Override
    public void onClick(final View v) {
        slash.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(slash.getString(R.string.store_app_page))));
    }
}
