/*
 * Click handler for a store button on the exit screen. It opens the URI in the
 * store_publisher_apps string with ACTION_VIEW, so whatever app handles that URI takes it.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app store on the publisher's apps.
 */
class ExitAdButton1Listener implements View.OnClickListener {
    final Screen_Exit exit;

    ExitAdButton1Listener(final Screen_Exit exit) {
        this.exit = exit;
    }

    @Override
    public void onClick(final View v) {
        exit.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(exit.getString(R.string.store_publisher_apps))));
    }
}
