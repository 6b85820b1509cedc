/*
 * Checks the pinyin keys that sorting and search are built from. LanguageConvent gives toneless
 * full pinyin and initials and keeps other characters. CardSearchMaper's search content holds each
 * field's hanzi, full pinyin and initials. CubeIndexBar's company sort (mode 2002) tags cards by
 * first letter. The plain Application runs in place of the app's own.
 */
package com.garsavan.spapcard.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garsavan.spapcard.data.maper.CardSearchMaper;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;
import com.garsavan.spapcard.widget.pinyin.LanguageConvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinyinUtilTest {

    @Test
    public void sortKeysAreToneLessPinyinPerCharacterWithOtherCharactersKept() {
        assertEquals("zhangsan", LanguageConvent.getAllPinYin("张三"));
        assertEquals("zs", LanguageConvent.getFirstChar("张三"));
        // 吕 gives lv, with ü written as v; Bob1 passes through unchanged, case kept.
        assertEquals("lvBob1", LanguageConvent.getAllPinYin("吕Bob1"));
        // getFullPinyins splits per character: 李 gives li, and each Latin letter becomes its own
        // entry.
        assertArrayEquals(new String[]{"li", "s", "i"}, PinyinUtil.getFullPinyins("李si"));
    }

    @Test
    public void searchContentFindsACardByHanziFullPinyinOrInitials() {
        CardBean card = new CardBean();
        card.setName("张三");
        card.setEnName("Tom");
        card.setJob("经理");
        card.setCompany("华为");

        String content = new CardSearchMaper().converToMeta(card).content;

        // Each key is checked only as a substring, so the order and separators inside content are
        // not tested.
        for (String key : new String[]{"张三", "Tom", "zhangsan", "jingli", "huawei", "zs", "hw"}) {
            assertTrue(key + " in " + content, content.contains(key));
        }
    }

    @Test
    public void companySortGroupsByFirstLetterThenDigitsThenOthers() {
        List<CardBean> cards = new ArrayList<>();
        for (String company : new String[]{"@home", "中信", "360", "阿里", "腾讯", "Apple"}) {
            CardBean card = new CardBean();
            card.setName(company);
            card.setCompany(company);
            cards.add(card);
        }

        new CubeIndexBar(RuntimeEnvironment.getApplication()).sortData(cards, 2002);

        List<String> tags = new ArrayList<>();
        for (CardBean card : cards) {
            tags.add(card.getBaseIndexTag());
        }
        // 阿里 and Apple fall under A, 腾讯 under T, 中信 under Z, 360 under # and @home under *, so
        // digits follow the letters and other characters come last.
        assertEquals(Arrays.asList("A", "A", "T", "Z", "#", "*"), tags);
        assertEquals("中信", cards.get(3).getCompany());
    }

    @Test
    public void aCardWithOnlyANameAddsNoNullWordToItsSearchContent() {
        CardBean card = new CardBean();
        card.setName("王五");

        String content = new CardSearchMaper().converToMeta(card).content;

        // Unset fields such as company and job must not be written into the content as the text
        // null.
        assertFalse(content, content.contains("null"));
        assertTrue(content, content.contains("wangwu"));
    }
}
