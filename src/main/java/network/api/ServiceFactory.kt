package network.api

import api.lottery.AnalysisApi
import api.lottery.BetApi
import api.lottery.FollowApi
import api.lottery.GameTimeApi
import api.lottery.LastLotteryApi
import api.lottery.OddsQuotaApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import tr.z_2

/**
 * API 服务工厂
 */
object ServiceFactory {
    
    // 业务 Retrofit 单例
    val retrofit: z_2 get() = ApiClient.instance.getRetrofit()

    /**
     * Each call reads the current default Retrofit and creates a new service proxy.
     */
    fun createLotteryApi(): AnalysisApi = retrofit.b(AnalysisApi::class.java)
    fun createResultApi(): BetApi = retrofit.b(BetApi::class.java)
    fun createChartApi(): FollowApi = retrofit.b(FollowApi::class.java)
    fun createProfileApi(): GameTimeApi = retrofit.b(GameTimeApi::class.java)

    /**
     * 创建短超时的 Retrofit
     */
    fun createShortTimeoutApi(): LastLotteryApi {
        val newRetrofit = ApiClient.instance.createRetrofit(
            ApiUrl.baseUrl ?: "", 
            20000
        )
        return newRetrofit.b(LastLotteryApi::class.java)
    }

    /**
     * 创建长超时的 Retrofit
     */
    fun createLongTimeoutApi(): OddsQuotaApi {
        val newRetrofit = ApiClient.instance.createRetrofit(
            ApiUrl.baseUrl ?: "", 
            60000
        )
        return newRetrofit.b(OddsQuotaApi::class.java)
    }
}
