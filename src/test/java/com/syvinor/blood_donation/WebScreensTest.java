/*
 * Checks the web-backed screens. Registration, donor search and blood request load their pages
 * with JavaScript enabled. Donor search hands tel, sms, mailto and whatsapp links to other apps
 * and shows an offline notice on a load error. The search and request pages go back a page on the
 * Back key, and the two fixed pages load inline HTML as UTF-8. openPage bundles the shared
 * start-open-check steps, and pressBack stands in for the platform's key dispatch.
 */
package com.syvinor.blood_donation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest extends AppTest {
    /**
     * Hands a back key release to the WebView's key listener, as View.dispatchKeyEvent does on a
     * phone; Robolectric's WebView has no Chromium provider to pass it there itself.
     */
    static boolean pressBack(WebView web) {
        // mListenerInfo is View's private holder of listeners, and mOnKeyListener is the one set
        // through setOnKeyListener. A screen that sets none leaves this null.
        View.OnKeyListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
        // The listener's return value tells whether it consumed the key; false lets Back reach the
        // activity.
        return listener.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Opens the tile's web screen and checks that it loads its page with JavaScript on. */
    WebView openPage(int tile, String url) {
        start();
        open(tile);
        WebView web = controller.get().findViewById(R.id.web);
        // getLastLoadedUrl records the loadUrl argument; nothing is fetched over the network.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        return web;
    }

    @Test
    public void registrationLoadsItsFormWithJavaScript() {
        WebView web = openPage(R.id.nondani, "https://donors.example/APK_PAGES/pgeDonorRegistration.aspx");
        // A return of false means the registration WebView follows ordinary links itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://donors.example/next.aspx"));
    }

    @Test
    public void donorSearchLoadsItsPageAndGoesBackAPage() {
        WebView web = openPage(R.id.raktdatashodha, "https://donors.example/APK_PAGES/pgeSearchBloodDonor.aspx");
        ShadowWebView shadow = shadowOf(web);

        // This simulates the page finishing, after which the progress bar must be hidden.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, controller.get().findViewById(R.id.progressbar).getVisibility());

        // With no history Back is not consumed. Once canGoBack is true it is consumed, and goBack
        // runs exactly once.
        assertFalse(pressBack(web));
        shadow.setCanGoBack(true);
        assertTrue(pressBack(web));
        idle();
        assertEquals(1, shadow.getGoBackInvocations());
    }

    @Test
    public void donorSearchLinksGoToTheirAppsAndErrorsShowTheOfflineNotice() {
        WebView web = openPage(R.id.raktdatashodha, "https://donors.example/APK_PAGES/pgeSearchBloodDonor.aspx");
        WebViewClient client = shadowOf(web).getWebViewClient();
        ShadowActivity activity = shadowOf(controller.get());

        // Each pair is a link and the intent action it should start: ACTION_DIAL for tel links and
        // ACTION_VIEW for the rest.
        String[][] links = {{"tel:+919604520087", Intent.ACTION_DIAL}, {"sms:+919604520087", Intent.ACTION_VIEW},
                {"mailto:a@donors.example", Intent.ACTION_VIEW}, {"whatsapp://send?phone=919604520087", Intent.ACTION_VIEW}};
        for (String[] link : links) {
            assertTrue(client.shouldOverrideUrlLoading(web, link[0]));
            Intent intent = activity.getNextStartedActivity();
            assertEquals(link[1], intent.getAction());
            assertEquals(link[0], intent.getData().toString());
        }
        // Plain http links stay in the WebView and start nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://donors.example/next.aspx"));
        assertNull(activity.getNextStartedActivity());
        // With activity checking on, nothing resolves the whatsapp link, yet the client must still
        // report it as handled and not crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "whatsapp://send?phone=919604520087"));

        // A host lookup failure makes the client replace the page with loaded HTML that contains
        // the no-connection notice.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadData().data.contains("No Internet Connection"));
    }

    @Test
    public void bloodRequestLoadsItsPageAndGoesBackAPage() {
        WebView web = openPage(R.id.suchana, "https://portal.example/APK_PAGES/pgeBloodRequest.aspx");
        shadowOf(web).setCanGoBack(true);
        assertTrue(pressBack(web));
        idle();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void fixedPagesShowTheirHtmlAsUtf8() {
        start();
        Raktdan raktdan = (Raktdan) open(R.id.raktdankavkonikarave);
        ShadowWebView.LoadData page = shadowOf((WebView) controller.get().findViewById(R.id.webview2)).getLastLoadData();
        // Each fragment's htmlText field is compared as is, so editing that text needs no change
        // here.
        assertEquals(raktdan.htmlText, page.data);
        assertEquals("UTF-8", page.encoding);
        // Going back to Home first is needed because the tiles are only on Home.
        controller.get().onBackPressed();
        idle();
        TermsAndCondition terms = (TermsAndCondition) open(R.id.termsandcondition);
        page = shadowOf((WebView) controller.get().findViewById(R.id.webview2)).getLastLoadData();
        assertEquals(terms.htmlText, page.data);
        // Terms puts the charset in the MIME type instead of the encoding argument, so the two
        // screens are checked on different fields.
        assertEquals("text/html; charset=utf-8", page.mimeType);
    }
}
