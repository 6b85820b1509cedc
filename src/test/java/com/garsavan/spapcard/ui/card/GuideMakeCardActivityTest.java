/*
 * Robolectric tests of the guide screen that a freshly registered account without a card lands on,
 * run against a stub server started for each test. Setup registers and logs in through TestApp
 * helpers and keeps the screen the login reached; teardown drains the main looper before stopping
 * the server. The first test fills the form, taps the guide button, and then checks the started
 * screen, the stored user flag and the card list read back from the server. The other two count
 * showing dialogs before and after loading-spinner calls.
 */
package com.garsavan.spapcard.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuideMakeCardActivityTest {
    private static final String MOBILE = "13912345678";
    private StubServer server;
    private Activity guide;

    @Before
    public void logInWithoutCard() {
        // Order matters: the server must run before register, and the account must exist before
        // logIn, whose returned screen is cast to GuideMakeCardActivity in the first test.
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "abc12345");
        guide = TestApp.logIn(MOBILE, "abc12345");
    }

    @After
    public void stopServer() {
        // Runs tasks still posted on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void guideButtonCreatesTheFirstOwnCardAndOpensMain() {
        // Precondition: a new account has no card yet.
        assertFalse(UserSP.getInstance().getCardExist());
        GuideMakeCardActivity activity = (GuideMakeCardActivity) guide;
        ((EditText) activity.findViewById(R.id.name_et)).setText("张三");
        ((EditText) activity.findViewById(R.id.job_et)).setText("经理");
        ((EditText) activity.findViewById(R.id.company_et)).setText("星河科技");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("138 0000 1111");

        // The button's work finishes asynchronously, so the test polls for the next activity start
        // instead of reading it once.
        activity.findViewById(R.id.guideBtn).performClick();
        // A one-element array lets the lambda hand the polled Intent out, because lambdas can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        TestApp.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent next = started[0];

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(UserSP.getInstance().getCardExist());
        // The card is read back from the server with a blocking call. The phone typed as "138 0000
        // 1111" must come back as "13800001111", with the spaces removed.
        List<CardBean> cards = ApiFactory.getInstance().getCardList().blockingFirst().getData().getCards();
        assertEquals(1, cards.size());
        assertEquals("张三", cards.get(0).getName());
        assertEquals("星河科技", cards.get(0).getCompany());
        assertEquals("13800001111", cards.get(0).getMobile().get(0));
        assertTrue(cards.get(0).isMy());
        assertEquals(1, cards.get(0).getIsDefault());
    }

    @Test
    public void oneHideLoadingClosesTheSpinnerAfterTwoShowLoadings() {
        BaseActivity<?> activity = (BaseActivity<?>) guide;
        // Takes a baseline, because dialogs from earlier steps stay in ShadowDialog's record.
        int before = dialogsShowing();

        // Two shows followed by one hide must leave the count at the baseline, so a second show
        // must not leave an extra spinner needing a second hide.
        activity.showLoading();
        activity.showLoading();
        activity.hideLoading();

        assertEquals(before, dialogsShowing());
    }

    @Test
    public void aSpinnerStillShowingWhenTheScreenFinishesIsClosedAtDestroy() {
        int before = dialogsShowing();
        // Builds a second guide screen directly, with no login, which setup() takes through
        // create, start and resume.
        ActivityController<GuideMakeCardActivity> screen = Robolectric.buildActivity(GuideMakeCardActivity.class).setup();

        screen.get().showLoading();
        // The screen is finished while its spinner shows, then driven through pause, stop and
        // destroy; the count must return to the baseline.
        screen.get().finish();
        screen.pause().stop().destroy();

        assertEquals(before, dialogsShowing());
    }

    /**
     * ShadowDialog's list can hold dialogs that were already dismissed, so each one is checked
     * with isShowing.
     */
    private static int dialogsShowing() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                n++;
            }
        }
        return n;
    }
}
