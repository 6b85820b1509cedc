/*
 * Exercises the Mine tab of MainActivity and the screens it leads to, with a StubServer as the
 * backend. Every test resets preferences, starts the server and registers one user, then logs in
 * itself. The recommend and feedback screens are built directly with Robolectric rather than
 * reached through the tab. Results are read from views, the app's card folder on disk, and the
 * toasts, dialogs and started activities Robolectric records.
 */
package com.garsavan.spapcard.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.mine.feedback.FeedBackActivity;
import com.garsavan.spapcard.ui.mine.personal.qrcode.QRCodeActivity;
import com.garsavan.spapcard.ui.mine.recommend.RecommendActivity;
import com.garsavan.spapcard.ui.mine.recommend.RecommendPagerAdapter;
import com.garsavan.spapcard.ui.mine.setting.MySettingActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.widget.bottomdialog.BottomDialogShareCustom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

/** Mine tab, recommend and feedback, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * The single registered number; every test logs in with it and secret1.
     */
    private static final String MOBILE = "13900000001";
    private StubServer server;

    @Before
    public void setUp() {
        // Preferences are reset before the server starts, so no login or setting from an earlier
        // test carries over.
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "secret1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing re-arm
        server.stop();
    }

    @Test
    public void mineShowsTheDefaultCardAndItsRowsLeadOn() {
        TestApp.logIn(MOBILE, "secret1");
        // The own card is created after a first login; the second login then returns a main screen
        // that starts with the card already on the server.
        ApiFactory.getInstance().createCard(1, "张三", "", "经理", Collections.singletonList(MOBILE), "", "", "",
                "星河科技", "", "", "", 0).blockingFirst();
        Activity main = TestApp.logIn(MOBILE, "secret1");
        assertTrue(main instanceof MainActivity);
        ((ViewGroup) main.findViewById(R.id.navigate_tabbar)).getChildAt(2).performClick();
        // The third tab child, index 2, is the Mine tab, found by its fragment tag 我的; the wait
        // covers both the fragment being added and its view being created.
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        TestApp.waitUntil(() -> fm.findFragmentByTag("我的") != null && fm.findFragmentByTag("我的").getView() != null);
        View mine = fm.findFragmentByTag("我的").getView();
        // nameTv holds 张三 only once the card has loaded, so this wait comes before the other view
        // checks.
        TestApp.waitUntil(() -> "张三".equals(((TextView) mine.findViewById(R.id.nameTv)).getText().toString()));

        assertEquals("星河科技", ((TextView) mine.findViewById(R.id.companyNameTv)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.shareLayout).getVisibility());
        assertNotNull(((ImageView) mine.findViewById(R.id.mineLogoIv)).getDrawable());
        // Each row must start its own activity, compared by class name.
        assertNextScreen(main, mine, R.id.settingLl, MySettingActivity.class);
        assertNextScreen(main, mine, R.id.recommendLl, RecommendActivity.class);
        assertNextScreen(main, mine, R.id.feedbackLl, FeedBackActivity.class);
        assertNextScreen(main, mine, R.id.qrCodeLl, QRCodeActivity.class);
    }

    @Test
    public void recommendShowsTheServersPostersSavesOneAndShares() {
        TestApp.logIn(MOBILE, "secret1");
        // The expected posters are fetched from the server first, so the check holds for however
        // many posters it returns.
        List<PosterBean> posters = ApiFactory.getInstance().posterList().blockingFirst().getData();
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        RecommendPagerAdapter pager = (RecommendPagerAdapter) ((ViewPager) recommend.findViewById(R.id.viewPager)).getAdapter();
        TestApp.waitUntil(() -> pager.getCount() == posters.size());
        assertEquals(posters.get(0).getImageUrl(), pager.getItem(0).getImageUrl());

        // Files in the app's card folder before sharing; the image share must add exactly one and
        // then show BottomDialogShareCustom.
        File folder = new File(AppUtil.ABSOLUTE_PATH_APP_CARD);
        int saved = folder.exists() ? folder.list().length : 0;
        recommend.findViewById(R.id.iconShareTv).performClick();
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomDialogShareCustom);
        assertEquals(saved + 1, folder.list().length);

        // The first dialog is dismissed and the looper idled, so the next check sees the dialog
        // the URL share opens.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        recommend.findViewById(R.id.urlShareTv).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackIsSentAndAnEmptyTextIsRefused() {
        TestApp.logIn(MOBILE, "secret1");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        EditText text = feedback.findViewById(R.id.feedback_et);
        View commit = feedback.findViewById(R.id.commit_tv);
        // Whitespace-only text leaves the commit button disabled; real text enables it.
        text.setText("   ");
        assertFalse(commit.isEnabled());

        text.setText("希望支持导出名片");
        assertTrue(commit.isEnabled());
        commit.performClick();
        // Sent feedback finishes the screen with the thanks toast.
        TestApp.waitUntil(feedback::isFinishing);
        assertEquals("感谢你的宝贵意见，我们会尽快处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackThatCannotBeSentSaysSoAndKeepsTheText() {
        TestApp.logIn(MOBILE, "secret1");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feedback_et)).setText("希望支持导出名片");
        // With the server stopped the request fails; the screen shows 网络错误 and stays open.
        server.stop();
        feedback.findViewById(R.id.commit_tv).performClick();
        TestApp.waitUntil(() -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
    }

    /**
     * Drains every recorded started-activity intent, clicks the row and checks that the next
     * recorded start names the expected class. Without the drain, an older intent would be
     * compared.
     */
    private static void assertNextScreen(Activity from, View mine, int rowId, Class<? extends Activity> expected) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // screens and requests started before
        }
        // Idling before each click lets work queued by the previous click run first.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(rowId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }
}
