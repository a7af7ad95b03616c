/*
 * Drives the app's cold start against the stub server and checks where it lands. The splash screen
 * hands over to the main screen after the config and version requests, a down seed domain is
 * skipped, maintenance opens the web page, and a newer version raises the update dialog. Each test
 * calls pointAppAtServer first, then tunes the server it returns before launching.
 */
package org.sytavik.wbpalmstar.uex11818.app

import dialog.UpdateDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.WebActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Jobs 1-3: the start as the program runs it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startFindsHostAndReachesMainScreen() {
        // The server log holds each request as "METHOD path", which the last two assertions
        // search.
        val server = StartDriver.pointAppAtServer()
        val splash = StartDriver.launch()
        assertTrue(splash is SplashActivity)
        val main = StartDriver.next(splash)
        assertTrue("reached $main", main is MainActivity)
        assertTrue(server.log.contains("GET /api/front/index/config.json"))
        assertTrue(server.log.any { it.endsWith("/version-Android.json") })
    }

    /** Job 1 with no stored host: the seed domains are tried in turn, so the start gets through while the last is down. */
    @Test
    fun startWithoutStoredHostGetsPastADownSeedDomain() {
        val server = StartDriver.pointAppAtServer()
        lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager.saveHostUrl("")
        var lastDown = true
        // Only requests whose Host header names default-host5 get a 503 while lastDown holds.
        // Every other domain answers with one row for SITE and a total of 1, so the start can
        // still find a host.
        server.route("GET", "/api/front/domainconfig/appdomain/*") { r ->
            if (lastDown && r.header("host").orEmpty().contains("default-host5")) StubServer.Raw(503, "text/plain", "down")
            else StubServer.ok(null).apply { put("rows", StubServer.list(StubServer.SITE)); put("total", 1) }
        }
        try {
            val main = StartDriver.next(StartDriver.launch())
            assertTrue("reached $main", main is MainActivity)
        } finally {
            // The route's lambda reads lastDown on every call, so clearing it here stops the 503s
            // for any request the route still serves after this test.
            lastDown = false
        }
    }

    @Test
    fun maintenanceShowsMaintenancePage() {
        // The flag is set before launch, so the start meets it from its first request.
        StartDriver.pointAppAtServer().maintenance = true
        val page = StartDriver.next(StartDriver.launch())
        assertTrue("reached $page", page is WebActivity)
        assertEquals("${StubServer.SITE}/wh.html", shadowOf((page as WebActivity).webView).lastLoadedUrl)
    }

    @Test
    fun newerVersionShowsUpdateDialog() {
        StartDriver.pointAppAtServer().apply {
            latestVersion = "2_1.0.1"
            storeUrl = "${StubServer.SITE}/store"
        }
        StartDriver.launch()
        // No next activity is awaited here. The dialog is polled for on whatever screen the launch
        // leaves showing.
        assertTrue(StartDriver.waitFor { StartDriver.shownDialog() is UpdateDialog })
    }
}
