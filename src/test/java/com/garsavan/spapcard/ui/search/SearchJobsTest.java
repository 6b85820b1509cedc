/*
 * Robolectric tests that drive the search screen against a stub server. Setup registers and logs
 * in, clears the local cards and creates an own card of type 1. Each test then creates type-2
 * cards through the API and logs in again, so the main screen's folder syncs them into the local
 * store. Search is opened from the folder's search box, and find reads the names the result
 * adapter holds. After a card is deleted, or changed and synced, the same search screen must stop
 * or start finding it.
 */
package com.garsavan.spapcard.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

/** Search: the cards saved or synced are indexed; name, English name, job, company and pinyin find them. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Registered with the stub server in setup; mainWithCards logs in again with the same pair.
     */
    private static final String MOBILE = "13800138152";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void logInWithCards() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        // Cleared so that the friend-card counts waited on later include only cards this test
        // created.
        TestApp.clearLocalCards();
        // Type 1 is the own card; queryFriendCard waits match only the type-2 cards each test
        // makes, so this one is not counted.
        card(1, "我", "", "", "");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nameEnglishNameJobCompanyAndPinyinFindTheCardUntilItIsDeleted() {
        card(2, "王五", "Wang Wu", "经理", "乙公司");
        card(2, "赵六", "", "会计", "丙公司");
        // Two friend cards were created, so the wait ends only once both are stored locally,
        // before search can index them.
        Activity main = mainWithCards(2);
        main.findViewById(R.id.search_et).performClick();
        SearchActivity search = TestApp.opened(SearchActivity.class);

        // The keys are the name, English name, job, company, full pinyin and initials of one card;
        // the key is also the failure message, so a miss names its key.
        for (String key : Arrays.asList("王五", "Wang", "经理", "乙公司", "wangwu", "ww")) {
            assertEquals(key, Collections.singletonList("王五"), find(search, key));
        }
        assertEquals(Collections.singletonList("赵六"), find(search, "会计"));
        // "公司" is part of both companies, so both cards match; find sorts the names, so the
        // expected order is fixed.
        assertEquals(Arrays.asList("王五", "赵六"), find(search, "公司"));

        RecyclerView folder = main.findViewById(R.id.card_rv);
        // Without a layout pass the RecyclerView has no child rows, and rowWith would throw.
        folder.layout(0, 0, 1080, 2000);
        rowWith(folder, "王五").performLongClick();
        // The long-press opens a popup whose "删除" entry leads to a confirmation dialog with its
        // own "删除" button.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        // The same search screen is queried again only after the local store is down to one friend
        // card, so the index has seen the delete.
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getCardManager().queryFriendCard().size() == 1);
        assertEquals(Collections.emptyList(), find(search, "王五"));
        assertEquals(Collections.singletonList("赵六"), find(search, "公司"));
    }

    @Test
    public void anUpdatedCardIsFoundByItsNewTextOnly() {
        CardBean wang = card(2, "王五", "", "经理", "乙公司");
        Activity main = mainWithCards(1);
        // The change is made on the server only; until the folder syncs, the local card and the
        // index still hold "经理" and "乙公司".
        ApiFactory.getInstance().updataCard(wang.getCid(), null, null, "总监", null, null, null, null, "丁公司", null, null, null, false, 0)
                .blockingFirst();
        main.findViewById(R.id.search_et).performClick();
        SearchActivity search = TestApp.opened(SearchActivity.class);
        assertEquals(Collections.singletonList("王五"), find(search, "乙公司"));

        // the folder's pull-to-refresh syncs the change, and the save re-indexes the card
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        TestApp.waitUntil(() -> "丁公司".equals(ManagerFactory.getInstance().getCardManager().queryFriendCard().get(0).getCompany()));
        assertEquals(Collections.emptyList(), find(search, "乙公司"));
        assertEquals(Collections.singletonList("王五"), find(search, "总监"));
    }

    /**
     * Creates the card on the stub server and returns the saved bean, including its cid; every
     * field but the four given is fixed empty or zero.
     */
    private static CardBean card(int type, String name, String enName, String job, String company) {
        return ApiFactory.getInstance().createCard(type, name, enName, job, new ArrayList<>(), "", "", "", company, "", null, "0", 0L)
                .blockingFirst().getData();
    }

    /** Logs in to the main screen and waits until its card folder has synced the collected cards. */
    private static Activity mainWithCards(int count) {
        Activity main = TestApp.logIn(MOBILE, PWD);
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getCardManager().queryFriendCard().size() == count);
        return main;
    }

    /** Types the key into the search box and returns the names listed (empty when "no result" shows). */
    private static List<String> find(SearchActivity search, String key) {
        EditText box = search.findViewById(R.id.searchEt);
        // Cleared first so that the box sees a text change even when the key equals the previous
        // search.
        box.setText("");
        box.setText(key);
        View results = search.findViewById(R.id.searchRecyclerView);
        TextView prompt = search.findViewById(R.id.searchPromptInfoTv);
        String none = search.getString(R.string.search_no_result);
        // The wait ends on either outcome: the result list becomes visible, or the prompt shows
        // the no-result text.
        TestApp.waitUntil(() -> results.getVisibility() == View.VISIBLE || none.contentEquals(prompt.getText()));
        List<String> names = new ArrayList<>();
        if (results.getVisibility() == View.VISIBLE) {
            // isShown also checks the ancestors, so a visible list inside a hidden parent fails
            // here.
            assertTrue("results hidden", results.isShown());
            for (CardBean c : ((SearchAdapter) ((RecyclerView) results).getAdapter()).getDatas()) {
                names.add(c.getName());
            }
        }
        // Sorted so the expected lists don't depend on result order, e.g. "王五" before "赵六".
        Collections.sort(names);
        return names;
    }

    /**
     * Only rows the RecyclerView has laid out are children, so the list must have had a layout
     * pass first.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (has(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean has(View v, String text) {
        // Depth-first over the whole subtree; contentEquals compares the text as a CharSequence,
        // so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the whole tree and clicks every TextView whose text matches, not just the first one
     * found.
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
