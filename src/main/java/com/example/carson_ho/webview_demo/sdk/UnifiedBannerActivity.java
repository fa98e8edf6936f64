/*
 * Wraps a vivo unified banner ad for a host Activity and shows it in a container anchored to the
 * bottom centre of the screen. Call initAdParams before loadAd, because loadAd passes adParams as
 * it stands. Each loadAd call replaces both the container and the ad object. The listener's
 * onAdReady stores the delivered view and calls showAd, which attaches it only while isBanner is
 * true. onAdClose and closeBanner empty the container but leave it in the layout.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity {

    private static final String TAG = "VIVO广告";
    private UnifiedVivoBannerAd vivoBannerAd;
    private Activity activity;
    private View adView;
    private int timeNum = 20;
    /**
     * Only read and written through its own getter and setter; neither loadAd nor showAd consults
     * it.
     */
    private boolean isCanShowBanner = false;
    /**
     * Gates showAd: when false, a loaded ad view is kept in adView but not attached, and setting
     * it back to true takes effect on the next showAd call.
     */
    public boolean isBanner = true;
    private FrameLayout flContainer;
    public UnifiedBannerActivity(Activity activity){
        this.activity =activity;
    }

    public void setCanShowBanner(boolean canShowBanner) {
        this.isCanShowBanner = canShowBanner;
    }

    public boolean isCanShowBanner(){
        return isCanShowBanner;
    }

    private AdParams adParams;
    //配置vivo广告参数
    public void initAdParams() {
        Log.e(TAG, "loadad: banner初始化        ");
        AdParams.Builder builder = new AdParams.Builder(Constants.BannerID);
        // The SDK refreshes the banner every 30 seconds.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }
    /**
     * 加载banner广告
     */
    public void loadAd(){
        Log.e(TAG, "loadad: banner加载        ");
        LayoutParams banner_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);//宽、高
        // Removing the old container first stops repeated loadAd calls from stacking containers in
        // the content view. Its parent is the content frame it was added to by addContentView.
        if(flContainer != null) {
            ((ViewGroup) flContainer.getParent()).removeView(flContainer);
        }
        flContainer = new FrameLayout(activity);
        flContainer.bringToFront();

        banner_params.topMargin = 0;
        // With wrap-content size, this gravity pins the banner to the bottom edge, centred
        // horizontally.
        banner_params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        activity.addContentView(flContainer, banner_params);

        // The previous ad is destroyed before it is replaced, so at most one banner instance stays
        // live.
        if(vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd= new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public void showAd(){
        Log.e(TAG, "loadad: banner展示        "+isBanner);
        // Clearing first stops the same adView from being added twice, which addView rejects when
        // the child already has a parent. flContainer is created in loadAd, so loadAd must have
        // run before this.
        flContainer.removeAllViews();
        if(adView != null && isBanner){
            flContainer.addView(adView);
        }
    }

    public void closeBanner() {
        // The null check lets closeBanner run safely before any loadAd.
        if(flContainer != null){
            flContainer.removeAllViews();
        }
    }

    public void setIsBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            // The view is kept so that a later showAd call, for example after setIsBanner(true),
            // can attach it again.
            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // 移除广告的view
            closeBanner();
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed" + vivoAdError);
            // A failure is only logged: there is no retry, and the container stays empty.
            Log.e(TAG, "loadad: "+vivoAdError.toString());
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }
    };
}
