/*
 * Builds the shared ad manager as the game screen is created, then sets up its banner and
 * interstitial. Both setup calls go through Constants.adManager, so the assignment must come
 * first.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;

import com.example.carson_ho.webview_demo.sdk.ADManager;
import com.example.carson_ho.webview_demo.sdk.Constants;

//游戏界面：游戏通过Constants.adManager调用广告
public class FirstActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.adManager = new ADManager(this, this, false);
        Constants.adManager.initBanner();
        Constants.adManager.initInters();
    }
}
