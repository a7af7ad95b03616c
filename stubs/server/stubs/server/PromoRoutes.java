/*
 * Stand-in for the platform's promotions (jobs 64-69): the promotion list (the home part's images
 * plus a general promotion and the recommended activities), the rewards centre (awards to collect;
 * a collected one stays collected), the red envelope rain (one grab per user and rain), VIP (levels,
 * the user's growth, monthly awards to collect), the lucky wheel (roulette data,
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

/**
 * State lives in maps made inside add and captured by the route lambdas. They are keyed by the
 * name user() finds for the x-session-token header in the store's "tokens" map, so guests and
 * unknown tokens share the "" entry. wheel, awards and vipAwards build a user's entry on first use
 * with computeIfAbsent, and the routes that change an entry lock it so two concurrent draws or
 * claims cannot both pass the check. add wraps the listimage handler already registered and falls
 * back to an empty image list without it. Example: three draws take sectors 5, 10 and 2 for a
 * reward of 17, below 100, so receive fails.
 */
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

        // promotions (job 64/65): the home part's image list plus one general promotion (image type
        // 5) and the recommended activities: the wheel (8), the relief fund (9) and a web activity (1)
        StubServer.Handler images = s.handler("GET", "/api/front/activity/listimage");
        s.route("GET", "/api/front/activity/listimage", r -> {
            Map<String, Object> o = images == null ? ok(map("imageList", new ArrayList<>())) : StubServer.cast(images.handle(r));
            Map<String, Object> t = StubServer.cast(o.get("t"));
            List<Object> imageList = new ArrayList<>(StubServer.<List<Object>>cast(t.get("imageList")));
            imageList.add(map("id", 50, "imageType", 5, "imageSort", 1, "category", "1", "imageName1", "/static/img/promo1.png",
                    "imageText1", "Deposit bonus", "imageText2", "<p>Deposit 100, get 10</p>",
                    "startEffectTime", String.valueOf(start - DAY), "endEffectTime", String.valueOf(start + 30 * DAY)));
            t.put("imageList", imageList);
            t.put("imageCategoryList", list(map("id", 1, "sort", 1, "status", 1, "typeName", "Deposit")));
            t.put("activityList", list(
                    map("id", 1, "activityType", 8, "activitySort", 1, "name", "Lucky wheel", "rewardMoneyLimit", REWARD_LIMIT),
                    map("id", 2, "activityType", 9, "activitySort", 2, "name", "Relief fund",
                            "info", "{\"rescueAmountType\":\"0\"}", "prizeList", list(map("prizeSpec", "60"))),
                    map("id", 3, "activityType", 1, "activitySort", 3, "name", "First deposit")));
            return o;
        });
        // the rewards centre: each user starts with two awards to collect; a collected one stays
        // collected and can't be collected again
        Map<String, List<Map<String, Object>>> awards = new ConcurrentHashMap<>();
        s.route("POST", "/api/front/rewardlog/telvoTro", r -> {
            List<Map<String, Object>> rows = awards(s, r, awards);
            // the page asked for (CollectPageInput: page from 1, pageSize); past the last one, no rows
            Map<String, Object> f = r.fields();
            int size = f.get("pageSize") instanceof Number ? ((Number) f.get("pageSize")).intValue() : 10;
            int page = f.get("page") instanceof Number ? ((Number) f.get("page")).intValue() : 1;
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            o.put("total", rows.size());
            return o;
        });
        s.route("POST", "/api/front/rewardlog/applyAward/*", r -> {
            for (Map<String, Object> a : awards(s, r, awards)) {
                if (String.valueOf(a.get("id")).equals(r.parts.get(0))) {
                    synchronized (a) {
                        if (!Integer.valueOf(1).equals(a.get("applyType"))) return fail(2004, "Already collected");
                        a.put("applyType", 2);
                        a.put("getedAt", System.currentTimeMillis());
                    }
                    return ok(null);
                }
            }
            return fail(2005, "No such award");
        });

        // red envelope rain (job 68): store "redEnpRain" holds the running rain (RedEnpRainData:
        // redenpId, redenpStartTime, redenpEndTime), null when none; the timeline poll reports it.
        // Each user may grab a rain once and gets 8.8; the grabs are kept per rain
        java.util.concurrent.atomic.AtomicReference<Object> rain = new java.util.concurrent.atomic.AtomicReference<>();
        s.store.put("redEnpRain", rain);
        Map<String, Double> grabs = new ConcurrentHashMap<>();   // "rainId/user" -> amount
        s.route("GET", "/api/front/redenp/rain/info", r -> ok(rain.get()));
        s.route("GET", "/api/front/redenp/rain/grab/*", r -> {
            if (grabs.putIfAbsent(r.parts.get(0) + "/" + user(s, r), 8.8) != null) return fail(2006, "Already grabbed");
            return ok(map("grabMoney", 8.8, "betMoney", 0.0, "userBetMoney", 0.0, "rechMoney", 0.0, "userRechMoney", 0.0));
        });
        s.store.put("redEnvelopeGrabs", grabs);

        // VIP (job 69): four levels (upgrade at 0, 1000, 5000, 20000 growth); the user is level 1
        // with 600 growth; the monthly awards: this month's (running), last month's (reached, to
        // collect) and the one before (not reached). A collected award stays collected. The growth
        // value bonus (the details page's tabs): lottery Miền Bắc 1.5, other games Casino 1.2.
        Object privileges = list(vipLevel(0, "0"), vipLevel(1, "1000"), vipLevel(2, "5000"), vipLevel(3, "20000"));
        Map<String, List<Map<String, Object>>> vipAwards = new ConcurrentHashMap<>();
        s.route("GET", "/api/front/vip/queryVipInfo", r -> ok(vipInfo(privileges, "1", "600")));
        s.route("GET", "/api/front/vip/queryConfig", r -> ok(vipInfo(privileges, "0", "0")));
        s.route("GET", "/api/front/vip/querySytaZo", r -> ok(map("promotionAwardList", list(), "weeklyAwardRecord", list(),
                "monthlyAwardRecord", new ArrayList<>(vipAwards(s, r, vipAwards)))));
        s.route("POST", "/api/front/vip/applyAward/*", r -> {
            for (Map<String, Object> a : vipAwards(s, r, vipAwards)) {
                if (String.valueOf(a.get("id")).equals(r.parts.get(0))) {
                    synchronized (a) {
                        if (!Integer.valueOf(1).equals(a.get("status"))) return fail(2007, "Award not collectable");
                        a.put("status", 2);
                    }
                    return ok(null);
                }
            }
            return fail(2005, "No such award");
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

    private static List<Map<String, Object>> awards(StubServer s, StubServer.Request r, Map<String, List<Map<String, Object>>> awards) {
        return awards.computeIfAbsent(user(s, r), u -> {
            List<Map<String, Object>> l = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (int i = 0; i < 2; i++) {
                l.add(new ConcurrentHashMap<>(map("id", 11 + i, "userName", u, "prizeType", 2, "prizeSpec", 10 * (i + 1),
                        "prizeDesc", String.valueOf(10 * (i + 1)), "activityName", "Deposit bonus", "activityType", 1,
                        "applyType", 1, "rewardStatus", 1, "createdAt", System.currentTimeMillis(),
                        "pageBean", map("page", 1, "start", 0, "rows", 10))));
            }
            return l;
        });
    }

    private static Map<String, Object> vipLevel(int level, String upgrade) {
        return map("vipId", String.valueOf(level), "vipLevel", String.valueOf(level), "vipName", "VIP" + level,
                "levelUpgradeRequireValue", upgrade, "downgradeReserveValue", "0", "levelUpPrize", String.valueOf(level * 10),
                "monthSalary", String.valueOf(level * 5), "monthSalaryRequireGrowthValue", "500", "privateCustomerService", "0",
                "relegationRequireValue", "0", "speedWithdraw", "0", "status", "1", "weekSalary", String.valueOf(level * 2),
                "weekSalaryRequireGrowthValue", "100");
    }

    private static Map<String, Object> vipInfo(Object privileges, String level, String growth) {
        return map("vipLevel", level, "vipGrowth", growth, "growth", growth, "validBet", growth, "accumulativeVipGrowth", "0",
                "relegationSwitch", "0", "statusVariation", level, "promotionTurnoverRatio", "1", "weeklyTurnoverRatio", "1",
                "monthlyTurnoverRatio", "1", "vipPrivilegeList", privileges,
                "gameAdditionList", list(map("cateName", "Xổ số", "gameList", list(map("name", "Miền Bắc", "addition", "1.5", "open", "1", "sysOpen", "1")))),
                "zenvoDexAdditionList", list(map("code", "LIVE", "name", "Casino", "addition", "1.2")));
    }

    private static List<Map<String, Object>> vipAwards(StubServer s, StubServer.Request r, Map<String, List<Map<String, Object>>> awards) {
        return awards.computeIfAbsent(user(s, r), u -> new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
                new ConcurrentHashMap<>(map("id", 30, "type", 3, "status", 0, "current", true, "amount", 5, "vipLevel", 1,
                        "currentGrowth", 200, "achieveGrowth", 500, "statDate", String.valueOf(System.currentTimeMillis()), "userName", u)),
                new ConcurrentHashMap<>(map("id", 31, "type", 3, "status", 1, "current", false, "amount", 5, "vipLevel", 1,
                        "currentGrowth", 600, "achieveGrowth", 500, "statDate", String.valueOf(System.currentTimeMillis() - 31L * DAY), "userName", u)),
                new ConcurrentHashMap<>(map("id", 32, "type", 3, "status", 0, "current", false, "amount", 5, "vipLevel", 1,
                        "currentGrowth", 100, "achieveGrowth", 500, "statDate", String.valueOf(System.currentTimeMillis() - 62L * DAY), "userName", u)))));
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
