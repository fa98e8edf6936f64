/*
 * Base class for the ad tests. Before each test it sets every ad id, clears the labels and
 * orientation, and resets the shared Constants flags. It then starts the SDK, which needs the
 * media id already set. After each test it cancels and clears all six timers, so scheduled ad work
 * cannot leak into later tests. The helpers open the game screen, run the main looper, wait on
 * conditions, reach the content view and its last child, and search the ad log.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.MainApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Timer;
import java.util.function.BooleanSupplier;

/** The game screen as the splash opens it, with every ad position set and vivo's SDK initialised. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameScreenTest {
    protected FirstActivity game;

    @Before
    public void setUpAds() {
        Constants.MediaID = "media";
        Constants.BannerID = "banner";
        Constants.RewardID = "reward";
        Constants.InterstitiaID = "interstitial";
        Constants.ImageID = "image";
        Constants.NativeID = "native";
        Constants.IconID = "icon";
        // With no labels, nothing is scheduled unless a test sets its own.
        Constants.biaoqian = "";
        Constants.screenOrientation = "";
        Constants.iconFlag = true;
        Constants.isReward = false;
        Constants.isShowNative = false;
        // application is already set here, because its onCreate has run before each test.
        MainApplication.application.initSDK();
    }

    @After
    public void stopTimers() {
        // A test may never have started some of these timers, so nulls are skipped.
        for (Timer timer : new Timer[]{Constants.t1, Constants.t2, Constants.t3, Constants.t4, Constants.t5, Constants.t6}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        Constants.t1 = Constants.t2 = Constants.t3 = Constants.t4 = Constants.t5 = Constants.t6 = null;
    }

    protected void openGame() {
        game = Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, for at most five seconds of real time (the schedule's timers). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // For example, a condition that turns true after about 1.2 seconds is seen on the 12th or
        // 13th pass. After 50 passes, about 5 seconds, the final assert fails instead.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            // Timers run on their own threads in real time, so the loop really sleeps and then
            // idles the main looper to run whatever they handed it.
            Thread.sleep(100);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    protected ViewGroup content() {
        return game.findViewById(android.R.id.content);
    }

    protected View lastOnScreen() {
        return content().getChildAt(content().getChildCount() - 1);
    }

    /**
     * Matches the whole message exactly, under the tag the ad classes log with.
     */
    protected static boolean logged(String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VIVO广告")) {
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}
