/*
 * Checks group create and update forms and sorts group rooms, messages and users, handing each
 * result to a caller-supplied callback. Create and update run the same three checks and stop at
 * the first failure, so at most one failure callback fires. Ownership compares adminId with
 * chatUserId as text. Manager checks use role.type or userType "2". Only routeGroupJoin can end
 * without calling anything.
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupUserEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity

/**
 * 群聊路由判定集合：创建群 / 更新群 / 入群 / 群用户角色等判断，
 * 按结果分发到调用方传入的回调。
 */
class GroupChatRouter {

    /**
     * 群创建前置：群名非空 → 群密码（填了就校验长度 4..8）→ 成员非空，三关依次通过才进 [onPass]。
     */
    fun routeGroupCreate(
        entity: CreateGroupEntity,
        groupNameFail: () -> Unit,
        groupIdsFail: () -> Unit,
        passwordFail: () -> Unit,
        onPass: () -> Unit
    ) {
        // A null or empty name fails first, and the later checks are skipped.
        if (entity.groupName.isNullOrEmpty()) {
            groupNameFail()
            return
        }
        // A null or empty password skips the length rule. "abc" (3 chars) fails, "abcd" through
        // "abcdefgh" pass, and 9 chars fails.
        if (entity.password?.isNotEmpty() == true && entity.password?.length !in 4..8) {
            passwordFail()
            return
        }
        // A null or empty member list fails only after the name and password have passed.
        if (entity.userIds.isNullOrEmpty()) {
            groupIdsFail()
            return
        }
        onPass()
    }

    /**
     * 入群判定：isJoined 走 [onJoined]；未入群、openType=="1" 且无密码 → [onPassButNotJoined]；
     * 未入群、openType=="1" 且有密码 → [onNeedPassword]。其余情况不回调。
     */
    fun routeGroupJoin(
        groupRoom: GroupRoomEntity,
        onNeedPassword: () -> Unit,
        onPassButNotJoined: () -> Unit,
        onJoined: () -> Unit
    ) {
        // isJoined is tested first, so a joined room never reaches the password branches. A room
        // whose isPassword is null, or whose openType is not "1", gets no callback.
        if (groupRoom.isJoined) {
            onJoined()
        } else if (groupRoom.isPassword == false && groupRoom.openType == "1") {
            onPassButNotJoined()
        } else if (groupRoom.isPassword == true && groupRoom.openType == "1") {
            onNeedPassword()
        }
    }

    /**
     * 群主判定：adminId == chatUserId.toString() 走 [isAdmin]，否则 [isNotAdmin]。
     */
    fun routeAdminCheck(
        groupRoom: GroupRoomEntity,
        chatConfig: ChatConfigOutput,
        isAdmin: () -> Unit,
        isNotAdmin: () -> Unit
    ) {
        // chatUserId is turned into a string for the comparison, so a numeric 12 matches an
        // adminId of "12".
        val isGroupAdmin = groupRoom.adminId == chatConfig.chatUserId.toString()
        if (isGroupAdmin) {
            isAdmin()
        } else if (!isGroupAdmin) {
            isNotAdmin()
        }
    }

    /**
     * 后台管理员判定：entity.role.type == "2" 走 [isManager]，否则 [isNotManager]。
     */
    fun routeManagerCheck(entity: ChatConfigOutput, isManager: () -> Unit, isNotManager: () -> Unit) {
        if (entity.role?.type == "2") {
            isManager()
        } else {
            isNotManager()
        }
    }

    /**
     * 系统消息判定：resType=="2" && chatType=="5" 走 [isSystemMessage]，
     * 其它一律 [isChatMessage]。
     */
    fun routeSystemMessage(entity: GroupMessageEntity, isSystemMessage: () -> Unit, isChatMessage: () -> Unit) {
        // Both fields must match. resType "2" with any other chatType is treated as a chat
        // message.
        if (entity.resType == "2" && entity.chatType == "5") {
            isSystemMessage()
        } else {
            isChatMessage()
        }
    }

    /**
     * 群成员三重判定：群主 [isOwner] → 后台管理员 [isManager] → 普通成员 [isUser]。
     */
    fun routeOwnerManagerUser(
        groupRoom: GroupRoomEntity,
        chatConfig: ChatConfigOutput,
        isOwner: () -> Unit,
        isManager: () -> Unit,
        isUser: () -> Unit
    ) {
        // Ownership outranks role: an owner whose role type is "2" gets isOwner, not isManager.
        if (groupRoom.adminId == chatConfig.chatUserId.toString()) {
            isOwner()
        } else if (chatConfig.role?.type == "2") {
            isManager()
        } else {
            isUser()
        }
    }

    /**
     * 群更新前置：群名 / 群密码（填才校验）/ 群用户 id 三关依次通过才进 [onPass]。
     */
    fun routeGroupUpdate(
        entity: UpdateGroupEntity,
        groupNameFail: () -> Unit,
        groupIdsFail: () -> Unit,
        passwordFail: () -> Unit,
        onPass: () -> Unit
    ) {
        if (entity.groupName.isNullOrEmpty()) {
            groupNameFail()
            return
        }
        // Same length rule as group creation: if a password is filled in, it must be 4 to 8
        // characters.
        if (entity.password?.isNotEmpty() == true && entity.password?.length !in 4..8) {
            passwordFail()
            return
        }
        if (entity.userIds.isNullOrEmpty()) {
            groupIdsFail()
            return
        }
        onPass()
    }

    /**
     * 群成员详情（GroupUserEntity）的角色分发：userType == "2" 走 [isManager] 否则 [isNotManager]。
     */
    fun routeGroupUserManager(entity: GroupUserEntity, isManager: () -> Unit, isNotManager: () -> Unit) {
        // This reads the member's own userType, not the config role used by routeManagerCheck.
        if (entity.userType == "2") {
            isManager()
        } else {
            isNotManager()
        }
    }

    /**
     * 游客 vs 正式用户判定：guest==true 走 [unregistered]，false 走 [registered]。
     */
    fun routeRegistration(registered: () -> Unit, unregistered: () -> Unit) {
        // The flag is read once, so both branches test the same value.
        val guestLogin = LoginManager.isGuestLogin
        if (guestLogin) {
            unregistered()
        } else if (!guestLogin) {
            registered()
        }
    }
}
