/*
 * A shared no-op callback for places that need a () -> Unit.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

object EmptyAction : () -> Unit {

    override fun invoke() {}
}
