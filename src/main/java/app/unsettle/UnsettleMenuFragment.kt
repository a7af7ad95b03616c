/*
 * Subclasses PridaDorFragment, overriding its timeline action to start GameUnsettleUpActivity from
 * the hosting activity.
 */
package app.unsettle

import android.content.Intent
import app.teltevo.PridaDorFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet.GameUnsettleUpActivity

class UnsettleMenuFragment : PridaDorFragment() {

    override fun openTimeline() {
        startActivity(Intent(activity, GameUnsettleUpActivity::class.java))
    }
}
