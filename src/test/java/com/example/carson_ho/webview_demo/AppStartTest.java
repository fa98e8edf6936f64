/*
 * Checks launching once consent is stored. The splash shows its ad, then opens FirstActivity and
 * finishes; with no ad it opens the game anyway. The game screen also sets Constants.adManager.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.splashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Storing consent in the "person" preferences keeps the splash from sending the user to the
     * consent screen. The media and splash ids let the load succeed.
     */
    @Before
    public void consentGiven() {
        RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE).edit().putBoolean("yssm", true).commit();
        Constants.MediaID = "media";
        Constants.splashId = "splash";
    }

    private static String splashLog() {
        Activity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        // Ad callbacks are posted to the main looper, so it is run until empty before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        StringBuilder log = new StringBuilder();
        // Joins every message logged under the ad tag, one per line, so tests can check callback
        // order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VIVO广告")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void consentedLaunchShowsTheSplashThenTheGame() {
        assertTrue(splashLog().contains("onADPresent\nonADDismissed\n"));
    }

    @Test
    public void withoutSplashPositionTheGameOpensAfterNoAd() {
        // An empty splash id makes the load fail, so onNoAD is logged instead of a present and
        // dismiss.
        Constants.splashId = "";
        assertTrue(splashLog().contains("onNoAD:"));
    }

    @Test
    public void gameScreenSetsTheAdManager() {
        Constants.adManager = null;
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertNotNull(Constants.adManager);
        // Opening the game leaves Constants.t1 running. It is cancelled and cleared so it cannot
        // outlive this test.
        Constants.t1.cancel();
        Constants.t1 = null;
    }
}
