/*
 * Creates the ActivityDranoDorBinding through FragmentBindingFactory with the stored activity and
 * view mode; the activity passed to invoke is not used, so the constructor's activity decides.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import androidx.activity.ComponentActivity
import app.inject.ViewMode
import app.inject.FragmentBindingFactory
import app.ui.binding.ActivityDranoDorBinding
import androidx.viewbinding.ViewBinding

class ViewModelLookup(private val activity: ComponentActivity, private val viewMode: ViewMode) : (ComponentActivity) -> ViewBinding {
    override fun invoke(it: ComponentActivity): ViewBinding = FragmentBindingFactory.create(activity, ActivityDranoDorBinding::class.java, viewMode)
}
