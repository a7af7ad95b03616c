/*
 * Empty response type whose JSON carries only fields inherited from BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class BetAddOutput : BaseResponseData()
