/*
 * Launch Activity that shows a privacy screen first, then a vivo splash ad. It reads the "yssm"
 * boolean from the private "person" SharedPreferences. If that value is not true, it opens Yssm
 * and finishes. Otherwise it creates an ADManager, waits 500 ms, builds the static splash
 * parameters and loads the splash ad. Whether no ad arrives or the ad is dismissed, the listener
 * opens FirstActivity and finishes, so either outcome leaves this screen.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.Yssm;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VADLog;

public class splashActivity extends Activity {

    static String TAG = "VIVO广告";
    public Activity activity;
    public Context context;
    SharedPreferences person;
    ADManager ad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        person=context.getSharedPreferences("person", Activity.MODE_PRIVATE);
        // The default of false means the privacy screen opens until something stores true under
        // this key.
        boolean yssm = person.getBoolean("yssm", false);//是否同意隐私政策默认值false
        if(!yssm){
            Intent intent = new Intent();
            intent.setClass(this,Yssm.class);
            startActivity(intent);
            // Finishing here means the Back button does not return to this screen.
            finish();
        }else {
            // Held in the field ad; this class makes no further use of it.
            ad = new ADManager(activity,context);
            try{
                // Blocks the calling thread for 500 ms before the ad request is built.
                Thread.sleep(500);
            }
            catch(InterruptedException e) {
                e.printStackTrace();
            }
            // This must run before VivoSplashAd is constructed, because it fills the static
            // adParams passed to it.
            initSplashParams();
            VivoSplashAd vivoSplashAd=new VivoSplashAd(activity, splashAdListener, adParams);
            vivoSplashAd.loadAd();
        }
    }

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onNoAD(AdError adError) {
            Log.e("VIVO广告", "111111111111111         "+adError.getErrorMsg());
            Log.d(TAG, "onNoAD:" + adError.getErrorMsg());
            // No splash ad is shown in this case, so the user goes straight on to FirstActivity.
            Intent intent=new Intent(splashActivity.this, FirstActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            // Dismissal leads to the same destination as the no-ad case.
            Intent intent=new Intent(splashActivity.this, FirstActivity.class);
            startActivity(intent);
            finish();

        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    /**
     * Static, so every instance shares it and each initSplashParams call overwrites it.
     */
    static SplashAdParams adParams;
    public static void initSplashParams() {
        Log.d(TAG, "初始化开屏广告");
        VADLog.d(TAG, "初始化开屏广告");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constants.splashId);
        // The ad fetch gives up after 3000 ms, which is 3 seconds.
        builder.setFetchTimeout(3000);
        // A single space is passed as the title and as the description.
        builder.setAppTitle(" ");
        builder.setAppDesc(" ");
        String backUrl = "vivobrowser://browser.vivo.com?i=12";
        String btnName = "test";
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, btnName));
        // 1 竖屏，2 横屏
        if(Constants.screenOrientation.equals("sensorLandscape") || Constants.screenOrientation.equals("landscape")) {
            builder.setSplashOrientation(2);
        }
        else{
            builder.setSplashOrientation(1);
        }
        adParams = builder.build();
    }
}
