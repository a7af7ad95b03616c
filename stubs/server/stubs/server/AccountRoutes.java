/*
 * Stand-in for the platform's account calls (jobs 5-13, 75-79): image code, password, OTP and guest
 * login, register (normal, quick by phone, agent), account check, SMS/OTP, forgotten password, token
 * check (an unknown token answers HTTP 401), user info, logout, password and nickname changes, phone
 * rebinding, notices and feedback threads. Users the app registers are kept in `store` ("users":
 * name -> fields), so a registered account can log in afterwards; passwords are kept as the app
 * sends them (MD5 hex). Any OTP that was sent is "1234". Shapes follow LoginOutput, ValidCodeOutput,
 * BaseResponseData, SendSmsOutput, CheckExistAccountOutput, AgentNegativeProfitOutput,
 * UserInfoOutput, UserNoticeOutput and UserFeedbackData.
 */
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountRoutes {
    private AccountRoutes() { }

    /** The code every sent OTP carries. */
    static final String OTP = "1234";
    /** A 1x1 PNG, the image of the graphic code. */
    private static final String CODE_IMAGE = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    static void add(StubServer s) {
        Map<String, Map<String, Object>> users = s.store.containsKey("users")
                ? StubServer.cast(s.store.get("users")) : new ConcurrentHashMap<>();
        s.store.put("users", users);
        Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> user name
        s.store.put("tokens", tokens);
        AtomicInteger nextUid = new AtomicInteger(1001);
        String api = "/api/front/index";

        // ValidCodeOutput: an identity and a Base64 image
        s.route("POST", api + "/getvalidatecode", r -> ok(map("identity", UUID.randomUUID().toString(), "img", CODE_IMAGE)));
        s.route("POST", api + "/agent/getvalidatecode", r -> ok(map("identity", UUID.randomUUID().toString(), "img", CODE_IMAGE)));
        // captcha check (CaptchaApi, served where captchaServerUrl points): CaptchaVerifyOutput carries the ticket back
        s.route("POST", "/api/v1/captcha/verify", r -> ok(str(r.fields().get("ticket"))));

        // LoginOutput: account + password (as sent) must match a registered user
        s.route("POST", api + "/login", r -> {
            Map<String, Object> f = r.fields();
            Map<String, Object> u = users.get(str(f.get("account")));
            if (u == null || !str(u.get("password")).equals(str(f.get("password")))) return fail(1001, "Wrong account or password");
            return login(u, tokens);
        });
        s.route("POST", api + "/loginforguest", r -> {
            Map<String, Object> u = new ConcurrentHashMap<>(map("userName", "guest" + nextUid.get(), "uid", nextUid.getAndIncrement(), "testFlag", 1));
            users.put(str(u.get("userName")), u);
            return login(u, tokens);
        });

        // account check: success means the name is taken (the register forms then flag it as existing)
        s.route("GET", api + "/checkexist/*", r -> users.containsKey(r.parts.get(0))
                ? ok(null) : fail(1002, "Account not found"));

        // register: userName, password, phone, ... as the form sends them
        s.route("POST", api + "/register", r -> register(r.fields(), users, tokens, nextUid));
        s.route("POST", api + "/agent/register", r -> register(r.fields(), users, tokens, nextUid));
        s.route("GET", "/api/front/index/agent/getDefaultZdl", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("negProfitCycle", 1, "validBetCycleList", list(1, 2))));
            return o;
        });

        // SMS / OTP: any phone gets the code OTP
        s.route("POST", api + "/sendSms", r -> ok(null));
        s.route("POST", api + "/sendOtp", r -> ok(null));
        s.route("POST", api + "/checkOtp", r -> OTP.equals(str(r.fields().get("securityCode"))) ? ok(null) : fail(1333, "Wrong code"));

        // quick login / register / bind by phone (validAccount) and OTP (securityCode)
        s.route("POST", api + "/quick/login", r -> {
            Map<String, Object> f = r.fields();
            if (!OTP.equals(str(f.get("securityCode")))) return fail(1333, "Wrong code");
            Map<String, Object> u = byPhone(users, str(f.get("validAccount")));
            return u == null ? fail(1004, "Phone not registered") : login(u, tokens);
        });
        s.route("POST", api + "/quick/register", r -> {
            Map<String, Object> f = r.fields();
            f.put("phone", f.get("validAccount"));
            return register(f, users, tokens, nextUid);
        });
        s.route("POST", api + "/quick/bind", r -> {
            Map<String, Object> f = r.fields();
            Map<String, Object> u = users.get(str(f.get("userName")));
            if (u == null || !str(u.get("password")).equals(str(f.get("password")))) return fail(1001, "Wrong account or password");
            u.put("phone", str(f.get("validAccount")));
            return login(u, tokens);
        });

        // forgotten password: the phone must belong to a user; the OTP checked; the password replaced
        s.route("GET", api + "/forget/checkQuickRegister/*", r -> byPhone(users, r.parts.get(0)) != null
                ? ok(null) : fail(1005, "This phone has no account; please contact customer service"));
        s.route("POST", api + "/forget/checkOtp", r -> OTP.equals(str(r.fields().get("securityCode"))) ? ok(null) : fail(1333, "Wrong code"));
        s.route("POST", api + "/forget/resetPassword", r -> {
            Map<String, Object> f = r.fields();
            Map<String, Object> u = byPhone(users, str(f.get("phoneNumber")));
            if (u == null) return fail(1005, "This phone has no account");
            u.put("password", str(f.get("password")));
            return ok(null);
        });

        // session: the token the app sends in x-session-token
        s.route("POST", api + "/checktoken", r -> {
            String name = tokens.get(str(r.header("x-session-token")));
            return name == null || !users.containsKey(name) ? expired() : login(users.get(name), tokens);
        });
        s.route("POST", api + "/logout", r -> {
            tokens.remove(str(r.header("x-session-token")));
            return ok(null);
        });
        addFeedback(s, users, tokens);

        // profile (jobs 75, 77): passwords (oldPassword must match), nickname, bound phone
        s.route("POST", "/api/front/user/updatepwd", r -> updatePassword(r, users, tokens, "password"));
        s.route("POST", "/api/front/user/updatefundpwd", r -> updatePassword(r, users, tokens, "fundPwd"));
        s.route("POST", "/api/front/user/editNickName", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            u.put("nickName", str(r.fields().get("nickName")));
            return ok(null);
        });
        // mine page (job 74): the session user's balance (0 until something credits "money") and the
        // 88Pay lobby address
        s.route("GET", "/api/front/user/money", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            return ok(u.getOrDefault("money", 0.0));
        });
        s.route("GET", "/api/front/userrech/88pay/lobby", r -> ok(StubServer.SITE + "/88pay/lobby"));
        // profile photo (job 75): the upload (multipart, on the resource host) answers a new path, which
        // editIconUrl then records as the session user's icon
        AtomicInteger uploads = new AtomicInteger(1);
        s.route("POST", "/api/upload/image", r -> ok(map("path", "/upload/image/" + uploads.getAndIncrement() + ".jpg")));
        s.route("POST", "/api/front/user/editIconUrl", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            u.put("iconUrl", str(r.fields().get("path")));
            return ok(null);
        });
        s.route("POST", "/api/front/user/quick/rebind", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            Map<String, Object> f = r.fields();
            if (!OTP.equals(str(f.get("securityCode")))) return fail(1333, "Wrong code");
            u.put("phone", str(f.get("validAccount")));
            return ok(null);
        });

        // notices (job 78): one welcome notice per user; reading marks it read
        Map<String, Integer> read = new ConcurrentHashMap<>();
        s.route("POST", "/api/front/user/notice/list", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("id", 1, "title", "Welcome", "content", "Welcome, " + u.get("userName"),
                    "addDate", System.currentTimeMillis(), "isRead", read.getOrDefault(str(u.get("userName")), 0),
                    "msgShowType", 0, "noticeType", 0, "platformId", 1, "userId", u.get("uid"), "userName", u.get("userName"))));
            o.put("total", 1);
            return o;
        });
        s.route("POST", "/api/front/user/notice/readed/*", r -> {
            read.put(str(tokens.get(str(r.header("x-session-token")))), 1);
            return ok(null);
        });
        s.route("GET", "/api/front/user/info", r -> {
            String name = tokens.get(str(r.header("x-session-token")));
            Map<String, Object> u = name == null ? null : users.get(name);
            if (u == null) return expired();
            return ok(map("userId", u.get("uid"), "userName", u.get("userName"), "nickName", u.get("userName"),
                    "phone", u.get("phone"), "validPhone", u.get("phone"), "email", u.get("email"),
                    "fullName", u.get("fullName"), "testFlag", u.get("testFlag"), "iconUrl", u.get("iconUrl"), "setted", 0,
                    "agentRegister", u.get("agentRegister")));
        });
    }

    /** Replaces a password field of the session's user when oldPassword matches it (no fund password yet: any). */
    private static Object updatePassword(StubServer.Request r, Map<String, Map<String, Object>> users,
                                         Map<String, String> tokens, String field) {
        Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
        if (u == null) return expired();
        Map<String, Object> f = r.fields();
        if (u.containsKey(field) && !str(u.get(field)).equals(str(f.get("oldPassword")))) return fail(1007, "Wrong old password");
        u.put(field, str(f.get("newPassword")));
        return ok(null);
    }

    /** Feedback (job 79): threads kept per feedback code; the first message is the thread's head. */
    static void addFeedback(StubServer s, Map<String, Map<String, Object>> users, Map<String, String> tokens) {
        java.util.List<java.util.List<Map<String, Object>>> threads = new java.util.concurrent.CopyOnWriteArrayList<>();
        s.store.put("feedback", threads);
        s.route("POST", "/api/front/feedback/save", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            Map<String, Object> f = r.fields();
            int id = threads.size() + 1;
            java.util.List<Map<String, Object>> thread = new java.util.concurrent.CopyOnWriteArrayList<>();
            thread.add(feedback(id, u, "F" + id, f));
            threads.add(thread);
            return ok(null);
        });
        s.route("POST", "/api/front/feedback/reply", r -> {
            Map<String, Object> u = users.get(str(tokens.get(str(r.header("x-session-token")))));
            if (u == null) return expired();
            Map<String, Object> f = r.fields();
            for (java.util.List<Map<String, Object>> t : threads) {
                if (str(t.get(0).get("feedbackCode")).equals(str(f.get("feedbackCode")))) {
                    t.add(feedback((Integer) t.get(0).get("id"), u, str(f.get("feedbackCode")), f));
                    return ok(null);
                }
            }
            return fail(1006, "No such feedback");
        });
        s.route("POST", "/api/front/feedback/querylist", r -> {
            Object uid = users.getOrDefault(str(tokens.get(str(r.header("x-session-token")))), map()).get("uid");
            java.util.List<Object> rows = list();
            for (java.util.List<Map<String, Object>> t : threads) if (t.get(0).get("userId").equals(uid)) rows.add(t.get(0));
            Map<String, Object> o = ok(null);
            o.put("rows", rows);
            o.put("total", rows.size());
            return o;
        });
        s.route("GET", "/api/front/feedback/querydetail/*", r -> {
            Map<String, Object> o = ok(null);
            int id = Integer.parseInt(r.parts.get(0));
            o.put("rows", id >= 1 && id <= threads.size() ? new java.util.ArrayList<Object>(threads.get(id - 1)) : list());
            return o;
        });
    }

    /** UserFeedbackDetailData */
    private static Map<String, Object> feedback(int id, Map<String, Object> u, String code, Map<String, Object> f) {
        long now = System.currentTimeMillis();
        Object type = f.get("type");
        return map("id", id, "userId", u.get("uid"), "userName", u.get("userName"), "platformId", 1,
                "feedbackCode", code, "type", type == null ? 0 : ((Number) type).intValue(), "content", str(f.get("content")),
                "addTime", now, "lastFeedbackTime", now, "status", 0, "track", 0);
    }

    /** Keeps a new user (a taken name is refused) and logs it in. */
    private static Object register(Map<String, Object> f, Map<String, Map<String, Object>> users,
                                   Map<String, String> tokens, AtomicInteger nextUid) {
        String name = str(f.get("userName"));
        if (name.isEmpty()) return fail(1003, "Account required");
        if (users.containsKey(name)) return fail(1002, "Account already exists");
        Map<String, Object> u = new ConcurrentHashMap<>();
        for (Map.Entry<String, Object> e : f.entrySet()) if (e.getValue() != null) u.put(e.getKey(), e.getValue());
        u.put("uid", nextUid.getAndIncrement());
        u.put("testFlag", 0);
        users.put(name, u);
        return login(u, tokens);
    }

    /** LoginOutput with a new session token. */
    private static Object login(Map<String, Object> u, Map<String, String> tokens) {
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(UUID.randomUUID().toString().getBytes());
        tokens.put(token, str(u.get("userName")));
        long now = System.currentTimeMillis();
        return ok(map("uid", u.get("uid"), "userId", u.get("uid"), "token", token, "userName", u.get("userName"),
                "nickName", u.get("userName"), "userType", "1", "testFlag", u.get("testFlag"), "iconUrl", u.get("iconUrl"),
                "loginDate", now, "lastLoginDate", now, "loginIp", "127.0.0.1", "lastLoginIp", "127.0.0.1"));
    }

    private static Map<String, Object> byPhone(Map<String, Map<String, Object>> users, String phone) {
        if (phone.isEmpty()) return null;
        for (Map<String, Object> u : users.values()) if (phone.equals(str(u.get("phone")))) return u;
        return null;
    }

    /** An unknown or logged-out session token: HTTP 401, which the app answers with its token-expired dialog. */
    private static StubServer.Raw expired() {
        return new StubServer.Raw(HttpURLConnection.HTTP_UNAUTHORIZED, "application/json;charset=UTF-8", StubServer.Json.write(fail(401, "Token expired")));
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.floor((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }
}
