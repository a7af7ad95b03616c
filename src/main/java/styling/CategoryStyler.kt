/*
 * Declares the styling hooks that the home category views and the login and register pages call.
 * The apply methods take the views to style: most take an icon view with its title, or a text view
 * with its arrow image. The get methods return values that the caller applies itself, and colours
 * come back as strings rather than resource ids. The two set methods hand configuration data to
 * the implementation.
 */
package styling

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.LoginRegisterUIConfig
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.UiConfigData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The operator's styling of the home categories and login pages (ClassRegistry.customStyleManager,
 * implemented by CustomStyleManager).
 */
interface CategoryStyler {
    fun getLoginRegisterConfig(): LoginRegisterUIConfig
    fun applySpIconStyle(iconView: View, title: TextView)
    fun applySpMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyCpIconStyle(iconView: View, title: TextView)
    fun applyByIconStyle(iconView: View, title: TextView)
    fun applyByTitleStyle(iconView: View, title: TextView)
    fun applyByMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyLiveIconStyle(iconView: View, title: TextView)
    fun applyLiveMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyDjIconStyle(iconView: View, title: TextView)
    fun applyDjMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyDzIconStyle(iconView: View, title: TextView)
    fun applyDzMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyQpIconStyle(iconView: View, title: TextView)
    fun applyQpMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyEsportIconStyle(iconView: View, title: TextView)
    fun applyEsportMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyMiniIconStyle(iconView: View, title: TextView)
    fun applyMiniMoreStyle(textView: TextView, ivArrow: ImageView)
    fun applyCpMoreStyle(textView: TextView, ivArrow: ImageView)
    fun getMainColor(): String
    fun getListBackgroundColor(): String
    /**
     * This value is in pixels, unlike radiusDp in applyGradientBackground.
     */
    fun getBannerMarginPx(): Int
    fun applyMenuTabColor(textView: TextView, category: HomeFirstLevelMenuCategory, isSelected: Boolean)
    /**
     * Colours are passed as strings and the radius in dp; monoColor is nullable, while the
     * gradient parameters are not.
     */
    fun applyGradientBackground(view: View, radiusDp: Int, isGradient: Boolean, monoColor: String?, gradientDirection: String, gradientColors: List<String>)
    fun applyCpTextColors(tvGameTitle: TextView, tvTurnNumber: TextView)
    /**
     * The result can be null, so callers must handle that for any category, and the category
     * itself may be null.
     */
    fun getCategoryDisplayCount(category: String?): Int?
    fun applyBallStyle(textView: TextView)
    fun applyDragonTigerTextColors(dragonText: TextView, versusText: TextView, tigerTextView: TextView)
    /**
     * gameName may be null, and unlike getCategoryDisplayCount the result is a non-null Int.
     */
    fun getGameNumbersOfScreen(gameName: String?): Int
    fun getGameTitleColor(gameName: String?): String
    fun getGameAlignment(gameName: String?): String
    fun getDzNumbersOfScreen(): Int
    fun getLiveTitleColor(): String
    fun getLiveAlignment(): String
    fun getDzTitleColor(): String
    fun getDzAlignment(): String
    /**
     * These two setters hand over the configuration objects; the interface has a getter for the
     * login config but none for UiConfigData.
     */
    fun setUiConfig(uiConfigData: UiConfigData)
    fun setLoginRegisterConfig(uiConfigData: LoginRegisterUIConfig)
    fun getLiveNumbersOfScreen(): Int
}
