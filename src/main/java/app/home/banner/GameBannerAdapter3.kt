/*
 * Shows game tiles built from HomeTabPageData in a RecyclerView, choosing a day or night tile
 * layout from AppConfig.appearanceStyle when each holder is created. Items live in the inherited
 * items list: addItems replaces the list or appends to it and trims the oldest batch, and binding
 * wraps positions modulo the list size. Each holder reads colour, alignment and tiles-per-screen
 * from customStyleManager, fills the icon, status tags and title through GameTileAdapter helpers,
 * and opens the game on click only while GameConfigManager.lastGameCode is non-empty.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setViewMargins
import app.game.status.isHotFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CardTagItemBinding
import app.ui.binding2.CertifiedItemBinding
import display.DensityUtil
import app.util.UiUtils
import app.util.openHomeTabGame
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

class GameBannerAdapter3 : GameTileAdapter() {

    fun addItems(newDataList: List<HomeTabPageData>, replaceAll: Boolean) {
        // Replacing drops the old items first, so only the new list is shown.
        if (replaceAll) items.clear()
        items.addAll(newDataList)
        // An append announces only the new tail: with 10 items plus 5 new, size is 15, so the
        // range starts at 15 - 5 = 10 with count 5.
        if (replaceAll) notifyDataSetChanged() else notifyItemRangeInserted(items.size - newDataList.size, newDataList.size)
        // Trimming happens only on append and only once the list holds more than two batches. With
        // batches of 5, a size of 15 is more than 10, so the first 5 are removed and 10 remain.
        if (!replaceAll && items.size > newDataList.size * 2) {
            items.subList(0, newDataList.size).clear()
            notifyItemRangeRemoved(0, newDataList.size)
        }
    }

    fun bindItem(holder: GameTileHolder, position: Int) {
        // The modulo maps any adapter position back into the list, so with 4 items position 9
        // binds item 1. It needs a non-empty list, because % by zero throws.
        val item = items[position % items.size]
        holder.bind(item)
    }

    inner class DayBannerViewHolder(private val binding: CertifiedItemBinding) : GameTileHolder(binding.root) {
        override fun bind(data: HomeTabPageData) {
            // Any exception, such as Color.parseColor rejecting a malformed colour string, is only
            // printed. The tile then stays partly bound.
            try {
                val gameFirm = data.gameFirm
                binding.ivImage.setHot(gameFirm.isHotFirm())

                // The title colour is overridden only when a non-blank colour string is
                // configured.
                if (ClassRegistry.customStyleManager.getLiveTitleColor().isNotBlank())
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getLiveTitleColor()))

                // The day tile asks loadFirmIcon for a fixed size, while the night tile uses the
                // default.
                loadFirmIcon(binding.ivImage, gameFirm, fixSize = true)
                bindStatusTags(binding.vCertificationAndMaintainStatusTag,binding.root,gameFirm)
                // The day layout passes its inner title container, whereas the night layout passes
                // its root view.
                bindTitleLayout(binding.tvGameBannerInfo, binding.clGameBannerLayout,data,
                    ClassRegistry.customStyleManager.getLiveAlignment(),
                    ClassRegistry.customStyleManager.getLiveNumbersOfScreen())

                // The listener is cleared in the else branch so that a recycled holder cannot keep
                // a click handler from an earlier bind.
                if (GameConfigManager.lastGameCode.isNotEmpty())
                    binding.root.setOnClickListener { openGame(data, it) }
                else
                    binding.root.setOnClickListener(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun openGame(item: HomeTabPageData, view: View) {
            UiUtils.disableBriefly(view)
            view.context.openHomeTabGame(item)
        }
    }

    inner class NightBannerViewHolder(private val binding: CardTagItemBinding) : GameTileHolder(binding.root) {
        init {
            // These margins and the text size are applied once per holder rather than on each
            // bind. One density unit becomes round(1 × density) px, so a density of 3.0 gives 3
            // px.
            binding.cvGameBannerLayout.setViewMargins(top = (DensityUtil.density * 1f).roundToInt())
            binding.vCertificationAndMaintainStatusTag.setViewMargins(top = (1f * DensityUtil.density).roundToInt())
            binding.ivHot.setViewMargins(right = (8 * DensityUtil.density).roundToInt())
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.density)
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val gameFirm = data.gameFirm
                // The night layout shows hot status through a separate ivHot view, not through
                // setHot on the image.
                binding.ivHot.isVisible = data.gameFirm.isHotFirm()

                if (ClassRegistry.customStyleManager.getLiveTitleColor().isNotBlank())
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getLiveTitleColor()))

                loadFirmIcon(binding.ivImage, gameFirm)
                bindStatusTags(binding.vCertificationAndMaintainStatusTag,binding.root,gameFirm)
                bindTitleLayout(binding.tvGameBannerInfo,binding.root,data,
                    ClassRegistry.customStyleManager.getLiveAlignment(),
                    ClassRegistry.customStyleManager.getLiveNumbersOfScreen())

                if (GameConfigManager.lastGameCode.isNotEmpty())
                    binding.root.setOnClickListener { openGame(data, it) }
                else
                    binding.root.setOnClickListener(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun openGame(item: HomeTabPageData, view: View) {
            UiUtils.disableBriefly(view)
            view.context.openHomeTabGame(item)
        }
    }

    companion object {
        /**
         * The binding is inflated with attachToRoot set to false so that RecyclerView can attach
         * it. The root is then sized by applyTileSize using pageType.
         */
        private fun inflateDayBinding(parent: ViewGroup, adapter: GameBannerAdapter3, pageType: Int): CertifiedItemBinding {
            val binding = CertifiedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.applyTileSize(binding.root, parent, pageType)
            return binding
        }

        private fun inflateNightBinding(parent: ViewGroup, adapter: GameBannerAdapter3, pageType: Int): CardTagItemBinding {
            val binding = CardTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.applyTileSize(binding.root, parent, pageType)
            return binding
        }
    }

    /**
     * viewType is ignored and the style is read at creation time, so holders that already exist
     * keep their layout. Any style other than NIGHT falls back to the day tile.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): GameTileHolder = when (AppConfig.appearanceStyle) {
        AppearanceStyle.DAY -> DayBannerViewHolder(inflateDayBinding(viewGroup, this, ClassRegistry.customStyleManager.getLiveNumbersOfScreen()))
        AppearanceStyle.NIGHT -> NightBannerViewHolder(inflateNightBinding(viewGroup, this, ClassRegistry.customStyleManager.getLiveNumbersOfScreen()))
        else -> DayBannerViewHolder(inflateDayBinding(viewGroup, this, ClassRegistry.customStyleManager.getLiveNumbersOfScreen()))
    }

    /**
     * The cast holds because onCreateViewHolder only returns GameTileHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as GameTileHolder, position)
}
