/*
 * Presenter for the card detail screen: each public method sends one ApiFactory request, or one
 * local template query, and reports the outcome to the view held in mView. The network calls
 * follow one pattern. They ask the view to show loading, and a false answer cancels the call. They
 * may persist or enrich the response in a doOnNext or flatMap step placed before the io_main
 * transformer. They bind the stream to the presenter's lifecycle with bindToLife, then hide
 * loading and call a view success or failure callback. queryTemplateListFromLocal reads the
 * template cache that getTemplateList refreshes.
 */
package com.garsavan.spapcard.ui.card;

import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.data.response.TemplateResponse;
import com.garsavan.spapcard.data.response.VerificationResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.CardFlagManager;
import com.garsavan.spapcard.manager.NoticeManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 名片详情
 */


public class CardDetailPresenter extends CardDetailContract.Presenter {

    public CardDetailPresenter(CardDetailContract.View view) {
        super(view);
    }

    /**
     * 保存名片
     */
    @Override
    public void addCard(int type, String name, String enName, String job, List<String> mobiles, String tel,
                        String email, String web, String company, String address, String logoPath, String templateId) {
        // Guard shared by the network methods: when a view is attached and showLoading() returns
        // false, the request is not sent at all. With no view attached the request still goes out,
        // and its results are not delivered anywhere.
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Creates the card on the server; unlike updataCard, the new card is not written to the
        // local card store in this chain, only handed to the view.
        ApiFactory.getInstance().createCard(type, name, enName, job, mobiles, tel, email, web,
                company, address, logoPath, templateId, 0L)
                .doOnNext(new Consumer<BaseResponse<CardBean>>() {
                    @Override
                    public void accept(BaseResponse<CardBean> cardBeanBaseResponse) throws Exception {
                    }
                })
                .compose(RxSchedulers.<BaseResponse<CardBean>>io_main())
                .as(this.<BaseResponse<CardBean>>bindToLife())
                .subscribe(new BaseObserver<BaseResponse<CardBean>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<CardBean> response) {
                        LogUtil.d("zzx_api", response.toString());
                        // addCardSuccess receives response.getData() without a null check, so the
                        // view may get null when the server returns no card.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.addCardSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on error, on completion and in onApiSuccess, so on the
                        // success path hideLoading is called twice in a row and must tolerate
                        // that.
                        super.onError(e);
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }


    /**
     * * 更新名片
     */
    @Override
    public void updataCard(long cid, String name, String enName, String job, List<String> mobiles, String tel, String email,
                           String web, String company, String address, String logoPath, String templateId, boolean isDel, int status) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Sends the edited fields plus isDel and status. When the response succeeds and carries a
        // card, that card is saved to the local card store before the view sees it.
        ApiFactory.getInstance().updataCard(cid, name, enName, job, mobiles, tel, email, web, company
                , address, logoPath, templateId, isDel,status)
                .doOnNext(new Consumer<BaseResponse<CardResponse>>() {
                    @Override
                    public void accept(BaseResponse<CardResponse> cardResponseBaseResponse) throws Exception {
                        // All four checks must pass before saving, so a failed response or a
                        // missing card leaves the local store untouched.
                        if (cardResponseBaseResponse != null && cardResponseBaseResponse.isSuccess() && cardResponseBaseResponse.getData() != null && cardResponseBaseResponse.getData().getCard() != null) {
                            CardBean card = cardResponseBaseResponse.getData().getCard();
                            ManagerFactory.getInstance().getCardManager().saveOrUpdate(card);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<CardResponse>>io_main())
                .as(this.<BaseResponse<CardResponse>>bindToLife())
                .subscribe(new BaseObserver<BaseResponse<CardResponse>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<CardResponse> response) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // These are the same checks as the persist step. When any of them fails
                        // the view still gets updataCardSuccess, but with null, so it must treat
                        // null as no updated card.
                        if (response != null && response.isSuccess() && response.getData() != null && response.getData().getCard() != null) {
                            CardBean card = response.getData().getCard();
                            if (mView != null) {
                                mView.updataCardSuccess(card);
                            }
                        } else {
                            if (mView != null) {
                                mView.updataCardSuccess(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });

    }


    /**
     * 根据名片id获取名片信息
     */
    @Override
    public void queryCardById(final String cid) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Fetches one card and, before delivery, enriches the CardBean with local data: its flag
        // bean, its friend state and its category.
        ApiFactory.getInstance().getCardById(cid)
                .doOnNext(new Consumer<BaseResponse<CardResponse>>() {
                    @Override
                    public void accept(BaseResponse<CardResponse> cardResponseBaseResponse) throws Exception {
                        if (cardResponseBaseResponse != null && cardResponseBaseResponse.getData() != null && cardResponseBaseResponse.getData().getCard() != null) {
                            CardBean card = cardResponseBaseResponse.getData().getCard();

                            // The fresh card goes to CardFlagManager first, and then the flag bean
                            // is read back by id. That read parses cid as a long, so cid must be a
                            // decimal number; otherwise parseLong throws NumberFormatException,
                            // which ends the stream with an error instead of a card.
                            CardFlagManager.getInstance().asnyStampChangeCard(cardResponseBaseResponse.getData().getCard());

                            cardResponseBaseResponse.getData().getCard().setmFlagBean(CardFlagManager.getInstance().queryCardFlagBean(Long.parseLong(cid)));

                            // isAddState() from the response wrapper is stored on the card as 1
                            // for true and 0 for false.
                            cardResponseBaseResponse.getData().getCard().setIsFriend(cardResponseBaseResponse.getData().isAddState() ? 1 : 0);

                            // The category is looked up in the local category store by the card's
                            // cgId and attached to the card, so the view gets it without a second
                            // call.
                            CategoryInfoBean categoryInfoBean = ManagerFactory.getInstance().getCategoryInfoManager().query(card.getCgId());

                            cardResponseBaseResponse.getData().getCard().setmCategoryInfo(categoryInfoBean);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<CardResponse>>io_main())
                .as(this.<BaseResponse<CardResponse>>bindToLife())
                .subscribe(new ApiObserver<CardResponse>() {
                    @Override
                    protected void onSuccess(CardResponse cardResponse) {
                        LogUtil.d("zzx_api", cardResponse.toString());
                        if (mView != null) {
                            mView.hideLoading();
                            // queryCardSuccess gets the card carrying the flag, friend and
                            // category fields set in the doOnNext step.
                            mView.queryCardSuccess(cardResponse.getCard());
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, Object data, boolean netError) {
                        super.onFailure(code, msg, data, netError);
                        if (mView != null) {
                            // The server code and message are passed through unchanged to
                            // queryCardFailed.
                            mView.queryCardFailed(code, msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 删除名片
     */
    @Override
    public void deleteCard(final CardBean cardBean) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // The id is sent as its decimal string; for example, cid 42 becomes "42".
        long cid = cardBean.getCid();
        ApiFactory.getInstance().deleteCard(cid + "")
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> generalResponseBaseResponse) throws Exception {
                        if (generalResponseBaseResponse != null && generalResponseBaseResponse.isSuccess()) {
                            // The local copy is deleted only after the server reports success. The
                            // same CardBean object is later handed to deleteCardSuccess.
                            ManagerFactory.getInstance().getCardManager().delete(cardBean);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .as(this.<BaseResponse<String>>bindToLife())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    // onNext is overridden directly with no super call, so the view is told only
                    // when the response is non-null and successful. A failed response produces no
                    // view callback other than hideLoading in onComplete.
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            if (mView != null) {
                                mView.deleteCardSuccess(cardBean);
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }


    /**
     * 请求添加名片
     */
    @Override
    public void requestAddCard(long cid) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // The string payload of a successful response goes straight to requestAddCardSuccess, and
        // loading is hidden only in onComplete.
        ApiFactory.getInstance().requestAddCard(cid)
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .as(this.<BaseResponse<String>>bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (mView != null) {
                            mView.requestAddCardSuccess(s);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void uploadCardImg(long cid, String path) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Uploads the image at path for card cid. On success the view gets the card from the
        // response, and nothing is sent to it when the payload is null. Loading is hidden on both
        // success and failure, and this observer has no onComplete override.
        ApiFactory.getInstance().uploadCardImg(cid, path)
                .compose(RxSchedulers.<BaseResponse<CardResponse>>io_main())
                .as(this.<BaseResponse<CardResponse>>bindToLife())
                .subscribe(new ApiObserver<CardResponse>() {
                    @Override
                    protected void onSuccess(CardResponse cardBeanList) {
                        if (mView != null) {
                            mView.hideLoading();
                            if (cardBeanList != null) {
                                mView.uploadCardImgSuccess(cardBeanList.getCard());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, Object userInfoBean, boolean netError) {
                        super.onFailure(code, msg, userInfoBean, netError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.uploadCardImgFailed(code, msg);
                        }
                    }
                });
    }

    @Override
    public void verificationDeal(long verificationId, final int action) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        ApiFactory.getInstance()
                .verificationDeal(verificationId, action)
                .flatMap(new Function<BaseResponse<VerificationResponse>, ObservableSource<BaseResponse<VerificationResponse>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VerificationResponse>> apply(BaseResponse<VerificationResponse> verificationResponseBaseResponse) throws Exception {
                        if (verificationResponseBaseResponse != null && verificationResponseBaseResponse.getData() != null) {
                            List<VerificationBean> list = new ArrayList<>();
                            list.add(verificationResponseBaseResponse.getData().verification);
                            NoticeManager.getInstance().saveOrUpdateData2(list);
                        }
                        return Observable.just(verificationResponseBaseResponse);
                    }
                })
                .compose(RxSchedulers.<BaseResponse<VerificationResponse>>io_main())
                .as(this.<BaseResponse<VerificationResponse>>bindToLife())
                .subscribe(new ApiObserver<VerificationResponse>() {
                    @Override
                    protected void onSuccess(VerificationResponse verificationResponse) {
                        if (mView != null) {
                            mView.hideLoading();
                            // The view gets back the action it asked for, captured as final from
                            // the method argument, not anything read from the response.
                            mView.verificationDealSuccess(action);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean netError) {
                        super.onFailure(code, msg, netError);
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getTemplateList() {
        // No loading is shown here, so the showLoading guard used by the other network calls does
        // not apply.
        ApiFactory.getInstance().templateList()
                .doOnNext(new Consumer<BaseResponse<TemplateResponse>>() {
                    @Override
                    public void accept(BaseResponse<TemplateResponse> listBaseResponse) throws Exception {
                        if (listBaseResponse.isSuccess() && listBaseResponse.getData() != null && listBaseResponse.getData().getTemplates() != null) {
                            // deleteAll runs before saveOrUpdate, so templates the server no
                            // longer returns are dropped. Both run only when the response
                            // succeeded and carries a non-null list, so a failure keeps the
                            // previous local cache.
                            ManagerFactory.getInstance().getTemplateManager().deleteAll();
                            ManagerFactory.getInstance().getTemplateManager().saveOrUpdate(listBaseResponse.getData().getTemplates());
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<TemplateResponse>>io_main())
                .as(this.<BaseResponse<TemplateResponse>>bindToLife())
                .subscribe(new ApiObserver<TemplateResponse>() {
                    @Override
                    protected void onSuccess(TemplateResponse TemplateResponse) {
                        if (mView != null) {
                            // A null payload still reaches the view as
                            // getTemplateListSuccess(null), so the view must accept a null list.
                            if (TemplateResponse != null) {
                                mView.getTemplateListSuccess(TemplateResponse.getTemplates());
                            } else {
                                mView.getTemplateListSuccess(null);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean netError) {
                        super.onFailure(code, msg, netError);
                        if (mView != null) {
                            mView.getTemplateListFailed(code, msg);
                        }
                    }

                });
    }

    @Override
    public void queryTemplateListFromLocal() {
        // Reads the cached templates through the RxJava 1 API (rx.Subscriber with RxSchedulersV1)
        // instead of the RxJava 2 chain used above, and without bindToLife.
        ManagerFactory.getInstance().getTemplateManager()
                .queryAllRx()
                .compose(RxSchedulersV1.<List<TemplateBean>>io_main())
                .subscribe(new Subscriber<List<TemplateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors and completion are ignored, so a failed read leaves the view with no
                    // callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<TemplateBean> templateBeans) {
                        if (mView != null) {
                            mView.queryTemplateListFromLocalSuccess(templateBeans);
                        }
                    }
                });
    }
}
