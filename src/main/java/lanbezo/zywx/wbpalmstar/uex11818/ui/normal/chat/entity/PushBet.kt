/*
 * Follows the same pattern as the nickname input: setting pushBet or token writes its text into
 * keyValuePair, and toUrlParamsFormat returns "?" plus the query string built from those entries.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

import app.util.UiUtils
import java.util.HashMap
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

class PushBet() : BaseInput {

    var pushBet: String? = null
        set(value) {
            field = value
            // toString fits the value to the non-null map type; a null field yields the text
            // "null".
            keyValuePair["pushBet"] = field.toString()
        }

    var token: String? = null
        set(value) {
            field = value
            keyValuePair["token"] = field.toString()
        }
    @JvmField
    var keyValuePair: MutableMap<String, String> = HashMap()

    override fun toUrlParamsFormat(): String {

        return "?".plus(UiUtils.buildQueryString(keyValuePair))
    }
}
