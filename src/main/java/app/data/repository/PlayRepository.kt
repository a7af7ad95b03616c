/*
 * Loads odds and quota data from OddsQuotaApi through two endpoints, the second being the guest
 * one; both return the same output type.
 */
package app.data.repository

import app.api.OddsQuotaApi
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaOutput

class PlayRepository(private val playService: OddsQuotaApi) {

    suspend fun getOddsAndQuota(): OddsAndQuotaOutput {
        return playService.getOddsAndQuota()
    }

    suspend fun getOddsAndQuotaByGuest(): OddsAndQuotaOutput {
        return playService.getGuestOddsAndQuota()
    }
}
