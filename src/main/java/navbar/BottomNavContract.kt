package navbar

import android.view.View
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput

/**
 * The main screen's bottom bar: built from the config's tab list and told which tab is current.
 */
interface BottomNavContract {
    fun bindView(view: View)
    fun setNavItems(bottomNavItems: List<ConfigOutput.BottomNav>)
    /**
     * Takes the clicked view, so it can serve directly as a tab's click handler.
     */
    fun onNavClick(view: View)
    fun selectHome()
    fun selectMine()
    fun setChatUnread(count: Int)
    fun setMineBadge(weeklyChanged: Boolean)
    fun getNavBarHeight(): Int
}
