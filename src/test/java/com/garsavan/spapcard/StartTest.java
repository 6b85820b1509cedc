/*
 * Checks the start-up flows against the stub server, with preferences emptied before and after
 * each test. The first test follows a fresh launch to the welcome screen and skips to login. The
 * second works the privacy dialog shown on that launch. The third registers and logs in first, so
 * the launcher lands on the main screen. TestApp supplies the server, registration and login, and
 * LaunchApp the launch and the clicks.
 */
package com.garsavan.spapcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.ui.WelcomeActivity;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.mine.browser.TbsWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() {
        // Clearing before the server starts makes every test a first run, whatever order the tests
        // run in.
        TestApp.resetPrefs();
        server = TestApp.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        TestApp.resetPrefs();
    }

    @Test
    public void firstRunShowsTheWelcomePagesThenTheLoginScreen() throws Exception {
        Activity shown = LaunchApp.launch();
        assertEquals(WelcomeActivity.class, shown.getClass());

        shown = LaunchApp.click(shown, "jumpTv");
        assertEquals(LoginActivity.class, shown.getClass());
        // Skipping is stored too, so a later launch does not show the welcome pages again.
        assertFalse(ConfigSP.getIsShowWelcome());
    }

    @Test
    public void privacyGuideLinksOpenTheServerPagesAndAgreeingIsKept() throws Exception {
        Activity welcome = LaunchApp.launch();
        // The guide dialog is already showing when launch returns, so getLatestDialog finds it
        // without any click.
        Dialog guide = ShadowDialog.getLatestDialog();
        TextView content = guide.findViewById(R.id.content_tv);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The asserts below expect the first span to open the agreement page and the second the
        // privacy page.
        links[0].onClick(content);
        // The recorded start is built into a real screen, so its WebView actually loads the URL
        // checked below.
        Activity page = TestApp.opened(TbsWebView.class);
        assertEquals(server.root() + "h5/agreement.html", shadowOf((WebView) page.findViewById(R.id.tbs_webview)).getLastLoadedUrl());
        links[1].onClick(content);
        // This start is only inspected, not built; its url extra must already point at the stub
        // server.
        assertEquals(server.root() + "h5/privacy.html", shadowOf(welcome).getNextStartedActivity().getStringExtra("url"));

        guide.findViewById(R.id.agree_tv).performClick();
        assertFalse(guide.isShowing());
        // Agreeing both closes the dialog and stores the flag.
        assertTrue(ConfigSP.isUserAgreementAlert());
    }

    @Test
    public void splashOpensTheMainScreenWhenLoggedIn() throws Exception {
        // Without this, the launch would show the welcome pages instead of going on from the
        // splash.
        ConfigSP.setIsShowWelcome(false);
        TestApp.register(server, "13800001111", "abc123");
        TestApp.logIn("13800001111", "abc123");
        // Logging in first stores the session, so the launch from the splash ends on the main
        // screen.
        assertEquals(MainActivity.class, LaunchApp.launch().getClass());
    }
}
