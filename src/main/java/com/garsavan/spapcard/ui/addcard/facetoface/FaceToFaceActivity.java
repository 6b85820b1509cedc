/*
 * Runs a four-slot code pad for swapping cards face to face. Each key press fills the first empty
 * slot. Once all four slots hold a digit, the screen reads the coordinates it was started with,
 * joins the four texts into one code, locks the keypad, opens FaceToFaceChangeCardActivity and
 * closes itself. The entered code exists only as the text of the four slot views, and a
 * placeholder image for each slot is shown while that slot is empty. On start the presenter is
 * asked for the face group list, and its size is shown in a tappable label that leads to
 * JoinFaceGroupActivity.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.ui.addcard.facetoface.facegroup.JoinFaceGroupActivity;
import com.garsavan.spapcard.utils.EmptyUtil;
import com.garsavan.spapcard.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 当面换卡
 */
public class FaceToFaceActivity extends BaseActivity<FaceToFacePresenter> implements FaceToFaceContract.View, View.OnClickListener {

    private static final String TAG = FaceToFaceActivity.class.getName();

    /**
     * Position i holds the key view whose click calls setMumberKeyboard(i), so the order here must
     * match the tv_key_0 to tv_key_9 cases in onClick.
     */
    private List<TextView> mKeys = new ArrayList<>();
    private List<ImageView> mImgs = new ArrayList<>();
    /**
     * The four code slots, filled left to right. Their texts are the only record of what has been
     * typed.
     */
    private List<TextView> mNumbers = new ArrayList<>();

    private TextView mJoinFaceCountTv;
    private TextView mTitleTv;

    /**
     * Puts the coordinates into the extras "lon" and "lat". sendCreatFaceToFaceRequest reads them
     * back with getDoubleExtra, which gives 0 when an extra is absent.
     */
    public static void start(Context context, Double lon, Double lat) {
        Intent intent = new Intent(context, FaceToFaceActivity.class);
        intent.putExtra("lon", lon);
        intent.putExtra("lat", lat);
        context.startActivity(intent);
    }

    @Override
    protected FaceToFacePresenter initPresenter() {
        return new FaceToFacePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_facetoface;
    }

    @Override
    protected void initView() {
        // Sets up the status bar with light text and keyboard handling, to go over the title
        // background applied below.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        mTitleTv = findViewById(R.id.toolTitleTv);
        mTitleTv.setText(R.string.quick_change_card);
        findViewById(R.id.toolItemLayout).setBackground(getResources().getDrawable(R.drawable.tool_title_bg));
        ((ImageView) findViewById(R.id.backIv)).setImageDrawable(getResources().getDrawable(R.drawable.arrow_left_white));
        ((TextView) findViewById(R.id.toolTitleTv)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) findViewById(R.id.rightTv)).setTextColor(getResources().getColor(R.color.white));

        // The order of these adds is what maps a click index to a key view.
        mKeys.add((TextView) findViewById(R.id.tv_key_0));
        mKeys.add((TextView) findViewById(R.id.tv_key_1));
        mKeys.add((TextView) findViewById(R.id.tv_key_2));
        mKeys.add((TextView) findViewById(R.id.tv_key_3));
        mKeys.add((TextView) findViewById(R.id.tv_key_4));
        mKeys.add((TextView) findViewById(R.id.tv_key_5));
        mKeys.add((TextView) findViewById(R.id.tv_key_6));
        mKeys.add((TextView) findViewById(R.id.tv_key_7));
        mKeys.add((TextView) findViewById(R.id.tv_key_8));
        mKeys.add((TextView) findViewById(R.id.tv_key_9));

        mNumbers.add((TextView) findViewById(R.id.tv_num_0));
        mNumbers.add((TextView) findViewById(R.id.tv_num_1));
        mNumbers.add((TextView) findViewById(R.id.tv_num_2));
        mNumbers.add((TextView) findViewById(R.id.tv_num_3));

        // Placeholder images parallel to mNumbers: image i belongs to slot i.
        mImgs.add((ImageView) findViewById(R.id.iv_num_0));
        mImgs.add((ImageView) findViewById(R.id.iv_num_1));
        mImgs.add((ImageView) findViewById(R.id.iv_num_2));
        mImgs.add((ImageView) findViewById(R.id.iv_num_3));

        mJoinFaceCountTv = findViewById(R.id.joinFaceInfoTv);

        // Listeners are attached before the group query starts, so the count label is already
        // clickable when its text arrives.
        initListener();
        initData();
    }

    private void initListener() {
        findViewById(R.id.backIv).setOnClickListener(this);
        for (TextView numberView : mKeys) {
            numberView.setOnClickListener(this);
        }
        findViewById(R.id.tv_key_clean).setOnClickListener(this);
        mJoinFaceCountTv.setOnClickListener(this);

    }

    private void initData() {
        // The result comes back in queryFaceGroupListSuccess on success, or in showTip as a
        // message.
        mPresenter.queryFaceGroupList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;

            case R.id.joinFaceInfoTv:
                // Opening the group screen also closes this one, so the back stack skips the
                // keypad.
                JoinFaceGroupActivity.start(this);
                finish();
                break;

            //删除
            case R.id.tv_key_clean:
                clean();
                break;

            case R.id.tv_key_0:
                setMumberKeyboard(0);
                break;

            case R.id.tv_key_1:
                setMumberKeyboard(1);
                break;

            case R.id.tv_key_2:
                setMumberKeyboard(2);
                break;

            case R.id.tv_key_3:
                setMumberKeyboard(3);
                break;

            case R.id.tv_key_4:
                setMumberKeyboard(4);
                break;

            case R.id.tv_key_5:
                setMumberKeyboard(5);
                break;

            case R.id.tv_key_6:
                setMumberKeyboard(6);
                break;

            case R.id.tv_key_7:
                setMumberKeyboard(7);
                break;

            case R.id.tv_key_8:
                setMumberKeyboard(8);
                break;

            case R.id.tv_key_9:
                setMumberKeyboard(9);
                break;
        }
    }

    /**
     * Clears only the last filled slot, checking from slot 3 down to slot 0, and shows that slot's
     * placeholder again. For example, slots "1","2","","" become "1","","","". When every slot is
     * empty, nothing happens.
     */
    private void clean() {
        if (!EmptyUtil.isEmpty(mNumbers.get(3).getText().toString())) {
            mNumbers.get(3).setText("");
            mImgs.get(3).setVisibility(View.VISIBLE);
        } else if (!EmptyUtil.isEmpty(mNumbers.get(2).getText().toString())) {
            mNumbers.get(2).setText("");
            mImgs.get(2).setVisibility(View.VISIBLE);
        } else if (!EmptyUtil.isEmpty(mNumbers.get(1).getText().toString())) {
            mNumbers.get(1).setText("");
            mImgs.get(1).setVisibility(View.VISIBLE);
        } else if (!EmptyUtil.isEmpty(mNumbers.get(0).getText().toString())) {
            mNumbers.get(0).setText("");
            mImgs.get(0).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the text of key index into the first empty slot. When all four slots are full, the
     * press changes nothing. It then syncs every placeholder with its slot and tries to submit.
     * Example: with "1","2" entered, pressing key 7 fills slot 2, hides placeholders 0 to 2 and
     * leaves placeholder 3 visible.
     */
    private void setMumberKeyboard(int index) {
        if (EmptyUtil.isEmpty(mNumbers.get(0).getText().toString())) {
            mNumbers.get(0).setText(mKeys.get(index).getText());
        } else if (EmptyUtil.isEmpty(mNumbers.get(1).getText().toString())) {
            mNumbers.get(1).setText(mKeys.get(index).getText());
        } else if (EmptyUtil.isEmpty(mNumbers.get(2).getText().toString())) {
            mNumbers.get(2).setText(mKeys.get(index).getText());
        } else if (EmptyUtil.isEmpty(mNumbers.get(3).getText().toString())) {
            mNumbers.get(3).setText(mKeys.get(index).getText());
        }

        if (!EmptyUtil.isEmpty(mNumbers.get(0).getText().toString())) {
            mImgs.get(0).setVisibility(View.GONE);
        } else {
            mImgs.get(0).setVisibility(View.VISIBLE);
        }

        if (!EmptyUtil.isEmpty(mNumbers.get(1).getText().toString())) {
            mImgs.get(1).setVisibility(View.GONE);
        } else {
            mImgs.get(1).setVisibility(View.VISIBLE);
        }

        if (!EmptyUtil.isEmpty(mNumbers.get(2).getText().toString())) {
            mImgs.get(2).setVisibility(View.GONE);
        } else {
            mImgs.get(2).setVisibility(View.VISIBLE);
        }

        if (!EmptyUtil.isEmpty(mNumbers.get(3).getText().toString())) {
            mImgs.get(3).setVisibility(View.GONE);
        } else {
            mImgs.get(3).setVisibility(View.VISIBLE);
        }

        // Called after every press, but it returns early until the fourth slot is filled.
        sendCreatFaceToFaceRequest();
    }

    private void sendCreatFaceToFaceRequest() {
        // All four slots must hold text, so a partial code is never sent.
        if (EmptyUtil.isEmpty(mNumbers.get(0).getText().toString()) ||
                EmptyUtil.isEmpty(mNumbers.get(1).getText().toString()) ||
                EmptyUtil.isEmpty(mNumbers.get(2).getText().toString()) ||
                EmptyUtil.isEmpty(mNumbers.get(3).getText().toString())) {
            return;
        }

        // Each coordinate falls back to 0 when the matching extra was not supplied.
        Double lon = getIntent().getDoubleExtra("lon", 0);
        Double lat = getIntent().getDoubleExtra("lat", 0);
        // Joins the slot texts in order. For example, "1","2","3","4" gives "1234".
        String number = mNumbers.get(0).getText().toString() + mNumbers.get(1).getText().toString() +
                mNumbers.get(2).getText().toString() + mNumbers.get(3).getText().toString();

        // Disables the keypad and the delete key so that later taps cannot change the code while
        // the next screen opens. showTip is the place that turns them back on.
        for (TextView numberView : mKeys) {
            numberView.setClickable(false);
        }
        findViewById(R.id.tv_key_clean).setClickable(false);

        // Passes lat before lon, together with the joined code and the constant 1. This screen
        // then closes.
        FaceToFaceChangeCardActivity.start(this, lat, lon, number, 1);
        finish();
    }

    @Override
    public void creatFaceToFaceSucceed(Card2FaceResponse card2FaceResponse) {
        finish();
    }

    @Override
    public void queryFaceGroupListSuccess(List<FaceGroupBean> faceCardList) {
        // A null list and an empty list are treated the same way, and both hide the label.
        if (faceCardList != null && faceCardList.size() > 0) {
            // The group count is put into the change_card_format string resource, so three groups
            // become "3" inside that text.
            mJoinFaceCountTv.setText(String.format(getString(R.string.change_card_format), String.valueOf(faceCardList.size())));
            mJoinFaceCountTv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's layout space, so the views around it do not move when no
            // groups exist.
            mJoinFaceCountTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showTip(int state, String msg) {
        // The NoDefaultCard state gets a fixed message telling the user to create a default card.
        // Every other state shows the message from the server.
        if (state == ResponseState.NoDefaultCard.state) {
            ToastUtil.showToast("没有默认名片，请去创建默认名片");
        } else {
            ToastUtil.showToast(msg);
        }
        // Turns the keypad and the delete key back on, undoing the lock set in
        // sendCreatFaceToFaceRequest, so the user can edit the code and try again.
        for (TextView numberView : mKeys) {
            numberView.setClickable(true);
        }
        findViewById(R.id.tv_key_clean).setClickable(true);
    }

    @Override
    public void refreshFaceToFaceSucceed(CardRefreshResponse cardRefreshResponse) {

    }

    @Override
    public void quitFaceToFaceSucceed(String result) {

    }

    @Override
    public void addCardFaceToFaceSucceed(String result, String cids, boolean isSelectedAll) {

    }

}
