/*
 * Runs the app's main screen: a three-tab bar where the first and last tabs switch between two
 * fragments in one container, and the middle tab opens the camera screen instead of a fragment.
 * initView shows a one-time two-page guide, builds the tabs, asks the presenter for the latest
 * version, shows the card list, wires the tab listener, requests storage permission, uploads the
 * push device id and starts background services. The presenter answers through
 * queryAppVersionSuccess, which can lead to an update dialog, then a download dialog with
 * progress, an MD5 check and the installer. Every onResume asks for the user agreement, and
 * onGetArgeementSuccess shows a blocking dialog when the stored agreement version differs from the
 * server's.
 */
package com.garsavan.spapcard.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseFragment;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.response.ArgumentUpdate;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.UpdateBean;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.service.AppService;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.main.fragment.CardFloderFragment;
import com.garsavan.spapcard.ui.mine.MineFragment;
import com.garsavan.spapcard.ui.mine.browser.TbsWebView;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.EmptyUtil;
import com.garsavan.spapcard.utils.FileUtil;
import com.garsavan.spapcard.utils.MD5Util;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.QueueDownloadUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.VersionUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.tabbar.NavigateTabBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

/**
 * 主界面
 */

public class MainActivity extends BaseActivity<MainPresenter> implements View.OnClickListener,
        MainContract.View {

    /**
     * Filled in by MainActivity_ViewBinding, which looks the view up by the navigate_tabbar id.
     */
    @BindView(R.id.navigate_tabbar)
    NavigateTabBar mNavigateTabBar;

    /**
     * Each of these serves both as a tab label and as the fragment tag passed to selectFragment.
     */
    private static final String MAIN_PAGE_CARD_FLODER = "名片夹";
    private static final String MAIN_PAGE_MINE = "我的";

    /**
     * Tab indices given to NavigateTabBar and matched in the tab listener's switch; TAB_CAMERA has
     * no fragment and only starts the camera.
     */
    private static final int TAB_CARD = 0;
    private static final int TAB_CAMERA = 1;
    private static final int TAB_MINE = 2;

    /**
     * Each is created on its first selection and then reused, so switching tabs hides and shows it
     * rather than rebuilding it.
     */
    private BaseFragment cardFloderFragment;
    private BaseFragment mineFragment;

    /**
     * The fragment now visible in main_container, hidden before the next one is shown; null until
     * the first selectFragment call.
     */
    private Fragment mCurrentFragment;
    /**
     * Non-null while a camera guide popup exists; showCameraGuide checks it to close an open popup
     * instead of opening a second one.
     */
    private PopupWindow mCameraPopup;
    /**
     * Kept so that onGetArgeementSuccess, which runs after every onResume, does not stack a second
     * agreement dialog over one still showing.
     */
    private AlertDialog mAgreementDialog;
    private String TAG = "MainActivity";

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Guide labelled "page" is shown at most once; its second page can only be left through
        // the tv view, whose click removes the guide and, 300 ms later, shows the camera popup.
        NewbieGuide.with(this)
                .setLabel("page")//设置引导层标示区分多个引导层
                .setShowCounts(1)//设置引导层显示次数
                .addGuidePage( //添加一页引导页
                        GuidePage.newInstance().setLayoutRes(R.layout.view_guide_index)
                )
                .addGuidePage(
                        GuidePage.newInstance()
                                .setLayoutRes(R.layout.view_guide_index2, R.id.tv)//引导界面
                                .setEverywhereCancelable(false)//禁止点击背景时退出引导层
                                .setBackgroundColor(getResources().getColor(R.color.transparent))//引导和背景颜色
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        view.findViewById(R.id.tv).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                controller.remove();//移除引导层
                                                mNavigateTabBar.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        showCameraGuide();//显示拍照提示框
                                                    }
                                                }, 300);
                                            }
                                        });
                                    }
                                })
                )
                .show(); //显示引导层
        // The camera tab uses the same drawable for both states and has an empty label.
        mNavigateTabBar.addTab(new NavigateTabBar.TabParam(R.drawable.tab_card_floder, R.drawable.tab_card_floder_down, MAIN_PAGE_CARD_FLODER, TAB_CARD));
        mNavigateTabBar.addTab(new NavigateTabBar.TabParam(R.drawable.tab_photo, R.drawable.tab_photo,
                "", TAB_CAMERA));
        mNavigateTabBar.addTab(new NavigateTabBar.TabParam(R.drawable.tab_mine, R.drawable.tab_mine_down,
                MAIN_PAGE_MINE, TAB_MINE));
        // The reply arrives in queryAppVersionSuccess.
        mPresenter.getNewVersion();
        // Shows the card list first, which also makes it mCurrentFragment for later tab switches.
        setCardListFragment();
        initListener();
        requestPremission();
        // Failure to read the push device id is only printed so startup goes on;
        // receiveStickyEvent gives a second path for the token with event code 1005.
        try {
            String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
            mPresenter.uploadAliDeviceToken(deviceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //检查未完成的转换任务，并且继续完成
        ConversionService.start(this, "check_undo_task_and_start");
        ConversionService.start(this, "refresh_conversion_list");

        AppService.start(this, "sync_data_when_app_start");
    }

    @Override
    protected MainPresenter initPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveStickyEvent(Event event) {
        // This log runs for every sticky event, before the code check; only code 1005 leads to an
        // upload.
        LogUtil.i("收到sticky事件，将上传deviceToken"+event.getData());
        if (event.getCode() == 1005){
            String deviceToken = (String) event.getData();
            mPresenter.uploadAliDeviceToken(deviceToken);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The card and mine tabs swap fragments; the camera tab records statistics and opens the
     * camera without changing mCurrentFragment.
     */
    protected void initListener() {
        mNavigateTabBar.setTabSelectListener(new NavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigateTabBar.ViewHolder holder) {
                switch (holder.tabIndex) {
                    case TAB_CARD:
                        setCardListFragment();
                        break;
                    case TAB_CAMERA:
                        mobOnEvent("A_C_PHOTOGRAPH_1");
                        StatisticsManager.getInstance().sendOnEvent("A_C_PHOTOGRAPH_1","拍照");
                        openCamera();//跳转到拍照界面
                        break;
                    case TAB_MINE:
                        mobOnEvent("A_C_MINE");
                        StatisticsManager.getInstance().sendOnEvent("A_C_MINE","我的");
                        openMine();
                        break;
                }
            }
        });
    }

    /**
     * Stops when checkJumpToLogin returns true; otherwise camera and storage permission are
     * requested, and CameraActivity starts with 2 only when the result is true.
     */
    private void openCamera() {
        if (checkJumpToLogin()) {
            return;
        }
        RxPermissionUtil.requestCameraAndStroragePermission(this)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (aBoolean) {
                            CameraActivity.start(MainActivity.this, 2);
                        }
                    }
                });
    }

    private void openMine() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        selectFragment(mineFragment, MAIN_PAGE_MINE, TAB_MINE);
    }

    private void setCardListFragment() {
        if (cardFloderFragment == null) {
            cardFloderFragment = new CardFloderFragment();
        }
        selectFragment(cardFloderFragment, MAIN_PAGE_CARD_FLODER, TAB_CARD);
    }

    /**
     * Adds the fragment once under its tag, hides the previous one and shows the target in one
     * transaction. Picking the tab already shown hides and reshows the same fragment, so it stays
     * visible. The tab icon is then reset for tabIndex.
     */
    private void selectFragment(BaseFragment toFragment, String tag, int tabIndex) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        if (!toFragment.isAdded()) {
            ft.add(R.id.main_container, toFragment, tag);
        }
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        ft.show(toFragment).commit();

        mCurrentFragment = toFragment;

        mNavigateTabBar.restoreSelectIcon(tabIndex);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("---onNewIntent---");
    }

    /**
     * 请求存储权限
     */
    private void requestPremission() {
        // The result is ignored; AutoDispose ties the subscription to this activity's lifecycle so
        // it is disposed along with it.
        RxPermissionUtil.requestStoragePermission(this)
                .as(AutoDispose.<Boolean>autoDisposable(AndroidLifecycleScopeProvider.from(MainActivity.this)))
                .subscribe();
    }

    /***********************************************************************************************
     *在app启动时获取新版本信息
     ***********************************************************************************************/
    @Override
    public void queryAppVersionSuccess(UpdateBean updateInfo) {
        // Without update info there is nothing to compare.
        if (updateInfo==null){
            return;
        }

        //比较本机版本与获取的版本
        String lastVersionName = updateInfo.getVersion().replace("[", "");
        lastVersionName = lastVersionName.replace("]", "");
        String nowVersionName = AppUtil.getVersionName(mContext);
        try {
            if (!TextUtils.isEmpty(lastVersionName) && !TextUtils.isEmpty(nowVersionName)) {
                // Only a strictly newer server version (result > 0) opens the update dialog; a
                // NumberFormatException from the comparison is printed and no dialog appears.
                int result = VersionUtil.compareVersion(lastVersionName, nowVersionName);
                if (result > 0) {
                    showAppUpdateDialog(updateInfo);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /***********************************************************************************************
     *获取用户协议
     ***********************************************************************************************/
    @Override
    public void onGetArgeementSuccess(ArgumentUpdate argumentUpdate) {
        // Guards against stacking dialogs, since onResume triggers this callback again.
        if (mAgreementDialog != null && mAgreementDialog.isShowing()) {
            return;
        }
        ArgumentUpdate.DataBean data = argumentUpdate.getData();
        if (data != null) {
            //服务器获取协议版本号
            String newAgreementVersion = data.getAppVersion() + data.getUpdateTime();
            //本地存储协议版本号
            String argumentVersion = ConfigSP.getArgumentVersion();
            //判断版本号是否相同
            if (!TextUtils.isEmpty(argumentVersion) && !argumentVersion.equals(newAgreementVersion)) {
                View contentView = getLayoutInflater().inflate(R.layout.dialog_user_agreement_update, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                AlertDialog dialog = builder.create();
                dialog.setView(contentView);
                mAgreementDialog = dialog;
                // Neither back nor outside taps close it, so only the agree button can dismiss the
                // dialog.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setDimAmount(0.4f);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView agreeTv = contentView.findViewById(R.id.agree_and_go_tv);
                TextView titleTv = contentView.findViewById(R.id.title_tv);
                TextView contentTv = contentView.findViewById(R.id.content_tv);
                // LinkMovementMethod is what lets the ClickableSpan ranges below react to taps.
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                String text = getString(R.string.user_agreement_description);
                SpannableString spannableString = new SpannableString(text);
                // Each bracketed title is 6 characters long, so index to index + 6 covers it
                // exactly; the same range gets both a click span and a colour span.
                int index = text.indexOf("《用户协议》");
                UserTipsSpan agreementSpan = new UserTipsSpan(AppManager.getAgreementUrl());
                spannableString.setSpan(agreementSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.cube_primary));
                spannableString.setSpan(foregroundColorSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                index = text.indexOf("《隐私政策》");
                UserTipsSpan persionalSpan = new UserTipsSpan(AppManager.getPersionalPolicyUrl());
                spannableString.setSpan(persionalSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.cube_primary));
                spannableString.setSpan(foregroundColorSpan, index, index + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                contentTv.setText(spannableString);

                // The new key is saved only on agree, so the dialog returns on later resumes until
                // the user agrees.
                agreeTv.setOnClickListener(v -> {
                    ConfigSP.setArgumentVersion(newAgreementVersion);
                    dialog.dismiss();
                });

                dialog.show();

            } else {
                ConfigSP.setArgumentVersion(newAgreementVersion);
            }
        }
    }


    /**
     * Opens its URL in TbsWebView on tap; the underline is turned off, so the colour span alone
     * marks the link.
     */
    private class UserTipsSpan extends ClickableSpan {

        private String mUrl;

        UserTipsSpan(String url) {
            this.mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            TbsWebView.start(MainActivity.this,mUrl);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    //进行版本更新
    private void showAppUpdateDialog(UpdateBean updateInfo) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_main_app_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(contentView);
        dialog.setCanceledOnTouchOutside(false);

        TextView contentTv = contentView.findViewById(R.id.content_tv);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView updateTv = contentView.findViewById(R.id.update_tv);
        TextView noUpdateTv = contentView.findViewById(R.id.no_update_tv);
        //服务器返回更新内容进行拼接显示
        List<String> logs = updateInfo.getChangelog();
        // With an empty changelog the text from the layout stays as it is.
        if (!EmptyUtil.isEmpty(logs)) {
            StringBuilder s = new StringBuilder("");
            for (String changeLog : logs) {
                s.append(changeLog).append("\n");
            }
            contentTv.setText(s.toString());
        }


        updateTv.setOnClickListener(view -> {
            dialog.dismiss();
            downloadNewApp(updateInfo);
        });

        noUpdateTv.setOnClickListener(view -> {
            //更新不再自动提醒的时间
            ConfigSP.setNewVersionAppTime();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens a non-cancelable progress dialog. When external storage is mounted and a file for this
     * version already exists with a matching MD5, that file is installed right away. Otherwise the
     * APK is queued for download, and the dialog closes on finish or on a final error.
     */
    private void downloadNewApp(UpdateBean updateInfo) {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_app_download, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        final ProgressBar progressBar = contentView.findViewById(R.id.progress_sb);
        final TextView percentageTv = contentView.findViewById(R.id.percentage_tv);
        final TextView progressTv = contentView.findViewById(R.id.progress_tv);
        final TextView totalTv = contentView.findViewById(R.id.total_tv);
        final String url = updateInfo.getFullInstall();

        String downloadPath = ConfigSP.getResourcePath();
        // The local name is built from the version, e.g. "spapcard_v2.1.0.apk".
        String fileName = "spapcard_v" + updateInfo.getVersion() + ".apk";

        String serverMD5 = updateInfo.getFileMD5();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(downloadPath, fileName);
            if (file.exists()){
                //the file is exist, check it's md5 code, if md5 code is correct, abandon download task
                String localMD5 = MD5Util.getStreamMD5(file.getPath());
                // The MD5 comparison ignores case, so the server hash may use either case.
                if (localMD5.equalsIgnoreCase(serverMD5)) {
                    progressBar.setProgress(100);
                    dialog.dismiss();
                    installApk(file);
                    return;
                }
            }
        }

        // The URL serves as both task tag and download URL; the callbacks update the dialog's
        // views.
        QueueDownloadUtil.addDownloadTask(url, url, downloadPath, new DownloadListener(url) {
            @Override
            public void onStart(Progress progress) {

            }

            @Override
            public void onProgress(Progress progress) {
                // Negative sizes are skipped. Example: current 512000 and total 2048000 give 0.25,
                // shown as "25%" since no fraction digits are kept.
                if (progress.currentSize >= 0 && progress.totalSize >= 0) {
                    int current = (int) progress.currentSize;
                    int total = (int) progress.totalSize;
                    //progressBar的真实进度
                    progressBar.setMax(total);
                    progressBar.setProgress(current);
                    //当前文件大小
                    String fitMemorySize = FileUtil.byte2FitMemorySize(current);
                    progressTv.setText(fitMemorySize);
                    //apk总大小
                    String totalStr = " / " + FileUtil.byte2FitMemorySize(total);
                    totalTv.setText(totalStr);
                    //计算百分比
                    float percent = current / (float) total;
                    NumberFormat format = NumberFormat.getInstance();
                    format.setMaximumFractionDigits(0);
                    String percentage = format.format(percent * 100);
                    percentageTv.setText(percentage + "%");
                }
            }


            @Override
            public void onError(Progress progress) {
                // A message containing "breakpoint file" restarts the task. "Read error:" waits 10
                // s, then retries if the network is up, otherwise closes with a toast. Any other
                // Exception closes with a toast, and throwables that are not Exceptions are
                // ignored.
                Throwable throwable = progress.exception;
                if (throwable instanceof java.lang.Exception) {
                    String exception = ((Exception) throwable).getMessage();
                    if (exception.contains("breakpoint file")) {
                        //断点下载
                        QueueDownloadUtil.reStartTask(url);

                    } else if (exception.contains("Read error:")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (NetworkUtil.isNetAvailable(SpapApplication.getContext())) {
                                    QueueDownloadUtil.startTask(url);
                                } else {
                                    dialog.dismiss();
                                    ToastUtil.showToast(mContext, "下载新版本失败");
                                }
                            }
                        }, 10000);
                    } else {
                        dialog.dismiss();
                        ToastUtil.showToast(mContext, "下载新版本失败");
                    }
                }
            }

            @Override
            public void onRemove(Progress progress) {

            }

            @Override
            public void onFinish(File file, Progress progress) {
                dialog.dismiss();
                // The MD5 check runs only when there is a file and a non-empty server MD5; a
                // missing or different hash deletes the file. Otherwise installApk handles a null
                // file itself.
                if (file != null && !TextUtils.isEmpty(serverMD5)) {
                    String localMD5 = MD5Util.getStreamMD5(file.getPath());
                    if (localMD5 == null || !localMD5.equalsIgnoreCase(serverMD5)) {
                        file.delete();
                        ToastUtil.showToast(mContext, "下载新版本失败");
                        return;
                    }
                }
                installApk(file);
            }
        });

    }

    /**
     * 下载完成后，安装app
     */
    private void installApk(File file) {
        if (file == null || !file.exists()) {
            ToastUtil.showToast(MainActivity.this, "文件不存在");
            return;
        }
        String fileName = file.getName();
        // Only names ending in .apk are handed to the installer; other files are silently ignored.
        if (fileName.endsWith(".apk")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri contentUri;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    //版本适配
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    contentUri = FileProvider.getUriForFile(SpapApplication.getInstance(), SpapApplication.getInstance().getPackageName() + ".fileprovider", file);
                } else {
                    contentUri = Uri.fromFile(file);
                }
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                // NEW_TASK is needed because the installer is started from the application
                // context, not from this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SpapApplication.getInstance().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**************************************************************************
     * 引导提示
     **************************************************************************/
    private void showCameraGuide() {
        // The flag is cleared when the popup closes, so the guide appears only until the first
        // dismissal.
        if (!ConfigSP.getIsShowGuide()) {
            return;
        }
        // A second call while the popup is showing closes it and returns instead of opening
        // another.
        if (mCameraPopup != null && mCameraPopup.isShowing()) {
            mCameraPopup.dismiss();
            mCameraPopup = null;
            return;
        }

        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_camera_guide, null, false);
        View cameraItemView = popupView.findViewById(R.id.cameraItemLayout);

        int popupWidth = getResources().getDimensionPixelOffset(R.dimen.view_height_160);
        int popupHeight = getResources().getDimensionPixelOffset(R.dimen.view_height_42);

        mCameraPopup = new PopupWindow(popupView, popupWidth, popupHeight);

        cameraItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCameraPopup != null) {
                    mCameraPopup.dismiss();
                }
            }
        });

        // Focusable, touchable outside and with a background set, the popup closes on any outside
        // tap, and that runs the dismiss listener that clears the guide flag.
        mCameraPopup.setFocusable(true);
        mCameraPopup.setOutsideTouchable(true);
        mCameraPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mCameraPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ConfigSP.setIsShowGuide(false);
                mCameraPopup.dismiss();
            }
        });

        // Centres the popup across the tab bar: a 1080 px bar and a 480 px popup give an x offset
        // of 300. The negative y offset moves it up by view_space_10.
        int xoff = (mNavigateTabBar.getWidth() - popupWidth) / 2;
        int yoff = getResources().getDimensionPixelOffset(R.dimen.view_space_10);
        mCameraPopup.showAsDropDown(mNavigateTabBar, xoff, -yoff, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, which is why onGetArgeementSuccess guards against an agreement
        // dialog that is already showing.
        mPresenter.getUserArgeement();
    }

    //普通插屏
    private void loadHomeInter(){
        AdHelper.INSTANCE.showInter(this, "inter", new Listener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoaded(List<?> ad) {

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG,"ad onClicked");
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG,"ad onExposed");
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG,"ad onClosed");
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG,"code" + i + s);
            }
        });
    }
}
