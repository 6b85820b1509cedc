package com.garsavan.spapcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.ui.WelcomeActivity;
import com.garsavan.spapcard.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        AppManager.setServerRoot(server.root());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunShowsTheWelcomePagesThenTheLoginScreen() throws Exception {
        Activity shown = LaunchApp.launch();
        assertEquals(WelcomeActivity.class, shown.getClass());

        shown = LaunchApp.click(shown, "jumpTv");
        assertEquals(LoginActivity.class, shown.getClass());
        assertFalse(ConfigSP.getIsShowWelcome());
    }
}
