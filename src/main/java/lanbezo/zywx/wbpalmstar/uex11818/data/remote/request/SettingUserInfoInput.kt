/*
 * Collects user profile fields into a string map. Each property setter stores the new value in its
 * backing field. Only when the value is neither null nor empty does it also copy the value into
 * keyValuePair under the property's own name, so the map holds just the fields that were given
 * content.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

class SettingUserInfoInput {
    var userId: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["userId"] = value
            }
            field = value
        }
    var nickName: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["nickName"] = value
            }
        }
    var fullName: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["fullName"] = value
            }
        }
    var phone: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["phone"] = value
            }
        }
    var wechat: String? = null
        set(value) {
            if (!value.isNullOrEmpty()) {
                keyValuePair["wechat"] = value
            }
            field = value
        }
    var qq: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["qq"] = value
            }
        }
    var wx: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["wx"] = value
            }
        }
    var email: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["email"] = value
            }
        }
    var fundPwd: String? = null
        set(value) {
            field = value
            if (!value.isNullOrEmpty()) {
                keyValuePair["fundPwd"] = value
            }
        }

    /**
     * This is declared after the properties but is still ready before any setter can run, because
     * the property initializers that run first only put null into the backing fields without
     * calling the setters. Setting a property to null or empty later leaves in place any entry it
     * wrote earlier.
     */
    val keyValuePair: MutableMap<String, String> = HashMap()
}
