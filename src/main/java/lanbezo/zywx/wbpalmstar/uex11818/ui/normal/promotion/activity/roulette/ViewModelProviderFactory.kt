/*
 * Function object that returns the RouletteViewModel scoped to the constructor's activity and
 * built with the given factory. ViewModelProvider reuses an existing instance for that owner. The
 * invoke argument is unused.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import roulette.RouletteViewModel

internal class ViewModelProviderFactory(
    private val activity: ComponentActivity,
    private val factory: ViewModelProvider.Factory,
) : (ComponentActivity) -> ViewModel {

    override fun invoke(it: ComponentActivity) = obtainViewModel(it)

    fun obtainViewModel(it: ComponentActivity): ViewModel = ViewModelProvider(activity, factory)[RouletteViewModel::class.java]
}
