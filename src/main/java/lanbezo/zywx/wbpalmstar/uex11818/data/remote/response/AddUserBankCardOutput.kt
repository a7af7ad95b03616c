/*
 * Adds no fields, so it carries only the inherited success, msg and code.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddUserBankCardOutput: BaseOutput()
