/*
 * A prompt dialog before a rewarded video. Confirm dismisses it and then runs the static
 * authCallback. Refuse, back or any other cancel lowers Constants.isReward through the cancel
 * listener. The callback is one static field, so it must be set before confirm is pressed, and
 * every prompt runs whichever callback was set last.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.dkoy.dmsjzc.vivo.R;

//激励视频提示框：确认后观看视频，其他方式关闭则清除激励视频状态
public class Reward_activity extends Dialog {

    /**
     * Shared by all prompts and not cleared after use.
     */
    public static authCallback authCallback;

    public interface authCallback{void callback();}

    public Reward_activity(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Constants.isReward = false;
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not fire the cancel listener, so confirm leaves
                // isReward raised for the video.
                dismiss();
                authCallback.callback();
            }
        });
        findViewById(R.id.refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same cancel listener as the back key.
                cancel();
            }
        });
    }
}
