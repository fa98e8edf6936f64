/* Stand-in for vivo's ad SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/** Reports ready; once shown, it is watched through: the reward is verified, then it closes. */
public class UnifiedVivoRewardVideoAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params.getPositionId(), listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        VivoAdManager.post(() -> {
            listener.onAdShow();
            VivoAdManager.post(() -> {
                listener.onRewardVerify();
                listener.onAdClose();
            });
        });
    }
}
