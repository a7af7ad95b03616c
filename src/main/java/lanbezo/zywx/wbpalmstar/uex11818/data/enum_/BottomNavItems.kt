package lanbezo.zywx.wbpalmstar.uex11818.data.enum_

import com.asp.vnhq3.vnsxv1.R

/**
 * Bottom-bar tabs; a config entry's BottomNav.value holds the tab's name.
 */
enum class BottomNavItems(val stringResId: Int) {
    /**
     * Config values are matched against these constant names, so renaming one breaks the match.
     */
    HOME(R.string.nav_home),
    MINE(R.string.nav_mine),
    FUNDS(R.string.nav_funds),
    CHAT(R.string.nav_chat),
    PROMOTIONS(R.string.nav_promotions),
    MARKETING(R.string.nav_marketing),
    AGENT(R.string.nav_agent),
    LOTTERY(R.string.nav_lottery),
    LIVE(R.string.nav_live),
    SP(R.string.nav_sp),
    BINGO(R.string.nav_bingo),
    DZ(R.string.nav_dz),
    VIP(R.string.nav_vip);

    companion object {
        /**
         * Exact, case-sensitive match; null, unknown or differently cased names give null.
         */
        fun fromName(name: String?): BottomNavItems? = entries.find { it.name == name }
    }
}
