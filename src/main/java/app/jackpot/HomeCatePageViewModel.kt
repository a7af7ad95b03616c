/*
 * Turns the home page's first-level menus into category buttons and passes the menus and buttons
 * on to the category flows. buildCateButtons maps each known game category to a button whose two
 * images are picked from AppConfig.appearanceStyle at call time. It drops unknown categories, then
 * appends the fixed extra buttons. updateSkin reruns that build on the menus last held by
 * getMenuCategoryFlow and feeds the result to addCateButtonData, so a style change shows only
 * after updateSkin is called. Selecting a category takes two steps: setSelectedCategory records
 * the choice, and commitCategory, called afterwards, sends it.
 */
package app.jackpot

import app.data.dao.DzGameRecordDao
import app.data.repository.LotteryRepository
import app.home.category3.HomeCateViewModel
import app.navigation.AppConfig
import app.res2.CustomStyleManager
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.HomeGameCateButtonData
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * Takes the same two dependencies as HomeCateViewModel and hands them straight to it.
 * ViewModelFactory builds it through a constructor with exactly these parameter types.
 */
class HomeCatePageViewModel(
    private val lotteryRepository: LotteryRepository,
    private val dzGameRecordDao: DzGameRecordDao
) : HomeCateViewModel(lotteryRepository, dzGameRecordDao) {

    /** The category chosen by setSelectedCategory that commitCategory has not yet sent. */
    private var pendingCategory: HomeFirstLevelMenuCategory? = null

    /**
     * Makes [category] the current one. It is sent to the category flow only by the next
     * commitCategory, and only when it is not the category last sent there, so the home's list
     * confirming the category it has just received sends nothing again (the current category
     * can't tell: a category button makes its category current before it is sent).
     */
    fun setSelectedCategory(category: HomeFirstLevelMenuCategory) {
        // Stays null when the category equals sentCategory, so the next commitCategory sends
        // nothing. A second call before committing overwrites the first: with A already sent,
        // selecting B and then A leaves nothing pending.
        pendingCategory = category.takeIf { it != sentCategory }
        // Runs even when nothing is left pending, so the current category always follows the
        // latest call.
        setCurrentCategory(category)
    }

    /**
     * Sends the pending category at most once, because the field is cleared afterwards; calling
     * this twice in a row sends only once.
     */
    fun commitCategory() {
        pendingCategory?.let { emitCategory(it) }
        // Reached only after emitCategory returns; if emitCategory throws, the category stays
        // pending for the next commit.
        pendingCategory = null
    }

    /** Builds the buttons of [menus] and hands both to [onBuilt]. */
    fun buildCateButtons(
        menus: List<HomeFirstLevelMenu>,
        onBuilt: (List<HomeFirstLevelMenu>, List<HomeGameCateButtonData?>) -> Unit
    ) = onBuilt(menus, buildCateButtons(menus))

    /** Sends the menus and their buttons, each with its position, to the category flows. */
    fun addCateButtonData(menus: List<HomeFirstLevelMenu>, buttons: List<HomeGameCateButtonData?>) =
        dispatchMenuCategory(menus) { buttons.filterNotNull().mapIndexed { index, button -> button to index } }

    /** Rebuilds the buttons of the current menus, whose images follow the skin. */
    fun updateSkin() {
        // Does nothing while the menu flow holds no value; otherwise it rebuilds the buttons in
        // the current style and sends them through addCateButtonData. Positions there count only
        // non-null buttons, so buttons [x, null, y] give x at 0 and y at 1.
        getMenuCategoryFlow.value?.let { buildCateButtons(it, ::addCateButtonData) }
    }

    /**
     * Builds one button per menu whose category has a branch below, in menu order, then adds the
     * extra buttons. The result can differ in length from the menus: menus CP, an unmatched
     * category and LIVE give CP, LIVE and More, plus any conditional extras. Button positions
     * therefore don't index into menus.
     */
    fun buildCateButtons(homeCatePageData: List<HomeFirstLevelMenu>): List<HomeGameCateButtonData?> {
        val list = mutableListOf<HomeGameCateButtonData?>()
        for (item in homeCatePageData) {
            // Each branch passes buildMenuButton two images chosen by the style: DAY and NIGHT
            // each get their own, and any other style gets the last one.
            val child = when (item.category) {
                HomeFirstLevelMenuCategory.GameMenu.CP -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.z_play_order
                            AppearanceStyle.NIGHT -> R.mipmap.n_cp_night

                            else -> R.mipmap.a_cp_country
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.u_title_cp
                            AppearanceStyle.NIGHT -> R.mipmap.z_title_cp_night

                            else -> R.mipmap.o_title_cp
                        }
                    )
                }
                // Unlike the other branches, SP takes its DAY and NIGHT images from
                // CustomStyleManager, which is read again on each build.
                HomeFirstLevelMenuCategory.GameMenu.SP -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  CustomStyleManager.getStyleIndex()
                            AppearanceStyle.NIGHT -> CustomStyleManager.getStyleIndex()

                            else -> R.mipmap.bg_tyhq
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  CustomStyleManager.getStyleVariant()
                            AppearanceStyle.NIGHT -> CustomStyleManager.getStyleVariant()

                            else -> R.mipmap.bg_tyhq_selected
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.LIVE -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.bg_ly_orange
                            AppearanceStyle.NIGHT -> R.mipmap.bg_ly_night

                            else -> R.mipmap.bg_ly
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.i_title_live_broadcast
                            AppearanceStyle.NIGHT -> R.mipmap.v_title_live_night

                            else -> R.mipmap.h_title_live_broadcast
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.DZ -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.game_dice
                            AppearanceStyle.NIGHT -> R.mipmap.dz_bg_night

                            else -> R.mipmap.dz_bg
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.D_title_dianzi
                            AppearanceStyle.NIGHT -> R.mipmap.c_title_dianzi_night

                            else -> R.mipmap.d_title_dianzi
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.BY -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.by_bg_orange
                            AppearanceStyle.NIGHT -> R.mipmap.by_bg_night

                            else -> R.mipmap.by_bg
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.Y_by_tyhq
                            AppearanceStyle.NIGHT -> R.mipmap.f_title_by_night

                            else -> R.mipmap.z_by_tyhq
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.QP -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.qipai_title_orange
                            AppearanceStyle.NIGHT -> R.mipmap.qipai_title_night

                            else -> R.mipmap.qp_bg
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.M_title_qipai
                            AppearanceStyle.NIGHT -> R.mipmap.P_title_qipai_night

                            else -> R.mipmap.n_title_qipai
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.DJ -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.dj_bg_orange
                            AppearanceStyle.NIGHT -> R.mipmap.dj_bg_night

                            else -> R.mipmap.dj_bg
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.G_dianj_bg
                            AppearanceStyle.NIGHT -> R.mipmap.J_title_night

                            else -> R.mipmap.H_title_dj
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.MINI -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.mini_bg_orange
                            AppearanceStyle.NIGHT -> R.mipmap.mini_bg_night

                            else -> R.mipmap.s_title_cp
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.q_title_minigame
                            AppearanceStyle.NIGHT -> R.mipmap.t_title_mini_night

                            else -> R.mipmap.r_title_minigame
                        }
                    )
                }
                HomeFirstLevelMenuCategory.GameMenu.ESPORT -> {
                    buildMenuButton(
                        item, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.haimenchuli
                            AppearanceStyle.NIGHT -> R.mipmap.gj_bg_night

                            else -> R.mipmap.s_gj_bg
                        }, when (AppConfig.appearanceStyle) {
                            AppearanceStyle.DAY ->  R.mipmap.S_title_tiyu
                            AppearanceStyle.NIGHT -> R.mipmap.V_title_night

                            else -> R.mipmap.T_title_tiyu
                        }
                    )
                }
                else -> null
            }
            // Skips menus that have no branch and any null from buildMenuButton, so this list
            // never holds null despite its nullable element type.
            if (child != null) {
                list.add(child)
            }
        }

        // More menu
        val gameCateBtnData = HomeGameCateButtonData()
        gameCateBtnData.text = AppConfig.context.getString(R.string.more)
        // The normal and selected images are the same in each style, so selecting More doesn't
        // change its look. The button is appended after every menu button, even when menus is
        // empty.
        gameCateBtnData.btnRes = when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> R.mipmap.more_updata
            AppearanceStyle.NIGHT -> R.mipmap.more_updata_night
            else -> R.mipmap.update_man
        }
        gameCateBtnData.btnResSelected = when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> R.mipmap.more_updata
            AppearanceStyle.NIGHT -> R.mipmap.more_updata_night
            else -> R.mipmap.update_man
        }
        gameCateBtnData.type = HomeFirstLevelMenuCategory.Main.UPDATE
        list.add(gameCateBtnData)


        // Added only when AppConfig.channelName equals this exact string, and always after More.
        // Its text is a fixed literal, not a string resource.
        if ("vnmu" == AppConfig.channelName) {
            // Xoaitv menu
            val gameCateBtnData = HomeGameCateButtonData()
            gameCateBtnData.text = "Xoaitv"
            // Falls back to R.mipmap.updata_icon when CustomStyleManager.getBannerHeightDp() is null.
            gameCateBtnData.btnRes = CustomStyleManager.getBannerHeightDp() ?: R.mipmap.updata_icon
            gameCateBtnData.btnResSelected = CustomStyleManager.getBannerHeightDp() ?: R.mipmap.updata_icon
            gameCateBtnData.type = HomeFirstLevelMenuCategory.Main.XOAITV
            list.add(gameCateBtnData)
        }

        // Live download 平台直播下载菜单
        if (!AppConfigManager.getAppConfig().mobileLiveDownUrl.isNullOrEmpty()
            && !AppConfigManager.isFeaturesHiding()) {
            // Needs a mobileLiveDownUrl that is neither null nor empty, and features that are not
            // hidden. When present it is always the last button, with a fixed literal label.
            val downloadLiveData = HomeGameCateButtonData().apply {
                text = "Channel"
                btnRes = when (AppConfig.appearanceStyle) {
                    AppearanceStyle.DAY, AppearanceStyle.NIGHT -> R.mipmap.z_liveme
                }
                btnResSelected = when (AppConfig.appearanceStyle) {
                    AppearanceStyle.DAY, AppearanceStyle.NIGHT -> R.mipmap.z_liveme
                }
                type = HomeFirstLevelMenuCategory.Main.NAVIGATION_LIVE_DOWNLOAD
            }
            list.add(downloadLiveData)
        }

        // The order is menu buttons, then More, then the channel button and the live download
        // button when their conditions hold.
        return list
    }
}
