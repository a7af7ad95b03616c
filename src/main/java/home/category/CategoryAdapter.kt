/*
 * Fills a RecyclerView with game firm cards built from a list of HomeTabPageData, using one of two
 * card layouts chosen by the app's appearance style. setItems copies the list into the adapter and
 * triggers a full rebind. onCreateViewHolder decides the holder kind, and each holder's bind reads
 * the shared items list by position. Each bind sets the optional hot and certification tags, the
 * firm name text, and guideline positions looked up from the firm's icon name. It then loads the
 * icon and attaches or clears the click that opens the game. The showTags flag, set together with
 * the items, decides for every holder whether the tags are rebound.
 */
package home.category

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import util.dp as dp2Px
import util.dp as dp2Pxf
import app.common.view.loadImageWithDefaults
import app.common.view.normalizeResName
import app.common.view.updateMargins
import firm.FirmNameFormatter
import app.game.status.isCertifiedFirm
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.navigation.AppConfig
import app.res2.DrawableIds
import app.ui.binding2.CompactProfileCardBinding
import app.ui.binding2.ProfileCardBinding
import app.util.disableBriefly
import app.util.setGone as gone
import app.util.openHomeTabGame
import java.util.ArrayList
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * category is compared, upper-cased, against the SP and QP menu names in the day card, which then
 * takes a different firm-info layout path.
 */
class CategoryAdapter(
    val category: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; setItems clears it and copies the given elements in, so
     * later changes to the caller's list are not seen until setItems is called again.
     */
    private val items = ArrayList<HomeTabPageData>()
    private var selectedIndex = 0
    /**
     * Read by both holders on each bind; it only changes together with a non-empty list in
     * setItems.
     */
    private var showTags = true
    private var enabled = true

    fun setItems(
        list: List<HomeTabPageData>?,
        showTags: Boolean
    ) {
        // A null or empty list returns before anything changes, so the previous rows, the previous
        // showTags value and the current display all stay as they were.
        if (list.isNullOrEmpty()) {
            return
        }
        items.clear()
        items.addAll(list)
        this.showTags = showTags
        // A full refresh is used because both the whole row set and showTags may have changed, and
        // showTags affects every visible row.
        notifyDataSetChanged()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    override fun getItemCount(): Int = items.size

    /**
     * viewType is ignored; the holder kind depends only on the appearance style at creation time.
     * NIGHT gets the compact card, while DAY and any other style get the day card. Holders that
     * already exist keep their kind if the style changes later.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                DayViewHolder(inflateDayBinding(viewGroup).apply {
                    // Only the day card has its inflated height overridden here; the night card
                    // keeps the height from its layout.
                    root.layoutParams.height = 136.dp2Px
                })
            }

            AppearanceStyle.NIGHT -> {
                NightViewHolder(inflateNightBinding(viewGroup))
            }
            else -> {
                DayViewHolder(inflateDayBinding(viewGroup).apply {
                    root.layoutParams.height = 136.dp2Px
                })
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Only the two holder kinds made in onCreateViewHolder reach here. Any exception thrown
        // while binding, such as a position outside items, is printed and swallowed. The row then
        // keeps whatever it showed from its previous binding.
        try {
            if (viewHolder is DayViewHolder) {
                viewHolder.bind(position)
            } else if (viewHolder is NightViewHolder) {
                viewHolder.bind(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun inflateDayBinding(parent: ViewGroup): ProfileCardBinding {
        return ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private fun inflateNightBinding(parent: ViewGroup): CompactProfileCardBinding {
        return CompactProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Binds one compact night card. The firm-info and image steps run for every item, while the
     * tag step is gated by showTags.
     */
    inner class NightViewHolder constructor(
        private val binding: CompactProfileCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These margin and text-size changes do not depend on the item, so they are done once per
         * holder rather than on each bind. COMPLEX_UNIT_PX makes setTextSize take the value as raw
         * pixels, with no further scaling.
         */
        init {
            binding.cvGameBannerLayout.updateMargins(top = 1.dp2Px)
            binding.vCertificationAndMaintainStatusTag.updateMargins(top = 1.dp2Px)
            binding.ivHot.updateMargins(right = 8.dp2Px)
            binding.tvGameBannerInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f.dp2Pxf)
        }

        fun bind(position: Int) {
            val gameData = items[position]
            var certificationEnable = false
            // When showTags is false, the hot and certification tags are not rebound; the firm
            // info and icon are bound for every item.
            if (showTags) {

                binding.ivHot.visibility =
                    if (gameData.gameFirm.isHotFirm()) View.VISIBLE else View.GONE
                // certificationEnable stays false whenever showTags is false, and it later decides
                // whether the card gets a click listener.
                certificationEnable = gameData.gameFirm.isSysOpenFirm()
                binding.vCertificationAndMaintainStatusTag.setStatus(
                    gameData.gameFirm.isCertifiedFirm(), certificationEnable
                )

                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                    binding.vCertificationAndMaintainStatusTag.setupMaintainOverlay(binding.root)
            }

            bindFirmInfo(gameData)

            loadImageWithDefaults(
                binding.ivImage,
                OnlineResourceManager.onlineRes(
                    AppConfig.appearanceStyle, file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        gameData.gameFirm?.gameCateCode,
                        gameData.gameFirm?.firmCode
                    )
                )
            )
            // A click is attached only when a last game code is stored and the firm was not
            // flagged by isSysOpenFirm. For example, with a non-empty lastGameCode and showTags
            // false, certificationEnable stays false and the card is clickable.
            if (GameConfigManager.lastGameCode.isNotEmpty() && !certificationEnable) {
                binding.root.setOnClickListener { onBannerClick(gameData, it) }
            } else {
                // The listener must be cleared explicitly because a recycled view would otherwise
                // keep the click from the item it showed before.
                binding.root.setOnClickListener(null)
            }
        }

        /**
         * The start guideline is 0.46 for every icon name; only the end position varies with the
         * name. Any name not listed falls to the else branch, whose 0.8014 matches the by_ group.
         */
        private fun bindFirmInfo(data: HomeTabPageData) {
            // Guideline positions depend on the game's icon layout
            when (GameConfigManager.getZenvoDexIconNameFromLocal(
                GameConfigManager.ZenvoDexIconType.HOME,
                data.gameFirm?.gameCateCode,
                data.gameFirm?.firmCode
            )) {
                "esport_esportsbull" -> setGuidelines(0.46f, 0.7986f)
                "esport_tf" -> setGuidelines(0.46f, 0.7986f)

                "qp_boleqp" -> setGuidelines(0.46f, 0.2037f)
                "qp_cgqp" -> setGuidelines(0.46f, 0.2037f)
                "qp_kx" -> setGuidelines(0.46f, 0.2037f)
                "qp_km" -> setGuidelines(0.46f, 0.2037f)
                "qp_leg" -> setGuidelines(0.46f, 0.2037f)
                "qp_mp" -> setGuidelines(0.46f, 0.2037f)
                "qp_v8" -> setGuidelines(0.46f, 0.2037f)
                "qp_ksqp" -> setGuidelines(0.46f, 0.2037f)
                "qp_ky" -> setGuidelines(0.46f, 0.2037f)

                "dj_ds88" -> setGuidelines(0.46f, 0.1500f)
                "dj_ga28" -> setGuidelines(0.46f, 0.1500f)
                "dj_odin" -> setGuidelines(0.46f, 0.1500f)
                "dj_sv128" -> setGuidelines(0.46f, 0.1500f)
                "dj_ws168" -> setGuidelines(0.46f, 0.1500f)

                "by_7" -> setGuidelines(0.46f, 0.8014f)
                "by_65" -> setGuidelines(0.46f, 0.8014f)
                "by_66" -> setGuidelines(0.46f, 0.8014f)
                "by_fcfish" -> setGuidelines(0.46f, 0.8014f)
                "by_jilifish" -> setGuidelines(0.46f, 0.8014f)
                "by_ksby" -> setGuidelines(0.46f, 0.8014f)
                "by_tpfish" -> setGuidelines(0.46f, 0.8014f)
                "by_yl" -> setGuidelines(0.46f, 0.8014f)
                "by_acewinfish" -> setGuidelines(0.46f, 0.8014f)

                "sp_vplobby" -> setGuidelines(0.46f, 0.8299f)
                "sp_cgsp" -> setGuidelines(0.46f, 0.8299f)
                "sp_cgsp_s" -> setGuidelines(0.46f, 0.8299f)
                "sp_ksbe" -> setGuidelines(0.46f, 0.8299f)
                "sp_imsb" -> setGuidelines(0.46f, 0.8299f)
                "sp_sbta" -> setGuidelines(0.46f, 0.8299f)
                "sp_sbty" -> setGuidelines(0.46f, 0.8299f)
                "sp_virtualsports" -> setGuidelines(0.46f, 0.8299f)
                "sp_sportsbook" -> setGuidelines(0.46f, 0.8299f)
                "sp_fb" -> setGuidelines(0.46f, 0.8299f)
                "sp_tf" -> setGuidelines(0.46f, 0.8299f)
                "sp_newug" -> setGuidelines(0.46f, 0.8299f)
                "sp_cr" -> setGuidelines(0.46f, 0.8299f)
                "sp_61" -> setGuidelines(0.46f, 0.8299f)
                "sp_64" -> setGuidelines(0.46f, 0.8299f)
                "sp_cmd" -> setGuidelines(0.46f, 0.8299f)
                "sp_esportsbull" -> setGuidelines(0.46f, 0.8299f)
                else -> setGuidelines(0.46f, 0.8014f)
            }

            // The firm name text is set from the formatter on every bind, whatever the guideline
            // branch was.
            binding.tvGameBannerInfo.text = FirmNameFormatter.format(
                binding.tvGameBannerInfo.context,
                data.gameFirm?.firmCode
            )
            // When features are hidden, the banner text is made gone after its text is set.
            // Nothing in this holder makes it visible again.
            if (AppConfigManager.isFeaturesHiding) {
                binding.tvGameBannerInfo.gone()
            }
        }

        /**
         * A zero or negative end percent leaves the end guideline where it was, while the start
         * guideline is always updated. Every call in this holder passes a positive end, so both
         * guidelines move on each bind.
         */
        private fun setGuidelines(startPercent: Float, endPercent: Float) {
            binding.startGuide.setGuidelinePercent(startPercent)
            if (endPercent > 0f) binding.endGuide.setGuidelinePercent(endPercent)
        }

        /**
         * Shared by both click paths of this holder. The view is disabled before navigation
         * starts, so the tap that opened the game is handled first.
         */
        private fun onBannerClick(data: HomeTabPageData, view: View) {
            view.disableBriefly()
            view.context.openHomeTabGame(data)
        }
    }

    /**
     * Binds one day card. SP and QP categories use a bottom-pinned firm name, while other
     * categories use per-icon guideline positions.
     */
    inner class DayViewHolder constructor(
        private val binding: ProfileCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Reads the row by position from the shared items list; an out-of-range position
            // throws and is caught in onBindViewHolder.
            val gameData = items[position]
            var certificationEnable = false

            // When showTags is false, the hot and certification tags are left as the recycled
            // view last had them; the firm name and image are bound for every item.
            if (showTags) {
                binding.ivImage.setHot(gameData.gameFirm.isHotFirm())
                certificationEnable = gameData.gameFirm.isSysOpenFirm()
                binding.certificationTag.setStatus(
                    gameData.gameFirm.isCertifiedFirm(), certificationEnable
                )
                if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT)
                    binding.certificationTag.setupMaintainOverlay(binding.root)
            }

            // The comparison is case-insensitive only on the category side. For example, a
            // category of "sp" or "Qp" becomes "SP" or "QP" and takes bindFirmInfo, while any
            // other value takes bindGameIcon.
            if (category.uppercase() == HomeFirstLevelMenuCategory.GameMenu.SP.name ||
                category.uppercase() == HomeFirstLevelMenuCategory.GameMenu.QP.name
            ) {
                bindFirmInfo(binding, gameData)

            } else {
                bindGameIcon(gameData)
            }
            // The image lookup here passes the firm code through normalizeResName, while the
            // guideline lookup in bindGameIcon passes the raw firm code. A placeholder drawable is
            // also given for the load.
            loadImageWithDefaults(
                binding.ivImage,
                OnlineResourceManager.onlineRes(
                    AppConfig.appearanceStyle, file = GameConfigManager.getZenvoDexIconNameFromLocal(
                        GameConfigManager.ZenvoDexIconType.HOME,
                        gameData.gameFirm?.gameCateCode,
                        gameData.gameFirm?.firmCode.normalizeResName()
                    )
                ),
                placeholderResId = DrawableIds.defaultGameIcon
            )
            // Same rule as the night card: a click needs a non-empty lastGameCode and a false
            // certificationEnable, and otherwise any earlier listener is cleared for the recycled
            // view.
            if (GameConfigManager.lastGameCode.isNotEmpty() && !certificationEnable) {
                binding.root.setOnClickListener { onBannerClick(gameData, it) }
            } else {
                binding.root.setOnClickListener(null)
            }
        }

        /**
         * Rebuilds the constraints of tvGameBannerInfo so it is anchored only to the parent's
         * bottom with a 10 margin. Its previous start, end and top links are dropped.
         */
        private fun bindFirmInfo(binding: ProfileCardBinding, data: HomeTabPageData) {
            // Pin the firm name to the bottom of the card
            ConstraintSet().run {
                // clone must come first so the set starts from the card's current constraints, and
                // only the banner text's links are changed before applyTo writes them back.
                clone(binding.itemLayout)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
                clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
                // The constraint set marks the text visible on every bind, which undoes a gone
                // state left by an earlier bind of this recycled view.
                setVisibility(binding.tvGameBannerInfo.id, ConstraintSet.VISIBLE)
                connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 10.dp2Px)
                applyTo(binding.itemLayout)
            }

            binding.tvGameBannerInfo.text = FirmNameFormatter.format(
                binding.tvGameBannerInfo.context,
                data.gameFirm?.firmCode
            )

            // These hides run after applyTo, so they win over the VISIBLE set in the constraint
            // set whenever features are hiding.
            if (AppConfigManager.isFeaturesHiding) {
                binding.ivGameBannerBtn.gone()
                binding.tvGameBannerInfo.gone()
            }
        }

        /**
         * The start guideline is 0.4412 for most names and 0.4118 for most qp_ names, while the
         * end varies per name. Unlisted names fall to the else branch with 0.4412 and 0.6777.
         */
        private fun bindGameIcon(data: HomeTabPageData) {
            binding.run {
                // Guideline positions depend on the game's icon layout
                when (GameConfigManager.getZenvoDexIconNameFromLocal(
                    GameConfigManager.ZenvoDexIconType.HOME,
                    data.gameFirm?.gameCateCode,
                    data.gameFirm?.firmCode
                )) {
                    "by_yl" -> setGuidelines(0.4412f, 0.2913f)
                    "by_jilifish" -> setGuidelines(0.4412f, 0.2942f)
                    "by_fcfish" -> setGuidelines(0.4412f, 0.2942f)
                    "by_ksby" -> setGuidelines(0.4412f, 0.2942f)
                    "by_jilifish_s" -> setGuidelines(0.4412f, 0.2942f)
                    "by_65" -> setGuidelines(0.4412f, 0.2942f)
                    "by_7" -> setGuidelines(0.4412f, 0.7116f)
                    "by_66" -> setGuidelines(0.4412f, 0.7072f)
                    "by_tpfish" -> setGuidelines(0.4412f, 0.7072f)
                    "by_acewinfish" -> setGuidelines(0.4412f, 0.7072f)

                    "bingo_bingogo" -> {
                        // This is the only branch that changes more than the guidelines: it also
                        // tints the banner button with a color filter.
                        setGuidelines(0.5312f, 0.2866f)
                        ivGameBannerBtn.setColorFilter(Color.parseColor("#FF8300"))
                    }

                    "sp_cgsp_s" -> setGuidelines(0.4412f, 0.2754f)
                    "sp_cgsp" -> setGuidelines(0.4412f, 0.2754f)
                    "sp_ksbe" -> setGuidelines(0.4412f, 0.2768f)
                    "sp_imsb" -> setGuidelines(0.4412f, 0.6913f)
                    "sp_sbta" -> setGuidelines(0.4412f, 0.6942f)
                    "sp_sbty" -> setGuidelines(0.4412f, 0.6913f)
                    "sp_virtualsports" -> setGuidelines(0.4412f, 0.6913f)
                    "sp_sportsbook" -> setGuidelines(0.4412f, 0.6913f)
                    "sp_fb" -> setGuidelines(0.4412f, 0.2754f)
                    "sp_tf" -> setGuidelines(0.4412f, 0.6913f)
                    "sp_cr" -> setGuidelines(0.4412f, 0.2797f)
                    "sp_61" -> setGuidelines(0.4412f, 0.2754f)
                    "sp_64" -> setGuidelines(0.4412f, 0.6942f)
                    "sp_cmd" -> setGuidelines(0.4412f, 0.6942f)
                    "sp_vplobby" -> setGuidelines(0.4412f, 0.6899f)
                    "sp_esportsbull" -> setGuidelines(0.4412f, 0.2768f)
                    "sp_newug" -> setGuidelines(0.4412f, 0.2768f)

                    "esport_esportsbull" -> setGuidelines(0.4412f, 0.6777f)
                    "esport_tf" -> setGuidelines(0.4412f, 0.2866f)

                    "qp_boleqp" -> setGuidelines(0.4118f, 0.7275f)
                    "qp_cgqp" -> setGuidelines(0.4118f, 0.2736f)
                    "qp_kx" -> setGuidelines(0.4118f, 0.2770f)
                    "qp_km" -> setGuidelines(0.4412f, 0.2783f)
                    "qp_leg" -> setGuidelines(0.4118f, 0.7217f)
                    "qp_mp" -> setGuidelines(0.4118f, 0.7261f)
                    "qp_v8" -> setGuidelines(0.4118f, 0.7217f)
                    "qp_ksqp" -> setGuidelines(0.4118f, 0.2783f)
                    "qp_ky" -> setGuidelines(0.4118f, 0.2638f)

                    "dj_ds88" -> setGuidelines(0.4412f, 0.6873f)
                    "dj_ga28" -> setGuidelines(0.4412f, 0.2884f)
                    "dj_odin" -> setGuidelines(0.4412f, 0.2875f)
                    "dj_eg" -> setGuidelines(0.4412f, 0.2884f)
                    "dj_sv128" -> setGuidelines(0.4412f, 0.6928f)
                    "dj_ws168" -> setGuidelines(0.4412f, 0.6942f)

                    else -> setGuidelines(0.4412f, 0.6777f)
                }
                // The firm name is set after the guideline choice, and hidden together with the
                // banner button when features are hiding.
                binding.tvGameBannerInfo.text = FirmNameFormatter.format(
                    binding.tvGameBannerInfo.context,
                    data.gameFirm?.firmCode
                )
                if (AppConfigManager.isFeaturesHiding) {
                    ivGameBannerBtn.gone()
                    binding.tvGameBannerInfo.gone()
                }
            }
        }

        /**
         * A non-positive end percent leaves the end guideline unchanged; every call in this holder
         * passes positive values for both.
         */
        private fun setGuidelines(startPercent: Float, endPercent: Float) {
            binding.run {
                startGuide.setGuidelinePercent(startPercent)
                if (endPercent > 0f) endGuide.setGuidelinePercent(endPercent)
            }
        }

        /**
         * Same behaviour as the night holder: the tapped view is disabled through disableBriefly,
         * and then the game for this row's data is opened from the view's context.
         */
        private fun onBannerClick(data: HomeTabPageData, view: View) {
            view.disableBriefly()
            view.context.openHomeTabGame(data)
        }
    }
}
