package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import app.ui.binding.RouletteResultBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput

/**
 * Expects a non-empty list: list.last() throws on empty, and at most 8 entries so fillers are
 * added.
 */
fun loadPrizes(list: List<RoulettePrizeOutput.Data>, binding: RouletteResultBinding) {
    // Pads the wheel up to 8 sectors with filler prizes; the last prize stays after the fillers
    binding.rouletteView.setRoulettePrizeData(list
        .asSequence()
        .take(list.size - 1)
        .plus(RouletteDetailActivity.fillerPrizes.take(8 - list.size))
        .plus(list.last())
        .mapIndexed(PrizeMapper(binding))
        .sortedWith(PrizeComparator())
        .onEachIndexed(DefaultColorFiller)
        .toList()
    )
}
