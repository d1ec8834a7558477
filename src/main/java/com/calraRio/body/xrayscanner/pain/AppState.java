/*
 * Holds static fields that every screen reads and writes, so a value one screen sets is what the
 * next screen sees. Nothing here resets them, so they keep their last values for as long as the
 * process lives. The class also answers whether the device is online, which decides what the start
 * and exit screens show.
 */
package com.calraRio.body.xrayscanner.pain;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * What the screens share while the app runs: the display size, the chosen category (1 for pain,
 * any other value for body), the chosen pain level or body part, and the promo pages' base URL.
 */
public class AppState {
    public static int displayWidth, displayHeight;
    /**
     * category is compared against 1 by later screens, so any other value, such as the 2 the body
     * option sets, means body.
     */
    public static int category, selectedItem, painLevel;

    // Base URL of the promo pages: Base64 of DES under Screen_Exit.cipherKey, read through
    // Screen_Result_Body.decrypt. It ends with a path separator.
    public static String encryptedBaseUrl = "bPovlXsl3oWrFJ7lFnCelXs0nRGhb9IO";

    // Online when the active network is connected.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        // A null active network, as when no network exists at all, counts as offline just like a
        // network that is not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
