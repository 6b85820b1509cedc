/*
 * Declares the two halves of the company search: a view that receives results or failures, and a
 * presenter that is built around that view and runs a search for a keyword.
 */
package com.garsavan.spapcard.ui.card.company;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.CompanyResponse;

public interface SearchCompanyContract {

    interface View extends BaseContract.IView {
        /**
         * The keyword is passed back so the view can tell which query a response belongs to.
         */
        void searchSuccess(String keyword, CompanyResponse companyResponse);

        void searchFailed(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<SearchCompanyContract.View> {
        public Presenter(SearchCompanyContract.View view) {
            super(view);
        }

        public abstract void search(String keyword);
    }
}
