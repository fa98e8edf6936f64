/*
 * Manages a vivo native express ad inside one FrameLayout container that is created in the
 * constructor and reused. The constructor reads the display metrics to record the screen size in
 * pixels. loadAd does nothing while Constants.isReward is set; otherwise it destroys any previous
 * view and requests a new ad of width mWidth. When the ad is ready, the listener detaches the
 * container, fills it and adds it back to the activity content, with a layout chosen by
 * Constants.screenOrientation. Constants.isShowNative is shared state: it is set true on a ready
 * ad and false on failure, on close and in closeAD.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity {

    // 日志TAG
    private static final String TAG = UnifiedNativeExpressActivity.class.getSimpleName();

    // 广告位宽度 以像素为单位
    private int mWidth = 320;
    // 广告位高度 以像素为单位
    private int mHeight = 300;
    private Activity activity;
    private UnifiedVivoNativeExpressAd nativeExpressAd;
    private FrameLayout container;
    private VivoNativeExpressView nativeExpressView;
    private boolean autoWidth;
    private boolean autoHeight;
    private int videoPolicy;
    /**
     * These defaults are overwritten in the constructor by setScreenSize with the real display
     * size.
     */
    private int ScreenWidth = 1280;
    private int ScreenHeight = 720;
    private float ScreenDensity = 1;
    /**
     * Updated by mediaListener on play and pause events; this class never reads it.
     */
    private boolean isPlaying  = false;
    private boolean containerError = false;
    public UnifiedNativeExpressActivity(Activity activity){
        this.activity =activity;
        container = new FrameLayout(activity);
        DisplayMetrics dpm = this.activity.getResources().getDisplayMetrics();
        ScreenDensity = dpm.density;
        Log.e(TAG, "ScreenDensity:" + ScreenDensity);
        // widthPixels and heightPixels are raw pixels. The density is only logged and plays no
        // part in the layout.
        setScreenSize(dpm.widthPixels, dpm.heightPixels);
    }

    /**
     * Public so callers can override the measured size. Only the landscape layout uses the stored
     * height.
     */
    public void setScreenSize(int ScreenWidth, int ScreenHeight){
        Log.e(TAG, "ScreenWidth:" + ScreenWidth+" ScreenHeight:" + ScreenHeight);
        this.ScreenWidth = ScreenWidth;
        this.ScreenHeight = ScreenHeight;
    }

    public int getScreenWidth(){
        return ScreenWidth;
    }
    public int getScreenHeight(){
        return ScreenHeight;
    }

    /**
     * 加载信息流广告
     */
    public void loadAd(){
        // While a reward flow has Constants.isReward set, no native ad is requested.
        if(Constants.isReward){
            return;
        }
        // The old view is destroyed and the container emptied before the new request, so the
        // previous ad does not stay on screen.
        if(nativeExpressView != null){
            nativeExpressView.destroy();
            container.removeAllViews();
        }
        AdParams.Builder builder = new AdParams.Builder(Constants.NativeID);
        // The value 1 is passed to the SDK as it stands.
        builder.setVideoPolicy(1);

        // Only the width is set (320, pixels according to the field comment); the height is left
        // to the SDK.
        builder.setNativeExpressWidth(mWidth);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    /**
     * 广告事件监听接口
     */
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        // Total vertical margin in pixels for landscape. With a 720 px screen height, the ad view
        // gets 720 - 100 = 620 px and the container is shifted down by 100 / 2 = 50 px.
        private int nativeMargin = 100;
        @Override
        public void onAdReady(VivoNativeExpressView nativeADView) {
            Log.e(TAG, "广告加载成功");
            if(nativeADView != null){
                // The container may still be attached from an earlier ready event, and
                // addContentView throws if the view already has a parent, so it is detached first.
                if(container.getParent() != null) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                // Constants.screenOrientation must be non-null here, because equals is called on
                // it.
                if(Constants.screenOrientation.equals("sensorLandscape") || Constants.screenOrientation.equals("landscape")) {
                    LayoutParams container_params = new LayoutParams(LayoutParams.WRAP_CONTENT, getScreenHeight()); //宽、高
                    nativeExpressView = nativeADView;
                    nativeExpressView.setMediaListener(mediaListener);

                    // The landscape branch clears the container itself; the portrait branch relies
                    // on loadAd having emptied it.
                    container.removeAllViews();
                    container.addView(nativeADView, new LayoutParams(LayoutParams.WRAP_CONTENT, getScreenHeight() - nativeMargin));
                    container_params.topMargin = nativeMargin / 2;
                    container_params.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    activity.addContentView(container, container_params);
                }
                else {
                    LayoutParams container_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); //宽、高
                    nativeExpressView = nativeADView;
                    nativeExpressView.setMediaListener(mediaListener);
                    LayoutParams view_params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    container.addView(nativeADView, view_params);
                    // In portrait the container sits at the bottom centre and is raised 550 px
                    // above the bottom edge; its top margin is set to -1000.
                    container_params.topMargin = -1000;
                    container_params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    container_params.bottomMargin = 550;
                    activity.addContentView(container, container_params);
                }
                // The flag is set only when the SDK delivered a non-null view.
                Constants.isShowNative = true;
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "广告加载失败:" + vivoAdError.toString());
            Constants.isShowNative = false;
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeAd) {
            Log.e(TAG, "广告被点击");
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeAd) {
            Log.e(TAG, "广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeAd) {
            Log.e(TAG, "广告被关闭");
            // This only empties the container. The container stays in the content view, and the
            // next onAdReady detaches it again.
            container.removeAllViews();
            Constants.isShowNative = false;
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

    /**
     * Unlike onAdClose, this also destroys the current view before clearing the container and
     * resetting the shared flag.
     */
    public void closeAD(){
        if(nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        container.removeAllViews();
        Constants.isShowNative = false;
    }
}
