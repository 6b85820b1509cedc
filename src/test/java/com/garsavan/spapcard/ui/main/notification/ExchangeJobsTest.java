/*
 * Tests card exchange between two users, A and B, on one StubServer. A sends a request from B's
 * card detail screen, and B answers it in NotificationActivity. Each side's held cards are then
 * checked. The app switches user through TestApp.logIn, so the order of logins in a test decides
 * whose screens and API calls follow. Setup leaves A logged in last, which is why a test can call
 * requestExchange first.
 */
package com.garsavan.spapcard.ui.main.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.card.CardDetailFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {
    /**
     * A and B are the two users' mobile numbers, also put on their own cards, and both share PWD.
     */
    private static final String A = "13900000001", B = "13900000002", PWD = "secret1";
    private StubServer server;
    private CardBean cardB;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        // B is set up before A, so tests begin as A; cardB is kept as the exchange target.
        cardB = userWithCard(B, "李四");
        userWithCard(A, "张三");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private CardBean userWithCard(String mobile, String name) {
        TestApp.register(server, mobile, PWD);
        TestApp.logIn(mobile, PWD);
        // Clearing local data right after each login means each user's card is created from an
        // empty local store.
        TestApp.clearLocalData();
        // Each user gets one own card, type 1, whose mobile is their number.
        return ApiFactory.getInstance().createCard(1, name, "", "经理", Collections.singletonList(mobile), "", "", "",
                "星河科技", "", "", "", 0).blockingFirst().getData();
    }

    /** The logged-in user asks for an exchange from the card detail screen, as a scan opens it. */
    private void requestExchange(CardBean target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                CardDetailFriendActivity.class).putExtra("card", target).putExtra("from", "scan");
        Activity detail = Robolectric.buildActivity(CardDetailFriendActivity.class, intent).setup().get();
        detail.findViewById(R.id.card_change_btn).performClick();
        // A sent request ends with the detail screen finishing and the 互换申请已发送 toast.
        TestApp.waitUntil(detail::isFinishing);
        assertEquals("互换申请已发送", ShadowToast.getTextOfLatestToast());
    }

    private NotificationActivity openNotifications() {
        // The wait needs an adapter item and also a laid-out child row, because row() looks up
        // view holders.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.noticeRecyclerView);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return activity;
    }

    /**
     * Returns the row view at an adapter position after a manual measure and a layout at 1080 by
     * 1920. Without the layout, findViewHolderForAdapterPosition would have no holder to return.
     */
    private static View row(NotificationActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.noticeRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void requestShowsOnBadgeAndAcceptingGivesBothTheOtherCard() {
        requestExchange(cardB);

        // Logged in as B, the badge on the returned main screen must show the one pending request.
        Activity main = TestApp.logIn(B, PWD);
        TextView badge = main.findViewById(R.id.notifyCountTv);
        TestApp.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());

        NotificationActivity notices = openNotifications();
        View row = row(notices, 0);
        assertEquals("张三", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        // Accepting the request; the row is looked up again on each check, so a rebound row is
        // still the one read.
        row.findViewById(R.id.changeTv).performClick();
        TestApp.waitUntil(() -> "已互换".contentEquals(((TextView) row(notices, 0).findViewById(R.id.statusTv)).getText()));

        // After acceptance, B holds A's card 张三, and A, logged in again, holds B's card 李四.
        assertEquals(Collections.singletonList("张三"), TestApp.heldCardNames());
        TestApp.logIn(A, PWD);
        assertEquals(Collections.singletonList("李四"), TestApp.heldCardNames());
    }

    @Test
    public void ignoredRequestStaysIgnoredThenAcceptAllAndDeleteOne() {
        requestExchange(cardB);
        TestApp.logIn(B, PWD);
        NotificationActivity notices = openNotifications();
        // Ignoring marks the notice 已忽略 and gives B no card.
        row(notices, 0).findViewById(R.id.ignoreTv).performClick();
        TestApp.waitUntil(() -> "已忽略".contentEquals(((TextView) row(notices, 0).findViewById(R.id.statusTv)).getText()));
        assertEquals(Collections.emptyList(), TestApp.heldCardNames());

        // A sends a second request, and B accepts it with rightTv, which must first become
        // visible.
        TestApp.logIn(A, PWD);
        requestExchange(cardB);
        TestApp.logIn(B, PWD);
        NotificationActivity again = openNotifications();
        TextView acceptAll = again.findViewById(R.id.rightTv);
        TestApp.waitUntil(() -> acceptAll.getVisibility() == View.VISIBLE);
        acceptAll.performClick();
        TestApp.waitUntil(() -> "一键互换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("张三"), TestApp.heldCardNames());

        RecyclerView list = again.findViewById(R.id.noticeRecyclerView);
        // The first entry in a long-pressed notice's popup removes it, and the item count must
        // drop by exactly one.
        int before = list.getAdapter().getItemCount();
        row(again, 0).performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) popup.getContentView().findViewById(R.id.containerLayout)).getChildAt(0).performClick();
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == before - 1);
    }

    @Test
    public void changedAndDeletedExchangedCardsShowAsNotices() {
        // Still logged in as A from setup, A asks to add B's card through the API, and the
        // response data is parsed as the verification id.
        long vid = Long.parseLong(ApiFactory.getInstance().requestAddCard(cardB.getCid()).blockingFirst().getData());
        TestApp.logIn(B, PWD);
        // As B, verificationDeal with 1 accepts the request; B then renames and deletes the card,
        // giving A two changes to see.
        ApiFactory.getInstance().verificationDeal(vid, 1).blockingFirst();
        ApiFactory.getInstance().updataCard(cardB.getCid(), "李四四", null, null, null, null, null, null, null, null,
                null, null, false, 0).blockingFirst();
        ApiFactory.getInstance().deleteCard(String.valueOf(cardB.getCid())).blockingFirst();

        // Back as A, the first two notices are read as info|status pairs and checked by content,
        // not order. The rename shows an empty status; the acceptance shows the card as deleted.
        TestApp.logIn(A, PWD);
        NotificationActivity notices = openNotifications();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = row(notices, i);
            shown.add(((TextView) row.findViewById(R.id.infoTv)).getText() + "|" + ((TextView) row.findViewById(R.id.statusTv)).getText());
        }
        assertTrue(shown.toString(), shown.contains("更新了名片信息|"));
        assertTrue(shown.toString(), shown.contains("已同意添加名片|该名片已删除"));
    }
}
