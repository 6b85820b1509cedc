/*
 * Runs a live card search screen: each edit of the search box trims the text, stores it as the
 * current key and asks the presenter for matching cards. An empty box shows the prompt layout
 * instead of searching. Results come back through searchCardSuccess and are shown only if their
 * key still equals the current key, so late answers for older text are dropped. On start it binds
 * the list and wires the listeners. It then asks the presenter to copy the stored cards into the
 * search index and opens the keyboard after a short delay. Two event-bus codes rerun the search
 * for whatever is in the box.
 */
package com.garsavan.spapcard.ui.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.card.CardDetailActivity;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.SimpleTextWatcher;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.searchEt)
    ClearEditText mSearchEt;
    @BindView(R.id.cancelTv)
    TextView mCancelTv;
    @BindView(R.id.searchRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.searchPromptInfoTv)
    TextView mPromptInfoTv;
    @BindView(R.id.defaultLayout)
    RelativeLayout mDefaultLayout;

    /**
     * Holds the rows shown. Its whole list is replaced by fillAdapter on each accepted result.
     */
    private SearchAdapter mAdapter;

    private CustomLoadingDialog mLoadingDialog = null;
    /**
     * The key the screen is waiting on; replies for any other key are ignored. It starts and ends
     * as empty, which no issued search uses, because empty text never triggers one.
     */
    private String mSearchKey = "";
    /**
     * Time of the last edit, used only to log how long a search took to reach the screen.
     */
    private long mStartSearch = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter(this);
    }

    @Override
    protected void initView() {
        // Starts with an empty list; rows arrive only through fillAdapter.
        mAdapter = new SearchAdapter(this, R.layout.item_search_result, new ArrayList<>());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        initListener();

        // Asks the presenter to copy the stored cards into the index that searchCard queries.
        syncData();
    }

    private void initListener() {
        mSearchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The key and start time are set before the search is issued, so a reply for this
                // text matches mSearchKey. Clearing the box sets the key to empty, so replies
                // still in flight for earlier text no longer match.
                mSearchKey = s.toString().trim();
                mStartSearch = System.currentTimeMillis();

                // Whitespace-only text counts as empty and shows the prompt instead of searching.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    search(mSearchKey);
                } else {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mDefaultLayout.setVisibility(View.VISIBLE);
                    mPromptInfoTv.setText(R.string.search_prompt_info);
                }
            }
        });

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only hides the keyboard, since searching already
                // happens on each edit. Returning false leaves the default editor action handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyBoardUtil.closeKeyboard(SearchActivity.this);
                }
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current list, which fillAdapter replaces on
                // each result. A null entry opens nothing.
                CardBean cardBean = mAdapter.getDatas().get(position);
                if (cardBean != null) {
                    CardDetailActivity.start(SearchActivity.this, cardBean, true);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The keyboard is opened after a 100 ms delay. By then the screen may be finishing or its
        // views unbound, hence the null and isFinishing checks.
        mSearchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSearchEt != null && !isFinishing()) {
                    KeyBoardUtil.openKeyboard(SearchActivity.this, mSearchEt);
                }
            }
        }, 100);
    }

    private void search(String searchKey) {
        if (mPresenter != null) {
            mPresenter.searchCard(searchKey);
        }
    }

    private void syncData() {
        if (mPresenter != null) {
            mPresenter.syncCardToFts();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back and cancel act the same: hide the keyboard, then finish.
     */
    @OnClick({R.id.backIv, R.id.cancelTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                //退出
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.cancelTv:
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        int code = event.getCode();
        // Events with these two codes rerun the search for the current trimmed text. With an empty
        // box nothing happens and the prompt stays. mStartSearch is not reset here, so the logged
        // time counts from the last edit.
        if (code == 1002 || code == 1009) {
            String searchKey = mSearchEt.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey)) {
                mSearchKey = searchKey;
                search(mSearchKey);
            }
        }
    }

    @Override
    public void searchCardSuccess(String key, List<CardBean> cardBeans) {
        // Drops stale replies. Typing "a" then "ab" issues two searches; if the reply for "a"
        // lands after the second edit, mSearchKey is "ab" and that reply is ignored.
        if (mSearchKey != null && mSearchKey.equals(key)) {
            fillAdapter(key, cardBeans);
        }
    }

    @Override
    public void searchCardFailed(String key, int type, String msg) {
        // Failures are only logged; the list and prompt keep their previous state.
        LogUtil.e("---search--" + msg);
    }

    private void fillAdapter(String key, List<CardBean> datas) {
        LogUtil.e("search", "--time:" + (System.currentTimeMillis() - mStartSearch));
        // A null or empty list shows the no-result prompt and hides the list, leaving the
        // adapter's old rows in it.
        if (datas != null && datas.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mDefaultLayout.setVisibility(View.GONE);
            mAdapter.updataData(datas);
        } else {
            mRecyclerView.setVisibility(View.INVISIBLE);
            mDefaultLayout.setVisibility(View.VISIBLE);
            mPromptInfoTv.setText(R.string.search_no_result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Emptying the key makes any reply that arrives after destruction fail the match in
        // searchCardSuccess, so fillAdapter is not reached.
        mSearchKey = "";
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
