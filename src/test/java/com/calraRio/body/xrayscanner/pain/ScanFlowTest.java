/*
 * Robolectric tests that drive the real screens by clicking their views and then building
 * whichever activity was last started, so each step follows the intents the app actually sends. A
 * shadow camera makes takePicture return a small JPEG. The scanner's sound is registered with a
 * 5000 ms length so that it can prepare and play. The scan helper creates the camera surface by
 * hand, waits out the scan in real time, and checks that exactly one progress dialog came and
 * went. Because AppState is static, each test sets the category or pain level it depends on
 * instead of relying on the order the tests run in.
 */
package com.calraRio.body.xrayscanner.pain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;

/** The option screen, the pickers, the camera scan and the result screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ScanFlowTest.JpegCamera.class)
public class ScanFlowTest {

    /** The camera: Robolectric's, but a picture it takes is a small JPEG. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * RealObject gives the shadowed Camera instance, which is passed to the callbacks as the
         * real driver would pass it.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpeg) {
            // A 64 by 48 picture filled with one opaque colour compresses to a valid, small JPEG
            // that BitmapFactory can decode later.
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF336699);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The raw callback gets null data and then the JPEG callback gets the bytes, in that
            // order. The shutter callback is ignored, and CameraPreview passes null for it anyway.
            raw.onPictureTaken(null, camera);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Without media info for this resource, ShadowMediaPlayer can't prepare the radar sound.
        // 5000 is its duration in milliseconds and 0 its preparation delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.radar_sound),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    /** Creates, starts and resumes the activity that the given one started last. */
    private static ActivityController<? extends Activity> started(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each started intent can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // with its views laid out.
        return Robolectric.buildActivity(activityClass(intent), intent).setup();
    }

    private static Activity next(Activity from) {
        return started(from).get();
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's explicit component. An implicit intent would have
            // a null component and throw here.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The option screen, as the Start button opens it. */
    private Screen_Option option() {
        // The permission is granted before the start screen exists, so the Start button goes
        // straight to options instead of asking first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Screen_Slash slash = Robolectric.buildActivity(Screen_Slash.class).setup().get();
        slash.findViewById(R.id.btn_start).performClick();
        return (Screen_Option) next(slash);
    }

    private static Activity click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /** Runs a scan from the picker's button to the result screen that it ends on. */
    private static Activity scan(Activity picker, int button) throws InterruptedException {
        picker.findViewById(button).performClick();
        ActivityController<? extends Activity> scan = started(picker);
        Screen_Scanner scanner = (Screen_Scanner) scan.get();
        // The picker finishes itself when the scan starts, which is why back from the result later
        // starts a new picker.
        assertTrue(picker.isFinishing());
        assertTrue(scanner.radarSound.isPlaying());
        assertNotNull(scanner.findViewById(R.id.animImageView).getAnimation());
        assertEquals(scanner.preview, ((ViewGroup) scanner.findViewById(R.id.cameraFrameView)).getChildAt(0));
        SurfaceHolder holder = scanner.preview.getHolder();
        // Robolectric's fake holder never creates a surface of its own, so every registered
        // callback, CameraPreview among them, is told by hand. This opens the shadow camera and
        // starts the preview.
        for (SurfaceHolder.Callback callback : shadowOf(scanner.preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        // The scan runs on a timer, so real time has to pass. 5200 ms is 200 ms past the 5000 ms
        // the sound was registered with.
        Thread.sleep(5200);
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 100 times at 50 ms, so at most five more seconds. The main looper is idled
        // on each pass so that posted work, such as the image save, can finish and start the
        // result.
        for (int i = 0; i < 100 && shadowOf(scanner).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
        // SaveImageTask's progress dialog, the only one of the scan, was shown and closed again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());
        // Android ends the finished scanner, which releases the camera.
        scan.pause().stop().destroy();
        // The timer's last timeout can come after the scan: with the camera released it does nothing.
        scanner.preview.restartPreview();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // peekNextStartedActivity above left the result's intent in place, so next can still take
        // it here.
        return next(scanner);
    }

    @Test
    public void optionsKeepTheCategoryAndOpenTheirPicker() {
        Screen_Option option = option();
        // The listener sets the category on click, so it is checked after click returns.
        assertTrue(click(option, R.id.option_pain) instanceof Screen_Pain);
        assertEquals(1, AppState.category);
        // A second click on the same option screen works because neither listener finishes it.
        assertTrue(click(option, R.id.option_body) instanceof Screen_Body);
        assertNotEquals(1, AppState.category);
    }

    @Test
    public void painScanEndsOnItsLevelsResultAndBackReturnsToThePicker() throws Exception {
        Screen_Option option = option();
        // imgStartScan3 starts the scan for level 3, so the result should show level 3.
        Activity result = scan(click(option, R.id.option_pain), R.id.imgStartScan3);

        ImageView pain = result.findViewById(R.id.painImageView);
        // The content description tells which level's layout the result screen used.
        assertEquals("Pain level 3", pain.getContentDescription());
        // The image's first animation must already have started by the time setup returns.
        assertTrue(shadowOf(pain).getAnimations().get(0).hasStarted());
        // Back from a result opens a fresh picker of the same category, which next then shows.
        result.onBackPressed();
        assertTrue(next(result) instanceof Screen_Pain);
    }

    @Test
    public void bodyScanEndsOnItsPartsImageAndBackReturnsToThePicker() throws Exception {
        Screen_Option option = option();
        // imgStartScan7 starts the scan for body part 7.
        Activity result = scan(click(option, R.id.option_body), R.id.imgStartScan7);

        ImageView body = result.findViewById(R.id.imgBodyResult);
        Bitmap shown = ((BitmapDrawable) body.getDrawable()).getBitmap();
        // The shown bitmap is compared pixel for pixel with the decoded body_result_7 drawable,
        // which ties part 7 to that resource.
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(result.getResources(), R.drawable.body_result_7)));
        assertTrue(shadowOf(body).getAnimations().get(0).hasStarted());
        result.onBackPressed();
        assertTrue(next(result) instanceof Screen_Body);
    }

    @Test
    public void leavingTheScannerOpensTheResultAtOnce() {
        // The scanner reads the category to choose its result screen: 1 gives pain and 2 gives
        // body.
        AppState.category = 1;
        Screen_Scanner scanner = Robolectric.buildActivity(Screen_Scanner.class).setup().get();
        // Back leaves the scanner without waiting for the scan to finish.
        scanner.onBackPressed();
        assertTrue(next(scanner) instanceof Screen_Result_Pain);

        AppState.category = 2;
        ActivityController<Screen_Scanner> controller = Robolectric.buildActivity(Screen_Scanner.class).setup();
        // Pausing, stopping and restarting, as when the user leaves the app and comes back, also
        // ends the scan at once.
        controller.pause().stop().restart();
        assertTrue(next(controller.get()) instanceof Screen_Result_Body);
    }

    @Test
    public void aPainLevelWithoutItsOwnLayoutShowsTheFirst() {
        // Level 15 has no layout of its own, so the result screen falls back to level 1's.
        AppState.painLevel = 15;
        Activity result = Robolectric.buildActivity(Screen_Result_Pain.class).setup().get();
        assertEquals("Pain level 1", ((ImageView) result.findViewById(R.id.painImageView)).getContentDescription());
    }

    @Test
    public void computeScaleKeepsTheAspectRatio() {
        // The activity is only constructed, not created, so computeScale is called without any
        // camera or layout.
        Screen_Scanner scanner = Robolectric.buildActivity(Screen_Scanner.class).get();
        // 640 by 480 becomes 500 by 375, since 640/480 and 500/375 are both 4:3 and the longer
        // side ends at 500. Swapping the inputs swaps the outputs.
        scanner.computeScale(640, 480);
        assertEquals(500, scanner.scaledWidth);
        assertEquals(375, scanner.scaledHeight);
        scanner.computeScale(480, 640);
        assertEquals(375, scanner.scaledWidth);
        assertEquals(500, scanner.scaledHeight);
    }
}
