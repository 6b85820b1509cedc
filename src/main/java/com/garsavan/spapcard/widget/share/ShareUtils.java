/*
 * Static helpers that share business cards, plain links and images through the ShareSDK platforms
 * for WeChat, QQ and Dingding. The menu entry points build a list of DialogBean targets and a
 * ShareBean, then open BottomDialogShareCustom with them. For a card, the share URL is first
 * fetched from the server by card id, and the dialog opens only once a non-empty URL arrives.
 * showShare sends image beans (share type 2) to startShareImage, which calls the platform
 * directly, and sends every other bean through OnekeyShare in startShare. The card requests need a
 * context that is a LifecycleOwner; if the context is also a BaseActivity, a loading indicator is
 * shown before the request and hidden when the stream completes.
 */
package com.garsavan.spapcard.widget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.onekeyshare.OnekeyShare;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.bottomdialog.BottomDialogShareCustom;
import com.garsavan.spapcard.widget.bottomdialog.DialogBean;
import com.garsavan.spapcard.widget.bottomdialog.SharePlatform;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareUtils {

    /**
     * Share type 2 is the image type that showShareImage sets, so those beans skip the OnekeyShare
     * builder and go to startShareImage.
     */
    public static void showShare(Context context, ShareBean share, String platform) {
        if (share != null && share.getShareType() == 2) {
            startShareImage(context, share, platform);
        } else {
            startShare(context, share, platform);
        }
    }

    /**
     * Builds four targets; the fourth carries the key "copy" instead of a SharePlatform constant,
     * which is the same key queryShareUrlAndShare checks for. The dialog is shown only after the
     * card's share URL has been fetched.
     */
    public static void showShareMenuCard(Context context, CardBean cardBean) {
        if (cardBean == null) {
            LogUtil.e("分享名片卡片消息为空");
            return;
        }
        List<DialogBean> data = new ArrayList<>();
        data.add(new DialogBean(R.drawable.wechat_icon, "微信", SharePlatform.WECHAT));
        data.add(new DialogBean(R.drawable.qq_icon, "QQ", SharePlatform.QQFRIEND));
        data.add(new DialogBean(R.drawable.dingding_icon, "钉钉", SharePlatform.DINGDING));
        data.add(new DialogBean(R.drawable.copy_link, "复制链接", "copy"));

        queryShareUrl(context, cardBean, data);
    }

    /**
     * 直接分享连接
     */
    public static void showShareUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.e("分享的连接地址为空");
            return;
        }
        List<DialogBean> data = new ArrayList<>();
        data.add(new DialogBean(R.drawable.wechat_icon, "微信", SharePlatform.WECHAT));
        data.add(new DialogBean(R.drawable.qq_icon, "QQ", SharePlatform.QQFRIEND));
        data.add(new DialogBean(R.drawable.dingding_icon, "钉钉", SharePlatform.DINGDING));

        ShareBean bean = new ShareBean();
        bean.setTitle("推荐你使用名片派");
        bean.setText("推荐你使用名片派，电子名片自动云端存储，会场多人名片互换,名片批量识别等功能，让...");
        bean.setUrl(url);

        // The launcher icon is the thumbnail; if decoding returns null, the bean has no image data
        // and startShare falls back to the logo file.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        if (bitmap != null) {
            bean.setImageData(bitmap);
        }

        BottomDialogShareCustom dialogShare = new BottomDialogShareCustom(context, bean, data);
        dialogShare.show();
    }

    /**
     * 直接分享图片
     *
     * @param imgUrl 远程图片地址
     * @param filePath 本地路径
     */
    public static void showShareImage(Context context, String imgUrl, String filePath) {
        // Only the local file path is required; imgUrl may be empty. Setting share type 2 makes
        // showShare route this bean to startShareImage.
        if (TextUtils.isEmpty(filePath)) {
            LogUtil.e("分享的连接地址为空");
            return;
        }
        List<DialogBean> data = new ArrayList<>();
        data.add(new DialogBean(R.drawable.wechat_icon, "微信", SharePlatform.WECHAT));
        data.add(new DialogBean(R.drawable.qq_icon, "QQ", SharePlatform.QQFRIEND));
        data.add(new DialogBean(R.drawable.dingding_icon, "钉钉", SharePlatform.DINGDING));
        ShareBean bean = new ShareBean();
        bean.setTitle("推荐你使用名片派");
        bean.setImagePath(filePath);
        bean.setShareType(2);
        bean.setImageUrl(imgUrl);
        BottomDialogShareCustom dialogShare = new BottomDialogShareCustom(context, bean, data);
        dialogShare.show();
    }

    /**
     * 默认调起第三方分享平台
     */
    public static void startShareDefault(Context context, CardBean cardBean, String platform) {
        // Each known platform is checked for an installed client before any network call. An
        // unrecognised key such as "copy" skips every check and goes straight to the URL query.
        if (SharePlatform.DINGDING.equals(platform)) {
            Dingding dingding = new Dingding();
            if (!dingding.isClientValid()) {
                ToastUtil.showToast("尚未安装钉钉");
                return;
            }
        } else if (SharePlatform.QQFRIEND.equals(platform)) {
            QQ qq = new QQ();
            if (!qq.isClientValid()) {
                ToastUtil.showToast("尚未安装QQ");
                return;
            }
        } else if (SharePlatform.WECHAT.equals(platform)) {
            Wechat wechat = new Wechat();
            if (!wechat.isClientValid()) {
                ToastUtil.showToast("尚未安装微信");
                return;
            }
        }
        queryShareUrlAndShare(context, cardBean, platform);
    }

    private static void startShare(Context context, ShareBean share, String platform) {
        OnekeyShare oks = new OnekeyShare();
        // A platform is set only when one is given; otherwise OnekeyShare keeps its own setting.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (!TextUtils.isEmpty(share.getFilePath())) {
            oks.setFilePath(share.getFilePath());
        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(share.getTitle());
        oks.setTitleUrl(share.getUrl());
        oks.setText(share.getText());
        // Image sources are tried in the order local path, in-memory bitmap, URL, and only the
        // first one present is set.
        if (share.getImagePath() != null) {
            oks.setImagePath(share.getImagePath());
        } else if (share.getImageData() != null) {
            oks.setImageData(share.getImageData());
        } else if (!TextUtils.isEmpty(share.getImageUrl())) {
            oks.setImageUrl(share.getImageUrl());
        }

        // This runs after the chain above, so a bean with only bitmap data gets both that data and
        // this logo path. A bean with no image at all gets just the logo path.
        if (TextUtils.isEmpty(share.getImagePath()) && TextUtils.isEmpty(share.getImageUrl())) {
            String logoPath = context.getFilesDir().getAbsolutePath() + "/filetype/logo.png";
            oks.setImagePath(logoPath);
        }


        // The page URL also fills the title link, site and site URL fields, so every link field
        // receives the same address.
        oks.setUrl(share.getUrl());
        oks.setComment(share.getComment());
        oks.setSite(share.getUrl());
        oks.setSiteUrl(share.getUrl());

        // 启动分享GUI
        oks.show(context);
    }

    private static void startShareWechatFile(Context context, ShareBean share, String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        if (!TextUtils.isEmpty(share.getFilePath())) {
            oks.setFilePath(share.getFilePath());
        }
        Platform.ShareParams params = new Platform.ShareParams();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        params.setTitle(share.getTitle());
        params.setTitleUrl(share.getUrl());
        params.setText(share.getText());
        if (share.getImagePath() != null) {
            params.setImagePath(share.getImagePath());
        } else if (share.getImageData() != null) {
            params.setImageData(share.getImageData());
        } else if (!TextUtils.isEmpty(share.getImageUrl())) {
            params.setImageUrl(share.getImageUrl());
        }
        params.setUrl(share.getUrl());
        params.setComment(share.getComment());
        params.setSite(share.getUrl());
        params.setSiteUrl(share.getUrl());
        // 文件分享类型
        params.setShareType(8);
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * Passes WeChat's platform name so that startShare targets it directly; startShare forwards
     * the bean's file path when one is set.
     */
    public static void shareWechatFile(Context context, ShareBean sb) {
        startShare(context, sb, Wechat.NAME);
    }

    /**
     * 获取分享连接
     */
    private static void queryShareUrl(Context context, CardBean cardBean, List<DialogBean> data) {
        // Only a BaseActivity context gets a loading indicator. If showLoading() returns false,
        // the request is not sent at all; any other context proceeds without an indicator.
        BaseActivity activity = null;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            if (!activity.showLoading()) {
                return;
            }
        }
        final BaseActivity finalActivity = activity;

        // The cid becomes a string by concatenation. The cast throws ClassCastException unless the
        // context is a LifecycleOwner, and AutoDispose ties the subscription to that lifecycle.
        ApiFactory.getInstance().getCardShareUrl(cardBean.getCid() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null) {
                            if (response.getData() != null) {
                                ShareBean bean = new ShareBean();
                                // The URL is read from the "shareUrl" key of the data map; a
                                // missing or empty value shows a failure toast, and no dialog
                                // opens.
                                String url = response.getData().get("shareUrl");
                                if (TextUtils.isEmpty(url)) {
                                    ToastUtil.showToast("获取分享地址失败");
                                    return;
                                }
                                bean.setUrl(url);
                                bean.setTitle(cardBean.getName() + "的名片");
                                // For company "Acme" and job "Engineer", the text is
                                // "Acme\nEngineer"; a null field appears as "null" because of
                                // string concatenation.
                                bean.setText(cardBean.getCompany() + "\n" + cardBean.getJob());
                                if (!TextUtils.isEmpty(cardBean.getLogoUrl())) {
                                    bean.setImageUrl(cardBean.getLogoUrl());
                                }

                                BottomDialogShareCustom dialogShare = new BottomDialogShareCustom(context, bean, data);
                                dialogShare.show();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (finalActivity != null) {
                            finalActivity.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取分享连接并直接调起第三方共享平台
     */
    private static void queryShareUrlAndShare(Context context, CardBean cardBean, String platform) {
        BaseActivity activity = null;
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            if (!activity.showLoading()) {
                return;
            }
        }
        final BaseActivity finalActivity = activity;

        ApiFactory.getInstance().getCardShareUrl(cardBean.getCid() + "")
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null) {
                            if (response.getData() != null) {
                                ShareBean bean = new ShareBean();
                                String url = response.getData().get("shareUrl");
                                if (TextUtils.isEmpty(url)) {
                                    ToastUtil.showToast("获取分享地址失败");
                                    return;
                                }

                                // The "copy" key copies the fetched URL to the clipboard and
                                // returns before the bean is filled or any share starts.
                                if (platform.equals("copy")) {
                                    StringUtil.copyToClipboard(context, url);
                                    return;
                                }

                                bean.setUrl(url);
                                bean.setTitle(cardBean.getName() + "的名片");
                                bean.setText(cardBean.getCompany() + "\n" + cardBean.getJob());
                                if (!TextUtils.isEmpty(cardBean.getLogoUrl())) {
                                    bean.setImageUrl(cardBean.getLogoUrl());
                                }

                                // Unlike queryShareUrl, no dialog opens here; the bean goes
                                // straight to OnekeyShare with the chosen platform.
                                startShare(context, bean, platform);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (finalActivity != null) {
                            finalActivity.hideLoading();
                        }
                    }
                });
    }

    /**
     * 直接分享图片
     */
    public static void startShareImage(Context context, ShareBean share, String platform) {
        // Looks up the platform by its name. Only the image path and image URL are sent; title,
        // text and link are left out.
        Platform target = ShareSDK.getPlatform(platform);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImagePath(share.getImagePath());
        params.setImageUrl(share.getImageUrl());
        // 图片分享类型
        params.setShareType(2);
        target.share(params);
    }

}
