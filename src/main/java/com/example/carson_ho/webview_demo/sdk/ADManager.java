/*
 * Puts the ad helper objects behind one facade and runs label-driven timers that open ads on a
 * schedule. The three-argument constructor builds every helper and then starts label loading,
 * reward setup and icon setup. The two-argument constructor only initialises the SDKs and leaves
 * the helpers null. The timers live in static Constants fields, so a later call cancels and
 * replaces timers an earlier instance started. Constants.isReward and Constants.isShowNative,
 * checked on the UI thread, keep one timed ad from opening over another.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainApplication;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {
    RewardVideoActivity rewardVideoActivity;
    UnifiedBannerActivity unifiedBannerActivity;
    UnifiedFloatIconActivity unifiedFloatIconActivity;
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    InterstitiaActivity interstitiaActivity;
    private Activity mActivity; //声明上下文
    private Context mContext; //声明上下文

    /**
     * Filled from labels inside initLabel's timer task. Each is a number of seconds and is
     * multiplied by 1000 when scheduling.
     */
    int tlsj, cshTime,sj,sptlsj,spsj;//用来保存套路时间，和间隔时间
    private boolean banben;

    public ADManager(Activity activity, Context context) {
        mActivity = activity;
        mContext = context;
        initSDK();
    }

    /**
     * banben is passed on only to the reward video helper.
     */
    public ADManager(Activity activity, Context context,boolean banben) {
        mActivity = activity;
        mContext = context;
        this.banben=banben;

        rewardVideoActivity = new RewardVideoActivity(activity,banben);
        unifiedBannerActivity = new UnifiedBannerActivity(activity);
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);
        interstitiaActivity = new InterstitiaActivity(activity);
        // Interstitial and banner params are not built here, so initInters and initBanner have to
        // be called before showInters and showBanner.
        initLabel();
        initReward();
        initIcon();
    }

    public void initReward() {
        rewardVideoActivity.initAD();
    }

    public void showReward(){
        rewardVideoActivity.rewardAdShow();
    }
    public void showReward(VideoListener videoListener){
        rewardVideoActivity.rewardAdShow(videoListener);
    }

    public void initInters() {
        interstitiaActivity.initAD();
    }

    public void showInters() {
        // loadVideoAd also shows the ad, because its listener calls show once the ad is ready.
        interstitiaActivity.loadVideoAd();
    }

    public void initBanner() {
        unifiedBannerActivity.initAdParams();
    }

    public void showBanner() {
        unifiedBannerActivity.loadAd();
    }

    public void closeBanner(){
        unifiedBannerActivity.closeBanner();
    }

    public void showNative() {
        unifiedNativeExpressActivity.loadAd();
    }

    public void initIcon() {
        unifiedFloatIconActivity.initAdParams();
    }

    public void showIcon() {
        unifiedFloatIconActivity.loadAd();
    }

    public void closeNative(){
        unifiedNativeExpressActivity.closeAD();
    }

    public void initSDK() {
        MainApplication.application.initSDK();
        VivoUnionSDK.initSdk(mContext, Constants.APP_ID, false);
    }

    public void initLabel() {

        Log.e("计时器", "初始化标签");
        // Must run before any labelValue lookup below, since it supplies the label key from
        // Constants.biaoqian.
        LabelUtil.getInstance().init(MainApplication.application, Constants.biaoqian);

        //标签配置
        if (Constants.t1 == null) {
            // The null check makes the label setup run once per process, as long as nothing else
            // clears Constants.t1. Later ADManager instances skip it.
            Constants.t1 = new Timer();
            // A one-shot task run 1000 ms later on the Timer's background thread. Label lookups
            // therefore happen off the UI thread, and UI work has to go through runOnUiThread.
            Constants.t1.schedule(new TimerTask() {
                @Override
                public void run() {
                    //是否套路广告
                    boolean cp = LabelUtil.getInstance().labelValue(mContext, "cp");
                    // The "csh" result is read but not used.
                    LabelUtil.getInstance().labelValue(mContext, "csh");
                    if (cp) {
                        try {
                            // All four values are in seconds. For example, cptlsj=30 and cpsj=10
                            // make the native ad fire at 30 s, 40 s, 50 s and so on after setTimer
                            // runs.
                            tlsj = LabelUtil.getInstance().labelValue(mContext, "cptlsj", 30);
                            sj = LabelUtil.getInstance().labelValue(mContext, "cpsj", 10);
                            sptlsj = LabelUtil.getInstance().labelValue(mContext, "sptlsj", 30);
                            spsj = LabelUtil.getInstance().labelValue(mContext, "spsj", 10);
                            Log.e("套路时间", "套路：       " + tlsj + "        间隔时间：   " + sj  + "          视频套路    " + sptlsj  + "          视频间隔：       " + spsj  );
                            setTimer();

                        } catch (Exception e) {
                        }
                    }
                    if (LabelUtil.getInstance().labelValue(mContext, "icon")) {
                        // showIcon touches views, so it is posted to the UI thread instead of
                        // running on the Timer thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showIcon();
                            }
                        });
                    }
                }
            }, 1000);
        }
    }
    /**
     * Cancels and recreates t3 and t5 so repeated calls replace the schedules instead of stacking
     * them. t3 waits tlsj seconds and then starts t4, which fires at once and then every sj
     * seconds. If sj is 0, Timer rejects the zero period with IllegalArgumentException, the empty
     * catch swallows it, and no native timer runs.
     */
    public void setTimer() {
        Log.e("广告", "设置到点弹的计时器");
        if (Constants.t3 != null) {
            Constants.t3.cancel();
        }
        if (Constants.t5 != null) {
            Constants.t5.cancel();
        }
        Constants.t3 = new Timer();
        Constants.t5 = new Timer();
        Constants.t3.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    Log.e("广告", "设置插屏的到点弹");
                // Cancelling the old t4 first keeps only one repeating native timer alive.
                if (Constants.t4 != null) {
                    Constants.t4.cancel();
                }
                Constants.t4 = new Timer();
                Constants.t4.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A tick is skipped, not queued, while a reward video or native ad
                                // is showing.
                                if (!Constants.isReward && !Constants.isShowNative) {
                                    showNative();
                                } else {
                                    Log.e("广告", "插屏到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                                }
                            }
                        });
                    }
                }, 0, sj * 1000);
                }catch (Exception e){}
            }
        }, tlsj * 1000);
        // t5 is always recreated above, but it only gets a task when the "sp" label is true.
        if (LabelUtil.getInstance().labelValue(mContext, "sp")) {
            Constants.t5.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        Log.e("广告", "设置激励视频的到点弹");
                    // A cancelled Timer throws IllegalStateException when given a new task, so
                    // cancelTimer_t6 has to replace t6 before the schedule call.
                    cancelTimer_t6();
                    Constants.t6.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!Constants.isReward && !Constants.isShowNative) {
                                        // Set before the prompt opens so later ticks skip while it
                                        // is up. Nothing in this class sets it back to false.
                                        Constants.isReward = true;
                                        Log.e("广告","到时间了");
                                        // The static callback is assigned before the prompt is
                                        // shown. When triggered, it closes any native ad and then
                                        // plays the reward video.
                                        Reward_activity.authCallback = new Reward_activity.authCallback() {
                                            @Override
                                            public void callback() {
                                                closeNative();
                                                showReward();
                                            }
                                        };
                                        new Reward_activity(mActivity).show();

                                    } else {
                                        Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                                    }
                                }
                            });
                        }
                    }, 0, spsj * 1000);
                    }catch (Exception e){}
                }
            }, sptlsj * 1000);

        }
    }

    /**
     * Always leaves a fresh, uncancelled t6 in Constants, ready for schedule.
     */
    public void cancelTimer_t6() {
        if (Constants.t6 != null) {
            Constants.t6.cancel();
        }
        Constants.t6 = new Timer();//创建timer
    }

    //设置计时弹原生视频的计时器
    public void setTimer_t6() {
        // Reads the label through the application context instead of mContext.
        if (LabelUtil.getInstance().labelValue(MainApplication.application, "sp")) {
            cancelTimer_t6();
            Constants.t6.schedule(new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("广告","到时间了");
                            if (!Constants.isReward && !Constants.isShowNative) {
                                Constants.isReward = true;
                                Log.e("广告","到时间了");
                                Reward_activity.authCallback = new Reward_activity.authCallback() {
                                    @Override
                                    public void callback() {
                                        closeNative();
                                        showReward();
                                    }
                                };
                                new Reward_activity(mActivity).show();

                            } else {
                                Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                            }
                        }
                    });
                }
            }, spsj * 1000, spsj * 1000);
        }
    }
}
