/*
 * Forwards favorite list, save and remove calls to FavoriteApi with no added logic. Results come
 * back as retrofit2 Response under the alias ApiResult, so callers must check the status and read
 * the body themselves.
 */
package app.data.repository

import app.api.FavoriteApi
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite.FavoriteBehaviorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite.FavoriteListOutput

class FavoriteRepository(private val favoriteService: FavoriteApi) {

    suspend fun getFavoriteList(): ApiResult<FavoriteListOutput> {
        return favoriteService.queryFavoriteList()
    }

    suspend fun removeFavorite(request: FavoriteBehaviorRequest): ApiResult<BaseResponseData> {
        return favoriteService.removeFavorite(request)
    }

    suspend fun saveFavorite(request: FavoriteBehaviorRequest): ApiResult<BaseResponseData> {
        return favoriteService.saveFavorite(request)
    }
}
