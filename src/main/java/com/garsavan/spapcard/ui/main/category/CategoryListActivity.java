/*
 * Category list screen. Tapping a row opens its cards; long-pressing a row other than ids -201 and
 * 0 offers rename or delete. Loading reads the local store with request type 1, then fetches the
 * list from the network. A network success triggers a second local read with type 2, and only type
 * 2 hides the loading indicator. Create and rename successes re-read the local store. A delete
 * success removes the row, posts event 1002 and refetches from the network. Event 1008 also
 * re-reads the local store. A long press marks the row selected, and the popup's dismiss listener
 * clears that mark.
 */
package com.garsavan.spapcard.ui.main.category;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.ui.main.category.card_list.CardListActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.garsavan.spapcard.widget.popup.ListPopupItemClickListener;
import com.garsavan.spapcard.widget.popup.PopupWindowManager;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryListActivity extends BaseCategoryListActivity {

    /**
     * At most one row popup is referenced at a time. It is closed before a new one opens.
     */
    private PopupWindow mItemPopupWindow = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, CategoryListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The title is set before super.initView, which goes on to run initListener and getData.
        mToolTitleTv.setText("分组");

        super.initView();
    }

    @Override
    protected void initListener() {
        //分组的item点击
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rejects out-of-range positions. For example, with 3 rows, both 3 and -1 return
                // without action.
                if (position < 0 || position >= mAdapter.getDatas().size()) {
                    return;
                }
                CategoryInfoBean categoryBean = mAdapter.getDatas().get(position);
                if (categoryBean == null) {
                    return;
                }
                // Opens the card list for the tapped category, passing its id and name.
                CardListActivity.start(CategoryListActivity.this, categoryBean.getCgId(), categoryBean.getCgName());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                if (position < 0 || position >= mAdapter.getDatas().size()) {
                    return false;
                }
                CategoryInfoBean categoryBean = mAdapter.getDatas().get(position);
                // the built-in categories (-201 and 0) cannot be renamed or deleted
                if (categoryBean == null || categoryBean.getCgId().longValue() == -201L || categoryBean.getCgId().longValue() == 0L) {
                    return false;
                }
                // Highlights the row before the popup appears; the popup's dismiss listener undoes
                // this.
                mAdapter.setCategorySelected(categoryBean);

                showItemOperationPopup(view, categoryBean);
                return true;
            }
        });
    }

    @Override
    protected void getData() {
        if (mPresenter != null) {
            //显示加载进度条
            showLoading();
            // The type 1 read fills the list from the local store at once and leaves the loading
            // indicator up. The network call that follows leads to a type 2 read through
            // getCategoryListSuccess, and that read hides the indicator.
            mPresenter.queryCategoryFromLocal(1);
            mPresenter.getCategoryList();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getData();
    }

    @Override
    public void onAddCategoryClicked() {
        //点击添加分组
        showInputGroupNameDialog(1, "如：客户", 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void receiveEvent(Event event) {
        // Re-reads with type 2, so any loading indicator is hidden as well.
        if (event.getCode() == 1008) {
            if (mPresenter != null) {
                mPresenter.queryCategoryFromLocal(2);
            }
        }
    }

    @Override
    public void queryCategoryFromLocalSuccess(List<CategoryInfoBean> data, int requestType) {
        // Only the second, post-network read ends the loading state; a type 1 result only fills
        // the list.
        if (requestType == 2) {
            hideLoading();
        }
        // Fills the adapter with the queried list.
        mAdapter.updataData(data);
    }

    @Override
    public void getCategoryListSuccess() {
        //网络请求成功，重新查询本地数据
        if (mPresenter != null) {
            mPresenter.queryCategoryFromLocal(2);
        }
    }

    @Override
    public void createCategorySuccess(CategoryResponse response) {
        //创建分组成功
        mPresenter.queryCategoryFromLocal(2);
    }

    @Override
    public void createCategoryFailed(int code, String msg) {
        // The known create-failure state shows ResponseState's own message. Any other code shows
        // the server text, or nothing when that text is empty.
        if (code == ResponseState.CreateCategoryFailed.state) {
            ToastUtil.showToast(ResponseState.CreateCategoryFailed.getMessage());
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void renameCategorySuccess(CategoryResponse response) {
        //编辑分组名称成功
        mPresenter.queryCategoryFromLocal(2);
    }

    @Override
    public void renameCategoryFailed(int code, String msg) {
        if (code == ResponseState.RenameCategoryFailed.state) {
            ToastUtil.showToast(ResponseState.RenameCategoryFailed.getMessage());
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void deleteCategorySuccess(long deletedId, CategoryResponse response) {
        //删除分组成功
        EventBusUtil.sendEvent(new Event<>(1002));

        // The row is removed by id right away. The network refetch then leads to a local re-read
        // through getCategoryListSuccess.
        mAdapter.removeData(deletedId);
        if (mPresenter != null) {
            mPresenter.getCategoryList();
        }
    }

    @Override
    public void deleteCategoryFailed(int code, String msg) {
        if (code == ResponseState.DeleteCategoryFailed.state) {
            ToastUtil.showToast(ResponseState.DeleteCategoryFailed.getMessage());
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    private void showItemOperationPopup(View view, final CategoryInfoBean categoryBean) {
        // Without a row view to anchor to and a category to act on, no popup is shown.
        if (view == null || categoryBean == null) {
            return;
        }
        // Closes any popup still open from an earlier long press.
        dismissItemOperationPopup();

        // The list order sets the positions, rename first and delete second. The click handler
        // matches on the text rather than the position.
        List<String> datas = new ArrayList<>();
        datas.add("重命名");
        datas.add("删除");
        mItemPopupWindow = PopupWindowManager.getInstance().showHorizontalPopup(this, datas, view, new ListPopupItemClickListener() {
            @Override
            public void onItemClickListener(View contentView, int position, Object bean) {
                // Dismissing first also fires the dismiss listener, which clears the row highlight
                // before the next dialog opens.
                dismissItemOperationPopup();
                String itemData = datas.get(position);
                if ("重命名".equals(itemData)) {
                    // Action 2 with the category's id; the current name is shown as the dialog
                    // hint.
                    showInputGroupNameDialog(2, categoryBean.getCgName(), categoryBean.getCgId());
                } else if ("删除".equals(itemData)) {
                    //提示是否删除
                    deleteCategory(categoryBean);
                }
            }
        });
        // However the popup closes, the row highlight is cleared.
        mItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mAdapter != null) {
                    mAdapter.clearCategorySelected();
                }
            }
        });
    }

    /**
     * Closes the popup and drops the reference only when it is currently showing.
     */
    private void dismissItemOperationPopup() {
        if (mItemPopupWindow != null && mItemPopupWindow.isShowing()) {
            mItemPopupWindow.dismiss();
            mItemPopupWindow = null;
        }
    }

    /**
     * Asks for confirmation in a bottom dialog. The dialog has a single highlighted delete item at
     * position 0 and a cancel button; nothing is deleted until that item is chosen.
     */
    public void deleteCategory(CategoryInfoBean categoryBean) {
        if (categoryBean == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add("删除");
        BottomPopupDialog dialog = new BottomPopupDialog(mContext, items);
        dialog.setTitleText("确定删除该分组吗？");
        dialog.setCancelable(true);
        dialog.setRedPosition(0);
        dialog.showCancelBtn(true);
        dialog.show();

        dialog.setOnItemClickListener(new BottomPopupDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the only item, so choosing it sends the delete request for this
                // category's id.
                if (position == 0) {
                    mPresenter.deleteCategory(categoryBean.getCgId());
                }
            }
        });
    }

    @Override
    public void getCategoryListFailed(int code, String msg) {
        // A network failure leaves the locally loaded rows in place and only shows the message
        // when it is non-empty.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
