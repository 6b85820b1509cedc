/*
 * Fetches the poster list for the recommend screen and shares a chosen poster as an image.
 * getPosterList makes the API call and sends the outcome to the view if one is attached.
 * startShare shows loading, loads the poster as a Bitmap (from its local resource id when
 * positive, otherwise from its URL), saves it under AppUtil.ABSOLUTE_PATH_APP_CARD and opens the
 * image share sheet with the saved path. Loading is hidden in the bitmap callback whatever its
 * result.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.db.entity.PosterBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.List;

public class RecommendPresenter extends RecommendContract.Presenter {
    public RecommendPresenter(RecommendContract.View view) {
        super(view);
    }

    @Override
    public void getPosterList() {
        // Thread switching comes from RxSchedulers.io_main and lifetime binding from bindToLife;
        // results reach the view only through the two callbacks below.
        ApiFactory.getInstance().posterList()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<List<PosterBean>>() {
                    @Override
                    protected void onSuccess(List<PosterBean> data) {
                        // Delivery is skipped when mView is null.
                        if (mView != null) {
                            mView.getPosterListSuccess(data);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message, Object o, boolean isNetWorkError) {
                        // The base failure handling runs before the view hears of the failure.
                        super.onFailure(code, message, o, isNetWorkError);
                        if (mView != null) {
                            mView.getPosterListFailed(code, message);
                        }
                    }
                });
    }

    @Override
    public void startShare(final Activity activity,PosterBean posterBean) {
        // Returns before showLoading, so no loading indicator is left showing for a null argument.
        if(activity == null || posterBean == null){
            return;
        }

        if(mView != null)
            mView.showLoading();
        // A positive local id wins over the URL; the default bean from showDefaultData takes this
        // path.
        if(posterBean.getLocalImgIds() > 0){
            LogUtil.i("rec","--load res");
            GlideUtils.getBitmap(activity, posterBean.getLocalImgIds(), new GlideUtils.LoadBitmapCallback() {
                @Override
                public void getBitmapCallback(Bitmap bitmap) {
                    // Hidden before the bitmap check, so loading also clears when the bitmap is
                    // null.
                    if(mView != null)
                        mView.hideLoading();
                    if(bitmap != null){
                        final String imagePath = ImageUtils.saveImage(AppUtil.ABSOLUTE_PATH_APP_CARD, bitmap);
                        // An empty path ends the share here, and no share sheet is shown.
                        if(TextUtils.isEmpty(imagePath))
                            return;
                        // The share text is an empty string; only the saved image path is shared.
                        ShareUtils.showShareImage(activity,"",imagePath);
                    }
                }
            });
        }else{
            LogUtil.i("rec","--load url");
            // Same steps as the resource branch; only the source of the bitmap differs.
            GlideUtils.getBitmap(activity, posterBean.getImageUrl(), new GlideUtils.LoadBitmapCallback() {
                @Override
                public void getBitmapCallback(Bitmap bitmap) {
                    if(mView != null)
                        mView.hideLoading();
                    if(bitmap != null){
                        final String imagePath = ImageUtils.saveImage(AppUtil.ABSOLUTE_PATH_APP_CARD, bitmap);
                        if(TextUtils.isEmpty(imagePath))
                            return;
                        ShareUtils.showShareImage(activity,"",imagePath);
                    }
                }
            });
        }
    }
}
