/*
 * Holds edited group fields. isUpdatePwd marks whether the password changed, and md5Password
 * hashes the password in place through HashUtils.hash.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import app.util.HashUtils
import java.util.ArrayList

/**
 *
 * DESCRIPTION: 编辑群信息 Entity
 *
 */
class UpdateGroupEntity {
    /** 是否修改了群密码 */
    var isUpdatePwd = false

    /**
     * 群聊头像文件的路径 可以是网络图片
     */
    var imageSrc: String? = null

    /**
     * 编辑群聊名称 不能修改群类型和群主
     */
    var groupName: String? = null

    var openType: String? = null

    var password: String? = null

    var userIds: MutableList<String>? = ArrayList()

    /**
     * Each call hashes the current value again, so call it only once.
     */
    fun md5Password() {
        if (!password.isNullOrEmpty()) {
            password = HashUtils.hash(password)
        }
    }
}
