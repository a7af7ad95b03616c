/*
 * Stand-in for the platform's agent pages (jobs 64-65): the agent overview with its commission,
 * moving the commission into the balance, the commission plan (levels and rules), the lower
 * members' bet and recharge commission lists and the monthly report. Each user (by session
 * token; guests share one entry) starts with a commission of 120 and a minimum transfer of 100;
 * a transfer moves the commission into the total withdrawn, so the next overview shows 0.
 * Shapes follow MemberAgentOverviewOutput (AgentOverviewEntity), MemberAgentQueryPlanOutput
 * (AgentCommissionPlanEntity), MemberAgentQueryLowerOutput and MemberAgentQueryLowerByMonthOutput;
 * the member-promotion routes follow ResponseUserLowerUsersListEntity, UserLowerStatEntity and
 * ResponseUserInviteListEntity (invitation codes) and ResponseUserInviteRebateEntity (the user's own
 * rebates, the bounds of a code's).
 */
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AgentRoutes {
    private AgentRoutes() { }

    static final double START_COMMISSION = 120;
    static final double MIN_TRANSFER = 100;
    /** The game categories an invitation code's rebates are set for, by cateId (1 and 2). */
    static final String[] GAME_CATES = {null, "Xổ số", "Casino"};

    static void add(StubServer s) {
        Map<String, double[]> commissions = new ConcurrentHashMap<>();   // user -> {commission, withdrawn}
        String agent = "/api/front/memberAgent";
        String link = StubServer.SITE + "/invite";

        s.route("GET", agent + "/overview", r -> {
            double[] c = commissions.computeIfAbsent(user(s, r), u -> new double[] {START_COMMISSION, 0});
            Map<String, Object> stats = map("newRegister", "0", "validPlayer", "0", "validBetAmount", "0",
                    "commission", "0", "teamFirstRechMoney", "0", "teamRechMoney", "0");
            return ok(map("commission", money(c[0]), "totalCommission", money(c[0] + c[1]),
                    "todayData", stats, "monthData", stats, "lastMonthData", stats,
                    "promotionLink", link, "promoteAppSort", "fb,zalo,telegram",
                    "minCommissionTransfer", money(MIN_TRANSFER), "filterRechType", "0", "levelName", "1"));
        });
        s.route("GET", agent + "/transferIn", r -> {
            double[] c = commissions.computeIfAbsent(user(s, r), u -> new double[] {START_COMMISSION, 0});
            synchronized (c) {
                if (c[0] < MIN_TRANSFER) return fail(3516, "Commission below the minimum transfer");
                c[1] += c[0];
                c[0] = 0;
            }
            Map<String, Object> o = ok(null);
            o.put("message", "ok");
            return o;
        });
        s.route("GET", agent + "/queryPlan", r -> ok(map("id", "1", "commissionType", "1",
                "commMinReview", "1", "betAmountMultiple", "1", "maxCommissionLimit", "100000",
                "minCommissionTransfer", money(MIN_TRANSFER), "promoteAppSort", "fb,zalo,telegram",
                "feePercentage", "0", "commissionGameProductList", list(),
                "commissionLevelList", list(
                        map("name", "1", "betAmount", "0", "commRate", "0.5", "betAmountReward", "50"),
                        map("name", "2", "betAmount", "100000", "commRate", "0.8", "betAmountReward", "80")),
                "minAccumulateRecharge", 100, "promotionLink", link)));
        Object lowerOther = map("totalCommAmount", "0", "totalFirstRechAmount", "0",
                "totalRechAmount", "0", "totalValidBetAmount", "0");
        s.route("POST", agent + "/queryLowerBetComm", r -> page(list(), lowerOther));
        s.route("POST", agent + "/queryLowerRechComm", r -> page(list(), lowerOther));
        addMemberPromotion(s);
        s.route("POST", agent + "/queryMonth", r -> {
            double[] c = commissions.computeIfAbsent(user(s, r), u -> new double[] {START_COMMISSION, 0});
            return page(list(), map("totalCommission", c[0], "withdrawnComm", c[1],
                    "minCommissionTransfer", MIN_TRANSFER));
        });
    }

    /**
     * Member promotion (jobs 36-41): the lower members an agent adds are kept per user, so the
     * member list shows them; the bet and commission reports of lower members are what tests put, and the
     * promotion statistics count the members added.
     */
    static void addMemberPromotion(StubServer s) {
        Map<String, java.util.List<Object>> lowers = new ConcurrentHashMap<>();   // user -> lower members
        String invite = "/api/front/user/invite";
        s.route("POST", invite + "/sub/addUser", r -> {
            Map<String, Object> f = r.fields();
            // a JSONObject body may arrive wrapped as {"nameValuePairs":{...}}
            if (f.get("nameValuePairs") instanceof Map) f = StubServer.cast(f.get("nameValuePairs"));
            Object name = f.get("userName");
            if (name == null || String.valueOf(name).isEmpty()) return fail(1, "User name required");
            java.util.List<Object> list = lowers.computeIfAbsent(user(s, r), u -> new java.util.ArrayList<>());
            synchronized (list) {
                list.add(map("userId", 1000 + list.size(), "userName", String.valueOf(name),
                        "addTime", String.valueOf(System.currentTimeMillis()), "rechMoney", 0.0,
                        "uwMoney", 0.0, "state", 1));
            }
            return ok(null);
        });
        s.route("POST", invite + "/sub/user", r -> {
            java.util.List<Object> list = lowers.getOrDefault(user(s, r), new java.util.ArrayList<>());
            synchronized (list) {
                Map<String, Object> o = ok(null);
                o.put("rows", new java.util.ArrayList<>(list));
                o.put("total", list.size());
                return o;
            }
        });
        // invitation codes (job 72): each user starts with one code for agents (hyType 0) whose rebates
        // (rebateConfigs, per game category) are below the user's own (getUserRebate); a save that names
        // a code of the list keeps its member type and rebates on that code, one without a code adds a code;
        // the codes are store "inviteCodes" (user -> codes)
        s.store.putIfAbsent("inviteCodes", new ConcurrentHashMap<String, java.util.List<Object>>());
        Map<String, java.util.List<Object>> codes = StubServer.cast(s.store.get("inviteCodes"));
        java.util.function.Function<StubServer.Request, java.util.List<Object>> codesOf = r -> codes.computeIfAbsent(user(s, r),
                u -> new java.util.concurrent.CopyOnWriteArrayList<>(list(map("id", 1, "code", "AB12CD", "hyType", 0, "regNum", 0,
                        "createTime", System.currentTimeMillis(), "agentShareUrls", list(StubServer.SITE + "/register?code=AB12CD"),
                        "rebateConfigs", list(map("cateId", 1, "gameCate", GAME_CATES[1], "rebate", 5),
                                map("cateId", 2, "gameCate", GAME_CATES[2], "rebate", 4))))));
        s.route("POST", invite + "/getUserRebate/*", r -> ok(map("userRebateList", list(
                map("cateId", 1, "gameCate", GAME_CATES[1], "rebate", 10, "max", 10, "min", 0),
                map("cateId", 2, "gameCate", GAME_CATES[2], "rebate", 8, "max", 8, "min", 0)), "userThirdRebateList", list())));
        // the odds table (job 72): one category with one game, whose rebates are one play's odds
        s.route("POST", invite + "/getGameCate", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("cateId", 1, "gameCate", GAME_CATES[1],
                    "gameList", list(map("id", 21, "name", "Xổ số Trung Quốc", "instantGame", 0)))));
            o.put("total", 1);
            return o;
        });
        s.route("POST", invite + "/getGameRebate/*", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("comCateName", "Lô", "comPlayName", "Lô 2 số", "gameId", 21, "odds", 99.5, "rebate", 5)));
            o.put("total", 1);
            return o;
        });
        s.route("POST", invite + "/list/*", r -> {
            java.util.List<Object> l = codesOf.apply(r);
            Map<String, Object> o = ok(null);
            o.put("rows", new java.util.ArrayList<>(l));
            o.put("total", l.size());
            return o;
        });
        s.route("POST", invite + "/save/*", r -> {
            Map<String, Object> f = r.fields();
            if (f.get("nameValuePairs") instanceof Map) f = StubServer.cast(f.get("nameValuePairs"));
            java.util.List<Object> rebates = new java.util.ArrayList<>();
            for (Object o : StubServer.<java.util.List<Object>>cast(f.getOrDefault("cateRebates", list()))) {
                Map<String, Object> c = StubServer.cast(o);
                if (!(c.get("cateId") instanceof Number)) continue;
                int cate = ((Number) c.get("cateId")).intValue();
                rebates.add(map("cateId", cate, "gameCate", cate < GAME_CATES.length ? GAME_CATES[cate] : null, "rebate", c.get("rebate")));
            }
            java.util.List<Object> l = codesOf.apply(r);
            for (Object o : l) {
                Map<String, Object> row = StubServer.cast(o);
                if (!row.get("code").equals(f.get("code"))) continue;
                row.put("hyType", f.getOrDefault("hyType", 0));
                row.put("rebateConfigs", rebates);
                return ok(null);
            }
            String code = "C" + (1000 + l.size());
            l.add(map("id", l.size() + 1, "code", code, "hyType", f.getOrDefault("hyType", 0), "regNum", 0,
                    "createTime", System.currentTimeMillis(), "agentShareUrls", list(StubServer.SITE + "/register?code=" + code),
                    "rebateConfigs", rebates));
            return ok(null);
        });
        // the lower members' bets (UserLowerBetEntity) and commission rows (UserLowerReportEntity) are
        // store "lowerBets" and "lowerReports", put there by tests; each report request's fields are
        // kept in store "reportAsks" (its type is the date filter)
        s.store.putIfAbsent("lowerBets", new java.util.concurrent.CopyOnWriteArrayList<Object>());
        s.store.putIfAbsent("lowerReports", new java.util.concurrent.CopyOnWriteArrayList<Object>());
        s.store.putIfAbsent("reportAsks", new java.util.concurrent.CopyOnWriteArrayList<Object>());
        s.route("POST", invite + "/sub/bet", r -> page(s.store.get("lowerBets"), map()));
        s.route("POST", invite + "/sub/report", r -> {
            Map<String, Object> f = r.fields();
            if (f.get("nameValuePairs") instanceof Map) f = StubServer.cast(f.get("nameValuePairs"));
            StubServer.<java.util.List<Object>>cast(s.store.get("reportAsks")).add(f);
            return page(s.store.get("lowerReports"), map());
        });
        s.route("POST", invite + "/index/*", r -> {
            int members = lowers.getOrDefault(user(s, r), new java.util.ArrayList<>()).size();
            return ok(map("registerNum", members, "rechMoney", 0.0, "betNum", 0, "betMoney", 0.0,
                    "winBetMoney", 0.0, "commission", 0.0));
        });
    }

    private static Map<String, Object> page(Object rows, Object other) {
        Map<String, Object> o = ok(null);
        o.put("rows", new java.util.ArrayList<>((java.util.List<?>) rows));
        o.put("total", ((java.util.List<?>) rows).size());
        o.put("other", other);
        return o;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static String user(StubServer s, StubServer.Request r) {
        Map<String, String> tokens = StubServer.cast(s.store.get("tokens"));
        String token = r.header("x-session-token");
        String name = tokens == null || token == null ? null : tokens.get(token);
        return name == null ? "" : name;
    }
}
