/*
 * Adapter for a looping banner of game firms. onCreateViewHolder reads AppConfig.appearanceStyle
 * to pick a day or night card layout, which is inflated and sized through the BaseHomeAdapter
 * helper with two spans. Each holder's bind pulls the firm from HomeTabPageData, sets the hot
 * marker, background image, certification tag and title, then decides whether a tap should pass
 * the firm code to clickListener. appendItems grows the shared items list and trims the oldest
 * batch so the list stays bounded while the banner scrolls.
 */
package app.home2

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setViewMargins
import display.DensityUtil
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CardTagBinding
import app.ui.binding2.CertificationCardBinding
import app.util.UiUtils
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import util.callback.OnSelectItemListener

class GameBannerAdapter : BaseHomeAdapter() {
	/**
	 * Receives the firm code of a tapped banner. The default listener's handler does nothing, and
	 * a null value makes taps reach no listener.
	 */
	var clickListener: OnSelectItemListener<String?>? = NoOpFirmClickListener()
    /**
     * Checked inside each click handler after the view is briefly disabled; while false, taps
     * reach no listener.
     */
    private var enabled = true
    /**
     * Unless keepAll is set, the oldest batch-sized block is dropped once the list holds more than
     * two batches. Example: 10 items plus 5 new gives 15; 15 > 10, so items 0 to 4 are removed,
     * leaving 10.
     */
    fun appendItems(newDataList: List<HomeTabPageData>, keepAll: Boolean) {
        items.addAll(newDataList)
        notifyItemRangeInserted(items.size - newDataList.size, newDataList.size)
        if (!keepAll && items.size > newDataList.size * 2) {
            // The removal is notified after the insert, so RecyclerView receives the changes in
            // the same order the list underwent them.
            items.subList(0, newDataList.size).clear()
            notifyItemRangeRemoved(0, newDataList.size)
        }
    }

    // Positions wrap around the data so the banner can loop.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position % items.size] as HomeTabPageData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any style other than NIGHT falls back to the day layout.
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DayBannerViewHolder(inflateDayBinding(parent, this))
            AppearanceStyle.NIGHT -> NightBannerViewHolder(inflateNightBinding(parent, this))
            else -> DayBannerViewHolder(inflateDayBinding(parent, this))
        }
    }

    inner class DayBannerViewHolder(private val binding: CardTagBinding) : ItemViewHolder(binding.root) {
        override fun bind(data: HomeTabPageData) {
            // Exceptions while binding are printed and swallowed, so the view may stay partly
            // bound instead of crashing.
            try {
                val firmInfo: ZenvoDexOutput.GameFirm? = data.gameFirm
                binding.ivImage.setHot(isHotFirm(firmInfo))
                setBackgroundImage(binding.ivImage, firmInfo)
                bindCertification(binding.vCertificationAndMaintainStatusTag, binding.root, firmInfo)
                bindTitle(binding.tvGameBannerInfo, binding.clGameBannerLayout, data, ClassRegistry.customStyleManager.getLiveAlignment(), ClassRegistry.customStyleManager.getLiveNumbersOfScreen())
                // A click handler is set only when a last game code exists and the firm is not
                // system-open. Otherwise the listener is cleared, so a recycled view keeps no
                // handler from an earlier item.
                if (GameConfigManager.getLastGameCode().isNotEmpty()) {
                    if (!isSysOpenFirm(firmInfo)) {
                        itemView.setOnClickListener { v ->
                            UiUtils.disableBriefly(v)
                            if (!enabled) return@setOnClickListener
                            if (clickListener != null) {
                                clickListener!!.onSelectItem(firmInfo?.firmCode)
                            }
                        }
                    } else {
                        itemView.setOnClickListener(null)
                    }
                } else {
                    itemView.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class NightBannerViewHolder(private val binding: CertificationCardBinding) : ItemViewHolder(binding.root) {
        init {
            // Offsets are converted from dp to pixels with the display density. For example, 8 dp
            // at density 3 gives 24 px.
            binding.cvGameBannerLayout.setViewMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.vCertificationAndMaintainStatusTag.setViewMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.ivHot.setViewMargins(right = (8 * DensityUtil.density()).roundToInt())
            // The size is set in raw pixels, so it tracks density but not the user's font scale.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.density())
        }

        override fun bind(data: HomeTabPageData) {
            try {
                val info = data.gameFirm
                // The night layout shows a separate hot icon instead of setting the image's hot
                // flag.
                binding.ivHot.visibility = if (isHotFirm(data.gameFirm)) View.VISIBLE else View.GONE
                setBackgroundImage(binding.ivImage, info)
                bindCertification(binding.vCertificationAndMaintainStatusTag, binding.root, info)
                // Unlike the day holder, the title is positioned against the card root.
                bindTitle(binding.tvGameBannerInfo, binding.root, data, ClassRegistry.customStyleManager.getLiveAlignment(), ClassRegistry.customStyleManager.getLiveNumbersOfScreen())
                if (GameConfigManager.getLastGameCode().isNotEmpty()) {
                    if (!isSysOpenFirm(info)) {
                        itemView.setOnClickListener { v ->
                            UiUtils.disableBriefly(v)
                            if (!enabled) return@setOnClickListener
                            if (clickListener != null) {
                                clickListener!!.onSelectItem(data.gameFirm?.firmCode)
                            }
                        }
                    } else {
                        itemView.setOnClickListener(null)
                    }
                } else {
                    itemView.setOnClickListener(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The root is inflated without attaching it to the parent, then sized through sizeItemView
         * with a default span count of 2.
         */
        private fun inflateDayBinding(parent: ViewGroup, self: GameBannerAdapter, spanCount: Int = 2): CardTagBinding {
            val binding = CardTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            self.sizeItemView(binding.getRoot(), parent, spanCount)
            return binding
        }

        private fun inflateNightBinding(parent: ViewGroup, self: GameBannerAdapter, spanCount: Int = 2): CertificationCardBinding {
            val binding = CertificationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            self.sizeItemView(binding.getRoot(), parent, spanCount)
            return binding
        }
    }
}
