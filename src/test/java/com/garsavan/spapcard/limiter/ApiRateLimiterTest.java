/*
 * Sends each of four calls twice in a row to the stub server and checks that both copies reach the
 * server, not just the first.
 */
package com.garsavan.spapcard.limiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garsavan.spapcard.TestApp;
import com.garsavan.spapcard.data.api.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiRateLimiterTest {

    /** The limiter is switched off as the code sets it: the same call twice in one second reaches the server twice. */
    @Test
    public void theFourGuardedCallsPassTwiceInOneSecond() {
        StubServer server = TestApp.startServer();
        try {
            ApiFactory api = ApiFactory.getInstance();
            String mobile = "13800138047";
            assertEquals(0, api.sendVerificationCode(mobile).blockingFirst().getCode());
            String first = server.lastCode(mobile);
            // A second send returns code 0 and the server records a new code, which shows the
            // repeat was served rather than held back.
            assertEquals(0, api.sendVerificationCode(mobile).blockingFirst().getCode());
            String code = server.lastCode(mobile);
            assertNotEquals(first, code);

            assertEquals(0, api.compareVerifyCode(mobile, code).blockingFirst().getCode());
            assertEquals(0, api.compareVerifyCode(mobile, code).blockingFirst().getCode());
            assertEquals(0, api.registerByMobile(mobile, "abc12345", code).blockingFirst().getCode());
            // The repeat registration reaches the server and is refused there with its
            // already-registered message.
            assertEquals("该手机号已被注册", api.registerByMobile(mobile, "abc12345", code).blockingFirst().getDesc());
            assertEquals(0, api.smsVerification(mobile).blockingFirst().getCode());
            assertEquals(0, api.smsVerification(mobile).blockingFirst().getCode());
        } finally {
            // Stops the server even if an assertion fails, so the next test can start its own.
            server.stop();
        }
    }
}
