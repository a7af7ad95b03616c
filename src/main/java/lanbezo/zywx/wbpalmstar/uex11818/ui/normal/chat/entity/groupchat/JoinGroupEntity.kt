/*
 * Holds the join password; md5Password replaces a non-empty password with its HashUtils.hash value
 * and leaves a null or empty one untouched.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import app.util.HashUtils

/**
 *
 * DESCRIPTION: 加入群聊输入密码 弹框点击 确定 Entity
 *
 */
class JoinGroupEntity {
    /**
     * 个人加入群聊
     */
    var password: String? = null

    fun md5Password() {
        if (!password.isNullOrEmpty()) {
            password = HashUtils.hash(password)
        }
    }
}
