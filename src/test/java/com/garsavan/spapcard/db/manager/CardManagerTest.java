/*
 * Tests the card table through the card manager from `ManagerFactory`. Each test starts from an
 * emptied database, and `switchDb` between writing and reading makes the reads come from the file.
 * The first test runs `CardFloderPresenter` against a view that records the two local query
 * results, then pumps the main looper until both arrive.
 */
package com.garsavan.spapcard.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.ui.main.fragment.CardFloderContract;
import com.garsavan.spapcard.ui.main.fragment.CardFloderPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    @Before
    public void openEmptyDb() {
        // The database is switched before `deleteAll`, so every test starts with no cards.
        DaoManager.getInstance().switchDb();
        ManagerFactory.getInstance().getCardManager().deleteAll();
    }

    @After
    public void closeDb() {
        DaoManager.getInstance().switchDb();
    }

    @Test
    public void savedCardsReadBackAsTheCardFolderShowsThem() throws Exception {
        // Arguments are cid, createType and sortUpdateTime; the type-1 cards act as the user's
        // own, and the one marked default is expected back as the default card.
        CardBean mine = card(1, 1, 500);
        CardBean myDefault = card(2, 1, 400);
        myDefault.setIsDefault(1);
        ManagerFactory.getInstance().getCardManager().saveOrUpdate(Arrays.asList(mine, myDefault,
                card(3, 2, 100, "13800000003"), card(4, 2, 300, "13800000004", "13900000004")));
        // read from the file, not from the session cache
        DaoManager.getInstance().switchDb();

        FolderView view = new FolderView();
        CardFloderPresenter presenter = new CardFloderPresenter(view);
        presenter.queryDefaultCardLocal();
        presenter.queryFriendsCardsSummarysLocal();
        // Polls at most 500 times with a 10 ms sleep, about 5 seconds. Idling the main looper
        // delivers callbacks posted to it; if time runs out, the assertions below hit a null
        // field.
        for (int i = 0; i < 500 && (view.defaultCard == null || view.friends == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Long.valueOf(2), view.defaultCard.getCid());
        assertEquals(Arrays.asList(4L, 3L), cids(view.friends));
        // The mobile list survives storage with its order kept.
        assertEquals(Arrays.asList("13800000004", "13900000004"), view.friends.get(0).getMobile());
    }

    @Test
    public void deleteByKeysRemovesOnlyTheGivenCards() {
        ManagerFactory.getInstance().getCardManager().saveOrUpdate(Arrays.asList(card(1, 2, 1), card(2, 2, 2), card(3, 2, 3)));
        // Only cards 1 and 3 are named, so card 2 must be the only one left after reopening.
        ManagerFactory.getInstance().getCardManager().deleteByKeys(Arrays.asList(1L, 3L));
        DaoManager.getInstance().switchDb();

        assertEquals(Arrays.asList(2L), cids(ManagerFactory.getInstance().getCardManager().queryFriendCard()));
    }

    @Test
    public void noOwnCardGivesNoDefaultCard() {
        // With only a type-2 card stored there is no own card to pick, so the query returns null.
        ManagerFactory.getInstance().getCardManager().saveOrUpdate(Arrays.asList(card(3, 2, 100, "13800000003")));

        assertNull(ManagerFactory.getInstance().getCardManager().queryDefaultCard());
    }

    /**
     * The mobile numbers are varargs; passing none gives an empty list.
     */
    private static CardBean card(long cid, int createType, long sortUpdateTime, String... mobile) {
        CardBean card = new CardBean();
        card.setCid(cid);
        card.setName("name" + cid);
        card.setCreateType(createType);
        card.setSortUpdateTime(sortUpdateTime);
        card.setMobile(Arrays.asList(mobile));
        return card;
    }

    private static List<Long> cids(List<CardBean> cards) {
        List<Long> cids = new ArrayList<>();
        for (CardBean card : cards) {
            cids.add(card.getCid());
        }
        return cids;
    }

    /**
     * Stores only the two local query results; the other callbacks do nothing, and `showLoading`
     * returns true.
     */
    private static class FolderView implements CardFloderContract.View {
        CardBean defaultCard;
        List<CardBean> friends;

        @Override
        public void queryDefaultCardLocalSuccess(CardBean bean) {
            defaultCard = bean;
        }

        @Override
        public void queryFriendsCardsSummarysLocalSuccess(List<CardBean> cards) {
            friends = cards;
        }

        @Override
        public void queryFriendsCardsSummarysSuccess(List<CardBean> cards) {
        }

        @Override
        public void queryFriendsCardsSummaryLocalFailed() {
        }

        @Override
        public void queryFriendsCardsSummarysComplete() {
        }

        @Override
        public void queryDefaultCardSuccess(CardBean bean) {
        }

        @Override
        public void refreshNotificationSuccess(List<VerificationBean> verifications) {
        }

        @Override
        public void deleteSuccess(CardBean bean, int position) {
        }

        @Override
        public void getConversionCountSuccess(List<ConversionInfoBean> list) {
        }

        @Override
        public boolean showLoading() {
            return true;
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void onRetry() {
        }

        @Override
        public void showSuccess(String successMsg) {
        }

        @Override
        public void showFailed(String errorMsg) {
        }

        @Override
        public void showNoNet() {
        }
    }
}
