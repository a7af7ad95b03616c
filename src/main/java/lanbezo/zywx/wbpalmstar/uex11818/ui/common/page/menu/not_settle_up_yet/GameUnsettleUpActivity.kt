/*
 * Shows the list of not-yet-settled bets by putting a new UnsettleUpFragment into this screen's
 * fragment container when the activity is created. It closes itself when an EventBus LogoutEvent
 * is delivered on the main thread.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet

import android.os.Bundle
import android.util.Log

import app.base.RainTimerActivity
import app.res.ResourceIds
import app.res.ViewIds

import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent

import org.greenrobot.eventbus.Subscribe

class GameUnsettleUpActivity : RainTimerActivity() {
    private fun addIdleLayoutHandler() {
        val unsettleUpFragment = UnsettleUpFragment.create()
        // Replace puts this one fragment in the container, tagged with its class name, and
        // commitAllowingStateLoss lets the commit run even after the state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.fragmentContainer, unsettleUpFragment, unsettleUpFragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activityGameUnsettleUp)
        // Must run after setContentView, because the fragment container view only exists once the
        // layout is set.
        addIdleLayoutHandler()
    }

    companion object
    // EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("GameUnsettleUpActivity", "LogoutEvent")
        finish()
    }
}
