package com.garsavan.spapcard.manager;

import android.app.Activity;

import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Stack of the app's live activities: pushed on create, removed on destroy. Used to close whole
 * groups of screens, e.g. every screen but login when the session has expired.
 */
public class ActivityManager {
    private static volatile ActivityManager sInstance;
    private final Stack<Activity> mActivities = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    /**
     * The most recently added activity still alive, or null.
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }

    /**
     * Removes the activity and finishes it if it is not finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        finishAllExcept(null);
    }

    public void finishActivityExcludeLogin() {
        finishAllExcept(LoginActivity.class);
    }

    public void finishActivityExcludeMain() {
        finishAllExcept(MainActivity.class);
    }

    private void finishAllExcept(Class<?> kept) {
        List<Activity> activities = new ArrayList<>(mActivities);
        for (Activity activity : activities) {
            if (kept == null || !activity.getClass().equals(kept)) {
                finishActivity(activity);
            }
        }
    }
}
