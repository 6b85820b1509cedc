/*
 * Presenter for the face-to-face card exchange screens. Each public method sends one ApiFactory
 * request, passes it through RxSchedulers.io_main() and bindToLife(), and then hands the result to
 * the shared mView. On success, each request calls its own View callback. When the create,
 * refresh, add or quit request fails, ApiObserver's own failure handling runs first and
 * mView.showTip runs after it. Every callback checks mView for null, so a result that arrives with
 * no view attached is dropped.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

public class FaceToFacePresenter extends FaceToFaceContract.Presenter {

    /**
     * A single ApiFactory from getInstance() serves as the source of every request below.
     */
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public FaceToFacePresenter(FaceToFaceContract.View view) {
        super(view);
    }

    @Override
    public void creatFaceToFace(int code, Double latitude, Double longitude) {
        mApiFactory.createFace2Face(code, longitude, latitude)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<Card2FaceResponse>() {
                    @Override
                    protected void onSuccess(Card2FaceResponse card2FaceResponse) {
                        LogUtil.i("--add--");
                        // The result is delivered only while a view is attached; with mView null
                        // it is discarded without any message.
                        if(mView != null){
                            mView.creatFaceToFaceSucceed(card2FaceResponse);
                        }
                    }

                    @Override
                    protected void onFailure(int errorNo, String errorMsg, boolean isNetAvailable) {
                        // super.onFailure runs ApiObserver's shared failure handling before the
                        // view is told through showTip.
                        super.onFailure(errorNo, errorMsg, isNetAvailable);
                        if(mView != null){
                            mView.showTip(errorNo, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void refreshFaceToFace(String faceId) {
        // Only faceId varies between calls; the second argument is always 0L here.
        mApiFactory.refresh2Face(faceId,0L)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CardRefreshResponse>() {

                    @Override
                    protected void onSuccess(CardRefreshResponse cardRefreshResponse) {
                        if(mView != null){
                            mView.refreshFaceToFaceSucceed(cardRefreshResponse);
                        }
                    }

                    @Override
                    protected void onFailure(int errorNo, String errorMsg, boolean isNetAvailable) {
                        super.onFailure(errorNo, errorMsg, isNetAvailable);
                        if(mView != null){
                            mView.showTip(errorNo, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void addCardFaceToFace(String faceId, String cids , boolean isSelectedAll) {
        // cids is sent as given; on success the view gets cids and isSelectedAll back along with
        // the reply, so it can tell which selection was sent.
        mApiFactory.faceAddCard(faceId,cids)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if(mView != null){
                            mView.addCardFaceToFaceSucceed(s,cids,isSelectedAll);
                        }
                    }

                    @Override
                    protected void onFailure(int errorNo, String errorMsg, boolean isNetAvailable) {
                        super.onFailure(errorNo, errorMsg, isNetAvailable);
                        if(mView != null){
                            mView.showTip(errorNo, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void quitFaceToFace(String faceId) {
        mApiFactory.exitAddCard(faceId)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if(mView != null){
                            mView.quitFaceToFaceSucceed(s);
                        }
                    }

                    @Override
                    protected void onFailure(int errorNo, String errorMsg, boolean isNetAvailable) {
                        super.onFailure(errorNo, errorMsg, isNetAvailable);
                        if(mView != null){
                            mView.showTip(errorNo, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryFaceGroupList() {
        // Unlike the other requests, this observer has no onFailure override, so a failed list
        // query gets only ApiObserver's default handling and the view never gets showTip.
        mApiFactory.faceGroupList()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<List<FaceGroupBean>>() {
                    @Override
                    protected void onSuccess(List<FaceGroupBean> list) {
                        if(mView != null){
                            mView.queryFaceGroupListSuccess(list);
                        }
                    }
                });
    }
}
