package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput

/** The floating jackpot banners of the third-party games, as the home data last delivered them. */
object DzBannerManager {
    var data: List<ZenvoDexOutput.FloatingJackpot> = listOf()
}
