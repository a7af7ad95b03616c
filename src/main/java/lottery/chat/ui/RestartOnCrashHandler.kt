/*
 * Turns an uncaught crash into a restart: while installed as the default handler, it opens the
 * splash screen in a fresh task and exits with status 0.
 */
package lottery.chat.ui

import android.app.Activity
import android.content.Intent
import kotlin.system.exitProcess
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.SplashActivity

// 捕获未处理异常后，重新启动到启动页。
class RestartOnCrashHandler(private val activity: Activity): Thread.UncaughtExceptionHandler {
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // If this is no longer the default handler, the crash goes to the handler captured at
        // construction, if there is one.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler?.uncaughtException(thread, exception)
        } else {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            System.gc()
            exitProcess(0)
        }

    }
}
