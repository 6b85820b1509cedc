/*
 * Declares the contract between the category list screen and its presenter: the View callbacks the
 * presenter reports to, and the abstract Presenter operations the screen calls. Each operation has
 * a matching success callback. Every operation except the local query and card creation also has a
 * failure callback that carries a code and a message. The operationType given to
 * queryCategoryFromLocal comes back unchanged in queryCategoryFromLocalSuccess, so the screen can
 * tell which request a list answers.
 */
package com.garsavan.spapcard.ui.main.category;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import java.util.List;

public interface CategoryListContract {

    /**
     * The presenter hides the loading indicator before every callback except
     * getCategoryListSuccess and queryCategoryFromLocalSuccess.
     */
    interface View extends BaseContract.IView {

        /**
         * 获取本地数据成功
         */
        void queryCategoryFromLocalSuccess(List<CategoryInfoBean> list,final int operationType);

        /**
         * 获取集合列表成功
         */
        void getCategoryListSuccess();

        /**
         * The categories from a sync are written to the database before getCategoryListSuccess,
         * which itself carries no list.
         */
        void getCategoryListFailed(int code, String message);


        /**
         * 创建集合成功
         */
        void createCategorySuccess(CategoryResponse response);

        void createCategoryFailed(int code, String message);

        /**
         * 重命名集合
         */
        void renameCategorySuccess(CategoryResponse response);

        void renameCategoryFailed(int code, String message);

        /**
         * 删除集合成功
         */
        void deleteCategorySuccess(long cgId, CategoryResponse response);

        /**
         * deleteCategorySuccess also returns the cgId that was requested, next to the server
         * response.
         */
        void deleteCategoryFailed(int code, String message);

        /**
         * 移动名片
         */
        void moveCategorySuccess(MoveCategoryResponse response);

        void moveCategoryFailed(int code, String message);

        /**
         * 创建名片成功
         */
        void addCardSuccess(CardBean bean);

    }

    /**
     * The View is handed to BasePresenter in the constructor. The implementation checks mView for
     * null before each callback.
     */
    abstract class Presenter extends BasePresenter<CategoryListContract.View> {
        public Presenter(CategoryListContract.View mView) {
            super(mView);
        }

        /**
         * 从本地数据库获取集合列表
         */
        public abstract void queryCategoryFromLocal(final int operationType);

        /**
         * 获取集合列表
         */
        public abstract void getCategoryList();

        /**
         * 创建集合
         */
        public abstract void createCategory(final String categoryName);

        /**
         * 重命名集合
         */
        public abstract void renameCategory(final long cgId, final String name);

        /**
         * 删除集合
         */
        public abstract void deleteCategory(final long cgId);

        /**
         * 移动名片
         */
        public abstract void moveCategory(final long toCgId, List<CardBean> cardBeans);

        /**
         * 创建名片
         */
        public abstract void addCard(final CardBean cardBean, final long categoryId);


    }
}
