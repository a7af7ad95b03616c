/*
 * Represents one group-chat request as a mutable object. It holds a Type naming the operation and
 * empty slots for that operation's payload. The sender builds it with a Type, fills only the
 * entity or id fields that operation needs through the set methods, and passes it on. A reader
 * switches on type and reads the matching field. Nothing links a Type to its payload, so a field
 * the sender left alone stays null or at its default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.InviteGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.JoinGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity

class ChatGroupRequestEvent(
    type: Type
){

    /**
     * Declared nullable even though the constructor demands a non-null Type, so readers still have
     * to handle null.
     */
    var type: Type? = type

    var mGroupMessageEntity: GroupMessageEntity? = null

    // 创建群聊
    var mCreateGroupEntity: CreateGroupEntity? = null

    // 发送消息
    var mSendGroupMessageEntity: SendGroupMessageEntity? = null

    // 加入群聊
    var mJoinGroupEntity: JoinGroupEntity? = null

    // 更新群名称
    var mUpdateGroupEntity: UpdateGroupEntity? = null

    // 邀请加入群
    var mInviteGroupEntity: InviteGroupEntity? = null

    // 群ID
    var mGroupId: String = ""

    // 用户ID
    var mUserId: String = ""

    /**
     * Each constant names one operation, and which payload field a handler should read depends on
     * the constant set here.
     */
    enum class Type{
        // 查询群聊列表
        REQUEST_QUERY_GROUP_LIST,

        // 查询在线用户列表
        REQUEST_QUERY_ONLINE_USER,

        // 创建群聊
        REQUEST_CREATE_GROUP,

        // 订阅群聊房间
        REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE,

        // 解除订阅
        REQUEST_DISUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE,

        // 查询聊天记录
        REQUEST_QUERY_GROUP_CHAT_HISTORY,

        // 发送消息
        REQUEST_SEND_MESSAGE,

        // 加入群聊
        REQUEST_JOIN_GROUP,

        // 更新群聊资料
        REQUEST_UPDATE_GROUP,

        // 查询群成员
        REQUEST_QUERY_GROUP_USER,

        // 踢出群聊
        REQUEST_KICK_USER,

        // 邀请加入群
        REQUEST_INVITE_GROUP,

        // 查询群成员黑名单
        REQUEST_QUERY_GROUP_BLACK_USER,

        // 解除禁言
        REQUEST_REMOVE_BLACK_USER,

        // 退出群聊
        REQUEST_QUIT_GROUP,

        // 解散群
        REQUEST_DISBAND,

        // 修改群消息发送状态
        REQUEST_READMESSAGE,

        // 禁言群用户
        REQUEST_ADDBLACKUSER,

        // 获取群中的邀请信息
        REQUEST_QUERY_GROUP_INVITE_LIST

    }

    /**
     * Each set method overwrites one field without checking it against type, so a second call
     * keeps only the last value.
     */
    fun setGroupMessageEntity(
        entity: GroupMessageEntity
    ){
        this.mGroupMessageEntity = entity
    }

    fun setCreateGroupEntity(
        entity: CreateGroupEntity
    ){
        this.mCreateGroupEntity = entity
    }

    /**
     * Unlike the entity fields, the ids are non-null Strings with a default value, so reading one
     * that was never set returns that default and does not throw.
     */
    fun setGroupId(
        groupId: String
    ){
        this.mGroupId = groupId
    }

    fun setUserId(
        userId: String
    ){
        this.mUserId = userId
    }

    fun setSendGroupMessageEntity(
        entity: SendGroupMessageEntity
    ){
        this.mSendGroupMessageEntity = entity
    }

    fun setJoinGroupEntity(
        entity: JoinGroupEntity
    ){
        this.mJoinGroupEntity = entity
    }

    fun setUpdateGroupEntity(
        entity: UpdateGroupEntity
    ){
        this.mUpdateGroupEntity = entity
    }

    fun setInviteGroupEntity(
        entity: InviteGroupEntity
    ){
        this.mInviteGroupEntity = entity
    }

}
