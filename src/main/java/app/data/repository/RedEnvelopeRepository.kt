/*
 * Wraps RedEnvelopeApi with two suspend calls, one fetching the rain info and one grabbing an
 * envelope by id, each returning the service's response directly.
 */
package app.data.repository

import app.api.RedEnvelopeApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GrabRedEnpOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedEnpRainInfoOutput

class RedEnvelopeRepository(private val redEnpService: RedEnvelopeApi) {

    suspend fun getRedEnpRainInfo(): RedEnpRainInfoOutput {
        return redEnpService.getRedEnvelopeRainInfo()
    }

    suspend fun grabRedEnp(id: String): GrabRedEnpOutput {
        return redEnpService.grabRedEnvelope(id)
    }
}
