/*
 * Checks the label store and what labels make the game screen schedule: cp brings a native ad, sp
 * the reward prompt, icon the float icon, and no labels nothing. The scheduling tests wait in real
 * time through waitFor. They give the awaited feature the smallest timing values, so its result
 * comes within waitFor's limit.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.dkoy.dmsjzc.vivo.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LabelTest extends GameScreenTest {

    @Test
    public void labelsReadSwitchesAndNumbersWithTheirDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        LabelUtil labels = LabelUtil.getInstance();
        labels.init(context, "{\"cp\":true,\"sp\":false,\"cptlsj\":5}");
        assertTrue(labels.labelValue(context, "cp"));
        assertFalse(labels.labelValue(context, "sp"));
        assertFalse(labels.labelValue(context, "icon"));
        assertEquals(5, labels.labelValue(context, "cptlsj", 30));
        assertEquals(10, labels.labelValue(context, "cpsj", 10));

        // Both an empty text and cut-off JSON fail to parse. Every read then falls back: false for
        // switches and the given 30 for numbers.
        for (String none : new String[]{"", "{\"cp\":tr"}) {
            labels.init(context, none);
            assertFalse(labels.labelValue(context, "cp"));
            assertEquals(30, labels.labelValue(context, "cptlsj", 30));
        }
    }

    @Test
    public void cpBringsANativeAd() throws InterruptedException {
        // The smallest timing values let the native ad appear within the wait.
        Constants.biaoqian = "{\"cp\":true,\"cptlsj\":1,\"cpsj\":1}";
        openGame();
        waitFor(() -> Constants.isShowNative);
        assertEquals(1, ((ViewGroup) lastOnScreen()).getChildCount());
    }

    @Test
    public void spBringsTheRewardPromptWhoseConfirmShowsTheVideo() throws InterruptedException {
        // cp is on but with large values, while sp's first value is small, so only the reward
        // prompt can arrive within the wait.
        Constants.biaoqian = "{\"cp\":true,\"cptlsj\":60,\"cpsj\":60,\"sp\":true,\"sptlsj\":1,\"spsj\":60}";
        openGame();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Reward_activity);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // The prompt holds isReward raised while it is up.
        assertTrue(Constants.isReward);
        // Confirm runs the callback that shows the video. Its verify is logged, and the close
        // lowers the flag.
        prompt.findViewById(R.id.confirm).performClick();
        idle();
        assertTrue(logged("onRewardVerify"));
        assertFalse(Constants.isReward);
    }

    @Test
    public void iconBringsTheFloatIcon() throws InterruptedException {
        Constants.biaoqian = "{\"icon\":true}";
        openGame();
        int before = content().getChildCount();
        waitFor(() -> content().getChildCount() == before + 1);
    }

    @Test
    public void withoutLabelsNothingIsScheduled() throws InterruptedException {
        openGame();
        int before = content().getChildCount();
        // Sleeps a real 1.5 seconds, longer than the waits above needed. It then checks that t3
        // was never created and that no dialog or view appeared.
        Thread.sleep(1500);
        idle();
        assertNull(Constants.t3);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(before, content().getChildCount());
    }
}
