/*
 * Holds the fields of a create-group request; md5Password rewrites a non-empty password in place
 * with its HashUtils.hash value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import app.util.HashUtils
import java.util.ArrayList

/**
 *
 * DESCRIPTION: 创建群聊 Entity
 *
 */
class CreateGroupEntity {
    /**
     * 群聊头像文件的路径 可以是网络图片
     */
    var imageSrc: String? = null

    var groupName: String? = null

    var userIds: MutableList<String> = ArrayList()

    var openType: String? = null

    /**
     * 0 普通群聊 1 诉求群聊
     */
    var groupType = "0"

    var password: String? = null

    /**
     * Call this only once, because a second call hashes the value that is already hashed. A null
     * or empty password stays unchanged.
     */
    fun md5Password() {
        if (!password.isNullOrEmpty()) {
            password = HashUtils.hash(password)
        }
    }
}
