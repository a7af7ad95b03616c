/*
 * Stand-in for the platform's start-up answers (jobs 1-3): the domain list, config.json,
 * maintain.json, the version files on the download server, the country-IP check, realCateInfo and
 * the customer service lines' pages.
 * Shapes follow the app's response classes (GetHostOutput, ConfigOutput, MaintainOutput,
 * CheckAppUpdateForAndroidOnlyOutput, CheckCocosUpdateForAndroidOnlyOutput,
 * CurrentIpAvailabilityData, RealCateInfoOutput) and their Moshi adapters.
 */
package stubs.server;

import static stubs.server.StubServer.list;
import static stubs.server.StubServer.map;
import static stubs.server.StubServer.ok;

import java.net.HttpURLConnection;

final class StartRoutes {
    private StartRoutes() { }

    static void add(StubServer s) {
        // GetHostOutput: the site hosts of a channel
        s.route("GET", "/api/front/domainconfig/appdomain/*", r -> {
            // The channel segment matched by `*` is never read, so every channel gets the same
            // one-row list holding SITE.
            java.util.Map<String, Object> o = ok(null);
            o.put("rows", list(StubServer.SITE));
            o.put("total", 1);
            return o;
        });
        s.route("GET", "/api/front/index/config.json", r -> ok(config()));
        // MaintainOutput
        s.route("GET", "/static/data/maintain.json", r -> map(
                "maintainStatus", s.maintenance ? "1" : "0",
                "maintainInfo", s.maintenance ? "Maintenance" : "",
                "agentUrl", "", "agentZxkfUrl", "", "customerServiceUrl", ""));
        s.route("GET", "/static/wh.html", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "text/html;charset=UTF-8",
                "<html><body><h1>Maintenance</h1></body></html>"));
        // the customer service lines' pages (config customerServiceUrl, customerServiceUrl2)
        s.route("GET", "/static/service*.html", r -> new StubServer.Raw(HttpURLConnection.HTTP_OK, "text/html;charset=UTF-8",
                "<html><body><h1>Customer service</h1><p>Line " + r.parts.get(0) + "</p></body></html>"));
        // CheckAppUpdateForAndroidOnlyOutput ("versionCode_versionName"), on download.{seed}
        s.route("GET", "/*/platform/*/version-Android.json", r -> map(
                "name", "app", "version", s.latestVersion, "miniVersion", "1_1.0.0", "check", "0",
                "safeMode", "0", "storeURL", s.storeUrl, "isUpdateFromFTP", "1"));
        // Both `*` segments are ignored, and the answer is the same fixed version file that
        // version-Android.json serves.
        s.route("GET", "/*/platform/*/agent/config/*", r -> map(
                "name", "app", "version", s.latestVersion, "miniVersion", "1_1.0.0", "check", "0",
                "safeMode", "0", "storeURL", s.storeUrl, "isUpdateFromFTP", "1"));
        // CheckCocosUpdateForAndroidOnlyOutput: "0", no newer Cocos bundle than the one in assets
        s.route("GET", "/qwcocos/ver.json", r -> map("version", "0"));
        // CurrentIpAvailabilityData: {"t": true}
        s.route("GET", "/api/front/index/getIsAvailableCountryIp", r -> ok(true));
        // RealCateInfoOutput
        s.route("GET", "/api/front/index/realCateInfo", r -> ok(list(
                map("realCateCode", "VN", "playNameMap", map()))));
    }

    /** ConfigOutput.Data: what the start and the main screen read. */
    static java.util.Map<String, Object> config() {
        Object vi = map("name", "Việt Nam", "code", "VN", "language", "vi", "useCurrency", "VND",
                "defaultCurrency", "VND", "phoneCode", "84");
        return map(
                "platformName", "Stub",
                "serverTime", System.currentTimeMillis(),
                "timeZone", "GMT+07:00",
                "defaultSkin", "default",
                "defaultNation", vi,
                "nationList", list(vi),
                "currency", map("baseMoney", 1, "currency", "VND", "moneyShowIndex", 0, "sign", "₫"),
                "maintainStatus", "0",
                "chatOpen", "0",
                "thirdOpen", "0",
                // features the site offers: cancelling an open bet, the phone-code login and quick
                // register, the phone steps (forgotten password, profile, password change)
                "cancelOrder", "1",
                "enableQuickRegister", "1",
                "enableValidPhone", "1",
                // the home's fast recharge button (job 44), shown with the channels of /rechcfg/easypay
                "enableEasyPay", "1",
                // VIP on: the mine page's VIP block opens the VIP page (job 69)
                "vipFlag", "1",
                // the site's agent contacts, "" where the site has set none
                "mainAgentZalo", "+84901234567",
                "mainAgentQQ", "",
                "mainPhone", "",
                "mainEmail", "",
                // the two customer service lines: pages on the site, opened in the browser
                "customerServiceUrl", StubServer.SITE + "/static/service1.html",
                "customerServiceUrl2", StubServer.SITE + "/static/service2.html",
                "resServerHost", StubServer.SITE,
                "miniGameHost", StubServer.SITE + "/static/colorgame.html",
                "captchaServerUrl", StubServer.SITE,
                "mobileAppDownUrl", StubServer.SITE + "/app.apk",
                "mobileAppBackupDownUrl", StubServer.SITE + "/app.apk",
                "imageList", HomeRoutes.images(),
                "bottomNavVOList", list(
                        map("id", 1, "entranceName", "Home", "value", "HOME", "status", 1, "sort", 1),
                        map("id", 2, "entranceName", "Mine", "value", "MINE", "status", 1, "sort", 2)));
    }
}
