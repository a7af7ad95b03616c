package app.base.fragment

import android.os.Bundle
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import vi.c_2
import vi.l_2

/**
 * 监听登出
 */
open class LogoutAwareFragment : BaseFragment() {

    private var eventBus: c_2? = null

    /**
     * Registers on create and unregisters on destroy so the bus never holds a destroyed fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventBus = c_2.c()
        eventBus?.o(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus?.q(this)
    }

    /**
     * Delivered on the main thread, which fragment manager calls need.
     */
    @l_2(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LogoutEvent) {
        TransFragUtil.c(fragmentManager)
    }

}
