/*
 * Drives the forgotten-password flow through Robolectric activities against a StubServer that each
 * test starts fresh, with the account registered under an old password. The helpers forgetPwd and
 * securityCheck walk from the login screen to ForgetPwdActivity and then SecurityCheckActivity.
 * From there, tests follow the phone-code path, follow the mailed-key path over plain HTTP, check
 * refusals, and check the resend countdown. Both reset tests end by calling ApiFactory directly:
 * the old password must come back with code 2102, and logging in with the new one must land on
 * GuideMakeCardActivity.
 */
package com.garsavan.spapcard.ui.login.forgetpwd;

import static com.garsavan.spapcard.TestApp.opened;
import static com.garsavan.spapcard.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.service.CodeTimerService;
import com.garsavan.spapcard.ui.card.GuideMakeCardActivity;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd.SetNewPwdActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.verification.EmailVerificationActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.verification.PhoneVerificationActivity;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 6: forgotten password, from the login screen, by mobile and by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdJobsTest {
    private static final String MOBILE = "13800001111";
    private StubServer server;

    @Before
    public void setUp() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        ConfigSP.setIsShowWelcome(false);
        // The old password registered here is the one both reset tests later expect the server to
        // refuse.
        TestApp.register(server, MOBILE, "old123");
    }

    @After
    public void tearDown() {
        // Prefs are reset after the test as well as before it, so values written by these screens
        // do not remain for whatever runs next.
        server.stop();
        TestApp.resetPrefs();
    }

    @Test
    public void resetByMobileReplacesThePassword() {
        SecurityCheckActivity check = securityCheck(MOBILE);
        type(check, R.id.input_num_cet, MOBILE);
        check.findViewById(R.id.next_btn).performClick();
        PhoneVerificationActivity verify = opened(PhoneVerificationActivity.class);
        // The code field is taken as the second child of the icv group and cast to EditText, so
        // this line depends on that group's child order.
        EditText code = (EditText) ((ViewGroup) verify.findViewById(R.id.icv)).getChildAt(1);
        // Picks a code that cannot match: if the server's last code is "0000" it types "1111",
        // otherwise "0000".
        code.setText("0000".equals(server.lastCode(MOBILE)) ? "1111" : "0000");
        // The rejection toast must appear before the real code is typed, so the two entries are
        // judged one after the other.
        waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(server.lastCode(MOBILE));
        SetNewPwdActivity newPwd = opened(SetNewPwdActivity.class);
        type(newPwd, R.id.input_new_pwd_cet, "new123");
        type(newPwd, R.id.input_new_pwd_again_cet, "new123");
        newPwd.findViewById(R.id.confirm_btn).performClick();
        opened(LoginActivity.class);
        // Beyond opening the login screen, the intent that started it must carry a non-null
        // "token_data" extra.
        TestApp.started(LoginActivity.class, i -> i.getSerializableExtra("token_data") != null);

        // Goes straight to the API rather than the UI, so the check of the old password does not
        // depend on any screen state.
        assertEquals(2102, ApiFactory.getInstance().login(MOBILE, "old123").blockingFirst().getCode());
        assertEquals(GuideMakeCardActivity.class, TestApp.logIn(MOBILE, "new123").getClass());
    }

    @Test
    public void resetByEmailMailsTheBoundAddressOnlyALinkThatReplacesThePassword() throws IOException {
        server.bindEmail(MOBILE, "li@example.com");
        SecurityCheckActivity check = securityCheck(MOBILE);
        // An address other than the bound one must produce the "error" fragment instead of moving
        // on.
        type(check, R.id.input_num_cet, "other@example.com");
        check.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> check.getSupportFragmentManager().findFragmentByTag("error") != null);

        type(check, R.id.input_num_cet, "li@example.com");
        check.findViewById(R.id.next_btn).performClick();
        opened(EmailVerificationActivity.class);
        // For an e-mail account, the server's last code is the key that the mailed link carries.
        String key = server.lastCode("li@example.com");
        // A GET of the reset page with that key must return a page containing "重置密码".
        assertTrue(http(server.root() + "h5/reset.html?key=" + key, null).contains("重置密码"));
        // Posts matching pwd and repeatPwd with the key, and the JSON reply must contain "code":0.
        // The form string is sent as given, so the values must already be URL-safe.
        assertTrue(http(server.root() + "h5/reset", "key=" + key + "&pwd=new123&repeatPwd=new123").contains("\"code\":0"));

        assertEquals(2102, ApiFactory.getInstance().login(MOBILE, "old123").blockingFirst().getCode());
        assertEquals(GuideMakeCardActivity.class, TestApp.logIn(MOBILE, "new123").getClass());
    }

    @Test
    public void unknownAccountAndOtherMobileAreRefused() {
        ForgetPwdActivity forget = forgetPwd();
        type(forget, R.id.spap_account_cet, "13900002222");
        forget.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));

        SecurityCheckActivity check = securityCheck(MOBILE);
        type(check, R.id.input_num_cet, "13900002222");
        check.findViewById(R.id.next_btn).performClick();
        waitUntil(() -> check.getSupportFragmentManager().findFragmentByTag("error") != null);
        // A null last code shows the server sent nothing to the refused number.
        assertNull(server.lastCode("13900002222"));
    }

    @Test
    public void aCountdownThatEndsWhileThePhoneScreenIsPausedLetsItSendAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the phone screen directly, skipping the earlier steps, with a "data" bundle
        // holding mobile, key and isSend=true.
        Bundle data = new Bundle();
        data.putString("mobile", MOBILE);
        data.putString("key", "abcdef");
        data.putBoolean("isSend", true);
        ActivityController<PhoneVerificationActivity> screen = Robolectric.buildActivity(PhoneVerificationActivity.class,
                new Intent(app, PhoneVerificationActivity.class).putExtra("data", data)).setup();
        // Robolectric records started services without running them, so the CodeTimerService
        // intent the screen started is taken from the shadow and started by hand once.
        Robolectric.buildService(CodeTimerService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // After one second of main-looper time the countdown is running and the send label is
        // disabled.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView send = screen.get().findViewById(R.id.code_tv);
        assertFalse(send.isEnabled());

        screen.pause();
        // 61 seconds pass while the screen is paused, so the countdown finishes with the screen
        // not resumed. On resume the label must be enabled again and read "重新发送".
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        screen.resume();

        assertTrue(send.isEnabled());
        assertEquals("重新发送", send.getText().toString());
    }

    private static ForgetPwdActivity forgetPwd() {
        TestApp.launchToLogin().findViewById(R.id.forgetPwdTv).performClick();
        return opened(ForgetPwdActivity.class);
    }

    /**
     * Types the account on the forget screen, presses next, and returns the security-check screen
     * that opens.
     */
    private static SecurityCheckActivity securityCheck(String account) {
        ForgetPwdActivity forget = forgetPwd();
        type(forget, R.id.spap_account_cet, account);
        forget.findViewById(R.id.next_btn).performClick();
        return opened(SecurityCheckActivity.class);
    }

    /** What the user's browser does with the mailed link: opens it (GET), or posts the form when given. */
    private static String http(String url, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // setDoOutput makes HttpURLConnection send a POST with the form as a UTF-8 body. With a
        // null form the request stays a GET.
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException for an HTTP error status, so a failed request ends the
        // test with an exception instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Sets the text directly, with no key events, and throws ClassCastException if the id is not
     * an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
