/*
 * Shows the home screen's esport section: a themed header with icon, title and "see more" link,
 * above a horizontal carousel of games that snaps one page at a time and has left and right arrow
 * buttons. setupView runs setupIcons first, which ends by configuring the carousel's layout
 * manager, divider and snap helper, then wires clicks and starts the flow collectors that attach
 * and refresh the adapter. The mutable currentPosition is shared by the arrow handlers, the snap
 * listener and the collectors, which all read it or set it. Both view models are scoped to the
 * activity, so their state is shared beyond this fragment.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.HomeViewModel
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.home.gameMenu.RecyclerViewUtils
import app.home2.BaseHomeAdapter
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ViewHomeMenuEsportHeaderBindingBinding
import app.ui.binding2.ViewHomeMenuEsportBinding
import app.util.DisplayUtils2
import androidx.recyclerview.widget.DividerItemDecoration
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview.SnapOnScrollListener
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import snap.PageSnapHelper
import snap.OnPageChangeListener
import app.binding.LazyProperty

class EsportMenuFragment : BaseBindingFragment<ViewHomeMenuEsportBinding>() {
    /**
     * Created lazily on first use through requireActivity, so it must not be read before the
     * fragment is attached.
     */
    private val homeMenuViewModelDelegate = LazyProperty<Fragment, HomeMenuViewModel> {
        ViewModelProvider(requireActivity(),AppViewModelFactory.getOrCreate()).get(HomeMenuViewModel::class.java)
    }

    private val homeMenuViewModel by homeMenuViewModelDelegate
    /**
     * Read only by observeGameList, to refresh the carousel when the menu list state changes.
     */
    private val homeViewModelDelegate = LazyProperty<Fragment, HomeViewModel> {
        ViewModelProvider(requireActivity(),AppViewModelFactory.getOrCreate()).get(HomeViewModel::class.java)
    }

    private val homeViewModel by homeViewModelDelegate

    /**
     * Inflated lazily with a null parent in INFLATE mode; this delegate backs the overridden
     * binding property.
     */
    private val bindingDelegate = LazyProperty<Fragment, ViewHomeMenuEsportBinding> {
        FragmentBindingFactory.createBinding(this, ViewHomeMenuEsportBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override val binding: ViewHomeMenuEsportBinding by bindingDelegate

    /**
     * Order matters: setupIcons also sets the carousel's layout manager and snap helper, so they
     * exist before observeGameData attaches an adapter.
     */
    override fun setupView(binding: ViewHomeMenuEsportBinding) {
        setupIcons(binding);
        bindClickListeners(binding)
        observeGameData(binding)
        observeGameList()
    }

    private fun bindClickListeners(binding: ViewHomeMenuEsportBinding) {
        binding.tvSeeMore.setOnClickListener { onSeeMoreClick(it) }
        binding.headerBinding.btnArrowLeft.setOnClickListener { onLeftArrowClick(binding.headerBinding,it) }
        binding.headerBinding.btnArrowRight.setOnClickListener { onRightArrowClick(binding.headerBinding,it) }
    }

    private fun onSeeMoreClick(view: View) {
        // Asks the shared menu view model to switch to the ESPORT category.
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.ESPORT)
    }

    /**
     * Snapped position of the game list
     */
    private var currentPosition = 0

    /**
     * Handle left arrow click
     */
    private fun onLeftArrowClick(headerBinding: ViewHomeMenuEsportHeaderBindingBinding, view: View) {
        // Scrolls back from the tracked position, handing over a callback that lowers
        // currentPosition by one.
        RecyclerViewUtils.scrollBackward(headerBinding.rvGameList, currentPosition) {
            currentPosition--
        }
    }

    /**
     * Handle right arrow click
     */
    private fun onRightArrowClick(headerBinding: ViewHomeMenuEsportHeaderBindingBinding, view: View) {
        // Mirrors the left arrow, with a callback that raises currentPosition by one.
        RecyclerViewUtils.scrollForward(headerBinding.rvGameList, currentPosition) {
            currentPosition++
        }

    }

    private fun observeGameData(binding: ViewHomeMenuEsportBinding) {
        // Each emission rebuilds the carousel; a null or empty list hides both the bottom layout
        // and the header container and leaves the old adapter in place.
        homeMenuViewModel.getEsportFlow.collectWithLifecycleOwner(this) {data ->
            val hiddenIsEmpty = data.isNullOrEmpty()
            binding.bottomLayout.visibility = if (hiddenIsEmpty) View.GONE else View.VISIBLE
            binding.headerBinding.container.visibility = if (hiddenIsEmpty) View.GONE else View.VISIBLE
            if (!hiddenIsEmpty){
                // Handle left/right arrow button visibility if needed
                val size = data?.size ?: 0
                // INVISIBLE rather than GONE keeps the arrows' space, so the header layout does
                // not shift when there is only one game.
                binding.headerBinding.btnArrowLeft.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE
                binding.headerBinding.btnArrowRight.visibility = if (size > 1) View.VISIBLE else View.INVISIBLE

                // Start near the middle so the list can scroll both ways
                val ClockRadlen = 1073741823;
                // The start is rounded down to a multiple of size, e.g. size 4 gives 1073741823 -
                // 3 = 1073741820 and size 3 gives 1073741823 itself; a single item starts at 0.
                currentPosition = if (size > 1) ClockRadlen - (ClockRadlen % size) else 0
                val recyclerView = binding.headerBinding.rvGameList
                val cateCode = HomeFirstLevelMenuCategory.GameMenu.ESPORT.name.lowercase()
                // A new adapter is built on every emission, keyed by the lowercased name of the
                // ESPORT category.
                val adapter: BaseHomeAdapter = BannerAdapter(cateCode)

                adapter.setData(data)
                recyclerView.adapter = adapter


                val size1 = data?.size ?: 0
                val startPoint = if (size1 > 1) ClockRadlen - (ClockRadlen % size1) else 0
                // Uses the same formula as currentPosition, so the page shown and the position the
                // arrows scroll from agree.
                recyclerView.scrollToPosition(startPoint)
            }

        }
        // On each flag emission, jumps back to the start page; returns early while no
        // BannerAdapter is attached yet.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            val recyclerView = binding.headerBinding.rvGameList
            val count = (recyclerView.adapter as? BannerAdapter)?.categoryCount ?: return@collectWithLifecycleOwner
            // With categoryCount 4 this gives 1073741820, matching the start set in the data
            // collector.
            val startPoint = if (count > 1) 1073741823 - (1073741823 % count) else 0
            currentPosition = startPoint
            recyclerView.scrollToPosition(startPoint)
        }
    }


    /**
     * Runs once, from setupIcons, before any adapter is attached.
     */
    private fun setupGameList(binding: ViewHomeMenuEsportBinding) {
        val recyclerView = binding.headerBinding.rvGameList

        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // 移除所有已有的 ItemDecoration，避免重复添加
        val itemDecorationCount = recyclerView.itemDecorationCount
        if (itemDecorationCount != 0) {
            for (i in 0 until itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }
        val itemDecoration = DividerItemDecoration(
            recyclerView.context, RecyclerView.HORIZONTAL
        )
        val rectShape = RectShape()
        val shapeDrawable = ShapeDrawable(rectShape)

        // The divider is an unsized rectangle inset by 10dp on its right side.
        val drawable = InsetDrawable(shapeDrawable, 0, 0, DisplayUtils2.dpToPx(10), 0)
        itemDecoration.setDrawable(drawable)
        recyclerView.addItemDecoration(itemDecoration)

        // When scrolling settles, the snapped page becomes currentPosition, so swipes and arrow
        // taps share one position.
        val snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(
            SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        currentPosition = position
                    }
                })
        )
    }


    /**
     * Icon names are built from the app theme, e.g. a theme "Dark" gives
     * "ic_nav_home_esport_dark".
     */
    private fun setupIcons(binding: ViewHomeMenuEsportBinding) {

        binding.ivIcon.let { icon ->
            val iconName = "ic_nav_home_esport_" +AppConfig.getAppearanceStyle().theme.lowercase()
            ResourceUtils.setImageByName(icon, iconName)
        }

        val customStyleManager = ClassRegistry.getCustomStyleManager()

        // Style container and its elements
        customStyleManager.applyEsportIconStyle(binding.ivIcon, binding.tvTitle)
        // Styling comes from the registry's style manager, after the header icon has been set.
        customStyleManager.applyEsportMoreStyle(binding.tvSeeMore, binding.ivArrow)



        // Both arrows load the same themed image name.
        binding.headerBinding.btnArrowLeft.let { icon ->
            val iconName = "ic_btnlarrow_" +AppConfig.getAppearanceStyle().theme.lowercase()
            ResourceUtils.setImageByName(icon, iconName)
        }

        binding.headerBinding.btnArrowRight.let { icon ->
            val iconName = "ic_btnlarrow_" +AppConfig.getAppearanceStyle().theme.lowercase()
            ResourceUtils.setImageByName(icon, iconName)
        }

        // Called last here, so the carousel is configured before setupView starts the collectors.
        setupGameList(binding);

    }

    private fun observeGameList() {
        homeViewModel.menuListState.collectWithLifecycleOwner(this) {
            // Only redraws the current adapter's items; it replaces no data and does nothing while
            // no adapter is attached.
            binding.headerBinding.rvGameList.adapter?.notifyDataSetChanged()
        }
    }

}
