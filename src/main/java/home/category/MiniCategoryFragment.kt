/*
 * Shows a three-column grid of mini games whose items come from a view model shared with the
 * hosting activity. Each emission of the view model's mini-game flow replaces the adapter's items,
 * and a second flow scrolls the grid back to the top. Binding a cell sets its hot marker, status
 * tag, icon, rebate label and online player count, then starts a per-holder timer that reloads the
 * count every minute. The timer runs until the holder is recycled.
 */
package home.category

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.account.AppViewModelFactory
import app.binding.LazyProperty
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.view.collectWithLifecycleOwner
import app.common.view.setTextColorByName
import app.game.status.isSysOpenGame
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.list.BaseBannerAdapter
import app.navigation.AppConfig
import app.res2.ColorRes
import app.res2.ResourceIds
import app.ui.binding2.CertificationItemBinding
import app.ui.binding2.ViewMiniCategoryBinding
import app.util.DecimalUtils
import app.util.GameIconLoader
import app.util.openPage
import app.util.setGone
import app.util.setVisible
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.currentActivity
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import ui.list.BaseBindingHolder

class MiniCategoryFragment : BaseBindingFragment<ViewMiniCategoryBinding>() {


    private val factory = AppViewModelFactory.getInstance()
    /**
     * The view model is scoped to requireActivity(), so other fragments of the same activity get
     * the same instance. Creation is deferred because requireActivity() throws before the fragment
     * is attached.
     */
    private val homeMenuViewModelLazy = LazyProperty<Fragment, HomeMenuViewModel> {
        ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
    }
    private val homeMenuViewModel: HomeMenuViewModel by homeMenuViewModelLazy

    override val binding: ViewMiniCategoryBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewMiniCategoryBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private val adapter = MiniGameAdapter()
    override fun ViewMiniCategoryBinding.initView() {
        root.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppConfig.getAppearanceStyle().bgColorRes
            )
        )
        with(recyclerView) {
            setHasFixedSize(true)
            this.adapter = this@MiniCategoryFragment.adapter
            layoutManager = GridLayoutManager(context, 3)
        }
        // A null emission becomes an empty list, which clears the grid.
        homeMenuViewModel.getMiniFlow.collectWithLifecycleOwner(this@MiniCategoryFragment) {
            adapter.replaceItems(it ?: emptyList())
        }

        observeScrollToTop()
    }

    private fun observeScrollToTop() {
        // The emitted value is ignored; every emission scrolls to the first cell.
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter recycles the visible holders, which cancels their pending reloads.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    inner class MiniGameAdapter : BaseBannerAdapter() {

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as MiniGameViewHolder
            // Both the page data and its miniGame may be null, so every later read of item goes
            // through a safe call.
            val item = (getItem(position) as HomeTabPageData?)?.miniGame
            holder.clicked = item.isSysOpenGame()
            // In night style the hot marker is the separate image view; in the other styles it is
            // tagImage's hot flag. Items that are not hot clear both.
            if (item?.hot == 1) {
                if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                    holder.binding.image.setVisible()
                } else {
                    holder.binding.tagImage.setHot(true)
                }
            } else {
                holder.binding.tagImage.setHot(false)
                holder.binding.image.setGone()
            }

            // The same clicked flag also makes onItemClick ignore taps on this cell.
            holder.binding.tagView.setStatus(false, holder.clicked)
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                //添加维护中的view
                holder.binding.tagView.setupMaintainOverlay(holder.binding.root)
            }

            GameIconLoader.load(
                holder.binding.tagImage, GameConfigManager.getMiniGameIconUrl(
                    item?.code,
                    item?.selfOpen
                )
            )
            // The label is hidden only for null, empty or exactly "0". A rebate of "0.0" is still
            // shown.
            holder.binding.statusText.visibility =
                if (item?.rebate.isNullOrEmpty() || item?.rebate == "0") View.GONE else View.VISIBLE
            // The leading space is part of the highlighted tail. A null rebate is formatted as
            // "0.0".
            val text = " ${DecimalUtils.toPercent((item?.rebate ?: "0.0"))}"
            val totalText = getString(ResourceIds.rebateFormat, text)
            holder.binding.subtitleText.text = VietnamGameManager.getGameOnlineUserCount(item?.gameId.toString())
            holder.binding.subtitleText.setTextColorByName("vn_home_minigame_playing_${AppConfig.getAppearanceStyle().theme.lowercase()}")
            holder.binding.titleText.setTextColorByName("vn_home_minigame_playing_${AppConfig.getAppearanceStyle().theme.lowercase()}")
            // The span boundary is totalText.length - text.length, which matches the inserted
            // value only if the format string ends with its argument. For example, if totalText
            // has 12 characters and text has 4, the plain colour covers 0..8 and the highlight
            // colour and bold cover 8..12.
            val ssb = SpannableString(totalText).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(ColorRes.textColor)),
                    0,
                    totalText.length - text.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(ColorRes.highlightColor)),
                    totalText.length - text.length,
                    totalText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    totalText.length - text.length,
                    totalText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            holder.binding.statusText.text = ssb
            // Called on every bind. startRefresh removes any pending task first, so rebinding a
            // holder does not stack timers.
            holder.startRefresh()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniGameViewHolder {
            return MiniGameViewHolder(
                context,
                CertificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        /**
         * Without this, a recycled holder would keep reloading the count into a cell now showing
         * another game.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as MiniGameViewHolder).stopRefresh()
        }

        inner class MiniGameViewHolder(
            private val context: Context?,
            override val binding: CertificationItemBinding
        ) : BaseBindingHolder(binding) {

            var clicked = false

            // Reloads the online player count and schedules the next reload
            private val refreshTask = Runnable {
                // A holder that is no longer bound reports a negative position. Returning here
                // skips the reschedule and ends the loop.
                if (this.adapterPosition < 0) {
                    return@Runnable
                }
                // The item is looked up by the current position when the task runs. The count
                // therefore follows the game now shown in this cell, not the one bound when the
                // timer started.
                val item = (getItem(this.adapterPosition) as HomeTabPageData?)?.miniGame

                binding.subtitleText.text = VietnamGameManager.getGameOnlineUserCount(item?.gameId.toString())
                // Rescheduling from inside the task makes it repeat every 60 seconds.
                startRefresh()
            }

            /**
             * The no-argument Handler uses the looper of the thread that builds the holder.
             * Holders are created in onCreateViewHolder, so the task runs on that same thread.
             */
            private var handler: Handler? = Handler()

            init {
                // Only the icon view is clickable, not the whole cell.
                binding.tagImage.setOnClickListener(::onItemClick)
            }

            private fun onItemClick(v: View) {
                if (clicked) {
                    return
                }
                // The chosen code, or an empty string when there is none, is stored before the
                // page is opened.
                GameConfigManager.lastGameCode =
                    (getItem(bindingAdapterPosition) as HomeTabPageData?)?.miniGame?.code.orEmpty()
                currentActivity().openPage(
                    NavPage.Main.LotteryGame()
                )
            }

            fun startRefresh() {
                // Removing the task first keeps at most one pending task per holder.
                handler?.removeCallbacks(refreshTask)
                // 60 * 1000 ms is a one-minute delay.
                handler?.postDelayed(refreshTask, 60 * 1000)
            }

            fun stopRefresh() {
                handler?.removeCallbacks(refreshTask)
            }
        }
    }
}
