/*
 * Tests the API client against a loopback HTTP server that each test starts fresh. The server's
 * handler records the request path, the decoded form fields and the raw body, then replies with
 * the JSON the test put in `answer`. Each test sets `answer`, calls `ApiFactory`, and checks the
 * parsed result, the path hit and the HMAC-SHA256 `sign` field keyed by the ticket. Other tests
 * send error codes or a network failure through `ApiObserver` and check where each one ends up.
 */
package com.garsavan.spapcard.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ArgumentUpdate;
import com.garsavan.spapcard.data.response.CategoryListResponse;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ApiFactoryTest {
    /**
     * Written by the server's handler thread and read by the test thread, so all four are volatile
     * to make the latest request visible to the assertions.
     */
    private HttpServer server;
    /**
     * Must be set before a request is made, because the handler calls `getBytes` on it and would
     * throw on null.
     */
    private volatile String answer;
    private volatile String path;
    private volatile Map<String, String> form;
    private volatile String raw;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server local;
        // a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The root context catches every path, so one handler serves all endpoints and `path`
        // tells the tests which one was hit.
        server.createContext("/", ex -> {
            path = ex.getRequestURI().getPath();
            Map<String, String> fields = new HashMap<>();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Reads in 4096-byte chunks until `read` returns -1 at the end of the body.
                for (int n; (n = in.read(buf)) != -1; ) {
                    body.write(buf, 0, n);
                }
            }
            // Parses a urlencoded body; a piece with no `=` is skipped, so an empty body gives an
            // empty map, and a repeated key keeps its last value. Multipart bodies do not parse
            // usefully here, which is why `raw` is also kept.
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            form = fields;
            raw = body.toString("UTF-8");
            // The length sent is the UTF-8 byte count, not the character count: each Chinese
            // character in the answers takes 3 bytes.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // each test has its own port: the clients built by the first test must follow the new root
        AppManager.setServerRoot("http://127.0.0.1:" + server.getAddress().getPort());
        // The token is one of the signed fields and the ticket is the HMAC key, so the expected
        // signatures below are built from these two values.
        UserSP.getInstance().setToken("tk");
        UserSP.getInstance().setTicket("ticket-1");
        LoginSP.getInstance().setLoginStatus(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void callParsesDataAndSignsTheRequest() throws Exception {
        answer = "{\"code\":0,\"desc\":\"成功\",\"data\":{\"categories\":[{\"cgId\":3,\"cgName\":\"朋友\"}],"
                + "\"del\":[4],\"updateTime\":99}}";

        // `blockingFirst` waits for the first emission, so the request has finished and the fields
        // above are filled by the time the assertions run.
        BaseResponse<CategoryListResponse> response = ApiFactory.getInstance().categoryList(5).blockingFirst();

        assertTrue(response.isSuccess());
        assertEquals("朋友", response.getData().getCategories().get(0).getCgName());
        assertEquals(Arrays.asList(4L), response.getData().getDel());
        assertEquals(99, response.getData().getUpdateTime());
        assertEquals("/s330/card/category/list", path);
        // The client makes the uuid itself, so the test reads it back from the form and rebuilds
        // the signed string with the fields in alphabetical order.
        String signed = "token=tk&updateTime=5&uuid=" + form.get("uuid");
        assertEquals(hmacSha256("ticket-1", signed), form.get("sign"));
        // The generated uuid is expected to be 32 characters long.
        assertEquals(32, form.get("uuid").length());
    }

    @Test
    public void agreementCheckGoesToTheConfiguredServer() {
        // This answer carries no code or desc; the test only checks that the request reaches
        // `/secret/get/agreement` on the configured root and that the data fields parse.
        answer = "{\"data\":{\"appVersion\":\"2\",\"updateTime\":\"7\"}}";

        ArgumentUpdate update = ApiFactory.getInstance().getArgumentUpdate().blockingFirst();

        assertEquals("/secret/get/agreement", path);
        assertEquals("2", update.getData().getAppVersion());
        assertEquals("7", update.getData().getUpdateTime());
    }

    @Test
    public void qrScanPostsTheScannedKeyInItsPath() {
        answer = "{\"code\":0,\"desc\":\"成功\",\"data\":\"42\"}";

        assertEquals("42", ApiFactory.getInstance().scanQrcode("k7").blockingFirst().getData());
        assertEquals("/s330/card/qr/k7", path);
    }

    @Test
    public void tokenInvalidClearsTheUserAndOpensLogin() {
        // The assertions below follow the subscribe call directly, with no wait, so the observer's
        // handling of this code has to have run by then.
        answer = "{\"code\":" + ResponseState.TokenInvalid.state + ",\"desc\":\"登录已失效\",\"data\":null}";

        ApiFactory.getInstance().categoryList(0).subscribe(new ApiObserver<CategoryListResponse>() {
            @Override
            protected void onSuccess(CategoryListResponse data) {
                fail("onSuccess on an error code");
            }
        });

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is expected to open with type -1; afterwards login status is false and
        // the ticket is cleared, but the token is kept.
        assertEquals(-1, next.getIntExtra("type", 0));
        assertFalse(LoginSP.getInstance().getLoginStatus());
        assertNull(UserSP.getInstance().getTicket());
        assertEquals("tk", UserSP.getInstance().getToken());
    }

    @Test
    public void errorCodeReachesOnFailureWithItsMessage() {
        answer = "{\"code\":" + ResponseState.RenameCategoryFailed.state + ",\"desc\":\"分组名已存在\",\"data\":null}";
        // An array is used because the anonymous observer can only capture effectively final
        // locals, but it can still write into their elements.
        final Object[] failure = new Object[2];

        ApiFactory.getInstance().categoryRename(3, "同事").subscribe(new ApiObserver<CategoryResponse>() {
            @Override
            protected void onSuccess(CategoryResponse data) {
                fail("onSuccess on an error code");
            }

            @Override
            protected void onFailure(int code, String desc, boolean showMessage) {
                failure[0] = code;
                failure[1] = desc;
            }
        });

        assertEquals(ResponseState.RenameCategoryFailed.state, failure[0]);
        assertEquals("分组名已存在", failure[1]);
        // A code other than token-invalid must reach `onFailure` without starting any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedCallIsReportedOnceWhileOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        final List<Integer> codes = new ArrayList<>();

        // `onError` is called directly with an `UnknownHostException`; the test expects exactly
        // one `onFailure` call, with code -1.
        new ApiObserver<CategoryResponse>() {
            @Override
            protected void onSuccess(CategoryResponse data) {
                fail("onSuccess on an error");
            }

            @Override
            protected void onFailure(int code, String desc, boolean showMessage) {
                codes.add(code);
            }
        }.onError(new UnknownHostException("no network"));

        assertEquals(Arrays.asList(-1), codes);
    }

    @Test
    public void aMultipartCallIsSignedOverItsOtherFields() throws Exception {
        answer = "{\"code\":0,\"desc\":\"成功\",\"data\":null}";

        // A null image leaves only the text parts in the multipart body.
        ApiFactory.getInstance().uploadCardImg(7, null).blockingFirst();

        Map<String, String> parts = new HashMap<>();
        // Captures each part's name from its Content-Disposition line, skips any further header
        // lines up to the blank line, then takes the single-line value that follows.
        Matcher m = Pattern.compile("name=\"([^\"]+)\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(raw);
        while (m.find()) {
            parts.put(m.group(1), m.group(2));
        }
        // The expected sign covers cid, token and uuid in alphabetical order, and excludes the
        // file part.
        assertEquals(hmacSha256("ticket-1", "cid=7&token=tk&uuid=" + parts.get("uuid")), parts.get("sign"));
    }

    /**
     * Returns the MAC as lowercase hex, two digits per byte, so 64 characters in all.
     */
    private static String hmacSha256(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
