/*
 * Lifecycle-aware service base that keeps itself subscribed to the default EventBus from creation
 * until destruction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import androidx.lifecycle.LifecycleService
import org.greenrobot.eventbus.EventBus

open class BaseService : LifecycleService() {

    private lateinit var eventBus: EventBus

    override fun onCreate() {
        super.onCreate()
        eventBus = EventBus.getDefault()
        // EventBus refuses to register an object without @Subscribe methods, so subclasses must
        // declare at least one.
        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }
}
