/*
 * Drives NetworkUtil through Robolectric's shadow ConnectivityManager. With no active network,
 * every check is false, the name is NONE and checkNetwork shows a toast. With a connected LTE
 * mobile network, it reports mobile, 4G and MOBILE. A third test points AppManager's server root
 * at a local StubServer and expects the outward IP to be the loopback address.
 */
package com.garsavan.spapcard.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.garsavan.spapcard.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void networkOffIsReportedAndCheckNetworkTellsTheUser() {
        // A null active network info is how the shadow models having no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);

        assertFalse(NetworkUtil.isNetAvailable(context));
        assertFalse(NetworkUtil.isWifi(context));
        assertFalse(NetworkUtil.isMobile(context));
        assertEquals("NONE", NetworkUtil.getNetworkName(context));
        assertFalse(NetworkUtil.checkNetwork());
        // Idling the main looper first lets a toast posted to it be shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileDataIsToldApartFromWifiWithItsGeneration() {
        // Arguments: detailed state, type TYPE_MOBILE, subtype NETWORK_TYPE_LTE, available, state
        // CONNECTED; the 4G name is expected from the LTE subtype.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));

        assertTrue(NetworkUtil.checkNetwork());
        assertTrue(NetworkUtil.isMobile(context));
        assertFalse(NetworkUtil.isWifi(context));
        assertEquals("4G", NetworkUtil.getNetworkName(context));
        assertEquals("MOBILE", NetworkUtil.getNetworkTypeForLink(context));
    }

    @Test
    public void netIpIsTheAddressTheServerSees() {
        StubServer server = StubServer.start(0);
        try {
            AppManager.setServerRoot(server.root());
            // The stub server is reached over loopback, so the address it sees, and NetworkUtil
            // returns, is 127.0.0.1.
            assertEquals("127.0.0.1", NetworkUtil.getNetIp());
        } finally {
            server.stop();
        }
    }
}
