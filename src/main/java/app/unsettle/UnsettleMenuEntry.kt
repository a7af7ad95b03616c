package app.unsettle

import android.content.Intent
import app.teltevo.TelteVoBetFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity

class UnsettleMenuEntry : TelteVoBetFragment() {

    /**
     * Resetting the bet view is repurposed here to open the unsettled-bets screen instead.
     */
    override fun resetBetView() {
        startActivity(Intent(activity, GameUnsettleUpActivity::class.java))
    }
}
