/*
 * Shows a promotions screen with three tabs built from an activity-scoped PromotionViewModel: a
 * general list that can be filtered by image category, a recommended list, and a paged list of
 * collectable awards. Each Success emission of uiState clears and rebuilds the tabs and the
 * category row. Selecting a tab swaps the adapter on firstList and toggles the category row and
 * the empty-state group. The award tab pages through collectPage, and the fragment keeps the page
 * counter and the loaded rows. Nested click handlers hold the fragment and route taps to URLs, the
 * itemSelectListener callback, activity screens or a dialog.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.AppAlertDialog
import app.inject.BaseBindingFragment
import telvotro.TelvoTroAdapter
import telvotro.ImageCategoryAdapter
import telvotro.PromotionAdapter
import util.callback.OnSelectItemListener
import com.google.android.material.tabs.TabLayout
import app.navigation.AppConfig
import databinding.FragmentPromotionBinding
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.getDrawableOrNull
import app.common.view.getResourceId
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.log.AppLog
import app.util.NavigationUtils
import app.util.openRecommendedActivity
import app.util.openDranoDor as openReliefFund
import app.util.openRouletteDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.Promotion
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CollectPageInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TelvoTroActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionImageCategory
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import promotion.PromotionViewModel
import promotion.UiState
import recycler.RecyclerViewHelper
import res.ColorRes
import app.res.StringRes
import display.DensityUtil
import app.account.AppViewModelFactory
import viewmodel.MainViewModel

class PromotionFragment : BaseBindingFragment<FragmentPromotionBinding>() {
    //查询优惠页面专用viewModel
    private val factory = AppViewModelFactory.getInstance()
    /**
     * Scoped to the activity through the factory, so other fragments of the same activity that ask
     * for PromotionViewModel the same way get this instance and its state.
     */
    private val viewModel by LazyProperty {
        ViewModelProvider(
            requireActivity(),factory
        )[PromotionViewModel::class.java]
    }
    private val mainViewModel by LazyProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    override val binding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentPromotionBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Receives general-list taps that are not opened as a URL through imageLink1; while it is null
     * those taps do nothing.
     */
    var itemSelectListener: OnSelectItemListener<Any>? = null

    //当前选中的tab索引
    var tabIndex = 0

    //优惠活动列表
    private var page = 1
    /**
     * Collects every award row loaded so far; together with page it decides whether the
     * empty-state group is shown.
     */
    private val promotionList = mutableListOf<TelvoTroActivity>()

    override fun onSkinChanged(skinStyle: String) {
        val context = context
        // The drawable name is built from the lowercased skin style, e.g. "Blue" gives
        // bg_promotion_indicator_blue; before the fragment is attached, context is null and null
        // is passed.
        getViewBinding().tabLayout.setSelectedTabIndicator(context?.getDrawableOrNull("bg_promotion_indicator_${skinStyle.lowercase()}"))
    }

    private fun getViewBinding(): FragmentPromotionBinding {
        return binding
    }

    //统一promotion样式
    private val promotionAdapter by lazy {
        PromotionAdapter().apply {
            generalListener = PromotionItemClickListener(this@PromotionFragment)
            recommendedListener = PromotionActivityClickListener(this@PromotionFragment)
        }
    }

    //常规优惠类型
    private val imageCategoryAdapter by lazy {
        ImageCategoryAdapter().apply {
            setCategoryClickListener(ImageCategoryClickListener(this@PromotionFragment))
        }
    }

    //领奖中心
    private val bonusAdapter by lazy {
        TelvoTroAdapter().apply {
            // The collected item's id is sent to the view model as a string.
            onCollect = {
                viewModel.applyAward(it.toString())
            }
            // Asks for 10 rows at the current page. page only advances when a Success with rows
            // arrives, so a second request sent before the reply asks for the same page.
            onNeedMore = {
                viewModel.collectPage(CollectPageInput(page,10))
            }
        }
    }

    override fun FragmentPromotionBinding.initView() {
        firstList.adapter = promotionAdapter
        RecyclerViewHelper.setItemSpacing(firstList, 0)
        secondList.apply {
            // The 12dp end padding is converted to pixels, e.g. density 3 gives 36px.
            setPadding(0,0,(12 * DensityUtil.density()).toInt(),0)
            adapter = imageCategoryAdapter
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs are matched by their text against string resources, so they must be added
                // with exactly these titles, as addTab does. A null tab matches no branch.
                when (tab?.text) {
                    getString(StringRes.promotionTabGeneral) -> {
                        root.background = null
                        noCollectGroup.visibility = View.GONE
                        rvCategoryLayout.visibility = View.VISIBLE
                        // Reloads the general list through getPromotionsByCategory with no
                        // category argument, not the category last tapped in the row.
                        promotionAdapter.updatePromotions(PromotionType.GENERAL,viewModel.getPromotionsByCategory()) // 使用公共list数据刷新界面
                        firstList.adapter = promotionAdapter
                    }
                    getString(StringRes.promotionTabRecommended) -> {
                        root.background = null
                        noCollectGroup.visibility = View.GONE
                        rvCategoryLayout.visibility = View.GONE
                        promotionAdapter.updatePromotions(PromotionType.RECOMMENDED,PromotionManager.recommendedList)
                        firstList.adapter = promotionAdapter
                    }
                    getString(StringRes.promotionTabTelvoTro) -> {
                        // Unlike the other tabs, this branch does not hide noCollectGroup;
                        // showEmptyState may make it visible.
                        root.setBackgroundColor(requireContext().getColor(ColorRes.telvoTroBackground))
                        rvCategoryLayout.visibility = View.GONE
                        firstList.adapter = bonusAdapter
                        showEmptyState()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 观察领奖状态
        observeCollectState()
        // Loading marks the main screen busy, Error and Success clear it, and Empty leaves it
        // unchanged.
        viewModel.uiState.collectWithLifecycleOwner(viewLifecycleOwner) { uiState->
            when (uiState) {
                is UiState.Loading -> {
                    mainViewModel.setBusy(true)
                }
                is UiState.Error -> {
                    mainViewModel.setBusy(false)
                }
                is UiState.Empty -> {}
                is UiState.Success -> {
                    // For the "ph" theme, the indicator name gets the appearance and skin
                    // suffixes. The tab background adds the skin suffix only in night appearance.
                    if (AppConfig.countryTheme == "ph"){
                        tabLayout.setSelectedTabIndicator(requireContext().getResourceId("drawable", "tab_indicator".addAppearanceSuffix().addSkinColorSuffix()))
                        if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                            tabLayout.setBackgroundByName("ph_blue_tab_bg".addAppearanceSuffix().addSkinColorSuffix())
                        } else {
                            tabLayout.setBackgroundByName("ph_blue_tab_bg".addAppearanceSuffix())
                        }
                    }


                    // Clearing first keeps repeated Success emissions from stacking duplicate
                    // tabs. The re-added tabs are then selected again through tabIndex.
                    tabLayout.removeAllTabs()

                    addTab(this,getString(StringRes.promotionTabGeneral))
                    val list = mutableListOf<PromotionImageCategory>()
                    // A default category with null fields is placed first; tapping it requests
                    // promotions with a null category id.
                    list.add(PromotionImageCategory(null,null,null,getString(StringRes.promotionCategoryDefault)))
                    list.addAll(uiState.generalCategories)
                    imageCategoryAdapter.setData(list)
                    promotionAdapter.updatePromotions(PromotionType.GENERAL,viewModel.getPromotionsByCategory())
                    addTab(this,getString(StringRes.promotionTabRecommended))
                    addTab(this,getString(StringRes.promotionTabTelvoTro))
                    // Reselects the stored index, where 0 is general, 1 recommended and 2 the
                    // award tab; an index with no tab selects nothing.
                    tabLayout.getTabAt(tabIndex)?.select()
                    
                    // 调整tab内部view
                    val tabStrip = tabLayout.getChildAt(0) as? ViewGroup
                    // Treats TabLayout's first child as the strip that holds one view per tab, and
                    // reformats each tab view.
                    tabStrip?.let { strip ->
                        for (i in 0 until strip.childCount) {
                            val tabView = strip.getChildAt(i)
                            // 设置tab内部padding为0，移除内边距
                            tabView.setPadding(0, 0, 0, 0)
                            // 取tab内部第二个child作为TextView处理
                            val tabViewGroup = tabView as? ViewGroup
                            if (tabViewGroup != null && tabViewGroup.childCount > 0) {
                                // Takes the child at index 1 as the label; when there is no child
                                // there, or it is not a TextView, the label is left as it is.
                                val textView = tabViewGroup.getChildAt(1) as? TextView
                                textView?.let {
                                    // Start, top and end padding are 8dp, 14dp and 1dp, e.g. 16px,
                                    // 28px and 2px at density 2.
                                    val paddingStart =  ( 8 * DensityUtil.density()).toInt()
                                    val paddingTop =   (14 * DensityUtil.density()).toInt()
                                    val paddingEnd =  (1 * DensityUtil.density()).toInt()
                                    ViewCompat.setPaddingRelative(it, paddingStart, paddingTop, paddingEnd, 0)

                                }

                            }
                        }
                    }
                    mainViewModel.setBusy(false)
                }
            }
        }
        // On Success, the new rows are added both to promotionList and to the adapter, and
        // totalCount is taken from total, or 0 when missing. A page with rows advances page, e.g.
        // a first reply with 10 rows moves page from 1 to 2. Error only tries to show the empty
        // state.
        viewModel.collectState.collectWithLifecycleOwner(viewLifecycleOwner) { state ->
            when (state) {
                is RepoApiResult.Loading->{

                }
                is RepoApiResult.Error -> {
                    showEmptyState()
                }
                is RepoApiResult.Success -> {
                    state.data?.let { it ->
                        val newItems = it.rows?:arrayListOf()
                        promotionList.addAll(newItems)
                        bonusAdapter.appendItems(newItems)
                        bonusAdapter.totalCount = it.total ?: 0
                        if(it.rows?.isNotEmpty() == true){
                            page++
                        }
                    }
                }
                null -> {}
            }
        }

    }
    
    private fun observeCollectState() {
        // Award application results are only logged; the list and the UI are not changed here.
        viewModel.awardState.collectWithLifecycleOwner(viewLifecycleOwner) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                }
                is RepoApiResult.Error -> {
                    AppLog.d("Apply Award fail : ${state.error.msg}")
                }
                is RepoApiResult.Success -> {
                    AppLog.d("Apply Award success")
                }
                null -> {}
            }
        }
    }


    private fun showEmptyState() {
        val binding = getViewBinding()
        // Shows the empty group only while nothing has been loaded and the first page was never
        // advanced. This method never hides it; only the general and recommended tabs do.
        if (page == 1 && promotionList.isEmpty()) {
            binding.noCollectGroup.visibility = View.VISIBLE
        }
    }

    /**
     * Creates the tab from the given binding's TabLayout so its text matches the titles checked in
     * onTabSelected.
     */
    private fun addTab(tabbed: FragmentPromotionBinding,title:String){
        val tab = tabbed.tabLayout.newTab()
        tab.text = title
        tabbed.tabLayout.addTab(tab)
    }

    // ==================== 点击事件处理器 ====================
    
    /**
     * Promotion Item 点击事件处理器
     */
    private class PromotionItemClickListener(private val fragment: PromotionFragment) : OnSelectItemListener<Promotion> {
        /**
         * imageLink1 takes priority and opens as a URL. Every other case, including both link
         * checks below, goes to itemSelectListener.
         */
        override fun onSelectItem(select: Promotion) {
            // 优先根据 imageLink1 链接字段
            when {
                !select.imageLink1.isNullOrEmpty() -> {
                    // 打开外部链接
                    NavigationUtils.openUrl(fragment.context,select.imageLink1)
                }
                !select.imageUrl2.isNullOrEmpty() -> {
                    // 通过 itemSelectListener 回调
                    fragment.itemSelectListener?.onSelectItem(select)
                }
                !select.imageLink.isNullOrEmpty() -> {
                    // 通过 itemSelectListener 回调
                    fragment.itemSelectListener?.onSelectItem(select)
                }
                else -> {
                    // 默认通过 itemSelectListener 回调
                    fragment.itemSelectListener?.onSelectItem(select)
                }
            }
        }
    }
    
    /**
     * Promotion Activity 点击事件处理器
     */
    private class PromotionActivityClickListener(private val fragment: PromotionFragment) : OnSelectItemListener<Promotion> {
        override fun onSelectItem(select: Promotion) {
            // 根据 activityType 区分跳转
            when (select.activityType) {
                // A missing or empty activityType ignores the tap.
                null, "" -> {
                }
                "8" -> {
                    fragment.activity?.openRouletteDetail()
                }
                "9" -> {
                    // A missing activityId is passed as an empty string.
                    fragment.activity?.openReliefFund(select.activityId?:"")
                }
                "4" -> {
                    // Type "4" shows the activity description in a dialog with only a positive
                    // button, which cannot be dismissed by tapping outside or by back.
                    val context = fragment.getViewBinding().root.context
                    val dialog = AppAlertDialog(context)
                    dialog.setHeaderText(null)
                    dialog.setMessage(select.activityDesc)
                    dialog.setPositiveText(fragment.getString(StringRes.dialogPositive))
                    dialog.setNegativeText(null)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)
                    dialog.show()
                }
                else -> {
                    // Any other type is handed to openRecommendedActivity as is.
                    fragment.context.openRecommendedActivity(select.activityType)
                }
            }
        }
    }
    
    /**
     * Image Category 点击事件处理器
     */
    private class ImageCategoryClickListener(private val fragment: PromotionFragment) : OnSelectItemListener<PromotionImageCategory> {
        override fun onSelectItem(select: PromotionImageCategory) {
            // A category without an id, such as the default entry, passes null and reloads the
            // list without a filter argument.
            val list = fragment.viewModel.getPromotionsByCategory(select.id?.toString())
            fragment.promotionAdapter.updatePromotions(PromotionType.GENERAL,list)
        }
    }
}
