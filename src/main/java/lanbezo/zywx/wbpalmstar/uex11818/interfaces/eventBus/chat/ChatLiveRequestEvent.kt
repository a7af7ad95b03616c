/*
 * Names a live-chat action through type; the only payload, mLiveMsgEntity, stays null until
 * setLiveMsgEntity stores one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.LiveMsgEntity

class ChatLiveRequestEvent(
    type: Type
){

    var type: Type? = type

    enum class Type{

        // 发送信息
        REQUEST_SEND_LIVE_MSG,

        // 取消订阅
        REQUEST_UNSUBSCRIBE,

        // 断开socket连接
        DISCONNECT

    }

    var mLiveMsgEntity: LiveMsgEntity? = null

    fun setLiveMsgEntity(
        entity: LiveMsgEntity
    ){
        this.mLiveMsgEntity = entity
    }

}
