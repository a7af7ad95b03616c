/*
 * Handles a bet tap by placing a chip bet for the stored item, unless TelteVoDataManager reports
 * that music is playing.
 */
package app.teltevo

import app.funny.TelteVoDataManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem

//投注点击事件
class BetClickAction(
    private val fragment: PridaDorFragment?,
    private val item: TelteVoDataItem
) : Function0<Unit> {
    override fun invoke() {
        if (!TelteVoDataManager.isMusicPlaying()) { //音乐未开完成前不允许投注
            // A null fragment throws only here, once the check has passed.
            placeChipBet(fragment!!, item)
        }
    }
}
