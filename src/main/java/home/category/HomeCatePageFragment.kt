/*
 * Shows a vertical list of game categories supplied by a view model scoped to the host activity,
 * so other fragments of that activity share the same instance. initView attaches the adapter,
 * sends item taps back to the view model and then starts two collections. One fills the list with
 * only the categories that hold games, and the other scrolls back to the first row whenever the
 * view model's flag flow emits.
 */
package home.category

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.home.category4.HomeCategoryAdapter
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.ui.binding2.ContentHomeCateVpCpBinding
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.binding.LazyProperty

class HomeCatePageFragment : BaseBindingFragment<ContentHomeCateVpCpBinding>() {

    private val factory = AppViewModelFactory.getOrCreate()
    /**
     * The lambda calls requireActivity, so the view model can only be resolved after the fragment
     * is attached.
     */
    private val homeMenuViewModel by LazyProperty {
        ViewModelProvider(it.requireActivity(), factory)[HomeMenuViewModel::class.java]
    }
    override val binding: ContentHomeCateVpCpBinding by LazyProperty {
        FragmentBindingFactory.create(this, ContentHomeCateVpCpBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private lateinit var cpAdapter: HomeCategoryAdapter

    override fun ContentHomeCateVpCpBinding.initView() {
        root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), AppConfig.appearanceStyle.bgColorRes
            )
        )
        cpAdapter = HomeCategoryAdapter()
        // Taps are not handled here; the tapped entity goes to the view model's emitGameInfo, and
        // whatever collects from it reacts.
        cpAdapter.setCallback { entity ->
            homeMenuViewModel.emitGameInfo(entity)
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cpAdapter
        }
        // Collection starts only after the adapter is set, because observeGameList drops data
        // unless recyclerView.adapter is a HomeCategoryAdapter.
        observeGameList()
        observeScrollToTop()
    }

    private fun observeGameList() {
        homeMenuViewModel.getCpFlow.collectWithLifecycleOwner(this) { data ->
            val adapter = binding.recyclerView.adapter
            if (adapter is HomeCategoryAdapter) {
                // Only tabs that actually contain games are shown
                adapter.setData(data?.filter {
                    !it.gameList.isNullOrEmpty()
                })
                // The view cache matches the item count so every row is kept once it is built; for
                // example, 5 non-empty categories give a cache size of 5.
                binding.recyclerView.setItemViewCacheSize(adapter.itemCount)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            TimeUtil.updateCurrentWeekDay()
        }
    }


    override fun onResume() {
        super.onResume()
        // Every resume forces a full rebind, so rows reflect anything that changed while the
        // fragment was paused.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun observeScrollToTop() {
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
