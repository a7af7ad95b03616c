/*
 * Stand-in for the third-party game calls (jobs 49-51): the game wallets (one per provider the home
 * answer lists, HomeRoutes' firms), their balances, transfers between them and the main wallet
 * ("CG", the user's money AccountRoutes keeps), the provider login that answers the game's address
 * (ZenvoDexLoginOutput: the address is in msg), and that game page: the provider's game is another
 * program, so the page is a plain stand-in. Wallets are kept per session token (x-session-token), so
 * a transfer shows in the next balance list and in the user's money.
 */
package stubs.server;

import static stubs.server.StubServer.fail;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ThirdGameRoutes {
    private ThirdGameRoutes() { }

    /** The firm types of the providers /index/all lists: HomeRoutes' two and the slots provider added here. */
    static final String[] FIRMS = {"EVO", "SBO", "PG"};

    static void add(StubServer s) {
        Map<String, Map<String, Double>> wallets = new ConcurrentHashMap<>();   // token -> firmType -> money
        s.store.put("gameWallets", wallets);
        String api = "/api/front/thirdapi";

        // /index/all (HomeRoutes) plus a slots provider whose games open from its own game list
        // (enterType "1": the second menu), with its games in thirdDictMap (ZenvoDexOutput.ThirdDict),
        // and the home's slots category (DZ) that holds it
        StubServer.Handler home = s.handler("GET", "/api/front/index/all/1/1");
        s.route("GET", "/api/front/index/all/*/*", r -> {
            Map<String, Object> o = StubServer.cast(home.handle(r));
            Map<String, Object> third = StubServer.cast(StubServer.<Map<String, Object>>cast(o.get("t")).get("thirdGamesInfo"));
            Map<String, Object> firms = new LinkedHashMap<>(StubServer.cast(third.get("gameFirmMap")));
            firms.put("pg", map("id", "13", "firmCode", "pg", "firmType", "PG", "firmName", "PG Slots", "firmShowName", "PG Slots",
                    "open", 1, "sysOpen", 1, "sort", 3.0, "gameCateCode", "DZ", "guestOpen", 1, "enterType", "1"));
            third.put("gameFirmMap", firms);
            Map<String, Object> dicts = new LinkedHashMap<>(StubServer.cast(third.get("thirdDictMap")));
            dicts.put("pg", StubServer.list(slot("1", "fortune-tiger", "Fortune Tiger"), slot("2", "lucky-neko", "Lucky Neko")));
            third.put("thirdDictMap", dicts);
            List<Object> cates = new ArrayList<>(StubServer.cast(third.get("gameCategories")));
            cates.add(map("id", 4, "typeName", "Nổ hũ", "sort", 4.0, "code", "DZ", "showInNav", 1, "indexShowRow", 1,
                    "gameFirmIds", "13"));
            third.put("gameCategories", cates);
            return o;
        });

        // ApiOutput<Map<String, GetAllBalanceOutput>>: each provider wallet of the caller
        StubServer.Handler balances = r -> {
            Map<String, Object> t = new LinkedHashMap<>();
            for (Map.Entry<String, Double> e : walletsOf(wallets, r).entrySet())
                t.put(e.getKey(), map("money", e.getValue(), "transRemaining", e.getValue(), "remark", ""));
            return ok(t);
        };
        s.route("GET", api + "/getAllBalance", balances);
        s.route("GET", api + "/refreshBalance", balances);
        s.route("GET", api + "/*/getBalance", r -> ok(map("money", walletsOf(wallets, r).getOrDefault(r.parts.get(0), 0.0))));

        // ThirdTransferOutput: moves amount from outPlat to inPlat; "CG" is the main wallet
        s.route("GET", api + "/*/*/transfer", r -> {
            double amount;
            try { amount = Double.parseDouble(r.query.getOrDefault("amount", "").replace(",", "")); } catch (NumberFormatException e) { amount = 0; }
            if (amount <= 0) return fail(1, "Invalid amount");
            Map<String, Object> u = user(s, r);
            if (u == null) return fail(401, "Token expired");
            Map<String, Double> w = walletsOf(wallets, r);
            String out = r.parts.get(0), in = r.parts.get(1);
            if (!"CG".equals(out) && !w.containsKey(out) || !"CG".equals(in) && !w.containsKey(in)) return fail(1, "No such wallet");
            if (balance(u, w, out) < amount) return fail(1, "Insufficient balance");
            move(u, w, out, -amount);
            move(u, w, in, amount);
            return ok(null);
        });
        // ThirdAllTransferOutput: every provider wallet back into the main wallet
        s.route("GET", api + "/allTransferOut", r -> {
            Map<String, Object> u = user(s, r);
            if (u == null) return fail(401, "Token expired");
            Map<String, Double> w = walletsOf(wallets, r);
            for (String firm : w.keySet()) { move(u, w, "CG", w.get(firm)); w.put(firm, 0.0); }
            return ok(null);
        });
        // AutoTransferOutput: the main wallet's money goes into the provider's before its game opens
        s.route("GET", api + "/*/autoTransfer", r -> {
            Map<String, Object> u = user(s, r);
            Map<String, Double> w = walletsOf(wallets, r);
            String in = r.parts.get(0);
            if (u != null && w.containsKey(in)) { double all = balance(u, w, "CG"); move(u, w, "CG", -all); move(u, w, in, all); }
            return ok(null);
        });

        // ZenvoDexLoginOutput: the game's address in msg
        s.route("GET", api + "/*/login", r -> user(s, r) == null ? fail(401, "Token expired") : game(r.parts.get(0), r));
        s.route("GET", api + "/guestLogin/*", r -> game(r.parts.get(0), r));
        s.route("GET", "/thirdgame/*", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "text/html;charset=UTF-8",
                "<html><body><h1>" + r.parts.get(0) + " " + r.query.getOrDefault("gameCode", "") + "</h1></body></html>"));
    }

    private static Map<String, Object> slot(String id, String code, String name) {
        return map("id", id, "gameCode", code, "englishName", name, "chineseName", name, "firmCode", "pg", "firmType", "PG",
                "firmShowName", "PG Slots", "gameCategory", "DZ", "open", 1, "isH5", 1, "sort", Double.parseDouble(id), "dictCode", code);
    }

    private static Map<String, Object> game(String firmType, StubServer.Request r) {
        Map<String, Object> o = ok(null);
        // The address always leads back to SITE's own /thirdgame page, never to a provider's host,
        // whatever firm type or game code is asked for.
        o.put("msg", StubServer.SITE + "/thirdgame/" + firmType + "?gameCode=" + r.query.getOrDefault("gameCode", ""));
        return o;
    }

    private static Map<String, Double> walletsOf(Map<String, Map<String, Double>> wallets, StubServer.Request r) {
        return wallets.computeIfAbsent(String.valueOf(r.header("x-session-token")), k -> {
            Map<String, Double> w = new LinkedHashMap<>();
            for (String firm : FIRMS) w.put(firm, 0.0);
            return java.util.Collections.synchronizedMap(w);
        });
    }

    private static double balance(Map<String, Object> u, Map<String, Double> w, String plat) {
        if (!"CG".equals(plat)) return w.getOrDefault(plat, 0.0);
        return u.get("money") instanceof Number ? ((Number) u.get("money")).doubleValue() : 0;
    }

    private static void move(Map<String, Object> u, Map<String, Double> w, String plat, double amount) {
        if ("CG".equals(plat)) u.put("money", balance(u, w, plat) + amount);
        else w.put(plat, w.getOrDefault(plat, 0.0) + amount);
    }

    /** The user AccountRoutes keeps for the caller's session token, or null. */
    private static Map<String, Object> user(StubServer s, StubServer.Request r) {
        Map<String, String> tokens = StubServer.cast(s.store.get("tokens"));
        Map<String, Map<String, Object>> users = StubServer.cast(s.store.get("users"));
        String name = tokens == null ? null : tokens.get(String.valueOf(r.header("x-session-token")));
        return name == null || users == null ? null : users.get(name);
    }
}
