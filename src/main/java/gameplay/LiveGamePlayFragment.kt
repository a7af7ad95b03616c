/*
 * Shows one play of a live game as a vertical list, with one PlayItemAdapter per sub-play joined
 * in a ConcatAdapter. The category and play indices come from the arguments and pick the play out
 * of the activity-scoped LiveGameViewModel's config, so the config must be loaded before playData
 * is first read. Sub-adapter callbacks, lucky picks and refreshTitle each write this page's play
 * into the shared view model as the selected one.
 */
package gameplay

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.LiveGameViewModel
import app.livegame.play.PlayItemAdapter
import app.lottery.LotteryViewModel
import app.res2.ResourceIds
import app.ui.binding2.FragmentLiveGamePlayBinding
import app.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import app.binding.LazyProperty

/**
 * Description: 游戏玩法
 */
class LiveGamePlayFragment : BaseBindingFragment<FragmentLiveGamePlayBinding>() {

	companion object {
		const val KEY_CATE_ORDER = "key_play_cate_order"
		const val KEY_PLAY_ORDER = "key_play_order"
	}

	private val cateOrder: Int by lazy {
		// Bundle.getInt gives 0 for a missing key, so the fallback only matters when the fragment
		// has no arguments at all.
		arguments?.getInt(KEY_CATE_ORDER) ?: 0
	}

	private val playOrder: Int by lazy {
		arguments?.getInt(KEY_PLAY_ORDER) ?: 0
	}

	private val playData: LiveGamePlayData? by lazy {
		// Computed once: a config that is still null at first read leaves playData null for the
		// fragment's lifetime. The safe calls guard against nulls only, not against indices
		// outside the lists.
		liveGameViewModel.gameConfig?.playCates?.get(cateOrder)?.plays?.get(playOrder)
	}

	private val liveGameViewModel: LiveGameViewModel by LazyProperty { _: Fragment ->
		ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
	}

	// The factory is taken once, when the fragment is created
	private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, LotteryViewModel>> { factory ->
		LazyProperty { _: Fragment ->
			ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
		}
	}

	override val binding: FragmentLiveGamePlayBinding by LazyProperty { _: Fragment ->
		FragmentBindingFactory.createBinding(
			this,
			FragmentLiveGamePlayBinding::class.java,
			null,
			false,
			ViewMode.INFLATE
		)
	}

	override fun FragmentLiveGamePlayBinding.initView() {
		with(listView) {
			val context = context
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

			// Isolated stable ids let each sub-adapter number its items from scratch without
			// clashing. This is needed because every sub-adapter reports stable ids.
			val config =
				ConcatAdapter.Config.Builder().setIsolateViewTypes(true).setStableIdMode(
					ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS
				).build()

			// Only the last sub-play is flagged: with three sub-plays lastIndex is 2, so index 2
			// alone gets true. Null sub-plays give an empty list and an empty ConcatAdapter.
			val list = playData?.subPlays?.mapIndexed { index, subPlayData ->
				PlayItemAdapter(this@LiveGamePlayFragment, subPlayData, index == playData?.subPlays?.lastIndex,
					{
						ToastUtils.showToastWithGravity(
							context,
							getString(ResourceIds.playItemToast),
							0,
							Gravity.BOTTOM
						)
					}
				) {
					liveGameViewModel.selectedPlayData = playData
					liveGameViewModel.resetSelection()
				}.apply {
					// This must run before the ConcatAdapter below registers its observers,
					// because setHasStableIds throws once an adapter has observers.
					setHasStableIds(true)
					replaceItems(subPlayData.playItems)
				}
			} ?: emptyList()

			val concatAdapter = ConcatAdapter(config, list)

			// Only whole-list changes reach onChanged, including the two notifyDataSetChanged
			// refreshes below, so each of them also calls onPlayItemsChanged.
			concatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
				override fun onChanged() {
					super.onChanged()
					liveGameViewModel.onPlayItemsChanged()
				}
			})

			adapter = concatAdapter
			setHasFixedSize(true)

			liveGameViewModel.betInfoFlow.collectWithLifecycleOwner(this@LiveGamePlayFragment) {
				this@initView.listView.adapter?.notifyDataSetChanged()
			}
		}
	}

	/**
	 * 随机选号
	 */
	fun loadLuckyPick() {
		// Runs the pick on a background dispatcher, then switches to the main thread because
		// adapter notifications must happen there.
		lifecycleScope.launch(Dispatchers.Default + exceptionHandler) {
			liveGameViewModel.selectedPlayData = playData

			playData?.executeLuckyPick()

			withContext(Dispatchers.Main + exceptionHandler) {
				binding.listView.adapter?.notifyDataSetChanged()
				liveGameViewModel.resetSelection()
			}
		}
	}

	fun refreshTitle() {
		liveGameViewModel.selectedPlayData = playData

		liveGameViewModel.setPrizeButtonVisible(playData?.showPrizeButton ?: false)

		liveGameViewModel.setTuChonButtonVisible(playData?.showTuChonButton ?: false)

		// A blank play title falls back to the category's uniqueId, and to an empty string if that
		// is null too.
		var title = playData?.title ?: ""
		if (title.isBlank()) {
			title = liveGameViewModel.gameConfig?.playCates?.get(cateOrder)?.uniqueId ?: ""
		}
		topInfoViewModel.emitSelections(title)
	}
}
