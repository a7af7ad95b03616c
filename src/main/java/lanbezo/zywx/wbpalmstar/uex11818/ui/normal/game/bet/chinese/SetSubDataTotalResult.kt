/*
 * Exposes a captured list of BetResultNumberItem through a no-argument function.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import kotlin.jvm.functions.Function0
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder.BetResultNumberItem

internal class SetSubDataTotalResult(
    private val result: ArrayList<BetResultNumberItem>
) : Function0<List<BetResultNumberItem>> {
    /**
     * Each call hands back the same list instance.
     */
    override fun invoke(): List<BetResultNumberItem> {
        return result
    }
}
