/*
 * Logs in for real against the stub server, then stops and restarts the screen that login opens,
 * to test the usage statistics job. Leaving the front is expected to store one online-time row and
 * one use-count row locally. Coming back within 15 minutes of the last sync uploads nothing.
 * Moving the sync time back 15 minutes makes the next return upload both rows and delete them. The
 * second test stops the server first and checks that the rows stay and that no error reaches
 * RxJavaPlugins.
 */
package com.garsavan.spapcard.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.ui.login.LoginAnimationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsJobTest {
    private static final String MOBILE = "13800138027";
    /**
     * Started inside each test and stopped in `stopServer`.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void usageIsKeptWhenTheAppLeavesTheFrontAndUploadedAtMostEvery15Minutes() throws Exception {
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "abc12345");
        ActivityController<? extends Activity> screen = logIn(MOBILE, "abc12345");
        // Waits until the login event has been uploaded before reading the sync time, so later
        // comparisons start from a settled value.
        TestApp.waitUntil(() -> server.stats("/stat/card/event").stream().anyMatch(e -> e.contains("A_C_LOGIN")));
        long synced = TimeStampSp.getStatSyncTime();

        screen.pause().stop();
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getStatOnlineManager().count() == 1
                && ManagerFactory.getInstance().getStatUseCountManager().count() == 1);
        screen.restart().resume();
        assertEquals("synced again within 15 minutes", synced, TimeStampSp.getStatSyncTime());

        screen.pause().stop();
        // 15 * 60 * 1000 is 900000 ms, which makes the full interval appear to have passed.
        TimeStampSp.setStatSyncTime(System.currentTimeMillis() - 15 * 60 * 1000);
        screen.restart().resume();
        TestApp.waitUntil(() -> server.stats("/stat/online/time").size() == 1 && server.stats("/stat/start/count").size() == 1
                && ManagerFactory.getInstance().getStatOnlineManager().count() == 0
                && ManagerFactory.getInstance().getStatUseCountManager().count() == 0);
        // The upload body is expected to carry the logged-in user's id as a JSON string.
        assertTrue(server.stats("/stat/start/count").get(0).contains("\"userId\":\"" + UserSP.getInstance().getUserID() + "\""));
    }

    @Test
    public void anUploadThatFailsKeepsTheRowsAndRaisesNoUnhandledError() throws Exception {
        List<Throwable> unhandled = new ArrayList<>();
        // Collects errors that reach RxJava's global handler, so the test can assert that there
        // were none.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            server = TestApp.startServer();
            TestApp.register(server, MOBILE, "abc12345");
            ActivityController<? extends Activity> screen = logIn(MOBILE, "abc12345");
            TestApp.waitUntil(() -> server.stats("/stat/card/event").stream().anyMatch(e -> e.contains("A_C_LOGIN")));
            screen.pause().stop();
            TestApp.waitUntil(() -> ManagerFactory.getInstance().getStatOnlineManager().count() == 1);

            server.stop();
            TimeStampSp.setStatSyncTime(System.currentTimeMillis() - 15 * 60 * 1000);
            screen.restart().resume();
            // Idles the main looper for about 3 seconds so the failed upload can finish.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertTrue(unhandled.toString(), unhandled.isEmpty());
            // After the failed upload the stored online row is still there.
            assertEquals(1, ManagerFactory.getInstance().getStatOnlineManager().count());
        } finally {
            // Resets the global handler so later tests get the default behaviour.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** The login screen hands over and finishes, so that the screen it opens is the only one in front. */
    private static ActivityController<? extends Activity> logIn(String account, String password) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putString("pwd", password);
        // The bundle carries account, password and type -1, the same type value seen for a forced
        // re-login.
        bundle.putInt("type", -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAnimationActivity.class).putExtra("data", bundle);
        ActivityController<LoginAnimationActivity> login = Robolectric.buildActivity(LoginAnimationActivity.class, intent).setup();
        Intent[] next = new Intent[1];
        // The array lets the lambda hand the started intent out; the wait ends once login has
        // started its next screen.
        TestApp.waitUntil(() -> (next[0] = shadowOf(login.get()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, next[0]).setup();
        login.pause().stop().destroy();
        return screen;
    }
}
