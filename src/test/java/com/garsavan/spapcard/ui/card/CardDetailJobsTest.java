/*
 * Each test registers its users through userWithCard, which always creates a card with the same
 * phone number. The tests then drive the card screens and read the results back from both the
 * views and the server. An edit screen's result is fed back to the screen that started it.
 * Exchange requests are accepted through the request notice, and the collector's folder is checked
 * for the new and updated marks. stopServer drains the main looper before the StubServer stops.
 */
package com.garsavan.spapcard.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.main.fragment.CardFloderFragment;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Card detail (own and someone else's), exchange request and accept, editing the own card, change flags. */
@RunWith(RobolectricTestRunner.class)
public class CardDetailJobsTest {
    private static final String A = "13800138121";
    private static final String B = "13800138122";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void startServer() {
        server = TestApp.startServer();
    }

    @After
    public void stopServer() {
        // Queued main-thread work runs while the server is still up, before it is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void ownCardDetailShowsItsFieldsAndItsEditRefusesAnEmptyNameThenUpdatesTheCard() {
        CardBean mine = userWithCard(A, "张三", "经理");
        CardDetailActivity detail = detail(CardDetailActivity.class, new Intent().putExtra("cid", mine.getCid()));
        TestApp.waitUntil(() -> "经理".contentEquals(detail.jobEt.getText()));
        // userWithCard gives every card this number, whatever the user's own mobile number is.
        assertEquals("13900000001", detail.phone1Et.getText().toString());

        detail.findViewById(R.id.grid_editLl).performClick();
        // The edit screen is started for a result, so it is built from the recorded intent, and
        // that intent is later passed back with the result.
        Intent toEdit = shadowOf(detail).getNextStartedActivityForResult().intent;
        CardDetailEditActivity edit = Robolectric.buildActivity(CardDetailEditActivity.class, toEdit).setup().get();
        edit.nameEt.setText("");
        done(edit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // An empty name is refused with a toast, and the edit screen stays open.
        assertTrue(!edit.isFinishing());

        edit.nameEt.setText("张三");
        edit.jobEt.setText("总监");
        // The second phone field is shown before it is filled.
        edit.showPhone2View();
        // The dashes are stripped, so the detail screen and the server both hold 13900000002.
        edit.phone2Et.setText("139-0000-0002");
        done(edit);
        TestApp.waitUntil(edit::isFinishing);
        // Robolectric does not deliver activity results itself, so the edit screen's result code
        // and intent are handed to the detail screen by hand.
        shadowOf(detail).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("总监", detail.jobEt.getText().toString());
        assertEquals("13900000002", detail.phone2Et.getText().toString());
        CardBean remote = ApiFactory.getInstance().getCardById(String.valueOf(mine.getCid())).blockingFirst().getData().getCard();
        assertEquals(Arrays.asList("13900000001", "13900000002"), remote.getMobile());
    }

    @Test
    public void exchangedCardShowsTheFieldsItsOwnerChangedAndViewingClearsTheMark() {
        // B's card is created first. A is created second and stays logged in to view B's card and
        // send a change request.
        CardBean bCard = userWithCard(B, "李四", "工程师");
        userWithCard(A, "张三", "经理");
        CardDetailFriendActivity other = detail(CardDetailFriendActivity.class,
                new Intent().putExtra("cid", bCard.getCid()).putExtra("from", "scan"));
        TestApp.waitUntil(() -> "工程师".contentEquals(other.jobEt.getText()));
        other.findViewById(R.id.card_change_btn).performClick();
        TestApp.waitUntil(other::isFinishing);

        TestApp.logIn(B, PWD);
        // The first pending request on B's side is A's, and its applier card id and request id
        // open the notice.
        VerificationBean request = ApiFactory.getInstance().getVerificationList(0).blockingFirst().getData().verifications.get(0);
        CardDetailFriendActivity notice = detail(CardDetailFriendActivity.class, new Intent().putExtra("v_status", 10)
                .putExtra("cid", request.getApplier().getCid()).putExtra("vid", request.getVid()));
        TestApp.waitUntil(() -> "经理".contentEquals(notice.jobEt.getText()));
        // Pressing the notice button accepts the request and closes the screen.
        notice.mNoticeStatusBtn.performClick();
        TestApp.waitUntil(notice::isFinishing);

        CardFloderFragment folder = folder(A);
        // A's folder now holds B's card, marked as new.
        TestApp.waitUntil(() -> folderCard(folder) != null && folderCard(folder).getIsNew());
        TestApp.logIn(B, PWD);
        // The edit screen gets B's card as it was created, and only the job is changed.
        CardDetailEditActivity edit = Robolectric.buildActivity(CardDetailEditActivity.class,
                new Intent().putExtra("card", bCard)).setup().get();
        edit.jobEt.setText("架构师");
        done(edit);
        TestApp.waitUntil(edit::isFinishing);

        CardFloderFragment again = folder(A);
        TestApp.waitUntil(() -> folderCard(again) != null && folderCard(again).getIsUpdateCard());
        // Exact measure specs give the list a real size so that its first row is laid out and can
        // be clicked.
        list(again).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list(again).layout(0, 0, 1080, 2000);
        View row = list(again).getChildAt(0);
        // The changed card shows the label_new mark in the folder.
        assertEquals(View.VISIBLE, row.findViewById(R.id.label_new).getVisibility());
        row.performClick();
        // Opening the card clears its update flag.
        TestApp.waitUntil(() -> !folderCard(again).getIsUpdateCard());

        CardDetailActivity shown = TestApp.opened(CardDetailActivity.class);
        // the folder's card (job already changed, no change flags) shows at once; the flags come with the server's answer
        TestApp.waitUntil(() -> "架构师".contentEquals(shown.jobEt.getText()) && shown.mJobFlagTv.getVisibility() == View.VISIBLE);
        // Only the job was changed, so the company flag stays hidden.
        assertEquals(View.GONE, shown.mCompanyFlagTv.getVisibility());
    }

    @Test
    public void withPhone1EmptyThePreviewFollowsPhone2() {
        CardBean mine = userWithCard(A, "张三", "经理");
        CardDetailEditActivity edit = Robolectric.buildActivity(CardDetailEditActivity.class,
                new Intent().putExtra("card", mine)).setup().get();

        edit.phone1Et.setText("");
        edit.showPhone2View();
        edit.phone2Et.setText("13900000002");

        // The card preview falls back to the second number when the first is empty.
        assertTrue(showsTextContaining(edit.cardView, "13900000002"));
    }

    /**
     * Depth-first search for a TextView containing the text. Only each TextView's own visibility
     * flag is checked.
     */
    private static boolean showsTextContaining(View v, String text) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsTextContaining(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers and logs in the user, clears the local cards, and creates a card that always
     * carries 13900000001. It returns the created card from the server's answer.
     */
    private CardBean userWithCard(String mobile, String name, String job) {
        TestApp.register(server, mobile, PWD);
        TestApp.logIn(mobile, PWD);
        TestApp.clearLocalCards();
        return ApiFactory.getInstance().createCard(1, name, "", job, Arrays.asList("13900000001"), "", "", "", "星河科技", "",
                null, "0", 0L).blockingFirst().getData();
    }

    private static CardFloderFragment folder(String mobile) {
        MainActivity main = (MainActivity) TestApp.logIn(mobile, PWD);
        // Logs in and takes the first card-folder fragment of the main screen. get throws if there
        // is none.
        return (CardFloderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardFloderFragment).findFirst().get();
    }

    private static CardBean folderCard(CardFloderFragment folder) {
        RecyclerView list = list(folder);
        List<CardBean> cards = ((MultiItemTypeAdapter<CardBean>) list.getAdapter()).getDatas();
        // Returns null while the list is empty or not visible. Otherwise it returns the first card
        // the adapter holds.
        return cards.isEmpty() || list.getVisibility() != View.VISIBLE ? null : cards.get(0);
    }

    private static RecyclerView list(CardFloderFragment folder) {
        return folder.getView().findViewById(R.id.card_rv);
    }

    private static <T extends Activity> T detail(Class<T> cls, Intent extras) {
        // The intent targets the given class and carries the supplied extras.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)).setup().get();
    }

    /**
     * Clicking the title bar's right text submits the edit screen.
     */
    private static void done(Activity activity) {
        ((CustomNavigatorBar) activity.findViewById(R.id.title_bar)).getRightText().performClick();
    }
}
