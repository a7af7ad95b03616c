package org.sytavik.wbpalmstar.uex11818.app

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.GameRoutes
import stubs.server.StubServer
import java.io.File

/**
 * Does the host's part in starting the program under Robolectric: starts the stand-in server once,
 * points the app at it (the JVM's proxy and trust store, and the app's stored host), launches the
 * launcher activity from the manifest and follows each screen to the next one it opens.
 */
object StartDriver {
    val server: StubServer by lazy { StubServer.start().also { it.useFromJvm() } }

    /** Resets the stand-in's switches and stores its site as the app's host (`key-host-url`). */
    fun pointAppAtServer(): StubServer {
        server.maintenance = false
        server.latestVersion = "1_1.0.0"
        server.storeUrl = ""
        HostManager.saveHostUrl(StubServer.SITE)
        return server
    }

    /**
     * A user the stand-in knows, with a session token stored as the app stores it after a login;
     * the main screen checks that token at start (checktoken) and takes the user's state from it.
     */
    fun signIn(name: String = "player1", password: String = "e10adc3949ba59abbe56e057f20f883e") {
        val users: MutableMap<String, Any?> = StubServer.cast(server.store["users"])
        users.getOrPut(name) { java.util.concurrent.ConcurrentHashMap<String, Any?>(mapOf("userName" to name, "uid" to 900 + users.size, "password" to password, "testFlag" to 0)) }
        val tokens: MutableMap<String, String> = StubServer.cast(server.store["tokens"])
        tokens["token-$name"] = name
        LoginManager.saveToken("token-$name")
    }

    /** Launches the app and follows the splash screen to the main screen. */
    fun mainScreen(): Activity = next(launch()) ?: error("the splash screen opened nothing")

    fun launch(): Activity {
        // A new process starts with fresh statics, the JVM keeps them: the picker's double-tap guard
        // would hold the last test's clock, which ran further than this one's, and drop the next pick;
        // the event bus would still hand events (a logout) to the last tests' screens.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -1_000_000L)
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance")
            .apply { isAccessible = true }.set(null, null)
        // The last run's screens went with its process: they stop, so their timers and collectors no
        // longer take this run's draws.
        shown.forEach { screen ->
            val state = (screen.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState ?: return@forEach
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) screen.pause()
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) screen.stop()
        }
        shown.clear()
        // A test class that draws natively runs in a sandbox of its own, with its own stand-in; the
        // JVM's proxy and trust store are the process's: they point at this sandbox's stand-in again.
        server.useFromJvm()
        hostServices()
        val app = RuntimeEnvironment.getApplication()
        // As a device does, the host refuses to start an activity that nothing declares; like a
        // device, it has a browser for web links.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("com.android.chrome", "Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return start(intent)
    }

    /** The instrumentation of the last launch: the services bound in that run. */
    private var lastRun: android.app.Instrumentation? = null

    /**
     * What the system does for services and sounds: a bound service is created and hands the binder
     * of its own onBind; a sound plays (the host has no media: each plays as an hour of silence, as a
     * short looping sound would keep the looper busy). A new process starts without the services the
     * last run bound (their timers would poll on): those are unbound, which ends them.
     */
    private fun hostServices() {
        System.setProperty("robolectric.bindRealServices", "true")
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
        lastRun?.let { run ->
            val shadow = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowInstrumentation>(run)
            val cls = org.robolectric.shadows.ShadowInstrumentation::class.java
            val unbind = cls.getDeclaredMethod("unbindService", android.content.ServiceConnection::class.java).apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (cls.getDeclaredMethod("getBoundServiceConnections").apply { isAccessible = true }.invoke(shadow) as List<android.content.ServiceConnection>)
                .toList().forEach { unbind.invoke(shadow, it) }
        }
        lastRun = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()
    }

    /** The screens started since the launch. */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    fun start(intent: Intent): Activity {
        // The screens underneath stop their marquees, as a covered screen stops drawing: a marquee
        // that scrolls for ever keeps setup()'s own idle() from returning.
        fun stopMarquees(v: View) {
            if (v is AutoScrollRecyclerView) v.stopAutoScroll()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { stopMarquees(v.getChildAt(it)) }
        }
        shown.forEach { stopMarquees(it.get().window.decorView) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(cls, intent).setup()
        val activity = screen.get()
        shown.add(screen)
        runDueTasks()
        return activity
    }

    /** The user leaves [screen] (the home key), [away] happens meanwhile, and the user comes back: it pauses and stops, then restarts and resumes. */
    fun leaveAndReturn(screen: Activity, away: () -> Unit = {}) {
        shown.first { it.get() === screen }.pause().stop().also { away() }.restart().start().resume()
        runDueTasks()
    }

    /**
     * Runs the main looper's due tasks, as idle() does, but at most [limit] of them: the home
     * marquee scrolls for ever (a 300 ms scroll every 250 ms), and Robolectric moves its clock one
     * frame per frame asked for, so while it can scroll, idle() would never return.
     */
    fun runDueTasks(limit: Int = 5000) {
        val looper = shadowOf(Looper.getMainLooper()) as org.robolectric.shadows.ShadowPausedLooper
        var n = 0
        while (!looper.isIdle && n++ < limit) looper.runOneTask()
        if (n < limit) looper.idle()   // nothing due: idle() returns at once, after the queue's idle handlers
    }

    /**
     * The next screen [main] opened, for the test to start. MainActivity is singleTask: a page the
     * app opens with openPage() comes back to the running one as a new intent, as the system hands
     * it over.
     */
    fun follow(main: Activity): Intent? {
        while (true) {
            val intent = shadowOf(main).nextStartedActivity ?: return null
            if (intent.component?.className != MainActivity::class.java.name) return intent
            deliver(main, intent, 1000)
        }
    }

    /** Hands [intent] to the running singleTask [main] (onNewIntent), as the system does, then lets it run [ms]. */
    fun deliver(main: Activity, intent: Intent, ms: Long = 300) {
        Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(main, intent)
        waitFor(ms) { false }
    }

    /**
     * The stand-in closes each draw's bets 10 s before its five-minute draw (on the real clock): a
     * test that bets starts when at least [ms] are left before that.
     */
    fun outsideDrawClose(ms: Long = 40_000L) {
        val left = GameRoutes.PERIOD - System.currentTimeMillis() % GameRoutes.PERIOD
        if (left < ms) Thread.sleep(left + 500)
    }

    /** Runs the main looper until [done] holds or the time is up; network answers arrive meanwhile. */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            runDueTasks()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Waits until [activity] opens another screen and starts it. */
    fun next(activity: Activity, timeoutMs: Long = 20000): Activity? {
        var intent: Intent? = null
        waitFor(timeoutMs) { intent = shadowOf(activity).nextStartedActivity; intent != null }
        return intent?.let { start(it) }
    }

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Draws [view] (a window's decor view) into target/screenshots/NAME.png. */
    fun screenshot(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
