package app.unsettle

import android.content.Intent
import app.teltevo.TelteVoBetFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity

class UnsettleMenuEntry : TelteVoBetFragment() {

    /**
     * The record action of the bet page opens the unsettled-bets screen.
     */
    override fun openRecord() {
        startActivity(Intent(activity, GameUnsettleUpActivity::class.java))
    }
}
