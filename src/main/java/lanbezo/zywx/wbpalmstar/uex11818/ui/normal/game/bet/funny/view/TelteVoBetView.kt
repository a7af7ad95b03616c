/*
 * Hosts the bet board pages in a ViewPager2 with a tab strip, two side spaces and a background
 * strip. The init block picks the layout once: compact mode hides the background. Otherwise the
 * container gets a fixed aspect ratio and a 40 dp background, and on wider screens that ratio is
 * dropped again. setPagerAdapter must be called to wire the adapter, the page callback, the tab
 * mediator and the skin background. After that, both page-scroll settling and adapter attach
 * events route through updateBackgroundVisibility, which shows the background only while the
 * current page's list can still scroll down.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import adapter.FunnyBetAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.common.view.setHeight
import databinding.FunnyGameBetBinding
import display.DensityUtil
import app.funny.TelteVoConfig
import app.funny.FunnySkinResources
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import app.res.AnimRes
import app.res.ViewIds
import app.chat.permission.isDtGame
import app.util.DisplayUtils
import app.util.hide
import app.util.show

class TelteVoBetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the binding's views become children of this layout; that
     * is why the findViewById calls below resolve.
     */
    private val binding = FunnyGameBetBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewPager: ViewPager2 = findViewById(ViewIds.viewPager)

    // 懒加载的样式规则
    private val mfgStyleRule by lazy { FunnySkinResources() }

    // 背景视图
    private val backgroundView: View = findViewById(ViewIds.background)

    private val tabLayout: TabLayout = findViewById(ViewIds.tabLayout)
    
    // 占位空间
    private val startSpace: Space = findViewById(ViewIds.startSpace)
    private val endSpace: Space = findViewById(ViewIds.endSpace)

    // 使用懒加载的游戏 ID
    private val mGameId by lazy {
        // Resolved on first use from the last game code, falling back to 0 when no game data
        // matches; it drives both the isDtGame check and the skin lookup.
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId ?: 0L
    }

    // 淡入淡出动画
    private val fadeIn by lazy { AnimationUtils.loadAnimation(context, AnimRes.fade_in) }
    private val fadeOut by lazy { AnimationUtils.loadAnimation(context, AnimRes.fade_out) }

    // 是否使用紧凑布局
    private val useCompactLayout = TelteVoConfig.isCategoryConfigReady()

    init {
        if (useCompactLayout) {
            // 紧凑模式：隐藏背景视图
            backgroundView.visibility = GONE
        }else {
            (binding.container.layoutParams as ConstraintLayout.LayoutParams).apply {
                // MATCH_CONSTRAINT height plus the ratio makes the height follow the width; a 1080
                // px wide container becomes about 616 px tall.
                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                dimensionRatio = "375:214"
            }
            // 40 dp in pixels; at density 3 this is 120 px.
            backgroundView.setHeight((40 * DensityUtil.getDensity()).roundToInt())
        }
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // A height-to-width ratio below 1.7 (e.g. 1600x1080, about 1.48) removes the fixed ratio
        // and pins the background's bottom to the pager's bottom. A 2340x1080 screen (about 2.17)
        // keeps the ratio.
        if (DisplayUtils.getScreenHeight(context) / (screenWidth * 1.0f) < 1.7 && !useCompactLayout) {
            (binding.container.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = null
            val layoutParams = backgroundView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = viewPager.id
            backgroundView.layoutParams = layoutParams
        }
    }

    /**
     * 设置当前位置
     */
    fun setCurrentPosition(position: Int) {
        // Position 0 is skipped because it is already the pager's starting item; the jump is not
        // animated.
        if (position != 0) {
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * 更新背景可见性
     */
    fun updateBackgroundVisibility(rv: RecyclerView?) {
        // 如果使用紧凑模式，不需要处理背景显示/隐藏
        if (useCompactLayout) {
            return
        }
        
        // 根据 RecyclerView 能否继续向下滚动切换背景的显示
        if (rv != null && rv.canScrollVertically(1)) {
            backgroundView.show()
        } else {
            backgroundView.hide()
        }
    }

    /**
     * 开始淡入动画
     */
    fun startFadeIn() {
        viewPager.startAnimation(fadeIn)
    }

    /**
     * 开始淡出动画
     */
    fun startFadeOut() {
        viewPager.startAnimation(fadeOut)
    }

    /**
     * 清除动画
     */
    fun clearViewPagerAnimation() {
        // Runs in a coroutine of the lifecycle owner found for this view; if none is found,
        // nothing is cancelled.
        findLifecycleOwner()?.launch(exceptionHandler) {
            viewPager.animation?.cancel()
            viewPager.clearAnimation()
        }
    }

    /**
     * 设置 ViewPager 适配器
     */
    fun setPagerAdapter(adapter: FunnyBetAdapter, listener: PageListener) {
        // Each page reports its list as soon as it attaches, so the background state is correct
        // before any page scroll happens.
        adapter.setRecyclerListener(object : FunnyBetAdapter.RecyclerListener {
            override fun onRecyclerAttached(rv: RecyclerView) {
                updateBackgroundVisibility(rv)
            }
        })
        // Keeps one page on each side of the current page alive.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                        // The background is fully transparent while pages move and opaque again
                        // once scrolling goes idle.
                        backgroundView.alpha = 0f
                    }
                    else -> {
                        backgroundView.alpha = 1f
                        // ViewPager2's first child is its internal RecyclerView. The holder for
                        // the current item may be null if it is not bound yet, and then visibility
                        // stays as it was.
                        val rv = viewPager.getChildAt(0) as RecyclerView
                        val vh = rv.findViewHolderForAdapterPosition(viewPager.currentItem)
                        if (vh is FunnyBetAdapter.PagerHolder) {
                            updateBackgroundVisibility(vh.recyclerView())
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                listener.onPageSelected(position)
            }
        })

        // 根据页数控制 Tab 和占位空间的显示
        val pageCount = adapter.itemCount
        // With zero or one page, the tabs are hidden and the side spaces stay only when isDtGame
        // is false. With two or more pages, the tabs and both spaces show.
        if (pageCount < 2) {
            tabLayout.visibility = GONE
            
            if (!(isDtGame(mGameId))){
                startSpace.visibility = VISIBLE
                endSpace.visibility = VISIBLE
            }else{
                startSpace.visibility = GONE
                endSpace.visibility = GONE
            }

        } else {
            tabLayout.visibility = VISIBLE
            startSpace.visibility = VISIBLE
            endSpace.visibility = VISIBLE
        }

        // 连接 TabLayout 和 ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()

        // The background image is chosen per game id from the skin resources.
        backgroundView.setBackgroundResource(mfgStyleRule.getSkinBetIconRes(mGameId))
    }

    /** Redraws the board pages from the adapter's current data. */
    fun refreshItems() {
        // Rebinds every page, not just the visible one.
        viewPager.adapter?.notifyDataSetChanged()
    }

    /**
     * 获取当前位置
     */
    fun getCurrentPosition(): Int {
        return viewPager.currentItem
    }

    interface PageListener {
        /**
         * 页面选中监听
         */
        fun onPageSelected(position: Int)
    }
}
