package theme

import androidx.annotation.ColorRes
import app.common.view.ResourceUtils
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager

/**
 * Colour resource of the current skin's accent ("skinAccent" + skin style, e.g. skinAccentBlue),
 * used for themed text, links and tinted backgrounds.
 */
object ColorResolver {

    /**
     * The name is resolved on every call with no caching, so the result follows a change of skin
     * style.
     */
    @ColorRes
    fun resolveColor(): Int =
        ResourceUtils.getResourceId(AppConfig.getContext(), "color", "skinAccent" + SystemSettingsManager.getSkinStyle())

    /**
     * The getters below are aliases of resolveColor and return the same id.
     */
    @ColorRes
    fun resolve(): Int = resolveColor()

    @ColorRes
    fun getTextColor(): Int = resolveColor()

    @ColorRes
    fun getTextColorRes(): Int = resolveColor()

    @ColorRes
    fun getThemeColor(): Int = resolveColor()
}
