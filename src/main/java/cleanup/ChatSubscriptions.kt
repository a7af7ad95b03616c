package cleanup

import kotlinx.coroutines.Job

/**
 * The coroutine jobs a chat screen keeps running while it is open; [clear] cancels them all when
 * the screen goes away.
 */
class ChatSubscriptions {

    private val jobs = mutableListOf<Job>()

    fun clear() {
        // Every job is cancelled before the list is emptied, so none keeps running untracked; the
        // list can be refilled afterwards.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
