/*
 * Stand-in for the wallet's calls (jobs 40-48, 52): withdraw types, bank cards (add, list, delete,
 * default), payee details (real name, phone, email), withdraw and deposit requests and the record
 * lists. Cards are kept per session token (the x-session-token header), so a card the app binds is
 * in the next myList; a real name the app sets goes onto the user AccountRoutes keeps, so
 * /user/info shows it. Shapes follow UwTypeOutput, UserUwListOutput, AddUserBankCardOutput,
 * BaseResponseData, WithdrawAddOutput, RechargeConfigOutput, EasyPayOutput (the fast recharge's
 * channels), MoneyHistoryOutput and HistoryResultOutput. A withdrawal the app files (job 46) is kept
 * per token with the card it names: it comes back in the withdraw record list and total, and its
 * amount leaves the user's balance.
 */
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class WalletRoutes {
    private WalletRoutes() { }

    static void add(StubServer s) {
        Map<String, List<Map<String, Object>>> cards = new ConcurrentHashMap<>();   // token -> cards
        s.store.put("bankCards", cards);
        AtomicInteger nextId = new AtomicInteger(1);
        String api = "/api/front";

        // UwTypeOutput: the withdraw types with their currency limits
        s.route("POST", api + "/userwithdraw/getUwType", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(
                    map("name", "Bank", "uwType", "bankCard", "sort", "1", "currencys",
                            list(map("currency", "VND", "num", 5, "rate", 1.0, "fee", 0.0, "min", 100, "max", 100000000))),
                    map("name", "Crypto", "uwType", "crypto", "sort", "2", "currencys",
                            list(map("currency", "USDT", "num", 5, "rate", 1.0, "fee", 0.0, "min", 10, "max", 100000))),
                    map("name", "E-wallet", "uwType", "ewallet", "sort", "3", "currencys",
                            list(map("currency", "VND", "num", 5, "rate", 1.0, "fee", 0.0, "min", 100, "max", 100000000))),
                    map("name", "C2C e-wallet", "uwType", "c2cWallet", "sort", "4", "currencys",
                            list(map("currency", "VND", "num", 5, "rate", 1.0, "fee", 0.0, "min", 100, "max", 100000000)))));
            return o;
        });

        // UserUwListOutput: the caller's cards
        s.route("GET", api + "/user/bank/myList", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(cardsOf(cards, r)));
            return o;
        });
        s.route("POST", api + "/user/bank/add", r -> {
            Map<String, Object> f = r.fields();
            if (str(f.get("cardNo")).isEmpty()) return fail(1, "Account number required");
            List<Map<String, Object>> mine = cardsOf(cards, r);
            Map<String, Object> u = user(s, r);
            Map<String, Object> card = new ConcurrentHashMap<>();
            card.put("id", String.valueOf(nextId.getAndIncrement()));
            card.put("userId", u == null ? "" : str(u.get("uid")));
            card.put("userName", !str(f.get("fullName")).isEmpty() ? str(f.get("fullName")) : u == null ? "" : str(u.get("fullName")));
            card.put("uwType", str(f.get("uwType")).isEmpty() ? "bankCard" : str(f.get("uwType")));
            card.put("bankName", str(f.get("bankName")));
            card.put("subAddress", str(f.get("subAddress")));
            card.put("accountNo", str(f.get("cardNo")));
            card.put("addTime", System.currentTimeMillis());
            card.put("defaultStatus", mine.isEmpty() ? 1 : 0);
            mine.add(card);
            return ok(null);
        });
        s.route("POST", api + "/user/bank/delete", r -> {
            String id = str(r.fields().get("uwId"));
            return cardsOf(cards, r).removeIf(c -> id.equals(c.get("id"))) ? ok(null) : fail(1, "No such card");
        });
        s.route("POST", api + "/user/bank/updateDefaultStatus", r -> {
            String id = str(r.fields().get("uwId"));
            for (Map<String, Object> c : cardsOf(cards, r)) c.put("defaultStatus", id.equals(c.get("id")) ? 1 : 0);
            return ok(null);
        });

        // payee details: real name, phone, email ... go onto the user
        StubServer.Handler setInfo = r -> {
            Map<String, Object> u = user(s, r);
            if (u == null) return fail(401, "Token expired");
            for (Map.Entry<String, Object> e : r.fields().entrySet()) if (e.getValue() != null) u.put(e.getKey(), e.getValue());
            return ok(null);
        };
        s.route("POST", api + "/user/setRechargeInfo", setInfo);
        s.route("POST", api + "/user/setWdUserInfo", setInfo);

        // requests and records (lists start empty)
        Map<String, List<Map<String, Object>>> withdrawals = new ConcurrentHashMap<>();   // token -> records
        s.route("POST", api + "/userwithdraw/add", r -> {
            Map<String, Object> f = r.fields();
            double amount;
            try { amount = Double.parseDouble(str(f.get("applyMoney")).replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
            if (amount <= 0) return fail(1, "Invalid amount");
            if (str(f.get("withdrawPwd")).isEmpty()) return fail(1, "Withdraw password required");
            String uwId = str(f.get("uwAccountId"));
            Map<String, Object> card = null;
            for (Map<String, Object> c : cardsOf(cards, r)) if (uwId.equals(c.get("id"))) card = c;
            if (card == null) return fail(1, "No such account");
            Map<String, Object> u = user(s, r);
            if (u != null) {
                double money = u.get("money") instanceof Number ? ((Number) u.get("money")).doubleValue() : 0;
                if (money < amount) return fail(1, "Insufficient balance");
                u.put("money", money - amount);
            }
            String type = String.valueOf(card.get("uwType"));
            Map<String, Object> w = new ConcurrentHashMap<>();
            w.put("id", (long) nextId.getAndIncrement());
            w.put("orderNo", "W" + System.currentTimeMillis());
            w.put("applyMoney", amount);
            w.put("applyTime", System.currentTimeMillis());
            w.put("checkStatus", 0);
            w.put("withdrawType", "crypto".equals(type) ? "CRYPTO" : "bankCard".equals(type) ? "BANK" : "EWALLET");
            w.put("bankName", str(card.get("bankName")));
            w.put("account", str(card.get("accountNo")));
            withdrawals.computeIfAbsent(str(r.header("x-session-token")), k -> new CopyOnWriteArrayList<>()).add(0, w);
            return ok(null);
        });
        // UserWdActivityOutput: no withdraw fee and nothing that blocks a withdrawal
        s.route("POST", api + "/userwithdraw/getUserWdActivity", r -> ok(map("wdRate", 0.0, "userAcList", list())));
        // a deposit request the app files (jobs 43, 45) is kept per token: it comes back in the deposit
        // record list and total (MoneyHistoryOutput.Data); the balance changes only when it is approved
        Map<String, List<Map<String, Object>>> deposits = new ConcurrentHashMap<>();   // token -> records
        s.store.put("deposits", deposits);
        StubServer.Handler deposit = r -> {
            Map<String, Object> f = r.fields();
            if (f.get("keyValuePair") instanceof Map) f = StubServer.cast(f.get("keyValuePair"));
            double amount;
            String given = "";
            for (String k : new String[]{"depositMoney", "rechMoney", "money", "amount"}) if (given.isEmpty()) given = str(f.get(k));
            try { amount = Double.parseDouble(given.replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
            if (amount <= 0) return fail(1, "Invalid amount");
            Map<String, Object> d = new ConcurrentHashMap<>();
            d.put("id", (long) nextId.getAndIncrement());
            d.put("orderNo", "R" + System.currentTimeMillis());
            d.put("rechMoney", amount);
            d.put("rechTime", System.currentTimeMillis());
            d.put("checkStatus", 0);
            d.put("rechType", str(f.getOrDefault("rechType", "crypto")));
            d.put("rechName", str(f.get("payerName")));
            deposits.computeIfAbsent(str(r.header("x-session-token")), k -> new CopyOnWriteArrayList<>()).add(0, d);
            return ok(null);
        };
        s.route("POST", api + "/userrech/add", deposit);
        // deposit (jobs 43-45): a bank-transfer channel first (the deposit screen's first tab), then an
        // online-payment channel (its page is outside the app) and a crypto channel; one recharge
        // offer, for the crypto channel only (without one its form asks for one first).
        // rebateFee is a channel's rate on the amount: below 0 a fee (the bank's 1%), above 0 a bonus
        // (the online channel's 2%, at most rechRebateLimit)
        List<Object> rechCfgs = list(map("id", 1, "rechType", "bankTransfer", "onlineType", 0, "rechName", "Stand-in Bank",
                        "payee", "0123456789", "payeeName", "Stand-in Payee", "commonMoney", "100,200,500",
                        "minMoney", 100.0, "maxMoney", 50000.0, "rebateFee", -0.01, "remark", ""),
                map("id", 2, "rechType", "onlinePayment", "onlineType", 101, "rechName", "Stand-in Pay",
                        "commonMoney", "100,200,500", "minMoney", 100.0, "maxMoney", 50000.0, "embeddedFlag", "0",
                        "rebateFee", 0.02, "rechRebateLimit", 500.0, "remark", ""),
                map("id", 3, "rechType", "cryptoPay", "onlineType", 0, "rechName", "USDT", "payeeName", "USDT-TRC20",
                        "payee", "TStandInWalletAddress0001", "commonMoney", "100,200,500", "minMoney", 100.0,
                        "maxMoney", 50000.0, "exchangeList", list(map("exchangeCurrency", "USDT", "exchangeRate", 1.0)), "remark", ""));
        s.route("GET", api + "/rechcfg/map", r -> ok(map("rechActList", list(map("id", "5", "activityName", "USDT deposit bonus",
                        "channels", "cryptoPay", "minRechMoney", "100", "awardPercentage", "1", "maxAward", "100", "sort", "1")),
                "rechTypes", list(map("name", "Bank transfer", "value", "bankTransfer", "sort", 1),
                        map("name", "Online payment", "value", "onlinePayment", "sort", 2),
                        map("name", "Crypto", "value", "cryptoPay", "sort", 3)),
                "banks", list(map("name", "Stand-in Bank", "value", "SIB", "bankType", "0"),
                        map("name", "Stand-in Wallet", "value", "SIW", "bankType", "1")),
                "rechCfgs", rechCfgs)));
        // fast recharge (job 44), EasyPayOutput {"t": Data}: the signed-in user's recharge channels, the
        // deposit ones with their limits and rates. Answered after a moment, as over a network: the
        // home's button asks before it is attached and hears only the answers that come after
        s.route("GET", api + "/rechcfg/easypay", r -> {
            Thread.sleep(300);
            return user(s, r) == null ? fail(401, "Token expired") : ok(map("easyPayOpen", true, "rechCfgs", rechCfgs));
        });
        StubServer.Handler emptyList = r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list());
            o.put("total", 0);
            return o;
        };
        s.route("POST", api + "/userrech/list", r -> {
            List<Map<String, Object>> mine = deposits.getOrDefault(str(r.header("x-session-token")), List.of());
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(mine));
            o.put("total", mine.size());
            return o;
        });
        s.route("POST", api + "/userwithdraw/list", r -> {
            List<Map<String, Object>> mine = withdrawals.getOrDefault(str(r.header("x-session-token")), List.of());
            Map<String, Object> o = ok(null);
            o.put("rows", new ArrayList<>(mine));
            o.put("total", mine.size());
            return o;
        });
        s.route("POST", api + "/userrech/total", r -> {
            double sum = 0;
            for (Map<String, Object> d : deposits.getOrDefault(str(r.header("x-session-token")), List.of())) sum += (Double) d.get("rechMoney");
            return ok(sum);
        });
        s.route("POST", api + "/userwithdraw/total", r -> {
            double sum = 0;
            for (Map<String, Object> w : withdrawals.getOrDefault(str(r.header("x-session-token")), List.of())) sum += (Double) w.get("applyMoney");
            return ok(sum);
        });

        // funding details (job 40): UserBillOutput's transaction types; FundingOutput rows start empty
        s.route("GET", api + "/userBill/querytrantypes", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", list(map("type", 1004, "name", "Return"), map("type", 1019, "name", "Operation amount"),
                    map("type", 1104, "name", "Third-party return")));
            return o;
        });
        // the ledger rows (FundingOutput.Data) the site has booked for the user: store "userBills", by tranType
        s.store.putIfAbsent("userBills", new CopyOnWriteArrayList<Map<String, Object>>());
        StubServer.Handler bills = r -> {
            Map<String, Object> f = r.fields();
            Object type = (f.get("keyValuePair") instanceof Map ? StubServer.<Map<String, Object>>cast(f.get("keyValuePair")) : f).get("tranType");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> b : StubServer.<List<Map<String, Object>>>cast(s.store.get("userBills"))) {
                if (type instanceof Number && String.valueOf(((Number) type).intValue()).equals(str(b.get("tranType")))) rows.add(b);
            }
            Map<String, Object> o = ok(null);
            o.put("rows", rows);
            o.put("total", rows.size());
            return o;
        };
        s.route("POST", api + "/userBill/queryuserbill", bills);
        s.route("POST", api + "/activity/queryrewardlog", bills);
        // withdraw commission (job 47), UserCommissionListOutput: each deposit asks its amount in valid bets
        // before it can be withdrawn free of deduction; nothing has been bet against it yet
        s.route("GET", api + "/userwithdraw/getUwCheck", r -> {
            List<Object> checks = new ArrayList<>();
            double open = 0;
            for (Map<String, Object> d : deposits.getOrDefault(str(r.header("x-session-token")), List.of())) {
                String amount = str(d.get("rechMoney"));
                open += (Double) d.get("rechMoney");
                checks.add(map("addTime", str(d.get("rechTime")),   // epoch millis as text (CheckListAdapter)
                        "rechOrderNo", d.get("orderNo"), "rechType", d.get("rechType"), "validCheckAmount", amount,
                        "finishValidAmount", "0", "unFinishValidAmount", amount, "deductMoney", "0", "isPass", 0, "type", 1,
                        "validGameCodeMap", map()));
            }
            return ok(map("needCheck", !checks.isEmpty(), "checkList", checks,
                    "total", map("deductMoney", "0", "unFinishValidAmount", str(open))));
        });
        // today's wins (job 36), BetSettledOutput: today's bets of the caller that a draw has settled
        // (status not 0) in the bets GameRoutes keeps
        s.route("POST", "/api/front/bet/todaysettledlist", r -> {
            List<Object> settled = new ArrayList<>();
            long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86_400_000L;
            for (Map<String, Object> b : StubServer.<List<Map<String, Object>>>cast(s.store.get("bets"))) {
                Object status = b.get("status");
                if (status instanceof Number && ((Number) status).intValue() != 0
                        && b.get("addTime") instanceof Number && ((Number) b.get("addTime")).longValue() >= dayStart) settled.add(b);
            }
            Map<String, Object> o = ok(null);
            o.put("rows", settled);
            o.put("total", settled.size());
            // the day's totals (BetSettledOutput.other): amount bet, won and valid
            double bet = 0, won = 0, valid = 0;
            for (Object b : settled) {
                Map<?, ?> m = (Map<?, ?>) b;
                bet += ((Number) m.get("totalMoney")).doubleValue();
                won += ((Number) m.get("rewardRebate")).doubleValue();
                valid += ((Number) m.get("validBetAmount")).doubleValue();
            }
            o.put("other", map("totalMoney", bet, "rewardRebate", won, "validBetAmount", valid));
            return o;
        });
        // third-party records (job 39), OtherBetRecordFirstOutput / SecondOutput: no provider bets are kept
        // the providers' orders the site has collected for the user: store "thirdOrders" (OrderListData,
        // statDate yyyy-MM-dd); the first query sums them per day, the second lists one day's
        s.store.putIfAbsent("thirdOrders", new CopyOnWriteArrayList<Map<String, Object>>());
        s.route("POST", api + "/thirdapi/queryFirstOrders", r -> {
            Map<String, Map<String, Object>> days = new java.util.LinkedHashMap<>();
            double win = 0, bet = 0;
            for (Map<String, Object> o : StubServer.<List<Map<String, Object>>>cast(s.store.get("thirdOrders"))) {
                Map<String, Object> d = days.computeIfAbsent(str(o.get("statDate")), k -> map("statDate", dayMillis(k),
                        "betCount", 0, "validBetAmount", "0", "netAmount", 0.0, "betAmount", 0.0));
                d.put("betCount", (Integer) d.get("betCount") + 1);
                d.put("netAmount", (Double) d.get("netAmount") + ((Number) o.get("netAmount")).doubleValue());
                d.put("betAmount", (Double) d.get("betAmount") + ((Number) o.get("betAmount")).doubleValue());
                d.put("validBetAmount", str(Double.parseDouble(str(d.get("validBetAmount"))) + ((Number) o.get("validBetAmount")).doubleValue()));
                win += ((Number) o.get("netAmount")).doubleValue();
                bet += ((Number) o.get("betAmount")).doubleValue();
            }
            int count = StubServer.<List<?>>cast(s.store.get("thirdOrders")).size();
            return ok(map("totalWin", win, "totalBet", bet, "totalCount", count, "orderList", new ArrayList<Object>(days.values())));
        });
        s.route("POST", api + "/thirdapi/querySecondOrders", r -> {
            Object day = r.fields().get("startTime");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : StubServer.<List<Map<String, Object>>>cast(s.store.get("thirdOrders"))) {
                if (str(o.get("statDate")).equals(str(day))) rows.add(o);
            }
            return ok(map("totalWin", 0.0, "totalBet", 0.0, "totalCount", rows.size(), "orderList", map("data", rows, "totalCount", rows.size())));
        });
        // money history's transfer tab (job 41): no game wallet transfers are kept, so it is empty
        s.route("POST", api + "/thirdapi/queryTransfers", emptyList);
        // background polling (job 53), TimelineOutput {"t": Data}: the server time and the caller's balance
        s.route("GET", api + "/user/timeline/*", r -> {
            Map<String, Object> u = user(s, r);
            if (u == null) return fail(401, "Token expired");
            Map<String, Object> t = map("serverTime", System.currentTimeMillis(),
                    "userMoney", u.get("money") instanceof Number ? ((Number) u.get("money")).doubleValue() : 0.0,
                    "userNotices", list());
            // a running red envelope rain (PromoRoutes keeps it) goes out with every poll (job 68)
            Object rain = ((java.util.concurrent.atomic.AtomicReference<?>) s.store.get("redEnpRain")).get();
            if (rain != null) t.put("redEnpRainVO", rain);
            // a jackpot notice (store "jackpotNotify", TimelineOutput.JackpotNotifyData) brings the jackpot ball (job 32)
            if (s.store.get("jackpotNotify") != null) t.put("jackpotNotifyVO", s.store.get("jackpotNotify"));
            return ok(t);
        });
        // crypto deposit (job 45): RechargeAddOutput
        s.route("POST", api + "/userrech/saveCrypto", deposit);
    }

    /** The start of a yyyy-MM-dd day in this JVM's zone (the app shows statDate in the device's zone). */
    private static long dayMillis(String day) {
        try { return new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime(); } catch (java.text.ParseException e) { return 0; }
    }

    private static List<Map<String, Object>> cardsOf(Map<String, List<Map<String, Object>>> cards, StubServer.Request r) {
        return cards.computeIfAbsent(str(r.header("x-session-token")), k -> new CopyOnWriteArrayList<>());
    }

    /** The user AccountRoutes keeps for the caller's session token, or null. */
    private static Map<String, Object> user(StubServer s, StubServer.Request r) {
        Map<String, String> tokens = StubServer.cast(s.store.get("tokens"));
        Map<String, Map<String, Object>> users = StubServer.cast(s.store.get("users"));
        String name = tokens == null ? null : tokens.get(str(r.header("x-session-token")));
        return name == null || users == null ? null : users.get(name);
    }

    private static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.floor((Double) o)) return String.valueOf(((Double) o).longValue());
        return String.valueOf(o);
    }
}
