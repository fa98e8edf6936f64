/*
 * Checks the first-run consent flow with nothing stored. The splash redirects to Yssm and
 * finishes, and Yssm's text names the game and the company. Confirm stores consent and opens the
 * splash. Refuse raises a second dialog: its neutral button closes without consent or a next
 * screen, while its positive button consents and goes on. The last link in the text opens the
 * privacy page, which loads a bundled HTML asset and closes on agree.
 */
package com.example.carson_ho.webview_demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dkoy.dmsjzc.vivo.R;
import com.example.carson_ho.webview_demo.sdk.splashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Reads the same "person"/"yssm" flag the consent screen writes; false when it was never
     * written.
     */
    private static boolean consented() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("person", Context.MODE_PRIVATE).getBoolean("yssm", false);
    }

    /**
     * Class name of the activity this one started next, or null when it started none.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Nothing is stored, so the splash must redirect to Yssm. Robolectric does not start the next
     * activity itself, so Yssm is built here directly.
     */
    private static Yssm openConsent() {
        Activity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        assertEquals(Yssm.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(Yssm.class).setup().get();
    }

    @Test
    public void firstLaunchShowsConsentNamingTheGameAndCompany() {
        Yssm yssm = openConsent();
        String text = ((TextView) yssm.findViewById(R.id.textView3)).getText().toString();
        assertTrue(text.startsWith("欢迎您使用【" + yssm.getString(R.string.app_name) + "】，该游戏由【" + yssm.getString(R.string.Company) + "】"));
    }

    @Test
    public void confirmSavesConsentAndOpensTheSplash() {
        Yssm yssm = openConsent();
        yssm.findViewById(R.id.confirm).performClick();
        assertTrue(consented());
        assertEquals(splashActivity.class.getName(), next(yssm));
        assertTrue(yssm.isFinishing());
    }

    @Test
    public void refuseAsksAgainWhereAgreeGoesOnAndExitCloses() {
        Yssm yssm = openConsent();
        yssm.findViewById(R.id.refuse).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("不同意无法进入游戏", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs work posted by the dialog button before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(yssm.isFinishing());
        assertFalse(consented());
        // Exit starts no other screen.
        assertNull(next(yssm));

        // A fresh Yssm, since the first one has finished.
        yssm = Robolectric.buildActivity(Yssm.class).setup().get();
        yssm.findViewById(R.id.refuse).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consented());
        assertEquals(splashActivity.class.getName(), next(yssm));
    }

    @Test
    public void policyLinkOpensThePolicyPageWhichClosesOnAgree() throws Exception {
        Yssm yssm = openConsent();
        TextView record = yssm.findViewById(R.id.textView3);
        Spanned text = (Spanned) record.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The text holds four links; the test relies on the policy link being the last one.
        assertEquals(4, links.length);
        links[3].onClick(record);
        assertEquals(Yssm_main.class.getName(), next(yssm));

        Yssm_main page = Robolectric.buildActivity(Yssm_main.class).setup().get();
        // Opening the asset fails if the page file is missing, which the loaded URL alone would
        // not show.
        page.getAssets().open("web/yinsi.htm").close();
        assertEquals("file:///android_asset/web/yinsi.htm", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        page.findViewById(R.id.btn_agree).performClick();
        assertTrue(page.isFinishing());
    }
}
