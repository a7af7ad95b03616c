/*
 * Wraps a list of BetResultNumberItem as a no-argument function that returns that list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import kotlin.jvm.functions.Function0
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder.BetResultNumberItem

internal class SetSubDataGuanYaLongHuResult(
    private val result: ArrayList<BetResultNumberItem>
) : Function0<List<BetResultNumberItem>> {
    /**
     * Returns the stored list itself, not a copy.
     */
    override fun invoke(): List<BetResultNumberItem> {
        return result
    }
}
