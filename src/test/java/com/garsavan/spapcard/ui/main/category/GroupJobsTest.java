/*
 * Tests the groups screens against a StubServer: creating, renaming and deleting a group, moving
 * cards in and out, the seven-day recent list, and the view when the server fails. Before each
 * test, prefs, local cards and local categories are cleared, the category time stamp is zeroed,
 * and three cards are created through the API. Rows are read straight from each screen's adapter
 * as "name count" strings and compared against expected lists. Helpers capture started intents and
 * build the activities by hand. They lay out RecyclerViews so rows exist as child views, fill the
 * "action" dialog fragment, and click views by their text.
 */
package com.garsavan.spapcard.ui.main.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.ui.main.category.card_list.CardListActivity;
import com.garsavan.spapcard.ui.main.category.card_list.CardListAdapter;
import com.garsavan.spapcard.ui.main.category.card_list.SelectCardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Groups: create, rename, delete; cards moved in and out; the local recent and ungrouped lists. */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    private static final String MOBILE = "13800138150";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void logInWithCards() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        TestApp.clearLocalCards();
        ManagerFactory.getInstance().getCategoryInfoManager().deleteAll();
        TimeStampSp.setCategoryTime(0);
        // One card has type 1 and two have type 2. The starting rows count 2 in both lists, so
        // only the type-2 cards appear there.
        card(1, "我");
        card(2, "王五");
        card(2, "赵六");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void createGroupMoveCardsInAndOutRenameAndDeleteIt() throws Exception {
        ActivityController<CategoryListActivity> controller = groups();
        CategoryListActivity groups = controller.get();
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2")));

        groups.findViewById(R.id.addCategoryLayout).performClick();
        enterName(groups, "客户");
        // The new group is added as the third row, with zero cards.
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2", "客户 0")));

        // into the empty group: 更多 → 从名片夹中添加 → 王五 → 完成
        clickRow(groups, 2);
        CardListActivity list = TestApp.opened(CardListActivity.class);
        TestApp.waitUntil(() -> "更多".equals(text(list, R.id.rightTv)));
        list.findViewById(R.id.rightTv).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从名片夹中添加");
        // The add action starts SelectCardActivity for a result. The test builds that screen from
        // the captured intent and later passes its result code back to the list with null data.
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        SelectCardActivity select = Robolectric.buildActivity(SelectCardActivity.class, pick).setup().get();
        // The picker offers the same two cards that the starting rows count.
        TestApp.waitUntil(() -> names(select).size() == 2);
        clickRow(select, names(select).indexOf("王五"));
        select.findViewById(R.id.rightTv).performClick();
        TestApp.waitUntil(select::isFinishing);
        shadowOf(list).receiveResult(pick, shadowOf(select).getResultCode(), null);
        TestApp.waitUntil(() -> names(list).equals(Collections.singletonList("王五")));
        // Moving one card changes both counts: one fewer ungrouped, one in the group.
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 1", "客户 1")));
        assertEquals("客户(1)", text(list, R.id.toolTitleTv));

        // out again: 多选 (selects all) → 添加到分组 → 未分组 (preselected) → 完成. The list reloads twice (on the
        // picker's event and on its result): a reload after 多选 clears the selection, so 多选 again until it holds
        // (checked after the looper has run, which also ends the click's debounce).
        TestApp.waitUntil(() -> {
            if ("多选".equals(text(list, R.id.rightTv))) {
                list.findViewById(R.id.rightTv).performClick();
                return false;
            }
            return ((CardListAdapter) list(list).getAdapter()).getSelectedCard().size() == 1;
        });
        list.findViewById(R.id.addToCategoryTv).performClick();
        SelectCategoryActivity target = TestApp.opened(SelectCategoryActivity.class);
        // The category picker must preselect id 0, the ungrouped entry, before 完成 is pressed.
        TestApp.waitUntil(() -> target.mAdapter.getSelectedCategory() == 0L);
        target.findViewById(R.id.rightTv).performClick();
        // The picker restarts the groups screen; passing that intent to the existing controller's
        // newIntent delivers the restart to the screen already open.
        controller.newIntent(started(CategoryListActivity.class));
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2", "客户 0")));

        // A long press opens a popup window, which popup() then searches for the menu item.
        longPressRow(groups, 2);
        clickText(popup(), "重命名");
        enterName(groups, "伙伴");
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2", "伙伴 0")));

        longPressRow(groups, 2);
        clickText(popup(), "删除");
        // The confirmation dialog has its own "删除" button, clicked inside the dialog's decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2")));
    }

    @Test
    public void emptyOrTakenNameGetsTheCodesMessage() {
        CategoryListActivity groups = groups().get();
        groups.findViewById(R.id.addCategoryLayout).performClick();
        // A whitespace-only name is rejected with no server round trip; the toast is checked right
        // after enterName idles the looper, with no wait.
        enterName(groups, "  ");
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast());
        enterName(groups, "客户");
        TestApp.waitUntil(() -> rows(groups).contains("客户 0"));

        groups.findViewById(R.id.addCategoryLayout).performClick();
        enterName(groups, "客户");
        TestApp.waitUntil(() -> "分组已存在，新建分组失败".equals(ShadowToast.getTextOfLatestToast()));
        // A duplicate name adds no row, so there are still three.
        assertEquals(3, rows(groups).size());

        groups.findViewById(R.id.addCategoryLayout).performClick();
        enterName(groups, "伙伴");
        TestApp.waitUntil(() -> rows(groups).contains("伙伴 0"));
        // Finds the row by its text rather than by a fixed position.
        longPressRow(groups, rows(groups).indexOf("伙伴 0"));
        clickText(popup(), "重命名");
        enterName(groups, "客户");
        TestApp.waitUntil(() -> "重命名分组失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed rename the group keeps its old name.
        assertTrue(rows(groups).contains("伙伴 0"));
    }

    @Test
    public void recentListHoldsTheCardsOfTheLastSevenDays() {
        ActivityController<CategoryListActivity> controller = groups();
        CategoryListActivity groups = controller.get();
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2")));
        CardBean old = ManagerFactory.getInstance().getCardManager().queryFriendCard().get(0);
        // Moves one card's creation time back 8 days: 8*24*3,600,000 = 691,200,000 ms, just past a
        // seven-day window.
        old.setCreateTime(System.currentTimeMillis() - 8 * 24 * 3600_000L);
        ManagerFactory.getInstance().getCardManager().saveOrUpdate(old);

        controller.newIntent(new Intent(groups, CategoryListActivity.class));
        // The recent count drops to 1 while the ungrouped count stays 2, so only the recent list
        // is limited by date.
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 1", "未分组 2")));
        clickRow(groups, 0);
        CardListActivity recent = TestApp.opened(CardListActivity.class);
        TestApp.waitUntil(() -> names(recent).size() == 1);
        // The card left in the recent list is not the one that was backdated.
        assertNotEquals(old.getName(), names(recent).get(0));
    }

    @Test
    public void aGroupOpenedWhileTheServerFailsShowsTheDevicesCardsAndSaysSo() {
        CategoryListActivity groups = groups().get();
        TestApp.waitUntil(() -> rows(groups).equals(Arrays.asList("最近新增名片 2", "未分组 2")));
        groups.findViewById(R.id.addCategoryLayout).performClick();
        enterName(groups, "客户");
        TestApp.waitUntil(() -> rows(groups).size() == 3);
        long cgId = groups.mAdapter.getDatas().get(2).getCgId();
        // With the server stopped, the list must still show the toolbar and the title "客户(0)" and
        // report the failure in a toast.
        server.stop();
        CardListActivity.start(groups, cgId, "客户");
        CardListActivity list = TestApp.opened(CardListActivity.class);
        TestApp.waitUntil(() -> "获取名片列表失败".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitUntil(() -> "更多".equals(text(list, R.id.rightTv)));
        assertEquals("客户(0)", text(list, R.id.toolTitleTv));
    }

    private static CardBean card(int type, String name) {
        // blockingFirst waits for the server's reply, and getData returns the created card.
        return ApiFactory.getInstance().createCard(type, name, "", "", new ArrayList<>(), "", "", "", "", "", null, "0", 0L)
                .blockingFirst().getData();
    }

    /** The main screen's 分组 opens the groups screen (singleTask: later starts come back through newIntent). */
    private static ActivityController<CategoryListActivity> groups() {
        // logIn returns the main screen. The groups screen is built from the intent its button
        // started, since the start is only recorded.
        Activity main = TestApp.logIn(MOBILE, PWD);
        main.findViewById(R.id.groupTv).performClick();
        return Robolectric.buildActivity(CategoryListActivity.class, started(CategoryListActivity.class)).setup();
    }

    private static Intent started(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        TestApp.waitUntil(() -> {
            // Drains every started activity but keeps only the first one of the given class, so
            // later matching starts are thrown away.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (found[0] == null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> rows(BaseCategoryListActivity a) {
        List<String> rows = new ArrayList<>();
        for (CategoryInfoBean c : a.mAdapter.getDatas()) {
            // Each row is rendered as group name and member count separated by one space, the
            // format every expected list in this class uses.
            rows.add(c.getCgName() + " " + c.getMemCount());
        }
        return rows;
    }

    private static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (CardBean c : ((CardListAdapter) list(a).getAdapter()).getDatas()) {
            names.add(c.getName());
        }
        return names;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void enterName(FragmentActivity a, String name) {
        // The dialog fragment appears by tag before its dialog and editText exist, so the helper
        // waits for each in turn.
        TestApp.waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("action") != null);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("action");
        TestApp.waitUntil(() -> dialog.getDialog() != null && dialog.getDialog().findViewById(R.id.editText) != null);
        ((EditText) dialog.getDialog().findViewById(R.id.editText)).setText(name);
        dialog.getDialog().findViewById(R.id.positive_tv).performClick();
        // Idles the main looper so the click's work has run before the caller checks the result.
        idle();
    }

    private static RecyclerView list(Activity a) {
        // Groups screens use categoryRecyclerView and card screens use recyclerView. Laying out at
        // 1080 by 2000 creates row views for getChildAt, so a row outside that area has no child
        // and clicking it fails.
        RecyclerView list = a.findViewById(a instanceof BaseCategoryListActivity ? R.id.categoryRecyclerView : R.id.recyclerView);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static void clickRow(Activity a, int row) {
        list(a).getChildAt(row).performClick();
    }

    private static void longPressRow(Activity a, int row) {
        list(a).getChildAt(row).performLongClick();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void clickText(View root, String text) {
        // Searches depth-first. Returning after a match ends only that branch, so every TextView
        // carrying the same text is clicked.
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
