/*
 * Robolectric tests of login flows, from the launcher or the login screens built directly, against
 * a stub server started for each test: password login, SMS-code login, registration with its
 * countdown, saved-account paging, and being sent back to the login screen when the session ends.
 * Preferences are reset before and after every test, and the welcome and permission-alert flags
 * are set so they do not stand between the launcher and the login screen. Small helpers type into
 * fields and read them. failedLogin runs one attempt through the animation screen and returns the
 * toast. reloginScreen starts the app logged in and returns the login screen the app then opened,
 * carrying its reason.
 */
package com.garsavan.spapcard.ui.login;

import static com.garsavan.spapcard.TestApp.launchToLogin;
import static com.garsavan.spapcard.TestApp.opened;
import static com.garsavan.spapcard.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.service.CodeTimerService;
import com.garsavan.spapcard.ui.SplashActivity;
import com.garsavan.spapcard.ui.card.GuideMakeCardActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd.GuideSetNewPwdActivity;
import com.garsavan.spapcard.ui.login.register.RegisterActivity;
import com.garsavan.spapcard.ui.login.smslogin.SmsLoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.widget.xgallery.XGallery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Jobs 2-5 and 7 of the start: password login, SMS login, register, forced relogin, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static final String MOBILE = "13800001111";
    private StubServer server;

    @Before
    public void setUp() {
        // Reset before and after, so saved accounts and flags from one test never reach the next.
        TestApp.resetPrefs();
        server = TestApp.startServer();
        ConfigSP.setIsShowWelcome(false);
        ConfigSP.setMainPermissionAlert(true);
    }

    @After
    public void tearDown() {
        server.stop();
        TestApp.resetPrefs();
    }

    @Test
    public void passwordLoginSavesTheSessionAndTheAccount() {
        // The account is created on the stub server directly; only the login goes through the UI.
        TestApp.register(server, MOBILE, "abc123");
        LoginActivity login = launchToLogin();
        type(login, R.id.account_et, MOBILE);
        type(login, R.id.password_et, "abc123");
        // A successful login passes through LoginAnimationActivity and, for an account with no
        // card, ends on GuideMakeCardActivity.
        login.findViewById(R.id.login_btn).performClick();
        opened(LoginAnimationActivity.class);
        opened(GuideMakeCardActivity.class);

        assertTrue(UserSP.getInstance().isLogin());
        assertEquals(MOBILE, UserSP.getInstance().getMobile());
        // The first row of the local login table must carry the same uid as the stored session.
        assertEquals(UserSP.getInstance().getUserID(), (long) ManagerFactory.getInstance().getLoginDataManager().queryAll().get(0).getUid());

        // logged out, the login screen offers the account used before (and a blank page), with its password
        logOut();
        // After logging out, the launcher reaches the login screen again, which must show the
        // saved account and its password.
        login = launchToLogin();
        assertEquals(MOBILE, text(login, R.id.account_et));
        assertEquals("abc123", text(login, R.id.password_et));
        assertEquals(2, ((XGallery) login.findViewById(R.id.xGallery)).mViewPager.getAdapter().getCount());
    }

    @Test
    public void passwordLoginErrors() {
        TestApp.register(server, MOBILE, "abc123");
        LoginActivity login = launchToLogin();
        type(login, R.id.account_et, MOBILE);
        // With no password typed, a toast is expected and no activity may start.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(login.getString(R.string.please_input_new_pwd_by_login), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // The server's message is what the toast shows, as returned by failedLogin.
        assertEquals("用户名或密码错误", failedLogin(login, MOBILE, "wrong1"));
        // A disabled account gives no toast to compare. Instead, a dialog fragment tagged
        // "disable" must be present.
        server.disable(MOBILE);
        failedLogin(login, MOBILE, "abc123");
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag("disable"));
        assertEquals("账号不存在", failedLogin(login, "13900002222", "abc123"));
        assertFalse(UserSP.getInstance().isLogin());
    }

    @Test
    public void smsLoginOfAnAccountWithoutPasswordSetsTheFirstPassword() {
        // an account opened by a code login elsewhere, without a password (registerState 1)
        ApiFactory.getInstance().sendVerificationCode(MOBILE).blockingFirst();
        // lastCode returns the code the stub server last sent to that mobile.
        ApiFactory.getInstance().smsLogin(MOBILE, server.lastCode(MOBILE)).blockingFirst();

        launchToLogin().findViewById(R.id.authCodeLoginTv).performClick();
        SmsLoginActivity sms = opened(SmsLoginActivity.class);
        type(sms, R.id.phoneEt, MOBILE);
        sms.findViewById(R.id.getCodeTv).performClick();
        waitUntil(() -> sms.getString(R.string.sent).equals(ShadowToast.getTextOfLatestToast()));
        // Types a code that is surely wrong: "1111" if the real one is "0000", otherwise "0000".
        type(sms, R.id.smsCodeEt, "0000".equals(server.lastCode(MOBILE)) ? "1111" : "0000");
        sms.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        type(sms, R.id.smsCodeEt, server.lastCode(MOBILE));
        sms.findViewById(R.id.login_btn).performClick();
        // An account without a password is sent to set a first password after the code login. The
        // test then checks that the new password logs in and reaches the guide card screen.
        GuideSetNewPwdActivity guide = opened(GuideSetNewPwdActivity.class);
        type(guide, R.id.input_new_pwd_cet, "first1");
        type(guide, R.id.input_new_pwd_again_cet, "first1");
        guide.findViewById(R.id.confirm_btn).performClick();
        opened(LoginActivity.class);
        assertEquals(GuideMakeCardActivity.class, TestApp.logIn(MOBILE, "first1").getClass());
    }

    @Test
    public void registerSendsACodeRunsTheCountdownAndLogsIn() {
        // a code asked on the SMS screen for an unknown number offers 立即注册, which hands the number on
        launchToLogin().findViewById(R.id.authCodeLoginTv).performClick();
        SmsLoginActivity sms = opened(SmsLoginActivity.class);
        type(sms, R.id.phoneEt, MOBILE);
        sms.findViewById(R.id.getCodeTv).performClick();
        DialogFragment[] offer = new DialogFragment[1];
        // The lambda waits both for the fragment tagged "register" to exist and for its dialog to
        // be created, since findViewById on a null dialog would fail.
        waitUntil(() -> (offer[0] = (DialogFragment) sms.getSupportFragmentManager().findFragmentByTag("register")) != null
                && offer[0].getDialog() != null);
        offer[0].getDialog().findViewById(R.id.positive_tv).performClick();
        RegisterActivity register = opened(RegisterActivity.class);
        // The register screen must receive the number typed on the SMS screen.
        assertEquals(MOBILE, text(register, R.id.account_et));
        register.findViewById(R.id.getCodeTv).performClick();
        waitUntil(() -> server.lastCode(MOBILE) != null);
        // Robolectric only records started services. The test builds CodeTimerService from the
        // recorded Intent, runs its start command, and advances the main looper clock by two
        // seconds, so the countdown text and the disabled button can be checked.
        Intent timer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(CodeTimerService.class, timer).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(register, R.id.getCodeTv).endsWith("秒后发送"));
        assertFalse(register.findViewById(R.id.getCodeTv).isEnabled());

        type(register, R.id.smsCodeEt, server.lastCode(MOBILE));
        type(register, R.id.pwdEt, "abc123");
        register.findViewById(R.id.next_btn).performClick();
        opened(LoginAnimationActivity.class);
        opened(GuideMakeCardActivity.class);
        assertTrue(UserSP.getInstance().isLogin());

        // the same mobile cannot be registered again
        logOut();
        // A second registration of the same mobile must stop at the "account exists" toast.
        launchToLogin().findViewById(R.id.nowRegisterTv).performClick();
        RegisterActivity again = opened(RegisterActivity.class);
        type(again, R.id.account_et, MOBILE);
        again.findViewById(R.id.getCodeTv).performClick();
        waitUntil(() -> again.getString(R.string.register_account_exist_error).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registeringAnExistingAccountStartsNoCountdown() {
        TestApp.register(server, MOBILE, "abc123");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.account_et, MOBILE);
        // getNextStartedService removes one recorded start per call, so this drains every start
        // made before the click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // drops the services started before the click
        }

        register.findViewById(R.id.getCodeTv).performClick();
        waitUntil(() -> register.getString(R.string.register_account_exist_error).equals(ShadowToast.getTextOfLatestToast()));

        // No service started by the click may be CodeTimerService, and the button must stay
        // enabled.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            assertNotEquals(CodeTimerService.class.getName(), i.getComponent().getClassName());
        }
        assertTrue(register.findViewById(R.id.getCodeTv).isEnabled());
    }

    @Test
    public void smsLoginSendsTheCodeToTheNumberThatWasChecked() {
        String other = "13800002222";
        TestApp.register(server, MOBILE, "abc123");
        TestApp.register(server, other, "abc123");
        // Keeps the code sent to the second number at registration, so any later code sent there
        // would be detected.
        String otherCode = server.lastCode(other);
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        type(sms, R.id.phoneEt, MOBILE);
        sms.findViewById(R.id.getCodeTv).performClick();

        type(sms, R.id.phoneEt, other);
        // The earlier click leaves clicks turned off, so they are re-enabled before the login
        // button is tapped.
        TestApp.enableClicks();
        sms.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> sms.getString(R.string.sent).equals(ShadowToast.getTextOfLatestToast()));

        // The latest code for the second number is still the one from registration, so the send
        // after the number changed did not go to it.
        assertEquals(otherCode, server.lastCode(other));
    }

    @Test
    public void aTypedAccountNeitherOverwritesASavedOneNorSticksOnTheBlankPage() {
        TestApp.register(server, "13800138602", "xyz789");
        TestApp.register(server, "13800138603", "xyz789");
        List<UserFaceBean> accounts = new ArrayList<>();
        accounts.add(saved("13800138601", "abc123"));
        accounts.add(saved("13800138604", "abc456"));
        // Two saved accounts, with 13800138601 shown first. The gallery page after them is the one
        // typed into below.
        LoginSP.getInstance().setLoginAccounts(accounts);
        LoginSP.getInstance().setFirstAccount("13800138601");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        XGallery gallery = login.findViewById(R.id.xGallery);

        type(login, R.id.account_et, "13800138602");
        // Feeds the screen the server's binding data for the typed number, as its own lookup
        // would.
        login.loadHeadSucceed(ApiFactory.getInstance().checkBinding("13800138602").blockingFirst().getData());
        gallery.setSelection(1, false);
        // Swiping away and back to page 0 must show the saved 13800138601 again, not the
        // 13800138602 typed over it.
        gallery.setSelection(0, false);
        assertEquals("13800138601", text(login, R.id.account_et));

        // On page 2, two numbers are typed in turn. After swiping away and back, the page must
        // keep the last one, 13800138603.
        gallery.setSelection(2, false);
        type(login, R.id.account_et, "13800138602");
        login.loadHeadSucceed(ApiFactory.getInstance().checkBinding("13800138602").blockingFirst().getData());
        type(login, R.id.account_et, "13800138603");
        login.loadHeadSucceed(ApiFactory.getInstance().checkBinding("13800138603").blockingFirst().getData());
        gallery.setSelection(0, false);
        gallery.setSelection(2, false);
        assertEquals("13800138603", text(login, R.id.account_et));
    }

    @Test
    public void swipingThroughManySavedAccountsKeepsEachOne() {
        List<UserFaceBean> accounts = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Makes accounts 13800138700 to 13800138707, one per page.
            accounts.add(saved("1380013870" + i, "abc123"));
        }
        LoginSP.getInstance().setLoginAccounts(accounts);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        XGallery gallery = login.findViewById(R.id.xGallery);
        for (int page = 1; page <= 7; page++) {
            // The looper runs after each page change, so every swipe's posted work finishes before
            // the next.
            gallery.setSelection(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("13800138707", text(login, R.id.account_et));
        // Pages are looked up by a tag equal to their position. The selected page's first child
        // must be fully opaque.
        View selected = gallery.mViewPager.findViewWithTag(7);
        assertEquals(1F, ((ViewGroup) selected).getChildAt(0).getAlpha(), 0F);
    }

    @Test
    public void loginOnAnotherDeviceSendsThisOneToTheLoginScreenWithTheReason() {
        TestApp.register(server, MOBILE, "abc123");
        TestApp.logIn(MOBILE, "abc123");
        // Logs in again from a second device through the API, using a changed device id and model,
        // then restores both. The original device's session is now ended by the server.
        ConfigSP.setDeviceId("device-2");
        ShadowBuild.setModel("Other Phone");
        ApiFactory.getInstance().login(MOBILE, "abc123").blockingFirst();
        ConfigSP.setDeviceId("device-1");
        ShadowBuild.reset();

        DialogFragment tip = (DialogFragment) reloginScreen().getSupportFragmentManager().findFragmentByTag("loginTips");
        String text = ((TextView) tip.getDialog().findViewById(R.id.content_tv)).getText().toString();
        // The reason must name the login time as "yyyy-MM-dd HH:mm" and the other device's model.
        assertTrue(text, text.matches("您的账号于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d在Other Phone登录.*"));
        assertFalse(UserSP.getInstance().isLogin());
    }

    @Test
    public void expiredSessionShowsWhyOnTheLoginScreen() {
        TestApp.register(server, MOBILE, "abc123");
        TestApp.logIn(MOBILE, "abc123");
        // Changes the password to abc456, which ends the session with the "updatePwd" reason. The
        // next login uses the new password.
        ApiFactory.getInstance().modifyPWD("abc456", "abc123").blockingFirst();
        assertNotNull(reloginScreen().getSupportFragmentManager().findFragmentByTag("updatePwd"));

        TestApp.logIn(MOBILE, "abc456");
        server.disable(MOBILE);
        assertNotNull(reloginScreen().getSupportFragmentManager().findFragmentByTag("disable"));
        assertFalse(UserSP.getInstance().isLogin());
    }

    /** Starts the app logged in; the main screen's calls meet the ended session and the login screen opens. */
    private static LoginActivity reloginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        opened(MainActivity.class);
        // The app records two login starts, one without the reason and one with it. The screen is
        // built from the first and receives the second as a new Intent, and the looper is run so
        // the reason dialog appears.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, startedLogin(false)).setup();
        login.newIntent(startedLogin(true));
        shadowOf(Looper.getMainLooper()).idle();
        return login.get();
    }

    /**
     * Builds a saved account whose account and mobile are the same number, with an empty face and
     * the given password.
     */
    private static UserFaceBean saved(String mobile, String password) {
        UserFaceBean account = new UserFaceBean();
        account.account = mobile;
        account.mobile = mobile;
        account.face = "";
        account.setPassword(password);
        return account;
    }

    /**
     * Clears the session and blanks the token; saved accounts in LoginSP are left, so the login
     * screen can offer them.
     */
    private static void logOut() {
        UserSP.getInstance().clear();
        UserSP.getInstance().setToken("");
    }

    /** The login screen the app opened, with or without the server's reason ("token_data"). */
    private static Intent startedLogin(boolean withReason) {
        // TestApp.started picks the recorded start of LoginActivity that matches the predicate;
        // token_data being present marks the one with the reason.
        return TestApp.started(LoginActivity.class, i -> (i.getSerializableExtra("token_data") != null) == withReason);
    }

    /** Logs in with the login screen and returns the message shown, once the login screen is back. */
    private static String failedLogin(LoginActivity login, String account, String password) {
        type(login, R.id.account_et, account);
        type(login, R.id.password_et, password);
        // Old toasts are cleared, so a login that shows no message returns null instead of an
        // earlier toast.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle(); // clicks are debounced until the looper has run
        login.findViewById(R.id.login_btn).performClick();
        LoginAnimationActivity anim = opened(LoginAnimationActivity.class);
        waitUntil(anim::isFinishing);
        // Robolectric does not pass the animation screen's result back by itself, so the test
        // delivers it by hand once that screen is finishing, then runs the looper so the login
        // screen handles it.
        shadowOf(login).receiveResult(new Intent(login, LoginAnimationActivity.class),
                shadowOf(anim).getResultCode(), shadowOf(anim).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
