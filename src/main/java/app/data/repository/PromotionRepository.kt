/*
 * Forwards promotion and bonus requests to RewardApi, one service call per method, returning each
 * response as the service parses it. No state is held besides the service.
 */
package app.data.repository

import app.api.RewardApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CollectPageInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TelvoTroOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

class PromotionRepository(private val promotionService: RewardApi) {

    /**
     * The CollectPageInput is passed to collectBonus without changes.
     */
    suspend fun getTelvoTro(avidCard: CollectPageInput): TelvoTroOutput {
        return promotionService.collectBonus(avidCard)
    }

    /**
     * The language is always the fixed value "vn", whatever the caller's settings.
     */
    suspend fun getPromotions(): PromotionOutput {
        return promotionService.getPromotionImages(lang = "vn")
    }

    suspend fun applyAward(id: String): BaseResponseData {
        return promotionService.applyAward(id)
    }
}
