/*
 * Stand-in for the platform's home-screen answers (jobs 15-20): everything the home page loads at
 * once (/index/all: config, lottery games and their categories, third-party categories, today's
 * draws), the promotion images, the scrolling promotion notice, the login news pop-ups, today's
 * open lottery games with their draw countdowns, the online-user count, and the site's pictures
 * that these answers name (/static/img/..., each a solid placeholder of its own colour).
 * The lottery games are ids 110-112 in category "vncp27" (GameRoutes gives every game id its draws);
 * third-party games are open (config thirdOpen = "1") with one firm each in the casino (LIVE) and
 * sports (SP) categories.
 * Shapes follow IndexAllOutput (Data, NavGameInfoOutput.Data, ZenvoDexOutput.Data), PromotionOutput,
 * PushMsgListOutput, LastLotterysOutput / OpenGameListOutput (TodayOpenGameData) and
 * OnlineUserOutput.
 */
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the home-screen routes on a StubServer through add and builds every answer fresh on
 * each request from the GAMES table and the clock, so these routes keep nothing between calls.
 * games() puts the three GAMES entries first and only then appends the LiveRoutes and GameRoutes
 * games. todayOpen relies on that order when it pairs GAMES[i] with games.get(i), so reordering
 * would attach the wrong game. For each lottery id, gameTimes and todayOpen ask GameRoutes.turn
 * for offset 0 and GameRoutes.draw for -1. The online count is 1200 plus the minutes since the
 * epoch modulo 100, so it stays within 1200-1299 and changes once a minute.
 */
final class HomeRoutes {
    private HomeRoutes() { }

    /** The Vietnam lottery games: id (the site numbers its lottery games from 110), code, name. */
    static final String[][] GAMES = {
            {"110", "vnmb", "Miền Bắc"},
            {"111", "vnmn", "Miền Nam"},
            {"112", "vnmt", "Miền Trung"},
    };

    static void add(StubServer s) {
        s.route("GET", "/static/img/*", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "image/png", picture(r.parts.get(0))));
        // the site's logo (ApiUrl.getLogoUrl), which the home's top bar shows
        s.route("GET", "/home/img/logo.png", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "image/png", picture("logo.png")));
        // IndexAllOutput: {"t": Data}
        s.route("GET", "/api/front/index/all/*/*", r -> {
            Map<String, Object> config = StartRoutes.config();
            // third-party games open: the casino and sports categories each have one firm
            config.put("thirdOpen", "1");
            // the home's "Channel" button opens the live app's download page outside the app
            config.put("mobileLiveDownUrl", StubServer.SITE + "/live-app");
            return ok(map(
                    "config", config,
                    "navGameInfo", map("gameCates", list(map("id", 1, "gameCate", "Xổ số", "gameCateCode", "vncp27",
                            "sysType", 1, "seq", 1, "gameIds", "110,111,112")), "games", games()),
                    "thirdGamesInfo", map("gameCategories", list(
                            map("id", 1, "typeName", "Xổ số", "sort", 1.0, "code", "CP", "showInNav", 1, "indexShowRow", 1),
                            map("id", 2, "typeName", "Casino", "sort", 2.0, "code", "LIVE", "showInNav", 1, "indexShowRow", 1,
                                    "gameFirmIds", "11"),
                            map("id", 3, "typeName", "Thể thao", "sort", 3.0, "code", "SP", "showInNav", 1, "indexShowRow", 1,
                                    "gameFirmIds", "12")),
                            "hotGameData", list(), "gameFirmMap", map(
                                    "evo", firm("11", "evo", "Evo Casino", "LIVE"),
                                    "sbo", firm("12", "sbo", "SBO Sports", "SP")),
                            "thirdDictMap", map(), "floatingJackpot", list()),
                    "recommendGame", 1,
                    "gameTimes", gameTimes(),
                    "todayOpenGameVOList", todayOpen(false),
                    "serverTime", System.currentTimeMillis()));
        });
        // PromotionOutput: {"t": {activityList, imageList, ...}}
        s.route("GET", "/api/front/activity/listimage", r -> ok(map(
                "activityList", list(),
                "imageCategoryList", list(),
                "imageList", list(
                        map("id", 1, "imageUrl", StubServer.SITE + "/static/img/banner1.png", "imageSort", 1,
                                "imagePosition", "1", "imageStatus", "1", "imageText1", "Khuyến mãi", "jumpLink", 0),
                        map("id", 2, "imageUrl", StubServer.SITE + "/static/img/banner2.png", "imageSort", 2,
                                "imagePosition", "1", "imageStatus", "1", "imageText1", "Ưu đãi", "jumpLink", 0)))));
        // PushMsgListOutput: the scrolling notice and the news pop-ups after login
        s.route("GET", "/api/front/index/promotenotice", r -> messages(1));
        s.route("GET", "/api/front/pushmsg/list", r -> messages(1, 2));
        // LastLotterysOutput / OpenGameListOutput: today's open games with the open draw and the last one
        s.route("GET", "/api/front/index/game/offical/today-open-game-list", r -> {
            Map<String, Object> o = ok(null);
            o.put("rows", todayOpen(true));
            return o;
        });
        s.route("GET", "/api/front/index/game/offical/open-game-list", r -> ok(map(
                "todayOpenGameList", todayOpen(true), "miniGameList", list(), "hotGameList", list())));
        // OnlineUserOutput: {"t": count}
        s.route("POST", "/api/front/index/onlineUser", r -> ok(1200 + (int) (System.currentTimeMillis() / 60000 % 100)));
    }

    /** A 720x300 PNG of one solid colour, taken from the picture's name. */
    private static byte[] picture(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(720, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
        g.fillRect(0, 0, 720, 300);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * ConfigOutput.ImageData (config.json and /index/all): the home banner shows the images of type 2
     * (imageName1 is the path on resServerHost; the first opens a page outside the app), type 7 is
     * the image pop-up of the first start.
     */
    static List<Object> images() {
        return list(
                map("id", 1, "imgUrl", StubServer.SITE + "/static/img/banner1.png", "imageType", 2, "imageSort", 1.0,
                        "imageName1", "/static/img/banner1.png", "imageText1", "Khuyến mãi", "imageStatus", 1,
                        "jumpLink", "1", "imageLink", StubServer.SITE + "/promo/1"),
                map("id", 2, "imgUrl", StubServer.SITE + "/static/img/banner2.png", "imageType", 2, "imageSort", 2.0,
                        "imageName1", "/static/img/banner2.png", "imageText1", "Ưu đãi", "imageStatus", 1),
                map("id", 3, "imgUrl", StubServer.SITE + "/static/img/popup1.png", "imageType", 7, "imageSort", 1.0,
                        "imageName1", "/static/img/popup1.png", "imageText1", "Tin tức", "imageStatus", 1));
    }

    /** ZenvoDexOutput.GameFirm: an open third-party provider of a game category. */
    private static Map<String, Object> firm(String id, String code, String name, String cate) {
        return map("id", id, "firmCode", code, "firmType", code.toUpperCase(), "firmName", name, "firmShowName", name,
                "open", 1, "sysOpen", 1, "sort", 1.0, "gameCateCode", cate, "guestOpen", 1);
    }

    /** NavGameInfoOutput.Game: open lottery games, the first one recommended on the home page. */
    static List<Object> games() {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            l.add(map("id", Long.parseLong(GAMES[i][0]), "gameId", Long.parseLong(GAMES[i][0]),
                    "code", GAMES[i][1], "name", GAMES[i][2], "cateCode", "vncp27", "cateName", "Xổ số",
                    "open", 1, "sysOpen", 1, "indexRecommend", i == 0 ? 1 : 0, "hot", 1, "sort", (double) i,
                    "isMiniGame", 0, "liveGame", 0, "liveOpen", 0, "highLevel", 0, "chaseable", "1"));
        }
        l.addAll(LiveRoutes.games());
        l.addAll(GameRoutes.games());
        return l;
    }

    private static List<Object> gameTimes() {
        List<Object> l = new ArrayList<>();
        for (String[] g : GAMES) l.add(GameRoutes.turn(g[0], 0));
        return l;
    }

    /** TodayOpenGameData (with the game) or TodayOpenGameVO: the open draw and the last draw. */
    private static List<Object> todayOpen(boolean withGame) {
        List<Object> l = new ArrayList<>();
        List<Object> games = games();
        for (int i = 0; i < GAMES.length; i++) {
            Map<String, Object> o = map("gameTime", GameRoutes.turn(GAMES[i][0], 0),
                    "lastLottery", GameRoutes.draw(GAMES[i][0], -1));
            if (withGame) o.put("game", games.get(i));
            l.add(o);
        }
        return l;
    }

    /** PushMsgListOutput rows: type 1 scrolls in the marquee, type 2 pops up after login. */
    private static Map<String, Object> messages(int... types) {
        long now = System.currentTimeMillis();
        List<Object> rows = new ArrayList<>();
        for (int type : types) {
            rows.add(map("id", type, "msgType", 0, "type", type, "sort", String.valueOf(type), "addTime", now,
                    "updateTime", now, "title", type == 1 ? "Thông báo" : "Tin tức",
                    "message", type == 1 ? "Chào mừng bạn đến với trang chủ" : "Khuyến mãi mới hôm nay"));
        }
        Map<String, Object> o = ok(null);
        o.put("rows", rows);
        o.put("total", rows.size());
        return o;
    }
}
