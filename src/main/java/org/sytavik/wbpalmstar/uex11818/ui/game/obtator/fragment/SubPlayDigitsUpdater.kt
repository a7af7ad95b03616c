/*
 * Publishes the current sub-play code, digit count and a per-category number to the page's
 * top-info view model. It reads the active config from GameConfigManager on each call.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager

class SubPlayDigitsUpdater(
    private val fragment: GameSolmeViaPageFragment
) : () -> Unit {

    override fun invoke() {
        updateSubPlayDigits()
    }

    private fun updateSubPlayDigits() {
        val currentGameConfig = GameConfigManager.nowGameData.second
        // The sub-play code falls back to an empty string. A missing config or a digits value of 0
        // falls back to 2, while digits 3 stays 3.
        fragment.topInfoViewModel.emitSelections(
            currentGameConfig?.subPlayNameCode ?: "",
            currentGameConfig?.digits?.takeIf { it != 0 } ?: 2,
            if (fragment.navGameInfo?.cateCode == "vncp27") {
                5
            } else {
                6
            }
        )
    }
}
