/*
 * Stand-in for the platform's answers to the chip games and the live-video lottery (jobs 28-32):
 * the road map of past draws and the jackpot (current amount, all games' amounts, win history).
 * Draw times, draws, odds and bets are answered by GameRoutes. Nobody has won a jackpot here, so
 * the win history is empty; the road map is empty too (no past draws are kept per game).
 * Shapes follow RoadMapOutput, GameJackpotMoneyOutput (CurrentJackpotData),
 * GameAllJackpotMoneyOutput, GameJackpotWinHistoryOutput, GameJackpotWinHistoryDetailOutput.
 */
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

final class LiveRoutes {
    private LiveRoutes() { }

    /** The jackpot every game starts from. */
    static final double JACKPOT = 100_000.0;

    static void add(StubServer s) {
        s.route("GET", "/api/front/roadMap/*", r -> ok(list()));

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
