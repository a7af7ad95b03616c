/*
 * Adds nothing to BaseEvent, so only its class identifies it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BaseEvent

class UploadFeedBackDetailEvent : BaseEvent()
