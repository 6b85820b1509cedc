/*
 * Reads the device contacts and marks those whose number already appears on a stored contact card,
 * then hands the list to the view. It also uploads chosen contacts as new cards and asks the
 * server which phone numbers belong to users. The contact read runs on RxJava 1 with a plain
 * Subscriber. The other two run on RxJava 2, are tied to the presenter's lifetime through
 * bindToLife, and report through BaseObserver. Every callback checks mView for null before
 * reporting.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import android.content.Context;

import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CardImportResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ContactUser;
import com.garsavan.spapcard.db.entity.ContactUserData;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.ui.card.CardDetailEditActivity;
import com.garsavan.spapcard.utils.PhoneUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ContactPresenter extends ContactContract.Presenter {

    public ContactPresenter(ContactContract.View view) {
        super(view);
    }

    @Override
    public void queryPhoto(Context context) {
        // The stored cards feed the flatMap, which reads the device contacts and compares each
        // number against them.
        ManagerFactory.getInstance().getCardManager().queryContactCard()//查询所有好友名片
        .flatMap(new Func1<List<CardBean>, Observable<List<PhoneInfo>>>() {
                    @Override
                    public Observable<List<PhoneInfo>> call(List<CardBean> list) {
                        PhoneUtil phoneUtil = new PhoneUtil(context);
                        List<PhoneInfo> tempList = phoneUtil.getPhone();
                        List<PhoneInfo> data = new ArrayList<>();
                        //标记出已经添加过的联系人
                        if (list == null || list.size() <= 0) {
                            data.addAll(tempList);
                        } else {
                            for (int index = 0; index < tempList.size(); index++) {
                                PhoneInfo info = tempList.get(index);
                                String phoneNum = info.getTelPhone();
                                // The normalised number replaces the original on the item, so the
                                // list given to the view carries the filtered form.
                                phoneNum = CardDetailEditActivity.filterPhone(phoneNum);
                                info.setTelPhone(phoneNum);
                                for (CardBean bean : list) {//号码已在名片中则标记为已添加
                                    // A contact matches a card when its number equals the card's
                                    // telephone or the card's mobile value contains it. The first
                                    // match marks it added and stops scanning the remaining cards.
                                    if ((info.getTelPhone() != null && info.getTelPhone().equals(bean.getTelephone()))
                                            || (bean.getMobile() != null && info.getTelPhone() != null && bean.getMobile().contains(info.getTelPhone()))) {
                                        info.setAdd(true);
                                        break;
                                    }
                                }
                                data.add(info);
                            }
                        }

                        // Emoji are stripped from every contact name after marking, whether or not
                        // any cards existed.
                        if (data.size() > 0) {
                            for (int index = 0; index < data.size(); index++) {
                                PhoneInfo info = data.get(index);
                                if (StringUtil.containsEmoji(info.getName())) {
                                    info.setName(StringUtil.filterEmoji(info.getName()));
                                }
                            }
                        }

                        return Observable.just(data);
                    }
                }).compose(RxSchedulersV1.<List<PhoneInfo>>io_main()).subscribe(new Subscriber<List<PhoneInfo>>() {
            @Override
            public void onCompleted() {
            }

            // An error anywhere in the chain (card query, contact read or mapping) ends in
            // queryPhoneFailed; onCompleted does nothing.
            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.queryPhoneFailed();
                }
            }

            @Override
            public void onNext(List<PhoneInfo> phoneInfoList) {

                if (mView != null) {
                    mView.queryPhoneSuccess(phoneInfoList);
                }
            }
        });
    }

    @Override
    public void importContact(List<PhoneInfo> infoList) {
        // When a view exists, the import goes ahead only if showLoading returns true. With no view
        // it proceeds without a loading state.
        if (mView != null && !mView.showLoading()) {
            return;
        }

        // Each contact becomes a card carrying just its name and one filtered mobile number. The
        // other text fields are set to empty strings rather than left null.
        List<CardBean> list = new ArrayList<>();
        for (PhoneInfo info : infoList) {
            CardBean cardBean = new CardBean();
            cardBean.setName(info.getName());
            List<String> mobileList = new ArrayList<>();
            mobileList.add(CardDetailEditActivity.filterPhone(info.getTelPhone()));
            cardBean.setMobile(mobileList);
            cardBean.setEnName("");
            cardBean.setJob("");
            cardBean.setTelephone("");
            cardBean.setEmail("");
            cardBean.setWebsite("");
            cardBean.setCompany("");
            cardBean.setAddress("");
            list.add(cardBean);
        }

        ObservableSubscribeProxy<BaseResponse<CardImportResponse>> observable = ApiFactory.getInstance().importFromContact(list)
                .compose(RxSchedulers.<BaseResponse<CardImportResponse>>io_main())
                .doOnNext(new Consumer<BaseResponse<CardImportResponse>>() {
                    @Override
                    public void accept(BaseResponse<CardImportResponse> cardImportResponseBaseResponse) throws Exception {
                        if (cardImportResponseBaseResponse != null && cardImportResponseBaseResponse.getData() != null) {
                            cardImportResponseBaseResponse.getData().getSuccess();
                        }
                    }
                }).as(this.<BaseResponse<CardImportResponse>>bindToLife());
        // The view is told of the imported cards only when the response holds a success list.
        observable.subscribe(new BaseObserver<BaseResponse<CardImportResponse>>() {
            @Override
            public void onApiSuccess(BaseResponse<CardImportResponse> cardImportResponseBaseResponse) {
                if (cardImportResponseBaseResponse != null && cardImportResponseBaseResponse.getData() != null
                        && cardImportResponseBaseResponse.getData().getSuccess() != null) {
                    List<CardBean> importCards = cardImportResponseBaseResponse.getData().getSuccess();

                    if (mView != null) {
                        mView.importContactSuccess(importCards);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }
        });

    }

    @Override
    public void queryContactUser(List<String> phoneList) {
        // The numbers are sent as given. The view hears back only when the response carries a
        // non-null user list.
        ObservableSubscribeProxy<BaseResponse<ContactUserData>> observable = ApiFactory.getInstance().queryContactBymoblie(phoneList)
                .compose(RxSchedulers.<BaseResponse<ContactUserData>>io_main())
                .as(this.<BaseResponse<ContactUserData>>bindToLife());
        observable.subscribe(new BaseObserver<BaseResponse<ContactUserData>>() {
            @Override
            public void onApiSuccess(BaseResponse<ContactUserData> response) {
                if (response != null && response.getData() != null) {
                    List<ContactUser> userList = response.getData().getUsers();

                    if (mView != null && userList != null) {
                        mView.queryContactSuccess(userList);
                    }

                }
            }
        });
    }

}
