/*
 * Carries no fields of its own, only the inherited response properties.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class BetFollowOutput : BaseResponseData(){

}
