/*
 * Loads a vivo rewarded video and shows it the moment it is ready, relaying the outcome to an
 * optional VideoListener. initAD must run before any show, because each ad object is built from
 * adParams. Each show clears isRewarded and raises the shared Constants.isReward flag; failure or
 * close lowers it again. A close that follows onRewardVerify does not report cancel. Every close
 * restarts the reward timer through Constants.adManager.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoActivity {

    private static final String TAG = "VIVO广告";
    private Activity activity;
    private boolean banben;
    private AdParams adParams;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private VideoListener videoListener;
    /**
     * Set only by onRewardVerify. It decides whether a later close counts as a cancel.
     */
    private boolean isRewarded = false;

    public RewardVideoActivity(Activity activity, boolean banben) {
        this.activity = activity;
        this.banben = banben;
    }

    //配置vivo广告参数
    public void initAD() {
        adParams = new AdParams.Builder(Constants.RewardID).build();
    }

    public void rewardAdShow() {
        // With no listener, outcomes are only logged.
        rewardAdShow(null);
    }

    //加载激励视频，加载完成后展示
    public void rewardAdShow(VideoListener videoListener) {
        this.videoListener = videoListener;
        isRewarded = false;
        // Raised before loading, so other ads hold back during the video; showNative adds nothing
        // while it is set.
        Constants.isReward = true;
        // A new ad object for each show, so the listener's showAd acts on the latest one.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.loadAd();
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // There is no separate show step: a loaded ad is shown at once.
            vivoRewardVideoAd.showAd(activity);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            Constants.isReward = false;
            if (videoListener != null) {
                videoListener.onError();
            }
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
            Constants.isReward = false;
            // onRewardVerify must arrive before this close for a watched video to skip onCancel.
            if (videoListener != null && !isRewarded) {
                videoListener.onCancel();
            }
            //从关闭时起重新计时弹激励视频
            Constants.adManager.setTimer_t6();
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            isRewarded = true;
            if (videoListener != null) {
                videoListener.onReward();
            }
        }
    };
}
