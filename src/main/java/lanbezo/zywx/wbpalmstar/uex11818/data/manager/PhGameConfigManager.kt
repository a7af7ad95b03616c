/*
 * Finds a drawable resource id for a game icon. It derives a resource name from the icon type,
 * game category and firm code, then looks that name up in the app's resources, returning null when
 * none exists.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import java.util.Locale
import app.common.view.normalizeResName

object PhGameConfigManager {
    private const val TAG = "PhGameConfigManager"

    private fun getZenvoDexIconNameFromLocal(
        type: GameConfigManager.ZenvoDexIconType,
        gameCategory: String?,
        firmCode: String?
    ): String {
        // A null category or code is interpolated as the text null, giving names such as
        // null_x_logo.
        val category = gameCategory?.lowercase(Locale.getDefault())
        // Spaces become underscores before normalizeResName is applied.
        val code = firmCode?.replace(" ", "_")?.normalizeResName()
        return when(type){
            GameConfigManager.ZenvoDexIconType.TITLE -> "${category}_${code}_title"
            GameConfigManager.ZenvoDexIconType.LOGO -> "${category}_${code}_logo"
            GameConfigManager.ZenvoDexIconType.HOME -> "${category}_${code}"
            GameConfigManager.ZenvoDexIconType.GAME -> "${category}_${code}_game"
            // DZ_TAB uses a distinct prefix and a selector suffix instead of the category_code
            // pattern.
            GameConfigManager.ZenvoDexIconType.DZ_TAB -> "ic_ph_home_category_${category}_tab_${code}_selector"
        }
    }

    fun getZenvoDexIconFromLocal(
        type: GameConfigManager.ZenvoDexIconType,
        context: Context,
        gameCategory: String?,
        firmCode: String?
    ): Int? {
        // getIdentifier returns 0 when no drawable has this name. If resources is null, the safe
        // call yields null, which is returned unchanged.
        val resLegacy = context.resources?.getIdentifier(
            getZenvoDexIconNameFromLocal(type, gameCategory, firmCode),
            "drawable",
            context.packageName
        )
        if (resLegacy == 0) {
            return null
        }
        return resLegacy
    }
}
