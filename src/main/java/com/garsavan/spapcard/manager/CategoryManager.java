/*
 * Fetches category data from the server and mirrors it in the local database as a side effect.
 * Each method returns the api Observable with a doOnNext step that writes to the database before
 * subscribers receive each response. The category list is fetched incrementally from a stored
 * timestamp, which is advanced after the changes are applied.
 */
package com.garsavan.spapcard.manager;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CategoryListResponse;
import com.garsavan.spapcard.data.response.CategorySummaryResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.manager.ManagerFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 分类相关业务模块
 */
public class CategoryManager {

    private static CategoryManager mInstance;

    private CategoryManager() {

    }

    /**
     * Lazy single instance; mInstance is not volatile.
     */
    public static CategoryManager getInstance() {
        if (mInstance == null) {
            synchronized (CategoryManager.class) {
                if (mInstance == null) {
                    mInstance = new CategoryManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 获取分类下的名片摘要列表（自动保存到本地）
     * @return
     */
    public Observable<BaseResponse<CategorySummaryResponse>> getCategorySummaryListAndCache(long categroy) {
        // Stores the summaries through the card manager only when the whole chain down to a
        // non-empty summary list is present. Otherwise the response passes through unchanged.
        return ApiFactory.getInstance().categorySummaryList(categroy)
                .doOnNext(new Consumer<BaseResponse<CategorySummaryResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategorySummaryResponse> categorySummaryResponseBaseResponse) throws Exception {
                        if (categorySummaryResponseBaseResponse!=null&&categorySummaryResponseBaseResponse.getData()!=null&&categorySummaryResponseBaseResponse.getData()
                                .getCategory()!=null&&categorySummaryResponseBaseResponse.getData()
                                .getCategory().getSummryList()!=null&&categorySummaryResponseBaseResponse.getData()
                                .getCategory().getSummryList().size()>0){
                            //更新保存数据
                            ManagerFactory.getInstance().getCardManager().saveOrUpdate(categorySummaryResponseBaseResponse.getData()
                                    .getCategory().getSummryList());
                        }

                    }
                });
    }

    /**
     * 获取分类列表
     * @return
     */
    public Observable<BaseResponse<CategoryListResponse>> getCategoryList() {
        // Sends the last stored update time so that the response carries the changes since then:
        // categories to upsert and ids to delete.
        long updateTime = TimeStampSp.getCategoryTime();
        return ApiFactory.getInstance().categoryList(updateTime)
                .doOnNext(new Consumer<BaseResponse<CategoryListResponse>>() {
                    @Override
                    public void accept(BaseResponse<CategoryListResponse> response) throws Exception {
                        // Upserts run first, then deletions, then the timestamp update. If either
                        // database call throws, RxJava sends the error downstream and the
                        // timestamp is not advanced, so the next call asks for the same changes
                        // again.
                        if(response.isSuccess() && response.getData() != null){
                            //分类列表数据更新
                            if(response.getData().getCategories() != null && response.getData().getCategories().size() > 0){
                                ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(response.getData().getCategories());
                            }
                            //分类列表删除
                            if(response.getData().getDel() != null && response.getData().getDel().size() > 0){
                                ManagerFactory.getInstance().getCategoryInfoManager().deleteByKeys(response.getData().getDel());
                            }
                            //记录分类列表数据更新时间戳
                            TimeStampSp.setCategoryTime(response.getData().getUpdateTime());
                        }
                    }
                });
    }
}
