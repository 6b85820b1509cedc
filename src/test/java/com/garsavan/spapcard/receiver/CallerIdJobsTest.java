/*
 * Tests the caller ID feature end to end against the stub server. A user registers, creates an own
 * card and a collected card, and logs in again so the collected card is synced to the local
 * database. The call listener is then turned on, either through the settings switch and its
 * confirm dialog or by starting `AppService` directly. Ringing phone-state broadcasts should show
 * a floating window with the caller's card, and an idle broadcast should remove it. The remaining
 * tests check dragging of that window and how `StringUtil.matchPhone` compares numbers.
 */
package com.garsavan.spapcard.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.service.AppService;
import com.garsavan.spapcard.ui.mine.setting.general.GeneralActivity;
import com.garsavan.spapcard.utils.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CallerIdJobsTest {
    private static final String A = "13900000001", PWD = "secret1";
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Picks the floating card out of the window manager's views by whether it contains `fNameTv`;
     * returns null when no such view is shown.
     */
    private static View callingFloat(ShadowWindowManagerImpl windows) {
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.fNameTv) != null) {
                return v;
            }
        }
        return null;
    }

    /** A logs in with an own card and a collected card of 王五 (13700001111, 远山) on the device. */
    private void logInWithACollectedCard(Application app) {
        // Grants the phone-state permission and overlay drawing up front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        TestApp.register(server, A, PWD);
        TestApp.logIn(A, PWD);
        // Local data is cleared before the cards are created, so the card later found locally must
        // have come from the sync on the second login.
        TestApp.clearLocalData();
        ApiFactory.getInstance().createCard(1, "张三", "", "经理", Collections.singletonList(A), "", "", "", "星河科技", "",
                "", "", 0).blockingFirst();
        long cid = ApiFactory.getInstance().createCard(2, "王五", "", "总监", Collections.singletonList("13700001111"), "",
                "", "", "远山", "", "", "", 0).blockingFirst().getData().getCid();
        TestApp.logIn(A, PWD);
        // Waits until the collected card's cid is in the local card table.
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getCardManager().query(cid) != null);
    }

    private static void call(Application app, String state, String number) {
        // Sends the same broadcast the system sends on a phone-state change, with the state and
        // incoming number as extras.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    @Test
    public void incomingCallFromACollectedCardShowsItInTheFloatingWindow() {
        Application app = RuntimeEnvironment.getApplication();
        logInWithACollectedCard(app);

        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        // Turning the switch on shows a dialog fragment tagged "call", and clicking its positive
        // button starts the service.
        general.findViewById(R.id.callSwitchBtn).performClick();
        TestApp.waitUntil(() -> general.getSupportFragmentManager().findFragmentByTag("call") != null);
        DialogFragment hint = (DialogFragment) general.getSupportFragmentManager().findFragmentByTag("call");
        TestApp.waitUntil(() -> hint.getView() != null);
        hint.getView().findViewById(R.id.positive_tv).performClick();
        Intent register = null;
        // Picks the started-service intent whose action extra is the register-call action; if
        // there are several, the last one wins.
        for (Intent i : shadowOf(app).getAllStartedServices()) {
            if (AppService.ACTION_REGISTER_CALL.equals(i.getStringExtra("action_key"))) {
                register = i;
            }
        }
        // Robolectric records started services but does not run them, so the service is built and
        // sent the intent by hand.
        Robolectric.buildService(AppService.class, register).create().startCommand(0, 1);

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The spaced, +86-prefixed number must match the stored 13700001111.
        call(app, TelephonyManager.EXTRA_STATE_RINGING, "+86 137 0000 1111");
        TestApp.waitUntil(() -> callingFloat(windows) != null);
        assertTrue(TestApp.hasText(callingFloat(windows), "王五"));
        assertTrue(TestApp.hasText(callingFloat(windows), "远山"));

        call(app, TelephonyManager.EXTRA_STATE_IDLE, null);
        TestApp.waitUntil(() -> callingFloat(windows) == null);
    }

    @Test
    public void draggingTheFloatingCardMovesItByTheFingerFromWhereItWas() {
        Application app = RuntimeEnvironment.getApplication();
        logInWithACollectedCard(app);
        // This test skips the settings switch, so caller names are turned on directly.
        SettingSp.setShowNameWhenCalling(true);
        Robolectric.buildService(AppService.class, new Intent(app, AppService.class)
                .putExtra("action_key", AppService.ACTION_REGISTER_CALL)).create().startCommand(0, 1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        call(app, TelephonyManager.EXTRA_STATE_RINGING, "13700001111");
        TestApp.waitUntil(() -> callingFloat(windows) != null);
        View card = callingFloat(windows);
        // The card was added through the window manager, so its layout params are
        // `WindowManager.LayoutParams`, with its screen position in x and y.
        WindowManager.LayoutParams start = (WindowManager.LayoutParams) card.getLayoutParams();
        int x0 = start.x;
        int y0 = start.y;

        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 310, 430, 0));
        WindowManager.LayoutParams moved = (WindowManager.LayoutParams) card.getLayoutParams();
        // The finger moves from (300,400) to (310,430), so the window moves by +10 and +30.
        assertEquals(x0 + 10, moved.x);
        assertEquals(y0 + 30, moved.y);

        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 310, 430, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, 100, 100, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, 105, 90, 0));
        WindowManager.LayoutParams again = (WindowManager.LayoutParams) card.getLayoutParams();
        // The second drag goes from (100,100) to (105,90), so its +5 and -10 add to the first
        // drag: x0+10+5 = x0+15 and y0+30-10 = y0+20.
        assertEquals(x0 + 15, again.x);
        assertEquals(y0 + 20, again.y);
    }

    @Test
    public void callerNumbersMatchByDigitsWithoutTheCountryCode() {
        List<String> mobiles = Arrays.asList("138 0000 1111", "+86-139-0000-2222");
        // Spaces and dashes are ignored when comparing digits, and a leading 86 on the incoming
        // number still matches.
        assertTrue(StringUtil.matchPhone(mobiles, null, "13800001111"));
        assertTrue(StringUtil.matchPhone(mobiles, null, "8613900002222"));
        // With no mobiles given, the landline argument is compared on its own.
        assertTrue(StringUtil.matchPhone(null, "010-1234 5678", "01012345678"));
        assertFalse(StringUtil.matchPhone(mobiles, "010-12345678", "13800001112"));
        // An empty incoming number matches nothing, even against an empty landline.
        assertFalse(StringUtil.matchPhone(mobiles, "", ""));
    }
}
