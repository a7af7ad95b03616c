/*
 * Forwards each visibility change straight to the top-info fragment as the open or closed state of
 * its panel.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment

class TopInfoToggleCallback(
    private val fragment: TopInfoFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        setTopInfoVisible(visible)
    }

    private fun setTopInfoVisible(visible: Boolean) {
        fragment.setPanelOpen(visible)
    }
}
