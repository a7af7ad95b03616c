/*
 * Holds the joined rooms and the unjoined public rooms. The lookup searches both lists. Each list
 * getter sets isJoined on all of its rooms every time it is read, and it returns the stored list
 * rather than a copy.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.util.ArrayList

/**
 *
 * DESCRIPTION: 群聊房间列表实体
 *
 */
class GroupRoomListEntity {
    var resType: String? = null

    /** 我加入的群聊 */
    var groupRoomList = ArrayList<GroupRoomEntity>()

    /** 我未加入的公开 群聊 */
    var publicGroupList = ArrayList<GroupRoomEntity>()

    /**
     * 根据groupId获取相应的GroupRoomEntity对象的方法
     * @param groupId 群组ID
     * @return 返回找到的GroupRoomEntity对象，如果未找到则返回null
     */
    fun getGroupRoomEntity(groupId: String?): GroupRoomEntity? {
        // Without this guard, a null id would match any room whose id is null.
        if (groupId == null) return null
        // 遍历groupRoomList，寻找匹配的群组ID
        var groupRoomEntity = groupRoomList.find { it.id == groupId }
        // 遍历publicGroupList，寻找匹配的群组ID
        var publicGroupRoomEntity = publicGroupList.find { it.id == groupId }
        // 如果groupRoomEntity不为空，则返回groupRoomEntity
        if (groupRoomEntity != null) {
            // Both lists are always searched, but a joined room wins when the same id appears in
            // both lists.
            return groupRoomEntity
        } else if (publicGroupRoomEntity != null) {
            // 如果publicGroupRoomEntity不为空，则返回publicGroupRoomEntity
            return publicGroupRoomEntity
        }
        // 如果未找到，则返回null
        return null
    }

    /**
     * If one room object sits in both lists, its isJoined shows whichever getter ran last.
     */
    val joinedGroupList: ArrayList<GroupRoomEntity>
        get() {
            for (groupRoomEntity in groupRoomList) {
                groupRoomEntity.isJoined = true
            }
            return groupRoomList
        }

    val unJoinedGroupList: ArrayList<GroupRoomEntity>
        get() {
            for (groupRoomEntity in publicGroupList) {
                groupRoomEntity.isJoined = false
            }
            return publicGroupList
        }
}
