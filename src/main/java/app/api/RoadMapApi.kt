package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoadMapOutput
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Game History/RoadMap API
 */
interface RoadMapApi {
    /**
     * 获取开奖历史记录
     * GET /api/front/roadMap/{gameId}
     */
    @GET("/api/front/roadMap/{gameId}")
    suspend fun getRoadMap(
        @Path("gameId") gameId: String
    ): RoadMapOutput
}
