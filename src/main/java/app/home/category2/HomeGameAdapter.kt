/*
 * Shows a list of game cards, choosing a day or night card layout from AppConfig.appearanceStyle
 * when each holder is created. Every position reports the GAME view type, so onCreateViewHolder
 * picks between GameViewHolder and NightGameViewHolder, and falls back to an empty view only for
 * an unknown type. submitItems replaces the backing list, and binding looks items up through
 * getItem by position. Tapping a card looks the item up again at click time and opens
 * NavPage.Others.ZenvoDex with that item's firm and game codes.
 */
package app.home.category2

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.loadImage
import app.navigation.AppConfig
import app.res2.DrawableIds
import app.ui.binding2.CardHeaderBinding
import app.ui.binding2.ItemCardBinding3
import app.util.openPage
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import app.list.BaseBannerViewHolder

class HomeGameAdapter() : RecyclerView.Adapter<BaseBannerViewHolder>() {

    /**
     * Backing list. Only submitItems changes it, while getItem and getItemCount read it.
     */
    private var items: MutableList<HomeGameItemData> = mutableListOf()

    enum class ItemType { SEARCH, GAME  ;

        companion object {
            /**
             * Turns a view-type int back into the enum, for example 1 to GAME. An ordinal with no
             * entry, such as 5, gives null, and onCreateViewHolder then returns an
             * EmptyViewHolder.
             */
            fun fromOrdinal(ordinal: Int): ItemType? = entries.associateBy { it.ordinal }[ordinal]
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.GAME.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemType.fromOrdinal(viewType)) {
            // The style is read only here, so holders already created keep the layout they were
            // inflated with.
            ItemType.GAME -> when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY -> GameViewHolder(ItemCardBinding3.inflate(inflater, parent, false))
                AppearanceStyle.NIGHT -> NightGameViewHolder(CardHeaderBinding.inflate(inflater, parent, false))
            }

            else -> EmptyViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: BaseBannerViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Only BaseViewHolder subclasses are bound, so an EmptyViewHolder stays a blank view.
     */
    private fun bindItem(holder: BaseBannerViewHolder, position: Int) {
        when (holder) {
            is BaseViewHolder -> holder.bind(position)
        }

    }

    /**
     * Passing null empties the list. notifyDataSetChanged redraws every row without diffing.
     */
    fun submitItems(newList: List<HomeGameItemData>?) {
        items.clear()
        items.addAll(newList ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The bounds check turns a stale or NO_POSITION (-1) index into null instead of throwing. The
     * bind and click paths all handle that null.
     */
    fun getItem(position: Int): HomeGameItemData? {
        if (position < 0 || position >= items.size) return null
        return items[position]
    }

    class EmptyViewHolder(view: View) : BaseBannerViewHolder(view)

    /**
     * Declared inner so its subclasses can call the adapter's getItem directly.
     */
    abstract inner class BaseViewHolder(view: View) : BaseBannerViewHolder(view) {

        abstract fun bind(position: Int)

    }


    inner class GameViewHolder(private val binding: ItemCardBinding3) : BaseViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the position is resolved only when the card
            // is clicked.
            binding.root.setOnClickListener {
                onItemClick(this@HomeGameAdapter, this, it)
            }
        }

        private fun onItemClick(adapter: HomeGameAdapter, holder: GameViewHolder, it: View) {
            // When the holder is not bound, bindingAdapterPosition is -1, so getItem returns null
            // and nothing opens. Nothing opens either when zenvoDexData is null.
            val item = adapter.getItem(holder.bindingAdapterPosition)
            item?.zenvoDexData?.let { data ->
                it.context.openPage(
                    NavPage.Others.ZenvoDex(
                        firmType = data.firmType,
                        firmCode = data.firmCode,
                        gameCode = data.gameCode
                    )
                )
            }
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            // A null item passes a null firmCode to GameConfigManager, which decides whether the
            // maintenance badge shows.
            binding.cvMaintainStatus.isVisible = GameConfigManager.isMaintainStatus(item?.zenvoDexData?.firmCode)

            // The icon URL is built from the game category, the image name and the dict code, and
            // the placeholder shows until it loads.
            binding.ivGame.loadImage(
                GameConfigManager.getZenvoDexIconUrl(
                    item?.zenvoDexData?.gameCategory,
                    item?.zenvoDexData?.h5ImageName,
                    item?.zenvoDexData?.dictCode
                ), placeholder = DrawableIds.gameIconPlaceholder
            )
            binding.title.text = item?.zenvoDexData?.englishName
        }

    }

    inner class NightGameViewHolder(private val binding: CardHeaderBinding) : BaseViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick(this@HomeGameAdapter, this, it)
            }

        }

        private fun onItemClick(adapter: HomeGameAdapter, holder: NightGameViewHolder, it: View) {
            val item = adapter.getItem(holder.bindingAdapterPosition)
            item?.zenvoDexData?.let { data ->
                it.context.openPage(
                    NavPage.Others.ZenvoDex(
                        firmType = data.firmType,
                        firmCode = data.firmCode,
                        gameCode = data.gameCode
                    )
                )
            }

        }

        override fun bind(position: Int) {
            val item = getItem(position)
            // In the night layout, the maintenance state shows the blurred overlay section instead
            // of a badge.
            val isSecondCardVisible = GameConfigManager.isMaintainStatus(item?.zenvoDexData?.firmCode)
            val blur = binding.blurSection
            blur.root.isVisible = isSecondCardVisible
            // The blur is set up again on every bind, even when the overlay is hidden.
            applyBlur(rootView = binding.root)
            binding.ivGame.loadImage(
                GameConfigManager.getZenvoDexIconUrl(
                    item?.zenvoDexData?.gameCategory,
                    item?.zenvoDexData?.h5ImageName,
                    item?.zenvoDexData?.dictCode
                ), placeholder = DrawableIds.gameIconPlaceholder
            )
            binding.title.text = item?.zenvoDexData?.englishName
        }

        fun applyBlur(rootView: ViewGroup) {
            val blurView: BlurView = binding.blurSection.blurView
            // The root's background becomes the frame-clear drawable, so blurred frames are drawn
            // over it instead of over a transparent area.
            val windowBackground: Drawable? = rootView.background
            // Only API levels above R (API 31 and up) use RenderEffectBlur; R itself and older
            // fall back to RenderScriptBlur as the blur algorithm.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // Both branches use a radius of 12f, so only the blur implementation differs by
                // API level.
                blurView.setupWith(rootView, RenderEffectBlur())
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(12f)
            } else {
                blurView
                    .setupWith(rootView, RenderScriptBlur(binding.blurSection.blurView.context))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(12f)
            }
            // Clip the blur to the background outline
            blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
            // Setting an outline provider alone does not clip the view; this flag applies it, so
            // the blur follows the background's shape.
            blurView.clipToOutline = true
        }

    }

}
