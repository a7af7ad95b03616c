/*
 * Carries an Int eventType and optional text. The one-argument constructor leaves content null,
 * and the two-argument one sets both fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatGroupUIEvent{

    enum class DataType{

        // 禁止发言
        USER_IS_MUTE_ACTION,

        // 不禁止发言
        USER_IS_NON_MUTE_ACTION

    }

    var eventType: Int? = null

    var content: String? = null

    constructor(
        eventType: Int
    ){
        this.eventType = eventType
    }

    constructor(
        eventType: Int,
        content: String
    ){
        this.eventType = eventType
        this.content = content
    }

}
