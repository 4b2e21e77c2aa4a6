/*
 * Robolectric tests that drive the launcher FirstActivity through its agreement dialog and then
 * the main screen. They check outcomes through what the app persists: the "data" flag in the
 * DataUtil_1 preferences that records acceptance, the next started activity, and the QRData rows
 * read with AppData. Accepting with the box ticked must set the flag, open MainActivity, finish
 * the launcher and store two group records. An unticked accept or a decline stores nothing, and a
 * stored flag skips the dialog. Each agreement link must open its asset page in WebViewActivity.
 * Robolectric gives each test a fresh application, so no state carries between tests.
 */
package com.raltenia.yyqrbatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.raltenia.yyqrbatch.AD.FirstActivity;
import com.raltenia.yyqrbatch.Page.QR.LinkQR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The launcher activity, its agreement dialog, the agreement pages and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so any dialog shown at launch
     * already exists when this returns.
     */
    private FirstActivity launch() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    /**
     * The acceptance flag reads false until something writes it.
     */
    private boolean agreed() {
        return QRBtatchApplication.getInstance().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE)
                .getBoolean("data", false);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the next call sees the following
     * start, or null.
     */
    private static String started(FirstActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAcceptStoresGroupsAndOpensMain() throws Exception {
        FirstActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The test expects a tap on the message text to tick the agreement box.
        dialog.findViewById(R.id.msg).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).isChecked());
        dialog.findViewById(R.id.tv_sure).performClick();

        assertTrue(agreed());
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        // The group records are written off the main thread. AppData.await polls up to 400 times
        // at 25 ms each, about 10 s, until both type "1" rows exist.
        AppData.await(() -> AppData.column("SELECT title FROM QRData WHERE type = '1'").size() == 2);
        // Ordering by id fixes insertion order, so the two group titles must be stored in exactly
        // this order.
        assertEquals(Arrays.asList("私人", "公司"), AppData.column("SELECT title FROM QRData ORDER BY id"));
    }

    @Test
    public void uncheckedAcceptWarnsAndDeclineStoresNothing() {
        FirstActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Idling runs whatever the click posted before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先同意隐私政策！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
        // Declining must start nothing. AppData.column returns an empty list when the database
        // file was never created, so the last check also holds when the app never opened it.
        assertNull(started(activity));
        assertFalse(agreed());
        assertTrue(AppData.column("SELECT id FROM QRData").isEmpty());
    }

    @Test
    public void laterLaunchSkipsTheDialog() {
        // commit() writes synchronously, so the flag is stored before the launcher reads it.
        QRBtatchApplication.getInstance().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE)
                .edit().putBoolean("data", true).commit();
        FirstActivity activity = launch();
        // No dialog may be shown when the flag is already set.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        FirstActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView msg = dialog.findViewById(R.id.msg);
        // Each row holds the character index where the link's span starts in the message, the
        // expected page title, and the asset file name.
        String[][] links = {{"14", "《服务协议》", "server.html"}, {"20", "《隐私政策》", "private.html"}};
        for (String[] link : links) {
            // getSpans(start, start + 1) picks the span covering that single character, for
            // example 14 to 15 for the first link.
            int start = Integer.parseInt(link[0]);
            // A tap on a link runs its span, then the view's own click.
            ((Spanned) msg.getText()).getSpans(start, start + 1, ClickableSpan.class)[0].onClick(msg);
            msg.performClick();

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("title"));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            // The expected url is ADSDK.HOST, then "/", then appFlag, then "/" and the file name.
            assertEquals("file:///android_asset/qrbatch/" + link[2], url);
            try (InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
                // substring(1, 5) drops the opening 《 and keeps the four characters inside it. For
                // example 《服务协议》 gives 服务协议, which must start the page's title tag.
                String title = link[1].substring(1, 5);
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + title));
            }
            ((ViewGroup) web.findViewById(R.id.id_title_bar)).getChildAt(0).performClick();
            assertTrue(web.isFinishing());
        }
        // Following the links must leave the agreement box unticked.
        assertFalse(((CheckBox) dialog.findViewById(R.id.start_dialog01_check01)).isChecked());
    }

    @Test
    public void mainOpensBatchLinkQR() {
        // MainActivity is built directly, without going through the launcher.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card01).performClick();
        assertEquals(LinkQR.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
