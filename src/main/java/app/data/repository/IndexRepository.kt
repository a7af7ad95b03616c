/*
 * Loads index data from IndexApi: IP availability, the combined index payload, gaming and reward
 * records, and category info. Only getIndexAll depends on session state. It reads the login data
 * from UserDataManager on each call.
 */
package app.data.repository

import app.api.IndexApi
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.IndexRewardRecordData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.IndexAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.IndexGamingRecordData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RealCateInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CurrentIpAvailabilityData

class IndexRepository(private val indexService: IndexApi) {

    suspend fun getCurrentIpAvailability(): CurrentIpAvailabilityData {
        return indexService.getCountryIpAvailability()
    }

    suspend fun getIndexAll(): IndexAllOutput {
        // The first argument is fixed at 1. When the login data has no userId, an empty string is
        // sent, so the call is still made without a user.
        return indexService.getIndexAll(1, UserDataManager.getLoginData().userId?.toString() ?: "")
    }

    suspend fun getIndexGamingRecord(): IndexGamingRecordData {
        return indexService.getGamingRecord()
    }


    suspend fun getRealCateInfo(): RealCateInfoOutput {
        return indexService.getRealCateInfo()
    }

    suspend fun getRewardRecord(): IndexRewardRecordData {
        return indexService.getRewardRecord()
    }
}
