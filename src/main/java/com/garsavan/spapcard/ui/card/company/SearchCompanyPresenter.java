/*
 * Runs a company search request for a keyword and reports the outcome to the view. The request
 * goes through the io_main scheduler transformer and is bound with bindToLife. The ApiObserver
 * then calls onSuccess or onFailure, and each one forwards to the view only while mView is not
 * null.
 */
package com.garsavan.spapcard.ui.card.company;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CompanyResponse;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class SearchCompanyPresenter extends SearchCompanyContract.Presenter {

    public SearchCompanyPresenter(SearchCompanyContract.View view) {
        super(view);
    }

    /**
     * Each call sends its own request, and nothing here cancels earlier ones, so several can be in
     * flight at once. The final keyword is returned with each result so the view can drop the
     * outdated ones.
     */
    @Override
    public void search(final String keyword) {
        ApiFactory.getInstance().singleMatch(keyword)
                .compose(RxSchedulers.<BaseResponse<CompanyResponse>>io_main())
                .as(this.<BaseResponse<CompanyResponse>>bindToLife())
                .subscribe(new ApiObserver<CompanyResponse>() {
                    @Override
                    protected void onSuccess(CompanyResponse companyResponse) {
                        if (mView != null) {
                            mView.searchSuccess(keyword, companyResponse);
                        }
                    }

                    @Override
                    protected void onFailure(int status, String msg, boolean isNetWorkError) {
                        // The base failure handling runs first, and then the view gets the status
                        // and message. isNetWorkError is not passed on.
                        super.onFailure(status, msg, isNetWorkError);
                        if (mView != null) {
                            mView.searchFailed(status, msg);
                        }
                    }
                });
    }
}
