/*
 * Keeps the running Application in a static field. vivo's ad SDK is started only when initSDK is
 * called, not in onCreate.
 */
package com.example.carson_ho.webview_demo;

import android.app.Application;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.vivo.mobilead.manager.VivoAdManager;

public class MainApplication extends Application {

    /**
     * Null until onCreate has run.
     */
    public static MainApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    //初始化vivo广告SDK
    public void initSDK() {
        // Reads Constants.MediaID at call time, so it must be set before this runs.
        VivoAdManager.getInstance().init(this, Constants.MediaID);
    }
}
