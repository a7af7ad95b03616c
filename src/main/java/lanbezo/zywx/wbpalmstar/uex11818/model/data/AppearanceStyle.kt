/*
 * Day and night modes, each with a background color id and theme string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data

import res.ColorIds
import java.util.Locale

/**
 * 日夜模式
 */
enum class AppearanceStyle constructor(val bgColorRes: Int, val theme: String) {
    DAY(ColorIds.dayBackground, "DAY"),
    NIGHT(ColorIds.nightBackground, "NIGHT");

    companion object {
        /**
         * Matching ignores case; unknown names give DAY.
         */
        fun fromName(name: String): AppearanceStyle {
            return entries.associateBy { it.name }[name.uppercase(Locale.ROOT)] ?: DAY
        }
    }
}
