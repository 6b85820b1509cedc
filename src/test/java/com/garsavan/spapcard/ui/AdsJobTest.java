/*
 * Launches the app with the welcome screen turned off and expects the login screen. It then
 * registers, logs in and opens the add-card screen, and checks that no ad view was added and that
 * the screen stays open.
 */
package com.garsavan.spapcard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;

import com.garsavan.spapcard.LaunchApp;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.ui.card.add.AddCardActivity;
import com.garsavan.spapcard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsJobTest {

    /** The ad stand-in answers every request "no ad": the splash and the banner screens go on without one. */
    @Test
    public void splashAndBannerGetNoAdAndTheScreensGoOn() throws Exception {
        StubServer server = TestApp.startServer();
        try {
            // With the welcome flag off, the launch is expected to land on LoginActivity.
            ConfigSP.setIsShowWelcome(false);
            Activity shown = LaunchApp.launch();
            assertEquals(LoginActivity.class, shown.getClass());

            // The add-card screen is opened as a logged-in user, so a user is registered and
            // logged in first.
            TestApp.register(server, "13800138057", "abc12345");
            TestApp.logIn("13800138057", "abc12345");
            AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class).setup().get();
            // An empty ad container means no ad view was inserted.
            assertEquals(0, ((ViewGroup) add.findViewById(R.id.adContainer)).getChildCount());
            // The screen does not close itself when no ad comes.
            assertFalse(add.isFinishing());
        } finally {
            server.stop();
        }
    }
}
