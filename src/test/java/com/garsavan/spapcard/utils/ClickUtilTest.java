/*
 * Checks ClickUtil's per-view tap throttle: a repeated tap on one view is refused, a tap on
 * another view passes meanwhile, and the first view's tap passes again after a 510 ms sleep.
 */
package com.garsavan.spapcard.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilTest {

    @Test
    public void secondTapOfTheSameViewIsRefusedUntilTheIntervalHasPassed() throws Exception {
        ClickUtil.clear();
        View save = new View(RuntimeEnvironment.getApplication());
        save.setId(1);
        View back = new View(RuntimeEnvironment.getApplication());
        back.setId(2);

        assertTrue(ClickUtil.isValidClick(save));
        assertFalse(ClickUtil.isValidClick(save));
        // Passes right after save's refused tap, so the refusal is kept per view, here told apart
        // by id 1 versus 2.
        assertTrue(ClickUtil.isValidClick(back));
        Thread.sleep(510);
        assertTrue(ClickUtil.isValidClick(save));
    }
}
