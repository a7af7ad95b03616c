/*
 * Shows game entries as cards and reports taps through the onItemClick callback given to the
 * constructor. updateItems replaces the held list, where null clears it, and rebinds every card.
 * onBindViewHolder delegates to bindItem, which fills only ZenvoDexViewHolder instances, so any
 * other BaseBannerViewHolder passes through unchanged. Each card gets a maintenance badge, an icon
 * with a placeholder, the English name and a theme-dependent text color.
 */
package zenvodex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.common.view.loadImage
import app.navigation.AppConfig
import app.res.DrawableRes
import app.ui.binding.CardPairBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import app.list.BaseBannerViewHolder

class ZenvoDexAdapter(
    private val onItemClick: (ZenvoDexOutput.ThirdDict) -> Unit,
) : RecyclerView.Adapter<BaseBannerViewHolder>() {

    /**
     * updateItems copies elements into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val items = mutableListOf<ZenvoDexOutput.ThirdDict>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerViewHolder {
        val binding = CardPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZenvoDexViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBannerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: BaseBannerViewHolder, position: Int) {
        if (holder is ZenvoDexViewHolder) {
            val item = items[position]
            holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun updateItems(newItems: List<ZenvoDexOutput.ThirdDict>?) {
        items.clear()
        items.addAll(newItems ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * Declared inner so the bound click listener can reach the adapter's onItemClick.
     */
    inner class ZenvoDexViewHolder(private val binding: CardPairBinding) :
        BaseBannerViewHolder(binding.root) {
        fun bind(data: ZenvoDexOutput.ThirdDict) {
            // The badge visibility is set on every bind, so a recycled card never keeps the
            // previous entry's badge.
            binding.cvMaintainStatus.isVisible = GameConfigManager.isMaintainStatus(data.firmCode)
            val ivGame = binding.ivGame
            ivGame.loadImage(
                GameConfigManager.getZenvoDexIconUrl(
                    data.gameCategory,
                    data.h5ImageName,
                    data.dictCode
                ),
                placeholder = DrawableRes.gameIconPlaceholder
            )
            val tvGame = binding.captionView
            tvGame.text = data.englishName
            // The color is looked up by a name built from the lowercased theme. For example, theme
            // "Dark" resolves "third_game_second_menu_game_name_dark" on each bind.
            tvGame.setTextColor(ContextCompat.getColor(tvGame.context, ResourceUtils.getResourceId(tvGame.context, "color", "third_game_second_menu_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")))
            // The listener is replaced on each bind, so a recycled card reports its current entry.
            binding.root.setOnClickListener {
                onItemClick(data)
            }
        }
    }
}
