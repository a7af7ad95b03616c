/*
 * Orders prizes by their sort field, smallest first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import roulette.RoulettePrize

class PrizeComparator : Comparator<RoulettePrize> {

    override fun compare(p1: RoulettePrize, p2: RoulettePrize): Int = compareValues(p1.sort, p2.sort)
}
