/*
 * Base activity for the app's screens, generic over the presenter type. onCreate registers the
 * activity with ActivityManager, sets the layout and may register EventBus. It then styles the
 * status bar, locks portrait, binds views with ButterKnife, creates the presenter and attaches it
 * as a lifecycle observer, wires the title bar's back button and finally calls initView.
 * Subclasses supply the layout id, presenter and initView, and may override isRegisterEventBus and
 * the receive hooks. A loading dialog is shown by showLoading and hidden by hideLoading and
 * onPause. onDestroy undoes the registrations.
 */
package com.garsavan.spapcard.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.RxLifecycleUtils;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import com.uber.autodispose.AutoDisposeConverter;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能 ACTIVITY 父类
 */
public abstract class BaseActivity<P extends BaseContract.IPresenter> extends AppCompatActivity implements
        BaseContract.IView {

    /**
     * Null when initPresenter returns null; onCreate then skips the lifecycle wiring.
     */
    protected P mPresenter;
    private Unbinder mUnBinder;
    public Activity mContext;
    /**
     * Created lazily by showLoading, so it stays null until the first load.
     */
    private CustomLoadingDialog mLoadingDialog;
    /**
     * The binding is optional, so this stays null when the layout has no title_bar view.
     */
    @BindView(R.id.title_bar)
    public CustomNavigatorBar titleBar;

    protected abstract P initPresenter();

    protected abstract int getActivityLayoutID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        //无系统标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must run before ButterKnife.bind, which looks views up in the window's decor view.
        setContentView(getActivityLayoutID());
        // onDestroy calls isRegisterEventBus again to decide whether to unregister, so the two
        // calls pair up only if it returns the same value both times.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }

        //状态栏透明和间距处理
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //设置竖屏

        mContext = this;
        mUnBinder = ButterKnife.bind(this);
        // The presenter is created after binding, so it can already reach bound views through this
        // activity.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.setLifecycleOwner(this);
            getLifecycle().addObserver(mPresenter);
        }
        if (titleBar != null) {
            // Hands the title bar's status view to ImmersionBar as the strip that sits under the
            // transparent status bar.
            ImmersionBar.setStatusBarView(this, titleBar.getStatueView());
            titleBar.setLeftImageOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.hideSoftKeyboard(BaseActivity.this);
                    finish();
                }
            });
        }
        // Runs last, so subclasses see bound views and a ready presenter.
        initView();
    }

    /**
     * Each call makes a new dialog and drops the old reference.
     */
    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 网络是否可用
     *
     * @return
     */
    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetAvailable(SpapApplication.getInstance());
    }

    /**
     * 显示加载loading
     */
    @Override
    public boolean showLoading() {
        // Returns false without showing anything when the network check fails, so callers can skip
        // their request.
        if (!NetworkUtil.checkNetwork()) {
            return false;
        }
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            initLoadingView();
        }
        // A new dialog is built whenever none is showing, and it is shown only while the activity
        // is not finishing.
        if (!isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            this.mLoadingDialog.show();
        }

        return true;
    }

    /**
     * 订阅事件源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            receiveEvent(event);
        }
    }

    /**
     * 订阅事件源
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        // EventBus delivers the last sticky Event as soon as registration happens in onCreate.
        // Sticky subscribers also receive normal posts, so a plain post of Event reaches both
        // receiveEvent and receiveStickyEvent.
        if (event != null) {
            receiveStickyEvent(event);
        }
    }

    /**
     * 隐藏加载loading
     */
    @Override
    public void hideLoading() {
        // The dialog is destroyed only if it is currently showing.
        if (!isFinishing() && mLoadingDialog != null) {
            if (mLoadingDialog.isShowing())
                mLoadingDialog.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Returns an AutoDispose converter from RxLifecycleUtils so Rx subscriptions end with this
     * activity's lifecycle.
     */
    protected <T> AutoDisposeConverter<T> bindToLife() {
        return RxLifecycleUtils.bindLifecycle(this);
    }

    /**
     * 此方法用于初始化View
     */
    protected abstract void initView();

    protected void receiveEvent(Event event) {
    }

    protected void receiveStickyEvent(Event event) {
    }

    @Override
    public void onRetry() {
    }

    /**
     * 是否注册事件分发
     *
     * @return true绑定EventBus事件分发，默认不绑定，子类需要绑定的话复写此方法返回true.
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hiding here means a loading dialog never stays up while the screen is paused.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from ActivityManager's tracking before teardown.
        ActivityManager.getInstance().finishActivity(this);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.destroy();
        }
        super.onDestroy();
        // ButterKnife returns Unbinder.EMPTY when it finds no binding class, and that case is
        // skipped.
        if (mUnBinder != Unbinder.EMPTY)
            mUnBinder.unbind();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * 成功 显示或其他相应操作
     *
     * @param successMsg
     */
    @Override
    public void showSuccess(String successMsg) {
        ToastUtils.showShort(successMsg);
    }

    /**
     * 错误 显示或其他相应操作
     *
     * @param errorMsg
     */
    @Override
    public void showFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * 网络异常 显示或其他相应操作
     */
    @Override
    public void showNoNet() {
        ToastUtils.showShort("无网络");
    }

    /**
     * 该用户是否需要重新登录
     *
     * @return
     */
    public boolean isNeedLogin() {
        String token = UserSP.getInstance().getToken();
        long userId = UserSP.getInstance().getUserID();
        String ticket = UserSP.getInstance().getTicket();
        // Any one missing credential forces login; for example, token "abc", ticket "t" and userId
        // 0 gives true.
        if (TextUtils.isEmpty(token) || userId <= 0 || TextUtils.isEmpty(ticket)) {
            return true;
        }
        return false;
    }

    /**
     * 该用户是否需要重新登录
     *
     * @return
     */
    public boolean checkJumpToLogin() {
        if  (isNeedLogin()) {
            // Opens login without finishing this activity; the true result tells the caller to
            // stop its own action.
            LoginActivity.start(this);
            return true;
        }
        return false;
    }

    protected void hideParentSoftKeyborad(int viewId) {
        // viewId must exist in the current layout. Returning false lets the touch continue to the
        // view, so the keyboard is hidden on drag without blocking scrolling.
        findViewById(viewId).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    AppUtil.hideSoftKeyboard(BaseActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * Mob事件统计
     * @param eventId
     */
    public void mobOnEvent(String eventId) {
        // A null id is sent as an empty string.
        MobclickAgent.onEvent(this, eventId == null ? "" : eventId);
    }
}
