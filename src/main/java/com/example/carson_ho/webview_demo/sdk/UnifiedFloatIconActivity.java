/*
 * Loads a vivo float-icon ad and shows it as soon as the SDK reports it ready. The shared
 * Constants.iconFlag acts as a cooldown gate. When the user closes the icon, the flag is cleared
 * and a delayed task restores it two minutes later. Any loadAd call made in that window returns
 * without requesting an ad. initAdParams must run before loadAd.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {

    private static final String TAG = "VIVO广告";
    private UnifiedVivoFloatIconAd vivoFloatIconAd;
    private Activity activity;
    public UnifiedFloatIconActivity(Activity activity){
        this.activity =activity;
    }

    private AdParams adParams;
    //配置vivo广告参数
    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.IconID).build();
    }

    //加载vivo广告接口
    public void loadAd(){
        // Checked on every call, so a load attempted during the cooldown is silently skipped.
        if(!Constants.iconFlag){
            return;
        }
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    //vivo广告监听接口
    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady(){
            Log.d(TAG, "onAdReady");
            showAd();
        }
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }
        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Checking the flag first means a second close event during the cooldown does not
            // schedule another reset.
            if(Constants.iconFlag){
                Constants.iconFlag = false;
                // The no-argument Handler binds to the calling thread's Looper, so this callback
                // must arrive on a thread that has one.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.iconFlag = true;
                    }
                }, 2*60*1000L);
            }

        }
    };

    //展示广告
    public void showAd(){
        // This is null until loadAd has created the ad, for example when the flag blocked every
        // load so far.
        if(vivoFloatIconAd != null){
            vivoFloatIconAd.showAd(activity);
        }
    }
}
