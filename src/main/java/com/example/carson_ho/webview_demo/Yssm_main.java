/*
 * Shows a privacy page from the bundled assets in a WebView, with one button that closes the
 * activity. The page starts as web/yinsi.htm and is replaced by any file in assets/web named
 * index.html, index.htm, yinsi.htm or yinsi.html.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.dkoy.dmsjzc.vivo.R;

import java.io.IOException;

public class Yssm_main extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacyd_main);

        WebView webView = findViewById(R.id.webview);
        String url = "file:///android_asset/web/yinsi.htm";
        try {
            String[] files = getAssets().list("web");
            for (int i = 0; i < files.length; i++) {
                String s = files[i];
                // When several names match, the last one in list order wins. For example, a
                // listing of [index.html, yinsi.htm] ends with yinsi.htm.
                if (s.equals("index.html")||s.equals("index.htm")||s.equals("yinsi.htm")||s.equals("yinsi.html")){
                    url = "file:///android_asset/web/"+s;
                }
                Log.e("app",s+"::ddddd");
            }
        } catch (IOException e) {
            // If the asset folder cannot be listed, the default yinsi.htm URL is still loaded.
            e.printStackTrace();
        }
        webView.loadUrl(url);
        initView();
    }

    public void initView() {
        View confirmBtn = this.findViewById(R.id.btn_agree);

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Yssm_main.this.finish();
            }
        });

    }
}
