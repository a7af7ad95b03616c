/*
 * Builds banner cells for a RecyclerView. Each cell shows a game firm's image, formatted name, hot
 * marker and certification/status tag, in one of two layouts chosen from the app's appearance
 * style. onCreateViewHolder inflates either a CertTagBinding or a CardStatusBinding and wraps it
 * in the matching holder, and onBindViewHolder dispatches by holder type to that holder's bind.
 * Each bind reads the HomeTabPageData item from the base adapter and styles the title with the
 * color and alignment the custom style manager returns for the lowercased LIVE menu name. It moves
 * the title with a ConstraintSet only when the style is neither DAY nor NIGHT, then loads the
 * firm's home icon through OnlineResourceManager.
 */
package home.category

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseBannerAdapter
import app.list.BaseBannerViewHolder
import app.common.view.loadImage
import app.common.view.updateMargins
import app.game.status.isCertifiedFirm
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.CardStatusBinding
import app.ui.binding2.CertTagBinding
import app.util.openHomeTabGame
import app.util.setInvisible
import display.DensityUtil
import firm.FirmNameFormatter
import app.res2.DrawableIds
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import kotlin.math.roundToInt

class GameBannerAdapter : BaseBannerAdapter() {

    /**
     * Picks the layout from the appearance style at creation time: DAY gives a CertTagBinding in a
     * DayBannerViewHolder and NIGHT a CardStatusBinding in a NightBannerViewHolder. viewType is
     * not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val appearanceStyle = AppConfig.getAppearanceStyle()
        when (appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = inflateDayBinding(parent)
                // The fixed height is 136 dp converted to pixels: with a density of 2.75 this is
                // 136 × 2.75 = 374 px. layoutParams is non-null here because the companion
                // inflaters pass the parent.
                binding.root.layoutParams.height = (136 * DensityUtil.density()).roundToInt()
                return DayBannerViewHolder(binding)
            }

            AppearanceStyle.NIGHT -> {
                val binding = inflateNightBinding(parent)
                binding.root.layoutParams.height = (136 * DensityUtil.density()).roundToInt()
                return NightBannerViewHolder(binding)
            }
        }
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is DayBannerViewHolder -> holder.bind(position)
            is NightBannerViewHolder -> holder.bind(position)
        }
    }

    /**
     * Shared base for both holders. Being inner, its subclasses reach the adapter's members, such
     * as getItem and the private constraint helpers.
     */
    abstract inner class BannerViewHolder(view: View) : BaseBannerViewHolder(view) {

        /**
         * Sets the formatted firm name, passing a null firm code when the item or its firm is
         * null. When AppConfigManager.isFeaturesHiding is set, the text is still assigned but the
         * view is hidden with setInvisible.
         */
        protected fun TextView.setBannerText(item: HomeTabPageData?) {
            text = FirmNameFormatter.format(context, item?.gameFirm?.firmCode)
            if (AppConfigManager.isFeaturesHiding) {
                setInvisible()
            }
        }
    }

    inner class DayBannerViewHolder(private val binding: CertTagBinding) : BannerViewHolder(binding.root) {
        /**
         * Holds the system-open result so it can be passed as the second status flag. It is
         * overwritten on every bind.
         */
        private var hasTag = false
        init {
            // bindingAdapterPosition is read at click time, so the click targets the item now at
            // this holder's position rather than the one it was bound with.
            binding.ivImage.setOnClickListener {
                onItemClick(bindingAdapterPosition, it)
            }
        }

        /**
         * A null item makes the click do nothing; otherwise the clicked view's context opens the
         * home-tab game for that item.
         */
        private fun onItemClick(position: Int, clickView: View) {
            val data = getItem(position) as HomeTabPageData?
            if (data != null) {
                clickView.context.openHomeTabGame(data)
            }
        }

        fun bind(position: Int) {
            // The item is read as nullable, and later steps use safe calls, so a null item still
            // binds, with null firm data.
            val data = getItem(position) as HomeTabPageData?
            binding.ivImage.setHot(data?.gameFirm.isHotFirm())
            // The title color is applied only when the style manager returns a non-blank string,
            // and Color.parseColor throws IllegalArgumentException for text it cannot parse. When
            // the string is blank, the text keeps whatever color it already had.
            if(ClassRegistry.getCustomStyleManager().getGameTitleColor(
                    getLiveMenuName()
                ).isNotBlank()) {
                binding.tvGameBannerInfo.setTextColor(
                    Color.parseColor(
                        ClassRegistry.getCustomStyleManager().getGameTitleColor(
                            getLiveMenuName()))
                    )
            }

            hasTag = data?.gameFirm.isSysOpenFirm()
            binding.certTag.setStatus(
                data?.gameFirm.isCertifiedFirm(),hasTag)
            // The style is checked again at bind time instead of relying on which holder type was
            // created.
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                binding.certTag.setupMaintainOverlay(binding.root)
            }
            binding.tvGameBannerInfo.setBannerText(data)
            // With DAY or NIGHT the layout's own title position is kept. Any other style
            // repositions the title from the style manager's settings for the live menu.
            when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                    // Keep the default text position
                }

                else -> {
                    // A screen count of 2 or 3 centers the title. Any other count anchors it to
                    // the start or end according to the alignment string.
                    when(ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(getLiveMenuName())) {
                        2, 3-> applyDayCenteredConstraints(binding)
                        else -> applyDayTextConstraints(binding,
                            ClassRegistry.getCustomStyleManager().getGameAlignment(
                                getLiveMenuName()))
                    }
                }
            }
            // The icon file name is looked up locally from the HOME icon type plus the firm's
            // category code and firm code, then resolved as an online resource for the current
            // style. Missing codes are passed on as null.
            val imageUrl = OnlineResourceManager.onlineRes(
                AppConfig.getAppearanceStyle(), file = GameConfigManager.getZenvoDexIconNameFromLocal(
                    GameConfigManager.ZenvoDexIconType.HOME,
                    data?.gameFirm?.gameCateCode,
                    data?.gameFirm?.firmCode
                )
            )
            // Only this holder passes a placeholder drawable to loadImage.
            binding.ivImage.loadImage(imageUrl, placeholder = DrawableIds.bannerPlaceholder)
        }

        /**
         * Clears the title's START, END and TOP constraints inside contentLayout. "leading" then
         * pins START to the parent with a 20 dp margin, and any other value pins END with 20 dp.
         * The bottom is pinned 10 dp above the parent's bottom, so at density 2 the margins are 40
         * px and 20 px.
         */
        private fun applyDayTextConstraints(binding: CertTagBinding, position: String) {
            val set = ConstraintSet()
            // Cloning first carries over the constraints of every other view in contentLayout, so
            // applying the set changes only the title's position.
            set.clone(binding.contentLayout)
            // Clear existing start, end and top constraints
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

            // Set X position based on text position
            when (position) {
                "leading" -> {
                    set.connect(
                        binding.tvGameBannerInfo.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START,
                        (20 * DensityUtil.density()).roundToInt()
                    )
                }

                else -> {
                    set.connect(
                        binding.tvGameBannerInfo.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END,
                        (20 * DensityUtil.density()).roundToInt()
                    )
                }
            }

            // Set Y position to bottom (fixed)
            set.connect(
                binding.tvGameBannerInfo.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (10 * DensityUtil.density()).roundToInt()
            )

            // Apply changes
            set.applyTo(binding.contentLayout)
        }

        /**
         * Clears the title the same way as applyDayTextConstraints, then centers it between the
         * parent's edges, keeping the 10 dp bottom margin.
         */
        private fun applyDayCenteredConstraints(binding: CertTagBinding) {
            val set = ConstraintSet()
            set.clone(binding.contentLayout)
            // Clear existing start, end and top constraints
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            set.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

            // Set X position to center
            set.centerHorizontally(binding.tvGameBannerInfo.id, ConstraintSet.PARENT_ID)

            // Set Y position to bottom
            set.connect(
                binding.tvGameBannerInfo.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (10 * DensityUtil.density()).roundToInt()
            )

            // Apply changes
            set.applyTo(binding.contentLayout)
        }
    }

    /**
     * Holder for the CardStatusBinding layout. Here the hot marker is a separate ivHot view, and
     * repositioning uses the adapter-level helpers that edit binding.root.
     */
    inner class NightBannerViewHolder(private val binding: CardStatusBinding) : BannerViewHolder(binding.root) {
        private var hasTag = false
        init {
            binding.ivImage.setOnClickListener {
                onItemClick(bindingAdapterPosition, it)
            }
            // These adjustments run once per holder in init, not on each bind, so they hold for
            // every item the holder later shows.
            binding.cvGameBannerLayout.updateMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.vCertificationAndMaintainStatusTag.updateMargins(top = (1 * DensityUtil.density()).roundToInt())
            binding.ivHot.updateMargins(right = (8 * DensityUtil.density()).roundToInt())
            // The size is given in raw pixels as 10 × density, so it equals 10 dp and does not
            // follow the user's font scale as a size in sp would.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.density())
        }

        private fun onItemClick(position: Int, clickView: View) {
            val data = getItem(position) as HomeTabPageData?
            if (data != null) {
                clickView.context.openHomeTabGame(data)
            }
        }

        fun bind(position: Int) {
            val data = getItem(position) as HomeTabPageData?
            if (data?.gameFirm.isHotFirm()) {
                // Both branches set visibility, so a recycled holder does not keep the previous
                // item's hot marker.
                binding.ivHot.visibility = View.VISIBLE
            } else {
                binding.ivHot.visibility = View.GONE
            }
            // Same color rule as the day holder: skipped when blank, and parseColor throws on text
            // it cannot parse.
            if(ClassRegistry.getCustomStyleManager().getGameTitleColor(getLiveMenuName()).isNotBlank()) {
                binding.tvGameBannerInfo.setTextColor(
                    Color.parseColor(
                        ClassRegistry.getCustomStyleManager().getGameTitleColor(
                            getLiveMenuName()))
                    )
            }

            hasTag = data?.gameFirm.isSysOpenFirm()
            binding.vCertificationAndMaintainStatusTag.setStatus(
                data?.gameFirm.isCertifiedFirm(),hasTag)
            if (AppConfig.getAppearanceStyle() == AppearanceStyle.NIGHT) {
                binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)
            }
            binding.tvGameBannerInfo.setBannerText(data)
            when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY, AppearanceStyle.NIGHT -> {
                    // Keep the default text position
                }

                else -> {
                    // Same 2-or-3 rule as the day holder, but through the adapter-level helpers,
                    // which act on binding.root with a 12 dp bottom margin.
                    when(ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(getLiveMenuName())) {
                        2, 3-> applyCenteredConstraints(binding)
                        else -> applyTextConstraints(binding,
                            ClassRegistry.getCustomStyleManager().getGameAlignment(
                                getLiveMenuName()))
                    }
                }
            }

            val imageUrl = OnlineResourceManager.onlineRes(
                AppConfig.getAppearanceStyle(), file = GameConfigManager.getZenvoDexIconNameFromLocal(
                    GameConfigManager.ZenvoDexIconType.HOME,
                    data?.gameFirm?.gameCateCode,
                    data?.gameFirm?.firmCode
                )
            )
            // Unlike the day holder, no placeholder is passed.
            binding.ivImage.loadImage(imageUrl)
        }
    }

    /**
     * Same start/end rule as applyDayTextConstraints, but the set is cloned from and applied to
     * binding.root, and the bottom margin is 12 dp. At density 3 that gives a 36 px bottom margin
     * and a 60 px side margin.
     */
    private fun applyTextConstraints(binding: CardStatusBinding, position: String) {
        val set = ConstraintSet()
        set.clone(binding.root)

        // Clear existing start, end and top constraints
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

        // Set X position based on text position
        when (position) {
            "leading" -> {
                set.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    (20 * DensityUtil.density()).roundToInt()
                )
            }

            else -> {
                set.connect(
                    binding.tvGameBannerInfo.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    (20 * DensityUtil.density()).roundToInt()
                )
            }
        }

        // Set Y position to bottom (fixed)
        set.connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (12 * DensityUtil.density()).roundToInt())

        // Apply changes
        set.applyTo(binding.root)
    }
    /**
     * Clears the title's START, END and TOP constraints, centers it between the root's edges and
     * pins its bottom 12 dp above the root's bottom.
     */
    private fun applyCenteredConstraints(binding: CardStatusBinding) {
        val set = ConstraintSet()
        set.clone(binding.root)

        // Clear existing start, end and top constraints
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
        set.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

        // Set X position to center
        set.centerHorizontally(binding.tvGameBannerInfo.id, ConstraintSet.PARENT_ID)

        // Set Y position to bottom
        set.connect(
            binding.tvGameBannerInfo.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            (12 * DensityUtil.density()).roundToInt()
        )

        // Apply changes
        set.applyTo(binding.root)
    }

    companion object {
        /**
         * The enum constant's name lowercased, so LIVE becomes "live". It is the only key the code
         * passes to the style manager, and nothing here reassigns it.
         */
        private var liveMenuName = HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
        fun getLiveMenuName() = liveMenuName
        /**
         * attachToParent is false so RecyclerView can attach the view itself. Passing the parent
         * still gives the root the layout params that onCreateViewHolder resizes.
         */
        private fun inflateDayBinding(parent: ViewGroup): CertTagBinding {
            return CertTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }

        private fun inflateNightBinding(parent: ViewGroup): CardStatusBinding {
            return CardStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
