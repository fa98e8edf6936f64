/*
 * Drives each ad type through Constants.adManager on a freshly opened game screen. It checks what
 * ends up in the activity's content view, the shared Constants flags and the ad log. Each test
 * starts from the ids and flags reset by GameScreenTest. Each calls idle after a show because load
 * results arrive as posts on the main looper.
 */
package com.example.carson_ho.webview_demo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dkoy.dmsjzc.vivo.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class AdManagerTest extends GameScreenTest {

    /**
     * Records every listener call in order, so a test can compare the whole sequence.
     */
    private final List<String> heard = new ArrayList<>();
    private final VideoListener videoListener = new VideoListener() {
        public void onReward() { heard.add("reward"); }
        public void onError() { heard.add("error"); }
        public void onCancel() { heard.add("cancel"); }
    };

    @Test
    public void bannerShowsAtTheBottomUntilClosedOrTapped() {
        openGame();
        // Counted before any show, so later counts prove exactly one view was added.
        int before = content().getChildCount();
        Constants.adManager.showBanner();
        idle();
        ViewGroup banner = (ViewGroup) lastOnScreen();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());
        Constants.adManager.closeBanner();
        // Closing empties the container but leaves it on screen. The next show reuses it, so the
        // total stays at before + 1.
        assertEquals(0, banner.getChildCount());

        Constants.adManager.showBanner();
        idle();
        assertEquals(before + 1, content().getChildCount());
        banner = (ViewGroup) lastOnScreen();
        // A tap on the banner view counts as the user closing it, which empties the container too.
        banner.getChildAt(0).performClick();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void floatIconOnceClosedStaysOffForTwoMinutes() {
        openGame();
        int before = content().getChildCount();
        Constants.adManager.showIcon();
        idle();
        assertEquals(before + 1, content().getChildCount());
        // A tap on the icon removes it and lowers iconFlag, which blocks the next showIcon.
        lastOnScreen().performClick();
        assertEquals(before, content().getChildCount());
        assertFalse(Constants.iconFlag);

        Constants.adManager.showIcon();
        idle();
        assertEquals(before, content().getChildCount());
        // 119 seconds stays short of the two-minute block, so the flag is still down. One more
        // second reaches 120 and raises it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertFalse(Constants.iconFlag);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Constants.iconFlag);
    }

    @Test
    public void videoInterstitialShowsThenLoadsTheFloatIconOnlyWhileAllowed() {
        openGame();
        int before = content().getChildCount();
        Constants.adManager.showInters();
        idle();
        assertTrue(logged("onAdShow"));
        assertTrue(logged("onVideoCompletion"));
        assertTrue(logged("onAdClose"));
        // Once the video closes, the float icon is loaded, which adds the one view.
        assertEquals(before + 1, content().getChildCount());

        // With iconFlag down, a second interstitial adds no icon.
        Constants.iconFlag = false;
        Constants.adManager.showInters();
        idle();
        assertEquals(before + 1, content().getChildCount());
    }

    @Test
    public void imageInterstitialShows() {
        openGame();
        int before = content().getChildCount();
        // The image interstitial logs a show with no video start and adds nothing to the content
        // view.
        Constants.adManager.interstitiaActivity.loadImgAd();
        idle();
        assertTrue(logged("onAdShow"));
        assertFalse(logged("onVideoStart"));
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void nativeShowsAgainAfterTheUserClosedIt() {
        openGame();
        Constants.adManager.showNative();
        idle();
        ViewGroup container = (ViewGroup) lastOnScreen();
        assertTrue(Constants.isShowNative);
        // A tap on the native view counts as closing it, which empties the container and lowers
        // isShowNative.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(Constants.isShowNative);

        // The second show fills the same container instead of adding a new one.
        Constants.adManager.showNative();
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertTrue(Constants.isShowNative);
    }

    @Test
    public void nativeInLandscapeTakesTheFullHeightAndCloses() {
        Constants.screenOrientation = "landscape";
        openGame();
        Constants.adManager.showNative();
        idle();
        ViewGroup container = (ViewGroup) lastOnScreen();
        int height = game.getResources().getDisplayMetrics().heightPixels;
        // In landscape the container takes the full display height and the ad view 100 pixels
        // less. For example, a display 800 pixels tall gives 800 and 700.
        assertEquals(height, container.getLayoutParams().height);
        assertEquals(height - 100, container.getChildAt(0).getLayoutParams().height);

        Constants.adManager.closeNative();
        assertEquals(0, container.getChildCount());
        assertFalse(Constants.isShowNative);
    }

    @Test
    public void nativeWaitsWhileARewardShows() {
        openGame();
        int before = content().getChildCount();
        // While a reward is flagged, showNative adds nothing and leaves isShowNative false.
        Constants.isReward = true;
        Constants.adManager.showNative();
        idle();
        assertEquals(before, content().getChildCount());
        assertFalse(Constants.isShowNative);
    }

    @Test
    public void rewardVideoRewardsTheWatcher() {
        openGame();
        Constants.adManager.showReward(videoListener);
        // The flag goes up inside showReward, before any callback runs.
        assertTrue(Constants.isReward);
        idle();
        // Only reward is heard: the close after a verified reward reports no cancel, and it lowers
        // the flag.
        assertEquals(List.of("reward"), heard);
        assertFalse(Constants.isReward);
    }

    @Test
    public void rewardVideoWithoutPositionFails() {
        // An empty reward id makes the load fail, so only error is heard and the flag drops.
        Constants.RewardID = "";
        openGame();
        Constants.adManager.showReward(videoListener);
        idle();
        assertEquals(List.of("error"), heard);
        assertFalse(Constants.isReward);
    }

    @Test
    public void rewardPromptLeftAnyOtherWayClearsTheRewardFlag() {
        openGame();
        Constants.isReward = true;
        Reward_activity prompt = new Reward_activity(game);
        prompt.show();
        // Refuse and back both cancel the dialog, which clears the flag through its cancel
        // listener.
        prompt.findViewById(R.id.refuse).performClick();
        idle();
        assertFalse(Constants.isReward);

        Constants.isReward = true;
        prompt = new Reward_activity(game);
        prompt.show();
        prompt.onBackPressed();
        idle();
        assertFalse(Constants.isReward);
    }
}
