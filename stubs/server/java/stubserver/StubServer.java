// Stands in for the app's backend (replacement server): HTTP on 127.0.0.1, request parsing, envelope, files.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.Codes.ApiError;

/**
 * The replacement backend. Every API route answers HTTP 200 with {"code":int,"desc":"...","data":...}
 * (code 0 = success). Besides the routes of Api it serves /files/..., /h5/*.html, /share/card/CID,
 * /ip (the caller's address, plain text) and /debug/code?to=MOBILE_OR_EMAIL (the last code sent).
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Api api;

    private StubServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        api = new Api(state);
        publishUpdate("1.0.0", "首个版本");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        System.out.println("[stubserver] listening on " + state.root);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/ */
    public String root() {
        return state.root;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS or e-mail code "sent" to a mobile number or address, or null. */
    public String lastCode(String mobileOrEmail) {
        synchronized (state) {
            return state.lastSent.get(mobileOrEmail);
        }
    }

    /** The push device token the app last sent for the account with that mobile, or null. */
    public String deviceToken(String mobile) {
        synchronized (state) {
            State.User u = state.userByKey(mobile);
            return u == null ? null : u.deviceToken;
        }
    }

    /** The "data" fields the app sent to a statistics route (e.g. /stat/online/time), oldest first. */
    public List<String> stats(String route) {
        synchronized (state) {
            return new ArrayList<>(state.stats.getOrDefault(route, new ArrayList<>()));
        }
    }

    /** An operator disables the account: its logins are refused and its sessions end with type 3. */
    public void disable(String account) {
        synchronized (state) {
            State.User u = state.userByKey(account);
            u.disabled = true;
            u.disableTime = state.tick();
            state.endSessions(u.uid, 3);
        }
    }

    /** Binds an e-mail address to the account (done on the website; the app has no screen for it). */
    public void bindEmail(String account, String email) {
        synchronized (state) {
            state.userByKey(account).email = email;
        }
    }

    /** Makes version the latest one /api/getLatest reports, with a new package and its MD5. */
    public void publishUpdate(String version, String... changelog) {
        synchronized (state) {
            state.latestVersion = version;
            state.changelog = new ArrayList<>(Arrays.asList(changelog));
            state.apk = Media.apk(version);
        }
    }

    /** Publishes a new agreement version; /secret/get/agreement then reports it with a new time. */
    public void publishAgreement(String version) {
        synchronized (state) {
            state.agreementVersion = version;
            state.agreementTime = state.tick();
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            // exit
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = Req.parse(ex);
            String path = r.path;
            if (path.startsWith("/files/")) {
                byte[] data;
                synchronized (state) {
                    data = Media.file(state, path.substring("/files/".length()));
                }
                send(ex, data == null ? 404 : 200, Media.contentType(path), data == null ? new byte[0] : data);
            } else if (path.startsWith("/h5/") && path.endsWith(".html") || path.startsWith("/share/card/")) {
                String html;
                synchronized (state) {
                    State.Card c = state.card(State.num(path.substring(path.lastIndexOf('/') + 1), -1));
                    html = path.startsWith("/h5/") ? Media.h5(state, path.substring(4)) : c == null ? null : Media.sharePage(c);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", bytes(html == null ? "Not found" : html));
            } else if (path.equals("/ip")) {
                send(ex, 200, "text/plain; charset=utf-8", bytes(ex.getRemoteAddress().getAddress().getHostAddress()));
            } else if (path.equals("/debug/code")) {
                String code = lastCode(r.get("to"));
                send(ex, 200, "text/plain; charset=utf-8", bytes(code == null ? "" : code));
            } else {
                send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(answer(r))));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(envelope(Codes.ServerError,
                    Codes.message(Codes.ServerError), null))));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(Req r) {
        int code = Codes.SUCCESS;
        String desc = Codes.message(code);
        Object data;
        synchronized (state) {
            try {
                data = api.call(r);
            } catch (ApiError e) {
                code = e.code;
                desc = e.getMessage();
                data = e.data;
            }
            // serialised under the lock: data may be live State objects
            Map<String, Object> answer = envelope(code, desc, GSON.toJsonTree(data));
            System.out.println("[stubserver] " + r.method + " " + r.path + " -> " + code
                    + (code == 0 ? "" : " " + desc));
            return answer;
        }
    }

    private static Map<String, Object> envelope(int code, String desc, Object data) {
        return State.map("code", code, "desc", desc, "data", data);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
