/*
 * Process-wide static holder for ad unit IDs, app info strings, the shared timers and the flags
 * that keep timed ads from overlapping. The ID strings start empty and are read when ad params are
 * built, so they need values before then.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {
    public static String APP_ID = "";
    public static String MediaID = "";

    public static String splashId = "";

    public static String BannerID = "";

    public static String RewardID = "";

    public static String InterstitiaID = "";

    public static String ImageID = "";

    public static String NativeID = "";

    public static String IconID = "";


    /**
     * Checked when a video interstitial closes to decide whether a floating icon ad is loaded.
     */
    public static boolean iconFlag = true;
    /**
     * Static slot for an ADManager instance.
     */
    public static ADManager adManager;
    public static String url = "";
    public static String logoUrl = "";

    public static String biaoqian = "";


    public static String Company = "";//开发商
    public static String Email = "";//邮箱
    public static String Date = "";//日期
    public static String screenOrientation = "";//横竖屏标记
    public static Timer t1 = null;//获取标签的定时器
    public static Timer t2 = null;//计时器定时器
    public static Timer t3 = null;//插屏弹出的定时器
    public static Timer t4 = null;//插屏弹出的定时器
    public static Timer t5 = null;//原生视屏计时器
    public static Timer t6 = null;//原生视屏计时弹出定时器

    /**
     * ADManager's timers set this to true before opening a reward prompt, and skip their ticks
     * while it or isShowNative is true.
     */
    public static boolean isReward=false;
    public static boolean isShowNative=false;
    public static boolean isClickAgree=false;


}
