/*
 * Shows a draggable floating button that, when tapped, opens a list of game icons above or below
 * itself. setGames builds the adapter and computes listHeight. The button's click handler reads
 * listHeight through anchorExpandable to pick a side, then expands the list. Dragging collapses
 * the list and moves it along with the button. setFABShow hides the button until setGames has
 * supplied at least one game, and also after the close icon has cleared allowShow. Each time the
 * window's lifecycle reaches RESUMED, the list is collapsed without animation.
 */
package org.sytavik.wbpalmstar.uex11818.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

import app.ui.binding.ImageFrameBinding
import app.ui.binding2.AdsorptionPanelBinding
import app.res.DrawableRes
import app.util.StatusBarUtils
import app.util.UiUtils
import app.common.view.loadImageWithDefaults as loadGameIcon
import app.util.openPage
import app.common.view.exceptionHandler
import app.common.view.loadImage
import app.common.view.setHeight
import app.common.view.setWidth
import display.DensityUtil
import util.callback.OnSelectItemListener

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import net.cachapa.expandablelayout.ExpandableLayout

class RecommendGameEntranceFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MotionLayout(context, attrs, defStyle) {
    /**
     * onEntranceClick is fired by the trailing "more" item in the list; close is fired by the
     * close icon, after allowShow has been cleared.
     */
    interface EntranceListener {
        fun onEntranceClick()

        fun close()
    }

    /**
     * Inflated with attach set to true, so the panel views become children of this MotionLayout.
     */
    private val binding = AdsorptionPanelBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: EntranceListener? = null

    /**
     * Estimated pixel height of the expanded list plus the status bar, set by setGames and read by
     * anchorExpandable; while it is still 0, any button y above 0 anchors the list above the
     * button.
     */
    private var listHeight = 0

    inner class GameAdapter : RecyclerView.Adapter<GameAdapter.GameViewHolder>() {
        var onSelectListener: OnSelectItemListener<NavGameInfoOutput.Game>? = null
        /**
         * setData copies the given elements into this list, so later changes to the caller's list
         * do not reach the adapter.
         */
        private val items = ArrayList<NavGameInfoOutput.Game>()

        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<NavGameInfoOutput.Game>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class GameViewHolder(private val binding: ImageFrameBinding) : RecyclerView.ViewHolder(binding.root) {
            init {
                (binding.iv.layoutParams as FrameLayout.LayoutParams).let {
                    // Zeroed margins let the icon fill its cell.
                    it.setMargins(0, 0, 0, 0)
                }
                // Width is the same 52dp for both item kinds, so it is set once here; height is
                // set per bind because the "more" item is shorter.
                binding.iv.setWidth((52 * DensityUtil.getDensity()).roundToInt())
            }

            fun bind(data: NavGameInfoOutput.Game) {
                binding.iv.setHeight((52 * DensityUtil.getDensity()).roundToInt())
                binding.iv.setPadding(0, 0, 0, 0)
                // The icon is chosen from the game's code together with its selfOpen flag.
                binding.iv.loadGameIcon(GameConfigManager.getGameLobbyContentIcon(data.code, data.selfOpen))

                binding.iv.setOnClickListener { v: View ->
                    onSelectListener?.onSelectItem(data)
                }
            }

            fun bindMore() {
                // At density 2.0 this gives 64px, against 104px for a game icon.
                binding.iv.setHeight((32 * DensityUtil.getDensity()).roundToInt())
                binding.iv.setPadding(
                    (10 * DensityUtil.getDensity()).roundToInt(),
                    0,
                    (10 * DensityUtil.getDensity()).roundToInt(),
                    0
                )
                binding.iv.setImageResource(DrawableRes.ic_more_games)
                binding.iv.setOnClickListener { v: View ->
                    listener?.onEntranceClick()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
            val itemBinding = ImageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GameViewHolder(itemBinding)
        }

        // A full list gets one extra trailing "more" item
        override fun getItemCount(): Int = items.size + if (items.size >= 4) 1 else 0

        override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
            // setGames passes at most four games, so with exactly four, itemCount is 5 and
            // position 4 becomes "more"; with fewer than four there is no "more" item.
            if (items.size >= 4 && position == itemCount - 1) {
                holder.bindMore()
            } else {
                holder.bind(items[position])
            }
        }
    }

    init {
        // Gives 9dp of horizontal padding on each side.
        setPadding((9 * DensityUtil.getDensity()).roundToInt(), 0, (9 * DensityUtil.getDensity()).roundToInt(), 0)

        binding.ivFabRecommendGame.setHeight((67 * DensityUtil.getDensity()).roundToInt())
        binding.ivFabRecommendGame.setWidth((67 * DensityUtil.getDensity()).roundToInt())
        binding.ivFabRecommendGameClose.setHeight((16 * DensityUtil.getDensity()).roundToInt())
        binding.ivFabRecommendGameClose.setWidth((16 * DensityUtil.getDensity()).roundToInt())

        // Uses the status bar height as the top bound, so the button cannot be dragged under the
        // status bar.
        binding.mllDraggableFab.setTopBounds(StatusBarUtils.getStatusBarHeight(binding.root.context).toFloat())
        // Uses the same vertical formula as anchorExpandable, so the list keeps its offset from
        // the button while dragging.
        binding.mllDraggableFab.onActionMove = { dx: Float, y: Float ->
            binding.expandableLayout.collapse()
            binding.expandableLayout.translationX = dx
            binding.expandableLayout.translationY = y - (height - binding.ivFabRecommendGame.height)
        }
        // A language of "vi" picks the vi gif, and any other value picks en.
        val url = OnlineResourceManager.staticImgUrl(
            "icon_game_entrance_${if (AppConfigManager.getXLang() == "vi") "vi" else "en"}", "gif"
        )
        binding.ivFabRecommendGame.loadImage(url, DrawableRes.placeholder_game_entrance)
        binding.expandableLayout.setInterpolator(LinearInterpolator())

        binding.mllDraggableFab.setOnClickListener { v: View ->
            UiUtils.disableBriefly(v)
            // Any state other than COLLAPSED, including a running animation, leads to a collapse;
            // re-anchoring must happen before expand so the list opens on the side that has room.
            if (binding.expandableLayout.state != ExpandableLayout.State.COLLAPSED) {
                binding.expandableLayout.collapse()
            } else {
                anchorExpandable()
                binding.expandableLayout.expand()
            }
        }
        binding.ivFabRecommendGameClose.setOnClickListener { v: View ->
            allowShow = false
            listener?.close()
        }
    }

    // Attaches the game list above or below the draggable button, depending on where there is room
    private fun anchorExpandable() {
        val constraintSet = ConstraintSet()
        // Clones the current constraints and clears both vertical ones, so that only one side of
        // the list is connected.
        constraintSet.clone(binding.contentLayout)
        constraintSet.clear(binding.expandableLayout.id, ConstraintSet.TOP)
        constraintSet.clear(binding.expandableLayout.id, ConstraintSet.BOTTOM)
        // Example at density 2.0 with four games and a 48px status bar: 4*104 + 48 + 64 = 528. A
        // button at y 600 gets the list above it; a button at y 300 gets the list below.
        if (binding.mllDraggableFab.y > listHeight) {
            constraintSet.connect(binding.expandableLayout.id, ConstraintSet.BOTTOM, binding.mllDraggableFab.id, ConstraintSet.TOP)
        } else {
            constraintSet.connect(binding.expandableLayout.id, ConstraintSet.TOP, binding.mllDraggableFab.id, ConstraintSet.BOTTOM)
        }
        constraintSet.applyTo(binding.contentLayout)
        // Copies the button's horizontal drag offset so the list lines up with the button.
        binding.expandableLayout.translationX = binding.mllDraggableFab.translationX
        binding.expandableLayout.translationY = binding.mllDraggableFab.y - (height - binding.ivFabRecommendGame.height)
    }

    fun collapse() = binding.expandableLayout.collapse()

    fun setGames(list: List<NavGameInfoOutput.Game>) {
        binding.recyclerList.apply {
            // Each call installs a new adapter in place of the previous one.
            adapter = GameAdapter().apply {
                onSelectListener = object : OnSelectItemListener<NavGameInfoOutput.Game> {
                    override fun onSelectItem(item: NavGameInfoOutput.Game) {
                        selectGame(item)
                    }

                    private fun selectGame(select: NavGameInfoOutput.Game) {
                        // Records the chosen game's code, with null turned into an empty code,
                        // before opening the game page.
                        GameConfigManager.lastGameCode = select.code.orEmpty()
                        this@RecommendGameEntranceFAB.context.openPage(NavPage.Main.LotteryGame())
                    }
                }
                val games = list.take(4)
                setData(games)
                // Four 52dp rows plus the status bar plus one 32dp "more" row when the list is
                // full; with three games it is 3 rows plus the status bar only.
                listHeight = games.size * (52 * DensityUtil.getDensity()).roundToInt() + StatusBarUtils.getStatusBarHeight(this@RecommendGameEntranceFAB.context) + if (games.size >= 4) (32 * DensityUtil.getDensity()).roundToInt() else 0
            }
        }
    }

    private var allowShow = true

    fun setFABShow(isShow: Boolean) {
        // Every condition must hold; a null adapter or zero items means GONE, so setGames has to
        // run first for the button to appear.
        binding.mllDraggableFab.setVisibility(if (AppConfigManager.isMiniGameFloatBtn()
                && GameConfigManager.isFabRecommendGameShown && isShow && !AppConfigManager.isFeaturesHiding
                && allowShow
                && binding.recyclerList.adapter != null && binding.recyclerList.adapter!!.itemCount != 0
            ) {
            View.VISIBLE
        } else {
            View.GONE
        })
        // Hiding also closes the list, without animation, so it is not left open while the button
        // is gone.
        if (!isShow) {
            binding.expandableLayout.collapse(false)
        }
    }

    /**
     * Passes the margin straight to the draggable button.
     */
    fun setInitialBottomMargin(bottomMargin: Float) = binding.mllDraggableFab.setInitialBottomMargin(bottomMargin)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // With no lifecycle owner in the view tree, nothing is launched.
        val lifecycleOwner = findViewTreeLifecycleOwner()
        lifecycleOwner?.lifecycleScope?.launch(exceptionHandler) {
            // The block runs again each time the lifecycle re-enters RESUMED, so the list is
            // closed whenever the screen is resumed.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.expandableLayout.collapse(false)
            }
        }
    }
}
