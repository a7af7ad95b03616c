/*
 * Keeps a process-wide stack of activities in the order they were added. Callers can fetch the
 * newest one, or the newest RainTimerActivity. Entries stay until removeActivity is called.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import androidx.appcompat.app.AppCompatActivity
import app.base.RainTimerActivity
import java.util.Stack

private val activityStack = Stack<AppCompatActivity>()

fun addActivity(activity: AppCompatActivity) {
    activityStack.add(activity)
}

fun currentActivity(): AppCompatActivity {
    // Throws NoSuchElementException when the stack is empty.
    return activityStack.lastElement()
}

/**
 * 获取最新一级的RainTimerActivity
 */
fun lastRedEnpRainActivity(): RainTimerActivity? {
    var activity: AppCompatActivity
    // Walks from the top down, so the most recently added match is returned.
    for (i in activityStack.indices.reversed()) {
        activity = activityStack[i]
        if (activity is RainTimerActivity) {
            return activity
        }
    }
    return null
}

fun removeActivity(activity: AppCompatActivity) {
    activityStack.remove(activity)
}
