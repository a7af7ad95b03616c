/*
 * Shows the app config's type-15 promotion images in a vertical, snapping list, with previous and
 * next arrow buttons that step one position at a time. initView sets up the layout, adapter,
 * snapping and arrows, and then refills the adapter from recommendList each time the shared
 * HomeViewModel's menuListState emits. refresh does the same refill on demand. A tapped image
 * opens the roulette detail when its matched activity has type "8", and goes to the general
 * image-click handler otherwise.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home

import androidx.fragment.app.Fragment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import util.callback.OnSelectItemListener
import databinding.FragmentMainRecommendBinding
import app.binding.LazyProperty
import util.dp as dp2pxF
import app.common.view.collectWithLifecycleOwner
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.home.PromotionAdapter
import recycler.setOrientation
import snap.ItemSnapHelper
import app.util.DimensionUtils
import app.util.handleImageClick
import app.util.openRouletteDetail
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput

class MainRecommendFragment : BaseBindingFragment<FragmentMainRecommendBinding>() {
    /**
     * Inflated on first access with a null parent and no attach.
     */
    override val binding: FragmentMainRecommendBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, FragmentMainRecommendBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Resolved against requireActivity(), so every fragment in the same activity shares this
     * HomeViewModel instance.
     */
    private val homeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty {
            ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java)
        }
    }

    override fun FragmentMainRecommendBinding.initView() {
        // Read only once, so a root hidden here stays hidden even if later config updates add
        // items.
        root.visibility = if (hasMultipleItems) View.VISIBLE else View.GONE
        val topMargin = 6.dp2pxF<Int>()
        root.setPadding(0, topMargin, 0, 0)
        root.setMargins(left = 2.dp2pxF<Int>(), right = 2.dp2pxF<Int>())
        list.adapter = adapter
        val snapHelper = ItemSnapHelper()
        snapHelper.setEnabled(true)
        snapHelper.attachToRecyclerView(list)
        list.setOrientation(LinearLayoutManager.VERTICAL)

        with(ivPrevious) {
            // The arrows need three or more items, so with exactly two the list shows but the
            // arrows do not.
            visibility = if (recommendList.size > 2) View.VISIBLE else View.GONE
            setSize(34.dp2pxF<Int>(), 36.dp2pxF<Int>())
            setPadding((8.dp2pxF<Int>()), 10.dp2pxF<Int>(), 10.dp2pxF<Int>(), 10.dp2pxF<Int>())
            setOnClickListener {
                val linearLayoutManager = list.layoutManager as LinearLayoutManager
                val currentOrientation = linearLayoutManager.findFirstVisibleItemPosition()
                // A position of 0 means the first item is already showing, and -1 means nothing is
                // visible; both cases do nothing.
                if (currentOrientation <= 0) return@setOnClickListener
                list.smoothScrollToPosition(currentOrientation-1)
            }
        }
        with(ivNext) {
            visibility = if (recommendList.size > 2) View.VISIBLE else View.GONE
            setSize(34.dp2pxF<Int>(), 36.dp2pxF<Int>())
            setPadding((10.dp2pxF<Int>()), 10.dp2pxF<Int>(), 8.dp2pxF<Int>(), 10.dp2pxF<Int>())
            setOnClickListener {
                val linearLayoutManager = list.layoutManager as LinearLayoutManager
                val currentOrientation = linearLayoutManager.findLastVisibleItemPosition()
                // recommendList is read again on every tap. For example, with 5 items and last
                // visible position 4 nothing happens, while position 2 scrolls to 3.
                if (currentOrientation >= recommendList.size-1) return@setOnClickListener
                list.smoothScrollToPosition(currentOrientation+1)
            }
        }
        // Every emission resets the adapter with recommendList, which is rebuilt from the current
        // app config on each access.
        homeViewModel.menuListState.collectWithLifecycleOwner(viewLifecycleOwner) {
            adapter.setData(recommendList)
        }
    }

    /**
     * With the default of 6dp, the side margins are 2dp each and the item width is half the screen
     * width minus 2dp.
     */
    fun setMargin(margin: Int = 6.dp2pxF<Int>()) {
        binding.root.setMargins(left = margin-4.dp2pxF<Int>(), right = margin-4.dp2pxF<Int>())
        adapter.itemWidth = (DimensionUtils.getScreenWidth() / 2 - margin+4.dp2pxF<Int>())
    }

    /** 推薦列表已交給 adapter 時為 true */
    fun isDataLoaded() = adapter.itemCount > 0

    fun refresh() {
        adapter.setData(recommendList)
    }

    private val adapter by lazy {
        PromotionAdapter().apply {
            onItemClickListener = (object : OnSelectItemListener<ConfigOutput.ImageData> {
                override fun onSelectItem(select: ConfigOutput.ImageData) {
                    // A null activityId is looked up as an empty string.
                    val config = PromotionManager.filterRecommendedActivity(select.activityId ?: "")
                    if (config?.activityType == "8") {
                        // Returning here keeps the general image handler from also running for
                        // roulette activities.
                        activity.openRouletteDetail()
                        return
                    }
                    // Skipped when the fragment is detached and has no context.
                    context?.handleImageClick(select)
                }
            })
        }
    }


    // Images of type 15 that carry either an image name or an activity id
    val recommendList get() =
        AppConfigManager.getAppConfig().imageList?.filter {
            // Blank strings count as absent, and a config without an imageList yields an empty
            // list.
            it.imageType == 15 && (!it.imageName1.isNullOrBlank() || !it.activityId.isNullOrBlank())
        } ?: listOf()
    /**
     * Computed from recommendList on first access, so it never changes afterwards.
     */
    val hasMultipleItems by lazy { recommendList.size >= 2 }
}
