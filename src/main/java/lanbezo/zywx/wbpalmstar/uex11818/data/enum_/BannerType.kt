package lanbezo.zywx.wbpalmstar.uex11818.data.enum_

/**
 * Where a banner adapter shows its banners; the third-party game menu builds its jackpot banner
 * grid with HOME.
 */
enum class BannerType {
    /**
     * Every exhaustive when over BannerType must handle any value added here.
     */
    HOME
}
