/*
 * Stores the application context in a static field during onCreate and registers itself for
 * activity lifecycle callbacks. It counts started-but-not-stopped activities: a move from 0 to 1
 * calls onBackToFront, and a move from 1 to 0 calls onFrontToBack. Both are empty hooks that
 * subclasses override to react to the app entering or leaving the foreground.
 */
package com.garsavan.spapcard.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.garsavan.spapcard.utils.log.LogUtil;
import com.squareup.leakcanary.LeakCanary;

/**
 * 项目BaseApplication 主要用于初始化
 */
public abstract class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and null until onCreate runs.
     */
    public static Context mContext;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped.
     */
    private int mActivityCount;     // 应用中已启动的activity数量
    private String TAG = "BaseApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        this.mContext = this;

        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.i(TAG, activity.getLocalClassName() + " 被创建了");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // 在运行测试时内存时，不运行该方法
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LogUtil.i("onActivityStarted");
        // True only when the count was 0 before the increment. For example, 0 becomes 1 and
        // triggers, while 1 becomes 2 does not.
        if (++mActivityCount - 1 == 0) {
            LogUtil.i("App 从后台回到前台了" + activity.getLocalClassName());
            onBackToFront(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtil.i("onActivityStopped");
        // Fires when the last started activity stops, for example when the count goes from 1 to 0.
        if (--mActivityCount == 0) {
            LogUtil.i("App 从前台切换到后台了" + activity.getLocalClassName());
            onFrontToBack(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    protected void onBackToFront(Activity activity) {
    }

    protected void onFrontToBack(Activity activity) {
    }
}
