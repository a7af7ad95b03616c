package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import androidx.activity.h_2
import androidx.viewbinding.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.MainScreenBinding

class ResolverLambda(
    private val activity: h_2,
    private val viewMode: ViewMode,
) : (h_2) -> ViewBinding {
    /**
     * The argument is ignored; the binding is always built from the activity given to the
     * constructor.
     */
    override fun invoke(it: h_2): ViewBinding {
        return FragmentBindingFactory.createBinding(activity, MainScreenBinding::class.java, viewMode)
    }
}
