/*
 * Builds the URLs used to discover hosts, load configuration, check maintenance and check app and
 * Cocos updates, then forwards them to AppUpdateApi. The host-list and config URLs are assembled
 * here from AppConfig's channel name and sandbox flag. The update URLs come from ApiUrl, and the
 * maintenance URL is the caller's base plus a fixed path.
 */
package app.data.repository

import android.util.Log
import app.api.AppUpdateApi
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckCocosUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MaintainOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.GetHostOutput

class HostRepository(private val hostService: AppUpdateApi) {
    private val TAG: String = HostRepository::class.java.simpleName

    /**
     * The channel name fills both the subdomain and the JSON file name. For channel c and domain
     * d, the request goes to host c.d, ending in appdomain/c.json, over https.
     */
    private fun getAvailableHostUrl(domain: String): String {
        return "https://${AppConfig.getChannelName()}.${domain}/api/front/domainconfig/appdomain/${AppConfig.getChannelName()}.json"
    }


    /**
     * Keeps the text after the last scheme separator; a string without one comes back whole.
     */
    private fun parseDomain(url: String): String {
        return url.split("://").last()
    }


    /**
     * Returns the first host label, for example p from a url whose host is p.site.tld.
     */
    private fun parseURLPlatformCode(url: String): String {
        return url.substringAfter("//").substringBefore(".")
    }

    /**
     * Keeps only the last two dot-separated parts and prefixes an api host. Host p.site.tld yields
     * api-p.site.tld in sandbox mode and api.site.tld otherwise, always over https. The url is
     * expected to be scheme plus host only, since any path would end up inside the last part.
     */
    private fun toApiUrl(url: String): String {
        val domainParts = parseDomain(url).split('.')
        // The split above runs first, but splitting an empty string gives one empty part, so an
        // empty url reaches this return without failing.
        if (url.isEmpty()) return ""

        return if (AppConfig.isSandboxEnabled()) {
            val platformCode = parseURLPlatformCode(url)
            val secondLevelDomain = domainParts[domainParts.lastIndex - 1]
            val topLevelDomain = domainParts[domainParts.lastIndex]
            "https://api-$platformCode.$secondLevelDomain.$topLevelDomain"
        } else {
            val secondLevelDomain = domainParts[domainParts.lastIndex - 1]
            val topLevelDomain = domainParts[domainParts.lastIndex]
            "https://api.$secondLevelDomain.$topLevelDomain"
        }
    }

    suspend fun checkAppUpdate(appVersion: String): CheckAppUpdateForAndroidOnlyOutput {
        return hostService.checkAppUpdate(ApiUrl.getCheckAppUpdateUrl(appVersion))
    }


    suspend fun checkCocosUpdate(appVersion: String): CheckCocosUpdateForAndroidOnlyOutput {
        return hostService.checkCocosUpdate(ApiUrl.getCheckCocosUpdateUrl(appVersion))
    }


    /**
     * The URL is built once for the log and again for the request; both match as long as the
     * channel name does not change in between.
     */
    suspend fun getAvailableHostList(domain: String): GetHostOutput {
        Log.d("SplashActivity", "取得可用的網域：${getAvailableHostUrl(domain)}")

        return hostService.getHost(getAvailableHostUrl(domain))
    }


    suspend fun getHostConfig(url: String): ConfigOutput {
        Log.d("SplashActivity", "取得配置：${toApiUrl(url) + "/api/front/index/config.json"}")

        // The config path is appended to the derived api host, not to url itself.
        return hostService.getConfig(toApiUrl(url) + "/api/front/index/config.json")
    }


    suspend fun getMaintainStatus(url: String): MaintainOutput {
        // The path is appended as given, so url should be a base without a trailing slash.
        return hostService.getMaintain(url + "/static/data/maintain.json")
    }


}
