/*
 * Tests the face-to-face card exchange, in which users at the same simulated location join a group
 * by a four-digit code. setUp grants location access, enables the network provider, and registers
 * two users, each with one card. A is registered last and stays logged in. openFaceToFace,
 * enterCode and next lead from the main screen into a group. Because the server keeps group state
 * between screens, the test opens and destroys screens in a fixed order: A creates the group, B
 * joins and exchanges, then A sees the exchange and quits.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.ui.addcard.facetoface.facegroup.JoinFaceGroupActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FaceToFaceJobsTest {
    private static final String A = "13900000001", B = "13900000002", PWD = "secret1";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        app = RuntimeEnvironment.getApplication();
        // The screen reads the location from the network provider, so the permissions must be
        // granted and that provider enabled before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Each call leaves its user logged in, so A, created second, is the active user after
        // setUp.
        userWithCard(B, "李四");
        userWithCard(A, "张三");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The local data is cleared before the card is created, so each user's store holds only their
     * own card.
     */
    private void userWithCard(String mobile, String name) {
        TestApp.register(server, mobile, PWD);
        TestApp.logIn(mobile, PWD);
        TestApp.clearLocalData();
        ApiFactory.getInstance().createCard(1, name, "", "经理", Collections.singletonList(mobile), "", "", "",
                "星河科技", "", "", "", 0).blockingFirst();
    }

    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // Builds the screen of this type from the intent that TestApp.started returns, using a
        // filter that accepts any intent, and runs setup.
        return Robolectric.buildActivity(type, TestApp.started(type, i -> true)).setup();
    }

    /** Logs in, and takes the folder's menu to the face-to-face screen at the phone's location. */
    private Activity openFaceToFace(String mobile, String ownName) {
        Activity main = TestApp.logIn(mobile, PWD);
        // The menu is used only after the main screen shows the user's own card.
        TestApp.waitUntil(() -> TestApp.hasText(main.findViewById(R.id.mycardview), ownName));
        main.findViewById(R.id.title_right).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.quick_change_ll).performClick();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        // The location is simulated after the menu click and before the face-to-face screen is
        // built. The same coordinates are passed to createFace2Face in the second test.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        return next(FaceToFaceActivity.class).get();
    }

    private static ActivityController<FaceToFaceChangeCardActivity> enterCode(Activity face, String code) {
        // Each character selects the key view named "tv_key_" plus that character. For example,
        // "1234" clicks tv_key_1 through tv_key_4 in order.
        for (char c : code.toCharArray()) {
            face.findViewById(face.getResources().getIdentifier("tv_key_" + c, "id", face.getPackageName())).performClick();
        }
        return next(FaceToFaceChangeCardActivity.class);
    }

    private static RecyclerView waitForRows(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.faceRecyclerView);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void twoUsersInOneGroupSeeEachOtherExchangeAndQuit() {
        ActivityController<FaceToFaceChangeCardActivity> groupA = enterCode(openFaceToFace(A, "张三"), "1234");
        assertEquals("1234", ((TextView) groupA.get().findViewById(R.id.codeTv)).getText().toString());
        // the empty view shows before the server has made the group; destroying the screen first can cancel that request
        TestApp.waitUntil(() -> groupA.get().findViewById(R.id.faceEmptyIv).getVisibility() == View.VISIBLE
                && ApiFactory.getInstance().faceGroupList().blockingFirst().getData().size() == 1);
        groupA.pause().stop().destroy();

        ActivityController<FaceToFaceChangeCardActivity> groupB = enterCode(openFaceToFace(B, "李四"), "1234");
        // B's group screen lists one member, A.
        RecyclerView list = waitForRows(groupB.get(), 1);
        assertTrue(TestApp.hasText(row(list, 0), "张三"));
        row(list, 0).findViewById(R.id.selectIv).performClick();
        groupB.get().findViewById(R.id.changeCardBtn).performClick();
        // After the exchange, the member row shows "已互换" and B holds exactly one collected card,
        // A's.
        TestApp.waitUntil(() -> "交换成功".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.waitUntil(() -> TestApp.hasText(row(list, 0), "已互换"));
        assertEquals(Collections.singletonList("张三"), TestApp.heldCardNames());
        groupB.pause().stop().destroy();

        Activity face = openFaceToFace(A, "张三");
        TextView join = face.findViewById(R.id.joinFaceInfoTv);
        // The join entry appears once the server lists a group for A at this location.
        TestApp.waitUntil(() -> join.getVisibility() == View.VISIBLE);
        join.performClick();
        Activity groups = next(JoinFaceGroupActivity.class).get();
        RecyclerView groupList = waitForRows(groups, 1);
        assertTrue(TestApp.hasText(row(groupList, 0), "1234"));
        row(groupList, 0).performClick();
        Activity again = next(FaceToFaceChangeCardActivity.class).get();
        RecyclerView members = waitForRows(again, 1);
        // Back in the group, A sees B's row marked as exchanged, and A now holds B's card.
        TestApp.waitUntil(() -> TestApp.hasText(row(members, 0), "李四") && TestApp.hasText(row(members, 0), "已互换"));
        assertEquals(Collections.singletonList("李四"), TestApp.heldCardNames());

        again.onBackPressed();
        TestApp.waitUntil(again::isFinishing);
        // Leaving the group screen with back quits it, so the server lists no groups afterwards.
        assertEquals(0, ApiFactory.getInstance().faceGroupList().blockingFirst().getData().size());
    }

    @Test
    public void groupListRefreshEndsAndDropsAQuitGroup() {
        TestApp.logIn(A, PWD);
        // The group is created through the API rather than the keypad, so the list screen opens
        // with exactly one group.
        String ffId = ApiFactory.getInstance().createFace2Face(1234, 121.47, 31.23).blockingFirst().getData().getFfId();
        ActivityController<JoinFaceGroupActivity> groups = Robolectric.buildActivity(JoinFaceGroupActivity.class).setup();
        RecyclerView list = waitForRows(groups.get(), 1);
        SmartRefreshLayout refresh = groups.get().findViewById(R.id.refreshLayout);

        refresh.autoRefresh();
        // The refresh is checked only for ending, not for its result.
        TestApp.waitUntil(() -> !refresh.isRefreshing());

        ApiFactory.getInstance().exitAddCard(ffId).blockingFirst();
        // Pausing and resuming the screen reloads the list, which must now be empty after the
        // quit.
        groups.pause().resume();
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
