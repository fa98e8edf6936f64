/* Stand-in for vivo's ad SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/** Presents the splash, then dismisses it; or reports no ad, saying why. */
public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params.posId, error -> listener.onNoAD(new AdError(error.toString())), () -> {
            // Dismisses right after presenting in this stub, unlike vivo's timed splash.
            listener.onADPresent();
            VivoAdManager.post(listener::onADDismissed);
        });
    }
}
