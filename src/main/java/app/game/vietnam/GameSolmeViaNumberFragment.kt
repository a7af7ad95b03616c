package app.game.vietnam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel
import app.base.fragment.LogoutAwareFragment
import app.betting.ui.BetNumberAdapter
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager

/**
 * Number bet page of the Vietnam lottery: one row of digits per position of the current sub-play
 * (BetNumberAdapter). The picks live in VietnamGameManager.numberSelectedMap, from which the page
 * counts the bets.
 */
class GameSolmeViaNumberFragment : LogoutAwareFragment() {

    /**
     * Taken from the activity's store, so pages of the same activity share one instance.
     */
    private val gameBetViewModel: GameUiEventViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, GameUiEventViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[GameUiEventViewModel::class.java]
        }
    }

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            // Held so refreshList can reach the list; before the view exists, refreshList sets no
            // adapter but still sends.
            recyclerView = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshList()
    }

    /**
     * Rebuilds the rows for the current sub-play; numbers already picked stay picked.
     */
    fun refreshList() {
        // Picks survive the new adapter because they live in VietnamGameManager.numberSelectedMap,
        // not in the adapter.
        recyclerView?.adapter = BetNumberAdapter { gameBetViewModel.sendToggle(true) }
        // Sent right after each rebuild as well, so listeners hear of it even when no row is
        // tapped.
        gameBetViewModel.sendToggle(true)
    }

    fun clearBetInfo() {
        // Cleared before the rebuild so the new rows and the toggle see no picks.
        VietnamGameManager.numberSelectedMap.clear()
        refreshList()
    }
}
