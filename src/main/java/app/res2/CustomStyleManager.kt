/*
 * Holds one shared skin configuration and uses it to style home, login/register and lottery views.
 * setUiConfig and setLoginRegisterConfig store the parsed config objects, and every getter and
 * apply method reads them at call time. Colour strings go through Color.parseColor, and dp sizes
 * through DisplayUtils2.dpToPx or the dp extension, before they are set on the given views as text
 * colours, tints, margins or GradientDrawable backgrounds. Before any config is stored, getters
 * return hard-coded fallbacks and most apply methods return without touching the views, so the
 * config should be set before views are styled.
 */
package app.res2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.common.view.updateMargins
import app.util.DisplayUtils2
import app.util.SpEnabledChecker
import app.util.setInvisible
import app.util.setVisible
import util.dp
import styling.CategoryStyler
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.LoginRegisterUIConfig
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.UiConfigData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.AutoScrollRecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.PeopleCounterView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

object CustomStyleManager : CategoryStyler {
    /**
     * Replaced whole by setUiConfig and never cleared; null until that first call, which is why
     * every reader uses safe calls and a fallback.
     */
    private var uiConfig: UiConfigData? = null
    private var loginRegisterConfig: LoginRegisterUIConfig? = null
    private var gameMenuSpacing: Int = DrawableIds.GAME_MENU_SPACING
    private var menuItemWidth: Int? = null
    private var gameIconSize: Int = 0
    private var pageTitleHeight: Int? = null
    private var bannerHeightDp: Int? = null
    private var cornerRadiusDp: Int? = null
    private var buttonHeightDp: Int? = null
    private var strokeWidthDp: Int? = null

    //是否使用默认样式
    private var useDefaultStyle: Boolean = true


    /**
     * Property initialisers run in declaration order when the object is first accessed, and
     * uiConfig is still null at that point. So this field, like secondaryColor, starts at the
     * fallback and does not follow later setUiConfig calls.
     */
    private var mainColorHex: String = uiConfig?.mainColor ?: "#979797"
    private var listPadding: Int = DrawableIds.LIST_PADDING
    private var secondaryColor: String = uiConfig?.mainColor ?: "#979797"
    /**
     * Copies the value gameMenuSpacing has at initialisation. A later setGameMenuSpacing does not
     * change bannerMargin, and a later setListPadding does not change tabGapSize.
     */
    private var bannerMargin: Int = gameMenuSpacing
    private var tabGapSize: Int = listPadding

    private var tabPadding: Int = DrawableIds.TAB_PADDING

    private var cpColumns: Int = DrawableIds.CP_COLUMNS
    /**
     * isSPEnabled is checked once, when the object initialises, so styleIndex and styleVariant
     * keep that choice until their setters override it.
     */
    private var styleIndex: Int =
        if (SpEnabledChecker.isSPEnabled()) DrawableIds.STYLE_INDEX_ENABLED else DrawableIds.STYLE_INDEX_DISABLED
    private var styleVariant: Int =
        if (SpEnabledChecker.isSPEnabled()) DrawableIds.STYLE_VARIANT_ENABLED else DrawableIds.STYLE_VARIANT_DISABLED

    /**
     * Maps the cp ball background's direction symbol to a GradientDrawable orientation; for
     * example "\\" gives TL_BR (top-left to bottom-right). A null or unrecognised value falls back
     * to LEFT_RIGHT. Only applyBallStyle calls this.
     */
    private fun getGradientOrientation(): GradientDrawable.Orientation {
        val orientation =
            uiConfig?.games?.cp?.ball?.background?.gradientDirection
        return when (orientation) {
            "/" -> GradientDrawable.Orientation.TR_BL

            "-" -> GradientDrawable.Orientation.LEFT_RIGHT

            "|" -> GradientDrawable.Orientation.TOP_BOTTOM
            "\\" -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
    /**
     * These setters store values exactly as given, with no range check and no px conversion, and
     * the getters return the latest stored value. Because this is a singleton object, every caller
     * in the process shares these fields.
     */
    fun setGameMenuSpacing(dp: Int) { gameMenuSpacing = dp }
    fun getGameMenuSpacing(): Int = gameMenuSpacing
    fun getMenuItemWidth(): Int? = menuItemWidth
    fun setGameIconSize(dp: Int) { gameIconSize = dp }
    fun getGameIconSize(): Int = gameIconSize
    fun setPageTitleHeight(dp: Int?) { pageTitleHeight = dp }
    fun getPageTitleHeight(): Int? = pageTitleHeight
    fun setBannerHeightDp(dp: Int?) { bannerHeightDp = dp }
    fun getBannerHeightDp(): Int? = bannerHeightDp
    fun setCornerRadiusDp(dp: Int?) { cornerRadiusDp = dp }
    fun getCornerRadiusDp(): Int? = cornerRadiusDp
    fun getButtonHeightDp(): Int? = buttonHeightDp
    fun setButtonHeightDp(dp: Int?) { buttonHeightDp = dp }
    fun setStrokeWidthDp(dp: Int?) { strokeWidthDp = dp }
    fun setUseDefaultStyle(enable: Boolean) { useDefaultStyle = enable }
    fun isUseDefaultStyle(): Boolean = useDefaultStyle
    fun setListPadding(dp: Int) { listPadding = dp }
    fun getListPadding(): Int = listPadding
    fun setBannerMargin(dp: Int) { bannerMargin = dp }
    fun getBannerMargin(): Int = bannerMargin
    /**
     * Read from the live config on each call rather than cached, and "A" when there is no config
     * or no cp style.
     */
    fun getCpStyle(): String = uiConfig?.games?.cp?.style ?: "A"
    fun setTabGapSize(dp: Int) { tabGapSize = dp }
    fun getTabGapSize(): Int = tabGapSize
    fun setTabPadding(dp: Int) { tabPadding = dp }
    fun getTabPadding(): Int = tabPadding
    fun setCpColumns(number: Int) { cpColumns = number }
    fun getCpColumns(): Int = cpColumns
    /** Background images of the home screen's top area and top bar; null when the skin sets none. */
    fun getTopBgRes(): Int? = null
    fun getTopBarBgRes(): Int? = null
    /** Extra top margin of the home top bar, in dp. */
    fun getTopBarMarginTop(): Int = 0

    /** How many games of the category (lower-case code) one screen shows, from the ui config. */
    override fun getCategoryDisplayCount(category: String?): Int? {
        // Returns null when there is no config, when the code is not one of the eight listed, or
        // when that category's block is null; "cp" is not listed, so it gets null. Example: "dz"
        // with games.dz.numbersOfScreen set to 4 returns 4.
        val games = uiConfig?.games ?: return null
        return when (category) {
            "mini" -> games.mini
            "sp" -> games.sp
            "live" -> games.live
            "dz" -> games.dz
            "dj" -> games.dj
            "by" -> games.by
            "qp" -> games.qp
            "esport" -> games.esport
            else -> null
        }?.numbersOfScreen
    }
    fun setStyleIndex(styleIndex: Int) { this.styleIndex = styleIndex }
    fun getStyleIndex(): Int = styleIndex
    fun setStyleVariant(styleVariant: Int) { this.styleVariant = styleVariant }
    fun getStyleVariant(): Int = styleVariant
    /**
     * While no login/register config has been stored, each call builds a new default instance, so
     * changes made to the returned object are not kept here.
     */
    override fun getLoginRegisterConfig(): LoginRegisterUIConfig {
        return loginRegisterConfig ?: LoginRegisterUIConfig()
    }

    /**
     * Styles the header's login and register buttons and its divider from uiConfig.header. Each
     * button gets fixed 90×26 dp LinearLayout params and a GradientDrawable background that is
     * either a two-colour gradient or a solid fill. Without a config, both buttons still get
     * styled: white fill, white border, no corner radius and a zero-width stroke.
     */
    fun styleLoginRegisterButtons(
        loginButton: TextView,
        registerButton: TextView,
        divideLine: View
    ) {
        // 1. 获取所有配置项
        val data = uiConfig

        val header = data?.header
        val decorationImage = header?.isShowDecorationImage
        // The divider shows only when isShowDivideLine is exactly true; a missing header or a
        // false flag hides it.
        if (header?.isShowDivideLine == true) divideLine.setVisible() else divideLine.setInvisible()

        val loginUi = header?.login
        // Replaces the button's layout params entirely, so any margins or weights set earlier, for
        // example from XML, are dropped.
        loginButton.layoutParams = LinearLayout.LayoutParams(DisplayUtils2.dpToPx(90), DisplayUtils2.dpToPx(26))

        // 0 - borderColor - 按钮边框
        val borderColor = if (loginUi?.borderColor.isNullOrEmpty()) {
            "#FFFFFFFF"
        }else loginUi?.borderColor
        // The border colour and the solid fill each fall back to opaque white when they are
        // missing or empty. A non-empty but malformed colour string makes Color.parseColor throw
        // IllegalArgumentException.
        val backGroundMonoColor = if (loginUi?.background?.monoColor.isNullOrEmpty()) {
            "#FFFFFFFF"
        }else loginUi?.background?.monoColor
        val registerBackground = loginUi?.background
        // 2 - button styling
        if (loginUi != null && registerBackground != null && registerBackground.isGradient) {
            // gradient background
            val startColor = Color.parseColor(registerBackground.gradientColors.first())
            // Only the first and last entries of gradientColors are used, so middle stops are
            // ignored. A single entry gives a flat colour, and an empty list makes first() throw
            // NoSuchElementException.
            val endColor = Color.parseColor(registerBackground.gradientColors.last())
            // Direction symbols map to orientations, and any other value, including null, falls
            // back to LEFT_RIGHT.
            val gd = GradientDrawable(
                when (registerBackground.gradientDirection) {
                    "-" -> Orientation.LEFT_RIGHT
                    "|" -> Orientation.TOP_BOTTOM
                    "\\" -> Orientation.TL_BR
                    "/" -> Orientation.TR_BL
                    else -> Orientation.LEFT_RIGHT
                }, intArrayOf(
                    startColor,
                    endColor
                )
            )
            // This branch is reached only with loginUi non-null, so cornerRadius and borderWidth
            // are read directly and converted from dp to px.
            gd.cornerRadius = DisplayUtils2.dpToPx(loginUi.cornerRadius).toFloat()
            gd.setStroke(DisplayUtils2.dpToPx(loginUi.borderWidth), Color.parseColor(borderColor))
            loginButton.background = gd
        } else {
            // Taken when loginUi or its background is missing, or when isGradient is false.
            // Passing the same colour twice gives a solid fill, and radius and stroke width fall
            // back to 0 when loginUi is null.
            val colorId = Color.parseColor(backGroundMonoColor)
            val gd = GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(colorId, colorId))
            gd.cornerRadius = loginUi?.cornerRadius?.let { DisplayUtils2.dpToPx(it).toFloat() } ?: 0F
            gd.setStroke(loginUi?.borderWidth?.let { DisplayUtils2.dpToPx(it) } ?: 0, Color.parseColor(borderColor))
            loginButton.background = gd
        }

        // 3 - text style
        loginUi?.titleColor?.let { loginButton.setTextColor(Color.parseColor(it)) }
        // TextView.textSize takes sp, so the px value of 5 dp is read as sp. For example, at a
        // density of 3 this gives 15, so the text is 15 sp.
        loginButton.textSize = DisplayUtils2.dpToPx(5).toFloat()



        // The register button repeats the login logic with its own config block and its own white
        // fallbacks.
        val registerUi = header?.register
        val registerBorderColor = if (registerUi?.borderColor.isNullOrEmpty()) {
            "#FFFFFFFF"
        }else registerUi?.borderColor
        val registerBackGroundMonoColor = if (registerUi?.background?.monoColor.isNullOrEmpty()) {
            "#FFFFFFFF"
        }else registerUi?.background?.monoColor
        val registerButtonBackground = registerUi?.background
        // Same fixed 90×26 dp LinearLayout params as the login button, replacing whatever params
        // were there before.
        registerButton.layoutParams = LinearLayout.LayoutParams(DisplayUtils2.dpToPx(90), DisplayUtils2.dpToPx(26))

        // 2 - button styling
        if (registerUi != null && registerButtonBackground != null && registerUi.background?.isGradient == true) {
            // gradient background
            val startColor = Color.parseColor(registerUi.background?.gradientColors?.first())
            val endColor = Color.parseColor(registerUi.background?.gradientColors?.last())
            // The recognised symbols are "_", "|", "\\" and "/"; anything else, including null,
            // falls back to LEFT_RIGHT.
            val gd = GradientDrawable(
                when (registerUi.background?.gradientDirection) {
                    "_" -> Orientation.LEFT_RIGHT
                    "|" -> Orientation.TOP_BOTTOM
                    "\\" -> Orientation.TL_BR
                    "/" -> Orientation.TR_BL
                    else -> Orientation.LEFT_RIGHT
                }, intArrayOf(
                    startColor,
                    endColor
                )
            )
            // 用 registerUi 读取角半径和边框
            gd.cornerRadius = DisplayUtils2.dpToPx(registerUi.cornerRadius).toFloat()
            // The stroke width is converted from dp to px, and the border colour is the
            // fallback-resolved registerBorderColor.
            gd.setStroke(DisplayUtils2.dpToPx(registerUi.borderWidth), Color.parseColor(registerBorderColor))
            registerButton.background = gd
        } else {
            // Solid fallback for a missing or non-gradient register background; radius and stroke
            // width become 0 when registerUi is null.
            val colorId = Color.parseColor(registerBackGroundMonoColor)
            val gd = GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(colorId, colorId))
            gd.cornerRadius = registerUi?.cornerRadius?.let { DisplayUtils2.dpToPx(it).toFloat() } ?: 0F
            gd.setStroke(registerUi?.borderWidth?.let { DisplayUtils2.dpToPx(it) } ?: 0, Color.parseColor(registerBorderColor))
            registerButton.background = gd
        }

        // 3 - text style
        registerUi?.titleColor?.let { registerButton.setTextColor(Color.parseColor(it)) }
        // Same dp-to-px value fed into an sp setter as for the login button, so both buttons
        // always get the same text size.
        registerButton.textSize = DisplayUtils2.dpToPx(5).toFloat()

        // 2 定边距参数
        registerButton.updateMargins(
            left = DisplayUtils2.dpToPx(0),
            top = DisplayUtils2.dpToPx(0),
            right = DisplayUtils2.dpToPx(8),
            bottom = DisplayUtils2.dpToPx(0)
        )
    }

    /**
     * Does nothing when there is no config or no sp block. Otherwise the icon's visibility follows
     * showTitleIcon, and the title colour is parsed from the block's titleColor, which throws if
     * that colour string is malformed.
     */
    override fun applySpIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.sp ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    /**
     * Each More-style method reads the category's more sub-block, colours the label and tints the
     * arrow. ImageView.setColorFilter with a colour int uses SRC_ATOP, so the arrow's visible
     * pixels take that colour.
     */
    override fun applySpMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.sp?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    /**
     * The icon and title methods for the other categories follow the same pattern, each reading
     * its own games block and returning early when that block is absent.
     */
    override fun applyCpIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.cp ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyByIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.by ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    /**
     * Applies exactly the same by-block settings as applyByIconStyle: icon visibility and title
     * colour.
     */
    override fun applyByTitleStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.by ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyByMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.by?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyLiveIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.live ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyLiveMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.live?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyDjIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.dj ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyDjMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.dj?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyDzIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.dz ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyDzMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.dz?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyQpIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.qp ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyQpMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.qp?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyEsportIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.esport ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyEsportMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.esport?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    override fun applyMiniIconStyle(iconView: View, title: TextView) {
        val rebate = uiConfig?.games?.mini ?: return
        iconView.isVisible = rebate.showTitleIcon
        title.setTextColor(Color.parseColor(rebate.titleColor))
    }

    override fun applyMiniMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.mini?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    /**
     * Same as the other More styles, but reads the cp block's more settings.
     */
    override fun applyCpMoreStyle(textView: TextView, ivArrow: ImageView) {
        val rebate = uiConfig?.games?.cp?.more ?: return
        textView.setTextColor(Color.parseColor(rebate.titleColor))
        ivArrow.setColorFilter(Color.parseColor(rebate.arrowColor))
    }

    /**
     * Falls back to white, which differs from the grey "#979797" used to initialise mainColorHex
     * and secondaryColor.
     */
    override fun getMainColor(): String {
        return uiConfig?.mainColor ?: "#FFFFFF"
    }

    /**
     * Uses only the solid monoColor of listBackground and white when it is absent; any gradient
     * settings there are not read.
     */
    override fun getListBackgroundColor(): String {
        return uiConfig?.listBackground?.monoColor?: "#FFFFFF"
    }

    /**
     * The config margin is in dp and is returned in px for direct use in layout params.
     */
    override fun getBannerMarginPx(): Int {
        return uiConfig?.banner?.margin?.let { DisplayUtils2.dpToPx(it) } ?: DisplayUtils2.dpToPx(0)
    }

    /**
     * Sets the tab label's colour from menuTab, choosing that category's block and its selected or
     * unselected colour. When no menuTab is configured, the text colour is left unchanged.
     */
    override fun applyMenuTabColor(
        textView: TextView,
        category: HomeFirstLevelMenuCategory,
        isSelected: Boolean
    ) {
        val menuTab = uiConfig?.menuTab
        if (menuTab != null) {
            // Each branch compares against one GameMenu entry with ==, and the final else branch
            // reuses the cp colours for any other category.
            if (category == HomeFirstLevelMenuCategory.GameMenu.CP) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.cp.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.cp.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.MINI) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.mini.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.mini.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.SP) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.sp.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.sp.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.LIVE) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.live.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.live.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.DZ) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.dz.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.dz.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.DJ) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.dj.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.dj.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.BY) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.by.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.by.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.QP) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.qp.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.qp.unselectedColor))
                }
            } else if (category == HomeFirstLevelMenuCategory.GameMenu.ESPORT) {
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.esport.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.esport.unselectedColor))
                }
            } else {
                // Fallback for categories without a branch of their own, such as categories
                // outside GameMenu: they share the cp tab colours.
                if (isSelected) {
                    textView.setTextColor(Color.parseColor(menuTab.cp.selectedColor))
                } else {
                    textView.setTextColor(Color.parseColor(menuTab.cp.unselectedColor))
                }
            }
        }
    }

    /**
     * Builds a fresh GradientDrawable for any view from the values passed in and does not read
     * uiConfig. With isGradient false and monoColor null or empty, the view's existing background
     * is left as it was. For example, isGradient=false with monoColor="#FF0000" and radiusDp=8
     * gives a solid red background with 8 dp corners.
     */
    override fun applyGradientBackground(
        view: View,
        radiusDp: Int,
        isGradient: Boolean,
        monoColor: String?,
        gradientDirection: String,
        gradientColors: List<String>
    ) {
        // A gradient takes precedence over monoColor, uses only the first and last colours, and
        // throws on an empty list.
        if (isGradient) {
            val startColor = Color.parseColor(gradientColors.first())
            val endColor = Color.parseColor(gradientColors.last())
            val gd = GradientDrawable(
                when (gradientDirection) {
                    "_" -> Orientation.LEFT_RIGHT
                    "|" -> Orientation.TOP_BOTTOM
                    "\\" -> Orientation.TL_BR
                    "/" -> Orientation.TR_BL
                    else -> Orientation.LEFT_RIGHT
                }, intArrayOf(
                    startColor,
                    endColor
                )
            )
            // The dp extension converts the radius to px here, unlike the DisplayUtils2 calls used
            // elsewhere.
            gd.cornerRadius = radiusDp.dp<Float>()
            view.background = gd
        } else if (!monoColor.isNullOrEmpty()) {
            val colorId = Color.parseColor(monoColor)
            val gd = GradientDrawable(Orientation.TOP_BOTTOM, intArrayOf(colorId, colorId))
            gd.cornerRadius = radiusDp.dp<Float>()
            view.background = gd
        }
    }

    /**
     * Returns early without a cp block; both colours come from cp-level fields, and each must be a
     * valid colour string.
     */
    override fun applyCpTextColors(tvGameTitle: TextView, tvTurnNumber: TextView) {

        val cpGame = uiConfig?.games?.cp ?: return

        tvGameTitle.setTextColor(Color.parseColor(cpGame.gameTextColor))
        tvTurnNumber.setTextColor(Color.parseColor(cpGame.gameTurnNumberTextColor))
    }

    /**
     * Changes the text view's existing background in place instead of creating a new one, so that
     * background must already be a GradientDrawable; any other type, or null, makes the cast
     * throw.
     */
    override fun applyBallStyle(textView: TextView) {
        val cpGame = uiConfig?.games?.cp ?: return

        //彩球字体颜色
        textView.setTextColor(Color.parseColor(cpGame.ball.textColor))

        val gradientDrawable = (textView.background as GradientDrawable)

        val ball = cpGame.ball.background
        // The gradient reads indices 0 and 1 of gradientColors, so fewer than two entries throw
        // IndexOutOfBoundsException. The orientation comes from getGradientOrientation, which
        // reads the same ball background.
        if (ball.isGradient) {
            gradientDrawable.orientation = getGradientOrientation()
            gradientDrawable.colors = intArrayOf(
                Color.parseColor(ball.gradientColors[0]),
                Color.parseColor(ball.gradientColors[1])
            )
        } else {
            gradientDrawable.setColor(Color.parseColor(ball.monoColor))
        }

        // A stroke is added only when borderColor is non-null. borderWidth is passed straight to
        // setStroke, which takes px, so here it is not converted from dp.
        cpGame.ball.borderColor?.let {
            //彩球边框
            gradientDrawable.setStroke(cpGame.ball.borderWidth, Color.parseColor(it))
        }
    }

    /**
     * Does nothing unless both the cp block and its dt sub-block exist. Then it sets three title
     * colours for the dragon, versus and tiger labels.
     */
    override fun applyDragonTigerTextColors(
        dragonText: TextView,
        versusText: TextView,
        tigerTextView: TextView
    ) {
        val cpGame = uiConfig?.games?.cp ?: return
        val dt = cpGame.dt ?: return

        dragonText.setTextColor(Color.parseColor(dt.dragonTitleColor))
        versusText.setTextColor(Color.parseColor(dt.versusTitleColor))
        tigerTextView.setTextColor(Color.parseColor(dt.tigerTitleColor))
    }

    /**
     * Matches the lower-cased names of the GameMenu entries, so a match is case-sensitive. Names
     * not listed, including cp and mini, fall to 3, while a listed category whose config is
     * missing uses its own default from the getters below.
     */
    override fun getGameNumbersOfScreen(gameName: String?): Int {
        return when (gameName) {
            HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase() -> getSpNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase() -> getLiveNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.DZ.name.lowercase() -> getDzNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase() -> getDjNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.BY.name.lowercase() -> getByNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase() -> getQpNumbersOfScreen()
            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase() -> getEsportNumbersOfScreen()
            else -> 3 // 默认值
        }
    }

    /**
     * Returns an empty string for unlisted names and for missing config; passing that empty string
     * to Color.parseColor would throw.
     */
    override fun getGameTitleColor(gameName: String?): String {
        return when (gameName) {
            HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase() -> getSpTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase() -> getLiveTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.DZ.name.lowercase() -> getDzTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase() -> getDjTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.BY.name.lowercase() -> getByTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase() -> getQpTitleColor()
            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase() -> getEsportTitleColor()
            else -> ""
        }
    }

    /**
     * Same dispatch as getGameTitleColor, but for the alignment string, with "" as the fallback.
     */
    override fun getGameAlignment(gameName: String?): String {
        return when (gameName) {
            HomeFirstLevelMenuCategory.GameMenu.SP.name.lowercase() -> getSpAlignment()
            HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase() -> getLiveAlignment()
            HomeFirstLevelMenuCategory.GameMenu.DZ.name.lowercase() -> getDzAlignment()
            HomeFirstLevelMenuCategory.GameMenu.DJ.name.lowercase() -> getDjAlignment()
            HomeFirstLevelMenuCategory.GameMenu.BY.name.lowercase() -> getByAlignment()
            HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase() -> getQpAlignment()
            HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase() -> getEsportAlignment()
            else -> ""
        }
    }

    /**
     * Per-category defaults when nothing is configured: sp and dz show 2 per screen, and dj, by,
     * qp, esport and live show 1.
     */
    fun getSpNumbersOfScreen(): Int {
        val data = uiConfig
        val spGame = data?.games?.sp
        return spGame?.numbersOfScreen ?: 2 // 默认显示2个
    }

    override fun getDzNumbersOfScreen(): Int {
        val data = uiConfig
        val dzGame = data?.games?.dz
        return dzGame?.numbersOfScreen ?: 2
    }

    fun getDjNumbersOfScreen(): Int {
        val data = uiConfig
        val djGame = data?.games?.dj
        return djGame?.numbersOfScreen ?: 1
    }

    fun getByNumbersOfScreen(): Int {
        val data = uiConfig
        val byGame = data?.games?.by
        return byGame?.numbersOfScreen ?: 1
    }

    fun getQpNumbersOfScreen(): Int {
        val data = uiConfig
        val qpGame = data?.games?.qp
        return qpGame?.numbersOfScreen ?: 1
    }

    fun getEsportNumbersOfScreen(): Int {
        val data = uiConfig
        val esportGame = data?.games?.esport
        return esportGame?.numbersOfScreen ?: 1
    }

    /**
     * The title colour and alignment getters read the rebate sub-block. The icon and title apply
     * methods read the titleColor on the category block itself instead.
     */
    fun getSpTitleColor(): String {
        val data = uiConfig
        val sp = data?.games?.sp?.rebate

        return sp?.titleColor ?: ""
    }

    fun getSpAlignment(): String {
        val data = uiConfig
        val sp = data?.games?.sp?.rebate
        return sp?.alignment ?: ""
    }

    override fun getLiveTitleColor(): String {
        val data = uiConfig
        val live = data?.games?.live?.rebate

        return live?.titleColor ?: ""
    }

    override fun getLiveAlignment(): String {
        val data = uiConfig
        val live = data?.games?.live?.rebate
        return live?.alignment ?: ""
    }

    override fun getDzTitleColor(): String {
        val data = uiConfig
        val dz = data?.games?.dz?.rebate

        return dz?.titleColor ?: ""
    }

    override fun getDzAlignment(): String {
        val data = uiConfig
        val dz = data?.games?.dz?.rebate
        return dz?.alignment ?: ""
    }

    fun getDjTitleColor(): String {
        val data = uiConfig
        val dj = data?.games?.dj?.rebate

        return dj?.titleColor ?: ""
    }

    fun getDjAlignment(): String {
        val data = uiConfig
        val dj = data?.games?.dj?.rebate
        return dj?.alignment ?: ""
    }

    fun getByTitleColor(): String {
        val data = uiConfig
        val by = data?.games?.by?.rebate

        return by?.titleColor ?: ""
    }

    fun getByAlignment(): String {
        val data = uiConfig
        val by = data?.games?.by?.rebate
        return by?.alignment ?: ""
    }

    fun getQpTitleColor(): String {
        val data = uiConfig
        val qp = data?.games?.qp?.rebate

        return qp?.titleColor ?: ""
    }

    fun getQpAlignment(): String {
        val data = uiConfig
        val qp = data?.games?.qp?.rebate
        return qp?.alignment ?: ""
    }

    fun getEsportTitleColor(): String {
        val data = uiConfig
        val esport = data?.games?.esport?.rebate

        return esport?.titleColor ?: ""
    }

    fun getEsportAlignment(): String {
        val data = uiConfig
        val esport = data?.games?.esport?.rebate
        return esport?.alignment ?: ""
    }

    /**
     * Only the reference is swapped, so later getter and apply calls see the new config. Views
     * already styled keep their old colours until they are styled again, and fields initialised
     * from uiConfig are not recomputed. The whole config is logged through its toString at debug
     * level.
     */
    override fun setUiConfig(uiConfigData: UiConfigData) {
        uiConfig = uiConfigData
        Log.d("VnCustomStyleManager", uiConfigData.toString())
    }

    /**
     * After this, getLoginRegisterConfig returns this instance instead of building a new default.
     */
    override fun setLoginRegisterConfig(uiConfigData: LoginRegisterUIConfig) {
        loginRegisterConfig = uiConfigData
    }

    /**
     * The recycler takes banner.backgroundColor, and a missing or empty value becomes fully
     * transparent. The wrapping layout is always set transparent, so only the recycler's colour
     * shows.
     */
    fun applyMarqueeBackground(rvMarquee: AutoScrollRecyclerView, llMarquee: LinearLayout) {
        // 1. 读取配置，并设置背景颜色
        val bgColor = uiConfig?.banner?.backgroundColor
            ?.takeIf { it.isNotEmpty() }
            ?: "#00000000"
        rvMarquee.setBackgroundColor(Color.parseColor(bgColor))

        // 2. 恢复 LinearLayout 背景为透明
        llMarquee.setBackgroundColor(Color.parseColor("#00000000"))
    }
    /**
     * Text colour comes from banner.textColor, with white when it is missing or empty; a malformed
     * value throws.
     */
    fun applyMarqueeTextColor(tvMarquee: TextView) {
        val textColor = uiConfig?.banner
            ?.textColor
            ?.takeIf { it.isNotEmpty() }
            ?: "#FFFFFF"
        tvMarquee.setTextColor(Color.parseColor(textColor))
    }

    /**
     * Applies the banner dp margin, converted to px, to the card's left and right and to the
     * counter's right, and sets the card's top and bottom margins to 0. For example, a margin of 8
     * dp insets the card by 8 dp on each side and rounds its corners by 12 dp. With a margin of 0,
     * the corner radius is not changed, so a radius set earlier stays in place.
     */
    fun applyBannerLayout(xBannerCardView: CardView, peopleCounterView: PeopleCounterView) {
        val marginDp = uiConfig?.banner?.margin ?: 0
        val marginPx = DisplayUtils2.dpToPx(marginDp)
        // PeopleCounterView 右侧留出同等边距
        peopleCounterView.updateMargins(right = marginPx)
        // CardView 左右边距
        xBannerCardView.updateMargins(left = marginPx, top = 0, right = marginPx, bottom = 0)
        // 圆角仅当有 margin 时生效
        if (marginPx > 0) xBannerCardView.radius = DisplayUtils2.dpToPx(12).toFloat()
    }

    /**
     * Falls back to showing 1 live game per screen when no config or no live block is present.
     */
    override fun getLiveNumbersOfScreen(): Int {
        val data = uiConfig
        val liveGame = data?.games?.live
        return liveGame?.numbersOfScreen ?: 1
    }


}
