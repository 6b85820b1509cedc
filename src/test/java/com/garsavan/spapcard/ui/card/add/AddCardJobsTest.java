/*
 * Robolectric tests that drive the real add-card screens against a stub server started for each
 * test. Setup registers and logs in, then empties the local cards and local groups so each test
 * starts with neither. The first test turns the group-picker setting on, adds a typed card, picks
 * a group and polls the server until that group lists the card. The second test builds an own card
 * with two mobiles, a company picked from search results and a logo file, then reads it back from
 * the server. Results between screens are handed over by hand, because Robolectric does not
 * deliver them.
 */
package com.garsavan.spapcard.ui.card.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.card.company.SearchCompanyActivity;
import com.garsavan.spapcard.ui.main.category.SelectCategoryActivity;
import com.garsavan.spapcard.ui.mine.mycard.MyVcardListActivity;
import com.garsavan.spapcard.widget.CustomNavigatorBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/** Adding a collected card by typing (with the group picker) and creating an own card with a logo. */
@RunWith(RobolectricTestRunner.class)
public class AddCardJobsTest {
    private static final String MOBILE = "13800138124";
    private static final String PWD = "abc12345";
    private StubServer server;

    @Before
    public void logIn() {
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, PWD);
        TestApp.logIn(MOBILE, PWD);
        // Local cards and groups are cleared after login, so leftovers cannot change the picker's
        // item count or which card comes first.
        TestApp.clearLocalCards();
        ManagerFactory.getInstance().getCategoryInfoManager().deleteAll();
    }

    @After
    public void stopServer() {
        // runs ButterKnife's posted re-enable of clicks, which is static and would otherwise stay off
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void typedCardGoesIntoTheGroupPickedWhenThePickerIsOn() {
        // The group is created on the server and also saved locally, because the picker reads the
        // local table.
        CategoryInfoBean group = ApiFactory.getInstance().categoryCreate("客户").blockingFirst().getData().getCategory();
        ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(group);
        SettingSp.setShowCategoryWhenAddCard(true);
        ConfigSP.setShowedSave2ContactAlert(true);
        // Starts the add screen with extra "type" set to 2. The tapped row opens the typed-card
        // form.
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class,
                new android.content.Intent().putExtra("type", 2)).setup().get();
        add.findViewById(R.id.card_edit_add_rl).performClick();

        // TestApp.opened returns the started activity of that class, and the test drives it from
        // there.
        CardDetailAddActivity form = TestApp.opened(CardDetailAddActivity.class);
        ((EditText) form.findViewById(R.id.name_et)).setText("王五");
        ((EditText) form.findViewById(R.id.phone_et)).setText("137 0000 0001");
        done(form);

        SelectCategoryActivity picker = TestApp.opened(SelectCategoryActivity.class);
        RecyclerView groups = picker.findViewById(R.id.categoryRecyclerView);
        // The picker must hold two entries, the new group among them, before rows are searched.
        TestApp.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no child views until it is measured and laid out. Without this,
        // getChildCount would be 0 and no row could be clicked.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 2000);
        // Every visible row is checked, and only the row whose name text is "客户" is clicked.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if ("客户".contentEquals(((TextView) groups.getChildAt(i).findViewById(R.id.categoryNameTv)).getText())) {
                groups.getChildAt(i).performClick();
            }
        }
        // The right title text confirms the choice, which starts the save.
        picker.findViewById(R.id.rightTv).performClick();

        // Polls the group's summary list on the server until it holds the one card.
        TestApp.waitUntil(() -> ApiFactory.getInstance().categorySummaryList(group.getCgId()).blockingFirst()
                .getData().getCategory().getSummryList().size() == 1);
        // "137 0000 0001" as typed must be stored as "13700000001".
        CardBean added = ApiFactory.getInstance().getCardSummarys(0L).blockingFirst().getData().getCards().get(0);
        assertEquals("王五", added.getName());
        assertEquals(Arrays.asList("13700000001"), added.getMobile());
    }

    @Test
    public void ownCardIsCreatedWithTwoMobilesALogoAndASuggestedCompany() throws Exception {
        // Puts a card with the company "星河科技有限公司" on the server, so that searching "星河" later
        // finds exactly one company.
        ApiFactory.getInstance().createCard(2, "赵六", "", "", Arrays.asList(), "", "", "", "星河科技有限公司", "",
                null, "0", 0L).blockingFirst();
        // The logo is a small file in the app cache that starts with the PNG signature bytes. The
        // form only gets its Uri.
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        Files.write(logo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Opens the form directly with extras type 1 and card_add_type 201.
        CardDetailAddActivity form = Robolectric.buildActivity(CardDetailAddActivity.class, new android.content.Intent()
                .putExtra("type", 1).putExtra("card_add_type", 201)).setup().get();
        ((EditText) form.findViewById(R.id.name_et)).setText("张三");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13900000001");
        // Adds the second phone field that phone2_et is then typed into.
        form.findViewById(R.id.add_phone_iv).performClick();
        ((EditText) form.findViewById(R.id.phone2_et)).setText("13900000002");
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.company_et).performClick();
        SearchCompanyActivity search = TestApp.opened(SearchCompanyActivity.class);
        ((EditText) search.findViewById(R.id.searchEt)).setText("星河");
        RecyclerView found = search.findViewById(R.id.searchRecyclerView);
        // The search runs asynchronously, so the test waits for exactly one match before laying
        // out the list.
        TestApp.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 2000);
        found.getChildAt(0).performClick();
        // Hands the search screen's result code and Intent back to the form through the Intent the
        // form started for a result. The company field must then hold the full name.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("星河科技有限公司", ((EditText) form.findViewById(R.id.company_et)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        form.findViewById(R.id.logo_select_rl).performClick();
        // The logo picker's answer is faked with RESULT_OK (-1) and a file Uri pointing at the
        // cache file.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, -1,
                new android.content.Intent().setData(android.net.Uri.fromFile(logo)));
        done(form);
        // Saving is complete once MyVcardListActivity opens.
        TestApp.opened(MyVcardListActivity.class);
        List<CardBean> mine = ApiFactory.getInstance().getCardList().blockingFirst().getData().getCards();
        // Both mobiles must be stored in the order typed. The logo URL must point under the
        // server's upload path, which shows the file was uploaded.
        assertEquals(Arrays.asList("13900000001", "13900000002"), mine.get(0).getMobile());
        assertEquals(1, mine.get(0).getIsDefault());
        assertEquals(true, mine.get(0).getLogoUrl().startsWith(server.root() + "files/upload/"));
    }

    /**
     * Taps the right-hand text of the title bar, which saves or confirms on these screens.
     */
    private static void done(android.app.Activity activity) {
        ((CustomNavigatorBar) activity.findViewById(R.id.title_bar)).getRightText().performClick();
    }
}
