/*
 * A RecyclerView adapter for game banner cards that fills each card with the item's image, title,
 * hot marker and status tag. onCreateViewHolder picks the card layout from the app-wide appearance
 * style: CardStatusBinding for NIGHT and CertTagBinding for every other style. It also sets the
 * card height from the per-screen count that the custom style manager returns for the live menu
 * key. onBindViewHolder sends each position to the matching holder's bind, which reads the item
 * through getItem from the base adapter and shares bindTitle from the abstract holder. Style and
 * style-manager values are read again on each create and bind and are not cached.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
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
import app.util.setVisible
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import app.list.BaseBannerAdapter
import app.list.BaseBannerViewHolder
import kotlin.math.roundToInt
import firm.FirmNameFormatter
import placeholder.BannerPlaceholders

/**
 * 游戏类Banner适配器
 */
class GameBannerAdapter : BaseBannerAdapter() {

    companion object {
        /**
         * Lowercased name of the LIVE enum constant ("LIVE" becomes "live"). Every custom style
         * manager lookup in this adapter uses it as the key for title color, per-screen count and
         * alignment.
         */
        private val liveMenuName = HomeFirstLevelMenuCategory.GameMenu.LIVE.name.lowercase()
    }

    /**
     * Shared parent of both card holders. It exists so the title visibility and text rule is
     * written once and applied the same way to both layouts.
     */
    abstract inner class GameBannerViewHolder(view: View) :
        BaseBannerViewHolder(view) {

        /**
         * The title's final visibility comes from three steps in a fixed order: the icon-name
         * rule, then the text assignment, then the feature-hiding check. The last step that hides
         * the view wins.
         */
        protected fun bindTitle(view: TextView, item: HomeTabPageData?) {
            // Same lookup and arguments as the image load in each bind, so the title rule and the
            // loaded image always follow the same icon name. Null firm fields are passed through
            // as null.
            val zenvoDexIconName = GameConfigManager.getZenvoDexIconNameFromLocal(
                GameConfigManager.ZenvoDexIconType.HOME,
                item?.gameFirm?.gameCateCode,
                item?.gameFirm?.firmCode,
                true
            )
            
            // Only an exact match with one of the listed names hides the title. Any other result,
            // including a null one, makes it visible again, which also undoes a hide left over on
            // a recycled holder.
            when (zenvoDexIconName) {
                "live_casino",
                "live_cglive",
                "live_seamlessgame_casino",
                "live_cglive_s",
                "live_60",
                "live_dg",
                "live_sa",
                "live_we",
                "live_wm",
                "live_1921",
                "live_agin",
                "live_live",
                "live_awc_s",
                "live_101",
                "live_awc",
                "live_evo",
                "live_via",
                "live_smglive" -> {
                    view.setInvisible()
                }

                else -> {
                    view.setVisible()
                }
            }
            
            // Text is set even when the title was just hidden, so showing it later needs no rebind
            // of the text.
            view.text = FirmNameFormatter.format(view.context, item?.gameFirm?.firmCode)

            // Checked after the icon-name branch so this flag overrides a setVisible from that
            // branch.
            if (AppConfigManager.isFeaturesHiding) {
                view.setInvisible()
            }
        }
    }

    /**
     * NIGHT 模式
     */
    inner class NightBannerViewHolder(private val binding: CardStatusBinding) :
        GameBannerViewHolder(binding.root) {

        /**
         * Holds the isSysOpenFirm result for the current item; it is passed as the second argument
         * of setStatus.
         */
        private var isHot = false

        /**
         * Runs once per holder, not per bind, so these fixed dp adjustments are not repeated on
         * recycling. With a density of 2.75, the 1 dp margins round to 3 px and the 8 dp right
         * margin becomes 22 px.
         */
        init {
            binding.ivImage.setOnClickListener { openGameDetail(this, it) }

            binding.cvGameBannerLayout.updateMargins(
                top = (1 * DensityUtil.getDensity()).roundToInt()
            )

            binding.vCertificationAndMaintainStatusTag.updateMargins(
                top = (1 * DensityUtil.getDensity()).roundToInt()
            )

            binding.ivHot.updateMargins(
                right = (8 * DensityUtil.getDensity()).roundToInt()
            )

            // The size is given in raw pixels (10 dp times density, 27.5 px at 2.75), so the
            // user's font scale setting does not change it.
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10 * DensityUtil.getDensity())
        }

        /**
         * The item is looked up by bindingAdapterPosition at click time rather than captured in
         * bind, so a click opens the item currently shown even after the list has shifted.
         */
        private fun openGameDetail(holder: NightBannerViewHolder, view: View) {
            (getItem(holder.bindingAdapterPosition) as HomeTabPageData?)?.let {
                view.context.openHomeTabGame(it)
            }
        }

        fun bind(position: Int) {
            val item = getItem(position) as HomeTabPageData?
            binding.ivHot.apply {
                // GONE rather than invisible, so a card without the hot marker leaves no space for
                // it.
                visibility = if (item?.gameFirm.isHotFirm()){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }

            // A non-blank value must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // it throws. A blank value leaves whatever color the view already has, including one
            // set on a recycled holder.
            if (ClassRegistry.getCustomStyleManager().getGameTitleColor(liveMenuName).isNotBlank()) {
                binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getGameTitleColor(liveMenuName)))
            }

            isHot = item?.gameFirm.isSysOpenFirm()
            binding.vCertificationAndMaintainStatusTag.setStatus(item?.gameFirm.isCertifiedFirm(), isHot)

            // The maintain overlay is set up only while the current style is NIGHT. It is attached
            // against the card root.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)
            }

            bindTitle(binding.tvGameBannerInfo, item)

            // Under DAY and NIGHT the title keeps the constraints from the inflated layout. Only
            // other styles rebuild them here.
            when (AppConfig.appearanceStyle) {
                AppearanceStyle.DAY,
                AppearanceStyle.NIGHT -> {}

                else -> {
                    // A count of 2 or 3 centers the title. Any other count, such as 1, aligns it
                    // to the start or end through the alignment value.
                    when (ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(liveMenuName)) {
                        2, 3 -> {
                            applyCenteredLayout(binding)
                        }

                        else -> {
                            applyBannerLayout(binding, ClassRegistry.getCustomStyleManager().getGameAlignment(liveMenuName))
                        }
                    }
                }
            }

            // The icon name from the local lookup is resolved to an online resource for the
            // current appearance style before loading.
            binding.ivImage.loadImage(
                OnlineResourceManager.onlineRes(
                    AppConfig.appearanceStyle,
                    isCustomStyle = true,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        item?.gameFirm?.gameCateCode,
                        item?.gameFirm?.firmCode,
                        true
                    )
                )
            )
        }
    }

    /**
     * Rebuilds only the title's constraints on the root. The start, end and top anchors are passed
     * to clear first so the new connections replace them rather than add to them.
     */
    private fun applyBannerLayout(binding: CardStatusBinding, position: String) {
        ConstraintSet().apply {
            clone(binding.root)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

            // Only the exact string "leading" anchors to the start. Any other value, including an
            // empty one, anchors to the end. Both use a 20 dp margin, for example 60 px at density
            // 3.
            when (position) {
                "leading" -> {
                    (20 * DensityUtil.getDensity()).roundToInt().apply {
                        connect(binding.tvGameBannerInfo.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, this)
                    }
                }

                else -> {
                    (20 * DensityUtil.getDensity()).roundToInt().apply {
                        connect(binding.tvGameBannerInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, this)
                    }
                }
            }

            (12 * DensityUtil.getDensity()).roundToInt().apply {
                // The top anchor was cleared, so the title's vertical position comes only from
                // this 12 dp bottom margin.
                connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, this)
            }
            // The constraints take effect only once applyTo runs on the same root passed to clone.
            applyTo(binding.root)
        }
    }

    /**
     * Used for the 2 or 3 per-screen case in the NIGHT layout. It keeps the same 12 dp bottom gap
     * as the aligned layout.
     */
    private fun applyCenteredLayout(binding: CardStatusBinding) {
        ConstraintSet().apply {
            clone(binding.root)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            // Unlike the banner layout, no start or end connection is made. The title's horizontal
            // position then comes from centerHorizontally with PARENT_ID.
            centerHorizontally(binding.tvGameBannerInfo.id, ConstraintSet.PARENT_ID)
            (12 * DensityUtil.getDensity()).roundToInt().apply {
                connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, this)
            }
            applyTo(binding.root)
        }
    }

    /**
     * Heights use the same rule in every branch: 1 or 2 cards per screen give 136 dp, and any
     * other count gives 159 dp. At density 3 that is 408 px or 477 px.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                val binding = inflateDayBinding(parent)

                when (ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(liveMenuName)) {
                    1, 2 -> {
                        binding.root.layoutParams.height = (136 * DensityUtil.getDensity()).roundToInt()
                    }

                    else -> {
                        binding.root.layoutParams.height = (159 * DensityUtil.getDensity()).roundToInt()
                    }
                }
                
                DayBannerViewHolder(binding)
            }

            AppearanceStyle.NIGHT -> {
                val binding = inflateNightBinding(parent)

                when (ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(liveMenuName)) {
                    1, 2 -> {
                        binding.root.layoutParams.height = (136 * DensityUtil.getDensity()).roundToInt()
                    }

                    else -> {
                        binding.root.layoutParams.height = (159 * DensityUtil.getDensity()).roundToInt()
                    }
                }
                
                NightBannerViewHolder(binding)
            }

            else -> {
                // Any style other than DAY and NIGHT gets the day card and holder.
                val binding = inflateDayBinding(parent)

                when (ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(liveMenuName)) {
                    1, 2 -> {
                        binding.root.layoutParams.height = (136 * DensityUtil.getDensity()).roundToInt()
                    }

                    else -> {
                        binding.root.layoutParams.height = (159 * DensityUtil.getDensity()).roundToInt()
                    }
                }
                
                DayBannerViewHolder(binding)
            }
        }
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DayBannerViewHolder -> {
                holder.bind(position)
            }

            is NightBannerViewHolder -> {
                holder.bind(position)
            }
        }
    }

    /* =========================================================
    * DAY
    * ========================================================= */
    inner class DayBannerViewHolder(private val binding: CertTagBinding) :
        GameBannerViewHolder(binding.root) {

        /**
         * Holds the isSysOpenFirm result for the current item and feeds the second argument of
         * certTag.setStatus.
         */
        private var isHot = false

        init {
            binding.ivImage.setOnClickListener { openGameDetail(this, it) }
        }

        private fun openGameDetail(holder: DayBannerViewHolder, view: View) {
            (getItem(holder.bindingAdapterPosition) as HomeTabPageData?)?.let {
                view.context.openHomeTabGame(it)
            }
        }

        fun bind(position: Int) {
            val item = getItem(position) as HomeTabPageData?

            binding.ivImage.setHot(item?.gameFirm.isHotFirm())

            // The same color rule as the night holder applies: a non-blank value must parse or
            // Color.parseColor throws, and a blank one keeps the existing color.
            if (ClassRegistry.getCustomStyleManager().getGameTitleColor(liveMenuName).isNotBlank()) {
                binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.getCustomStyleManager().getGameTitleColor(liveMenuName)))
            }

            isHot = item?.gameFirm.isSysOpenFirm()
            binding.certTag.setStatus(item?.gameFirm.isCertifiedFirm(), isHot)

            // The overlay is set up only if the current style is NIGHT at bind time.
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.certTag.setupMaintainOverlay(binding.root)
            }

            bindTitle(binding.tvGameBannerInfo, item)

            // Unlike the night holder, this rebuild runs on every bind whatever the appearance
            // style is.
            when (ClassRegistry.getCustomStyleManager().getGameNumbersOfScreen(liveMenuName)) {
                2, 3 -> {
                    applyCenteredDayLayout(binding)
                }

                else -> {
                    applyDayLayout(binding, ClassRegistry.getCustomStyleManager().getGameAlignment(liveMenuName))
                }
            }

            // The default icon is shown until the online image loads.
            binding.ivImage.loadImage(
                OnlineResourceManager.onlineRes(
                    AppConfig.appearanceStyle,
                    isCustomStyle = true,
                    file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        item?.gameFirm?.gameCateCode,
                        item?.gameFirm?.firmCode,
                        true
                    )
                ),
                placeholder = BannerPlaceholders.defaultIcon
            )
        }

        /**
         * Works like the NIGHT version but clones from and applies to contentLayout, the layout
         * that holds the title in this binding, and uses a 10 dp bottom margin instead of 12 dp.
         */
        private fun applyDayLayout(binding: CertTagBinding, position: String) {
            ConstraintSet().apply {
                clone(binding.contentLayout)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)

                when (position) {
                    "leading" -> {
                        (20 * DensityUtil.getDensity()).roundToInt().apply {
                            connect(binding.tvGameBannerInfo.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, this)
                        }
                    }

                    else -> {
                        (20 * DensityUtil.getDensity()).roundToInt().apply {
                            connect(binding.tvGameBannerInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, this)
                        }
                    }
                }

                (10 * DensityUtil.getDensity()).roundToInt().apply {
                    connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, this)
                }
                applyTo(binding.contentLayout)
            }
        }

        /**
         * Centers the title horizontally in contentLayout and keeps the same 10 dp bottom gap as
         * applyDayLayout.
         */
        private fun applyCenteredDayLayout(binding: CertTagBinding) {
            ConstraintSet().apply {
                clone(binding.contentLayout)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
                centerHorizontally(binding.tvGameBannerInfo.id, ConstraintSet.PARENT_ID)
                (10 * DensityUtil.getDensity()).roundToInt().apply {
                    connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, this)
                }
                applyTo(binding.contentLayout)
            }
        }
    }

    /**
     * Passing parent with attachToParent false gives the root layout params matching the parent,
     * which onCreateViewHolder then changes to set the card height.
     */
    private fun inflateDayBinding(parent: ViewGroup) =
        CertTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun inflateNightBinding(parent: ViewGroup) =
        CardStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
