/*
 * Lets the user look up a company by name and hand the chosen name back to the screen that opened
 * it. Each text change stores the trimmed text in mSearchKey and asks the presenter to search. The
 * presenter answers through searchSuccess or searchFailed, and searchSuccess ignores any answer
 * whose keyword no longer equals mSearchKey. Tapping a result row or the cancel text puts a name
 * under the "company" extra with RESULT_OK and finishes.
 */
package com.garsavan.spapcard.ui.card.company;

import android.app.Activity;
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
import com.garsavan.spapcard.data.response.CompanyResponse;
import com.garsavan.spapcard.db.entity.CompanyBean;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.SimpleTextWatcher;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyActivity extends BaseActivity<SearchCompanyPresenter> implements SearchCompanyContract.View {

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
    private SearchCompanyAdapter mAdapter;

    private CustomLoadingDialog mLoadingDialog = null;
    /**
     * Latest trimmed query, compared with the keyword echoed back by searchSuccess so that
     * responses for older text are dropped.
     */
    private String mSearchKey = "";
    /**
     * Time of the latest text change, used only to log in fillAdapter how long the accepted
     * response took.
     */
    private long mStartSearch = 0;

    /**
     * The caller receives the outcome in onActivityResult under request code 1201, with the name
     * in the "company" extra.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SearchCompanyActivity.class);
        activity.startActivityForResult(intent, 1201);
    }

    @Override
    protected SearchCompanyPresenter initPresenter() {
        return new SearchCompanyPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_search_company;
    }

    @Override
    protected void initView() {
        // The adapter starts with an empty list, and its rows are replaced only when a non-empty
        // result arrives.
        mAdapter = new SearchCompanyAdapter(this, R.layout.item_search_company_result, new ArrayList<CompanyBean>());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // The listeners use mAdapter, so they are attached only after it is created.
        initListener();
    }

    private void initListener() {
        //根据输入框实时查找公司
        mSearchEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored before the request goes out, so only the reply for this exact text is
                // accepted. For example, if the user types "ab" and then "abc", a late reply for
                // "ab" is ignored.
                mSearchKey = s.toString().trim();

                mStartSearch = System.currentTimeMillis();
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    search(mSearchKey);
                } else {
                    // Clearing the box hides the list without emptying the adapter, and shows the
                    // keyword prompt instead.
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mDefaultLayout.setVisibility(View.VISIBLE);
                    mPromptInfoTv.setText("可以通过关键字搜索公司");
                }
            }
        });

        //搜索输入框的键盘监听事件
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭软键盘
                    KeyBoardUtil.closeKeyboard(SearchCompanyActivity.this);
                }
                // Returning false leaves the search action to the editor's default handling once
                // the keyboard is closed.
                return false;
            }
        });

        //点击item返回所选公司名
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes the adapter's current data, which is the last list passed
                // to updataData.
                CompanyBean companyBean = mAdapter.getDatas().get(position);
                if (companyBean != null) {
                    //关闭软键盘
                    KeyBoardUtil.closeKeyboard(SearchCompanyActivity.this);
                    // This call also finishes the activity, so a tap returns exactly one name.
                    setResultCallback(companyBean.getName());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //弹出软键盘
        mSearchEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSearchEt != null && !isFinishing())
                    KeyBoardUtil.openKeyboard(SearchCompanyActivity.this, mSearchEt);
            }
        }, 100);
    }

    /**
     * Returns companyName with RESULT_OK under the "company" extra, then closes this screen.
     */
    private void setResultCallback(String companyName) {
        Intent intent = new Intent();
        intent.putExtra("company", companyName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void search(String keyword) {
        if (mPresenter != null) {
            mPresenter.search(keyword);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back closes without setting a result, so the caller sees RESULT_CANCELED. Cancel instead
     * returns whatever text is typed, which may be empty, as the company name.
     */
    @OnClick({R.id.backIv, R.id.cancelTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                KeyBoardUtil.closeKeyboard(this);
                this.finish();
                break;
            case R.id.cancelTv:
                KeyBoardUtil.closeKeyboard(this);
                setResultCallback(mSearchEt.getText().toString().trim());
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void searchSuccess(String keyword, CompanyResponse companyResponse) {
        // This drops stale replies. Since search only runs for non-empty text and onDestroy resets
        // the key to empty, no reply is accepted after the screen is destroyed.
        if (mSearchKey == null || !mSearchKey.equals(keyword)) {
            return;
        }
        // A null response leaves the current list and prompt as they are.
        if (companyResponse != null) {
            List<CompanyBean> list = companyResponse.getList();
            fillAdapter(keyword, list);
        }
    }

    @Override
    public void searchFailed(int code, String msg) {
        // Failures are only logged, and the list and prompt keep their last state.
        LogUtil.e("---search--" + msg);
    }

    private void fillAdapter(String keyword, List<CompanyBean> list) {
        // Measures the milliseconds from the latest keystroke to this accepted result.
        LogUtil.e("search","--time:" + (System.currentTimeMillis() - mStartSearch));
        // A null or empty list hides the RecyclerView and shows the no-results prompt in the
        // default layout instead.
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mDefaultLayout.setVisibility(View.GONE);
            mAdapter.updataData(list);
        } else {
            mRecyclerView.setVisibility(View.INVISIBLE);
            mDefaultLayout.setVisibility(View.VISIBLE);
            mPromptInfoTv.setText("未搜索到相应公司");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the key so that any reply still in flight fails the match in searchSuccess.
        mSearchKey = "";
    }
}
