/*
 * Covers the settings screens: password change, bound-mobile change, account cancellation in a web
 * page, the general switches, about and logout. Each activity is driven with Robolectric, and the
 * results are checked on screen and through ApiFactory calls to the StubServer. Every test starts
 * logged in as a freshly registered user after preferences are reset. Screens the app opens are
 * picked up with TestApp.opened and TestApp.started, and verification codes are read back with
 * server.lastCode, so the code flows run without a phone.
 */
package com.garsavan.spapcard.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.manager.CardAndContactsManager;
import com.garsavan.spapcard.service.AppService;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.mine.browser.WebViewActivity;
import com.garsavan.spapcard.ui.mine.setting.about.AboutActivity;
import com.garsavan.spapcard.ui.mine.setting.accont.AccountAndSafeActivity;
import com.garsavan.spapcard.ui.mine.setting.accont.cancellation.CancellationH5Activity;
import com.garsavan.spapcard.ui.mine.setting.bind.BindMobileActivity;
import com.garsavan.spapcard.ui.mine.setting.bind.ChangeBindMobileActivity;
import com.garsavan.spapcard.ui.mine.setting.bind.MinePhoneVerificationActivity;
import com.garsavan.spapcard.ui.mine.setting.general.GeneralActivity;
import com.garsavan.spapcard.ui.mine.setting.modifypwd.ModifyPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/** Settings: account and security, general switches, about, logout; against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    /**
     * The registered number; its password starts as secret1, and one test changes it to secret2.
     */
    private static final String MOBILE = "13900000002";
    private StubServer server;

    @Before
    public void setUp() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "secret1");
        TestApp.logIn(MOBILE, "secret1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-arm
        server.stop();
    }

    @Test
    public void changePasswordNeedsTheOldOneAndTheNewOneLogsIn() {
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        // A wrong old password is refused with 原密码错误, and the same screen is used again for the
        // second try.
        fill(modify, "wrong1", "secret2");
        TestApp.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // With the right old password the app returns to LoginActivity; the old password then
        // fails to log in, the new one succeeds, and UserSP is logged in again.
        fill(modify, "secret1", "secret2");
        TestApp.opened(LoginActivity.class);
        assertFalse(ApiFactory.getInstance().login(MOBILE, "secret1").blockingFirst().isSuccess());
        assertTrue(TestApp.logIn(MOBILE, "secret2") != null);
        assertTrue(UserSP.getInstance().isLogin());
    }

    @Test
    public void resendingTheNewNumbersCodeSaysSentAndTheCodeStillBinds() {
        String newMobile = "13900000005";
        AccountAndSafeActivity account = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        account.findViewById(R.id.mofifyPhoneLl).performClick();
        TestApp.opened(ChangeBindMobileActivity.class).findViewById(R.id.change_phone_btn).performClick();
        // The code sent to the current number is read from the server and typed in, which opens
        // BindMobileActivity for the new number.
        typeCode(TestApp.opened(MinePhoneVerificationActivity.class), server.lastCode(MOBILE));
        BindMobileActivity bind = TestApp.opened(BindMobileActivity.class);
        ((EditText) bind.findViewById(R.id.input_mobile_cet)).setText(newMobile);
        bind.findViewById(R.id.mine_complete_btn).performClick();
        MinePhoneVerificationActivity newCode = TestApp.opened(MinePhoneVerificationActivity.class);
        newCode.findViewById(R.id.code_tv).performClick(); // 重新获取
        // Requesting the new number's code again must report 已发送; the code the server holds
        // afterwards is still accepted, leading back to AccountAndSafeActivity with the new number
        // bound.
        TestApp.waitUntil(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(newCode, server.lastCode(newMobile));
        TestApp.started(AccountAndSafeActivity.class, i -> true);
        assertEquals(newMobile, UserSP.getInstance().getUserInfo().getBinding().getMobile());
    }

    @Test
    public void changeBoundMobileWithCodesToTheOldAndTheNewNumber() {
        String newMobile = "13900000003";
        AccountAndSafeActivity account = Robolectric.buildActivity(AccountAndSafeActivity.class).setup().get();
        // Before any change, the screen shows the registered number as bound.
        assertEquals(MOBILE, ((TextView) account.findViewById(R.id.binded_mobile_tv)).getText().toString());
        account.findViewById(R.id.mofifyPhoneLl).performClick();
        ChangeBindMobileActivity change = TestApp.opened(ChangeBindMobileActivity.class);
        change.findViewById(R.id.change_phone_btn).performClick();
        MinePhoneVerificationActivity oldCode = TestApp.opened(MinePhoneVerificationActivity.class);
        typeCode(oldCode, server.lastCode(MOBILE));
        BindMobileActivity bind = TestApp.opened(BindMobileActivity.class);
        ((EditText) bind.findViewById(R.id.input_mobile_cet)).setText(newMobile);
        bind.findViewById(R.id.mine_complete_btn).performClick();
        MinePhoneVerificationActivity newCode = TestApp.opened(MinePhoneVerificationActivity.class);
        typeCode(newCode, server.lastCode(newMobile));

        // The intent that reopened AccountAndSafeActivity is taken from TestApp.started and built
        // into a controller, so the screen can later be paused and resumed.
        ActivityController<AccountAndSafeActivity> afterScreen = Robolectric.buildActivity(AccountAndSafeActivity.class,
                TestApp.started(AccountAndSafeActivity.class, i -> true)).setup();
        TextView shown = afterScreen.get().findViewById(R.id.binded_mobile_tv);
        assertEquals(newMobile, UserSP.getInstance().getUserInfo().getBinding().getMobile());
        assertEquals(newMobile, shown.getText().toString());

        // changed again from another client: the screen shows it when it comes back
        String third = "13900000004";
        // A change made from another client: a code for the current number, a code for third, then
        // bindMobile with the new number, its code, and the current number's code.
        ApiFactory.getInstance().getBindCheckCode().blockingFirst();
        ApiFactory.getInstance().getBindNewCheckCode(third).blockingFirst();
        ApiFactory.getInstance().bindMobile(third, server.lastCode(third), server.lastCode(newMobile)).blockingFirst();
        // Pausing and resuming must show third; logging in with third and the same password shows
        // the account itself moved.
        afterScreen.pause().resume();
        TestApp.waitUntil(() -> third.equals(shown.getText().toString()));
        assertTrue(ApiFactory.getInstance().login(third, "secret1").blockingFirst().isSuccess());
    }

    @Test
    public void cancelAccountInThePageThenBackLeadsToLogin() throws Exception {
        CancellationH5Activity page = Robolectric.buildActivity(CancellationH5Activity.class).setup().get();
        WebView web = page.getBridgeWebView();
        // The page URL must be the server root plus the cancellation path with system and platform
        // query parameters, exactly.
        assertEquals(server.root() + "h5/cancellation.html?system=android&platform=2", shadowOf(web).getLastLoadedUrl());

        // what the page's script does: submit with the token, then call the bridge's "back"
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.root() + "h5/cancellation/submit")
                .post(new FormBody.Builder().add("token", UserSP.getInstance().getToken()).build()).build()).execute()) {
            // The server reports success with "code":0 in the JSON body.
            assertTrue(r.body().string().contains("\"code\":0"));
        }
        // The page reaches the app through a JavaScript interface registered as SpapBridgeNative.
        // Its send method is called by reflection with a message for the back handler, as the page
        // would; setAccessible allows the call whatever the class's access.
        Object bridge = shadowOf(web).getJavascriptInterface("SpapBridgeNative");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, "{\"handlerName\":\"back\",\"data\":\"cancelled\",\"callbackId\":\"js_1\"}");

        // Back leads to LoginActivity, and the cancelled account's login now answers with the
        // UserDisable code.
        TestApp.opened(LoginActivity.class);
        assertEquals(ResponseState.UserDisable.getCode(), ApiFactory.getInstance().login(MOBILE, "secret1").blockingFirst().getCode());
    }

    @Test
    public void generalSwitchesStayAsSetAndDriveTheirJobs() {
        Application app = RuntimeEnvironment.getApplication();
        // Contacts and phone-state permissions are granted up front, so only the overlay
        // permission must be asked for; overlays start as not allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(false);
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class).setup().get();

        ((CompoundButton) general.findViewById(R.id.categorySwitchBtn)).setChecked(false);
        ((CompoundButton) general.findViewById(R.id.contactsSwitchBtn)).setChecked(true);
        ((CompoundButton) general.findViewById(R.id.callSwitchBtn)).setChecked(true);
        // Turning the call switch on shows a DialogFragment tagged call; its positive button
        // starts the overlay settings screen for a result.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hint = (DialogFragment) general.getSupportFragmentManager().findFragmentByTag("call");
        hint.getDialog().findViewById(R.id.positive_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent overlay = shadowOf(general).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // Overlays are then allowed and the result delivered, after which the last started service
        // must carry ACTION_REGISTER_CALL under action_key.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(general).receiveResult(overlay, Activity.RESULT_OK, null);

        assertEquals(AppService.ACTION_REGISTER_CALL, lastServiceAction(app));
        // The category switch being off is stored in SettingSp.
        assertFalse(SettingSp.getShowCategoryWhenAddCard());
        // A collected card (create type 2), with a time one second ahead and a number, passes
        // checkValied while the contacts switch is on, and fails once it is turned off.
        CardBean collected = new CardBean();
        collected.setCreateType(2);
        collected.setCreateTime(System.currentTimeMillis() + 1000);
        collected.setMobile(Collections.singletonList("13700000000"));
        assertTrue(CardAndContactsManager.getInstance().checkValied(collected));

        // A new GeneralActivity must read all three switches back as they were set.
        GeneralActivity again = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.categorySwitchBtn)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.contactsSwitchBtn)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.callSwitchBtn)).isChecked());
        ((CompoundButton) again.findViewById(R.id.contactsSwitchBtn)).setChecked(false);
        assertFalse(CardAndContactsManager.getInstance().checkValied(collected));
    }

    @Test
    public void aboutShowsTheVersionAndOpensAgreementAndPrivacy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());
        // Each row opens WebViewActivity on the server's agreement or privacy page; idling between
        // the clicks lets the first click's work finish.
        about.findViewById(R.id.agreementLl).performClick();
        WebViewActivity agreement = TestApp.opened(WebViewActivity.class);
        assertEquals(server.root() + "h5/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.privateLl).performClick();
        WebViewActivity privacy = TestApp.opened(WebViewActivity.class);
        assertEquals(server.root() + "h5/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logoutDropsTheSessionAndOpensLogin() {
        // The token is kept before logout; putting it back afterwards shows the server invalidated
        // it too, as getCardList answers with TokenInvalid.
        String token = UserSP.getInstance().getToken();
        MySettingActivity setting = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        setting.findViewById(R.id.exitLoginBtn).performClick();
        TestApp.opened(LoginActivity.class);
        assertFalse(UserSP.getInstance().isLogin());
        UserSP.getInstance().setToken(token);
        assertEquals(ResponseState.TokenInvalid.getCode(), ApiFactory.getInstance().getCardList().blockingFirst().getCode());
    }

    /**
     * Types the old password and the new one twice, idles so work queued by the text changes runs,
     * then submits with rightTv.
     */
    private static void fill(ModifyPasswordActivity modify, String oldPwd, String newPwd) {
        ((EditText) modify.findViewById(R.id.input_old_pwd_cet)).setText(oldPwd);
        ((EditText) modify.findViewById(R.id.input_new_pwd_cet)).setText(newPwd);
        ((EditText) modify.findViewById(R.id.input_new_pwd_again_cet)).setText(newPwd);
        shadowOf(Looper.getMainLooper()).idle();
        modify.findViewById(R.id.rightTv).performClick();
    }

    private static void typeCode(MinePhoneVerificationActivity screen, String code) {
        // A null code means the server sent none to that number, failing here rather than as a
        // wrong-code toast; the code goes into the second child of icv, an EditText.
        assertNotNull(code);
        ((EditText) ((ViewGroup) screen.findViewById(R.id.icv)).getChildAt(1)).setText(code);
    }

    /**
     * Drains all recorded started-service intents and returns the action_key extra of the last
     * one, or null if no service was started.
     */
    private static String lastServiceAction(Application app) {
        String action = null;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            action = i.getStringExtra("action_key");
        }
        return action;
    }
}
