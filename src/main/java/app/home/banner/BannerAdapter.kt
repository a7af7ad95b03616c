/*
 * Shows home-tab game entries as cards in a RecyclerView; once it holds two or more items, the
 * list repeats them without end. onCreateViewHolder picks a day or night holder from the app
 * appearance style, and both inflate a card sized through sizeItemView. getItemCount reports
 * Int.MAX_VALUE for two or more items, and onBindViewHolder folds each position back onto items
 * with a modulo. Each holder's bind fills in the title text, moves it with a ConstraintSet, and
 * sets its color, background image, hot mark, certification status and click handler. The
 * adapter's category string keys every style lookup on ClassRegistry.customStyleManager.
 */
package app.home.banner

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setViewMargins
import app.game.status.isCertifiedFirm
import app.game.status.isHotFirm
import app.game.status.isSysOpenFirm
import app.home2.BaseHomeAdapter
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.ui.binding2.ItemCardBinding
import app.ui.binding2.ItemCardBinding2
import app.util.UiUtils
import app.util.openHomeTabGame
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import display.DensityUtil
import firm.FirmNameFormatter
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * 广告条Adapter
 */
class BannerAdapter(val category: String): BaseHomeAdapter() {
    /**
     * Holder for the DAY appearance and for any style other than NIGHT, built on ItemCardBinding.
     */
    inner class DayViewHolder(private val binding: ItemCardBinding): ItemViewHolder(binding.root) {
        private fun onBannerClick(data: HomeTabPageData, view: View) {
            UiUtils.disableBriefly(view)
            view.context.openHomeTabGame(data)
        }

        /**
         * 设置文本与布局关系
         */
        private fun bindTitleImageLayout(binding: ItemCardBinding, side: String) {
            // Re-anchors tvGameBannerInfo to one side of clGameBannerLayout. START, END and TOP
            // are cleared first, so only the chosen side and BOTTOM stay attached. With density
            // 2.75, the 20dp side margin is 55px and the 10dp bottom margin is 27.5, which rounds
            // to 28px.
            val titleImage = binding.ivGameBannerTitle
            titleImage.setGone()
            // clone copies the layout's current constraints, so only the anchors cleared below
            // change when applyTo writes the set back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            // Only the exact string "leading" takes the start side; any other value, including an
            // empty one, pins the text to the end.
            if (side == "leading") {
                constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    (20 * DensityUtil.getDensity()).roundToInt()
                )
            } else {
                constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (20 * DensityUtil.getDensity()).roundToInt())
            }
            constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (10 * DensityUtil.getDensity()).roundToInt())
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * 默认文本居下显示
         */
        private fun bindTitleImageDefault(binding: ItemCardBinding) {
            // Uses the same clear-then-reconnect steps but centers the text instead of pinning one
            // side.
            val titleImage = binding.ivGameBannerTitle
            titleImage.setGone()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            // The 0 here is ConstraintSet.PARENT_ID, so the text is centered between the parent's
            // start and end.
            constraintSet.centerHorizontally(binding.tvGameBannerInfo.id, 0)
            constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (10 * DensityUtil.getDensity()).roundToInt()
            )
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * The views are made visible at the start because holders are recycled, and an earlier
         * bind may have hidden the text and button.
         */
        private fun bindInfoText(binding: ItemCardBinding, title: String?) {
            binding.tvGameBannerInfo.setVisible()
            binding.clGameBannerLayout.setVisible()
            binding.ivGameBannerTitle.setVisible()
            binding.ivGameBannerTitleRight.setGone()
            val itemStyle = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
            // A screen count of 2 or 3 centers the title; any other count uses the configured
            // alignment.
            if(itemStyle == 2 || itemStyle == 3){
                bindTitleImageDefault(binding)
            }else {
                bindTitleImageLayout(binding, ClassRegistry.customStyleManager.getGameAlignment(category))
            }
            // The text is set before the hiding check, so it is assigned even when it ends up
            // hidden.
            binding.tvGameBannerInfo.text = FirmNameFormatter.format(binding.root.context, title)
            if (AppConfigManager.isFeaturesHiding()) {
                binding.tvGameBannerInfo.setInvisible()
                binding.ivGameBannerBtn.setInvisible()
            }
        }

        /**
         * The whole bind runs inside try. If any step throws, the later steps are skipped for that
         * bind, so the card can keep the image or click listener from its previous item.
         */
        override fun bind(data: HomeTabPageData) {
            try {
                bindInfoText(binding, data.gameFirm?.firmCode)
                val tagImage = binding.ivImage
                tagImage.setHot(data.gameFirm.isHotFirm())
                // A blank color keeps the current text color. A non-blank value goes to
                // Color.parseColor, which throws IllegalArgumentException on an unknown format
                // such as "red1"; the catch then ends bind.
                if (ClassRegistry.customStyleManager.getGameTitleColor(category).isNotBlank()) {
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getGameTitleColor(category)))
                }
                setBackgroundImage(tagImage, data.gameFirm, true)
                binding.certTag.setStatus(data.gameFirm.isCertifiedFirm(), data.gameFirm.isSysOpenFirm())
                // The listener is replaced on every bind, so a click always opens the item bound
                // most recently.
                binding.root.setOnClickListener {
                    onBannerClick(data, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holder for the NIGHT appearance, built on ItemCardBinding2. It follows the same flow as
     * DayViewHolder, with its own margins and a separate ivHot view for the hot mark.
     */
    inner class NightViewHolder(private val binding: ItemCardBinding2): ItemViewHolder(binding.root) {
        /**
         * These sizes do not depend on the data, so they are set once when the holder is created,
         * not on every bind.
         */
        init {
            binding.cvGameBannerLayout.setViewMargins(
                top = (1 * DensityUtil.getDensity()).roundToInt(),
            )
            binding.vCertificationAndMaintainStatusTag.setViewMargins(
                top = (1 * DensityUtil.getDensity()).roundToInt(),
            )
            binding.ivHot.setViewMargins(
                right = (8 * DensityUtil.getDensity()).roundToInt()
            )
            // The size is given in pixels as 10 × density, so it equals 10dp and ignores the
            // user's font scale. At density 3 it is 30px.
            binding.tvGameBannerInfo.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                (10 * DensityUtil.getDensity())
            )
        }

        private fun onBannerClick(data: HomeTabPageData, view: View) {
            UiUtils.disableBriefly(view)
            view.context.openHomeTabGame(data)
        }

        /**
         * 设置文本与布局关系
         */
        private fun bindTitleImageLayout(binding: ItemCardBinding2, side: String) {
            // Same re-anchoring as the day holder, but with a 21dp side margin and a 5dp bottom
            // margin.
            val titleImage = binding.ivGameBannerTitle
            titleImage.setGone()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            if (side == "leading") {
                constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.START, ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    (21 * DensityUtil.getDensity()).roundToInt()
                )
            } else {
                constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, (21 * DensityUtil.getDensity()).roundToInt())
            }
            constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, (5 * DensityUtil.getDensity()).roundToInt())
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * 默认文本居下显示
         */
        private fun bindTitleImageDefault(binding: ItemCardBinding2) {
            // Centers the text with the same 5dp bottom margin the night side layout uses.
            val titleImage = binding.ivGameBannerTitle
            titleImage.setGone()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.clGameBannerLayout)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.START)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.END)
            constraintSet.clear(binding.tvGameBannerInfo.id, ConstraintSet.TOP)
            constraintSet.centerHorizontally(binding.tvGameBannerInfo.id, 0)
            constraintSet.connect(binding.tvGameBannerInfo.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                (5 * DensityUtil.getDensity()).roundToInt()
            )
            constraintSet.applyTo(binding.clGameBannerLayout)
        }

        /**
         * Same as the day version except that, when features are hidden, only the text is hidden;
         * this binding has no button to hide.
         */
        private fun bindInfoText(binding: ItemCardBinding2, title: String?) {
            binding.tvGameBannerInfo.setVisible()
            binding.clGameBannerLayout.setVisible()
            binding.ivGameBannerTitle.setVisible()
            binding.ivGameBannerTitleRight.setGone()
            val itemStyle = ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)
            if(itemStyle == 2 || itemStyle == 3){
                bindTitleImageDefault(binding)
            }else {
                bindTitleImageLayout(binding, ClassRegistry.customStyleManager.getGameAlignment(category))
            }
            binding.tvGameBannerInfo.text = FirmNameFormatter.format(binding.root.context, title)
            if (AppConfigManager.isFeaturesHiding()) {
                binding.tvGameBannerInfo.setInvisible()
            }
        }

        override fun bind(data: HomeTabPageData) {
            try {
                bindInfoText(binding, data.gameFirm?.firmCode)
                // The hot mark is shown by switching ivHot between VISIBLE and GONE, not by setHot
                // on the image.
                binding.ivHot.visibility = if (data.gameFirm.isHotFirm()) View.VISIBLE else View.GONE
                if (ClassRegistry.customStyleManager.getGameTitleColor(category).isNotBlank()) {
                    binding.tvGameBannerInfo.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.getGameTitleColor(category)))
                }
                val tagImage = binding.ivImage
                setBackgroundImage(tagImage, data.gameFirm, true)
                binding.vCertificationAndMaintainStatusTag.setStatus(data.gameFirm.isCertifiedFirm(), data.gameFirm.isSysOpenFirm())
                binding.root.setOnClickListener {
                    onBannerClick(data, it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The holder type comes from the appearance style when the holder is created, and viewType is
     * ignored. Holders that already exist keep their binding after the style changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> {
                // The screen count from customStyleManager is passed on to sizeItemView together
                // with the parent.
                DayViewHolder(createDayBinding(parent, ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)))
            }
            AppearanceStyle.NIGHT -> {
                NightViewHolder(createNightBinding(parent, ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)))
            }
            else -> DayViewHolder(createDayBinding(parent, ClassRegistry.customStyleManager.getGameNumbersOfScreen(category)))
        }
    }

    /**
     * Here the parameter category is the Int screen count, and it shadows the adapter's String
     * category inside this function.
     */
    private fun createDayBinding(parent: ViewGroup, category: Int): ItemCardBinding {
        return ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            sizeItemView(root, parent, category)
        }
    }

    private fun createNightBinding(parent: ViewGroup, category: Int): ItemCardBinding2 {
        return ItemCardBinding2.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            sizeItemView(root, parent, category)
        }
    }

    companion object

    /**
     * The number of real items; getItemCount and onBindViewHolder both depend on it.
     */
    val categoryCount: Int
        get() = items.size

    /**
     * The modulo maps a virtual position onto a real item. With 3 items, position 7 binds
     * items[1]. With no items getItemCount is 0, so this is never called and the modulo never
     * divides by zero.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DayViewHolder) {
            holder.bind(items[position % categoryCount] as HomeTabPageData)
        } else if (holder is NightViewHolder) {
            holder.bind(items[position % categoryCount] as HomeTabPageData)
        }
    }

    /**
     * With 0 or 1 items the real count is returned, so a single card does not repeat. With two or
     * more, Int.MAX_VALUE lets the list scroll almost without end while onBindViewHolder wraps the
     * positions.
     */
    override fun getItemCount(): Int {
        return if (categoryCount <= 1){
            categoryCount
        } else Integer.MAX_VALUE
    }
}
