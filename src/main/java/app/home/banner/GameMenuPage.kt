/*
 * Shows one home-page section as a horizontally looping, page-snapping carousel of category
 * banners, with header arrows and a "see more" link. Setup runs once from initView: icons and
 * styles, then the list's layout, divider and snapping, then click handlers and flow collectors.
 * The fragment keeps one piece of state, currentIndex, the carousel position. The arrow clicks,
 * the snap listener and both data collectors all write currentIndex. Data arrives through
 * activity-scoped view models; each emission rebuilds, re-centres or redraws the list.
 */
package app.home.banner

import androidx.fragment.app.Fragment
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import snap.OnPageChangeListener
import snap.PageSnapHelper
import app.common.view.collectWithLifecycleOwner
import app.common.view.setImageByName
import app.home.gameMenu.scrollBackward
import app.home.gameMenu.scrollForward
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ViewHomeMenuQpBinding
import app.util.DisplayUtils2
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

class GameMenuPage : BaseBindingFragment<ViewHomeMenuQpBinding>() {

    /**
     * Both view models come from the activity's ViewModelProvider, so other fragments in the same
     * activity using this factory get the same instances.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java) }
    }
    private val homeViewModel: HomeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeViewModel>> { factory ->
        LazyProperty { ViewModelProvider(requireActivity(), factory).get(HomeViewModel::class.java) }
    }

    override val binding: ViewHomeMenuQpBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, ViewHomeMenuQpBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * The adapter position the carousel is on; it starts at 0 and is re-centred whenever data
     * arrives.
     */
    private var currentIndex: Int = 0


    /**
     * Icons load first because loadMenuIcons also sets up the list's layout manager, before the
     * collectors below can attach an adapter.
     */
    override fun ViewHomeMenuQpBinding.initView() {
        loadMenuIcons(this)

        bindClicks(this)
        observeData(this)
        observeHomeList()
    }

    private fun bindClicks(binding: ViewHomeMenuQpBinding) {
        this.binding.tvSeeMore.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.QP)
        }

        binding.includeHeader.apply {
            // Each arrow passes the current position, plus a lambda that moves currentIndex by
            // one.
            btnArrowLeft.setOnClickListener { rvGameList.scrollBackward(currentIndex) { currentIndex-- } }
            btnArrowRight.setOnClickListener { rvGameList.scrollForward(currentIndex) { currentIndex++ } }
        }
    }


    private fun observeData(binding: ViewHomeMenuQpBinding) {
        homeMenuViewModel.getQpFlow.collectWithLifecycleOwner(this) { data ->
            val isEmpty = data.isNullOrEmpty()

            // Null or empty data hides the body and the header container; non-empty data shows
            // both.
            binding.layoutBody.isGone = isEmpty
            binding.includeHeader.container.isVisible = !isEmpty

            if (!isEmpty) {
                val categoryCount = data?.size ?: 0
                // With one category or none, the arrows become invisible but keep their layout
                // space.
                binding.includeHeader.btnArrowLeft.isInvisible = categoryCount <= 1
                binding.includeHeader.btnArrowRight.isInvisible = categoryCount <= 1

                // Start near the middle of the looping list, on a position that maps to the first item
                currentIndex = if (categoryCount > 1) 1073741823 - 1073741823 % categoryCount else 0
                binding.includeHeader.rvGameList.apply {
                    // A new adapter is built on every emission, so the list is replaced rather
                    // than patched.
                    adapter = BannerAdapter(HomeFirstLevelMenuCategory.GameMenu.QP.name.lowercase()).apply { setData(data) }
                    scrollToPosition(if (categoryCount > 1) 1073741823 - 1073741823 % categoryCount else 0)
                }
            }
        }

        // Each emission of this flag sends the carousel back to its start position.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.includeHeader.rvGameList.apply {
                // The collector does nothing until the first data emission has set a
                // BannerAdapter.
                val categoryCount = (adapter as? BannerAdapter)?.categoryCount ?: return@apply
                currentIndex = if (categoryCount > 1) 1073741823 - 1073741823 % categoryCount else 0
                scrollToPosition(currentIndex)
            }
        }
    }

    private fun setupRecyclerView(binding: ViewHomeMenuQpBinding) {
        binding.includeHeader.rvGameList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            if (itemDecorationCount != 0) {
                0.until(itemDecorationCount).forEach { removeItemDecorationAt(it) }
            }

            DividerItemDecoration(
                context,
                RecyclerView.HORIZONTAL
            ).apply {
                setDrawable(
                    InsetDrawable(
                        ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0
                    )
                )
            }.also { addItemDecoration(it) }

            // Once a scroll settles, the snapped page becomes currentIndex, so the arrows continue
            // from where a swipe stopped.
            SnapOnScrollListener(
                snapHelper = PageSnapHelper().also { it.attachToRecyclerView(this) },
                behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        currentIndex = position
                    }
                }
            ).also { addOnScrollListener(it) }
        }
    }

    private fun loadMenuIcons(binding: ViewHomeMenuQpBinding) {
        // The channel picks the icon's name prefix, and the lower-cased theme name picks its
        // suffix.
        if (AppConfig.channelName == "vneg") {
            binding.ivIcon.setImageByName("vneg_ic_nav_home_qp_${AppConfig.appearanceStyle.theme.lowercase()}")
        } else {
            binding.ivIcon.setImageByName("ic_nav_home_qp_${AppConfig.appearanceStyle.theme.lowercase()}")
        }
        ClassRegistry.customStyleManager.applyQpIconStyle(binding.ivIcon, binding.tvTitle)
        ClassRegistry.customStyleManager.applyQpMoreStyle(this.binding.tvSeeMore, this.binding.ivArrow)

        binding.includeHeader.apply {
            // Both arrows load the same image.
            btnArrowLeft.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
            btnArrowRight.setImageByName("ic_btnlarrow_${AppConfig.appearanceStyle.theme.lowercase()}")
        }
        setupRecyclerView(binding)
    }

    private fun observeHomeList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // A change in the home menu list redraws every item, but the adapter and its scroll
            // position stay the same.
            binding.includeHeader.rvGameList.adapter?.notifyDataSetChanged()
        }
    }
}
