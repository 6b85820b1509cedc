/*
 * Checks that `finishActivityExcludeLogin` finishes every tracked activity except the login
 * screen, which then becomes the current one.
 */
package com.garsavan.spapcard.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garsavan.spapcard.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    @Test
    public void expiredSessionFinishesEveryScreenButLogin() {
        ActivityManager manager = ActivityManager.getInstance();
        // The manager is a singleton, so activities left over from earlier tests are finished
        // first.
        manager.finishAllActivity();
        // `get()` without `setup()` creates the activities without running their lifecycle; only
        // the manager's tracking is under test.
        Activity main = Robolectric.buildActivity(Activity.class).get();
        Activity detail = Robolectric.buildActivity(Activity.class).get();
        Activity login = Robolectric.buildActivity(LoginActivity.class).get();
        manager.addActivity(main);
        manager.addActivity(login);
        manager.addActivity(detail);
        // The current activity is the one added last.
        assertSame(detail, manager.currentActivity());

        manager.finishActivityExcludeLogin();

        assertTrue(main.isFinishing());
        assertTrue(detail.isFinishing());
        assertFalse(login.isFinishing());
        assertSame(login, manager.currentActivity());
    }
}
