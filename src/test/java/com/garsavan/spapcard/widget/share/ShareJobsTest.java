/*
 * Runs sharing end to end against a StubServer through TestApp helpers. Each test registers and
 * logs in one account, clears local cards, creates its own card through the API and then drives
 * the real screens. A share is recognised by the last log line under the ShareSDK tag, which
 * Platform.share writes, and a copy is recognised by the clipboard's first clip item. The folder
 * test goes from a long press to the 分享 popup entry, then the bottom share dialog, then a platform
 * item. The mine test opens tab 2 and uses the 我的 fragment's QQ and copy rows.
 */
package com.garsavan.spapcard.widget.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.widget.bottomdialog.BottomDialogShareCustom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Sharing a card: the server's share address goes to the ShareSDK platform chosen, or to the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    private static final String MOBILE = "13800138153";
    private static final String PWD = "abc12345";
    private StubServer server;
    private CardBean mine;

    @Before
    public void logInWithCards() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        TestApp.clearLocalCards();
        // mine is created with type 1 while logged in; the mine test expects it shown under the
        // name 我 as the account's own card.
        mine = card(1, "我", "甲公司");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void folderLongPressSharesTheCardsAddressToEachPlatformOrCopiesIt() {
        // wang is created with type 2, and the folder is expected to list it as the single friend
        // card.
        CardBean wang = card(2, "王五", "乙公司");
        Activity main = TestApp.logIn(MOBILE, PWD);
        TestApp.waitUntil(() -> ManagerFactory.getInstance().getCardManager().queryFriendCard().size() == 1);
        // Every share must carry this address: the server root, share/card/, then the new card's
        // cid.
        String url = server.root() + "share/card/" + wang.getCid();
        String[][] platforms = {{"微信", "Wechat"}, {"QQ", "QQ"}, {"钉钉", "Dingding"}};
        for (String[] p : platforms) {
            // Cleared each round so that lastShare reads this round's line, not an earlier
            // platform's.
            ShadowLog.clear();
            shareDialog(main);
            clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), p[0]);
            String shared = lastShare();
            // The log fields are separated by spaces, so the spaces around title and url anchor
            // them to whole values.
            assertTrue(shared, shared.startsWith("share platform=" + p[1] + " "));
            assertTrue(shared, shared.contains(" title=王五的名片 ") && shared.contains(" url=" + url + " "));
        }
        shareDialog(main);
        clickItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        assertEquals(url, clipboard());
    }

    @Test
    public void mineSharesTheDefaultCardOrCopiesItsLink() {
        Activity main = TestApp.logIn(MOBILE, PWD);
        ((ViewGroup) main.findViewById(R.id.navigate_tabbar)).getChildAt(2).performClick();
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        // The fragment and its view appear only after the tab click has been handled, so both are
        // waited for.
        TestApp.waitUntil(() -> fm.findFragmentByTag("我的") != null && fm.findFragmentByTag("我的").getView() != null);
        View tab = fm.findFragmentByTag("我的").getView();
        // The name 我 shows once mine has loaded, so the share rows act on a card that exists.
        TestApp.waitUntil(() -> "我".contentEquals(((TextView) tab.findViewById(R.id.nameTv)).getText()));
        String url = server.root() + "share/card/" + mine.getCid();

        ShadowLog.clear();
        tab.findViewById(R.id.qqLl).performClick();
        TestApp.waitUntil(() -> lastShare() != null);
        assertTrue(lastShare(), lastShare().startsWith("share platform=QQ ") && lastShare().contains(" url=" + url + " "));

        tab.findViewById(R.id.copyUrlLl).performClick();
        TestApp.waitUntil(() -> url.equals(clipboard()));
    }

    private static CardBean card(int type, String name, String company) {
        // Creates the card on the StubServer through the app's API and blocks for the first
        // response; only type, name and company vary.
        return ApiFactory.getInstance().createCard(type, name, "", "", new ArrayList<>(), "", "", "", company, "", null, "0", 0L)
                .blockingFirst().getData();
    }

    /** Long-presses the collected card in the folder and picks 分享; waits for the share dialog. */
    private static void shareDialog(Activity main) {
        RecyclerView folder = main.findViewById(R.id.card_rv);
        TestApp.waitUntil(() -> {
            folder.layout(0, 0, 1080, 2000);
            return folder.getChildCount() > 0;
        });
        folder.getChildAt(0).performLongClick();
        // The long press shows a PopupWindow, and its 分享 entry opens the share dialog.
        clickItem(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分享");
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomDialogShareCustom
                && ShadowDialog.getLatestDialog().isShowing());
    }

    private static String lastShare() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Gives null without a primary clip, so a wait on equality simply keeps polling.
        return cm.hasPrimaryClip() ? cm.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Clicks the clickable view that holds the text (a share item, a popup entry). */
    private static boolean clickItem(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Climbs from the TextView to the nearest ancestor with a click listener, because the
            // item's row, not its label, handles the click; with none, the top view is clicked as
            // is.
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        if (root instanceof ViewGroup) {
            // Searches depth first and stops at the first click that reports true, so only one
            // item is clicked.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickItem(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
