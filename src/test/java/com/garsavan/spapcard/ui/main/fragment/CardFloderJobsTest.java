/*
 * Drives the card folder of a logged-in MainActivity against a StubServer, seeding cards through
 * ApiFactory and reading the folder's state back from its adapter and views. Every test starts
 * from the same setup: a fresh server, one registered and logged-in user, an emptied local card
 * store and two own cards of type 1. Collected cards are added as type 2. The helpers turn the
 * recycler view, the latest popup and the latest dialog into plain lists and clicks. remoteNames
 * asks the server directly, so a deletion can be checked beyond the screen.
 */
package com.garsavan.spapcard.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** The card folder: own default card on top, collected cards synced incrementally, sorts, long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class CardFloderJobsTest {
    /**
     * Fixed credentials shared by setup and folder(), which logs in again with them to reach
     * MainActivity.
     */
    private static final String MOBILE = "13800138120";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void logInWithCards() {
        // The server must be running before register and logIn use it; stopServer stops it after
        // each test.
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        // Local cards are cleared after login, so the folder only holds cards created on the
        // server from here on.
        TestApp.clearLocalCards();
        // Two own cards of type 1; the folder test expects the first, 我, in the own-card view, and
        // names() never lists either of them.
        card(1, "我", "经理", "甲公司", "13900000001");
        card(1, "副卡", "", "", "13900000002");
    }

    @After
    public void stopServer() {
        // Pending main-looper tasks run before the server stops, while it can still answer them.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void folderShowsDefaultOwnCardAndSyncsNewUpdatedAndDeletedCardsOnPull() {
        CardBean wang = card(2, "王五", "", "乙公司", "13700000001");
        card(2, "赵六", "", "丙公司", "13700000002");
        CardFloderFragment folder = folder();
        // The wait needs both the two collected cards in the list and a loaded own-card view
        // before the top card can be checked.
        TestApp.waitUntil(() -> names(folder).size() == 2 && folder.myCardView.getCardBean() != null);
        assertEquals("我", folder.myCardView.getCardBean().getName());

        // 王五 is deleted and 钱七 created on the server only, so the folder learns of both changes
        // only through the pull that autoRefresh starts.
        ApiFactory.getInstance().deleteCard(String.valueOf(wang.getCid())).blockingFirst();
        card(2, "钱七", "", "", "");
        ((SmartRefreshLayout) folder.refreshLayout).autoRefresh();
        // After the sync 王五 is gone and the list must be exactly 钱七 then 赵六, order included.
        TestApp.waitUntil(() -> names(folder).equals(Arrays.asList("钱七", "赵六")));
    }

    @Test
    public void sortPopupOrdersByNameByTimeAddedAndByCompany() {
        // Name order (Amy, Bob, Carl), company order (Bob's Alpha, Amy's Mid, Carl's Zeta) and
        // creation order all differ, so each sort yields a distinct list.
        card(2, "Amy", "", "Mid", "");
        card(2, "Bob", "", "Alpha", "");
        card(2, "Carl", "", "Zeta", "");
        CardFloderFragment folder = folder();
        TestApp.waitUntil(() -> names(folder).equals(Arrays.asList("Amy", "Bob", "Carl")));

        // sort2Layout puts the latest added first (Carl was created last) and hides the side index
        // bar; sort3Layout orders by company, giving Bob, Amy, Carl; sort1Layout goes back to name
        // order.
        sortBy(folder, R.id.sort2Layout, "Carl", "Bob", "Amy");
        assertEquals(View.INVISIBLE, folder.mSidebar.getVisibility());
        sortBy(folder, R.id.sort3Layout, "Bob", "Amy", "Carl");
        sortBy(folder, R.id.sort1Layout, "Amy", "Bob", "Carl");
    }

    @Test
    public void longPressOffersDialOnlyWithANumberAndDeletesAfterConfirming() {
        card(2, "王五", "", "", "13700000001");
        card(2, "赵六", "", "", "");
        CardFloderFragment folder = folder();
        TestApp.waitUntil(() -> names(folder).size() == 2);

        // Position 1 is 赵六, who has no number, so its menu lacks 拨号; 王五 at position 0 has it.
        assertEquals(Arrays.asList("分享", "删除"), longPress(folder, 1));
        assertEquals(Arrays.asList("拨号", "分享", "删除"), longPress(folder, 0));
        clickText(popup(), "拨号");
        // 拨号 opens the dialer with ACTION_DIAL and a tel: URI of the card's number, rather than
        // placing the call.
        Intent dial = shadowOf(folder.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());

        // Deleting takes two clicks: 删除 in the popup opens a confirm dialog, and 删除 inside that
        // dialog's view carries it out.
        longPress(folder, 0);
        clickText(popup(), "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        TestApp.waitUntil(() -> names(folder).equals(Collections.singletonList("赵六")));
        // remoteNames keeps only server cards with 王五's number, so an empty result shows that the
        // delete reached the server.
        assertEquals(Collections.emptyList(), remoteNames());
    }

    /**
     * Creates a card on the server and returns the created bean; type 1 is used for own cards and
     * 2 for collected ones. An empty mobile becomes an empty list rather than a list holding "",
     * so such a card has no number at all.
     */
    static CardBean card(int type, String name, String job, String company, String mobile) {
        List<String> mobiles = mobile.isEmpty() ? new ArrayList<>() : Collections.singletonList(mobile);
        return ApiFactory.getInstance().createCard(type, name, "", job, mobiles, "", "", "", company, "", null, "0", 0L)
                .blockingFirst().getData();
    }

    private List<String> remoteNames() {
        List<String> names = new ArrayList<>();
        for (CardBean c : ApiFactory.getInstance().getCardSummarys(0L).blockingFirst().getData().getCards()) {
            // A card's mobile list may be null, hence the check before contains.
            if (c.getMobile() != null && c.getMobile().contains("13700000001")) {
                names.add(c.getName());
            }
        }
        return names;
    }

    private static CardFloderFragment folder() {
        // Logging in again must land on MainActivity; the folder is its first attached
        // CardFloderFragment, and get() fails the test if there is none.
        Activity main = TestApp.logIn(MOBILE, PWD);
        assertEquals(MainActivity.class, main.getClass());
        return (CardFloderFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CardFloderFragment).findFirst().get();
    }

    @Test
    public void loadedAdsGoBetweenTheCardsWithoutTakingTheirPlace() {
        List<CardBean> cards = new ArrayList<>();
        for (String name : new String[]{"甲", "乙", "丙", "丁", "戊"}) {
            cards.add(new CardBean());
            cards.get(cards.size() - 1).setName(name);
        }
        // The listener gets a null first argument, the five cards and 2. After onLoaded with two
        // ads, the same cards list holds seven rows: the ads sit at rows 2 and 4, and all five
        // cards keep their order.
        new ExpressAdListener(null, cards, 2, list -> { }).onLoaded(Arrays.asList("ad1", "ad2"));

        List<Object> rows = new ArrayList<>();
        for (CardBean c : cards) {
            // Rows of type 1 are read through their o field and the others by name, so one list
            // can be compared with the expected mix.
            rows.add(c.type == 1 ? c.o : c.getName());
        }
        assertEquals(Arrays.asList("甲", "乙", "ad1", "丙", "ad2", "丁", "戊"), rows);
    }

    private static List<String> names(CardFloderFragment folder) {
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data, not from laid-out children. While the recycler view
        // is not VISIBLE the result is empty, so no wait on it can pass while the list is hidden.
        for (CardBean c : ((CardAdaptor) folder.recyclerView.getAdapter()).getDatas()) {
            names.add(c.getName());
        }
        return folder.recyclerView.getVisibility() == View.VISIBLE ? names : new ArrayList<>();
    }

    private static void sortBy(CardFloderFragment folder, int rowId, String... expected) {
        // Opens the sort popup, clicks the given row and waits until the list matches expected
        // exactly, order included.
        folder.sortOperation();
        popup().findViewById(rowId).performClick();
        TestApp.waitUntil(() -> names(folder).equals(Arrays.asList(expected)));
    }

    private static List<String> longPress(CardFloderFragment folder, int position) {
        // The recycler view is measured and laid out at 1080 by 2000 by hand so its rows exist as
        // children. With these short lists, child index equals adapter position.
        folder.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        folder.recyclerView.layout(0, 0, 1080, 2000);
        folder.recyclerView.getChildAt(position).performLongClick();
        List<String> items = new ArrayList<>();
        // Menu entries are read in display order from containerLayout in the latest popup, each
        // child taken as a TextView.
        ViewGroup row = popup().findViewById(R.id.containerLayout);
        for (int i = 0; i < row.getChildCount(); i++) {
            items.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        return items;
    }

    private static View popup() {
        // Content view of the most recent popup window Robolectric recorded for the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Clicks every TextView in the tree whose text equals text exactly, since the loop continues
     * over the siblings of a match. A matching TextView's own children are not searched.
     */
    static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
