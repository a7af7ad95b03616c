/*
 * Stand-in for the platform's promotion activities (jobs 66-67): the lucky wheel (roulette data,
 * prizes, draws, winners, reward logs, claiming the reward) and the relief fund (activity info,
 * current loss, applying). Each user (by session token; guests share one entry) starts with 3
 * draws; a draw lands on the prizes in turn and adds its amount to the reward, which can be claimed
 * once it reaches the limit. Draws, claims and relief applications are kept, so later calls see
 * them. Shapes follow RouletteOutput, RoulettePrizeOutput, RouletteLuckyDrawOutput,
 * RouletteWinningListOutput, RouletteRewardListOutput, RouletteAwardRecordListOutput,
 * RescueFundOutput, DranoDorUserProfitInfo and DranoDorApplyOutput.
 */
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PromoRoutes {
    private PromoRoutes() { }

    /** The prize amounts of the wheel's 8 sectors (prize ids 1-8, all money prizes). */
    private static final double[] PRIZES = {5, 10, 2, 20, 1, 8, 3, 50};
    static final double REWARD_LIMIT = 100;
    private static final long DAY = 24L * 60 * 60 * 1000;

    static void add(StubServer s) {
        Map<String, Map<String, Object>> wheels = new ConcurrentHashMap<>();   // user -> wheel state
        Map<String, Boolean> reliefApplied = new ConcurrentHashMap<>();        // user -> applied
        List<Object> winners = new ArrayList<>();
        long start = System.currentTimeMillis();
        String roulette = "/api/front/activity/roulette";

        s.route("GET", roulette + "/get", r -> ok(rouletteData(wheel(s, r, wheels), start)));
        s.route("GET", roulette + "/guest", r -> ok(rouletteData(wheel(s, r, wheels), start)));
        s.route("GET", roulette + "/prize", r -> {
            List<Object> rows = new ArrayList<>();
            for (int i = 0; i < PRIZES.length; i++) {
                rows.add(map("id", i + 1, "platformId", 1, "prizeType", 2, "quantity", PRIZES[i],
                        "quantityMin", PRIZES[i], "quantityMax", (long) PRIZES[i]));
            }
            Map<String, Object> o = ok(null);
            o.put("rows", rows);
            return o;
        });
        s.route("POST", roulette + "/luckdraw", r -> {
            Map<String, Object> w = wheel(s, r, wheels);
            synchronized (w) {
                long times = (Long) w.get("playTimes");
                if (times <= 0) return fail(2001, "No draws left");
                int index = (Integer) w.get("next");
                double amount = PRIZES[index];
                double reward = (Double) w.get("rewardMoney") + amount;
                w.put("playTimes", times - 1);
                w.put("next", (index + 1) % PRIZES.length);
                w.put("rewardMoney", reward);
                List<Object> log = StubServer.cast(w.get("log"));
                log.add(0, map("id", log.size() + 1, "userName", w.get("user"), "prizeType", "2",
                        "prizeSpec", String.valueOf(amount), "createdAt", String.valueOf(System.currentTimeMillis()),
                        "rewardStatus", 1, "periodId", 1));
                synchronized (winners) {
                    winners.add(0, map("phone", mask(String.valueOf(w.get("user"))), "activityReachMoney", (int) amount));
                }
                return ok(map("userName", w.get("user"), "rewardMoney", amount, "playTimes", times - 1,
                        "status", reward >= REWARD_LIMIT ? 2 : 1, "prizeId", index + 1));
            }
        });
        s.route("GET", roulette + "/winninglist", r -> {
            Map<String, Object> o = ok(null);
            synchronized (winners) {
                o.put("rows", new ArrayList<>(winners));
            }
            return o;
        });
        // claiming is allowed once the reward reaches the limit; the claim becomes an award record
        s.route("POST", roulette + "/receive", r -> {
            Map<String, Object> w = wheel(s, r, wheels);
            synchronized (w) {
                double reward = (Double) w.get("rewardMoney");
                if (reward < REWARD_LIMIT) return fail(2002, "Reward limit not reached");
                List<Object> awards = StubServer.cast(w.get("awards"));
                awards.add(0, map("prizeSpec", String.valueOf(reward),
                        "createdAt", String.valueOf(System.currentTimeMillis()), "rewardStatus", 2));
                w.put("rewardMoney", 0.0);
                return ok(null);
            }
        });
        s.route("GET", "/api/front/rewardlog/list/*", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(StubServer.<List<Object>>cast(wheel(s, r, wheels).get("log"))));
            return o;
        });
        s.route("GET", "/api/front/rewardlog/type/list/*", r -> {
            List<Object> awards = StubServer.cast(wheel(s, r, wheels).get("awards"));
            int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(r.query.getOrDefault("pageSize", "10"));
            int from = Math.min((page - 1) * size, awards.size());
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(awards.subList(from, Math.min(from + size, awards.size()))));
            return o;
        });

        // relief fund: one running period; the user lost 500 in the previous one and may apply once
        String activity = "/api/front/activity";
        s.route("GET", activity + "/getRescueFundInfo/*", r -> {
            long periodEnd = start + 3 * DAY;
            boolean applied = reliefApplied.getOrDefault(user(s, r), false);
            return ok(map(
                    "activity", map("id", r.parts.get(0).matches("\\d+") ? Long.parseLong(r.parts.get(0)) : 0L, "name", "Relief fund", "activityDesc", "",
                            "beginAt", String.valueOf(start - DAY), "endAt", String.valueOf(start + 30 * DAY)),
                    "drawStatusVOS", list(map("status", applied ? 2 : 1, "netAmount", "-500", "rescueAmount", "25")),
                    "rescueFundActivityInfo", map("minRechAmount", "100", "settleFrequency", "1",
                            "rescueAmountType", "0", "rescueAmountLimit", "1000",
                            "periodEndTime", String.valueOf(periodEnd),
                            "nextPeriodStartTime", String.valueOf(periodEnd + 1000),
                            "levelSettings", list(
                                    map("requireAmount", "100", "rescueAmount", "5", "prizeCfgId", "1"),
                                    map("requireAmount", "500", "rescueAmount", "25", "prizeCfgId", "2"),
                                    map("requireAmount", "1000", "rescueAmount", "60", "prizeCfgId", "3"))),
                    "serverDate", String.valueOf(System.currentTimeMillis())));
        });
        s.route("POST", activity + "/getUserProfitInfo", r -> ok("0"));
        s.route("POST", activity + "/rescueFund/apply", r -> {
            if (reliefApplied.putIfAbsent(user(s, r), true) != null) return fail(2003, "Already applied");
            Map<String, Object> o = ok(null);
            o.put("msg", "Applied");
            return o;
        });
    }

    /** The user name behind the request's session token, or "" for a guest. */
    private static String user(StubServer s, StubServer.Request r) {
        Map<String, String> tokens = StubServer.cast(s.store.get("tokens"));
        String token = r.header("x-session-token");
        String name = tokens == null || token == null ? null : tokens.get(token);
        return name == null ? "" : name;
    }

    private static Map<String, Object> wheel(StubServer s, StubServer.Request r, Map<String, Map<String, Object>> wheels) {
        String user = user(s, r);
        return wheels.computeIfAbsent(user, u -> new ConcurrentHashMap<>(map("user", u, "playTimes", 3L,
                "next", 0, "rewardMoney", 0.0, "log", new ArrayList<>(), "awards", new ArrayList<>())));
    }

    private static Map<String, Object> rouletteData(Map<String, Object> w, long start) {
        double reward = (Double) w.get("rewardMoney");
        return map("id", 1, "userName", w.get("user"), "rewardMoneyLimit", REWARD_LIMIT, "rewardMoney", reward,
                "inviteCount", 0, "inviteActivityCount", 0, "playTimes", w.get("playTimes"),
                "startTime", String.valueOf(start), "endTime", String.valueOf(start + 7 * DAY),
                "status", reward >= REWARD_LIMIT ? 2 : 1, "shareActivityDesc", "Spin the wheel",
                "promotionLink", StubServer.SITE + "/invite", "promoteAppSort", "fb,zalo,telegram",
                "cycleDays", "7");
    }

    /** Shows the first two and last two characters of a name. */
    private static String mask(String name) {
        return name.length() <= 4 ? name + "****" : name.substring(0, 2) + "****" + name.substring(name.length() - 2);
    }
}
