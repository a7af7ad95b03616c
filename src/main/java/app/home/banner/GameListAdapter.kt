/*
 * Shows a list of game cards in a RecyclerView. setItems replaces the contents. Every position
 * reports the GAME view type, so onCreateViewHolder builds either a day card or a night card with
 * a blur layer, depending on the appearance style. Any other view type gets an empty placeholder
 * View. Binding goes through bind, which fills only ItemViewHolder subclasses: it sets a
 * maintenance overlay, an icon URL and an English title from the item's zenvoDexData. A tap opens
 * the ZenvoDex page with that item's firm type, firm code and game code.
 */
package app.home.banner

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import app.common.view.loadImage
import app.home.resources.BannerPlaceholders
import app.list.BaseBannerViewHolder
import app.navigation.AppConfig
import app.ui.binding2.CardHeaderBinding
import app.ui.binding2.ItemCardBinding3
import app.util.openPage
import eightbitlab.com.blurview.RenderEffectBlur
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData

class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter. setItems copies the caller's elements into it rather than keeping the
     * caller's list.
     */
    private var items: MutableList<HomeGameItemData> = ArrayList()

    enum class ItemType {
        SEARCH,

        GAME;

        companion object {
            fun fromOrdinal(ordinal: Int): ItemType? {
                // Builds an ordinal-to-entry map on each call. For example, 1 gives GAME, 0 gives
                // SEARCH, and 5 gives null.
                return entries.associateBy { it.ordinal }[ordinal]
            }
        }
    }

    fun getItem(position: Int): HomeGameItemData? {
        // A negative or past-the-end position gives null, including -1, which
        // bindingAdapterPosition returns for a holder that is no longer bound.
        if (position < 0 || position >= items.size) return null
        return items[position]
    }

    fun bind(holder: BaseBannerViewHolder, position: Int) {
        // Holders that are not ItemViewHolders, such as EmptyViewHolder, are left unbound.
        if (holder is ItemViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the GAME ordinal builds a card. Any other view type, or an ordinal with no entry,
        // falls through to the empty View below.
        when (ItemType.fromOrdinal(viewType)) {
            ItemType.GAME -> {
                return when (AppConfig.getAppearanceStyle()) {
                    AppearanceStyle.DAY -> {
                        GameViewHolder(
                            ItemCardBinding3.inflate(inflater, parent, false)
                        )
                    }
                    AppearanceStyle.NIGHT -> {
                        NightGameViewHolder(
                            CardHeaderBinding.inflate(inflater, parent, false)
                        )
                    }
                    else -> {
                        GameViewHolder(
                            ItemCardBinding3.inflate(inflater, parent, false)
                        )
                    }
                }
            }

            else -> {

            }
        }

        return EmptyViewHolder(View(parent.context))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<HomeGameItemData>?) {
        // A null list clears the adapter, leaving zero items.
        items.clear()
        items.addAll(list ?: listOf())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return ItemType.GAME.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns BaseBannerViewHolder subclasses.
        val item = holder as BaseBannerViewHolder
        bind(item, position)
    }

    /**
     * Inner, so subclasses can call the enclosing adapter's getItem while binding.
     */
    abstract inner class ItemViewHolder(view: View) : BaseBannerViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class GameViewHolder(
        private val binding: ItemCardBinding3
    ) : ItemViewHolder(binding.root) {

        init {
            // Set once when the holder is created rather than on every bind. The item is therefore
            // looked up by position only when the tap happens.
            binding.root.setOnClickListener {
                onItemClick(this@GameListAdapter, this@GameViewHolder, it)
            }
        }

        /**
         * The position is looked up at click time, so the click always opens the current item. A
         * stale holder gets null and the click is ignored, as does an item without zenvoDexData.
         */
        private fun onItemClick(adapter: GameListAdapter, holder: GameViewHolder, v: View) {
            adapter.getItem(holder.bindingAdapterPosition)?.let {
                it.zenvoDexData?.let { data ->
                    v.context.openPage(
                        NavPage.Others.ZenvoDex(
                            data.firmType,
                            data.firmCode,
                            data.gameCode
                        )
                    )
                }
            }
        }

        override fun bind(position: Int) {
            // A missing item gives null, and every field read below then passes null instead of
            // failing.
            val data = getItem(position)

            // The overlay is shown only when GameConfigManager reports the item's firm code as
            // under maintenance. Otherwise it is removed from layout.
            binding.cvMaintainStatus.visibility = if (GameConfigManager.isMaintainStatus(
                    data?.zenvoDexData?.firmCode
                )
            ) View.VISIBLE else View.GONE

            // The icon URL is built from the category, image name and dict code. The shared game
            // placeholder is shown while it loads.
            binding.ivGame.loadImage(
                GameConfigManager.getZenvoDexIconUrl(
                    data?.zenvoDexData?.gameCategory,
                    data?.zenvoDexData?.h5ImageName,
                    data?.zenvoDexData?.dictCode
                ),
                placeholder = BannerPlaceholders.gameIcon
            )

            // With no data, the title is set to null, which a TextView shows as empty text.
            binding.title.text = data?.zenvoDexData?.englishName
        }

    }


    inner class NightGameViewHolder(
        private val binding: CardHeaderBinding
    ) : ItemViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                onItemClick(this@GameListAdapter, this@NightGameViewHolder, it)
            }
        }

        /**
         * Same lookup as the day card: a stale position or a missing zenvoDexData makes the tap do
         * nothing.
         */
        private fun onItemClick(adapter: GameListAdapter, holder: NightGameViewHolder, v: View) {
            adapter.getItem(holder.bindingAdapterPosition)?.let {
                it.zenvoDexData?.let { data ->
                    v.context.openPage(
                        NavPage.Others.ZenvoDex(
                            data.firmType,
                            data.firmCode,
                            data.gameCode
                        )
                    )
                }
            }
        }

        override fun bind(position: Int) {
            val data = getItem(position)

            // In the night card, the whole blur section is what shows or hides for the maintenance
            // state.
            binding.blurSection.root.visibility = if (GameConfigManager.isMaintainStatus(
                    data?.zenvoDexData?.firmCode
                )
            ) View.VISIBLE else View.GONE

            // The blur is set up again on every bind, using this card's root view as the content
            // it blurs.
            applyBlur(binding.root)

            binding.ivGame.loadImage(
                GameConfigManager.getZenvoDexIconUrl(
                    data?.zenvoDexData?.gameCategory,
                    data?.zenvoDexData?.h5ImageName,
                    data?.zenvoDexData?.dictCode
                ),
                placeholder = BannerPlaceholders.gameIcon
            )

            binding.title.text = data?.zenvoDexData?.englishName
        }

        fun applyBlur(rootView: ViewGroup) {
            val target = binding.blurSection.blurView
            // RenderEffect-based blur is only used above Android 11
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                // The frame is cleared with the root's own background, and both branches use the
                // same 12f radius, so the look matches across versions.
                target.setupWith(rootView, RenderEffectBlur())
                    .setFrameClearDrawable(rootView.background)
                    .setBlurRadius(12f)
            } else {
                // Older versions use the RenderScript-based blur, which needs a Context.
                target.setupWith(rootView, RenderScriptBlur(target.context))
                    .setFrameClearDrawable(rootView.background)
                    .setBlurRadius(12f)
            }
            // Clipping to the background's outline makes the blurred area take the shape of the
            // blur view's background.
            target.outlineProvider = ViewOutlineProvider.BACKGROUND
            target.clipToOutline = true
        }
    }

    /**
     * Has no bind method, so bind leaves it untouched.
     */
    class EmptyViewHolder(view: View) : BaseBannerViewHolder(view)
}
