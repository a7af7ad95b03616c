/*
 * Describes one group chat room. isReaded is true when isRead is null or false, and the list
 * getters of GroupRoomListEntity set isJoined.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.io.Serializable

/**
 *
 * DESCRIPTION:群聊房间实体
 *
 */
class GroupRoomEntity : Serializable {

    /**
     * 群主id
     */
    var adminId: String? = null
    /** 群头像 */
    var imageSrc: String? = null

    var groupName: String? = null

    /** 0 普通群聊 1 诉求群聊 */
    var groupType: String? = null

    var openType: String? = null

    /**
     * 平台类型
     */
    var platCode: String? = null

    var newestTime: String? = null

    var userCount: String? = null

    var destination: String? = null

    /**
     * Compared with the id that is passed to GroupRoomListEntity.getGroupRoomEntity.
     */
    var id: String? = null

    /** 是否开启密码锁 */
    var isPassword: Boolean? = null

    /** 代表已读 */
    var isRead: Boolean? = null

    /**
     * 禁言状态  1：禁言   2：取消禁言
     */
    var muteStatus: Int = 0

    /** 自己在不在群里 */
    var isJoined: Boolean = false

    /**
     * True only when openType is exactly "2"; a null openType or any other value gives false.
     */
    val isPrivate: Boolean
        get() = "2" == openType

    /** 群聊t 列表 显示 已读、未读 状态 */
    val isReaded: Boolean
        get() = isRead == null || isRead == false
}
