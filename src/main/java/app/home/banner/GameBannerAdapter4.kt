/*
 * Turns a list of home-tab game entries into banner cards in a RecyclerView, using one of two card
 * bindings depending on the app's global appearance style. setItems stores the list and a loaded
 * flag, and each bind reads per-category styling from customStyleManager: title colour, layout
 * type (drives card height and text placement) and alignment. When data is loaded, a holder sets
 * the hot and certification markers, repositions the name label with a ConstraintSet and loads the
 * remote icon. Clicks launch the entry through openHomeTabGame only when a last game code is
 * present and isSysOpenFirm is false for the entry's firm.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.disableBriefly
import app.util.openHomeTabGame
import app.util.setInvisible
import app.common.view.loadImage
import app.common.view.setViewMargins as setMargins
import app.game.status.isCertifiedFirm
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CompactProfileCardBinding
import app.ui.binding2.ProfileCardBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import kotlin.math.roundToInt
import firm.FirmNameFormatter
import display.DensityUtil
import placeholder.BannerPlaceholders

/**
 * category is the key passed to every customStyleManager lookup, so all cards in one adapter share
 * the same height rule, title colour and alignment.
 */
class GameBannerAdapter4(val category: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<HomeTabPageData>()
    private var selectedPosition = 0
    /**
     * Starts true; when set false by setItems, binds skip all visual work and only reset the click
     * listener.
     */
    private var loaded: Boolean = true
    private var enabled: Boolean = true

    /**
     * A null or empty list returns early, keeping the previous items and loaded flag; otherwise
     * the contents are copied into the adapter's own list and every row is rebound.
     */
    fun setItems(list: MutableList<HomeTabPageData>?,isLoaded: Boolean) {
        if (list.isNullOrEmpty()) return
        items.clear()
        items.addAll(list)
        this.loaded = isLoaded
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Any exception in bind, such as an index outside items or an unparseable colour string from
     * Color.parseColor, is printed and the rest of that bind is skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            try {
                when (holder) {
                    is DayBannerViewHolder -> holder.bind(position)
                    is NightBannerViewHolder -> holder.bind(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
    }

    /**
     * viewType is ignored; the holder class follows the appearance style read when the holder is
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = inflateDayBinding(parent)
                val layoutType = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
                // Layout types 1 and 2 use the shorter item height (in dp)
                binding.root.layoutParams.height = when (layoutType) {
                    // Example at density 3.0: layout types 1 and 2 give 136 × 3 = 408 px, any
                    // other type 159 × 3 = 477 px; at 2.75, 159 dp gives 437.25, rounded to 437.
                    1,2 -> (136 * DensityUtil.density()).roundToInt()
                    else -> (159 * DensityUtil.density()).roundToInt()
                }
                DayBannerViewHolder(binding)
            }
            AppearanceStyle.NIGHT -> {
                val binding = inflateNightBinding(parent)
                val layoutType = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
                binding.root.layoutParams.height = when (layoutType) {
                   1,2 -> (136 * DensityUtil.density()).roundToInt()
                    else -> (159 * DensityUtil.density()).roundToInt()
                }
                NightBannerViewHolder(binding)
            }
            else -> {
                val binding = inflateDayBinding(parent)
                val layoutType = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
                binding.root.layoutParams.height = when (layoutType) {
                    1,2 -> (136 * DensityUtil.density()).roundToInt()
                    else -> (159 * DensityUtil.density()).roundToInt()
                }
                DayBannerViewHolder(binding)
            }
        }
    }

    inner class DayBannerViewHolder(private val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val item = items[position]
            // Defaults to false, so while data is not loaded the click decision rests only on
            // lastGameCode.
            var isEnabled = false
            if (loaded) {
                binding.ivImage.setHot(isHotFirm(item.gameFirm))

                // A blank value keeps the colour from the layout; a non-blank one must be a format
                // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
                if(ClassRegistry.customStyleManager.getGameTitleColor(category).isNotBlank())
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getGameTitleColor(category)))

                isEnabled = isSysOpenFirm(item.gameFirm)
                binding.certificationTag.setStatus(isCertifiedFirm(item.gameFirm), isEnabled)

                // Reads the style at bind time rather than at holder creation, so a day card bound
                // while the style is NIGHT still gets the overlay.
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                    binding.certificationTag.setupMaintainOverlay(binding.root)

                bindGameInfo(item)
                binding.ivImage.loadImage(
                    OnlineResourceManager.onlineRes(
                        AppConfig.appearanceStyle,
                        isCustomStyle = true,
                        file = GameConfigManager.getZenvoDexIconNameFromLocal(GameConfigManager.ZenvoDexIconType.HOME, item.gameFirm?.gameCateCode, item.gameFirm?.firmCode, isCustomStyle = true)
                    ),
                    placeholder = BannerPlaceholders.defaultPlaceholder
                )
            }

            // The listener is set or cleared on every bind because holders are recycled; without
            // the else branch a card could keep the listener of an entry it showed earlier.
            if (GameConfigManager.lastGameCode.isNotEmpty() && !isEnabled) {
                binding.root.setOnClickListener { openGame(item, it) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        private fun openGame(item: HomeTabPageData, v: View) {
            // The tapped view is disabled through disableBriefly before the entry is opened
            // through its context.
            v.disableBriefly()
            v.context.openHomeTabGame(item)
        }

        private fun bindGameInfo(item: HomeTabPageData) {
            val layoutType = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
            // Combined with the height rule: type 1 gives a short card with aligned text, type 2 a
            // short card with bottom-only text, type 3 a tall card with bottom-only text, and
            // other types a tall card with aligned text.
            if(layoutType == 2 || layoutType == 3)
                applyDefaultConstraints(binding)
            else
                applyTagConstraints(binding,ClassRegistry.customStyleManager.getGameAlignment(category))
            // firmCode may be null here, and it is passed to the formatter as it is.
            binding.tvGameBannerInfo.text = FirmNameFormatter.format(binding.tvGameBannerInfo.context, item.gameFirm?.firmCode)
            if (AppConfigManager.isFeaturesHiding()) {
                // setInvisible hides the views while, going by its name, keeping their space.
                binding.ivGameBannerBtn.setInvisible()
                binding.tvGameBannerInfo.setInvisible()
            }
        }

        // Pins the info text to the bottom, on the start side for "leading", otherwise on the end side
        private fun applyTagConstraints(binding: ProfileCardBinding,alignment:String) {
            // Cloning the current layout and then clearing start, end and top drops anchors left
            // by an earlier bind with a different alignment. Example at density 3.0: a 60 px side
            // margin and a 30 px bottom margin.
            ConstraintSet().apply {
                clone(binding.itemLayout)
                clear(binding.tvGameBannerInfo.id,START)
                clear(binding.tvGameBannerInfo.id,END)
                clear(binding.tvGameBannerInfo.id,TOP)
                when(alignment){
                    "leading" -> connect(binding.tvGameBannerInfo.id, START, PARENT_ID, START, (20 * DensityUtil.density()).roundToInt())
                    else -> connect(binding.tvGameBannerInfo.id, END, PARENT_ID, END, (20 * DensityUtil.density()).roundToInt())
                }
                connect(binding.tvGameBannerInfo.id, BOTTOM, PARENT_ID, BOTTOM, (10 * DensityUtil.density()).roundToInt())
                applyTo(binding.itemLayout)
            }
        }

        private fun applyDefaultConstraints(binding: ProfileCardBinding) {
            ConstraintSet().apply {
                clone(binding.itemLayout)
                clear(binding.tvGameBannerInfo.id,START)
                clear(binding.tvGameBannerInfo.id,END)
                clear(binding.tvGameBannerInfo.id,TOP)
                // Forces the label back to VISIBLE on each bind, so a label hidden earlier shows
                // again unless the features-hiding check after this call hides it once more.
                setVisibility(binding.tvGameBannerInfo.id,View.VISIBLE)
                connect(binding.tvGameBannerInfo.id, BOTTOM, PARENT_ID, BOTTOM, (10 * DensityUtil.density()).roundToInt())
                applyTo(binding.itemLayout)
            }
        }
    }

    inner class NightBannerViewHolder(private val binding: CompactProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init{
            // Runs once per holder, so these margin and text-size changes are not repeated on
            // rebinds.
            binding.cvGameBannerLayout.setMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.vCertificationAndMaintainStatusTag.setMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.ivHot.setMargins(right = (8 * DensityUtil.density()).roundToInt())
            // The size is computed in pixels from density alone, so 10 dp-equivalent text stays
            // the same size whatever the user's font scale.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.density())
        }
        fun bind(position: Int) {
            val item = items[position]
            var isEnabled = false
            if (loaded) {
                // In this card the hot marker is a separate image whose visibility is toggled, not
                // a state on the icon view.
                binding.ivHot.isVisible = isHotFirm(item.gameFirm)

                if(ClassRegistry.customStyleManager.getGameTitleColor(category).isNotBlank())
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getGameTitleColor(category)))

                isEnabled = isSysOpenFirm(item.gameFirm)
                binding.vCertificationAndMaintainStatusTag.setStatus(isCertifiedFirm(item.gameFirm), isEnabled)

                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                    binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)

                bindGameInfo(item)
                // No placeholder argument is passed here, unlike in the day card.
                binding.ivImage.loadImage(
                    OnlineResourceManager.onlineRes(
                        AppConfig.appearanceStyle,
                        isCustomStyle = true,
                        file = GameConfigManager.getZenvoDexIconNameFromLocal(
                            GameConfigManager.ZenvoDexIconType.HOME,
                            item.gameFirm?.gameCateCode,
                            item.gameFirm?.firmCode,
                            isCustomStyle = true
                        )
                    )
                )
            }
            // Same rule as the day card: open the entry only when lastGameCode is non-empty and
            // isSysOpenFirm returned false; otherwise clear the listener left by a recycled
            // holder.
            if (GameConfigManager.lastGameCode.isNotEmpty() && !isEnabled) {
                binding.root.setOnClickListener { openGame(item, it) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        private fun openGame(item: HomeTabPageData, v: View) {
            v.disableBriefly()
            v.context.openHomeTabGame(item)
        }

        private fun bindGameInfo(item: HomeTabPageData) {
            val layoutType = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
            // Types 2 and 3 keep the label anchored only at the bottom; other types pin it to a
            // side using the category alignment.
            if(layoutType == 2 || layoutType == 3)
                applyDefaultConstraints(binding)
            else
                applyTagConstraints(binding,ClassRegistry.customStyleManager.getGameAlignment(category))
            binding.tvGameBannerInfo.text = FirmNameFormatter.format(binding.tvGameBannerInfo.context, item.gameFirm?.firmCode)
            if (AppConfigManager.isFeaturesHiding()) {
                // Only the label is hidden here; this binding has no separate button view to hide.
                binding.tvGameBannerInfo.setInvisible()
            }
        }

        // Pins the info text to the bottom, on the start side for "leading", otherwise on the end side
        private fun applyTagConstraints(binding: CompactProfileCardBinding,alignment:String) {
            // Same clone-clear-connect sequence as the day card, applied to the compact layout's
            // root constraint layout.
            ConstraintSet().apply {
                clone(binding.itemLayout)
                clear(binding.tvGameBannerInfo.id,START)
                clear(binding.tvGameBannerInfo.id,END)
                clear(binding.tvGameBannerInfo.id,TOP)
                when(alignment){
                    "leading" -> connect(binding.tvGameBannerInfo.id, START, PARENT_ID, START, (20 * DensityUtil.density()).roundToInt())
                    else -> connect(binding.tvGameBannerInfo.id, END, PARENT_ID, END, (20 * DensityUtil.density()).roundToInt())
                }
                connect(binding.tvGameBannerInfo.id, BOTTOM, PARENT_ID, BOTTOM, (10 * DensityUtil.density()).roundToInt())
                applyTo(binding.itemLayout)
            }
        }

        /**
         * Clears horizontal and top anchors, leaving only the 10 dp bottom link; the forced
         * VISIBLE state is reapplied before the features-hiding check.
         */
        private fun applyDefaultConstraints(binding: CompactProfileCardBinding) {
            ConstraintSet().apply {
                clone(binding.itemLayout)
                clear(binding.tvGameBannerInfo.id,START)
                clear(binding.tvGameBannerInfo.id,END)
                clear(binding.tvGameBannerInfo.id,TOP)
                setVisibility(binding.tvGameBannerInfo.id,View.VISIBLE)
                connect(binding.tvGameBannerInfo.id, BOTTOM, PARENT_ID, BOTTOM, (10 * DensityUtil.density()).roundToInt())
                applyTo(binding.itemLayout)
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds item views itself; the parent is still
         * passed so the root gets layout params that onCreateViewHolder can change.
         */
        private fun inflateDayBinding(parent: ViewGroup) = ProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        /**
         * Inflated like the day card, so its root layout params exist for the height set in
         * onCreateViewHolder.
         */
        private fun inflateNightBinding(parent: ViewGroup) = CompactProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
