package skin

import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.SkinStyle

/**
 * The skin switcher: resetSkin puts the first registered skin back in use for this process.
 */
object SkinManager {

    fun getInstance(): SkinManager = this

    fun resetSkin() {
        // If listing the skins fails, or none is found, the Blue skin is used.
        val first = runCatching {
            // Only object subclasses count; the one with the lowest sort comes first.
            ClassRegistry.getSkinStyleClass().sealedSubclasses.mapNotNull { it.objectInstance as? SkinStyle }
                .minByOrNull { it.sort }
        }.getOrNull() ?: SkinStyle.Companion.Blue()
        SystemSettingsManager.changeSkin(first.name)
    }
}
