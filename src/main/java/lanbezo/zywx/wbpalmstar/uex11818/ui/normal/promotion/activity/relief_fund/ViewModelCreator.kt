package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import app.dranodor.DranoDorViewModel

class ViewModelCreator(private val activity: ComponentActivity, private val factory: ViewModelProvider.Factory) : (ComponentActivity) -> ViewModel {
    /**
     * The provider is scoped to the constructor's activity, so repeated calls return the same
     * DranoDorViewModel.
     */
    override fun invoke(it: ComponentActivity): ViewModel = ViewModelProvider(activity, factory).get<DranoDorViewModel>()
}
