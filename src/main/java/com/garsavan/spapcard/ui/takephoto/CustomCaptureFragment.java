/*
 * Extends the library's QR CaptureFragment with a torch toggle and a button that shows the user's
 * own card as a QR code. onCreateView lets the parent inflate the view and then finds the two
 * extra controls in it. openMyQrCode queries the user's cards through RxSchedulersV1.io_main,
 * picks the first default card or else the first card, and opens QRCodeActivity with its name,
 * job, thumbnail and QR URL. The lifecycle overrides only log.
 */
package com.garsavan.spapcard.ui.takephoto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.ui.mine.personal.qrcode.QRCodeActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 自定义CaptureFragment
 */
public class CustomCaptureFragment extends CaptureFragment implements View.OnClickListener {
    private static final String TAG = "capture";

    private ImageView mFlashIv;
    private TextView mMyQrCodeTv;

    /**
     * Tracks the torch state here because CodeUtils.isLightEnable only receives the new value; it
     * starts as false, so the first tap turns the light on.
     */
    private boolean mFlashOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.w(TAG, "--onCreate-------------------");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the view, so its layout must contain qrFlashIv and myQrCodeTv for
        // the lookups below.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mFlashIv = view.findViewById(R.id.qrFlashIv);
        mMyQrCodeTv = view.findViewById(R.id.myQrCodeTv);

        mFlashIv.setOnClickListener(this);
        mMyQrCodeTv.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qrFlashIv: //闪光灯
                // Each tap flips mFlashOn and sets the torch and the icon to the new state at the
                // same time.
                if (!mFlashOn) {
                    CodeUtils.isLightEnable(true);
                    mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_open);
                    mFlashOn = true;
                } else {
                    CodeUtils.isLightEnable(false);
                    mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_off);
                    mFlashOn = false;
                }
                break;
            case R.id.myQrCodeTv: //我的二维码
                openMyQrCode();
                break;
        }
    }

    private void openMyQrCode() {
        ManagerFactory.getInstance().getCardManager().queryMyCardRx()
                .compose(RxSchedulersV1.<List<CardBean>>io_main())
                .subscribe(new Subscriber<List<CardBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a query error the app logs the exception and shows a retry toast; no
                        // screen opens.
                        LogUtil.w(TAG, "--queryMyCardRx onError-------------------" + e);
                        ToastUtil.showToast("获取名片失败，请稍后重试");
                    }

                    @Override
                    public void onNext(List<CardBean> cardBeanList) {
                        // A null or empty list only shows a hint to create a card. Example: [A
                        // isDefault 0, B isDefault 1] opens B, and [A 0, C 0] opens A.
                        if (cardBeanList != null && cardBeanList.size() > 0) {
                            for (int i = 0; i < cardBeanList.size(); i++) {
                                CardBean cardBean = cardBeanList.get(i);
                                // 优先使用默认名片
                                if (cardBean != null && cardBean.getIsDefault() == 1) {
                                    QRCodeActivity.start(getActivity(), cardBean.getShowName(), cardBean.getJob(), cardBean.getThumbUrl(), cardBean.getQrUrl());
                                    return;
                                }
                            }
                            CardBean myCardBean = cardBeanList.get(0);
                            QRCodeActivity.start(getActivity(), myCardBean.getShowName(), myCardBean.getJob(), myCardBean.getThumbUrl(), myCardBean.getQrUrl());
                        } else {
                            ToastUtil.showToast("您还没有自己的名片，请先创建一张名片");
                        }
                    }
                });
    }


    /**
     * This and the lifecycle overrides below only call the parent and log under TAG.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.w(TAG, "--onAttach-------------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.w(TAG, "--onStart-------------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.w(TAG, "--onResume-------------------");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.w(TAG, "--onPause-------------------");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.w(TAG, "--onStop-------------------");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.w(TAG, "--onDetach-------------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.w(TAG, "--onDestroy-------------------");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.w(TAG, "--onHiddenChanged-------------------hide:" + hidden);
    }
}
