/*
 * Declares three no-argument void callbacks that an implementing class must provide.
 */
package com.example.carson_ho.webview_demo.sdk;

public interface VideoListener {
    public void onReward();

    public void onError();

    public void onCancel();
}
