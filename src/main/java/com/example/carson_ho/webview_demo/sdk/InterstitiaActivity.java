/*
 * Loads and shows interstitial ads through the vivo unified ad SDK for a given Activity. initAD
 * must run before loadVideoAd or loadImgAd, because those pass the AdParams it builds, which are
 * otherwise null. Each load creates a new UnifiedVivoInterstitialAd in the shared field, replacing
 * the previous one. Showing happens from the listener's onAdReady, so one load call both fetches
 * and shows the ad. After a video interstitial closes, a floating icon ad is loaded when
 * Constants.iconFlag is set.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitiaActivity {
    private AdParams imageAdParams;
    private AdParams videoAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;
    String TAG = "VIVO广告";
    private Activity activity; //声明上下文
    UnifiedFloatIconActivity iconAd;

    public InterstitiaActivity(Activity activity) {
        this.activity = activity;
        // The icon helper's params are set up here so that onAdClose can call loadAd on it
        // directly.
        iconAd = new UnifiedFloatIconActivity(activity);
        iconAd.initAdParams();
    }

    public void initAD() {
        // The video variant uses InterstitiaID; the image variant below uses ImageID.
        AdParams.Builder videoBuilder = new AdParams.Builder(Constants.InterstitiaID);
        String backUrl = "vivobrowser://browser.vivo.com"; //自定义跳转URL
        String btnName = "testabcdteststststststtsst"; //自定义按钮名称

        BackUrlInfo backUrlInfo= new BackUrlInfo(backUrl, btnName);
        videoBuilder.setBackUrlInfo(backUrlInfo);
        videoAdParams= videoBuilder.build();

        AdParams.Builder imageBuilder = new AdParams.Builder(Constants.ImageID);
        String imageBackUrl = "vivobrowser://browser.vivo.com"; //自定义跳转URL
        String imageBtnName = "testabcdteststststststtsst"; //自定义按钮名称
        BackUrlInfo imageBackUrlInfo= new BackUrlInfo(imageBackUrl, imageBtnName);
        imageBuilder.setBackUrlInfo(imageBackUrlInfo);
        imageAdParams= imageBuilder.build();
    }

    public void loadVideoAd() {
        // Paired with videoAdListener, whose onAdReady calls showVideoAd. The media listener only
        // logs playback events.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, videoAdListener);
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    public void loadImgAd() {
        // The image variant sets no media listener and pairs with imageAdListener.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, imageAdListener);
        vivoInterstitialAd.loadAd();
    }

    private void showImgAd() {
        // The null check covers a show request made before any load has created an ad.
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd();
        }
    }

    private void showVideoAd() {
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showVideoAd(activity);
        }
    }

    private UnifiedVivoInterstitialAdListener imageAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // The ad is shown as soon as it is ready. A failed load is only logged and is not
            // retried.
            showImgAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };

    private UnifiedVivoInterstitialAdListener videoAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showVideoAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // The icon follow-up happens only for the video variant; the image listener's
            // onAdClose only logs.
            if (Constants.iconFlag) {
                iconAd.loadAd();
            }
        }
    };
    /**
     * Only logs playback events and has no effect on the show flow.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };
}
