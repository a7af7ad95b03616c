/*
 * Feeds a RecyclerView of game banners built on BaseHomeAdapter. appendItems grows the shared
 * items list and, outside preloading, drops the oldest batch so that no more than twice the new
 * batch stays held. onCreateViewHolder picks a day or night holder from the current
 * AppConfig.appearanceStyle, not from viewType, and onBindViewHolder goes through bindItem, which
 * wraps the position onto items. Both holders fill the image, hot marker, certification tag and
 * title through the base adapter's helpers. They then attach a click that opens the game only when
 * GameConfigManager reports a non-empty last game code.
 */
package app.home2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.updateMargins
import app.game.status.isHotFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CardTagItemBinding
import app.ui.binding2.CertifiedItemBinding
import app.util.UiUtils
import app.util.openHomeTabGame
import display.DensityUtil
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

class HomeGameBannerAdapter : BaseHomeAdapter() {


    companion object {

        /**
         * Inflates the day layout without attaching it to the parent, then has the adapter size
         * its root with the count that the caller passes in.
         */
        private fun inflateDayBanner(
            parent: ViewGroup,
            adapter: HomeGameBannerAdapter,
            count: Int
        ): CertifiedItemBinding {
            val binding = CertifiedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.sizeItemView(binding.root, parent, count)
            return binding
        }

        /**
         * Does the same as inflateDayBanner for the night layout, using CardTagItemBinding and the
         * same sizing step.
         */
        private fun inflateNightBanner(
            parent: ViewGroup,
            adapter: HomeGameBannerAdapter,
            count: Int
        ): CardTagItemBinding {
            val binding = CardTagItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            adapter.sizeItemView(binding.root, parent, count)
            return binding
        }
    }

    fun appendItems(newDataList: List<HomeTabPageData>, isPreloading: Boolean) {
        items.addAll(newDataList)
        // Insertion is reported from items.size - newDataList.size, the first new
        // index.
        notifyItemRangeInserted(items.size - newDataList.size, newDataList.size)

        // Trimming runs only when not preloading and the list holds more than twice the new batch.
        // With 20 items and a batch of 10, the append reaches 30, which exceeds 20, so indices 0
        // to 9 are removed and 20 items remain.
        if (!isPreloading && items.size > newDataList.size * 2) {
            // 数据量大于两屏时清除前一屏数据
            items.subList(0, newDataList.size).clear()
            // Removal is reported after the insertion, so the notifications follow the two list
            // edits in the order they happened.
            notifyItemRangeRemoved(0, newDataList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The style is read each time a view is created, so holders made before a style change
        // keep their old layout. Any style other than DAY and NIGHT gets the day layout.
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DayViewHolder(inflateDayBanner(parent, this, 2))
            AppearanceStyle.NIGHT -> NightViewHolder(inflateNightBanner(parent, this, 2))
            else -> DayViewHolder(inflateDayBanner(parent, this, 2))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }


    fun bindItem(viewHolder: ItemViewHolder, position: Int) {
        // Position is taken modulo the list size, so position 7 with 5 items binds index 2. Items
        // must be non-empty here, or the modulo throws.
        val realPosition = position % items.size
        val data = items[realPosition]
        viewHolder.bind(data as HomeTabPageData)
    }

    /**
     * Day layout, where the image view draws the hot state itself through setHot.
     */
    inner class DayViewHolder(private val binding: CertifiedItemBinding) : ItemViewHolder(binding.root) {

        override fun bind(data: HomeTabPageData) {
            // Any exception during binding is printed and swallowed, so a failed bind can leave
            // the row partly showing the previous item's content.
            try {
                val gameFirm = data.gameFirm
                binding.ivImage.setHot(isHotFirm(gameFirm))
                setBackgroundImage(binding.ivImage, gameFirm)
                bindCertification(binding.vCertificationAndMaintainStatusTag, binding.root, gameFirm)
                bindTitle(
                    binding.tvGameBannerInfo,
                    binding.clGameBannerLayout,
                    data,
                    ClassRegistry.customStyleManager.getLiveTitleColor(),
                    ClassRegistry.customStyleManager.getLiveNumbersOfScreen()
                )
                // The listener is set or cleared on every bind, so a recycled row never keeps the
                // click of the item it showed before. The view is briefly disabled before
                // openHomeTabGame runs.
                if (GameConfigManager.getLastGameCode().isNotEmpty()) {
                    binding.root.setOnClickListener { view ->
                        UiUtils.disableBriefly(view)
                        view.context.openHomeTabGame(data)
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    inner class NightViewHolder(private val binding: CardTagItemBinding) : ItemViewHolder(binding.root) {

        /**
         * Runs once per holder and converts offsets to pixels from the display density. At density
         * 3 the banner and tag get a 3 px top margin, the hot badge gets 8 × 3 = 24 px on the
         * right, and the title text is set to 30 px.
         */
        init {
            binding.cvGameBannerLayout.updateMargins(top = (DensityUtil.getDensity() * 1).roundToInt())
            binding.vCertificationAndMaintainStatusTag.updateMargins(top = (1 * DensityUtil.getDensity()).roundToInt())
            binding.ivHot.updateMargins(right = (8 * DensityUtil.getDensity()).roundToInt())
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.getDensity())
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val gameFirm = data.gameFirm
                // The night layout shows the hot state through the separate ivHot view instead of
                // setHot.
                binding.ivHot.isVisible = isHotFirm(data.gameFirm)
                setBackgroundImage(binding.ivImage, gameFirm)
                bindCertification(binding.vCertificationAndMaintainStatusTag, binding.root, gameFirm)
                // The title is bound against the root view here rather than against an inner
                // layout.
                bindTitle(
                    binding.tvGameBannerInfo,
                    binding.root,
                    data,
                    ClassRegistry.customStyleManager.getLiveTitleColor(),
                    ClassRegistry.customStyleManager.getLiveNumbersOfScreen()
                )
                if (GameConfigManager.getLastGameCode().isNotEmpty()) {
                    binding.root.setOnClickListener { view ->
                        UiUtils.disableBriefly(view)
                        view.context.openHomeTabGame(data)
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
