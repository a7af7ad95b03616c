/*
 * Builds and runs a bottom navigation bar. bindView attaches to an inflated divider-panel layout,
 * then setNavItems turns a config list into NavTabView children of its footer layout, each tagged
 * with its item value string. That tag is the shared key for every later step: onNavClick routes
 * by it to a page or activity, the select and reset methods restyle tabs by it, and the badge
 * setters find the chat or mine tab by it. bindView must run before any other method, because the
 * binding is lateinit and every later call reaches its views through it.
 */
package app.pellerix

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.common.view.ResourceUtils
import app.common.view.setSize
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res2.CustomStyleManager
import app.res2.DrawableIds
import app.ui.binding2.DividerPanelBinding
import app.util.SpEnabledChecker
import app.util.openPage
import util.dp as dp2Px
import navbar.BottomNavContract
import lanbezo.zywx.wbpalmstar.uex11818.data.enum_.BottomNavItems
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class BottomNavController : BottomNavContract {

    /**
     * Read by click handlers for the firm codes and types of the DZ and ZenvoDex tabs; it is
     * cleared and refilled with the list passed to each setNavItems call.
     */
    val navItems = mutableListOf<ConfigOutput.BottomNav>()
    private lateinit var binding: DividerPanelBinding

    override fun bindView(view: View) {
        val binder = DividerPanelBinding.bind(view)
        val navDivider = binder.divider
        // The color resource is looked up by name with the lowercased theme appended, so each
        // theme needs its own matching color entry.
        ResourceUtils.setBackgroundColorByName(
            navDivider,
            "vn_home_navigation_divider_${AppConfig.appearanceStyle.theme.lowercase()}"
        )
        this.binding = binder
    }

    override fun setNavItems(bottomNavItems: List<ConfigOutput.BottomNav>) {
        // An empty config falls back to HOME and MINE, and more than six entries are cut to the
        // first six, so eight entries keep indexes 0 through 5. Trimming happens before filtering,
        // so a tab hidden by a feature switch still uses up one of the six slots.
        val normalized = when {
            bottomNavItems.isEmpty() -> listOf(
                ConfigOutput.BottomNav(value = BottomNavItems.HOME.name),
                ConfigOutput.BottomNav(value = BottomNavItems.MINE.name)
            )
            bottomNavItems.size > 6 -> bottomNavItems.take(6) // Enforce max 6 items, trim extras
            else -> bottomNavItems
        }

        navItems.clear()
        navItems.addAll(bottomNavItems)

        AppConfigManager.isFeaturesHiding

        // Hide tabs whose feature is switched off
        val filtered = normalized.filter { item ->
            when (item.value) {
                // CHAT stays only when chat is open, PROMOTIONS only when features are not hidden,
                // and MARKETING only when allAgentFlag equals the string "1"; every other value is
                // kept.
                BottomNavItems.CHAT.name          -> AppConfigManager.isChatOpen()
                BottomNavItems.PROMOTIONS.name    -> !AppConfigManager.isFeaturesHiding
                BottomNavItems.MARKETING.name     -> AppConfigManager.appConfig.allAgentFlag == "1"
                else                              -> true
            }
        }

        // Tabs are appended in config order; footerLayout is not cleared here, so calling
        // setNavItems again adds to the tabs already present.
        filtered.forEach { item ->
            val navTab = NavTabView(binding.root.context)
            navTab.binding.leftIcon
                .setSize(24f.dp2Px(), 24f.dp2Px())
            navTab.setBackgroundColor(
                ContextCompat.getColor(navTab.context, AppConfig.appearanceStyle.bgColorRes)
            )
            // Full size with weight 1 gives each tab an equal share of the footer's width.
            navTab.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            // The tag holds the raw value string, which onNavClick, the selectors and the badge
            // setters all match on.
            navTab.tag = item.value
            // A value that BottomNavItems.fromName does not recognise gets an empty title.
            navTab.setTitle(BottomNavItems.fromName(item.value)?.let { navTab.context.getString(it.stringResId) ?: "" } ?: "")
            navTab.setIcon(getNavIconRes(item.value))
            // The font shrinks only when more than five tabs survive filtering: six tabs get 11.5,
            // and five or fewer get 13.
            navTab.setTextSize(if (filtered.size > 5) 11.5f else 13f)
            binding.footerLayout.addView(navTab)
        }
    }

    override fun onNavClick(view: View) {
        val context = view.context
        // The clicked view is a child inside the tab, so its parent is cast to NavTabView to
        // reach the tag.
        val tab = view.parent as NavTabView
        // The tag is compared to enum names by equality, and a value with no branch falls through
        // to the plain home page.
        val tabName = tab.tag
        when {
            tabName == BottomNavItems.HOME.name ->
                context.openPage(NavPage.Main.Home(HomeFirstLevelMenuCategory.Main.HOME(true)))
            tabName == BottomNavItems.MINE.name ->
                context.openPage(NavPage.Main.Mine)
            tabName == BottomNavItems.FUNDS.name ->
                context.openPage(NavPage.Money.MoneyMain)
            tabName == BottomNavItems.CHAT.name ->
                context.openPage(NavPage.Others.Chat)
            tabName == BottomNavItems.PROMOTIONS.name ->
                context.openPage(NavPage.Others.Promotion)
            tabName == BottomNavItems.AGENT.name ->
                context.openPage(NavPage.Others.RegisterAgentRule)
            tabName == BottomNavItems.LOTTERY.name ->
                context.openPage(NavPage.Main.LotteryGame())
            // LIVE, SP and BINGO all open ZenvoDex and differ only in which config entry supplies
            // the firm type and code.
            tabName == BottomNavItems.LIVE.name -> openZenvoDexEntry(
                BottomNavItems.LIVE.name,
                context
            )
            tabName == BottomNavItems.SP.name -> openZenvoDexEntry(
                BottomNavItems.SP.name,
                context
            )
            tabName == BottomNavItems.BINGO.name -> openZenvoDexEntry(
                BottomNavItems.BINGO.name,
                context
            )
            tabName == BottomNavItems.MARKETING.name ->
                context.openPage(NavPage.Others.Marketing)
            // DZ opens its second-menu activity directly, passing the first DZ entry's firmCode as
            // "firm_code" and its firmType as "game_code"; without such an entry both extras are
            // null.
            tabName == BottomNavItems.DZ.name -> {
                val item = navItems.find { it.value == BottomNavItems.DZ.name }
                val intent = Intent(context, ClassRegistry.zenvoDexSecondMenuActivityClass)
                intent.putExtra("firm_code", item?.firmCode)
                intent.putExtra("game_code", item?.firmType)
                context.startActivity(intent)
            }
            tabName == BottomNavItems.VIP.name ->
                context.startActivity(Intent(context, ClassRegistry.vipActivityClass))
            else ->
                context.openPage(NavPage.Main.Home())
        }
    }

    override fun selectHome() {
        // Reset must come first, because it marks every tab unselected and grey; running it after
        // selectNavItem would undo the selection.
        resetNavIcons()
        selectNavItem(BottomNavItems.HOME.name)
    }

    override fun selectMine() {
        resetNavIcons()
        selectNavItem(BottomNavItems.MINE.name)
    }

    override fun setChatUnread(count: Int) {
        // The return inside the inline forEach leaves setChatUnread itself, so only the first CHAT
        // tab is updated, and with no CHAT tab nothing happens. Every child is cast to NavTabView,
        // so a child of any other type throws.
        binding.footerLayout.children.forEach {
            val tab = it as NavTabView
            if (tab.tag == BottomNavItems.CHAT.name) {
                tab.setReadCount(count)
                return
            }
        }
    }

    override fun setMineBadge(weeklyChanged: Boolean) {
        // Uses the same first-match lookup as setChatUnread, this time to toggle the MINE tab's
        // red point.
        binding.footerLayout.children.forEach {
            val tab = it as NavTabView
            if (tab.tag == BottomNavItems.MINE.name) {
                tab.setRedPointVisible(weeklyChanged)
                return
            }
        }
    }

    /**
     * Reads the root view's current height, which is 0 until layout has run.
     */
    override fun getNavBarHeight(): Int = binding.root.height

    /**
     * Matches the first tab whose tag equals name. Only HOME and MINE also get a selected icon and
     * the main color, while other tabs are just marked selected. An unmatched name changes
     * nothing.
     */
    fun selectNavItem(name: String) {
        binding.footerLayout.children.forEach {
            val tab = it as NavTabView
            if (tab.tag == name) {
                tab.setSelect(true)
                val tagName = name
                when {
                    tagName == BottomNavItems.HOME.name -> {
                        tab.setIcon(CustomStyleManager.getGameMenuSpacing())
                        tab.setTextColor(CustomStyleManager.getMainColor())
                    }
                    tagName == BottomNavItems.MINE.name -> {
                        tab.setIcon(CustomStyleManager.getListPadding())
                        tab.setTextColor(CustomStyleManager.getMainColor())
                    }
                }
                return
            }
        }
    }

    /**
     * Returns every tab to the unselected state with grey text. HOME, MINE, FUNDS and CHAT get
     * icons from CustomStyleManager, while other tabs keep whatever icon they already show.
     */
    fun resetNavIcons() {
        binding.footerLayout.children.forEach {
            val tab = it as NavTabView
            tab.setSelect(false)
            val tagName = tab.tag
            when {
                tagName == BottomNavItems.HOME.name  -> tab.setIcon(CustomStyleManager.getBannerMargin())
                tagName == BottomNavItems.MINE.name  -> tab.setIcon(CustomStyleManager.getTabGapSize())
                tagName == BottomNavItems.FUNDS.name -> tab.setIcon(CustomStyleManager.getTabPadding())
                tagName == BottomNavItems.CHAT.name  -> tab.setIcon(CustomStyleManager.getCpColumns())
            }
            tab.setTextColor("#979797")
        }
    }

    /**
     * Picks a drawable from the current appearance style and the value; any value not listed maps
     * to the home icon for that style.
     */
    fun getNavIconRes(value: String): Int {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> when {
                value == BottomNavItems.HOME.name        -> DrawableIds.navHomeDay
                value == BottomNavItems.MINE.name        -> DrawableIds.navMineDay
                value == BottomNavItems.FUNDS.name       -> DrawableIds.navFundsDay
                value == BottomNavItems.CHAT.name        -> DrawableIds.navChatDay
                value == BottomNavItems.PROMOTIONS.name  -> DrawableIds.navPromotionsDay
                value == BottomNavItems.AGENT.name       -> DrawableIds.navAgentDay
                value == BottomNavItems.LOTTERY.name     -> DrawableIds.navLotteryDay
                value == BottomNavItems.LIVE.name        -> DrawableIds.navLiveDay
                // A custom SP icon, when enabled and set, takes precedence over the default one
                value == BottomNavItems.SP.name          -> (if (SpEnabledChecker.isSPEnabled()) CustomStyleManager.getPageTitleHeight() else null) ?: DrawableIds.navSpDay
                value == BottomNavItems.BINGO.name       -> DrawableIds.navBingoDay
                value == BottomNavItems.MARKETING.name   -> DrawableIds.navMarketingDay
                // Only the day style checks the channel: channel "vneg" gets the alternate DZ icon
                // and every other channel gets the default, while the night style always uses
                // navDzNight.
                value == BottomNavItems.DZ.name          -> if (AppConfig.channelName == "vneg")  DrawableIds.navDzAltDay else DrawableIds.navDzDay
                value == BottomNavItems.VIP.name         -> DrawableIds.navVipDay
                else                                     -> DrawableIds.navHomeDay
            }
            AppearanceStyle.NIGHT -> when {
                value == BottomNavItems.HOME.name        -> DrawableIds.navHomeNight
                value == BottomNavItems.MINE.name        -> DrawableIds.navMineNight
                value == BottomNavItems.FUNDS.name       -> DrawableIds.navFundsNight
                value == BottomNavItems.CHAT.name        -> DrawableIds.navChatNight
                value == BottomNavItems.PROMOTIONS.name  -> DrawableIds.navPromotionsNight
                value == BottomNavItems.AGENT.name       -> DrawableIds.navAgentNight
                value == BottomNavItems.LOTTERY.name     -> DrawableIds.navLotteryNight
                value == BottomNavItems.LIVE.name        -> DrawableIds.navLiveNight
                value == BottomNavItems.SP.name          -> DrawableIds.navSpNight
                value == BottomNavItems.BINGO.name       -> DrawableIds.navBingoNight
                value == BottomNavItems.MARKETING.name   -> DrawableIds.navMarketingNight
                value == BottomNavItems.DZ.name          -> DrawableIds.navDzNight
                value == BottomNavItems.VIP.name         -> DrawableIds.navVipNight
                else                                     -> DrawableIds.navHomeNight
            }
        }
    }

    /**
     * Shared by the LIVE, SP and BINGO click branches.
     */
    private fun openZenvoDexEntry(gameType: String, context: android.content.Context) {
        // Looks up the first config entry with this value; when none matches, ZenvoDex is opened
        // with null firm type and firm code.
        val navPage = navItems.find { it.value == gameType }
        context.openPage(NavPage.Others.ZenvoDex(navPage?.firmType, navPage?.firmCode))
    }
}
