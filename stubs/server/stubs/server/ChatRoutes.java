/*
 * Stand-in for the platform's chat server (jobs 54-63): the REST calls on `chatHost` (`*.do`) and a
 * STOMP endpoint over a websocket on 127.0.0.1 (/webchat/websocket), plus the chat calls that go to
 * the API host (getSignV2, checkBetAndRecharge). The chat host is an OkHttp MockWebServer on
 * 127.0.0.1; config.json names it as `chatHost`.
 *
 * The STOMP side relays and keeps no more than the jobs need: what a client SENDs to the public room
 * (/app/send) reaches every subscriber of /server/message/{room} and is kept as the room's history
 * (answered on /app/init); group commands (/app/groupChat/...) keep the groups, their members,
 * blacklist and history, answer the caller on its /user/group/{plat}-{uid}/topic with the resType
 * codes of ChatGroupReceiveEventKt, and relay group messages to /server/groupRoom/{id}/message; a
 * live game's room (/app/liveGameChat/{code}/send, queryHistory) relays to
 * /server/liveGame/{code}/{plat}/message and keeps its history. Red packets: the room's (added by the
 * test as the room admin) and a group member's (groupPacket/addPacket.do, put into the group's room as
 * a chat type 10 message) are kept, and each luckyBag.do takes a share off the packet. On the API side
 * it also answers the follow of a bet shared in the room (bet/followMoney, bet/follow) and the money of
 * a plan shared in the room (bet/getFollowPlanProjectMoney).
 * Shapes follow ChatSignData, ChatConfigOutput, ServerChatMessage, ChatMessage and the groupchat
 * entities (GroupRoomListEntity, CreateGroupSuccessEntity, GroupUserListEntity, ...).
 */
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public final class ChatRoutes {

    public static final String PLAT = "vnsxv1";
    public static final int ROOM = 1;

    private final MockWebServer chat = new MockWebServer();
    private final Map<String, StubServer.Handler> rest = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** Chat users by chatUserId: nickName, iconUrl, fk, token. */
    public final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** chat token → chatUserId. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** App user (or API session token) → the userId the sign hands out. */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** The public room's messages, oldest first. */
    public final List<Map<String, Object>> history = new ArrayList<>();
    /** Every REST call the chat host saw, as "METHOD /path". */
    public final List<String> log = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Bets followed (bet/follow bodies). */
    public final List<Map<String, Object>> followed = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Tips sent to bettors (rewardFollowBet bodies). */
    public final List<Map<String, Object>> tips = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The public room's red packets (RedPack), as the room admin sends them; "openedBy" holds who took a share. */
    public final List<Map<String, Object>> packets = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Adds a red packet to the public room. */
    public Map<String, Object> addPacket(double totalMoney, int totalNum) {
        Map<String, Object> p = packet(totalMoney, totalNum);
        packets.add(p);
        return p;
    }

    private Map<String, Object> packet(double totalMoney, int totalNum) {
        return map("id", ids.incrementAndGet(), "totalMoney", totalMoney, "totalNum", totalNum, "surplusNum", totalNum,
                "surplusMoney", totalMoney, "status", "1", "packetType", "1", "currency", "VND", "openedBy", new LinkedHashSet<String>());
    }

    private List<Object> unopened(String userId) { return unopened(packets, userId); }

    private static List<Object> unopened(List<Map<String, Object>> packets, String userId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : packets) {
            if (StubServer.<Set<String>>cast(p.get("openedBy")).contains(userId) || ((Number) p.get("surplusNum")).intValue() <= 0) continue;
            Map<String, Object> copy = new LinkedHashMap<>(p);
            copy.remove("openedBy");
            out.add(copy);
        }
        return out;
    }

    /** Private rooms' messages by room code. */
    public final Map<String, List<Map<String, Object>>> privateRooms = new ConcurrentHashMap<>();
    /** Groups by id. */
    public final Map<String, Group> groups = new ConcurrentHashMap<>();
    /** Live game chat rooms by game code: their messages, oldest first. */
    public final Map<String, List<Map<String, Object>>> liveRooms = new ConcurrentHashMap<>();
    /** Every open socket and its subscriptions (subscription id → destination). */
    private final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();

    public static final class Group {
        public final String id;
        public String name, adminId, openType, password;
        public int muteStatus;
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> black = new LinkedHashSet<>();
        public final List<Map<String, Object>> history = new ArrayList<>();
        /** The group's red packets, as in [packets]. */
        public final List<Map<String, Object>> packets = new java.util.concurrent.CopyOnWriteArrayList<>();
        Group(String id) { this.id = id; }
    }

    private static final class Conn {
        String userId;
        final Map<String, String> subs = new ConcurrentHashMap<>();
    }

    /** Starts the chat host and adds the API-side chat calls to the stand-in. */
    public static ChatRoutes add(StubServer s) throws Exception {
        ChatRoutes c = new ChatRoutes();
        c.open();
        s.store.put("chat", c);
        s.route("GET", "/api/front/index/config.json", r -> ok(c.withChat(StartRoutes.config())));
        // the home's /index/all carries the config as well (the home stores it over config.json's)
        StubServer.Handler all = s.handler("GET", "/api/front/index/all/1/1");
        if (all != null) s.route("GET", "/api/front/index/all/*/*", r -> {
            Map<String, Object> o = StubServer.cast(all.handle(r));
            c.withChat(StubServer.cast(StubServer.<Map<String, Object>>cast(o.get("t")).get("config")));
            return o;
        });
        // ChatSignData: the signed identity that chat/init.do takes back
        s.route("POST", "/api/front/chat/getSignV2", r -> {
            // one chat user per app user: each login hands out a new session token
            String session = String.valueOf(r.header("x-session-token"));
            Map<String, String> apiTokens = StubServer.cast(s.store.get("tokens"));
            String user = apiTokens == null || apiTokens.get(session) == null ? session : apiTokens.get(session);
            long userId = c.sessions.computeIfAbsent(user, k -> (long) c.ids.incrementAndGet());
            return ok(map("userId", userId, "userName", "user" + userId, "nickName", "user" + userId,
                    "platCode", PLAT, "userType", 1, "sign", "sign-" + userId, "guestUser", 0,
                    "signTime", String.valueOf(System.currentTimeMillis())));
        });
        s.route("POST", "/api/front/chat/checkBetAndRecharge", r -> ok(true));
        // BetWinOutput rows: the winner board; BetUserInfoOutput: a player's card
        s.route("GET", "/api/front/index/bet/win/list", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("gameId", 110, "gameName", "Lottery", "iconUrl", "", "nickName", "lucky7", "openTime", "2026-12-13 08:00:00",
                    "rewardRebate", 1500000.0, "turnNum", "20261213-1", "userId", 77L, "userName", "lucky7")));
            o.put("total", 1);
            return o;
        });
        s.route("GET", "/api/front/index/player-info/*", r -> ok(map("userId", r.parts.get(0), "nickName", "lucky7",
                "userName", "lucky7", "iconUrl", "", "userLevelCode", "VIP1", "userLevelId", "1",
                "betInfo", map("totalMoney", "1500000", "likeGameIds", list("1")))));
        // following a bet shared in the room: the amount to follow (BetFollowMoneyOutput) and the follow itself
        s.route("POST", "/api/front/bet/followMoney", r -> {
            Map<String, Object> o = ok(null);
            o.put("t", String.valueOf(r.fields().get("money")));
            return o;
        });
        s.route("POST", "/api/front/bet/follow", r -> {
            c.followed.add(r.fields());
            return ok(null);
        });
        // GetFollowPlanProjectMoneyOutput: a shared plan's money for one project and turn, from the plans shared in the
        // room (chat type 14): the plan's least money on each of the project's numbers
        s.route("GET", "/api/front/bet/getFollowPlanProjectMoney", r -> {
            Map<String, Object> o = ok(null);
            o.put("t", "0");
            List<Map<String, Object>> history;
            synchronized (c) { history = new ArrayList<>(c.history); }
            for (Map<String, Object> m : history) {
                if (!(m.get("chatType") instanceof Number) || ((Number) m.get("chatType")).intValue() != 14) continue;
                Map<String, Object> plan = StubServer.cast(StubServer.Json.parse(String.valueOf(m.get("content"))));
                for (Object x : StubServer.<List<Object>>cast(plan.getOrDefault("lotteryProjects", list()))) {
                    Map<String, Object> p = StubServer.cast(x);
                    if (!String.valueOf(p.get("id")).equals(r.query.get("projectId")) || !String.valueOf(p.get("turnNum")).equals(r.query.get("turnNum"))) continue;
                    double money = ((Number) plan.getOrDefault("minMoney", 0)).doubleValue() * String.valueOf(p.get("planNumber")).split(",").length;
                    o.put("t", String.valueOf(money));
                }
            }
            return o;
        });
        // RankRewardOutput for a tip to a bettor
        s.route("POST", "/api/front/user/rewardFollowBet", r -> {
            c.tips.add(r.fields());
            return ok(null);
        });
        return c;
    }

    /** The config's chat entries: chat open on this host, and the bottom bar's chat tab. */
    private Map<String, Object> withChat(Map<String, Object> config) {
        config.put("chatOpen", "1");
        config.put("chatHost", host());
        StubServer.<List<Object>>cast(config.get("bottomNavVOList")).add(
                map("id", 3, "entranceName", "Chat", "value", "CHAT", "status", 1, "sort", 3));
        return config;
    }

    /** How many open subscriptions the destination has (the tests wait for a client to be in). */
    public long subscribers(String dest) {
        return conns.values().stream().flatMap(c -> c.subs.values().stream()).filter(dest::equals).count();
    }

    public String host() { return "http://127.0.0.1:" + chat.getPort(); }

    /** The chat user id the sign handed to [appUser], or null before it signed in. */
    public String userOf(String appUser) {
        Long id = sessions.get(appUser);
        return id == null ? null : String.valueOf(id);
    }

    public void stop() throws Exception { chat.shutdown(); }

    private void open() throws Exception {
        rest.put("/chat/init.do", r -> init(r, false));
        rest.put("/guest/chat/init.do", r -> init(r, true));
        rest.put("/front/token/check.do", r -> map("status", tokens.containsKey(field(r, "token")) ? 1 : 0));
        rest.put("/chat/updatePubRoomStatus.do", r -> ok(null));
        rest.put("/chat/updatePushBet.do", r -> {
            Map<String, Object> u = users.get(tokens.getOrDefault(String.valueOf(field(r, "token")), ""));
            if (u != null) u.put("pushBet", field(r, "pushBet"));
            return ok(null);
        });
        rest.put("/chat/getLikeCountByUser.do", r -> map("likeCount", 0));
        rest.put("/chat/like.do", r -> map("likeCount", 1));
        rest.put("/chat/getUnPacketIds.do", r -> unopened(tokens.get(String.valueOf(field(r, "token")))));
        rest.put("/chat/luckyBag.do", r -> grab(packets, r));
        // a group member's packet (ChatGroupAddPacketInput): kept with the group and put into its room as a chat type 10 message
        rest.put("/groupPacket/addPacket.do", r -> {
            String userId = tokens.get(String.valueOf(field(r, "token")));
            Group g = groups.get(String.valueOf(field(r, "groupId")));
            if (userId == null || g == null || !g.members.contains(userId)) return StubServer.fail(1, "not in the group");
            Map<String, Object> p = packet(Double.parseDouble(field(r, "totalMoney")), Integer.parseInt(field(r, "totalNum")));
            p.put("packetType", field(r, "packetType"));
            g.packets.add(p);
            Map<String, Object> content = new LinkedHashMap<>(p);
            content.remove("openedBy");
            Map<String, Object> msg = chatMessage(users.get(userId), null);
            msg.putAll(map("content", StubServer.Json.write(content), "chatType", "10", "resType", "2", "groupId", g.id,
                    "isAdmin", userId.equals(g.adminId) ? "1" : "0"));
            synchronized (this) {
                g.history.add(msg);
                publish("/server/groupRoom/" + g.id + "/message", msg);
            }
            return ok(null);
        });
        rest.put("/groupPacket/getGroupUnPacketIds.do", r -> {
            Group g = groups.get(String.valueOf(field(r, "groupId")));
            return g == null ? list() : unopened(g.packets, tokens.get(String.valueOf(field(r, "token"))));
        });
        rest.put("/groupPacket/luckyBag.do", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Group g : groups.values()) all.addAll(g.packets);
            return grab(all, r);
        });
        rest.put("/upload/audio.do", r -> map("code", "0", "audioUrl", host() + "/audio/" + ids.incrementAndGet()));
        rest.put("/group/updateMuteStatus.do", r -> {
            Group g = groups.get(field(r, "groupId"));
            if (g != null) g.muteStatus = "1".equals(field(r, "muteStatus")) ? 1 : 0;
            return ok(null);
        });
        rest.put("/chat/queryFollowingUsers.do", r -> follows(r.query.get("token"), true));
        rest.put("/chat/getRanksByUser.do", r -> follows(r.query.get("token"), false));
        rest.put("/follower/follow.do", r -> {
            Map<String, Object> u = users.get(tokens.getOrDefault(field(r, "token"), ""));
            if (u != null) StubServer.<Set<String>>cast(u.get("follows")).add(field(r, "followingUserFk"));
            return ok(null);
        });
        rest.put("/follower/unfollow.do", r -> {
            Map<String, Object> u = users.get(tokens.getOrDefault(field(r, "token"), ""));
            if (u != null) StubServer.<Set<String>>cast(u.get("follows")).remove(field(r, "followingUserFk"));
            return ok(null);
        });
        chat.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/webchat/websocket")) return new MockResponse().withWebSocketUpgrade(new Socket());
                StubServer.Request r = new StubServer.Request(request.getMethod(), path,
                        request.getRequestUrl().encodedQuery(), request.getBody().readUtf8());
                request.getHeaders().forEach(h -> r.headers.put(h.getFirst().toLowerCase(), h.getSecond()));
                log.add(r.method + " " + path);
                StubServer.Handler h = rest.get(path);
                if (h == null) return new MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND).setBody("{\"success\":false,\"code\":404}");
                try {
                    Object answer = h.handle(r);
                    return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                            .setBody(StubServer.Json.write(answer == null ? ok(null) : answer));
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(HttpURLConnection.HTTP_INTERNAL_ERROR).setBody("{\"success\":false,\"code\":500}");
                }
            }
        });
        chat.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** LuckyBagOutput: a share of the packet named by packetId for the token's user, taken off the packet. */
    private synchronized Map<String, Object> grab(List<Map<String, Object>> packets, StubServer.Request r) {
        String userId = tokens.get(String.valueOf(field(r, "token")));
        Map<String, Object> p = packets.stream().filter(x -> String.valueOf(x.get("id")).equals(field(r, "packetId"))).findFirst().orElse(null);
        Set<String> got = p == null ? null : StubServer.cast(p.get("openedBy"));
        if (p == null || userId == null || got.contains(userId) || ((Number) p.get("surplusNum")).intValue() <= 0)
            return map("money", 0, "result", 5, "msg", "", "currency", "VND");
        // The last share takes what is left; the others an even part.
        int left = ((Number) p.get("surplusNum")).intValue();
        double rest = ((Number) p.get("surplusMoney")).doubleValue(), money = left == 1 ? rest : Math.floor(rest / left);
        got.add(userId);
        p.put("surplusNum", left - 1);
        p.put("surplusMoney", rest - money);
        return map("money", money, "result", 0, "msg", "", "currency", "VND");
    }

    private static String field(StubServer.Request r, String name) {
        Object v = r.fields().get(name);
        return v == null ? r.query.get(name) : String.valueOf(v);
    }

    /** ChatConfigOutput for the signed user (or a new guest). */
    private Object init(StubServer.Request r, boolean guest) {
        String userId = guest ? String.valueOf(ids.incrementAndGet()) : field(r, "userId");
        if (userId == null) return StubServer.fail(1201, "sign expired");
        String token = "chat-" + userId;
        String nick = guest ? "guest" + userId : String.valueOf(field(r, "nickName") == null ? "user" + userId : field(r, "nickName"));
        users.computeIfAbsent(userId, k -> map("chatUserId", Long.valueOf(userId), "nickName", nick,
                "iconUrl", "", "fk", PLAT + "-" + userId, "roleId", 1, "follows", new LinkedHashSet<String>()));
        tokens.put(token, userId);
        Map<String, Object> role = map("id", 1, "name", "member", "type", "1", "isSendImg", "1", "isSendAudio", "1",
                "isSpeak", "1", "isSendPacket", "1", "maxLength", 200, "platCode", PLAT);
        Map<String, Object> out = ok(null);
        out.putAll(map("token", token, "sid", "sid-" + userId, "chatUserId", Long.valueOf(userId), "nickName", nick,
                "fk", PLAT + "-" + userId, "iconUrl", "", "status", "0", "chatSpeak", !guest, "pushBet", users.get(userId).getOrDefault("pushBet", "0"),
                "serviceGroupChatOpen", 1, "servicePrvChatOpen", "1", "likeCount", 0, "followerCount", 0,
                "role", role, "roleList", list(role), "packetList", unopened(userId),
                "room", map("id", ROOM, "name", "Lobby", "platCode", PLAT, "roomType", "1", "isOpen", "1",
                        "isSpeak", "1", "isShowCount", "1", "basicAmount", 0, "onlineCount", conns.size())));
        return out;
    }

    private Object follows(String token, boolean onlyFollowed) {
        Map<String, Object> me = users.get(tokens.getOrDefault(String.valueOf(token), ""));
        Set<String> mine = me == null ? Set.of() : StubServer.cast(me.get("follows"));
        List<Object> out = new ArrayList<>();
        int rank = 1;
        for (Map<String, Object> u : users.values()) {
            boolean followed = mine.contains(String.valueOf(u.get("fk")));
            if (onlyFollowed && !followed) continue;
            out.add(map("rank", rank++, "userFk", u.get("fk"), "userId", u.get("chatUserId"), "nickName", u.get("nickName"),
                    "iconUrl", u.get("iconUrl"), "roleId", 1, "likeCount", 0, "followed", followed, "winMoney", 0));
        }
        return out;
    }

    // ---------------------------------------------------------------- STOMP

    private final class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) { conns.put(ws, new Conn()); }

        @Override
        public void onMessage(WebSocket ws, String text) {
            StompMessage frame = StompMessage.from(text);
            Conn conn = conns.get(ws);
            if (frame == null || conn == null) return;
            String token = frame.findHeader("token");
            if (token != null && tokens.containsKey(token)) conn.userId = tokens.get(token);
            String dest = frame.findHeader("destination");
            synchronized (ChatRoutes.this) {
                switch (frame.getStompCommand()) {
                    case "CONNECT":
                        send(ws, new StompMessage("CONNECTED", list2("version", "1.2", "heart-beat", "0,0"), null));
                        break;
                    case "SUBSCRIBE":
                        conn.subs.put(frame.findHeader("id"), dest);
                        if ("/app/init".equals(dest)) {
                            Map<String, Object> init = map("roomId", String.valueOf(ROOM), "messageList", history,
                                    "bulletinList", list(), "onlineUserList", list());
                            message(ws, frame.findHeader("id"), dest, init);
                        }
                        break;
                    case "UNSUBSCRIBE":
                        conn.subs.remove(frame.findHeader("id"));
                        break;
                    case "SEND":
                        if (dest != null && conn.userId != null) sent(conn.userId, dest, frame.getPayload());
                        break;
                    case "DISCONNECT":
                        conns.remove(ws);
                        break;
                    default:
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) { conns.remove(ws); ws.close(code, reason); }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) { conns.remove(ws); }
    }

    private static final Pattern GROUP = Pattern.compile("/app/groupChat/(?:joinGroup/|queryGroupInviteList/)?([^/]+)(?:/([^/]+))?(?:/([^/]+))?");

    private static final Pattern LIVE = Pattern.compile("/app/liveGameChat/([^/]+)/(send|queryHistory)");

    /** A live game's chat room (/app/liveGameChat/{code}/...): its history and each new message (ChatLiveMessage). */
    private void liveChat(String userId, String code, String action, String body) {
        List<Map<String, Object>> history = liveRooms.computeIfAbsent(code, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
        if (action.equals("queryHistory")) {
            publish("/user/liveGame/" + code + "/" + PLAT + "-" + userId + "/topic", map("resType", 2, "messageList", history));
            return;
        }
        Map<String, Object> in = body != null && body.trim().startsWith("{") ? StubServer.cast(StubServer.Json.parse(body)) : map("content", body);
        Map<String, Object> msg = map("id", String.valueOf(ids.incrementAndGet()), "chatType", in.getOrDefault("chatType", 1),
                "content", in.get("content"), "nickName", users.get(userId).get("nickName"), "resType", 1,
                "curTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        history.add(msg);
        publish("/server/liveGame/" + code + "/" + PLAT + "/message", msg);
    }

    private void sent(String userId, String dest, String body) {
        Map<String, Object> user = users.get(userId);
        if ("/app/send".equals(dest)) {
            Map<String, Object> msg = chatMessage(user, body);
            msg.put("chatType", msg.getOrDefault("chatType", 1));
            history.add(msg);
            publish("/server/message/" + ROOM, msg);
            return;
        }
        if (dest.startsWith("/pm/")) { privateChat(userId, dest.substring(4), body); return; }
        Matcher live = LIVE.matcher(dest);
        if (live.matches()) { liveChat(userId, live.group(1), live.group(2), body); return; }
        Matcher m = GROUP.matcher(dest);
        if (!m.matches()) return;
        String first = m.group(1), action = m.group(2), arg = m.group(3);
        Map<String, Object> in = body != null && body.trim().startsWith("{") ? StubServer.cast(StubServer.Json.parse(body)) : map();
        if (dest.startsWith("/app/groupChat/joinGroup/")) { join(userId, groups.get(first), in); return; }
        if (dest.startsWith("/app/groupChat/queryGroupInviteList/")) { members(userId, groups.get(first), 10); return; }
        switch (first) {
            case "createGroup": {
                Group g = new Group(String.valueOf(ids.incrementAndGet()));
                g.name = String.valueOf(in.get("groupName"));
                g.openType = in.get("openType") == null ? "1" : String.valueOf(in.get("openType"));
                g.password = in.get("password") == null ? null : String.valueOf(in.get("password"));
                g.adminId = userId;
                g.members.add(userId);
                for (Object id : StubServer.<List<Object>>cast(in.getOrDefault("userIds", list()))) g.members.add(String.valueOf(id));
                groups.put(g.id, g);
                toUser(userId, map("resType", "11", "groupId", g.id, "groupRoom", room(g, userId)));
                for (String member : g.members) if (!member.equals(userId)) groupList(member);
                return;
            }
            case "queryGroupList":
            case "queryAllGroup":
                groupList(userId);
                return;
            case "queryOnlineUser": {
                List<Object> online = new ArrayList<>();
                for (Conn c : conns.values()) if (c.userId != null && users.containsKey(c.userId)) online.add(groupUser(c.userId, null));
                toUser(userId, map("resType", "14", "groupUsers", online));
                return;
            }
            default:
        }
        Group g = groups.get(first);
        if (g == null || action == null) return;
        boolean admin = userId.equals(g.adminId);
        switch (action) {
            case "sendMessage": {
                if (!g.members.contains(userId) || g.black.contains(userId)) { toUser(userId, map("resType", "6", "groupId", g.id)); return; }
                Map<String, Object> msg = chatMessage(user, String.valueOf(in.getOrDefault("content", "")));
                msg.put("chatType", in.getOrDefault("type", "1"));
                msg.put("resType", "2");
                msg.put("groupId", g.id);
                msg.put("isAdmin", admin ? "1" : "0");
                g.history.add(msg);
                publish("/server/groupRoom/" + g.id + "/message", msg);
                return;
            }
            case "queryGroupChatHistory":
                toUser(userId, map("resType", "3", "groupId", g.id, "messageList", g.history));
                return;
            case "queryGroupUser":
                members(userId, g, 10);
                return;
            case "queryGroupBlackUser": {
                List<Object> black = new ArrayList<>();
                for (String id : g.black) black.add(groupUser(id, g));
                toUser(userId, map("resType", "17", "groupUsers", black));
                return;
            }
            case "inviteGroup":
                if (!g.members.contains(userId)) return;
                for (Object id : StubServer.<List<Object>>cast(in.getOrDefault("userIds", list()))) {
                    g.members.add(String.valueOf(id));
                    groupList(String.valueOf(id));
                }
                members(userId, g, 10);
                return;
            case "kickUser":
            case "addBlackUser":
            case "removeBlackUser":
                if (!admin || arg == null) return;
                if (action.equals("removeBlackUser")) g.black.remove(arg);
                else {
                    g.members.remove(arg);
                    if (action.equals("addBlackUser")) { g.black.add(arg); toUser(arg, map("resType", "18", "groupId", g.id)); }
                    else toUser(arg, map("resType", "9", "groupId", g.id));
                }
                members(userId, g, action.equals("kickUser") ? 10 : 17);
                return;
            case "quitGroup":
                g.members.remove(userId);
                toUser(userId, map("resType", "7", "groupId", g.id));
                return;
            case "disband":
                if (!admin) return;
                groups.remove(g.id);
                for (String member : g.members) toUser(member, map("resType", "9", "groupId", g.id));
                return;
            case "updateGroup":
                if (!admin) return;
                if (in.get("groupName") != null) g.name = String.valueOf(in.get("groupName"));
                if (in.get("openType") != null) g.openType = String.valueOf(in.get("openType"));
                if (in.containsKey("password")) g.password = in.get("password") == null ? null : String.valueOf(in.get("password"));
                publish("/server/groupRoom/" + g.id + "/message", map("resType", "8", "groupId", g.id, "groupRoom", room(g, userId)));
                return;
            case "readMessage":
            case "removeMessage":
                if (action.equals("removeMessage") && admin && arg != null) g.history.removeIf(x -> arg.equals(String.valueOf(x.get("id"))));
                return;
            default:
        }
    }

    /** Private rooms (/pm/...): one room per pair of users, its code "pm-{lower id}-{higher id}". */
    private void privateChat(String userId, String path, String body) {
        Map<String, Object> in = body != null && body.trim().startsWith("{") ? StubServer.cast(StubServer.Json.parse(body)) : map();
        Map<String, Object> user = users.get(userId);
        if (path.equals("startmessage") || path.equals("toPrivateMessage")) {
            String other = String.valueOf(in.get("chatUserId"));
            long a = Long.parseLong(userId), b = Long.parseLong(other);
            String code = "pm-" + Math.min(a, b) + "-" + Math.max(a, b);
            privateRooms.computeIfAbsent(code, k -> new ArrayList<>());
            toPrivate(userId, privateRoom(code, other));
            return;
        }
        if (path.equals("list")) {
            List<Object> rooms = new ArrayList<>();
            for (String code : privateRooms.keySet()) {
                String[] ids = code.substring(3).split("-");
                if (ids[0].equals(userId) || ids[1].equals(userId)) rooms.add(privateRoom(code, ids[0].equals(userId) ? ids[1] : ids[0]));
            }
            toPrivate(userId, map("resType", 0, "roomList", rooms));
            return;
        }
        String[] parts = path.split("/");
        List<Map<String, Object>> history = privateRooms.get(parts[0]);
        if (history == null || parts.length < 2) return;
        if (parts[1].equals("messageList")) toPrivate(userId, map("resType", 3, "roomCode", parts[0], "messageList", history));
        else if (parts[1].equals("message")) {
            Map<String, Object> msg = map("resType", 2, "id", String.valueOf(ids.incrementAndGet()), "roomCode", parts[0],
                    "chatType", in.getOrDefault("type", 1), "content", in.get("content"), "chatUserId", user.get("chatUserId"),
                    "nickName", user.get("nickName"), "iconUrl", user.get("iconUrl"), "roleId", 1, "curTime", System.currentTimeMillis());
            history.add(msg);
            publish("/server/privateRoom/" + parts[0] + "/message", msg);
        }
    }

    private Map<String, Object> privateRoom(String code, String other) {
        Map<String, Object> u = users.getOrDefault(other, map("nickName", "user" + other, "iconUrl", ""));
        List<Map<String, Object>> history = privateRooms.get(code);
        Map<String, Object> last = history.isEmpty() ? map() : history.get(history.size() - 1);
        return map("resType", 1, "roomCode", code, "chatUserId", Long.valueOf(other), "nickName", u.get("nickName"),
                "iconUrl", u.get("iconUrl"), "online", 1, "isMute", 0, "unread", 0, "roleId", 1,
                "lastMessage", last.get("content"), "lastMessageTime", last.get("curTime"));
    }

    private void toPrivate(String userId, Object body) {
        publish("/user/" + PLAT + "-" + userId + "/topic", body);
    }

    private void join(String userId, Group g, Map<String, Object> in) {
        if (g == null) return;
        if (g.black.contains(userId)) { toUser(userId, map("resType", "18", "groupId", g.id)); return; }
        if (g.password != null && !g.password.isEmpty() && !g.members.contains(userId)
                && !g.password.equals(String.valueOf(in.get("password")))) {
            toUser(userId, map("resType", "16", "groupId", g.id));
            return;
        }
        g.members.add(userId);
        toUser(userId, map("resType", "15", "groupId", g.id));
        toUser(userId, map("resType", "4", "groupId", g.id, "groupRoom", room(g, userId)));
    }

    private void groupList(String userId) {
        List<Object> joined = new ArrayList<>(), open = new ArrayList<>();
        for (Group g : groups.values()) {
            if (g.members.contains(userId)) joined.add(room(g, userId));
            else if ("1".equals(g.openType) && !g.black.contains(userId)) open.add(room(g, userId));
        }
        toUser(userId, map("resType", "0", "groupRoomList", joined, "publicGroupList", open));
    }

    private void members(String userId, Group g, int resType) {
        if (g == null) return;
        List<Object> out = new ArrayList<>();
        for (String id : resType == 17 ? g.black : g.members) out.add(groupUser(id, g));
        toUser(userId, map("resType", String.valueOf(resType), "groupId", g.id, "groupUsers", out));
    }

    private Map<String, Object> room(Group g, String userId) {
        return map("id", g.id, "groupName", g.name, "adminId", g.adminId, "openType", g.openType, "groupType", "0",
                "platCode", PLAT, "userCount", String.valueOf(g.members.size()), "isPassword", g.password != null && !g.password.isEmpty(),
                "isRead", true, "muteStatus", g.muteStatus, "isJoined", g.members.contains(userId),
                "destination", "/server/groupRoom/" + g.id + "/message", "imageSrc", "");
    }

    private Map<String, Object> groupUser(String id, Group g) {
        Map<String, Object> u = users.getOrDefault(id, map("nickName", "user" + id, "fk", PLAT + "-" + id, "iconUrl", ""));
        return map("userId", id, "nickName", u.get("nickName"), "fk", u.get("fk"), "iconUrl", u.get("iconUrl"), "roleId", "1",
                "userType", g != null && id.equals(g.adminId) ? "2" : "1");
    }

    /** A ChatMessage from the sender: the body's JSON members (or the text as content) plus who and when. */
    private Map<String, Object> chatMessage(Map<String, Object> user, String body) {
        Map<String, Object> msg = new LinkedHashMap<>();
        if (body != null && body.trim().startsWith("{")) msg.putAll(StubServer.cast(StubServer.Json.parse(body)));
        else msg.put("content", body == null ? "" : body);
        msg.put("id", ids.incrementAndGet());
        msg.put("chatUserId", user.get("chatUserId"));
        msg.put("fk", user.get("fk"));
        msg.put("nickName", user.get("nickName"));
        msg.put("iconUrl", user.get("iconUrl"));
        msg.put("roleId", user.get("roleId"));
        msg.put("curTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return msg;
    }

    private void toUser(String userId, Object body) {
        publish("/user/group/" + PLAT + "-" + userId + "/topic", body);
    }

    private void publish(String dest, Object body) {
        for (Map.Entry<WebSocket, Conn> e : conns.entrySet()) {
            for (Map.Entry<String, String> sub : e.getValue().subs.entrySet()) {
                if (dest.equals(sub.getValue())) message(e.getKey(), sub.getKey(), dest, body);
            }
        }
    }

    private void message(WebSocket ws, String subscription, String dest, Object body) {
        send(ws, new StompMessage("MESSAGE", list2("subscription", subscription, "message-id",
                String.valueOf(ids.incrementAndGet()), "destination", dest, "content-type", "application/json"),
                StubServer.Json.write(body)));
    }

    private static void send(WebSocket ws, StompMessage frame) { ws.send(frame.compile()); }

    private static List<StompHeader> list2(String... kv) {
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 0; i < kv.length; i += 2) headers.add(new StompHeader(kv[i], kv[i + 1]));
        return headers;
    }
}
