/*
 * Stand-in for the platform's lottery answers (jobs 22-27, 34, 36-38): draw times and countdowns,
 * last and past draws, the per-draw analysis, odds and quotas, placing a bet or a chase, and the
 * records a placed bet shows up in (unsettled list and summary, cancel, today's settled list,
 * week / day / draw reports). Every game has a draw every PERIOD; its numbers follow from the turn
 * number. Placed bets are kept in store "bets" (newest first), chases in store "chases".
 * Shapes follow GameTimeOutput, GameTimeAllOutput, ChaseNumberOutput, LastLotteryOutput,
 * GetLotteryResultByPageOutput, AnalysisResultOutput, OddsAndQuotaOutput, BetAddRequest,
 * BetSettledOutput, UnsettleSummaryOutput, BetWeekReportData, BetDailyReportOutput.
 */
package stubs.server;

import static stubs.server.StubServer.cast;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

public final class GameRoutes {
    private GameRoutes() { }

    /** One draw every five minutes, counted from midnight (GMT+7). */
    public static final long PERIOD = 5 * 60 * 1000L;
    /** How far the draw clock runs ahead of the real one: a test moves it on to the next draw (job 24). */
    public static volatile long clockAhead = 0;
    static final TimeZone ZONE = TimeZone.getTimeZone("GMT+07:00");
    private static final AtomicLong SEQ = new AtomicLong(1000);

    static void add(StubServer s) {
        s.store.putIfAbsent("bets", new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());
        s.store.putIfAbsent("chases", new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());

        // draw times: the open draw, all games' open draws, the next 60 draws (chase)
        s.route("GET", "/api/front/gametime/*", r -> ok(turn(r.parts.get(0), 0)));
        s.route("GET", "/api/front/index/gametime/all", r -> rows(gamesOf(s).stream()
                .map(id -> { Map<String, Object> t = turn(id, 0); t.put("lastOpenNum", openNum(turnNum(id, -1)));
                    return (Object) t; }).collect(java.util.stream.Collectors.toList())));
        s.route("GET", "/api/front/gametime/next60/*", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < 60; i++) l.add(turn(r.parts.get(0), i));
            return rows(l);
        });

        // draws: the last one, the last ten, a page of them
        s.route("GET", "/api/front/lottery/lastlottery/*", r -> ok(draw(r.parts.get(0), -1)));
        s.route("GET", "/api/front/lottery/last10lottery/*", r -> {
            List<Object> l = draws(r.parts.get(0), 10);
            Map<String, Object> o = rows(l);
            o.put("t", l);
            return o;
        });
        StubServer.Handler page = r -> {
            // answered after a moment, as over a network: the results screen (job 34) reloads on
            // resume while its first load runs; an instant second answer, equal to the first, is
            // dropped by its state flow and leaves the screen waiting (see the README)
            Thread.sleep(300);
            Map<String, Object> f = r.fields();
            int size = num(f.get("pageSize"), 20);
            return rows(draws(r.parts.get(0), size));
        };
        s.route("POST", "/api/front/lottery/getLotteryResultByPage/*", page);
        s.route("POST", "/api/front/lottery/guest/getLotteryResultByPage/*", page);

        // counts of each digit in the past draws, per position
        s.route("POST", "/api/front/lottery/getAnalysisResult.do", r -> ok(map(
                "unit", digits(), "dozen", digits(), "hundred", digits(), "thousand", digits(),
                "l2", map(), "l3", map())));

        // odds and quotas: the Vietnam games' (HomeRoutes.GAMES) play LO#L2SD (assets
        // GameVietnamCategoryConfig.json), as OddsAndQuotaDataPlayCom / OddsAndQuotaDataPlayQuotaCom
        List<Object> playCom = new ArrayList<>(), quotaCom = new ArrayList<>();
        List<String[]> oddsGames = new ArrayList<>(java.util.Arrays.asList(HomeRoutes.GAMES));
        oddsGames.add(LiveRoutes.GAMES[2]);   // the live-video game's table plays LO#L2SD too (assets VnGames/vncp27.json)
        oddsGames.add(GAMES[3]);   // so does the instant game's
        for (String[] g : oddsGames) {
            playCom.add(map("id", Long.parseLong(g[0]), "gameId", Long.parseLong(g[0]), "gameCode", g[1],
                    "plays", "LO#L2SD", "odds", 99.5, "rebate", 0.0, "play", "LO"));
            quotaCom.add(map("id", Long.parseLong(g[0]), "gameId", Long.parseLong(g[0]), "gameCode", g[1],
                    "plays", "LO#L2SD", "openGroup", 1, "minMoney", 1000.0, "maxMoney", 5_000_000.0,
                    "maxTurnMoney", 50_000_000.0, "play", "LO"));
        }
        // the Chinese-style game's (GAMES) position play DW#DW1..DW5 (assets CNGames/ssc/DW.json)
        String dw = "DW#DW1,DW#DW2,DW#DW3,DW#DW4,DW#DW5";
        playCom.add(map("id", 21L, "gameId", 21L, "gameCode", "cqssc", "plays", dw, "odds", 9.8, "rebate", 0.0, "play", "DW"));
        quotaCom.add(map("id", 21L, "gameId", 21L, "gameCode", "cqssc", "plays", dw, "openGroup", 1, "minMoney", 1000.0,
                "maxMoney", 5_000_000.0, "maxTurnMoney", 50_000_000.0, "play", "DW"));
        StubServer.Handler odds = r -> ok(map("playQuotaComUserList", list(), "playQuotaComList", quotaCom,
                "playComList", playCom, "gameOddsDiffList", list()));
        s.route("GET", "/api/front/oddsquota/allV2", odds);
        s.route("GET", "/api/front/oddsquota/guest/allV2", odds);

        // placing a bet: each entry of "bets" becomes one unsettled record
        StubServer.Handler bet = r -> {
            Map<String, Object> f = r.fields();
            Object game = f.get("gameId");
            String turnNum = String.valueOf(f.get("turnNum"));
            List<Object> bets = f.get("bets") instanceof List ? cast(f.get("bets")) : list();
            if (bets.isEmpty()) return StubServer.fail(400, "No bet");
            for (Object o : bets) {
                Map<String, Object> b = cast(o);
                long no = SEQ.incrementAndGet();
                double money = dbl(b.get("money"));
                int betNum = num(b.get("betNum"), 1), multiple = num(b.get("multiple"), 1);
                Map<String, Object> rec = map(
                        "uniqNo", "U" + no, "orderNo", b.getOrDefault("orderNo", "O" + no),
                        "play", b.get("play"), "playName", b.get("play"),
                        "playCate", b.get("playCate"), "playCateName", b.get("playCate"),
                        "betInfo", b.get("betInfo"), "betNum", betNum, "multiple", multiple,
                        "money", money, "totalMoney", money * betNum * multiple, "validBetAmount", money * betNum * multiple,
                        "odds", 0.0, "rebate", 0.0, "addTime", System.currentTimeMillis(),
                        "turnNum", turnNum, "turnDate", dayStart(System.currentTimeMillis()),
                        "gameId", num(game, 0), "status", 0, "result", 0, "reward", 0.0,
                        "winMoney", 0.0, "rewardRebate", 0.0, "rebateMoney", 0.0,
                        "source", f.getOrDefault("source", 2), "remark", b.get("remark"));
                List<Map<String, Object>> all = cast(s.store.get("bets"));
                all.add(0, rec);
            }
            return ok(null);
        };
        s.route("POST", "/api/front/bet/add", bet);
        s.route("POST", "/api/front/bet/add/instant", bet);

        s.route("POST", "/api/front/chase/add", r -> {
            Map<String, Object> f = r.fields();
            f.put("id", SEQ.incrementAndGet());
            f.put("addTime", System.currentTimeMillis());
            // the record fields the chase record screens read, from what was sent
            List<Object> turns = f.get("chaseBets") instanceof List ? cast(f.get("chaseBets")) : list();
            int multiples = 0;
            f.put("orderNo", "C" + f.get("id"));
            // each draw of the chase is one of its bets (userBets), as the detail lists them
            for (Object o : turns) {
                Map<String, Object> b = cast(o);
                multiples += num(b.get("multiple"), 1);
                b.put("uniqNo", f.get("orderNo") + "-" + b.get("turnNum"));
                b.put("orderNo", f.get("orderNo"));
                for (String k : new String[] {"gameId", "gameName", "play", "playCate", "playName", "playCateName", "betInfo", "money", "betNum"}) b.put(k, f.get(k));
                b.put("totalMoney", dbl(f.get("money")) * num(f.get("betNum"), 1) * num(b.get("multiple"), 1));
                b.putIfAbsent("status", 0);
            }
            f.put("userBets", turns);
            f.put("num", turns.size());
            f.put("completeNum", 0);
            f.put("cancelNum", 0);
            f.put("status", 0);
            f.put("firstTurnNum", f.get("turnNum"));
            f.put("terminationAtferWin", f.get("stopWin"));
            f.put("totalMoney", dbl(f.get("money")) * num(f.get("betNum"), 1) * multiples);
            List<Map<String, Object>> all = cast(s.store.get("chases"));
            all.add(0, f);
            return ok(null);
        });
        s.route("POST", "/api/front/chase/list", r -> rows(new ArrayList<Object>(cast(s.store.get("chases")))));
        s.route("POST", "/api/front/chase/detail/*", r -> {
            for (Map<String, Object> c : StubServer.<List<Map<String, Object>>>cast(s.store.get("chases"))) {
                if (String.valueOf(c.get("id")).equals(r.parts.get(0))) {
                    Map<String, Object> o = ok(null);
                    o.put("t", c);
                    return o;
                }
            }
            return StubServer.fail(404, "No chase");
        });
        // cancelling a whole chase (status 2) or one of its draws (by the draw's turnNum)
        s.route("POST", "/api/front/chase/cancel/*", r -> {
            for (Map<String, Object> c : StubServer.<List<Map<String, Object>>>cast(s.store.get("chases"))) {
                if (String.valueOf(c.get("id")).equals(r.parts.get(0))) c.put("status", 2);
            }
            return ok(null);
        });
        s.route("POST", "/api/front/chase/cancel/bet/*/*", r -> {
            for (Map<String, Object> c : StubServer.<List<Map<String, Object>>>cast(s.store.get("chases"))) {
                if (!(c.get("chaseBets") instanceof List)) continue;
                boolean chase = r.parts.get(0).equals(String.valueOf(c.get("orderNo")));
                for (Object o : StubServer.<List<Object>>cast(c.get("chaseBets"))) {
                    Map<String, Object> b = cast(o);
                    boolean same = chase || r.parts.get(0).equals(String.valueOf(b.get("uniqNo")));
                    if (same && r.parts.get(1).equals(String.valueOf(b.get("turnNum")))) b.put("status", 2);
                }
            }
            return ok(null);
        });
        // the drawer's ranking (win list): no settled wins are kept here, so it is empty
        s.route("GET", "/api/front/index/bet/win/list", r -> rows(new ArrayList<>()));

        // records
        s.route("POST", "/api/front/bet/unsettlelist", r -> rows(bets(s, 0, null, null)));
        s.route("POST", "/api/front/bet/todaysettledlist", r -> rows(new ArrayList<>()));
        s.route("GET", "/api/front/bet/unsettlesummary", r -> {
            Map<Object, Map<String, Object>> by = new java.util.LinkedHashMap<>();
            for (Object o : bets(s, 0, null, null)) {
                Map<String, Object> b = cast(o);
                Map<String, Object> g = by.computeIfAbsent(b.get("gameId"),
                        k -> map("gameId", k, "count", 0, "totalMoney", 0.0));
                g.put("count", (Integer) g.get("count") + 1);
                g.put("totalMoney", (Double) g.get("totalMoney") + dbl(b.get("totalMoney")));
            }
            return rows(new ArrayList<>(by.values()));
        });
        s.route("POST", "/api/front/bet/cancelorder", r -> {
            Object uniqNo = r.fields().get("uniqNo");
            List<Map<String, Object>> all = cast(s.store.get("bets"));
            for (Map<String, Object> b : all) {
                if (b.get("uniqNo").equals(uniqNo) && Integer.valueOf(0).equals(b.get("status"))) {
                    all.remove(b);
                    return ok(null);
                }
            }
            return StubServer.fail(400, "Order not found");
        });
        s.route("GET", "/api/front/bet/weekreport", r -> {
            List<Object> l = new ArrayList<>();
            long today = dayStart(System.currentTimeMillis());
            for (int i = 0; i < 7; i++) {
                long day = today - i * 86_400_000L;
                List<Object> bs = bets(s, null, null, day);
                double total = 0;
                for (Object o : bs) total += dbl(((Map<?, ?>) o).get("totalMoney"));
                l.add(map("turnDate", day, "rewardRebate", 0.0, "rebateMoney", 0.0, "totalMoney", total,
                        "count", bs.size(), "validBetAmount", total));
            }
            return rows(l);
        });
        s.route("GET", "/api/front/bet/dailyreport/date/*", r -> {
            Map<Object, Map<String, Object>> by = new java.util.LinkedHashMap<>();
            for (Object o : betsOn(s, null, r.parts.get(0))) {
                Map<String, Object> b = cast(o);
                Map<String, Object> g = by.computeIfAbsent(b.get("gameId"), k -> map("gameId", k,
                        "gameName", String.valueOf(k), "count", 0, "totalMoney", 0.0,
                        "rebateMoney", 0.0, "rewardRebate", 0.0));
                g.put("count", (Integer) g.get("count") + 1);
                g.put("totalMoney", (Double) g.get("totalMoney") + dbl(b.get("totalMoney")));
            }
            return rows(new ArrayList<>(by.values()));
        });
        s.route("POST", "/api/front/bet/betlist/*/*", r ->
                rows(betsOn(s, num(r.parts.get(0), -1), r.parts.get(1))));

        // third-party games (jobs 49, 50): a game login (member or guest) answers, as
        // ZenvoDexLoginOutput, the game's address in msg; the auto transfer before it just succeeds
        // (no game wallet is kept); the page at that address stands in for the provider's game
        StubServer.Handler thirdLogin = r -> map("success", true, "code", 0, "msg", StubServer.SITE
                + "/static/thirdgame.html?firmType=" + r.parts.get(0) + "&gameCode=" + r.query.getOrDefault("gameCode", ""));
        s.route("GET", "/api/front/thirdapi/guestLogin/*", thirdLogin);
        s.route("GET", "/api/front/thirdapi/*/login", thirdLogin);
        s.route("GET", "/api/front/thirdapi/*/autoTransfer", r -> ok(null));
        // the colour game's H5 bundle is another program: this page stands in for it (config miniGameHost)
        s.route("GET", "/static/colorgame.html", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "text/html;charset=UTF-8",
                "<html><body><h1>Color game</h1></body></html>"));
        s.route("GET", "/static/thirdgame.html", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "text/html;charset=UTF-8",
                "<html><body><h1>Game</h1></body></html>"));
    }

    /**
     * A Chinese-style game (job 25), the colour game (job 35, process type "1"), a Thai lottery, an
     * instant game and a 3D game (job 25's draws shown as plain numbers): id, code, name, category,
     * process type, instant flag.
     */
    static final String[][] GAMES = {
            {"21", "cqssc", "Xổ số Trung Quốc", "ssc", "0", "0"},
            {"22", "fgcolor", "Color", "fgcolorgame", "1", "0"},
            // both on the Vietnam bet screen (job 24's result dialogs)
            {"4", "thai", "Xổ số Thái", "thai", "0", "0"},
            {"160", "vnkm", "Xổ số nhanh", "vncp27", "0", "1"},
            {"23", "fc3d", "Xổ số 3D", "pl3", "0", "0"},
    };

    /** NavGameInfoOutput.Game entries of these games, listed with the home page's lottery games. */
    static List<Object> games() {
        List<Object> l = new ArrayList<>();
        for (String[] g : GAMES) {
            l.add(map("id", Long.parseLong(g[0]), "gameId", Long.parseLong(g[0]), "code", g[1], "name", g[2],
                    "cateCode", g[3], "cateName", g[2], "cate", Long.parseLong(g[0]), "open", 1, "sysOpen", 1,
                    "indexRecommend", 0, "hot", 0, "sort", Double.parseDouble(g[0]), "isMiniGame", 0,
                    "liveGame", 0, "liveOpen", 0, "highLevel", 0, "gameProcessType", g[4], "instantGame", Integer.parseInt(g[5])));
        }
        return l;
    }

    /** The games with a draw schedule: the games the stand-in lists, and those the app has bet on. */
    private static List<String> gamesOf(StubServer s) {
        List<String> ids = new ArrayList<>();
        for (Object g : HomeRoutes.games()) ids.add(String.valueOf(((Map<?, ?>) g).get("id")));
        for (Object o : bets(s, null, null, null)) {
            String id = String.valueOf(((Map<?, ?>) o).get("gameId"));
            if (!ids.contains(id)) ids.add(id);
        }
        return ids;
    }

    /** Bets kept, newest first, filtered by status, game and day when given. */
    private static List<Object> bets(StubServer s, Integer status, Integer gameId, Long day) {
        List<Object> l = new ArrayList<>();
        List<Map<String, Object>> all = cast(s.store.get("bets"));
        for (Map<String, Object> b : all) {
            if (status != null && !status.equals(b.get("status"))) continue;
            if (gameId != null && !gameId.equals(b.get("gameId"))) continue;
            if (day != null && !day.equals(b.get("turnDate"))) continue;
            l.add(b);
        }
        return l;
    }

    /**
     * Bets of one day, given as the app sends it: a day's timestamp, or yyyy-MM-dd as the app
     * formats a timestamp in the device's zone (this JVM's default zone).
     */
    private static List<Object> betsOn(StubServer s, Integer gameId, String day) {
        if (day.matches("\\d+")) return bets(s, null, gameId, Long.parseLong(day));
        List<Object> l = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (Object o : bets(s, null, gameId, null)) {
            if (day.equals(f.format(((Map<?, ?>) o).get("turnDate")))) l.add(o);
        }
        return l;
    }

    /** The draw `ahead` periods after the open one (0 = open for bets now). */
    static Map<String, Object> turn(String gameId, int ahead) {
        long now = System.currentTimeMillis() + clockAhead;
        long start = (now / PERIOD + ahead) * PERIOD;
        long end = start + PERIOD;
        return map("id", start / PERIOD, "gameId", num(gameId, 0), "turnNum", turnNum(gameId, ahead),
                "betStartTime", start, "betEndTime", end - 10_000, "openTime", end, "serverTime", now,
                "turnDate", dayStart(start), "remark", "", "platformId", 1,
                "closeStartTime", end - 10_000, "closeEndTime", end,
                "lastTurnNum", turnNum(gameId, ahead - 1), "lastOpenTime", String.valueOf(start));
    }

    /** yyyyMMdd and the draw's number in the day, e.g. 20260101-0042. */
    public static String turnNum(String gameId, int ahead) {
        long t = ((System.currentTimeMillis() + clockAhead) / PERIOD + ahead) * PERIOD;
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        f.setTimeZone(ZONE);
        long n = (t - dayStart(t)) / PERIOD + 1;
        return f.format(t) + "-" + String.format(Locale.US, "%04d", n);
    }

    /** Five digits that follow from the turn number. */
    static String openNum(String turnNum) {
        long h = Math.abs((long) turnNum.hashCode() * 2654435761L);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) { if (i > 0) sb.append(','); sb.append(h % 10); h /= 10; }
        return sb.toString();
    }

    /** The draw `ago` periods back (-1 = the last one drawn). */
    public static Map<String, Object> draw(String gameId, int ago) {
        String tn = turnNum(gameId, ago);
        String open = openNum(tn);
        long openTime = ((System.currentTimeMillis() + clockAhead) / PERIOD + ago + 1) * PERIOD;
        Map<String, Object> d = map("id", openTime / PERIOD, "gameId", num(gameId, 0), "turnNum", tn,
                "openNum", open, "openTime", openTime, "betEndTime", openTime - 10_000, "status", 1,
                "remark", "", "statDate", String.valueOf(dayStart(openTime)), "platformId", 1,
                "detail", detail(tn, open, "4".equals(gameId) ? THAI_ROWS : NORTH_ROWS));
        String[] n = open.split(",");
        for (int i = 0; i < n.length; i++) d.put("n" + (i + 1), Integer.parseInt(n[i]));
        return d;
    }

    /** The rows of a northern draw: 1, 1, 2, 6, 4, 6, 3 and 4 numbers of 5, 5, 5, 5, 4, 4, 3 and 2 digits. */
    static final int[][] NORTH_ROWS = {{1, 5}, {1, 5}, {2, 5}, {6, 5}, {4, 4}, {6, 4}, {3, 3}, {4, 2}};
    /** The four rows of a Thai draw (ThaiBetResultDialog's four titles): the first prize, two front and two last 3-digit numbers, one last 2-digit number. */
    static final int[][] THAI_ROWS = {{1, 5}, {2, 3}, {2, 3}, {1, 2}};

    /**
     * The draw's prizes as the result panel reads them (detail): a JSON array of prize [rows], the
     * special prize first (openNum's digits), the numbers of a row comma-separated.
     */
    static String detail(String turnNum, String openNum, int[][] rows) {
        java.util.Random r = new java.util.Random(turnNum.hashCode());
        List<Object> l = new ArrayList<>();
        l.add(openNum.replace(",", ""));
        for (int i = 1; i < rows.length; i++) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < rows[i][0]; j++) {
                if (j > 0) sb.append(',');
                sb.append(String.format(Locale.US, "%0" + rows[i][1] + "d", r.nextInt((int) Math.pow(10, rows[i][1]))));
            }
            l.add(sb.toString());
        }
        return StubServer.Json.write(l);
    }

    static List<Object> draws(String gameId, int count) {
        List<Object> l = new ArrayList<>();
        for (int i = 1; i <= count; i++) l.add(draw(gameId, -i));
        return l;
    }

    /** How often each digit 0-9 came up (the same counts for every position). */
    private static Map<String, Object> digits() {
        Map<String, Object> m = map();
        for (int i = 0; i < 10; i++) m.put(String.valueOf(i), (i * 7) % 10 + 1);
        return m;
    }

    private static Map<String, Object> rows(List<Object> l) {
        Map<String, Object> o = ok(null);
        o.put("rows", l);
        o.put("total", l.size());
        return o;
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance(ZONE);
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int num(Object o, int def) {
        if (o instanceof Number) return ((Number) o).intValue();
        try { return o == null ? def : (int) Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return def; }
    }

    private static double dbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return o == null ? 0 : Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return 0; }
    }
}
