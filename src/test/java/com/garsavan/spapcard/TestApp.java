package com.garsavan.spapcard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.SplashActivity;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.login.LoginAnimationActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.StubServer;

/**
 * Test support: the replacement server in-process, an account logged in through the app's own login path,
 * and waiting for what the app's network calls answer on other threads.
 */
public final class TestApp {

    /** Activity starts read from Robolectric but not yet asked for by started(), oldest first, and their application. */
    private static final List<Intent> starts = new ArrayList<>();
    private static android.app.Application startsOf;

    private TestApp() {
    }

    /** Starts the replacement server on a free port of 127.0.0.1 and points the app at it. */
    public static StubServer startServer() {
        enableClicks();
        forgetScreens();
        StubServer server = StubServer.start(0);
        AppManager.setServerRoot(server.root());
        ConfigSP.setDeviceId("device-1");
        return server;
    }

    /**
     * ButterKnife ignores clicks until a task it posted after the last click has run; a test that ended before
     * that task would leave every click of the next test ignored.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric never destroys the earlier tests' screens: they stay registered on EventBus's default bus (and
     * answer this test's events with their own reloads) and on the app's ActivityManager stack. Starts a new bus
     * and an empty stack, as a new process would.
     */
    private static void forgetScreens() {
        ActivityManager.getInstance().finishAllActivity();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Empties the app's preferences as on a new install. ConfigSP, UserSP and LoginSP keep the preferences of
     * the first test's application in statics, so without this one test's flags and login reach the next.
     */
    public static void resetPrefs() {
        ConfigSP.clear();
        LoginSP.getInstance().clear();
        UserSP.getInstance().clear();
        UserSP.getInstance().setToken("");
    }

    /**
     * Waits until the app starts an activity of that class whose intent passes the test, and returns that intent
     * (the latest such). Other starts stay for later calls.
     */
    public static Intent started(Class<? extends Activity> cls, Predicate<Intent> test) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            if (startsOf != RuntimeEnvironment.getApplication()) {
                startsOf = RuntimeEnvironment.getApplication();
                starts.clear();
            }
            List<Intent> drained = new ArrayList<>();
            for (Intent i; (i = shadowOf(startsOf).getNextStartedActivity()) != null; ) {
                drained.add(0, i);
            }
            starts.addAll(drained);
            for (int k = starts.size() - 1; k >= 0 && found[0] == null; k--) {
                Intent i = starts.get(k);
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName()) && test.test(i)) {
                    found[0] = starts.remove(k);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits until the app starts an activity of that class, and starts it as Android would. */
    public static <T extends Activity> T opened(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls, i -> true)).setup().get();
    }

    /**
     * Starts the app from its splash, logged out, and returns the login screen once the server has answered its
     * session check (the login screen is started again with the reason, "token_data").
     */
    public static LoginActivity launchToLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = opened(LoginActivity.class);
        started(LoginActivity.class, i -> i.getSerializableExtra("token_data") != null);
        return login;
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
        waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
    }

    /**
     * Empties the local cards and their sync time: the database manager and SpUtils keep the first test's
     * application in statics, so without this the last test's cards and high-water mark reach the next.
     */
    public static void clearLocalCards() {
        TimeStampSp.saveCardSummaryTime(0);
        ManagerFactory.getInstance().getCardManager().deleteAll();
        ManagerFactory.getInstance().getCardChangeFlagManager().deleteAll();
    }

    /** clearLocalCards, and the logged-in user's notices, card-to-contact links and General settings. */
    public static void clearLocalData() {
        clearLocalCards();
        TimeStampSp.setNoticeTime(0);
        ManagerFactory.getInstance().getVerifyManager().deleteAll();
        ManagerFactory.getInstance().getVerifyCardManager().deleteAll();
        ManagerFactory.getInstance().getCardRelatedManager().deleteAll();
        SettingSp.setSaveCardToContacts(0);
        SettingSp.setShowNameWhenCalling(false);
    }

    /** True when the view, or one inside it, shows that text. */
    public static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Names on the collected cards the logged-in user holds on the server. */
    public static List<String> heldCardNames() {
        List<String> names = new ArrayList<>();
        for (CardBean c : ApiFactory.getInstance().getCardSummarys(0L).blockingFirst().getData().getCards()) {
            if (!c.isMy()) {
                names.add(c.getName());
            }
        }
        return names;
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
