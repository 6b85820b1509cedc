/*
 * Tests CubeIndexBar's name sort (mode 2000) and its touch index. Sorting sets each card's
 * suspension tag and orders the cards by letter, with everything else last. For touch, the bar
 * gets real-index mode, a ScrollRecorder layout manager and the sorted cards. It is then measured
 * and laid out at 24×600 px, so a touch y picks a letter, and the scrolled-to position is read
 * back. With no cards, touching scrolls nowhere.
 */
package com.garsavan.spapcard.widget.indexbar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CubeIndexBarTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardFolderSortsByNameIntoLettersWithOthersUnderHashLast() {
        List<CardBean> cards = cards("张三", "123", "Bob", "李四", "alice");

        new CubeIndexBar(context).sortData(cards, 2000);

        List<String> names = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (CardBean card : cards) {
            names.add(card.getName());
            tags.add(card.getSuspensionTag());
        }
        // Letters sort regardless of case (alice before Bob), hanzi sort by pinyin among them, and
        // 123 goes last under #.
        assertEquals(Arrays.asList("alice", "Bob", "李四", "张三", "123"), names);
        assertEquals(Arrays.asList("A", "B", "L", "Z", "#"), tags);
    }

    @Test
    public void touchingALetterOfTheRealIndexScrollsToItsFirstCard() {
        List<CardBean> cards = cards("张三", "123", "Bob", "李四", "alice");
        ScrollRecorder layoutManager = new ScrollRecorder(context);
        CubeIndexBar bar = new CubeIndexBar(context);
        bar.setNeedRealIndex(true).setLayoutManager(layoutManager);
        bar.sortData(cards, 2000);
        // The positions asserted below are indexes in this sorted list: alice 0, Bob 1, 李四 2, 张三
        // 3, 123 4.
        bar.setSourceDataAlreadySorted(true).setSourceData(cards);
        bar.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 24, 600);

        // the index is A B L Z #, centred: its middle letter is L
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 301, 0));
        // L's first card, 李四, sits at position 2.
        assertEquals(2, layoutManager.position);
        // A move to y=599, at the bottom edge, is expected to reach #, whose only card, 123, is at
        // position 4.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 599, 0));
        assertEquals(4, layoutManager.position);
    }

    @Test
    public void touchingARealIndexWithNoCardsDoesNothing() {
        List<CardBean> none = new ArrayList<>();
        ScrollRecorder layoutManager = new ScrollRecorder(context);
        CubeIndexBar bar = new CubeIndexBar(context);
        bar.setNeedRealIndex(true).setLayoutManager(layoutManager);
        bar.sortData(none, 2000);
        bar.setSourceDataAlreadySorted(true).setSourceData(none);
        bar.measure(View.MeasureSpec.makeMeasureSpec(24, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 24, 600);

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 300, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 12, 10, 0));
        // -1 is ScrollRecorder's start value, so neither event made a scroll call.
        assertEquals(-1, layoutManager.position);
    }

    private static List<CardBean> cards(String... names) {
        List<CardBean> cards = new ArrayList<>();
        for (String name : names) {
            CardBean card = new CardBean();
            card.setName(name);
            cards.add(card);
        }
        return cards;
    }

    /**
     * Records the position of the last scrollToPositionWithOffset call instead of scrolling; -1
     * means no call yet.
     */
    private static class ScrollRecorder extends LinearLayoutManager {
        int position = -1;

        ScrollRecorder(Context context) {
            super(context);
        }

        @Override
        public void scrollToPositionWithOffset(int position, int offset) {
            this.position = position;
        }
    }
}
