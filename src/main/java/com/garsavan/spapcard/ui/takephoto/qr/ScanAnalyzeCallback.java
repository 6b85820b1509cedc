/*
 * Handles the outcome of a QR scan. A scan of this app's card QR address becomes an authenticated
 * lookup, and a card in the response opens the friend detail screen. Any other web address opens
 * in the system browser, other text is echoed in a toast, and a null result or a failed decode
 * shows a toast. Every branch finishes the hosting activity, except the card lookup, which
 * finishes it only when the response carries a card.
 */
package com.garsavan.spapcard.ui.takephoto.qr;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.ui.card.CardDetailFriendActivity;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanAnalyzeCallback implements CodeUtils.AnalyzeCallback {

    private FragmentActivity activity;
    private ApiFactory mApiFactory;

    public ScanAnalyzeCallback(FragmentActivity activity) {
        this.activity = activity;
        this.mApiFactory = ApiFactory.getInstance();
    }

    @Override
    public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        Log.e("fxz", "---扫描结果-->" + result);
        LogUtil.i(result);
        if (result != null) {
            // Only addresses under the configured base URL that also contain the card QR path take
            // the lookup branch, and only when there is an activity to scope the request to.
            if (result.startsWith(AppManager.getBaseUrl()) && result.contains("s330/card/qr") && activity != null) {
                // A source marker and the stored user token are appended as a query string, so the
                // lookup is made as the signed-in user.
                String url = result + "?from=SPAP_CARD&token=" + UserSP.getInstance().getToken();
                mApiFactory.getInfoByQrUrl(url).compose(RxSchedulers.io_main())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity.getLifecycle())))
                        .subscribe(new ApiObserver<CardResponse>() {
                            @Override
                            protected void onSuccess(CardResponse data) {
                                // With no card in the response nothing happens and the scan screen
                                // stays open.
                                if (data == null || data.getCard() == null) {
                                    return;
                                }
                                CardDetailFriendActivity.start(activity, data.getCard(), "scan");
                                activity.finish();
                            }
                        });
            } else if (result.startsWith("http") || result.startsWith("https")) {
                OpenPageHelper.openSysBrowser(activity, result);
                activity.finish();
            } else {
                ToastUtil.showToast("扫描内容为：" + result);
                activity.finish();
            }
        } else {
            ToastUtil.showToast("扫描内容为空");
            activity.finish();
        }
    }

    @Override
    public void onAnalyzeFailed() {
        Log.e("fxz", "--扫描失败");
        ToastUtil.showToast("二维码识别失败");
        activity.finish();
    }
}
