package viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/** Carries the home tab entry (a game firm or a game) that the third-party game router opens. */
class ThirdRouterViewModel : ViewModel() {
    /**
     * replay = 1 hands the last entry to a collector that subscribes after it was emitted.
     */
    private val tabPageData = MutableSharedFlow<HomeTabPageData>(replay = 1)

    fun tabPageDataFlow(): SharedFlow<HomeTabPageData> = tabPageData
}
