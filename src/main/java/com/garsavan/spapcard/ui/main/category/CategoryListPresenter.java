/*
 * Runs the category screen's work against the local database and the remote API, and reports
 * results to the view. queryCategoryFromLocal merges recent cards, ungrouped cards and stored
 * categories into one display list. Each network method sends a request, writes the returned data
 * into the database in a doOnNext step, and only then calls the view. Category sync is
 * incremental, keyed on a timestamp kept in TimeStampSp. Create, rename, delete, move and add-card
 * first ask the view to show loading and stop if it returns false.
 */
package com.garsavan.spapcard.ui.main.category;

import android.text.TextUtils;
import android.util.Log;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.maper.CategoryMaper;
import com.garsavan.spapcard.data.response.CategoryListResponse;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func3;

public class CategoryListPresenter extends CategoryListContract.Presenter {
    /**
     * Log tag for the size line written while the local list is built.
     */
    private static String TAG = "category";

    public CategoryListPresenter(CategoryListContract.View mView) {
        super(mView);
    }

    @Override
    public void queryCategoryFromLocal(final int operationType) {

        // Zips three database queries, so the list is built only after all three have emitted.
        // RxSchedulersV1.io_main then switches threads before the result reaches the view.
        Observable.zip(ManagerFactory.getInstance().getCardManager().queryRecentCardRx(),
                ManagerFactory.getInstance().getCardManager().queryUnGroupCardRx(),
                ManagerFactory.getInstance().getCategoryInfoManager().queryAllRx(),
                new Func3<List<CardBean>, List<CardBean>, List<CategoryInfoBean>, List<CategoryInfoBean>>() {

                    @Override
                    public List<CategoryInfoBean> call(List<CardBean> recentCards, List<CardBean> ungroupedCards, List<CategoryInfoBean> categoryInfoBeen) {
                        List<CategoryInfoBean> dbbeans = new ArrayList<>();

                        //名片
                        CategoryMaper maper = new CategoryMaper();
                        // The mapper turns ungrouped and recent cards into pseudo-category rows,
                        // called with 0 and -201 respectively as its second argument.
                        CategoryInfoBean ungroupedCategory = maper.cardsConvertToCategory(ungroupedCards, 0);//未分组
                        CategoryInfoBean recenCard = maper.cardsConvertToCategory(recentCards, -201);//最近
                        //操作类型 1、2 时加入最近项；类型 3 时只选中未分组
                        if (operationType == 1
                                || operationType == 2) {
                            // Types 1 and 2 put the recent row first. Any type other than 1, 2 or
                            // 3 gets neither the recent row nor the type-3 preselection.
                            dbbeans.add(recenCard);
                        }else if (operationType == 3){
                            //默认都选中未分组
                            ungroupedCategory.setState(1);

                            // Type 3 preselects the ungrouped row and clears state 1 on every
                            // loaded category object. The ungrouped row is then the only selected
                            // entry in the list handed to the view.
                            if (categoryInfoBeen != null && categoryInfoBeen.size() > 0){
                                for (int i = 0;i < categoryInfoBeen.size();i++){
                                    CategoryInfoBean category = categoryInfoBeen.get(i);
                                    if (category != null && category.getState() == 1){
                                        category.setState(0);
                                    }
                                }
                            }

                        }
                        // The ungrouped row is always present: after the recent row when that is
                        // added, and before every real category.
                        dbbeans.add(ungroupedCategory);

                        // Logs the size of each source, or NULL when a query produced null.
                        LogUtil.w(TAG, "---r:" + (recentCards == null ? "NULL" : recentCards.size()) + "  u:" + (ungroupedCards == null ? "NULL" : ungroupedCards.size())
                                + "  net:" + (categoryInfoBeen == null ? "NULL" : categoryInfoBeen.size()));


                        //集合列表  先按照创建时间降序排列，保证最近新建在前面
                        if (categoryInfoBeen != null && categoryInfoBeen.size() > 0) {

                            // Sorts newest creation time first, using the sign of o2's time minus
                            // o1's. For o1 at 100 and o2 at 300 the difference is 200, so compare
                            // returns 1 and o1 sorts after o2. A null on either side returns 1.
                            Collections.sort(categoryInfoBeen, new Comparator<CategoryInfoBean>() {
                                @Override
                                public int compare(CategoryInfoBean o1, CategoryInfoBean o2) {

                                    if (o1 != null && o2 != null) {
                                        long o2Time = o2.getCrateTime();
                                        long o1Time = o1.getCrateTime();
                                        long timeDiff = o2Time - o1Time;
                                        if (timeDiff > 0) {
                                            return 1;
                                        } else if (timeDiff < 0) {
                                            return -1;
                                        } else {
                                            return 0;
                                        }
                                    }
                                    return 1;
                                }

                            });

                            // The sorted categories are appended after the pseudo-category rows,
                            // which keeps those rows at the top.
                            dbbeans.addAll(categoryInfoBeen);
                        }
                        return dbbeans;
                    }
                }).compose(RxSchedulersV1.<List<CategoryInfoBean>>io_main())
                .subscribe(new Subscriber<List<CategoryInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only hides loading, and the view receives no list.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(List<CategoryInfoBean> beans) {
                        if (mView != null) {
                            mView.queryCategoryFromLocalSuccess(beans,operationType);
                        }
                    }
                });
    }

    @Override
    public void getCategoryList() {

        // The stored category timestamp is sent with the request. After a successful sync the
        // response's update time replaces it.
        long ts = TimeStampSp.getCategoryTime();
        ApiFactory.getInstance().categoryList(ts)
                .doOnNext(new Consumer<BaseResponse<CategoryListResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategoryListResponse> response) throws Exception {
                        // Runs before the observer. Returned categories are saved or updated, ids
                        // in the del list are deleted, and then the new timestamp is stored. If
                        // the response fails or has no data, nothing is written and the stored
                        // timestamp stays as it was.
                        if (response.isSuccess() && response.getData() != null) {

                            //数据保存或者更新
                            if (response.getData().getCategories() != null && response.getData().getCategories().size() > 0) {
                                ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(response.getData().getCategories());
                            }

                            //删除数据
                            if (response.getData().getDel() != null && response.getData().getDel().size() > 0) {
                                ManagerFactory.getInstance().getCategoryInfoManager().deleteByKeys(response.getData().getDel());
                            }

                            //保存时间戳
                            TimeStampSp.setCategoryTime(response.getData().getUpdateTime());

                        }

                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CategoryListResponse>() {
                    @Override
                    protected void onSuccess(CategoryListResponse response) {
                        // This success path does not hide loading, unlike the other network
                        // callbacks.
                        if (mView != null) {
                            mView.getCategoryListSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean isNetWorkError) {
                        // The base ApiObserver handling runs first. Then loading is hidden and the
                        // code and message go to the view.
                        super.onFailure(code, msg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.getCategoryListFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void createCategory(final String categoryName) {

        // A view that returns false from showLoading cancels the request. With no view at all, the
        // request still runs and its callbacks are skipped.
        if (mView != null && !mView.showLoading()) {
            return;
        }

        ApiFactory.getInstance().categoryCreate(categoryName)
                .doOnNext(new Consumer<BaseResponse<CategoryResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategoryResponse> response) throws Exception {

                        // The returned category is saved or updated locally before onSuccess, so
                        // the database already holds it when the view is told.
                        if (response.isSuccess() && response.getData() != null) {

                            //数据保存或者更新
                            ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(response.getData().getCategory());

                        }

                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CategoryResponse>() {
                    @Override
                    protected void onSuccess(CategoryResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.createCategorySuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean isNetWorkError) {
                        super.onFailure(code, msg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.createCategoryFailed(code, msg);
                        }
                    }
                });

    }

    @Override
    public void renameCategory(final long cgId, String name) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Follows the same flow as createCategory: the category in the response is saved or
        // updated before renameCategorySuccess.
        ApiFactory.getInstance().categoryRename(cgId, name)
                .doOnNext(new Consumer<BaseResponse<CategoryResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategoryResponse> response) throws Exception {

                        if (response.isSuccess() && response.getData() != null) {

                            //数据保存或者更新
                            ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(response.getData().getCategory());

                        }

                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CategoryResponse>() {
                    @Override
                    protected void onSuccess(CategoryResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.renameCategorySuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean isNetWorkError) {
                        super.onFailure(code, msg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.renameCategoryFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void deleteCategory(final long cgId) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        ApiFactory.getInstance().categoryDelete(cgId)
                .doOnNext(new Consumer<BaseResponse<CategoryResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategoryResponse> response) throws Exception {

                        // The local row is deleted by the requested cgId whenever the response
                        // reports success, even if it carries no data.
                        if (response.isSuccess()) {
                            ManagerFactory.getInstance().getCategoryInfoManager().deleteByKey(cgId);
                        }

                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CategoryResponse>() {
                    @Override
                    protected void onSuccess(CategoryResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            // The cgId argument is passed back with the response.
                            mView.deleteCategorySuccess(cgId, response);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean isNetWorkError) {
                        super.onFailure(code, msg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.deleteCategoryFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void moveCategory(final long toCgId, final List<CardBean> cardBeans) {
        // A null or empty card list returns before the loading gate, so no indicator is shown and
        // no request is sent.
        if (cardBeans == null || cardBeans.size() <= 0) {
            return;
        }

        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Card ids are joined with commas, split again and then formatted by Arrays.toString. For
        // ids 5 and 9, the buffer holds "5,9" and the string sent is "[5, 9]".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < cardBeans.size(); i++) {
            buffer.append(cardBeans.get(i).getCid());
            if (i != cardBeans.size() - 1) {
                buffer.append(",");
            }
        }

        String cids = Arrays.toString(buffer.toString().split(","));
        Log.e("fxz", "--from: togid:" + toCgId + "  cids: " + cids);
        // The formatted id string and the target id go to the move endpoint.
        ApiFactory.getInstance().categoryMove(toCgId, cids)
                .doOnNext(new Consumer<BaseResponse<MoveCategoryResponse>>() {
                    @Override
                    public void accept(BaseResponse<MoveCategoryResponse> response) throws Exception {

                        // The source and target categories from the response are saved or updated
                        // when present, so their stored data follows the move.
                        if (response.isSuccess() && response.getData() != null && response.getData().getCategory() != null) {

                            //数据保存或者更新
                            MoveCategoryResponse.MoveCategoryBean responseBean = response.getData().getCategory();

                            //更新集合信息
                            if (responseBean.getFromCategory() != null) {
                                ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(responseBean.getFromCategory());
                            }
                            if (responseBean.getToCategory() != null) {
                                ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(responseBean.getToCategory());
                            }

                            //更新对应名片数据的集合id
                            List<Long> success = responseBean.getSuccess();
                            // Only cards whose cid is in the server's success list get toCgId and
                            // are saved; the others keep their category. setCgId changes the
                            // CardBean objects in the caller's list as well.
                            if (success != null && success.size() > 0) {
                                List<CardBean> movedCards = new ArrayList<>();
                                for (CardBean bean : cardBeans) {
                                    if (bean != null && bean.getCid() != null && success.contains(bean.getCid())) {
                                        bean.setCgId(toCgId);
                                        movedCards.add(bean);
                                    }
                                }

                                if (movedCards.size() > 0) {
                                    // Moved cards are saved together in one saveOrUpdate call, and
                                    // only when at least one matched.
                                    ManagerFactory.getInstance().getCardManager().saveOrUpdate(movedCards);
                                }
                            }


                        }

                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<MoveCategoryResponse>() {
                    @Override
                    protected void onSuccess(MoveCategoryResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.moveCategorySuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean isNetWorkError) {
                        super.onFailure(code, msg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.moveCategoryFailed(code, msg);
                        }
                    }
                });


    }

    @Override
    public void addCard(final CardBean cardBean, long categoryId) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // The card's fields are sent one by one, with the template id converted to a string and
        // the chosen categoryId last.
        ApiFactory.getInstance().createCard(cardBean.getCreateType(),
                cardBean.getName(),
                cardBean.getEnName(),
                cardBean.getJob(),
                cardBean.getMobile(),
                cardBean.getTelephone(),
                cardBean.getEmail(),
                cardBean.getWebsite(),
                cardBean.getCompany(),
                cardBean.getAddress(),
                cardBean.getLogoUrl(),
                String.valueOf(cardBean.getTemplateId()),
                categoryId)
                .doOnNext(new Consumer<BaseResponse<CardBean>>() {
                    @Override
                    public void accept(BaseResponse<CardBean> response) throws Exception {
                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CardBean>() {
                    @Override
                    protected void onSuccess(CardBean response) {
                        // When the card has a converUrl, ConversionService is started with that
                        // URL and the action string delete_concersion_item. Any exception there is
                        // printed and does not stop the view callback.
                        try {
                            if (cardBean != null && !TextUtils.isEmpty(cardBean.getConverUrl())) {
                                ConversionService.start(SpapApplication.getContext()
                                        , cardBean.getConverUrl()
                                        , "delete_concersion_item");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (mView != null) {
                            mView.hideLoading();
                            // The view receives the card returned by the server, not the cardBean
                            // argument.
                            mView.addCardSuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, Object data, boolean isNetWorkError) {
                        super.onFailure(code, msg, data, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }


}
