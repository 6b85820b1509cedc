/*
 * Tests a countdown service that is started with a "flag" and a "mobile" number inside a "data"
 * bundle, and that broadcasts flag + "_stop" when that flag's countdown ends. The tests advance
 * Robolectric's main looper clock to step through the countdown. The first test drives the
 * countdown through the register screen and a StubServer. The others start the service directly
 * and record the stop broadcasts in the shared stops list. startRecording must run before start,
 * because it registers the receiver that fills stops and also builds the service controller.
 */
package com.garsavan.spapcard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.ui.login.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CodeTimerServiceTest {
    /**
     * Used both as the "flag" extra and as the prefix of the stop action that the receiver listens
     * for.
     */
    private static final String LOGIN = "PhoneVerificationActivity.class";
    private static final String BIND = "MinePhoneVerificationActivity.class";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stop actions in the order they arrive, for example [LOGIN_stop] after one finished
     * countdown. It is filled only by the receiver that startRecording registers.
     */
    private final List<String> stops = new ArrayList<>();

    @Test
    public void registerScreenCountsDownAndEnablesSendAgainAfter60Seconds() {
        // The send-code click needs a server to answer it, and the finally block stops the server
        // even when an assertion fails.
        StubServer server = TestApp.startServer();
        try {
            RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.account_et)).setText("13800138037");
            TextView send = screen.findViewById(R.id.getCodeTv);
            send.performClick();
            // The latest toast turns into the sent string only after the code request has
            // succeeded, so the service start that follows has been requested by then.
            TestApp.waitUntil(() -> app.getString(R.string.sent).equals(ShadowToast.getTextOfLatestToast()));
            // Robolectric records a started service without running it, so the test takes the
            // recorded intent and creates and starts the service itself.
            Robolectric.buildService(CodeTimerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

            // One second into a 60-second countdown leaves 59, so the button is disabled and shows
            // "59秒后发送".
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(send.isEnabled());
            assertEquals("59秒后发送", send.getText().toString());
            // This brings the total to 61 seconds, past the end of the countdown, so the button is
            // enabled again with "重新发送".
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertTrue(send.isEnabled());
            assertEquals("重新发送", send.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRunningFlagIsNotRestartedAndOtherFlagsCountOnTheirOwn() {
        ServiceController<CodeTimerService> service = startRecording(LOGIN, BIND);
        // Trace: LOGIN starts at 0 s. The same flag and number sent again at 30 s must not restart
        // it, so LOGIN ends at 60 s. BIND starts at 30 s and ends at 90 s.
        start(service, LOGIN, "13800000001");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        start(service, LOGIN, "13800000001");
        start(service, BIND, "13800000002");

        // At 61 s only LOGIN has finished. If the second LOGIN start had restarted it, LOGIN would
        // end at 90 s and the list would still be empty here.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertEquals(List.of(LOGIN + "_stop"), stops);
        // At 91 s BIND's countdown, started at 30 s, has also ended.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(List.of(LOGIN + "_stop", BIND + "_stop"), stops);
    }

    @Test
    public void anotherNumberOnTheSameScreenStartsTheCountdownOver() {
        ServiceController<CodeTimerService> service = startRecording(LOGIN);
        start(service, LOGIN, "13800000001");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // A different number for the same flag at 30 s restarts the countdown, which now ends at
        // 90 s instead of 60 s.
        start(service, LOGIN, "13800000002");

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // At 61 s no stop has been sent, so the first countdown ended without broadcasting.
        assertTrue(stops.isEmpty());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // At 91 s exactly one stop has arrived, so the replaced countdown never adds a second one.
        assertEquals(List.of(LOGIN + "_stop"), stops);
    }

    @Test
    public void theServiceStopsOnlyAfterTheLastCountdown() {
        ServiceController<CodeTimerService> service = startRecording(LOGIN, BIND);
        start(service, LOGIN, "13800000001");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        start(service, BIND, "13800000002");

        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        // At 61 s LOGIN is done but BIND still runs until 90 s, so the service must not have
        // stopped itself yet.
        assertNull(shadowOf(app).getNextStoppedService());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // At 91 s the last countdown is over and a stopped service has been recorded.
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    /**
     * Registers one receiver for all given flags and returns a created but not yet started
     * service, so each start call supplies its own intent.
     */
    private ServiceController<CodeTimerService> startRecording(String... flags) {
        IntentFilter filter = new IntentFilter();
        for (String flag : flags) {
            filter.addAction(flag + "_stop");
        }
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stops.add(intent.getAction());
            }
        }, filter);
        return Robolectric.buildService(CodeTimerService.class).create();
    }

    private static void start(ServiceController<CodeTimerService> service, String flag, String mobile) {
        Bundle data = new Bundle();
        data.putString("flag", flag);
        data.putString("mobile", mobile);
        // Every call passes start id 1. The extras use the keys "data", "flag" and "mobile".
        service.withIntent(new Intent().putExtra("data", data)).startCommand(0, 1);
    }
}
