/*
 * Stand-in for the platform's answers to the chip games and the live-video lottery (jobs 28-32):
 * the road map of past draws and the jackpot (current amount, all games' amounts, win history).
 * Draw times, draws, odds and bets are answered by GameRoutes. Nobody has won a jackpot here, so
 * the win history is empty; the road map is made from GameRoutes' past draws of the game.
 * Shapes follow RoadMapOutput, GameJackpotMoneyOutput (CurrentJackpotData),
 * GameAllJackpotMoneyOutput, GameJackpotWinHistoryOutput, GameJackpotWinHistoryDetailOutput.
 * The live game's odds and quotas are GameRoutes' (play LO#L2SD); a jackpot notice, when a test
 * puts one in store "jackpotNotify", goes out with the timeline poll (WalletRoutes).
 */
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LiveRoutes {
    private LiveRoutes() { }

    /** The jackpot every game starts from. */
    static final double JACKPOT = 100_000.0;

    /** The chip games (dice "k3", bowl "xodi") and a live-video game: id, code, name, category. */
    static final String[][] GAMES = {
            {"11", "vnk3", "Xúc xắc", "k3", "0"},
            {"12", "xodi1", "Xóc đĩa", "xodi", "0"},
            {"13", "livevn", "Xổ số trực tiếp", "vncp27", "1"},
    };

    /** NavGameInfoOutput.Game entries of these games, listed with the home page's lottery games. */
    static final String LIVE_GAME = "13";

    static List<Object> games() {
        List<Object> l = new ArrayList<>();
        for (String[] g : GAMES) {
            l.add(map("id", Long.parseLong(g[0]), "gameId", Long.parseLong(g[0]), "code", g[1], "name", g[2],
                    "cateCode", g[3], "cateName", g[2], "open", 1, "sysOpen", 1, "indexRecommend", 0, "hot", 0,
                    "sort", Double.parseDouble(g[0]), "isMiniGame", 0, "liveGame", Integer.parseInt(g[4]),
                    "liveOpen", Integer.parseInt(g[4]), "jackpotOpen", Integer.parseInt(g[4]), "highLevel", 0));
        }
        return l;
    }

    /**
     * RoadMapOutput rows, oldest first, from the game's past draws: parity (D odd, S even), size
     * (D big, X small) and then the dice (k3: three dice 1-6 from the draw's digits) or, for the
     * bowl (xodi), the number of red coins (odd digits among the first four).
     */
    static List<Object> roadMap(String gameId, int count) {
        boolean bowl = "12".equals(gameId);
        List<Object> l = new ArrayList<>();
        for (int i = count; i >= 1; i--) {
            String[] n = String.valueOf(GameRoutes.draw(gameId, -i).get("openNum")).split(",");
            if (bowl) {
                int red = 0;
                for (int k = 0; k < 4; k++) red += Integer.parseInt(n[k]) % 2;
                l.add((red % 2 == 1 ? "D" : "S") + (red > 2 ? "D" : "X") + red);
            } else {
                int a = Integer.parseInt(n[0]) % 6 + 1, b = Integer.parseInt(n[1]) % 6 + 1, c = Integer.parseInt(n[2]) % 6 + 1;
                int sum = a + b + c;
                l.add((sum % 2 == 1 ? "D" : "S") + (sum >= 11 ? "D" : "X") + a + b + c);
            }
        }
        return l;
    }

    static void add(StubServer s) {
        s.route("GET", "/api/front/roadMap/*", r -> ok(roadMap(r.parts.get(0), 30)));

        // the live game's last draw names its jackpot winner (LastLotteryOutputData.jackpotWinnerVOs);
        // other games' last draws are GameRoutes' own
        s.route("GET", "/api/front/lottery/lastlottery/*", r -> {
            Map<String, Object> d = GameRoutes.draw(r.parts.get(0), -1);
            if (LIVE_GAME.equals(r.parts.get(0))) {
                d.put("jackpotWinner", 1);
                d.put("jackpotWinnerVOs", list(map("userName", "player2", "winMoney", "5000", "isJackpot", "1",
                        "betMoney", "10", "turnNum", d.get("turnNum"))));
            }
            return ok(d);
        });

        s.route("GET", "/api/front/gameJackpot/currentMoney/*", r -> {
            String turnNum = r.query.get("turnNum");
            return ok(map("turnNum", turnNum != null ? turnNum : GameRoutes.turnNum(r.parts.get(0), 0),
                    "jackpot", JACKPOT));
        });
        s.route("GET", "/api/front/gameJackpot/getAllGameJackpotMoney", r -> ok(map()));
        s.route("GET", "/api/front/gameJackpot/gameJackpotWinHistory/*",
                r -> ok(map("turnNum", null, "rewardList", list())));
        s.route("GET", "/api/front/gameJackpot/gameJackpotWinHistoryDetail/*", r -> ok(null));
    }
}
