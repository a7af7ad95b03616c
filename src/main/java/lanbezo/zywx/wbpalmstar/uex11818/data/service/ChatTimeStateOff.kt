/*
 * Singleton callback that sets ChatManager's chat time state to false.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager

internal object ChatTimeStateOff : () -> Unit {
    override fun invoke() {
        ChatManager.setChatTimeState(false)
    }
}
