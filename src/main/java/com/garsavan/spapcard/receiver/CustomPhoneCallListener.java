package com.garsavan.spapcard.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.diaog.FloatManager;

import java.util.List;

import rx.Subscriber;

/**
 * 通话监听
 */

public class CustomPhoneCallListener extends PhoneStateListener {
    //当前回话状态
    private int mCurrentPhoenState = -1;

    /**
     * State is recorded before any async work starts, so a card lookup still in flight compares
     * against the latest call state.
     */
    @Override
    public void onCallStateChanged(int state, String phoenNumber) {
        //state 当前状态 incomingNumber,貌似没有去电的API
        LogUtil.i("call", "---state:" + state + "  phoenNumber:" + phoenNumber);
        Log.e("fxz", "-----" + state + "   " + phoenNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                // Set before hiding, so a lookup that returns after hang-up sees IDLE and does not
                // reopen the float.
                mCurrentPhoenState = TelephonyManager.CALL_STATE_IDLE;
                //挂断了，停止显示界面
                hideFloat();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                //响铃
                mCurrentPhoenState = TelephonyManager.CALL_STATE_RINGING;
                //显示悬浮框
                checkShowFloat(phoenNumber);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                //电话被摘了
                mCurrentPhoenState = TelephonyManager.CALL_STATE_OFFHOOK;
                // Off-hook still counts as an active call, so a lookup result arriving after the
                // call is answered is still shown.
                break;

        }
        super.onCallStateChanged(state, phoenNumber);
    }

    /**
     * 检查是否需要显示浮层，都已经挂了，就不要再显示浮层了
     */
    private void checkShowFloat(String phoneNumber) {
        // Exceptions thrown while building the query are swallowed here, and stream errors reach
        // an empty onError, so a failed lookup simply shows nothing.
        try {
            ManagerFactory.getInstance().getCardManager().queryCardByPhone(phoneNumber)
                    .compose(RxSchedulersV1.<List<CardBean>>io_main())
                    .subscribe(new Subscriber<List<CardBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onNext(List<CardBean> cardBeanList) {
                            // The lookup is asynchronous. If the call has already gone back to
                            // IDLE, showing now would leave a float that hideFloat has already
                            // passed.
                            if (mCurrentPhoenState != TelephonyManager.CALL_STATE_RINGING &&
                                    mCurrentPhoenState != TelephonyManager.CALL_STATE_OFFHOOK) {
                                //都已经不是来电话了，就不显示了
                                return;
                            }
                            // No matching card means nothing to show. When several cards match,
                            // only the first is used.
                            if (cardBeanList == null || cardBeanList.size() <= 0) {
                                return;
                            }
                            CardBean cardBean = cardBeanList.get(0);
                            if (cardBean == null) {
                                return;
                            }
                            FloatManager.getInstance().showCallingFloatView(SpapApplication.getContext(), cardBean);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收起电话浮框
     */
    private void hideFloat() {
        try {
            FloatManager.getInstance().hideFloatWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
