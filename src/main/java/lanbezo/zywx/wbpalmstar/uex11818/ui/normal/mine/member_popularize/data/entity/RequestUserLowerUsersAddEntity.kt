/*
 * Collects the fields of a request into one org.json JSONObject through chainable setters. Each
 * setter writes a single fixed key into the shared params object and returns the same instance.
 * Calls can therefore come in any order, and the caller reads params once all are set. Calling a
 * setter twice overwrites the earlier value for that key.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import org.json.JSONObject

class RequestUserLowerUsersAddEntity {
    /**
     * Created once per instance and changed in place by every setter, so anything holding this
     * reference sees later changes.
     */
    val params: JSONObject = JSONObject()

    /**
     * JSONObject.put with a null value removes the key, so passing null clears a field set earlier
     * instead of writing a JSON null. Non-null Ints are stored as numbers.
     */
    fun setAgentOdds(agentOdds: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("agentOdds", agentOdds)
        }
        return this
    }
    fun setEmail(email: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("email", email)
        }
        return this
    }
    fun setFullName(fullName: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("fullName", fullName)
        }
        return this
    }
    fun setGoogleCodeKey(googleCodeKey: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("googleCodeKey", googleCodeKey)
        }
        return this
    }
    fun setHyType(hyType: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("hyType", hyType)
        }
        return this
    }
    fun setInviteCode(inviteCode: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("inviteCode", inviteCode)
        }
        return this
    }
    fun setPassword(password: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("password", password)
        }
        return this
    }
    fun setPhone(phone: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("phone", phone)
        }
        return this
    }
    fun setPlatformId(platformId: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("platformId", platformId)
        }
        return this
    }
    /**
     * The JSON key is the lower-case "qq". The key comes from the string literal, not the method
     * name, so renaming a setter leaves the output unchanged.
     */
    fun setQQ(qq: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("qq", qq)
        }
        return this
    }
    fun setQueryCode(queryCode: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("queryCode", queryCode)
        }
        return this
    }
    fun setRemark(remark: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("remark", remark)
        }
        return this
    }
    fun setRoleId(roleId: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("roleId", roleId)
        }
        return this
    }
    fun setSuperId(superId: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("superId", superId)
        }
        return this
    }
    /**
     * Int setters such as this store a number, while String setters store text, so 1 and "1"
     * produce different JSON values.
     */
    fun setTestFlag(testFlag: Int?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("testFlag", testFlag)
        }
        return this
    }
    fun setUserName(userName: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("userName", userName)
        }
        return this
    }
    fun setUserType(userType: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("userType", userType)
        }
        return this
    }

    /**
     * Follows the same pattern as the other setters: the key is "wechat" in lower case, and null
     * removes it.
     */
    fun setWeChat(wechat: String?): RequestUserLowerUsersAddEntity {
        this@RequestUserLowerUsersAddEntity.params.apply {
            put("wechat", wechat)
        }
        return this
    }
}
