// Stands in for the app's backend (replacement server): every route the app calls, answered from State.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.State.Card;
import stubserver.State.Category;
import stubserver.State.Conversion;
import stubserver.State.FaceGroup;
import stubserver.State.Session;
import stubserver.State.User;
import stubserver.State.Verification;

import static stubserver.Codes.*;
import static stubserver.State.map;

/** Route table: path -> handler returning the envelope's data, or throwing ApiError. */
final class Api {
    interface Route {
        Object run(Req r);
    }

    static final String MOBILE = "1\\d{10}";
    static final String OK = "ok";

    private final Map<String, Route> routes = new HashMap<>();
    private final State s;

    Api(State s) {
        this.s = s;
        account();
        cards();
        categories();
        verifications();
        faceToFace();
        conversions();
        misc();
    }

    Object call(Req r) {
        if (r.path.startsWith("/s330/card/qr/")) {
            return qr(r, r.path.substring("/s330/card/qr/".length()));
        }
        Route route = routes.get(r.path);
        if (route == null) {
            throw new ApiError(ServerError, "no such route: " + r.path);
        }
        return route.run(r);
    }

    private User me(Req r) {
        Session se = s.sessions.get(r.get("token"));
        if (se == null || se.reason >= 0) {
            throw new ApiError(TokenInvalid);
        }
        return s.users.get(se.uid);
    }

    private static String mobile(String m) {
        if (!m.matches(MOBILE)) {
            throw new ApiError(MobileFormatError);
        }
        return m;
    }

    private static void samePwd(Req r, String key) {
        if (!r.need(key).equals(r.need("repeatPwd"))) {
            throw new ApiError(ParamError, "两次输入的密码不一致");
        }
    }

    /** The device a login came from, as a later "logged in elsewhere" notice names it: its model, else its OS. */
    private static String device(Req r) {
        return r.get("osModel").isEmpty() ? r.get("osName") : r.get("osModel");
    }

    // ---- account and session (contract A.5)

    private void account() {
        routes.put("/s330/card/login", r -> {
            User u = s.userByKey(r.need("userName"));
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            if (u.disabled) {
                throw new ApiError(UserDisable);
            }
            if (u.pwd == null || !u.pwd.equalsIgnoreCase(r.need("pwd"))) {
                throw new ApiError(UsernameOrPasswordError);
            }
            return s.loginBean(s.newSession(u, r.get("deviceId"), device(r)));
        });
        routes.put("/s330/card/register/mobile", r -> {
            String mobile = mobile(r.need("mobile"));
            if (s.userByKey(mobile) != null) {
                throw new ApiError(AccountAlreadyExist);
            }
            s.checkCode(mobile, r.need("mobileCode"), true);
            User u = s.newUser(mobile, r.need("pwd"), 0);
            return s.loginBean(s.newSession(u, r.get("deviceId"), device(r)));
        });
        routes.put("/s20/user/summary/by_key", r -> {
            User u = s.userByKey(r.need("key"));
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            String face = s.face(u);
            return map("user", map("face", face, "lface", face, "sface", face, "spapId", u.spapId,
                    "nickname", u.nickname, "mobile", u.mobile));
        });
        routes.put("/s330/card/register/verification", r -> {
            String mobile = mobile(r.need("mobile"));
            if (s.userByKey(mobile) != null) {
                throw new ApiError(AccountAlreadyExist);
            }
            s.sendCode(mobile, "SMS register");
            return OK;
        });
        routes.put("/s330/card/login/verification", r -> {
            String mobile = mobile(r.need("mobile"));
            User u = s.userByKey(mobile);
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            if (u.disabled) {
                throw new ApiError(UserDisable);
            }
            s.sendCode(mobile, "SMS login");
            return OK;
        });
        routes.put("/s330/card/login/by_mobile_code", r -> {
            String mobile = mobile(r.need("mobile"));
            s.checkCode(mobile, r.need("mobileCode"), true);
            User u = s.userByKey(mobile);
            if (u == null) {
                u = s.newUser(mobile, null, 1);
            }
            if (u.disabled) {
                throw new ApiError(UserDisable);
            }
            return s.loginBean(s.newSession(u, r.get("deviceId"), device(r)));
        });
        routes.put("/s330/card/refresh_token", r -> {
            Session se = s.sessions.get(r.get("token"));
            if (se != null && se.reason < 0) {
                return null;
            }
            Map<String, Object> session = se == null ? map("type", 2, "osName", "", "timestamp", 0L)
                    : map("type", se.reason, "osName", se.endOsName, "timestamp", se.endTime);
            throw new ApiError(TokenInvalid, message(TokenInvalid), map("session", session));
        });
        routes.put("/s330/card/logout", r -> {
            me(r);
            s.sessions.get(r.get("token")).reason = 2;
            return OK;
        });
        routes.put("/s10/auth/pwd/update", r -> {
            User u = me(r);
            if (u.pwd == null || !u.pwd.equalsIgnoreCase(r.need("pwd"))) {
                throw new ApiError(UsernameOrPasswordError, "原密码错误");
            }
            samePwd(r, "newPwd");
            u.pwd = r.need("newPwd");
            s.endSessions(u.uid, 1);
            return OK;
        });
        routes.put("/s330/card/pwd/set", r -> {
            User u = me(r);
            samePwd(r, "newPwd");
            u.pwd = r.need("newPwd");
            u.registerState = 0;
            return OK;
        });
        routes.put("/s330/card/pwd/send_mobile", r -> {
            User u = s.userByKey(r.need("key"));
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            String mobile = mobile(r.need("mobile"));
            if (!mobile.equals(u.mobile)) {
                throw new ApiError(MATCHERROR, "手机号与账号不匹配");
            }
            s.sendCode(mobile, "SMS reset password");
            return OK;
        });
        routes.put("/s10/auth/pwd/send_email", r -> {
            User u = s.userByKey(r.need("key"));
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            String email = r.need("email");
            if (!email.equalsIgnoreCase(u.email)) {
                throw new ApiError(MATCHERROR, "邮箱与账号不匹配");
            }
            String key = s.sendCode(email, "E-mail reset password");
            System.out.println("[stubserver] mail to " + email + ": " + s.root + "h5/reset.html?key=" + key);
            return OK;
        });
        routes.put("/h5/reset", r -> {
            String key = r.need("key");
            String email = null;
            for (Map.Entry<String, String> e : s.codes.entrySet()) {
                if (key.equals(e.getValue())) {
                    email = e.getKey();
                }
            }
            User u = s.userByKey(email);
            if (u == null) {
                throw new ApiError(MessageVerificationCodeInputError);
            }
            samePwd(r, "pwd");
            s.checkCode(email, key, true);
            u.pwd = Media.md5(r.need("pwd").getBytes(StandardCharsets.UTF_8));
            u.registerState = 0;
            s.endSessions(u.uid, 1);
            return OK;
        });
        routes.put("/s10/auth/pwd/reset/check_verification", r -> {
            s.checkCode(r.need("mobile"), r.need("mobileCode"), false);
            return OK;
        });
        routes.put("/s10/auth/pwd/reset_by_mobile", r -> {
            User u = s.userByKey(r.need("mobile"));
            if (u == null) {
                throw new ApiError(AccountNotExistError);
            }
            samePwd(r, "pwd");
            s.checkCode(u.mobile, r.need("verifyCode"), true);
            u.pwd = r.need("pwd");
            u.registerState = 0;
            s.endSessions(u.uid, 1);
            return OK;
        });
        routes.put("/s330/card/fix_mobile/verification", r -> {
            s.sendCode(me(r).mobile, "SMS bound mobile");
            return OK;
        });
        routes.put("/s10/auth/fix_mobile/check_verification", r -> {
            s.checkCode(me(r).mobile, r.need("code"), false);
            return OK;
        });
        routes.put("/s330/card/fix_new_mobile/verification", r -> {
            me(r);
            String mobile = mobile(r.need("mobile"));
            if (s.userByKey(mobile) != null) {
                throw new ApiError(AccountAlreadyExist);
            }
            s.sendCode(mobile, "SMS new mobile");
            return OK;
        });
        routes.put("/s10/auth/fix_new_mobile/check_verification", r -> {
            me(r);
            s.checkCode(r.need("mobile"), r.need("code"), false);
            return OK;
        });
        routes.put("/s10/auth/fix_mobile", r -> {
            User u = me(r);
            String mobile = mobile(r.need("newMobile"));
            if (s.userByKey(mobile) != null) {
                throw new ApiError(AccountAlreadyExist);
            }
            s.checkCode(u.mobile, r.need("code"), false);
            s.checkCode(mobile, r.need("newCode"), true);
            s.codes.remove(u.mobile);
            u.mobile = mobile;
            u.mobileActivationTime = u.updateTime = s.tick();
            return OK;
        });
        routes.put("/s20/user/info/update", r -> {
            me(r);
            return s.loginBean(s.sessions.get(r.get("token")));
        });
        routes.put("/s330/card/login/check_verification", r -> {
            me(r);
            s.checkCode(r.need("mobile"), r.need("mobileCode"), false);
            return OK;
        });
        routes.put("/s330/card/device_token", r -> {
            me(r).deviceToken = r.need("deviceToken");
            return OK;
        });
        routes.put("/h5/cancellation/submit", r -> {
            User u = me(r);
            u.disabled = true;
            u.disableTime = s.tick();
            s.endSessions(u.uid, 3);
            System.out.println("[stubserver] account " + u.mobile + " cancelled (disabled)");
            return OK;
        });
    }

    // ---- cards (contract A.6, A.7 share/QR)

    private Card mine(User u, Req r) {
        Card c = s.card(r.num("cid"));
        if (c == null || c.holder != u.uid) {
            throw new ApiError(CardNotExist);
        }
        return c;
    }

    private Map<String, Object> cardList(User u, int createType, long since) {
        List<Card> list = new ArrayList<>();
        List<Long> deleted = new ArrayList<>();
        for (Card c : s.cards.values()) {
            if (c.holder != u.uid || c.createType != createType) {
                continue;
            }
            if (c.deleted && c.deleteTime > since) {
                deleted.add(c.cid);
            } else if (!c.deleted && c.updateTime > since) {
                list.add(c);
            }
        }
        return map("cards", list, "deleteCids", deleted, "updateTime", Math.max(s.clock, since));
    }

    private Card newCard(User u, int type, int source, Map<String, String> fields, Req r) {
        Category cg = s.category(u.uid, r.num("cgId"));
        Card c = s.newCard(u.uid, type == 1 ? 1 : 2, source);
        s.fill(c, fields);
        c.cgId = cg == null ? 0 : cg.cgId;
        if (cg != null) {
            cg.updateTime = s.tick();
        }
        return c;
    }

    private String store(Req r, String part) {
        byte[] data = r.file(part);
        if (data == null) {
            return null;
        }
        String name = r.fileNames.get(part);
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 || name.length() - dot > 5 ? "jpg" : name.substring(dot + 1).toLowerCase();
        String file = "upload/" + s.id() + "." + ext;
        s.files.put(file, data);
        return s.root + "files/" + file;
    }

    private void cards() {
        routes.put("/s330/card/new", r -> {
            User u = me(r);
            Card c = newCard(u, (int) r.num("type"), 0, r.p, r);
            String logo = store(r, "logo");
            if (logo != null) {
                c.logoUrl = logo;
            }
            return c;
        });
        routes.put("/s330/card/update", r -> {
            User u = me(r);
            Card c = mine(u, r);
            s.fill(c, r.p);
            String logo = store(r, "logo");
            if (logo != null) {
                c.logoUrl = logo;
            } else if ("1".equals(r.get("isDelete"))) {
                c.logoUrl = "";
            }
            c.updateTime = c.sortUpdateTime = s.tick();
            s.propagate(c);
            return map("card", c, "addState", c.createType == 2);
        });
        routes.put("/s330/card/image/upload", r -> {
            User u = me(r);
            Card c = mine(u, r);
            String image = store(r, "image");
            c.converUrl = image == null ? "" : image;
            c.updateTime = c.sortUpdateTime = s.tick();
            s.propagate(c);
            return map("card", c, "addState", c.createType == 2);
        });
        routes.put("/s330/card/delete", r -> {
            s.deleteCard(mine(me(r), r));
            return OK;
        });
        routes.put("/s330/card/info/list", r -> cardList(me(r), 1, r.num("updateTime")));
        routes.put("/s330/card/summary/list", r -> cardList(me(r), 2, r.num("updateTime")));
        Route byId = r -> {
            User u = me(r);
            Card c = s.card(r.num("cid"));
            if (c == null) {
                throw new ApiError(CardNotExist);
            }
            return map("card", c, "addState", s.holds(u.uid, c));
        };
        routes.put("/s330/card/info/by_id", byId);
        routes.put("/s330/card/summary/by_id", byId);
        routes.put("/s330/card/summary/batch_by_id", r -> {
            me(r);
            List<Card> list = new ArrayList<>();
            List<Long> missing = new ArrayList<>();
            for (long cid : State.ids(r.get("cids"))) {
                Card c = s.card(cid);
                if (c == null) {
                    missing.add(cid);
                } else {
                    list.add(c);
                }
            }
            return map("cards", list, "deleteCids", missing, "updateTime", s.clock);
        });
        routes.put("/s330/card/setup", r -> {
            User u = me(r);
            Card c = mine(u, r);
            if (c.createType != 1) {
                throw new ApiError(CardNotExist);
            }
            for (Card o : s.held(u.uid, 1)) {
                int value = o == c ? 1 : 0;
                if (o.isDefault != value) {
                    o.isDefault = value;
                    o.updateTime = s.tick();
                }
            }
            return OK;
        });
        routes.put("/s330/card/see", r -> {
            Card c = mine(me(r), r);
            c.status = 0;
            c.isUpdate = 0;
            c.updateTime = s.tick();
            return OK;
        });
        routes.put("/s330/card/import", r -> {
            User u = me(r);
            List<Object> success = new ArrayList<>();
            List<Object> failures = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.need("data")).getAsJsonArray()) {
                Map<String, String> f = fields(e.getAsJsonObject());
                boolean noMobile = f.get("mobile") == null || f.get("mobile").replaceAll("[\\[\\]\" ,]", "").isEmpty();
                if (f.getOrDefault("name", "").trim().isEmpty() && noMobile) {
                    failures.add(e);
                } else {
                    success.add(newCard(u, 2, 4, f, r));
                }
            }
            return map("success", success, "failures", failures);
        });
        routes.put("/s20/user/summary/batch_by_mobile", r -> {
            User me = me(r);
            Set<String> wanted = new LinkedHashSet<>();
            for (String m : StubServer.GSON.fromJson(r.need("mobiles"), String[].class)) {
                wanted.add(m == null ? "" : m.replace(" ", ""));
            }
            List<Object> users = new ArrayList<>();
            for (User u : s.users.values()) {
                if (!u.disabled && wanted.contains(u.mobile)) {
                    boolean friend = false;
                    for (Card c : s.held(u.uid, 1)) {
                        friend |= s.holds(me.uid, c);
                    }
                    String face = s.face(u);
                    users.add(map("lface", face, "mobile", u.mobile, "registerType", 6, "qrSequence", "",
                            "registerState", u.registerState, "uid", u.uid, "face", face, "spapId", u.spapId,
                            "sface", face, "nickname", u.nickname, "isFriend", friend, "cube", u.cube,
                            "email", u.email));
                }
            }
            return map("users", users);
        });
        routes.put("/s340/company/singleMatch", r -> {
            String name = r.get("name").trim().toLowerCase();
            Set<String> names = new LinkedHashSet<>();
            for (Card c : s.cards.values()) {
                if (!c.deleted && !c.company.isEmpty() && c.company.toLowerCase().contains(name) && names.size() < 20) {
                    names.add(c.company);
                }
            }
            List<Object> list = new ArrayList<>();
            for (String n : names) {
                list.add(map("name", n));
            }
            return map("list", list);
        });
        routes.put("/s330/card/template/list", r -> {
            me(r);
            return map("templates", s.templates);
        });
        routes.put("/s330/card/template/info", r -> {
            me(r);
            String id = r.get("ctid").isEmpty() ? r.get("templateId") : r.get("ctid");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : s.templates) {
                if (id.isEmpty() || id.equals(t.get("ctid")) || id.equals(String.valueOf(t.get("tId")))) {
                    list.add(t);
                }
            }
            return map("templates", list);
        });
        routes.put("/s330/card/share/address", r -> {
            me(r);
            Card c = s.card(r.num("cid"));
            if (c == null) {
                throw new ApiError(CardNotExist);
            }
            Map<String, Object> m = map("shareUrl", s.root + "share/card/" + c.cid);
            return m;
        });
    }

    /** CardBean JSON (contact import, recognition payload) as form-like fields. */
    private static Map<String, String> fields(JsonObject o) {
        Map<String, String> f = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray()) {
                f.put(e.getKey(), v.toString());
            } else if (v.isJsonPrimitive()) {
                f.put(e.getKey(), v.getAsString());
            }
        }
        return f;
    }

    /** GET of a card's QR text gives the card; the unused POST form (scanQrcode) gives its cid. */
    private Object qr(Req r, String key) {
        if (!r.get("form").isEmpty()) {
            key = r.get("form");
        }
        User u = r.get("token").isEmpty() ? null : me(r);
        for (Card c : s.cards.values()) {
            if (!c.deleted && c.origin == 0 && key.equals(c.qrKey)) {
                if ("POST".equals(r.method)) {
                    return String.valueOf(c.cid);
                }
                return map("card", c, "addState", u != null && s.holds(u.uid, c));
            }
        }
        throw new ApiError(CardNotExist);
    }

    // ---- categories (A.7 #43-#49)

    private Category myCategory(User u, Req r, int error) {
        Category c = s.category(u.uid, r.num("cgId"));
        if (c == null) {
            throw new ApiError(error);
        }
        return c;
    }

    private boolean nameTaken(User u, String name, Category except) {
        for (Category c : s.categories.values()) {
            if (!c.deleted && c.masterId == u.uid && c != except && c.cgName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void categories() {
        routes.put("/s330/card/category/list", r -> {
            User u = me(r);
            long since = r.num("updateTime");
            List<Category> list = new ArrayList<>();
            List<Long> del = new ArrayList<>();
            for (Category c : s.categories.values()) {
                if (c.masterId != u.uid) {
                    continue;
                }
                if (c.deleted && c.deleteTime > since) {
                    del.add(c.cgId);
                } else if (!c.deleted && c.updateTime > since) {
                    list.add(s.counted(c));
                }
            }
            return map("categories", list, "del", del, "updateTime", Math.max(s.clock, since));
        });
        routes.put("/s330/card/category/create", r -> {
            User u = me(r);
            String name = r.need("cgName").trim();
            if (name.isEmpty() || nameTaken(u, name, null)) {
                throw new ApiError(CreateCategoryFailed);
            }
            Category c = new Category();
            c.cgId = s.id();
            c.cgName = name;
            c.masterId = (int) u.uid;
            c.crateTime = c.updateTime = s.tick();
            s.categories.put(c.cgId, c);
            return map("category", c);
        });
        routes.put("/s330/card/category/rename", r -> {
            User u = me(r);
            Category c = myCategory(u, r, RenameCategoryFailed);
            String name = r.need("cgName").trim();
            if (name.isEmpty() || nameTaken(u, name, c)) {
                throw new ApiError(RenameCategoryFailed, "分组名称已存在");
            }
            c.cgName = name;
            c.updateTime = s.tick();
            return map("category", s.counted(c));
        });
        routes.put("/s330/card/category/delete", r -> {
            User u = me(r);
            Category c = myCategory(u, r, DeleteCategoryFailed);
            c.deleted = true;
            c.deleteTime = s.tick();
            for (Card card : s.cards.values()) {
                if (!card.deleted && card.holder == u.uid && card.cgId == c.cgId) {
                    card.cgId = 0;
                    card.updateTime = s.tick();
                }
            }
            return map("category", c);
        });
        routes.put("/s330/card/category/move", r -> {
            User u = me(r);
            long to = r.num("toCgId");
            Category toCategory = s.category(u.uid, to);
            if (to != 0 && toCategory == null) {
                throw new ApiError(ParamError, "分组不存在");
            }
            Category from = null;
            List<Long> moved = new ArrayList<>();
            for (long cid : State.ids(r.need("cids"))) {
                Card c = s.card(cid);
                if (c == null || c.holder != u.uid) {
                    continue;
                }
                if (from == null) {
                    from = s.category(u.uid, c.cgId);
                }
                c.cgId = to;
                c.updateTime = s.tick();
                moved.add(cid);
            }
            if (from != null) {
                from.updateTime = s.tick();
            }
            if (toCategory != null) {
                toCategory.updateTime = s.tick();
            }
            return map("category", map("fromCategory", s.counted(from), "toCategory", s.counted(toCategory),
                    "success", moved));
        });
        routes.put("/s330/card/category/summary/list", r -> {
            User u = me(r);
            long cgId = r.num("cgId");
            List<Card> list = new ArrayList<>();
            List<Long> deleted = new ArrayList<>();
            for (Card c : s.cards.values()) {
                if (c.holder == u.uid && c.cgId == cgId) {
                    if (c.deleted) {
                        deleted.add(c.cid);
                    } else {
                        list.add(c);
                    }
                }
            }
            return map("category", map("summryList", list, "delete", deleted));
        });
        routes.put("/s330/card/category/by_cgId", r -> map("category", s.counted(myCategory(me(r), r, ParamError))));
    }

    // ---- exchange requests and notifications (A.7 #50-#55)

    private Verification visible(User u, Req r) {
        Verification v = s.verifications.get(r.num("vid"));
        if (v == null || !v.users.contains(u.uid) || v.deletedBy.contains(u.uid)) {
            throw new ApiError(MsgInvilide);
        }
        return v;
    }

    private Verification deal(User u, Verification v, int action) {
        Card receiver = s.cards.get(v.receiverCid);
        if (receiver == null) {
            throw new ApiError(MsgInvilide);
        }
        if (receiver.holder != u.uid) {
            throw new ApiError(NoAuthMessage);
        }
        if (v.status != 10) {
            throw new ApiError(AuthMessageDealed);
        }
        Card applier = s.card(v.applierCid);
        if (action == 1) {
            if (applier == null || receiver.deleted) {
                throw new ApiError(AuthMessageDealFailed, "名片已删除，无法互换");
            }
            s.giveCopy(u.uid, applier);
            s.giveCopy(applier.holder, receiver);
            v.status = 20;
            v.readBy.remove(applier.holder);
        } else if (action == 2) {
            v.status = 40;
        } else {
            throw new ApiError(ParamError);
        }
        v.readBy.add(u.uid);
        v.updateTime = s.tick();
        return v;
    }

    private void verifications() {
        routes.put("/s330/card/verification/add", r -> {
            User u = me(r);
            Card target = s.card(r.num("cid"));
            if (target != null && target.origin != 0) {
                target = s.card(target.origin);
            }
            if (target == null || target.createType != 1) {
                throw new ApiError(CardNotExist);
            }
            if (target.holder == u.uid) {
                throw new ApiError(ParamError, "不能与自己交换名片");
            }
            Card mine = s.defaultCard(u.uid);
            if (mine == null) {
                throw new ApiError(NoDefaultCard);
            }
            Verification v = null;
            for (Verification o : s.verifications.values()) {
                if (o.status == 10 && o.applierCid == mine.cid && o.receiverCid == target.cid) {
                    v = o;
                }
            }
            if (v == null) {
                v = s.newVerification(10, mine.cid, target.cid);
                v.users.add(u.uid);
                v.users.add(target.holder);
            }
            v.readBy.clear();
            v.readBy.add(u.uid);
            v.deletedBy.clear();
            v.updateTime = s.tick();
            return String.valueOf(v.vid);
        });
        routes.put("/s330/card/verification/list", r -> {
            User u = me(r);
            long since = r.num("updateTime");
            List<Object> list = new ArrayList<>();
            for (Verification v : s.verifications.values()) {
                if (v.users.contains(u.uid) && v.updateTime > since) {
                    list.add(s.verificationView(v, u.uid));
                }
            }
            return map("verifications", list, "updateTime", Math.max(s.clock, since));
        });
        routes.put("/s330/card/verification/deal", r -> {
            User u = me(r);
            Verification v = deal(u, visible(u, r), (int) r.num("action"));
            return map("verification", s.verificationView(v, u.uid));
        });
        routes.put("/s330/card/verification/batch_deal", r -> {
            User u = me(r);
            List<Object> success = new ArrayList<>();
            List<Long> failure = new ArrayList<>();
            for (long vid : State.ids(r.need("vids"))) {
                Verification v = s.verifications.get(vid);
                try {
                    if (v == null || !v.users.contains(u.uid)) {
                        throw new ApiError(MsgInvilide);
                    }
                    success.add(s.verificationView(deal(u, v, (int) r.num("action")), u.uid));
                } catch (ApiError e) {
                    failure.add(vid);
                }
            }
            return map("verifications", map("success", success, "failure", failure));
        });
        routes.put("/s330/card/verification/delete", r -> {
            User u = me(r);
            Verification v = visible(u, r);
            v.deletedBy.add(u.uid);
            v.updateTime = s.tick();
            return OK;
        });
        routes.put("/s330/card/verification/read", r -> {
            User u = me(r);
            for (Verification v : s.verifications.values()) {
                if (v.users.contains(u.uid) && v.readBy.add(u.uid)) {
                    v.updateTime = s.tick();
                }
            }
            return OK;
        });
    }

    // ---- face-to-face groups (A.7 #56-#60)

    private FaceGroup group(User u, Req r) {
        FaceGroup g = s.groups.get(r.need("ffId"));
        if (g == null || !g.members.containsKey(u.uid)) {
            throw new ApiError(NotFoundGroup);
        }
        if (g.invalidTime < s.tick()) {
            throw new ApiError(GroupDisband);
        }
        return g;
    }

    private List<Card> others(User u, FaceGroup g) {
        List<Card> list = new ArrayList<>();
        for (Map.Entry<Long, Long> m : g.members.entrySet()) {
            Card c = s.card(m.getValue());
            if (m.getKey() != u.uid && c != null) {
                list.add(c);
            }
        }
        return list;
    }

    private static boolean near(double a, double b, double c, double d) {
        return Math.abs(a - c) < 0.05 && Math.abs(b - d) < 0.05;
    }

    private void faceToFace() {
        routes.put("/s330/card/face_to_face", r -> {
            User u = me(r);
            Card mine = s.defaultCard(u.uid);
            if (mine == null) {
                throw new ApiError(NoDefaultCard);
            }
            int code = (int) r.num("code");
            double lat = Double.parseDouble(r.need("lat")), lon = Double.parseDouble(r.need("lon"));
            long now = s.tick();
            FaceGroup g = null;
            for (FaceGroup o : s.groups.values()) {
                if (o.code == code && o.invalidTime > now && (near(o.lat, o.lon, lat, lon) || near(o.lat, o.lon, lon, lat))) {
                    g = o;
                }
            }
            if (g == null) {
                g = new FaceGroup();
                g.ffId = "ff" + s.id();
                g.code = code;
                g.lat = lat;
                g.lon = lon;
                g.createTime = now;
                g.invalidTime = now + State.GROUP_TTL;
                s.groups.put(g.ffId, g);
            }
            g.members.put(u.uid, mine.cid);
            g.updateTime = s.tick();
            return map("ffId", g.ffId, "faceToFace", s.groupView(g), "cards", others(u, g));
        });
        routes.put("/s330/card/face_to_face/refresh", r -> {
            User u = me(r);
            FaceGroup g = group(u, r);
            Card mine = s.card(g.members.get(u.uid));
            List<Card> cards = others(u, g);
            List<Long> added = new ArrayList<>();
            List<Long> apply = new ArrayList<>();
            for (Card c : cards) {
                if (s.holds(u.uid, c)) {
                    added.add(c.cid);
                } else if (mine != null && s.holds(c.holder, mine)) {
                    apply.add(c.cid);
                }
            }
            return map("ffId", g.ffId, "faceToFace", s.groupView(g), "cards", cards, "addedCids", added,
                    "applyCids", apply, "updateTime", g.updateTime);
        });
        routes.put("/s330/card/face_to_face/add", r -> {
            User u = me(r);
            FaceGroup g = group(u, r);
            Card mine = s.card(g.members.get(u.uid));
            if (mine == null) {
                throw new ApiError(NoDefaultCard);
            }
            int count = 0;
            for (long cid : State.ids(r.need("cids"))) {
                Card theirs = s.card(cid);
                if (theirs != null && theirs.holder != u.uid && g.members.containsValue(cid)) {
                    s.exchange(mine, theirs);
                    count++;
                }
            }
            g.updateTime = s.tick();
            return String.valueOf(count);
        });
        routes.put("/s330/card/face_to_face/quit", r -> {
            User u = me(r);
            FaceGroup g = group(u, r);
            g.members.remove(u.uid);
            g.updateTime = s.tick();
            if (g.members.isEmpty()) {
                s.groups.remove(g.ffId);
            }
            return OK;
        });
        routes.put("/s330/card/face_to_face/list", r -> {
            User u = me(r);
            long now = s.tick();
            List<Object> list = new ArrayList<>();
            for (FaceGroup g : s.groups.values()) {
                if (g.members.containsKey(u.uid) && g.invalidTime > now) {
                    list.add(s.groupView(g));
                }
            }
            return list;
        });
    }

    // ---- recognition (A.7 #61-#64): the card's fields come from a QR code in the picture

    private Card recognize(User u, Req r, byte[] image, int status) {
        String text = Media.decodeQr(image);
        Map<String, String> f;
        try {
            f = fields(JsonParser.parseString(text == null ? "" : text).getAsJsonObject());
        } catch (RuntimeException e) {
            return null;
        }
        if (f.getOrDefault("name", "").trim().isEmpty() && f.getOrDefault("enName", "").trim().isEmpty()) {
            return null;
        }
        Card c = newCard(u, (int) r.num("type"), 0, f, r);
        c.converUrl = store(r, "image");
        c.status = c.createType == 1 ? 0 : status;
        return c;
    }

    private static long day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    private void conversions() {
        routes.put("/s330/card/conversion", r -> {
            User u = me(r);
            byte[] image = r.file("image");
            if (image == null) {
                throw new ApiError(ParamError, "缺少图片");
            }
            Card c = recognize(u, r, image, 1);
            if (c == null) {
                throw new ApiError(CardIdentityFailed);
            }
            return map("card", c, "addState", c.createType == 2);
        });
        routes.put("/s330/card/conversion/upload", r -> {
            User u = me(r);
            String md5 = r.need("md5");
            byte[] image = r.file("image");
            if (image == null) {
                throw new ApiError(ParamError, "缺少图片");
            }
            long today = day(s.tick());
            int count = 0;
            Conversion c = null;
            for (Conversion o : s.conversions.values()) {
                if (o.owner == u.uid && day(o.createTime) == today) {
                    count++;
                }
                if (o.owner == u.uid && !o.deleted && md5.equals(o.md5)) {
                    c = o;
                }
            }
            if (count >= State.CONVERSIONS_PER_DAY) {
                throw new ApiError(MaxLimitConversionCard);
            }
            if (c == null) {
                c = new Conversion();
                c.id = s.id();
                c.owner = u.uid;
                c.md5 = md5;
                c.createTime = s.tick();
                s.conversions.put(c.id, c);
            }
            Card card = recognize(u, r, image, 1);
            c.conversionUrl = card != null ? card.converUrl : store(r, "image");
            c.status = card != null ? 1 : 2;
            c.updateTime = s.tick();
            return String.valueOf(c.id);
        });
        routes.put("/s330/card/conversion/list", r -> {
            User u = me(r);
            long since = r.num("updateTime");
            List<Conversion> list = new ArrayList<>();
            List<String> deleted = new ArrayList<>();
            for (Conversion c : s.conversions.values()) {
                if (c.owner == u.uid && c.updateTime > since) {
                    if (c.deleted) {
                        deleted.add(c.md5);
                    } else {
                        list.add(c);
                    }
                }
            }
            return map("cards", list, "updateTime", Math.max(s.clock, since), "isDelete", deleted);
        });
        routes.put("/s330/card/conversion/del", r -> {
            User u = me(r);
            String md5 = r.need("md5");
            for (Conversion c : s.conversions.values()) {
                if (c.owner == u.uid && !c.deleted && md5.equals(c.md5)) {
                    c.deleted = true;
                    c.updateTime = s.tick();
                }
            }
            return OK;
        });
    }

    // ---- feedback, posters, app update, agreement, statistics

    private void misc() {
        routes.put("/s330/card/opinion/add", r -> {
            User u = me(r);
            String content = r.need("content");
            s.feedback.add(u.uid + ": " + content);
            System.out.println("[stubserver] feedback from " + u.mobile + ": " + content);
            return OK;
        });
        routes.put("/s330/card/poster/list", r -> {
            me(r);
            return s.posters;
        });
        routes.put("/api/getLatest", r -> map("data", map("update", map("version", s.latestVersion,
                "changelog", s.changelog, "fullInstall", s.root + "files/app/spapcard-" + s.latestVersion + ".apk",
                "fileMD5", Media.md5(s.apk)))));
        routes.put("/secret/get/agreement", r -> map("appVersion", s.agreementVersion, "updateTime", s.agreementTime));
        for (String stat : new String[]{"/stat/card/event", "/stat/online/time", "/stat/start/count"}) {
            routes.put(stat, r -> {
                s.stats.computeIfAbsent(stat, k -> new ArrayList<>()).add(r.get("data"));
                return OK;
            });
        }
    }
}
