/*
 * Builds URL parameters for a nickname request: each property setter copies its value into
 * keyValuePair, and toUrlParamsFormat prepends "?" to the query string built from that map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

import app.util.UiUtils
import java.util.HashMap
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

class NickNameIntput() : BaseInput {

    var nickName: String? = null
        set(value) {
            field = value
            keyValuePair["nickName"] = value
        }

    var token: String? = null
        set(value) {
            field = value
            keyValuePair["token"] = value
        }

    /**
     * A key appears only after its setter runs, and null values are kept.
     */
    var keyValuePair: MutableMap<String, String?> = HashMap()

    override fun toUrlParamsFormat(): String {

        return "?".plus(UiUtils.buildQueryString(keyValuePair))
    }

}
