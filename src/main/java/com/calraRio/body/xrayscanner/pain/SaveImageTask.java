/*
 * Runs after a capture in three steps. onPreExecute shows a progress dialog stored on the scanner,
 * doInBackground calls saveImage off the UI thread, and onPostExecute calls finishSave back on the
 * UI thread. finishSave frees both bitmaps held by Screen_Scanner, dismisses the dialog, and opens
 * the pain or body result screen according to AppState.category, finishing the scanner. The
 * scanner's scanBitmap must already be set before execute is called.
 */
package com.calraRio.body.xrayscanner.pain;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.Window;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    final Screen_Scanner scanner;
    final String savePath;

    public SaveImageTask(Screen_Scanner scanner) {
        this.scanner = scanner;
        // The target folder is the app name under DCIM on external storage, with a trailing slash,
        // computed once when the task is built.
        savePath = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/" + scanner.getApplicationContext().getResources().getString(R.string.app_name) + "/";
    }

    protected Void saveImage(final Void... unused) {
        File dir = new File(savePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanner.sendBroadcast(intent);
        // Encodes as JPEG at quality 1, near the bottom of the 0 to 100 scale.
        scanner.scanBitmap.compress(Bitmap.CompressFormat.JPEG, 1, bos);

        return null;
    }

    protected void finishSave(Void unused) {
        super.onPostExecute(unused);

        Screen_Scanner.collectGarbage();
        // Each bitmap is recycled while its field still points to it, and only then nulled; after
        // this, scanBitmap and decodedBitmap read as null.
        scanner.scanBitmap.recycle();

        scanner.decodedBitmap.recycle();
        scanner.scanBitmap = null;
        scanner.decodedBitmap = null;

        if (scanner.progressDialog.isShowing()) {
            scanner.progressDialog.dismiss();
        }

        // Category 1 leads to the pain result and any other value to the body result; CLEAR_TOP
        // drops activities stacked above an existing instance.
        if (AppState.category == 1) {
            Intent intent = new Intent(scanner,
                    Screen_Result_Pain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            scanner.startActivity(intent);
            scanner.finish();
        } else {
            Intent intent1 = new Intent(scanner,
                    Screen_Result_Body.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            scanner.startActivity(intent1);
            scanner.finish();
        }

    }

    @Override
    protected Void doInBackground(final Void... unused) {
        return saveImage(unused);
    }

    @Override
    protected void onPostExecute(final Void unused) {
        finishSave(unused);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            // Translucent, untitled dialog that back cannot cancel; any failure while building or
            // showing it is swallowed.
            scanner.progressDialog = new Dialog(scanner,
                    android.R.style.Theme_Translucent);
            scanner.progressDialog
                    .requestWindowFeature(Window.FEATURE_NO_TITLE);
            scanner.progressDialog.setContentView(R.layout.dialog_progress);
            scanner.progressDialog.setCancelable(false);
            scanner.progressDialog.show();
        } catch (Exception ex) {
        }
    }

}
