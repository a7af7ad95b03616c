package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.rankings

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.BetRewardViewModel
import app.base.BaseActivity
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.DepositBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetWinOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import ranking.adapter.BetWinAdapter

/**
 * The drawer's ranking: the win list from /index/bet/win/list in a BetWinAdapter; a row opens
 * the player's RankUserInfoActivity (the adapter does that).
 */
class RankingsActivityNew : BaseActivity() {

    private val viewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<RankingsActivityNew, BetRewardViewModel>> { factory ->
        ViewBindingProperty { ViewModelProvider(this, factory)[BetRewardViewModel::class.java] }
    }
    private val binding by ViewBindingProperty { FragmentBindingFactory.create(this, DepositBinding::class.java, ViewMode.INFLATE) }
    private val adapter = BetWinAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.logoImage.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.betWinListFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success<*> -> {
                    mainViewModel.setLoading(false)
                    @Suppress("UNCHECKED_CAST")
                    val output = result.data as? ApiOutput<BetWinOutput>
                    adapter.setData(output?.rows?.toMutableList() ?: mutableListOf())
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                }
                else -> {}
            }
        }
        viewModel.loadBetWinList()
    }
}
