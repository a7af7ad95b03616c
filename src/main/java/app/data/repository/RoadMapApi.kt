/*
 * Fetches the road map for one id from the road-map service and returns the parsed RoadMapOutput.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoadMapOutput
import app.api.RoadMapApi as RoadMapService

class RoadMapApi(private val roadMapService: RoadMapService) {

    suspend fun getRoadMap(id: String): RoadMapOutput {
        return roadMapService.getRoadMap(id)
    }
}
