/*
 * Forwards VIP calls to the VIP API and returns each result unchanged. getVipConfig and getVipInfo
 * return the same QueryVipInfoOutput type from different endpoints. There is also an award query,
 * and applyAward applies for an award by its string id.
 */
package app.data.repository

import app.api.VipApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

class VipRepo(private val vipService: VipApi) {
    suspend fun getVipConfig(): QueryVipInfoOutput {
        return vipService.queryVipConfig()
    }

    suspend fun getVipInfo(): QueryVipInfoOutput {
        return vipService.queryVipInfo()
    }

    suspend fun queryVipAwards(): SytaZoOutput {
        return vipService.querySytaZo()
    }

    suspend fun applyAward(id: String): BaseResponseData {
        return vipService.applySytaZo(id)
    }
}
