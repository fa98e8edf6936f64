/*
 * A clickable text span that starts the Yssm_main page from the activity it was built with.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

//《隐私政策》链接：点击打开隐私政策页面
public class TextClick extends ClickableSpan {

    /**
     * Serves both as the intent's source and as the starter.
     */
    private Activity mActivity;

    public TextClick(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intent it = new Intent();
        it.setClass(mActivity, Yssm_main.class);
        mActivity.startActivity(it);
    }
}
