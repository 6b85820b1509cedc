/*
 * Tests the main screen's update offer and agreement consent against a StubServer, with prefs
 * reset and an account registered and logged in before each test. An update published on the
 * server leads to a dialog, a download and an ACTION_VIEW install intent. queryAppVersionSuccess
 * is also fed hand-built UpdateBeans to cover the equal-version and failed-download cases. The
 * four-hour throttle is exercised by rewriting ConfigSP's private SharedPreferences through
 * reflection. Agreement tests publish a new version and pause and resume the controller to trigger
 * the check. Helpers wait for a showing AlertDialog and drain started activities looking for a
 * given action.
 */
package com.garsavan.spapcard.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.UpdateBean;
import com.garsavan.spapcard.utils.VersionUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import stubserver.StubServer;

/** Update check and agreement consent on the main screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndAgreementJobsTest {
    private static final String MOBILE = "13900000004";
    private StubServer server;

    @Before
    public void setUp() {
        TestApp.resetPrefs();
        server = TestApp.startServer();
        TestApp.register(server, MOBILE, "secret1");
        TestApp.logIn(MOBILE, "secret1");
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedCheckedAndInstalled() {
        server.publishUpdate("1.1.0", "新增名片导出");
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = shownDialog();
        // The dialog joins changelog entries with a line break after each, so the single entry
        // ends in "\n".
        assertEquals("新增名片导出\n", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        dialog.findViewById(R.id.update_tv).performClick();

        // Clicking update must end in a started ACTION_VIEW intent for an Android package archive
        // whose URI ends in the 1.1.0 file name.
        Intent install = nextIntentWithAction(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("spapcard-1.1.0.apk"));
    }

    @Test
    public void aPackageWithAnotherMd5IsNotInstalledAndAnEqualVersionShowsNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No dialog may appear for "1.0.0"; the test name treats it as equal to the running
        // version.
        main.queryAppVersionSuccess(update("1.0.0", "0"));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // A bracketed version must still be offered. After the download, the failure toast must
        // appear and no install intent may start.
        main.queryAppVersionSuccess(update("[1.0.1]", "00000000000000000000000000000000"));
        shownDialog().findViewById(R.id.update_tv).performClick();
        TestApp.waitUntil(() -> "下载新版本失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, nextIntentOrNull(Intent.ACTION_VIEW));
    }

    @Test
    public void theUpdateCheckRunsAtMostEveryFourHours() throws Exception {
        server.publishUpdate("1.1.0", "新增名片导出");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Declines the offer and counts the dialogs shown so far, so later checks can compare
        // against that count.
        shownDialog().findViewById(R.id.no_update_tv).performClick();
        int shown = ShadowDialog.getShownDialogs().size();

        new MainPresenter(main).getNewVersion(); // declined just now: no check
        // Reaches ConfigSP's private static "sp" field by reflection and backdates
        // "cancel_update_app_time". For example, 4*60*60*1000 + 60,000 = 14,460,000 ms is four
        // hours and one minute ago. commit writes synchronously, so the next check reads the new
        // value.
        Field sp = ConfigSP.class.getDeclaredField("sp");
        sp.setAccessible(true);
        ((SharedPreferences) sp.get(null)).edit().putLong("cancel_update_app_time",
                System.currentTimeMillis() - 4 * 60 * 60 * 1000 - 60_000).commit();
        new MainPresenter(main).getNewVersion(); // four hours later: checks again
        TestApp.waitUntil(() -> ShadowDialog.getShownDialogs().size() > shown);
        // Exactly one new dialog, not several, must follow the check that is due again.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        // Parts compare as numbers, so 10 > 9 even though "1.10" sorts below "1.9" as text. A
        // missing part counts like zero, so "1.0" equals "1.0.0".
        assertTrue(VersionUtil.compareVersion("1.10.0", "1.9.2") > 0);
        assertEquals(0, VersionUtil.compareVersion("1.0", "1.0.0"));
        assertTrue(VersionUtil.compareVersion("1.0.0", "1.0.1") < 0);
    }

    @Test
    public void aChangedAgreementBlocksTheMainScreenUntilAccepted() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first start stores the agreement version without asking, so it is non-empty
        // afterwards and no dialog is shown.
        TestApp.waitUntil(() -> !ConfigSP.getArgumentVersion().isEmpty()); // first start: recorded, no dialog
        String first = ConfigSP.getArgumentVersion();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        server.publishAgreement("2.0");
        controller.pause().resume();
        AlertDialog dialog = shownDialog();
        // The dialog cannot be cancelled, and the stored version stays unchanged until the user
        // agrees.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(first, ConfigSP.getArgumentVersion());
        dialog.findViewById(R.id.agree_and_go_tv).performClick();
        assertFalse(dialog.isShowing());
        assertNotEquals(first, ConfigSP.getArgumentVersion());
        // The stored value is only required to start with "2.0", so it may hold more than the bare
        // version.
        assertTrue(ConfigSP.getArgumentVersion().startsWith("2.0"));
    }

    @Test
    public void comingBackToTheMainScreenDoesNotStackASecondAgreementDialog() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitUntil(() -> !ConfigSP.getArgumentVersion().isEmpty());
        server.publishAgreement("2.0");
        controller.pause().resume();
        AlertDialog first = shownDialog();
        controller.pause().resume(); // e.g. back from the 《用户协议》 page the dialog links to
        // Waits two seconds of wall-clock time so a second check has a chance to run. Then the
        // latest dialog must be the very same object, compared with ==.
        long until = System.currentTimeMillis() + 2000;
        TestApp.waitUntil(() -> System.currentTimeMillis() > until);
        assertTrue(first == ShadowAlertDialog.getLatestAlertDialog());
    }

    private static UpdateBean update(String version, String md5) {
        // Builds the bean queryAppVersionSuccess receives, with a fixed changelog and a
        // full-install URL on the app's base URL. Only the version and MD5 vary between calls.
        UpdateBean bean = new UpdateBean();
        bean.setVersion(version);
        bean.setChangelog(Collections.singletonList("修复问题"));
        bean.setFullInstall(com.garsavan.spapcard.AppManager.getBaseUrl() + "files/app/spapcard-1.0.0.apk");
        bean.setFileMD5(md5);
        return bean;
    }

    private static AlertDialog shownDialog() {
        // The latest dialog must exist and be showing, since a dismissed earlier dialog could
        // still be the latest.
        TestApp.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static Intent nextIntentWithAction(String action) {
        // A one-element array holds the result because a lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        TestApp.waitUntil(() -> (found[0] = nextIntentOrNull(action)) != null);
        return found[0];
    }

    private static Intent nextIntentOrNull(String action) {
        // Started activities are consumed as they are read, so any with another action are
        // discarded and cannot be found by a later call.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (action.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }
}
