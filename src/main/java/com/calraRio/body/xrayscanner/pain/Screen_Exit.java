/*
 * Shows the exit screen: two image buttons get their own listeners, and a WebView loads a page
 * only when AppState reports a network and is hidden otherwise. The page address is
 * AppState.encryptedBaseUrl run through Screen_Result_Body.decrypt, whose key is the cipherKey
 * field held here.
 */
package com.calraRio.body.xrayscanner.pain;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public class Screen_Exit extends Activity{

    // DES key used by Screen_Result_Body.decrypt
    public  static String cipherKey = Screen_Result_Pain.keyPrefix + Screen_Option.keySuffix;
    private WebView homeWebView;
    ImageView exitAdButton1, exitAdButton2;

    private int displayWidth;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_exit);

        exitAdButton1 = (ImageView)findViewById(R.id.editAds2);
        exitAdButton2 = (ImageView) findViewById(R.id.editAds3);
    exitAdButton1.setOnClickListener(new ExitAdButton1Listener(this));
        exitAdButton2.setOnClickListener(new ExitAdButton2Listener(this));

        // Any exception during WebView setup skips the rest of this block; the two buttons above
        // are already wired by then.
        try {
            homeWebView = (WebView) findViewById(R.id.homeWebView);
            displayWidth = getWindowManager().getDefaultDisplay().getWidth();
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                ViewGroup.LayoutParams layoutParams = homeWebView.getLayoutParams();
                homeWebView.setLayoutParams(layoutParams);
                homeWebView.getSettings().setJavaScriptEnabled(true);
                homeWebView.getSettings().setLoadWithOverviewMode(true);
                homeWebView.getSettings().setUseWideViewPort(true);
                homeWebView.getSettings().setDomStorageEnabled(true);
                // decrypt returns its argument unchanged when it cannot decrypt, in which case the
                // path is appended to the still-encoded string.
                homeWebView.loadUrl(Screen_Result_Body.decrypt(AppState.encryptedBaseUrl) + "exit/" + "home_ads" + ".html");
                homeWebView.setBackgroundColor(Color.TRANSPARENT);
                homeWebView.setVisibility(View.VISIBLE);
            } else
                homeWebView.setVisibility(View.GONE);
        } catch (Exception e) {}
    }

}
