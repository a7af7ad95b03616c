/*
 * Declares Retrofit suspend GET calls for app and Cocos update checks, host lookup, maintenance
 * status and config. None has a fixed path; each fetches the address the caller passes and parses
 * the reply into its own output type.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MaintainOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.GetHostOutput
import retrofit2.http.GET
import retrofit2.http.Url

interface AppUpdateApi {
    @GET
    suspend fun checkAppUpdate(@Url url: String): CheckAppUpdateForAndroidOnlyOutput

    @GET
    suspend fun getHost(@Url url: String): GetHostOutput

    @GET
    suspend fun getMaintain(@Url url: String): MaintainOutput

    @GET
    suspend fun checkCocosUpdate(@Url url: String): CheckCocosUpdateForAndroidOnlyOutput

    @GET
    suspend fun getConfig(@Url url: String): ConfigOutput
}
