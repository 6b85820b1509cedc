/*
 * Shows the details of one card. Three static helpers put a card, a header flag, a card id or a
 * type into the Intent extras. initView reads those extras, sets up the title bar and panels
 * inherited from the base screen, shows any passed card at once, and asks the presenter to reload
 * the card by id. onActivityResult either swaps in a returned card or closes the screen, and then
 * always hands the result on to the base handler.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.db.entity.CardBean;

public class CardDetailActivity extends CardDetailBaseActivity{

    private int type;
    Button myCardShare;

    public static void start(Context context, CardBean cardBean, boolean showHead) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("card", cardBean);
        intent.putExtra("show_head", showHead);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this helper start the screen from a context that is not an
     * Activity, such as a service or the application context.
     */
    public static void start(Context context, long cid) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("cid", cid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void startNoBtn(Context context, long cid) {
        Intent intent = new Intent(context, CardDetailActivity.class);
        intent.putExtra("cid", cid);
        // Type 1 is the no-button mode: initView hides the edit button for it.
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false).init();
        titleBar.setMidText("名片详情");
        titleBar.setRightTextVisible(false);
        titleBar.setRightImageVisible(true);
        bottomLl.setVisibility(View.GONE);
        // Each helper fills only some extras, and the missing ones read back as null, 0, 0 and
        // false; for example start(context, cid) leaves cardBean null and showHead false.
        cardBean = (CardBean) getIntent().getSerializableExtra("card");
        cid = getIntent().getLongExtra("cid", 0);
        type = getIntent().getIntExtra("type", 0);
        boolean showHead = getIntent().getBooleanExtra("show_head", false);
        if (type == 1) {
            titleBar.setRightImageVisible(false);
            myCardEdit.setVisibility(View.GONE);
            titleBar.setRightTextVisible(false);
        }
        titleBar.setRightImageVisible(false);
        bottomLl.setVisibility(View.VISIBLE);
        initGridView();
        groupfromLl.setVisibility(View.GONE);
        groupfromline.setVisibility(View.GONE);
        setShowHeaderView(showHead);
        setCardBean(cardBean);
        // The card helper puts no "cid" extra, so cid stays 0 and only this query runs; the cid
        // helpers put no card, so only the second query runs.
        if (cardBean != null) {
            mPresenter.queryCardById("" + cardBean.getCid());
        }
        if (cid != 0) {
            mPresenter.queryCardById(String.valueOf(cid));
        }
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5 with data carries an edited card to show, and code 6 closes this screen;
        // in both cases dealActivityResult still runs afterwards.
        if (resultCode == 5 && data != null) {
            setCardBean((CardBean) data.getSerializableExtra("card"));
        }
        if (resultCode == 6 && data != null) {
            finish();
        }
        dealActivityResult(requestCode, resultCode, data);
    }

    public void shareCard() {
        share();
    }

    public void editCard() {
        edit();
    }

}
