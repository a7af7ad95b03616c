/*
 * Defines a closed set of payload-free chat signals: config setup, token exchange and checks,
 * socket connect, disconnect and reconnect, retry reset, and service creation and teardown.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

/**
 * Every case is a singleton object, so a receiver can branch with an exhaustive when and compare
 * events by identity.
 */
sealed class ChatEvent {
    /**
     * 重置重试
     *
     */
    object ResetRetry : ChatEvent()

    /**
     * 初始化聊天配置
     *
     */
    object InitChatConfig : ChatEvent()

    /**
     * 交换 Token
     *
     */
    object ExchangeToken : ChatEvent()

    /**
     * 连接socket
     *
     */
    object ConnectSocket : ChatEvent()

    /**
     * 断开socket
     *
     */
    object DisconnectSocket : ChatEvent()

    /**
     * 重连socket
     *
     */
    object ReconnectSocket : ChatEvent()

    /**
     * 在连接时检查token
     *
     */
    object CheckTokenWhileConnected : ChatEvent()

    /**
     * 在重连时检查token
     *
     */
    object CheckTokenWhenReconnect : ChatEvent()

    /**
     * 创建chat服务
     *
     */
    object CreateService : ChatEvent()

    /**
     * 销毁服务
     *
     */
    object DestroyService : ChatEvent()

}
