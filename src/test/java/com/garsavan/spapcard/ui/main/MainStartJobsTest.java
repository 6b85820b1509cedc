/*
 * Checks what MainActivity starts in the background after a login. It sends the push device id and
 * resends a token on sticky event 1005. Opening PushPopupActivity clears notifications. The
 * AppService startup sync fills templates, categories and the net IP. A PhoneBroadCastReceiver is
 * registered only when the caller-id setting and overlay permission are both on. Before each test
 * a StubServer starts and an account is registered and logged in. The two helpers scan the
 * application's registered receivers through the Robolectric shadow.
 */
package com.garsavan.spapcard.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.aliyunpush.PushPopupActivity;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.receiver.PhoneBroadCastReceiver;
import com.garsavan.spapcard.service.AppService;
import com.garsavan.spapcard.utils.eventbus.Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;

import stubserver.StubServer;

/** What the main screen starts in the background: push registration and the startup sync. */
@RunWith(RobolectricTestRunner.class)
public class MainStartJobsTest {
    private static final String MOBILE = "13800138017";
    private static final String PWD = "abc12345";
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void logIn() {
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
    }

    @After
    public void stopServer() {
        // EventBus keeps sticky events in its default instance between tests; clearing them stops
        // the 1005 event from reaching a later test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void mainScreenSendsThePushDeviceIdAndEvent1005ResendsIt() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The id is read once, right after setup, so it must already be stored by then; the wait
        // only re-reads the server's copy.
        String deviceId = app.getSharedPreferences("push_service", Context.MODE_PRIVATE).getString("device_id", null);
        TestApp.waitUntil(() -> deviceId != null && deviceId.equals(server.deviceToken(MOBILE)));

        // Because the event is sticky, a subscriber that registers later still receives it. The
        // server's token must then become the event's payload.
        EventBus.getDefault().postSticky(new Event<>(1005, "token-from-push"));
        TestApp.waitUntil(() -> "token-from-push".equals(server.deviceToken(MOBILE)));
    }

    @Test
    public void openingAPushClearsTheNotifications() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts one notification so there is something for the popup to clear.
        nm.notify(7, new Notification.Builder(app, "push").setContentTitle("新名片").build());

        Intent push = new Intent(app, PushPopupActivity.class).putExtra("title", "新名片").putExtra("content", "张三");
        PushPopupActivity popup = Robolectric.buildActivity(PushPopupActivity.class, push).setup().get();

        // After the popup's setup no notifications remain, and the popup itself stays open.
        assertEquals(0, shadowOf(nm).size());
        assertFalse(popup.isFinishing());
    }

    @Test
    public void startupSyncFetchesCategoriesTemplatesAndIpAndRegistersCallerIdOnlyWhenOn() {
        // Creates a category on the server first, so the sync has one to bring into the local
        // database.
        ApiFactory.getInstance().categoryCreate("客户").blockingFirst();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent sync;
        // Drains started-service intents until one targets AppService. If none was started, the
        // null intent ends the loop with an exception.
        do {
            sync = shadowOf(app).getNextStartedService();
        } while (!AppService.class.getName().equals(sync.getComponent().getClassName()));
        assertEquals("sync_data_when_app_start", sync.getStringExtra("action_key"));

        // The service is built from that captured intent and given start id 1, since Robolectric
        // does not run it by itself.
        Robolectric.buildService(AppService.class, sync).create().startCommand(0, 1);
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getTemplateManager().count() > 0
                && "127.0.0.1".equals(ConfigSP.getNetIp())
                && ManagerFactory.getInstance().getCategoryInfoManager().queryAll().stream()
                .map(CategoryInfoBean::getCgName).anyMatch("客户"::equals));
        // The caller-id setting has not been switched on here, so the sync must not register the
        // receiver.
        assertFalse(hasCallerIdReceiver());

        SettingSp.setShowNameWhenCalling(true);
        ShadowSettings.setCanDrawOverlays(true);
        // A new service instance reruns the same sync intent with start id 2. Registration is
        // checked without waiting, so it must happen within startCommand.
        Robolectric.buildService(AppService.class, sync).create().startCommand(0, 2);
        assertTrue(hasCallerIdReceiver());
    }

    @Test
    public void repeatedRegisterKeepsOneCallerIdReceiverAndDestroyReleasesIt() {
        SettingSp.setShowNameWhenCalling(true);
        ShadowSettings.setCanDrawOverlays(true);
        Intent register = new Intent(app, AppService.class).putExtra("action_key", AppService.ACTION_REGISTER_CALL);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, register).create().startCommand(0, 1);
        // A second start on the same instance repeats the registration, yet only one
        // PhoneBroadCastReceiver may be registered.
        service.startCommand(0, 2);
        assertEquals(1, callerIdReceivers());

        // Destroying the service must unregister the receiver and leave none.
        service.destroy();
        assertEquals(0, callerIdReceivers());
    }

    private int callerIdReceivers() {
        int n = 0;
        // Counts every registered receiver that is a PhoneBroadCastReceiver. A count above one
        // means a duplicate registration.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof PhoneBroadCastReceiver) {
                n++;
            }
        }
        return n;
    }

    private boolean hasCallerIdReceiver() {
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof PhoneBroadCastReceiver) {
                return true;
            }
        }
        return false;
    }
}
