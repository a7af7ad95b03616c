package org.sytavik.wbpalmstar.uex11818.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as Android would: MyApplication, the launcher activity, then each screen it
 * opens, against the stand-in server, for a user who signed in before (a stored session). Prints each
 * activity reached and saves a PNG of each screen.
 *   mvn -B test -Dtest=RunApp       (-Dstub.maintenance=true shows the maintenance page)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun launch() {
        val server = StartDriver.pointAppAtServer()
        // Only the exact string "true" turns maintenance on; an absent property leaves it off, as
        // pointAppAtServer has just set it.
        server.maintenance = System.getProperty("stub.maintenance") == "true"
        StartDriver.signIn()
        println("stand-in server: proxy 127.0.0.1:${server.proxyPort()}, site ${stubs.server.StubServer.SITE}")
        var activity = StartDriver.launch()
        while (true) {
            println("reached ${activity.javaClass.name}")
            // Waits on the real clock, up to 10 s; null means this screen opened nothing else in
            // that time.
            val next = StartDriver.next(activity, 10000)
            println("screenshot: " + StartDriver.screenshot(activity.window.decorView, activity.javaClass.simpleName))
            // Each screen is drawn before moving on, so the last screen, the one that opened
            // nothing, is saved too.
            activity = next ?: break
        }
        println("server calls: ${server.log}")
    }
}
