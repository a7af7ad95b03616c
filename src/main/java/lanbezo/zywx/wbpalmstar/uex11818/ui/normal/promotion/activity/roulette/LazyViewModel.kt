/*
 * Wraps binding creation as a function from activity to ViewBinding, building a
 * RouletteResultBinding through FragmentBindingFactory with the stored view mode. invoke uses the
 * constructor's activity, not its argument.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.inject.ViewMode
import app.inject.FragmentBindingFactory
import app.ui.binding.RouletteResultBinding

internal class LazyViewModel(
    private val activity: ComponentActivity,
    private val viewMode: ViewMode,
) : (ComponentActivity) -> ViewBinding {

    override fun invoke(it: ComponentActivity) = resolveViewModel(it)

    fun resolveViewModel(it: ComponentActivity): ViewBinding = FragmentBindingFactory.create(activity, RouletteResultBinding::class.java, viewMode)
}
