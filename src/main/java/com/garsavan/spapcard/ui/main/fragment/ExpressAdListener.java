/*
 * Receives callbacks from the ad SDK's Listener and merges the loaded ad items into a fragment's
 * card list before handing that list to the fragment's ExpressListener. Each ad becomes a CardBean
 * of type 1 holding the ad object in field o, inserted at every interval-th position. On an error
 * the unchanged list is passed on instead; clicks, exposures and closes are only logged.
 */
package com.garsavan.spapcard.ui.main.fragment;

import com.solbevex.ad.Listener;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

class ExpressAdListener implements Listener {
    final CardFloderFragment fragment;
    final List cards;
    final int interval;
    final CardFloderFragment.ExpressListener listener;

    ExpressAdListener(CardFloderFragment fragment, List cards, int interval, CardFloderFragment.ExpressListener listener) {
        this.fragment = fragment;
        this.cards = cards;
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onRequest() {

    }

    @Override
    public void onLoaded() {

    }

    @Override
    public void onLoaded(List<?> dataList) {
        // An empty result passes nothing on. Insertions shift later items, so spacing counts the
        // growing list: with interval 5, 12 cards and 3 ads, ads go to index 5 (13 cards), then 10
        // (14 cards), and the third stops because 15 is not below 14.
        if (dataList.size() > 0) {
            for (int i = 1; i <= dataList.size() && i * interval < cards.size(); i++) {
                CardBean cardBean = new CardBean();
                cardBean.o = dataList.get(i - 1);
                cardBean.type = 1;
                cards.add((i * interval), cardBean);
            }
            listener.onLoad(cards);
        }
    }

    @Override
    public void onClicked() {
        LogUtil.d(fragment.TAG, "ad onClicked");
    }

    @Override
    public void onRewardVerify(boolean b) {

    }

    @Override
    public void onExposed() {
        LogUtil.d(fragment.TAG, "ad onExposed");
    }

    @Override
    public void onError(int code, String s) {
        // The list goes on without ads, so the cards are still shown when loading fails.
        listener.onLoad(cards);
        LogUtil.e(fragment.TAG, "code" + code + s);
    }

    @Override
    public void onClosed() {
        LogUtil.d(fragment.TAG, "ad onClosed");
    }

    @Override
    public void onVideoCached() {

    }
}
