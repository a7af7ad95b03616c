/*
 * Fetches odds and quota data from two endpoints, a regular one and a guest one, both parsed into
 * the same output type.
 */
package api.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaOutput
import retrofit2.Response
import retrofit2.http.GET

interface OddsQuotaApi {
    @GET("/api/front/oddsquota/allV2")
    suspend fun getOddsAndQuota(): Response<OddsAndQuotaOutput>

    @GET("/api/front/oddsquota/guest/allV2")
    suspend fun getGuestOddsAndQuota(): Response<OddsAndQuotaOutput>
}
