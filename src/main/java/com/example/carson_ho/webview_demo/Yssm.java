/*
 * Shows a consent screen whose text holds four clickable privacy-policy spans. Agreeing stores a
 * "yssm" flag in the private "person" preferences, starts splashActivity and finishes this screen.
 * onCreate has to open those preferences before initView runs, because every button handler writes
 * through that field. Refusing opens a second dialog: its agree button takes the same
 * store-and-launch path, and its exit button closes the screen without storing anything.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dkoy.dmsjzc.vivo.R;
import com.example.carson_ho.webview_demo.sdk.splashActivity;

public class Yssm extends Activity {

    private Context mContext;
    private Activity mActivity;
    String TAG = "adsdk-open-";
    SharedPreferences person;//存储用户是否同意授权
    public static authCallback authCallback;

    public interface authCallback{void callback(boolean isTrue);}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yssm);
        mContext = this;
        mActivity = this;

        person = mContext.getSharedPreferences("person", Context.MODE_PRIVATE);
        initView();
    }

    public void initView() {
        View confirmBtn = this.findViewById(R.id.confirm);
        View refuseBtn = this.findViewById(R.id.refuse);
        // 设置部分内容文字变色
        TextView record = this.findViewById(R.id.textView3);

        // Four separate instances, one for each place the policy title appears in the text. Each
        // carries a TextClick bound to this activity across its whole six-character length.
        SpannableString[] courseSpannable = new SpannableString[4];
        for (int i = 0; i < courseSpannable.length; i++) {
            courseSpannable[i] = new SpannableString("《隐私政策》");
            courseSpannable[i].setSpan(new TextClick(mActivity),
                    0, courseSpannable[i].length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        // Lets the TextView pass taps to clickable spans in its text. The appends below then build
        // that text piece by piece, alternating plain strings with the four spans in order.
        record.setMovementMethod(LinkMovementMethod.getInstance());
        // The app name is read from the com.qq.e.R string resources, while the company name comes
        // from this app's own R.
        record.append("欢迎您使用【" +getString(com.qq.e.R.string.app_name) + "】，该游戏由【"+  getString(R.string.Company)
                +"】（以下简称“我们”）提供。我们将通过");
        record.append(courseSpannable[0]);
        record.append("向您说明您在使用我们的游戏时，我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利等事宜。我们非常重视您的个人信息保护并充分尊重您的用户权利，"
                +"请您务必打开链接仔细阅读本");
        record.append(courseSpannable[1]);
        record.append("，并按照本");
        record.append(courseSpannable[2]);
        record.append("所述管理您的个人信息以及相关授权。本");
        record.append(courseSpannable[3]);
        record.append("具有同等的法律效力。");

        refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing does not close the screen. It asks again, giving a choice between
                // agreeing and exiting.
                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(
                        mActivity);
                alertdialogbuilder.setMessage("不同意无法进入游戏");
                //添加确定按钮点击事件
                alertdialogbuilder.setPositiveButton("同意", new DialogInterface
                        .OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // commit() writes synchronously, so the flag is already saved when the
                        // next activity starts and this one finishes.
                        SharedPreferences.Editor edit = person.edit();
                        edit.putBoolean("yssm", true);
                        edit.commit();
                        Intent it = new Intent();
                        it.setClass(Yssm.this,splashActivity.class);
                        Yssm.this.startActivity(it);
                        // Finishing removes the consent screen from the back stack, so pressing
                        // Back on the splash screen does not return here.
                        Yssm.this.finish();
                    }
                });
                //添加退出按钮点击事件
                alertdialogbuilder.setNeutralButton("退出", new DialogInterface
                        .OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {
                        // Exiting only finishes this activity and leaves "yssm" unwritten.
                        mActivity.finish();
                    }
                });
                AlertDialog alertdialog = alertdialogbuilder.create();
                alertdialog.show();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor edit = person.edit();
                edit.putBoolean("yssm", true);
                edit.commit();
                Intent it = new Intent();
                it.setClass(Yssm.this,splashActivity.class);
                Yssm.this.startActivity(it);
                Yssm.this.finish();

            }
        });

    }

}
