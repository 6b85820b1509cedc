package com.midetro.card.ftsengine;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.manager.SearchManager;
import com.midetro.card.ftsengine.repository.FTSRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FTSEngineTest {

    /**
     * The application's start opens the engine. SearchManager indexes the cards as the card manager
     * does; querySearchResult2 is the lookup searchAll makes before it loads the hits from the card
     * database.
     */
    @Test
    public void searchFindsCardByNameCompanyAndPinyin() {
        SearchManager.getInstance().insertOrUpdate(card(11L, "张伟", "华为技术"), card(22L, "李娜", "腾讯科技"));

        FTSRepository repository = FTSRepository.getInstance();
        assertEquals(Collections.singletonList(11L), repository.querySearchResult2("张伟"));
        assertEquals(Collections.singletonList(22L), repository.querySearchResult2("腾讯"));
        assertEquals(Collections.singletonList(22L), repository.querySearchResult2("lina"));
    }

    private static CardBean card(long cid, String name, String company) {
        CardBean card = new CardBean();
        card.setCid(cid);
        card.setName(name);
        card.setCompany(company);
        return card;
    }
}
