package com.garsavan.spapcard.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GuideMakeCardActivityTest {
    private static final String MOBILE = "13912345678";
    private StubServer server;

    @Before
    public void logInWithoutCard() {
        server = StubServer.start(0);
        AppManager.setServerRoot(server.root());
        ConfigSP.setDeviceId("device-1");
        ApiFactory.getInstance().sendVerificationCode(MOBILE).blockingFirst();
        LoginBean login = ApiFactory.getInstance().smsLogin(MOBILE, server.lastCode(MOBILE)).blockingFirst().getData();
        UserSP.getInstance().setToken(login.getTokenInfo().getToken());
        UserSP.getInstance().setTicket(login.getTicket());
        UserSP.getInstance().setUserID(login.getUser().getUid());
        UserSP.getInstance().setCardExist(login.getUser().getCardExist());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void guideButtonCreatesTheFirstOwnCardAndOpensMain() throws Exception {
        assertFalse(UserSP.getInstance().getCardExist());
        GuideMakeCardActivity activity = Robolectric.buildActivity(GuideMakeCardActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.name_et)).setText("张三");
        ((EditText) activity.findViewById(R.id.job_et)).setText("经理");
        ((EditText) activity.findViewById(R.id.company_et)).setText("星河科技");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("138 0000 1111");

        activity.findViewById(R.id.guideBtn).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull("MainActivity was not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(UserSP.getInstance().getCardExist());
        List<CardBean> cards = ApiFactory.getInstance().getCardList().blockingFirst().getData().getCards();
        assertEquals(1, cards.size());
        assertEquals("张三", cards.get(0).getName());
        assertEquals("星河科技", cards.get(0).getCompany());
        assertEquals("13800001111", cards.get(0).getMobile().get(0));
        assertTrue(cards.get(0).isMy());
    }
}
