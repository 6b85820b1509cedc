/*
 * Tests MyVcardListActivity, which shows the user's own cards as a stack, and the QR code screen
 * reached from the card folder, on a StubServer. Setup registers and logs in one user, clears
 * local cards, then creates two own cards through the API: 主卡 then 副卡. Checks compare the stack
 * with the server's getCardList and, in one test, with the local store read through
 * ManagerFactory.
 */
package com.garsavan.spapcard.ui.mine.mycard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.main.fragment.CardFloderFragment;
import com.garsavan.spapcard.ui.mine.personal.qrcode.QRCodeActivity;
import com.garsavan.spapcard.widget.MyCardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** My cards (list, set default, delete) and my QR code, from the card folder's own-card view. */
@RunWith(RobolectricTestRunner.class)
public class MyVcardListJobsTest {
    private static final String MOBILE = "13800138123";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void logInWithTwoOwnCards() {
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        TestApp.clearLocalCards();
        for (String name : new String[]{"主卡", "副卡"}) {
            // Both cards are type 1 with the same mobile and are created in this order; the QR
            // test expects the first, 主卡, as default.
            ApiFactory.getInstance().createCard(1, name, "", "", Arrays.asList("13900000001"), "", "", "", "", "",
                    null, "0", 0L).blockingFirst();
        }
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void myCardsSetsAnotherCardAsDefaultAndDeletesOne() {
        MyVcardListActivity list = Robolectric.buildActivity(MyVcardListActivity.class).setup().get();
        ViewGroup stack = list.findViewById(R.id.stack_view_main);
        // The stack shows both cards; index 0 is 主卡 and index 1 is 副卡, as the set-default check
        // below relies on.
        TestApp.waitUntil(() -> stack.getChildCount() == 2);

        stack.getChildAt(1).findViewById(R.id.set_default_cb).performClick();
        // Ticking set_default_cb on the second card must make 副卡 the server's default.
        TestApp.waitUntil(() -> "副卡".equals(remoteDefault()));

        // Deleting goes through the card's menu popup and a 确定 confirm dialog; both the stack and
        // the server must end with one card.
        stack.getChildAt(0).findViewById(R.id.cardMenuIv).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_tv).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestApp.waitUntil(() -> stack.getChildCount() == 1 && remoteNames().size() == 1);
        assertEquals(1, remoteNames().size());
    }

    @Test
    public void myCardsKnownOnlyToTheServerAreShownAndTheScreenStays() {
        MyVcardListActivity list = Robolectric.buildActivity(MyVcardListActivity.class).setup().get();
        ViewGroup stack = list.findViewById(R.id.stack_view_main);
        TestApp.waitUntil(() -> stack.getChildCount() == 2);
        // With cards created only through the API, the screen must list both and stay open.
        assertFalse(list.isFinishing());
    }

    @Test
    public void aRefusedSetDefaultLeavesTheDevicesDefaultAlone() {
        MyVcardListActivity list = Robolectric.buildActivity(MyVcardListActivity.class).setup().get();
        ViewGroup stack = list.findViewById(R.id.stack_view_main);
        TestApp.waitUntil(() -> stack.getChildCount() == 2);
        // The local record of 副卡 is found by name for its cid; if none matches, second stays null
        // and getCid throws, failing the test.
        CardBean second = null;
        for (CardBean c : ManagerFactory.getInstance().getCardManager().queryMyCardRx().toBlocking().first()) {
            if ("副卡".equals(c.getName())) {
                second = c;
            }
        }
        ApiFactory.getInstance().deleteCard(String.valueOf(second.getCid())).blockingFirst(); // deleted on another device
        // With the card gone on the server, setting it as default is refused.
        stack.getChildAt(1).findViewById(R.id.set_default_cb).performClick();
        // Waits a fixed two seconds, since a refusal gives no visible change to wait for;
        // afterwards exactly one local own card must still be flagged default.
        long until = System.currentTimeMillis() + 2000;
        TestApp.waitUntil(() -> System.currentTimeMillis() > until);
        int defaults = 0;
        for (CardBean c : ManagerFactory.getInstance().getCardManager().queryMyCardRx().toBlocking().first()) {
            defaults += c.getIsDefault() == 1 ? 1 : 0;
        }
        assertEquals(1, defaults);
    }

    @Test
    public void qrButtonOfTheFolderShowsTheDefaultCardsQrImageFromTheServer() {
        // Logs in again to reach the folder; its own-card view's qrcode_tv opens QRCodeActivity,
        // which must load a bitmap and show the default card's name, 主卡.
        MainActivity main = (MainActivity) TestApp.logIn(MOBILE, PWD);
        CardFloderFragment folder = (CardFloderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardFloderFragment).findFirst().get();
        MyCardView mine = folder.getView().findViewById(R.id.mycardview);
        TestApp.waitUntil(() -> mine.getCardBean() != null);
        mine.findViewById(R.id.qrcode_tv).performClick();

        QRCodeActivity qr = TestApp.opened(QRCodeActivity.class);
        ImageView image = qr.findViewById(R.id.my_qr_code_iv);
        TestApp.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals("主卡", ((TextView) qr.findViewById(R.id.username_tv)).getText().toString());
    }

    /**
     * Name of the first server card flagged default, or null if none; the caller compares with
     * equals, so null just keeps the wait going.
     */
    private String remoteDefault() {
        for (CardBean c : ApiFactory.getInstance().getCardList().blockingFirst().getData().getCards()) {
            if (c.getIsDefault() == 1) {
                return c.getName();
            }
        }
        return null;
    }

    /**
     * Names of all cards on the server's list for the logged-in user.
     */
    private List<String> remoteNames() {
        List<String> names = new ArrayList<>();
        for (CardBean c : ApiFactory.getInstance().getCardList().blockingFirst().getData().getCards()) {
            names.add(c.getName());
        }
        return names;
    }

    /**
     * Clicks every TextView whose text matches exactly, searching the whole tree but not the
     * children of a match.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
