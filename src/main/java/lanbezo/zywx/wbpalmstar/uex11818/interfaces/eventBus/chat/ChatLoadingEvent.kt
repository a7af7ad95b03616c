/*
 * A BaseEvent holding one flag, set at construction but mutable afterwards.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BaseEvent

class ChatLoadingEvent(
    loadingView: Boolean
): BaseEvent() {

    var mLoadingView: Boolean = loadingView

}
