package com.garsavan.spapcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.ui.login.LoginAnimationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: the replacement server in-process, an account logged in through the app's own login path,
 * and waiting for what the app's network calls answer on other threads.
 */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the replacement server on a free port of 127.0.0.1 and points the app at it. */
    public static StubServer startServer() {
        StubServer server = StubServer.start(0);
        AppManager.setServerRoot(server.root());
        ConfigSP.setDeviceId("device-1");
        return server;
    }

    /** Opens an account on the server, with the calls the register screen makes. */
    public static void register(StubServer server, String mobile, String password) {
        ApiFactory.getInstance().sendVerificationCode(mobile).blockingFirst();
        ApiFactory.getInstance().registerByMobile(mobile, password, server.lastCode(mobile)).blockingFirst();
    }

    /**
     * Logs in the way the login screen hands over (LoginAnimationActivity and its presenter), and returns
     * the screen that the login opens (the main screen, or the first-own-card guide).
     */
    public static Activity logIn(String account, String password) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putString("pwd", password);
        bundle.putInt("type", -1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginAnimationActivity.class).putExtra("data", bundle);
        Activity login = Robolectric.buildActivity(LoginAnimationActivity.class, intent).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
