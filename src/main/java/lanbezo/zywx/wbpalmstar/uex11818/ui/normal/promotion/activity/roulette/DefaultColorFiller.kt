/*
 * Used as an onEachIndexed callback: a prize with null or empty prize text gets the sector
 * resource at its index, wrapping modulo the count, e.g. index 9 of 8 gives entry 1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import roulette.RoulettePrize

object DefaultColorFiller : (Int, RoulettePrize) -> Unit {

    override fun invoke(sector: Int, prize: RoulettePrize) = applyDefaultColor(sector, prize)

    fun applyDefaultColor(sector: Int, prize: RoulettePrize) {
        if (prize.prize.isNullOrEmpty()) {
            prize.prizeIcon = RouletteActivityView.sectorResources[sector % RouletteActivityView.sectorResources.size]
        }
    }
}
