/*
 * Creates the view binding for the VIP screen as a Function1, passing to
 * FragmentBindingFactory.create the activity and viewMode fixed at construction, with the
 * ToastUtil class as the binding type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import androidx.activity.ComponentActivity
import app.util.ToastUtils as ToastUtil
import androidx.viewbinding.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

/**
 * VipActivity 视图绑定创建器
 */
class ViewModelInitializer(
    private val activity: ComponentActivity,
    private val viewMode: ViewMode
) : Function1<ComponentActivity, ViewBinding> {
    override fun invoke(p1: ComponentActivity): ViewBinding {
        return createViewModel(p1)
    }

    fun createViewModel(owner: ComponentActivity): ViewBinding {
        return FragmentBindingFactory.create(activity, ToastUtil::class.java, viewMode)
    }
}
