/*
 * Bet-cancel response that has only the fields inherited from BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class BetCancelOrderOutput : BaseResponseData()
