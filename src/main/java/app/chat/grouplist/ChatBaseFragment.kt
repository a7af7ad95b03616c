/*
 * Forwards a text message to loadingFragment's showMessage, and does nothing when loadingFragment
 * is null.
 */
package app.chat.grouplist

import app.base.RainTimerActivity

abstract class ChatBaseFragment : RainTimerActivity() {

    fun postMessage(message: String) {
        loadingFragment?.showMessage(message)
    }
}
