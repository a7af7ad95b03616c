/*
 * Builds view models for ViewModelProvider by testing the requested class against a fixed chain of
 * checks and calling the first matching constructor. Most are built with no arguments; the rest
 * get repositories named directly as values, and TelteVoBetViewModel also gets this factory's
 * lazily made road-map repository. The chain's order decides the result for any request several
 * checks would accept, and a request none accepts ends in an exception.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.api.RoadMapApi
import app.bet.BetViewModel
import app.bet.BetViewModel2
import app.bet.OrderListViewModel
import app.betpanel.BetPanelViewModel
import app.norvetor.NorveTorViewModel
import app.data.repository.RoadMapApi as RoadMapRepository
import app.gamelist.GameListViewModel
import app.gamepage.GamePageViewModel
import app.net.ApiClient
import app.viewmodel.oddsquota.OddsAndQuotaViewModel
import app.vietnam.game.GameNavViewModel
import app.vietnam.game.GameSolmeViaViewModel
import pridador.vm.TelteVoBetViewModel
import pridador.vm.TelteVoStateViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.AnalysisResultRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.TelteVoRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.OddsAndQuotaRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.repository.ChineseGameRepository
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.vm.ChineseGameViewModel
import vietnam.bet.SolmeViaViewModel

class AppViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Created on first use and then reused, so every TelteVoBetViewModel made by this factory
     * shares one RoadMapRepository and one API client.
     */
    private val repository: RoadMapRepository by lazy {
        RoadMapRepository(ApiClient.createService(RoadMapApi::class.java))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the listed class is the requested class or a subtype of
        // it, so a request for a shared supertype such as ViewModel itself is answered here with a
        // GameListViewModel.
        if (modelClass.isAssignableFrom(GameListViewModel::class.java)) {
            return GameListViewModel() as T
        }
        if (modelClass.isAssignableFrom(SolmeViaViewModel::class.java)) {
            // The repositories are referenced by name, not constructed here, so every view model
            // built by this factory receives the same repository values.
            return SolmeViaViewModel(UserDataRepository) as T
        }
        if (modelClass.isAssignableFrom(GameSolmeViaViewModel::class.java)) {
            return GameSolmeViaViewModel(
                UserDataRepository, OddsAndQuotaRepository, AnalysisResultRepository
            ) as T
        }
        if (modelClass.isAssignableFrom(GameNavViewModel::class.java)) {
            return GameNavViewModel(AnalysisResultRepository) as T
        }
        if (modelClass.isAssignableFrom(ChineseGameViewModel::class.java)) {
            return ChineseGameViewModel(
                UserDataRepository, ChineseGameRepository, OddsAndQuotaRepository, AnalysisResultRepository
            ) as T
        }
        if (modelClass.isAssignableFrom(TelteVoStateViewModel::class.java)) {
            return TelteVoStateViewModel() as T
        }
        if (modelClass.isAssignableFrom(TelteVoBetViewModel::class.java)) {
            // Only this branch reads the lazy repository, so the road-map API service is created
            // on the first request for this view model and not before.
            return TelteVoBetViewModel(
                UserDataRepository, OddsAndQuotaRepository, TelteVoRepository, repository
            ) as T
        }
        if (modelClass.isAssignableFrom(BetViewModel2::class.java)) {
            return BetViewModel2() as T
        }
        if (modelClass.isAssignableFrom(OrderListViewModel::class.java)) {
            return OrderListViewModel() as T
        }
        if (modelClass.isAssignableFrom(BetViewModel::class.java)) {
            return BetViewModel() as T
        }
        if (modelClass.isAssignableFrom(NorveTorViewModel::class.java)) {
            return NorveTorViewModel() as T
        }
        // Two classes share the simple name NorveTorViewModel; the imported one is checked just
        // above and this one is reached through its full package name.
        if (modelClass.isAssignableFrom(bet.settle.NorveTorViewModel::class.java)) {
            return bet.settle.NorveTorViewModel() as T
        }
        if (modelClass.isAssignableFrom(BetPanelViewModel::class.java)) {
            return BetPanelViewModel() as T
        }
        if (modelClass.isAssignableFrom(GamePageViewModel::class.java)) {
            return GamePageViewModel() as T
        }
        if (modelClass.isAssignableFrom(OddsAndQuotaViewModel::class.java)) {
            return OddsAndQuotaViewModel(OddsAndQuotaRepository) as T
        }
        // Reached when no check accepts the class; since create is overridden without calling
        // super, an unlisted view model fails here rather than being built by the base factory's
        // reflection.
        throw IllegalArgumentException("Unknown ViewMode Class")
    }
}
