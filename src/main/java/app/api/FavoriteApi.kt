package app.api

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite.FavoriteBehaviorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite.FavoriteListOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 收藏
 */
interface FavoriteApi {
    /**
     * 保存收藏
     */
    @POST("/api/front/myFavorite/save")
    suspend fun saveFavorite(@Body request: FavoriteBehaviorRequest): Response<BaseResponseData>

    /**
     * 删除收藏
     */
    @POST("/api/front/myFavorite/remove")
    suspend fun removeFavorite(@Body request: FavoriteBehaviorRequest): Response<BaseResponseData>

    /**
     * 获取收藏列表
     */
    @GET("/api/front/myFavorite/list")
    suspend fun queryFavoriteList(): Response<FavoriteListOutput>
}
