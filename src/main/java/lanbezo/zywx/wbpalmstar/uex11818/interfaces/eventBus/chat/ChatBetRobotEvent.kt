/*
 * BaseEvent subclass pairing which of three follow-plan buttons was clicked with a string payload,
 * and both fields can be reassigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BaseEvent

class ChatBetRobotEvent(var clickBtn: BtnClick, var followBetJsonStr: String) : BaseEvent() {
    enum class BtnClick {
        FOLLOW_PLAN_POSITIVE_CAST,
        FOLLOW_PLAN_BACK_CAST,
        FOLLOW_PLAN_AUTO_CAST,
    }
}
