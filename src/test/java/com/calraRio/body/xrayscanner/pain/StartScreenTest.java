/*
 * Robolectric tests of the launcher screen: its online and offline layouts, its start and store
 * buttons, and the camera permission flow. They also cover both ways back can leave, the exit
 * screen, and the decrypt helper. Robolectric starts each test online, and goOffline clears the
 * active network so that AppState.isNetworkAvailable returns false. Store buttons are judged by
 * the ACTION_VIEW intent they start. The decrypt test encrypts its own text with the app's key, so
 * it does not depend on the value of the stored base URL.
 */
package com.calraRio.body.xrayscanner.pain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** The start screen, its buttons, leaving, the exit screen and decrypt. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity that the manifest names, as Android does. */
    private Screen_Slash launch() {
        // The launcher is looked up through the package manager, so if the manifest names another
        // launcher this assert fails instead of the test quietly building the wrong screen.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Screen_Slash.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Screen_Slash.class, intent).setup().get();
    }

    private void goOffline() {
        // isNetworkAvailable reads a null active network as offline. Robolectric gives each test a
        // fresh application, so this holds for the current test only.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The started intent is taken off the queue, so each click's intent is read fresh.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String promoPage(Activity activity) {
        // getLastLoadedUrl reports what loadUrl was given. No page is fetched under Robolectric.
        return shadowOf((WebView) activity.findViewById(R.id.homeWebView)).getLastLoadedUrl();
    }

    @Test
    public void onlineStartShowsButtonsPromoPageAndBanner() {
        // The fields are static and an earlier test may already have filled them, so they are
        // zeroed first. The assert below then shows that launch set them.
        AppState.displayWidth = AppState.displayHeight = 0;
        Screen_Slash slash = launch();

        assertTrue(slash.findViewById(R.id.btn_start).isShown());
        assertTrue(AppState.displayWidth > 0 && AppState.displayHeight > 0);
        // The base is read through the app's own decrypt, so the test follows whatever value is
        // stored. Only its scheme is checked here.
        String base = Screen_Result_Body.decrypt(AppState.encryptedBaseUrl);
        assertTrue(base.startsWith("http"));
        // The start page is the base followed by start/home_ads.html.
        assertEquals(base + "start/home_ads.html", promoPage(slash));
        assertEquals(View.VISIBLE, slash.findViewById(R.id.homeWebView).getVisibility());
        // Online, the header collapses to height 0 and the banner layout gets a positive height.
        // The offline test checks the reverse.
        assertEquals(0, slash.findViewById(R.id.txtHeaders).getLayoutParams().height);
        assertTrue(slash.findViewById(R.id.mainLayout1).getLayoutParams().height > 0);
    }

    @Test
    public void offlineStartShowsHeaderWithoutPageOrBanner() {
        goOffline();
        Screen_Slash slash = launch();

        assertEquals(View.GONE, slash.findViewById(R.id.homeWebView).getVisibility());
        assertTrue(slash.findViewById(R.id.txtHeaders).getLayoutParams().height > 0);
        assertEquals(0, slash.findViewById(R.id.mainLayout1).getLayoutParams().height);
    }

    @Test
    public void startWithCameraPermissionOpensOptions() {
        // With the permission already granted, Start opens options directly and no permission
        // request is started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent started = click(launch(), R.id.btn_start);
        assertEquals(Screen_Option.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startWithoutPermissionAsksAndARefusalShowsTheDialog() {
        Screen_Slash slash = launch();
        ShadowActivity shadow = shadowOf(slash);

        // Without the grant, Start launches a permission request, which refuse then answers.
        slash.findViewById(R.id.btn_start).performClick();
        refuse(shadow);
        // The refusal shows the app's own dialog. Button 1 is Allow: it closes the dialog and asks
        // again, so the second refuse below answers that new request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.permitionButton1).performClick();
        assertFalse(dialog.isShowing());

        refuse(shadow);
        dialog = ShadowDialog.getLatestDialog();
        // Button 2 is Deny. It closes the dialog, and no further request or screen follows it.
        dialog.findViewById(R.id.permitionButton2).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadow.getNextStartedActivity());
    }

    /** Answers the camera permission request that the screen made last, as the user refusing it. */
    private static void refuse(ShadowActivity shadow) {
        // Robolectric records the permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. receiveResult answers it with the names and results that the
        // system would return.
        Intent request = shadow.getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED}));
    }

    @Test
    public void moreAppsOpensThePublishersApps() {
        // The expected URI is the one in the store_publisher_apps string.
        Intent store = click(launch(), R.id.btn_more_apps);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:calraRio", store.getDataString());
    }

    @Test
    public void rateUsOpensThisAppsPage() {
        Intent store = click(launch(), R.id.btn_rate_us);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The app page is built from the running package name, so the assert still holds if the
        // application id changes.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void onlineBackOpensTheExitScreenWithPageAndStoreButtons() {
        Screen_Slash slash = launch();
        slash.onBackPressed();
        // Online, back finishes the start screen and starts the exit screen.
        assertTrue(slash.isFinishing());
        Intent exitIntent = shadowOf(slash).getNextStartedActivity();
        assertEquals(Screen_Exit.class.getName(), exitIntent.getComponent().getClassName());
        int clearFlags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking lets the intent carry other flags as well. Only the clear-task and clear-top
        // bits must be set.
        assertEquals(clearFlags, exitIntent.getFlags() & clearFlags);

        Screen_Exit exit = Robolectric.buildActivity(Screen_Exit.class, exitIntent).setup().get();
        // The exit page is the same base followed by exit/home_ads.html.
        assertEquals(Screen_Result_Body.decrypt(AppState.encryptedBaseUrl) + "exit/home_ads.html", promoPage(exit));
        // editAds2 opens the publisher's apps and editAds3 opens this app's page, matching the two
        // store listeners.
        assertEquals("market://search?q=pub:calraRio", click(exit, R.id.editAds2).getDataString());
        assertEquals("market://details?id=" + app.getPackageName(), click(exit, R.id.editAds3).getDataString());
    }

    @Test
    public void offlineExitScreenHidesThePage() {
        goOffline();
        // The exit screen is built directly, because offline the start screen does not open it.
        Screen_Exit exit = Robolectric.buildActivity(Screen_Exit.class).setup().get();
        assertEquals(View.GONE, exit.findViewById(R.id.homeWebView).getVisibility());
    }

    @Test
    public void offlineBackAsksNoStaysYesCloses() {
        goOffline();
        Screen_Slash slash = launch();

        slash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Offline, back shows this confirm dialog instead of opening the exit screen.
        assertEquals("Are you sure want to Exit ?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs work posted to the main looper, so the button's effect has happened before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // No leaves the dialog closed and the start screen still running.
        assertFalse(slash.isFinishing());

        slash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(slash.isFinishing());
        // Yes finishes the start screen and starts nothing after it.
        assertNull(shadowOf(slash).getNextStartedActivity());
    }

    @Test
    public void decryptReadsItsOwnSchemeAndLeavesOtherTextAlone() throws Exception {
        // On the JVM, plain DES means ECB mode with PKCS5 padding. The round trip below only works
        // if decrypt reads that same form.
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(Screen_Exit.cipherKey.getBytes("UTF8"))));
        // Base64.DEFAULT wraps the output and ends it with a line break, so decrypt has to accept
        // that form.
        String encrypted = Base64.encodeToString(cipher.doFinal("plain text".getBytes("UTF8")), Base64.DEFAULT);

        assertEquals("plain text", Screen_Result_Body.decrypt(encrypted));
        // abcd is valid Base64, but it decodes to 3 bytes, which is not a whole 8-byte DES block.
        // Decryption fails, and the input comes back unchanged.
        assertEquals("abcd", Screen_Result_Body.decrypt("abcd"));
    }
}
