/* Stand-in for vivo's ad SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/** Shows an orange float icon with a word on it on the activity; a tap on it is the user closing it. */
public class UnifiedVivoFloatIconAd {
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(params.getPositionId(), listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        View icon = VivoAdManager.adView(activity, "图标广告", 0xFFBF360C);
        // A tap closes the icon and never reports onAdClick, unlike the real SDK.
        icon.setOnClickListener(v -> {
            ((ViewGroup) icon.getParent()).removeView(icon);
            listener.onAdClose();
        });
        activity.addContentView(icon, new FrameLayout.LayoutParams(120, 120, Gravity.END | Gravity.CENTER_VERTICAL));
        listener.onAdShow();
    }
}
