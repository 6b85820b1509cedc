// Stands in for the app's backend (replacement server): its in-memory state and the rules shared by several routes.
package stubserver;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Codes.ApiError;

/**
 * Everything the server knows. Callers hold the State's lock. Times are milliseconds from tick(),
 * which never returns the same value twice, so "updateTime > mark" lists miss no change.
 */
final class State {
    static final long CODE_TTL = 10 * 60 * 1000L;
    static final long GROUP_TTL = 30 * 60 * 1000L;
    static final int CONVERSIONS_PER_DAY = 100;

    final String root;
    final SecureRandom random = new SecureRandom();
    long clock;
    long seq = 1000;

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<Long, Card> cards = new LinkedHashMap<>();
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final Map<Long, Verification> verifications = new LinkedHashMap<>();
    final Map<String, FaceGroup> groups = new LinkedHashMap<>();
    final Map<Long, Conversion> conversions = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Long> codeTimes = new HashMap<>();
    final Map<String, String> lastSent = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    final Map<String, List<String>> stats = new HashMap<>();
    final List<Map<String, Object>> templates = new ArrayList<>();
    final List<Map<String, Object>> posters = new ArrayList<>();

    String latestVersion;
    List<String> changelog;
    byte[] apk;
    String agreementVersion = "1.0";
    long agreementTime;

    static final class User {
        long uid, spapId, createTime, updateTime, mobileActivationTime, disableTime;
        String mobile = "", email = "", pwd, nickname, cube, deviceToken;
        int registerState;
        boolean disabled;
    }

    static final class Session {
        String token, ticket, deviceId, osName, endOsName = "";
        long uid, tokenId, loginTime, endTime;
        int reason = -1; // -1 active; else the session type refresh_token reports
    }

    /** Field names are the JSON names of the app's CardBean; transient fields stay on the server. */
    static final class Card {
        Long cid;
        long userId;
        int createType, source, status, isDefault, isUpdate, templateId, isFriend;
        String name = "", enName = "", job = "", company = "", address = "", email = "", website = "", telephone = "";
        List<String> mobile = new ArrayList<>();
        String logoUrl = "", converUrl = "", thumbUrl, qrUrl;
        long cgId, createTime, updateTime, sortUpdateTime;
        transient long holder, origin, deleteTime;
        transient String qrKey;
        transient boolean deleted;
    }

    static final class Category {
        Long cgId;
        String cgName;
        long crateTime;
        int masterId, memCount;
        long updateTime;
        transient long deleteTime;
        transient boolean deleted;
    }

    static final class Verification {
        long vid, createTime, updateTime, applierCid, receiverCid, changeCid;
        int status;
        final Set<Long> users = new HashSet<>(), readBy = new HashSet<>(), deletedBy = new HashSet<>();
    }

    static final class FaceGroup {
        String ffId;
        int code;
        double lat, lon;
        long createTime, updateTime, invalidTime;
        final Map<Long, Long> members = new LinkedHashMap<>(); // uid -> card cid
    }

    static final class Conversion {
        Long id;
        String md5, conversionUrl;
        int status;
        long createTime, updateTime;
        transient long owner;
        transient boolean deleted;
    }

    State(String root) {
        this.root = root;
        agreementTime = tick();
        int[] colors = {0x2B6DE8, 0x1F1F1F, 0xF2F2F2, 0x3C8D7E, 0xF5F0E6, 0x0E3A5B, 0x6B3FA0, 0xC89B3C,
                0xE9E9F2, 0x8A5A44, 0xF7F7F7, 0xD8E6F3, 0x233044, 0xB23A3A, 0x12465E};
        for (int i = 0; i < colors.length; i++) {
            String ctid = String.valueOf((i + 1) * 10);
            templates.add(map("tId", (long) (i + 1), "baseUrl", root + "files/template/" + ctid + ".png",
                    "blankUrl", root + "files/template/" + ctid + "_blank.png", "createTime", agreementTime,
                    "ctid", ctid, "orderNumber", (long) (i + 1), "updateTime", agreementTime, "defaultId", "10"));
        }
        for (int i = 1; i <= 3; i++) {
            posters.add(map("imageUrl", root + "files/poster/" + i + ".png"));
        }
    }

    long tick() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    long id() {
        return ++seq;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- users, sessions, codes

    User userByKey(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (key.equals(u.mobile) || key.equalsIgnoreCase(u.email) || key.equals(u.cube)
                    || key.equals(String.valueOf(u.spapId))) {
                return u;
            }
        }
        return null;
    }

    User newUser(String mobile, String pwd, int registerState) {
        User u = new User();
        u.uid = id();
        u.spapId = 10000000 + u.uid;
        u.cube = "u" + u.spapId;
        u.mobile = mobile;
        u.pwd = pwd;
        u.registerState = registerState;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.createTime = u.updateTime = u.mobileActivationTime = tick();
        users.put(u.uid, u);
        return u;
    }

    /** A login from another device ends the user's other sessions with reason 0, the same device's with 2. */
    Session newSession(User u, String deviceId, String osName) {
        long now = tick();
        String device = deviceId == null ? "" : deviceId;
        for (Session o : sessions.values()) {
            if (o.uid == u.uid && o.reason < 0) {
                end(o, device.equals(o.deviceId) ? 2 : 0, osName, now);
            }
        }
        Session se = new Session();
        se.token = hex(16);
        se.ticket = hex(16);
        se.tokenId = id();
        se.uid = u.uid;
        se.deviceId = device;
        se.osName = osName == null ? "" : osName;
        se.loginTime = now;
        sessions.put(se.token, se);
        return se;
    }

    void endSessions(long uid, int reason) {
        long now = tick();
        for (Session o : sessions.values()) {
            if (o.uid == uid && o.reason < 0) {
                end(o, reason, "", now);
            }
        }
    }

    private void end(Session o, int reason, String osName, long now) {
        o.reason = reason;
        o.endOsName = osName == null ? "" : osName;
        o.endTime = now;
    }

    String sendCode(String to, String channel) {
        // the app's code boxes take 4 digits; a mail's code is the key of the reset link it carries
        String code = to.contains("@") ? hex(16) : String.format("%04d", random.nextInt(10000));
        codes.put(to, code);
        lastSent.put(to, code);
        codeTimes.put(to, tick());
        // This stub only prints the code to standard output and keeps it in lastSent for lastCode
        // and /debug/code. Nothing goes out by SMS or mail, unlike the app's backend, which
        // delivers the code to the number or address.
        System.out.println("[stubserver] " + channel + " code for " + to + ": " + code);
        return code;
    }

    void checkCode(String to, String code, boolean consume) {
        Long time = codeTimes.get(to);
        if (code == null || !code.equals(codes.get(to)) || time == null || tick() - time > CODE_TTL) {
            throw new ApiError(Codes.MessageVerificationCodeInputError);
        }
        if (consume) {
            codes.remove(to);
        }
    }

    Map<String, Object> loginBean(Session se) {
        User u = users.get(se.uid);
        return map("loginId", se.tokenId, "expires", 2592000, "nnStatus", 0, "loginTime", se.loginTime,
                "ticket", se.ticket, "uid", u.uid, "tokenId", se.tokenId, "roleIds", new ArrayList<>(),
                "tokenInfo", map("tokenId", se.tokenId, "expires", 2592000, "scoped", 0, "token", se.token),
                "user", userBean(u));
    }

    Map<String, Object> userBean(User u) {
        Card d = defaultCard(u.uid);
        String face = face(u);
        return map("uid", u.uid, "birthday", 0, "aId", 0, "qrUrl", d == null ? "" : d.qrUrl, "sex", 0,
                "pcActivationTime", 0, "lface", face, "bindId", u.uid, "code", 0,
                "mobileActivationTime", u.mobileActivationTime, "qrSequence", "", "updateTimestamp", u.updateTime,
                "registerState", u.registerState, "spapId", u.spapId, "face", face, "sface", face,
                "createTime", u.createTime, "nickname", u.nickname, "cube", u.cube, "cid", d == null ? null : d.cid,
                "cardExist", d != null, "disableTime", u.disableTime, "cardId", d == null ? null : d.cid,
                "binding", map("bindId", u.uid, "mobile", u.mobile, "email", u.email), "card", null);
    }

    String face(User u) {
        return root + "files/avatar/" + u.uid + ".png";
    }

    // ---- cards

    Card card(long cid) {
        Card c = cards.get(cid);
        return c == null || c.deleted ? null : c;
    }

    List<Card> held(long uid, int createType) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards.values()) {
            if (c.holder == uid && c.createType == createType && !c.deleted) {
                list.add(c);
            }
        }
        return list;
    }

    Card defaultCard(long uid) {
        List<Card> own = held(uid, 1);
        for (Card c : own) {
            if (c.isDefault == 1) {
                return c;
            }
        }
        return own.isEmpty() ? null : own.get(0);
    }

    /** Own cards (createType 1) belong to their holder; collected ones (2) have no owner account. */
    Card newCard(long holder, int createType, int source) {
        Card c = new Card();
        c.cid = id();
        c.holder = holder;
        c.createType = createType;
        c.source = source;
        c.userId = createType == 1 ? holder : 0;
        c.status = createType == 1 ? 0 : 1;
        c.isFriend = createType == 1 ? 0 : 1;
        c.isDefault = createType == 1 && held(holder, 1).isEmpty() ? 1 : 0;
        c.qrKey = hex(8);
        c.qrUrl = root + "files/qr/" + c.qrKey + ".png";
        c.thumbUrl = root + "files/thumb/" + c.cid + ".png";
        c.createTime = c.updateTime = c.sortUpdateTime = tick();
        cards.put(c.cid, c);
        return c;
    }

    /**
     * Sets the card fields present in f. Form names tel/web and CardBean names telephone/website
     * both work; mobile is a JSON array or a plain number; templateId a number.
     */
    void fill(Card c, Map<String, String> f) {
        String[][] names = {{"name"}, {"enName"}, {"job"}, {"company"}, {"address"}, {"email"},
                {"telephone", "tel"}, {"website", "web"}};
        try {
            for (String[] n : names) {
                for (String key : n) {
                    if (f.get(key) != null) {
                        Field field = Card.class.getDeclaredField(n[0]);
                        field.set(c, f.get(key).trim());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String mobile = f.get("mobile");
        if (mobile != null) {
            c.mobile = new ArrayList<>();
            if (mobile.trim().startsWith("[")) {
                for (String m : StubServer.GSON.fromJson(mobile, String[].class)) {
                    if (m != null) {
                        c.mobile.add(m.trim());
                    }
                }
            } else if (!mobile.trim().isEmpty()) {
                c.mobile.add(mobile.trim());
            }
        }
        if (f.get("templateId") != null) {
            c.templateId = (int) num(f.get("templateId"), 0);
        }
    }

    void copyFields(Card from, Card to) {
        to.name = from.name;
        to.enName = from.enName;
        to.job = from.job;
        to.company = from.company;
        to.address = from.address;
        to.email = from.email;
        to.website = from.website;
        to.telephone = from.telephone;
        to.mobile = new ArrayList<>(from.mobile);
        to.templateId = from.templateId;
        to.logoUrl = from.logoUrl;
        to.converUrl = from.converUrl;
    }

    /** True when uid holds card c as a collected card or holds a copy of it. */
    boolean holds(long uid, Card c) {
        if (c.holder == uid) {
            return c.createType == 2;
        }
        long origin = c.origin != 0 ? c.origin : c.cid;
        return copyOf(uid, origin) != null;
    }

    Card copyOf(long uid, long origin) {
        for (Card c : cards.values()) {
            if (!c.deleted && c.holder == uid && c.origin == origin) {
                return c;
            }
        }
        return null;
    }

    /** Gives uid a collected copy (source 5) of someone's own card, or refreshes the one held. */
    Card giveCopy(long uid, Card own) {
        Card copy = copyOf(uid, own.cid);
        if (copy == null) {
            copy = newCard(uid, 2, 5);
            copy.origin = own.cid;
            copy.qrKey = own.qrKey;
            copy.qrUrl = own.qrUrl;
        }
        copy.userId = own.userId;
        copyFields(own, copy);
        copy.status = 1;
        copy.updateTime = copy.sortUpdateTime = tick();
        return copy;
    }

    /** After an own card changes: every copy takes the fields, status 2, and a status-30 notice. */
    void propagate(Card own) {
        if (own.createType != 1) {
            return;
        }
        for (Card copy : new ArrayList<>(cards.values())) {
            if (copy.deleted || copy.origin != own.cid) {
                continue;
            }
            copyFields(own, copy);
            copy.status = 2;
            copy.isUpdate = 1;
            copy.updateTime = copy.sortUpdateTime = tick();
            Verification v = null;
            for (Verification o : verifications.values()) {
                if (o.status == 30 && o.changeCid == copy.cid) {
                    v = o;
                }
            }
            if (v == null) {
                v = newVerification(30, 0, 0);
                v.changeCid = copy.cid;
                v.users.add(copy.holder);
            }
            v.readBy.clear();
            v.deletedBy.clear();
            v.updateTime = tick();
        }
    }

    /** Deleting an own card moves the default on and turns its exchanges (status 20) into 50. */
    void deleteCard(Card c) {
        c.deleted = true;
        c.deleteTime = tick();
        if (c.createType != 1) {
            return;
        }
        if (c.isDefault == 1) {
            c.isDefault = 0;
            Card next = defaultCard(c.holder);
            if (next != null) {
                next.isDefault = 1;
                next.updateTime = tick();
            }
        }
        for (Verification v : verifications.values()) {
            if (v.status == 20 && (v.applierCid == c.cid || v.receiverCid == c.cid)) {
                v.status = 50;
                v.readBy.clear();
                v.updateTime = tick();
            }
        }
    }

    Verification newVerification(int status, long applierCid, long receiverCid) {
        Verification v = new Verification();
        v.vid = id();
        v.status = status;
        v.applierCid = applierCid;
        v.receiverCid = receiverCid;
        v.createTime = v.updateTime = tick();
        verifications.put(v.vid, v);
        return v;
    }

    /** Both holders of an exchange get the other's card and a status-20 notice. */
    Verification exchange(Card mine, Card theirs) {
        giveCopy(mine.holder, theirs);
        giveCopy(theirs.holder, mine);
        Verification v = newVerification(20, mine.cid, theirs.cid);
        v.users.addAll(Arrays.asList(mine.holder, theirs.holder));
        return v;
    }

    Map<String, Object> verificationView(Verification v, long viewer) {
        return map("vid", v.vid, "status", v.status, "isRead", v.readBy.contains(viewer) ? 1 : 0,
                "isDelete", v.deletedBy.contains(viewer) ? 1 : 0, "createTime", v.createTime,
                "updateTime", v.updateTime, "applier", vcard(v.applierCid), "receiver", vcard(v.receiverCid),
                "change", vcard(v.changeCid));
    }

    private Map<String, Object> vcard(long cid) {
        Card c = cards.get(cid);
        return c == null ? null : map("cid", c.cid, "uid", c.userId, "name", c.name, "enName", c.enName,
                "thumbUrl", c.thumbUrl);
    }

    // ---- categories, groups

    Category category(long owner, long cgId) {
        Category c = categories.get(cgId);
        return c == null || c.deleted || c.masterId != owner ? null : c;
    }

    Category counted(Category c) {
        if (c != null) {
            c.memCount = 0;
            for (Card card : cards.values()) {
                if (!card.deleted && card.holder == c.masterId && card.cgId == c.cgId) {
                    c.memCount++;
                }
            }
        }
        return c;
    }

    Map<String, Object> groupView(FaceGroup g) {
        return map("code", g.code, "ffId", g.ffId, "createTime", g.createTime, "latitude", g.lat,
                "longitude", g.lon, "updateTime", g.updateTime, "number", g.members.size(),
                "invalidTime", g.invalidTime);
    }

    // ---- helpers

    static long num(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Ids sent as "1,2" or "[1, 2]". */
    static List<Long> ids(String s) {
        List<Long> list = new ArrayList<>();
        for (String part : (s == null ? "" : s.replace("[", "").replace("]", "")).split(",")) {
            long id = num(part, -1);
            if (id >= 0) {
                list.add(id);
            }
        }
        return list;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
