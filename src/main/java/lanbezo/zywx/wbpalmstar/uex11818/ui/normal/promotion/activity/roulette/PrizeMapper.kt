/*
 * Turns each server prize into a RoulettePrize for the wheel. It looks up the sector number for
 * the prize's position, picks a color from that sector, and sets an amount label only for prize
 * type 2.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import app.ui.binding.RouletteResultBinding
import app.util.formatNumber
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import roulette.RoulettePrize

class PrizeMapper(private val binding: RouletteResultBinding) : (Int, RoulettePrizeOutput.Data) -> RoulettePrize {

    override fun invoke(index: Int, prize: RoulettePrizeOutput.Data) = mapPrize(index, prize)

    fun mapPrize(index: Int, prize: RoulettePrizeOutput.Data): RoulettePrize {
        val formattedAmount = prize.quantity?.formatNumber(0)
        val sectorWheelNumber = RouletteActivityView.sectorWheel[index]
        val prizeType = prize.prizeType
        // The modulo keeps any sector number inside colorWheel, e.g. sector 5 with 4 colors uses
        // color 1.
        val color = RouletteActivityView.colorWheel[sectorWheelNumber % RouletteActivityView.colorWheel.size]
        return RoulettePrize(
            prize.id,
            if (prizeType != 2L || formattedAmount == "0") "" else formattedAmount,
            binding.root.context.getColor(color),
            0,
            0,
            sectorWheelNumber
        )
    }
}
