/*
 * Wraps MainScreenBinding creation as a function from activity to ViewBinding, built through
 * FragmentBindingFactory with the stored view mode.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.MainScreenBinding

class ResolverLambda(
    private val activity: ComponentActivity,
    private val viewMode: ViewMode,
) : (ComponentActivity) -> ViewBinding {
    override fun invoke(it: ComponentActivity): ViewBinding {
        // The activity passed to invoke is ignored; the one given at construction is used.
        return FragmentBindingFactory.createBinding(activity, MainScreenBinding::class.java, viewMode)
    }
}
