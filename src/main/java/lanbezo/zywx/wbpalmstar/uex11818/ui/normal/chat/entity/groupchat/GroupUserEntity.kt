package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.io.Serializable

/**
 *
 * DESCRIPTION: 用户的Entity
 *
 */
class GroupUserEntity : Serializable {

    /**
     * 真实id，点击查看详情的时候用
     */
    var fk: String? = null

    /**
     * 头像
     */
    var iconUrl: String? = null

    /**
     * 云端昵称
     */
    var nickName: String? = null

    /**
     * 角色id，结合 [ChatManager.chatConfigOutput] 的 Role 使用
     */
    var roleId: String? = null

    /**
     * 是否选中
     */
    var selected = false

    /**
     * 动态id
     */
    var userId: String? = null

    /**
     * 用户类型 1 普通用户 2 群管理员
     */
    var userType: String? = null

    /**
     * Writes the same "2" value that userType documents as group manager.
     */
    fun setIsManager() {
        userType = "2"
    }
}
