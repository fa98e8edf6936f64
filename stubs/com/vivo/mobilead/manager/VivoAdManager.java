/* Stand-in for vivo's ad SDK, which can't be had here: only what this project calls. No network. */
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String mediaId) {
        this.mediaId = mediaId;
    }

    /** Answers a load later on the main thread: failed, saying why, or ready. */
    public void load(String posId, Consumer<VivoAdError> failed, Runnable ready) {
        VivoAdError error = TextUtils.isEmpty(mediaId) ? new VivoAdError(1, "VivoAdManager was not initialised with a media id")
                : TextUtils.isEmpty(posId) ? new VivoAdError(2, "the position id is empty") : null;
        post(() -> {
            if (error != null) {
                failed.accept(error);
            } else {
                ready.run();
            }
        });
    }

    /** Runs later on the main thread, as the service's callbacks come. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The stand-in's ad art: one solid block of colour with a word on it, so each ad shows and can be told apart. */
    public static TextView adView(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 16, 32, 16);
        return view;
    }
}
