/*
 * Hands out Retrofit service interfaces for lottery endpoints. The four plain methods build their
 * services from ApiClient's shared default Retrofit. The short and long timeout methods each build
 * a new Retrofit and client on the same base URL, with 20 second or 60 second timeouts.
 */
package network.api

import api.lottery.AnalysisApi
import api.lottery.BetApi
import api.lottery.FollowApi
import api.lottery.GameTimeApi
import api.lottery.LastLotteryApi
import api.lottery.OddsQuotaApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import retrofit2.Retrofit

/**
 * API 服务工厂
 */
object ServiceFactory {
    
    // 业务 Retrofit 单例
    val retrofit: Retrofit get() = ApiClient.instance.getRetrofit()

    fun createLotteryApi(): AnalysisApi = retrofit.create(AnalysisApi::class.java)
    fun createResultApi(): BetApi = retrofit.create(BetApi::class.java)
    fun createChartApi(): FollowApi = retrofit.create(FollowApi::class.java)
    fun createProfileApi(): GameTimeApi = retrofit.create(GameTimeApi::class.java)

    /**
     * 创建短超时的 Retrofit
     */
    fun createShortTimeoutApi(): LastLotteryApi {
        // Every call builds a new Retrofit and OkHttp client. Calling it repeatedly creates
        // repeated clients.
        val newRetrofit = ApiClient.instance.createRetrofit(
            ApiUrl.baseUrl ?: "", 
            20000
        )
        return newRetrofit.create(LastLotteryApi::class.java)
    }

    /**
     * 创建长超时的 Retrofit
     */
    fun createLongTimeoutApi(): OddsQuotaApi {
        val newRetrofit = ApiClient.instance.createRetrofit(
            ApiUrl.baseUrl ?: "", 
            60000
        )
        return newRetrofit.create(OddsQuotaApi::class.java)
    }
}
