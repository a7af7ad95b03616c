/*
 * Subscribes each fragment to the default EventBus from onCreate until onDestroy, and clears the
 * fragment stack when a LogoutEvent arrives.
 */
package app.base.fragment

import android.os.Bundle
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * 监听登出
 */
open class LogoutAwareFragment : BaseFragment() {

    private var eventBus: EventBus? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = EventBus.getDefault()
        // This registration is paired with the unregister call in onDestroy, so the bus keeps no
        // reference to a destroyed fragment.
        eventBus?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.unregister(this)
    }

    /**
     * MAIN delivery means the fragment manager is touched on the UI thread, whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        TransFragUtil.clearFragments(fragmentManager)
    }

}
