/*
 * Fetches the TopInfoFragment hosted in the page's topInfoFragment container and reloads its data.
 * It then sets the title from the page's game name, or an empty string, and returns the fragment.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment

class TopInfoRefresher(
    private val fragment: GameSolmeViaPageFragment
) : () -> TopInfoFragment {

    override fun invoke(): TopInfoFragment {
        return refreshTopInfo()
    }

    private fun refreshTopInfo(): TopInfoFragment {
        val topInfo = fragment.binding.topInfoFragment.getFragment<TopInfoFragment>()
        topInfo.loadData()
        topInfo.setTitle(fragment.navGameInfo?.name ?: "")
        return topInfo
    }
}
