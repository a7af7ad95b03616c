/*
 * Function object that makes a new RouletteAdapter2 on each call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import roulette.RouletteAdapter2

object StateFactory : () -> RouletteAdapter2 {

    override fun invoke() = RouletteAdapter2()
}
