/*
 * Base fragment that wires the view side of an MVP pair into the fragment lifecycle. onAttach
 * keeps the context. onCreateView inflates the subclass layout, binds ButterKnife, optionally
 * registers for EventBus, builds the presenter, gives it this fragment as lifecycle owner and adds
 * it as an observer, and only then calls initView so subclasses can use bound views and the
 * presenter. onDestroyView closes the loading dialog and undoes the binding and registration. The
 * IView methods give default toast and dialog behaviour that subclasses may override.
 */
package com.garsavan.spapcard.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能 FRAGMENT 父类
 */
public abstract class BaseFragment<P extends BaseContract.IPresenter> extends Fragment implements
        BaseContract.IView {

    public String TAG = getClass().getSimpleName();
    protected P mPresenter;
    /**
     * Set in onAttach; showLoading, checkJumpToLogin and mobOnEvent use it, so they need the
     * fragment to be attached.
     */
    protected Context mContext;
    protected View mView;
    private Unbinder mUnBinder;
    private CustomLoadingDialog mLoadingDialog;

    protected abstract int getFragmentLayoutID();

    protected abstract P initPresenter();

    /**
     * 此方法用于初始化View
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getFragmentLayoutID(), container, false);
        mUnBinder = ButterKnife.bind(this, mView);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        // initPresenter may return null; then no lifecycle owner is set and nothing is observed.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.setLifecycleOwner(this);
            getLifecycle().addObserver(mPresenter);
        }
        initView(mView, savedInstanceState);
        return mView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Events arrive on the main thread, and null events are dropped before they reach
        // receiveEvent, which subclasses override.
        if (event != null) {
            receiveEvent(event);
        }
    }

    protected void receiveEvent(Event event) {
    }

    /**
     * 是否注册事件分发，默认不绑定
     */
    protected boolean isRegisterEventBus() {
        // Read both when registering and when unregistering, so an override must return the same
        // value for the fragment's whole life.
        return false;
    }

    @Override
    public boolean showLoading() {
        // Returning false without a network tells the caller that no dialog was shown.
        if (!NetworkUtil.checkNetwork()) {
            return false;
        }
        // A dialog already on screen is reused, so repeated calls show only one.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            return true;
        }
        mLoadingDialog = new CustomLoadingDialog(mContext);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown only while the fragment is added, yet true is still returned when it
        // is not.
        if (isAdded() && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        return true;
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // Only a dialog that is showing is destroyed; with none this does nothing.
            mLoadingDialog.destroy();
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void showSuccess(String successMsg) {
        ToastUtils.showShort(successMsg);
    }

    @Override
    public void showFailed(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void showNoNet() {
        ToastUtils.showShort("无网络");
    }

    /**
     * 该用户是否需要重新登录；需要时打开登录页并返回 true
     */
    public boolean checkJumpToLogin() {
        UserSP user = UserSP.getInstance();
        // Any one of an empty token, a user id of zero or less, or an empty ticket counts as
        // logged out.
        if (TextUtils.isEmpty(user.getToken()) || user.getUserID() <= 0 || TextUtils.isEmpty(user.getTicket())) {
            LoginActivity.start(mContext);
            return true;
        }
        return false;
    }

    /**
     * Mob事件统计
     */
    public void mobOnEvent(String eventId) {
        // A null event id is sent as an empty string.
        MobclickAgent.onEvent(mContext, eventId == null ? "" : eventId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any loading dialog first so it does not stay up after the view is gone.
        hideLoading();
        // Unbinder.EMPTY is what ButterKnife returns when nothing was bound, and it is skipped.
        if (mUnBinder != null && mUnBinder != Unbinder.EMPTY) {
            mUnBinder.unbind();
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
    }
}
