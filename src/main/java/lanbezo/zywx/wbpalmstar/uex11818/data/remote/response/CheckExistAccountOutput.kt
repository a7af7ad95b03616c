/*
 * Response that declares no fields of its own and carries only what it inherits from BaseOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CheckExistAccountOutput : BaseOutput() {
}
