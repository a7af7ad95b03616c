package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import androidx.activity.h_2
import binding.ToastUtil
import fragment.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

/**
 * VipActivity 视图绑定创建器
 */
class ViewModelInitializer(
    private val activity: h_2,
    private val viewMode: ViewMode
) : Function1<h_2, ViewBinding> {
    /**
     * The owner argument is not used. The binding always comes from the activity given to the
     * constructor.
     */
    override fun invoke(p1: h_2): ViewBinding {
        return createViewModel(p1)
    }

    fun createViewModel(owner: h_2): ViewBinding {
        // ToastUtil is the binding class used for the VIP screen, with the given view mode.
        return FragmentBindingFactory.create(activity, ToastUtil::class.java, viewMode)
    }
}
