/*
 * Shared base screen for category lists. initView gives the bound RecyclerView an adapter with an
 * empty list, then calls the initListener and getData hooks, which are empty here. It supplies a
 * name-entry dialog that checks the input and calls the presenter's create or rename by an action
 * code. Every CategoryListContract.View callback is a no-op here, so a subclass overrides only the
 * ones it needs.
 */
package com.garsavan.spapcard.ui.main.category;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.widget.EmojiInputFilter;
import com.garsavan.spapcard.widget.diaog.CommonEditDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseCategoryListActivity extends BaseActivity<CategoryListPresenter>
        implements CategoryListContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;

    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;

    @BindView(R.id.rightTv)
    TextView mRightTv;

    @BindView(R.id.divider2View)
    View mDivider2View;

    @BindView(R.id.categoryRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.categoryScrollView)
    NestedScrollView mScrollView;

    /**
     * Holds at most one name dialog. It is replaced by each showInputGroupNameDialog call and set
     * to null when dismissed while showing.
     */
    private CommonEditDialog mEditDialog = null;
    /**
     * Protected so subclasses can read the list data and change selection state.
     */
    protected CategoryListAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_category_info;
    }

    @Override
    protected CategoryListPresenter initPresenter() {
        return new CategoryListPresenter(this);
    }

    @Override
    protected void initView() {
        // The adapter starts empty; rows arrive later through subclass callbacks.
        this.mAdapter = new CategoryListAdapter(this, R.layout.item_category_layout, new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // The order matters. The adapter must exist before initListener so subclasses can attach
        // listeners to mAdapter. getData runs last so its results land in a ready adapter.
        initListener();

        getData();
    }

    /**
     * Hook for subclasses to attach item listeners; it runs after the adapter is set.
     */
    protected void initListener() {

    }

    /**
     * Hook for subclasses to start loading; it runs at the end of initView.
     */
    protected void getData() {

    }

    @OnClick(R.id.backIv)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.rightTv)
    public void onToolRightTvClicked() {

    }

    /**
     * Empty here; subclasses override it to open the create dialog.
     */
    @OnClick(R.id.addCategoryLayout)
    public void onAddCategoryClicked() {

    }


    /**
     * 显示创建分组名称对话框
     */
    protected void showInputGroupNameDialog(int action, String hint, long cgId) {
        // Closes any dialog still showing so a new one never stacks on top of it.
        dismissEditDialog();

        mEditDialog = new CommonEditDialog();
        mEditDialog.setTitle("请输入分组名称", 3);
        mEditDialog.setHintInfo(hint);
        // Input is filtered as it is typed, and onPositive checks the final text again.
        mEditDialog.setEditFilter(new EmojiInputFilter());
        mEditDialog.setOnDialogClickListener(new CommonEditDialog.OnDialogClickListener() {
            @Override
            public void onNegative() {
                // Closes the keyboard against the dialog's edit field when it exists, and falls
                // back to the activity-only overload otherwise.
                if (mEditDialog != null && mEditDialog.getEditText() != null) {
                    KeyBoardUtil.closeKeyboard(BaseCategoryListActivity.this, mEditDialog.getEditText());
                } else {
                    KeyBoardUtil.closeKeyboard(BaseCategoryListActivity.this);
                }

                dismissEditDialog();
            }

            @Override
            public void onPositive(String content) {
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入分组名称");
                } else {
                    // Text with emoji or special characters is rejected and the dialog stays open
                    // for correction.
                    if (StringUtil.containsEmoji(content) || StringUtil.isEmojiOrSpecial(content)) {
                        ToastUtil.showToast("分组名不能包含表情或特殊符号");
                        return;
                    }

                    // Keyboard and dialog close before the presenter call. Action 1 creates a
                    // category and ignores cgId. Action 2 renames cgId; for example, action 2 with
                    // cgId 42 and text "A" calls renameCategory(42, "A"). Any other action only
                    // closes the dialog.
                    KeyBoardUtil.closeKeyboard(BaseCategoryListActivity.this);
                    dismissEditDialog();
                    if (action == 1) {//创建
                        if (mPresenter != null) {
                            mPresenter.createCategory(content);
                        }
                    } else if (action == 2) {//编辑
                        if (mPresenter != null) {
                            mPresenter.renameCategory(cgId, content);
                        }
                    }
                }
            }
        });
        mEditDialog.show(getSupportFragmentManager(), "action");
    }

    /**
     * Dismisses the dialog and drops the reference only when it is currently showing.
     */
    protected void dismissEditDialog() {
        if (mEditDialog != null && mEditDialog.isShowing()) {
            mEditDialog.dismissDialog();
            mEditDialog = null;
        }
    }


    /**
     * The contract callbacks from here down do nothing; subclasses override the ones they use.
     */
    @Override
    public void queryCategoryFromLocalSuccess(List<CategoryInfoBean> data, int requestType) {

    }

    @Override
    public void getCategoryListSuccess() {

    }

    @Override
    public void getCategoryListFailed(int code, String msg) {

    }

    @Override
    public void createCategorySuccess(CategoryResponse response) {

    }

    @Override
    public void createCategoryFailed(int code, String msg) {

    }

    @Override
    public void renameCategorySuccess(CategoryResponse response) {

    }

    @Override
    public void renameCategoryFailed(int code, String msg) {

    }

    @Override
    public void deleteCategorySuccess(long deletedId, CategoryResponse response) {

    }

    @Override
    public void deleteCategoryFailed(int code, String msg) {

    }

    @Override
    public void moveCategorySuccess(MoveCategoryResponse response) {

    }

    @Override
    public void moveCategoryFailed(int code, String msg) {

    }

    @Override
    public void addCardSuccess(CardBean response) {

    }

}
