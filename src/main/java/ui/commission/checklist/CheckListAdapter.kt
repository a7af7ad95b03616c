/*
 * Shows a list of check records, one expandable card per record, each with its audit type, event
 * name, pass status, order number, time, amounts and an optional nested list of game categories.
 * setItems replaces the adapter's own list and redraws every row, and onBindViewHolder hands the
 * position to the holder's bind, which reads that list. Each holder's init runs once and sets
 * theme colors, density-scaled text sizes, margins and the nested adapter. bind only fills
 * per-record data, so anything that depends on a record belongs there and not in init.
 */
package ui.commission.checklist

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.getResourceId
import app.common.view.loadImage
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import display.DensityUtil
import app.navigation.AppConfig
import kotlin.math.roundToInt
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.ui.binding.ExpandableListBinding
import app.util.parseAndFormat
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import net.cachapa.expandablelayout.ExpandableLayout

class CheckListAdapter : RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder>() {

    /**
     * Owned by the adapter and only changed through setItems; bind reads it by position, so
     * positions are valid only for the list given in the last setItems call.
     */
    private val items = mutableListOf<UserCommissionListOutput.CheckList>()

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not shown until setItems is called again. notifyDataSetChanged rebinds every visible row
     * without diffing; an empty list clears the view.
     */
    fun setItems(newItems: List<UserCommissionListOutput.CheckList>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        val binding = ExpandableListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CheckListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Inner so that bind can read the enclosing adapter's items.
     */
    inner class CheckListViewHolder(private val binding: ExpandableListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs once per holder, not per bind, so every style set here stays the same for every
         * record this holder later shows.
         */
        init {

            // dp values are multiplied by this factor to get pixels; with a density of 3, a 14 dp
            // size becomes 42 px.
            val density = DensityUtil.density

            val countryTheme = AppConfig.countryTheme

            // Only the "ph" theme recolors these views from named resources built by the suffix
            // helpers; other themes keep the layout's own colors.
            if (countryTheme == "ph") {
                binding.dividerTitle.setBackgroundByName(addAppearanceSuffix("ph_divider"))
                binding.tvAuditType.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvEventName.setTextColorByName(addSkinColorSuffix(addAppearanceSuffix("ph_theme_skin_design_3")))
                binding.tvEventOrderNumber.setTextColorByName(addAppearanceSuffix("ph_primary_text"))

                binding.tvCodingAmountTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvRemainingCodingTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvDeductionTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvDeductionTitle.setTextColorByName(addAppearanceSuffix("ph_primary_text"))

                binding.tvCodingAmountCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvRemainingCodingCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvDeductionCurrency.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvRemainingCoding.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvDeduction.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvContinuityEvents.setTextColorByName(addAppearanceSuffix("ph_primary_text"))
                binding.tvGame.setTextColorByName(addAppearanceSuffix("ph_primary_text"))

                binding.ivArrow.setImageByName(addAppearanceSuffix("ic_funding_detail_arrow"))
            }


            // The size is given in pixels computed from density, so unlike an sp size it does not
            // follow the user's font scale.
            binding.tvAuditType.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density)

            val mainSection = binding.contentLayout

            // roundToInt rounds halves upward; at a density of 2.75, the 14 dp top becomes 38.5,
            // then 39 px, and the 8 dp bottom becomes 22 px.
            mainSection.setPadding(
                0,
                (14 * density).roundToInt(),
                0,
                (8 * density).roundToInt()
            )

            // The card background is built in code with 8 dp corners. Its color comes from a
            // theme-named resource for "ph" and from ColorRes.cardBackground otherwise.
            mainSection.background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 8 * density
                setColor(
                    when (countryTheme) {
                        "ph" -> ContextCompat.getColor(
                            mainSection.context,
                            mainSection.context.getResourceId(
                                "color",
                                addSkinColorSuffix(addAppearanceSuffix("ph_main_card_bg"))
                            )
                        )
                        else -> ContextCompat.getColor(mainSection.context, ColorRes.cardBackground)
                    })
            }

            // clone copies the root's current constraints first; without it the set would hold
            // none of the layout's constraints, and applyTo would replace them with only the sizes
            // and margins set here.
            ConstraintSet().run {
                clone(binding.root)

                constrainWidth(binding.ivAuditType.id, (16 * density).roundToInt())
                constrainHeight(binding.ivAuditType.id, (16 * density).roundToInt())

                setMargin(binding.tvAuditType.id, START, (4 * density).roundToInt())

                setMargin(binding.contentLayout.id, START, (16 * density).roundToInt())

                setMargin(binding.contentLayout.id, TOP, (8 * density).roundToInt())

                setMargin(binding.contentLayout.id, END, (16 * density).roundToInt())

                applyTo(binding.root)
            }

            binding.tvEventName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density)
            binding.tvEventStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvEventOrderNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvEventTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)

            binding.tvCodingAmountTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvCodingAmountCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.codeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvRemainingCodingTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvRemainingCodingCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvRemainingCoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvDeductionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvDeductionCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvDeduction.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvContinuityEvents.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
            binding.tvGame.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)


            // Same clone, change and apply order as above, this time for the children of the
            // content card.
            ConstraintSet().run {
                clone(binding.contentLayout)

                setMargin(binding.tvEventName.id, START, (16 * density).roundToInt())
                setMargin(binding.tvEventStatus.id, END, (16 * density).roundToInt())

                setMargin(binding.tvEventOrderNumber.id, START, (16 * density).roundToInt())
                setMargin(binding.tvEventOrderNumber.id, TOP, (24 * density).roundToInt())

                setMargin(binding.tvEventTime.id, END, (16 * density).roundToInt())


                setMargin(binding.tvCodingAmountTitle.id, START, (16 * density).roundToInt())
                setMargin(binding.tvCodingAmountTitle.id, TOP, (28 * density).roundToInt())

                setMargin(binding.tvCodingAmountCurrency.id, END, (4 * density).roundToInt())

                setMargin(binding.codeText.id, END, (16 * density).roundToInt())


                setMargin(binding.tvRemainingCodingTitle.id, START, (16 * density).roundToInt())
                setMargin(binding.tvRemainingCodingTitle.id, TOP, (16 * density).roundToInt())

                setMargin(binding.tvRemainingCodingCurrency.id, END, (4 * density).roundToInt())

                setMargin(binding.tvRemainingCoding.id, END, (16 * density).roundToInt())


                setMargin(binding.tvDeductionTitle.id, START, (16 * density).roundToInt())
                setMargin(binding.tvDeductionTitle.id, TOP, (16 * density).roundToInt())

                setMargin(binding.tvDeductionCurrency.id, END, (4 * density).roundToInt())

                setMargin(binding.tvDeduction.id, END, (16 * density).roundToInt())

                constrainHeight(binding.viewGamesBg.id, (28 * density).roundToInt())


                setMargin(binding.tvContinuityEvents.id, START, (16 * density).roundToInt())
                setMargin(binding.tvContinuityEvents.id, TOP, (16 * density).roundToInt())

                setMargin(binding.tvGame.id, END, (4 * density).roundToInt())

                constrainWidth(binding.ivArrow.id, (12 * density).roundToInt())
                constrainHeight(binding.ivArrow.id, (12 * density).roundToInt())

                setMargin(binding.ivArrow.id, END, (16 * density).roundToInt())


                // This top margin is used in place of the normal one only while the view that the
                // expandable layout's top is anchored to is GONE.
                setGoneMargin(binding.expandableLayout.id, TOP, (8 * density).roundToInt())
                applyTo(binding.contentLayout)
            }

            // The nested list and its adapter are made once per holder; bind only swaps the
            // adapter's items.
            binding.itemList.run {
                layoutManager = LinearLayoutManager(context)
                adapter = GameCategoryAdapter()

                // Guards against stacking a second spacing decoration on the same nested
                // RecyclerView.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacingItemDecoration())
                }
            }

            // Toggles the game list and turns the arrow accordingly
            binding.viewGamesBg.setOnClickListener {
                // The layout's own state decides the direction, so the toggle stays correct after
                // bind has collapsed the section. The arrow is set to 180 degrees when collapsing
                // and to 0 when expanding.
                if (binding.expandableLayout.state == ExpandableLayout.State.EXPANDED) {
                    binding.ivArrow.rotation = 180f
                    binding.expandableLayout.collapse()
                } else {
                    binding.ivArrow.rotation = 0F
                    binding.expandableLayout.expand()
                }
            }
        }

        fun bind(position: Int) {
            val app = AppConfigManager
            val item = items[position]

            val countryTheme = AppConfig.countryTheme

            if (countryTheme == "ph") {
                // Under "ph" the first row hides its divider and all others show it; other themes
                // leave the divider as the layout sets it.
                binding.dividerTitle.isVisible = position != 0
            }

            // Decides per record whether this row shows the group title.
            binding.groupTitle.isVisible = item.showHeader

            // A type of 2 selects the second icon and label; any other type value uses the default
            // icon and label.
            binding.ivAuditType.loadImage(
                if (item.type == 2) DrawableRes.auditTypeIcon2 else DrawableRes.auditTypeIconDefault,
                DrawableRes.auditTypeIconPlaceholder
            )

            binding.tvAuditType.setText(if (item.type == 2) StringRes.auditType2 else StringRes.auditTypeDefault)

            // rechType is matched as a string; a null value or a code not listed here falls to the
            // default name.
            binding.tvEventName.setText(
                when (item.rechType) {
                    "5" -> StringRes.rechType5
                    "7" -> StringRes.rechType7
                    "8" -> StringRes.rechType8
                    "9" -> StringRes.rechType9
                    "10" -> StringRes.rechType10
                    "11" -> StringRes.rechType11
                    "12" -> StringRes.rechType12
                    else -> StringRes.rechTypeDefault
                }
            )

            // An isPass value of 1 counts as passed and any other value as not passed. This one
            // color is reused for the status text and for the finished amount.
            val availableColor = ContextCompat.getColor(
                binding.root.context,
                if (item.isPass == 1) ColorRes.statusPassed else ColorRes.statusNotPassed
            )

            binding.tvEventStatus.setText(
                if (item.isPass == 1) StringRes.statusPassed else StringRes.statusNotPassed
            )
            binding.tvEventStatus.setTextColor(
                availableColor
            )
            binding.tvEventOrderNumber.text = item.rechOrderNo
            // When addTime is null, null is passed on to the formatter rather than a number.
            binding.tvEventTime.text = TimeUtil.formatHourMinuteDayMonthYear(item.addTime?.toLong())
            binding.tvCodingAmountCurrency.text = app.currencySign

            // Builds "finished/required", in which only the finished part is tinted. The span
            // covers just the inner builder's length before it is appended, so the "/" and the
            // required amount keep the view's default color.
            binding.codeText.text = SpannableStringBuilder().apply {
                append(
                    SpannableStringBuilder(item.finishValidAmount.parseAndFormat()).apply {
                        setSpan(
                            ForegroundColorSpan(availableColor),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )
                append("/")
                append(item.validCheckAmount.parseAndFormat())
            }

            binding.tvRemainingCodingCurrency.text = app.currencySign
            binding.tvRemainingCoding.text = item.unFinishValidAmount.parseAndFormat()
            // A passed record shows the remaining amount in the passed color; otherwise it uses
            // the theme's primary text color.
            binding.tvRemainingCoding.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.isPass == 1) ColorRes.statusPassed else when (countryTheme) {
                        "ph" -> {
                            binding.root.context.getResourceId("color", addAppearanceSuffix("ph_primary_text"))
                        }

                        else -> ColorRes.primaryText
                    }
                )
            )

            binding.tvDeductionCurrency.text = app.currencySign
            item.deductMoney.run {
                binding.tvDeduction.text = if (this == null || toDoubleOrNull() == 0.0) {
                    parseAndFormat()
                } else {
                    "-${parseAndFormat()}"
                }
            }

            // The game section needs both a non-empty validGameCodeMap and the feature check from
            // AppConfigManager to return true.
            val isShowContent = !item.validGameCodeMap.isNullOrEmpty() && app.isEnableNewWithdrawCheck()

            binding.viewGamesBg.isVisible = isShowContent
            binding.tvContinuityEvents.isVisible = isShowContent
            binding.tvGame.isVisible = isShowContent
            binding.ivArrow.isVisible = isShowContent

            // Collapsing on every bind keeps a recycled holder from showing the previous record's
            // expanded section.
            binding.expandableLayout.collapse()

            // Each comma-separated name in "third" is uppercased and looked up in
            // HomeFirstLevelMenuCategory. When the lookup or the cast to GameMenu fails, the entry
            // becomes a null paired with an empty string. A CP entry carrying the "lottery" value,
            // or an empty string, is always added last. For example "x,y" yields three entries,
            // and an empty "third" still yields one null entry before CP.
            if (isShowContent) {
                (binding.itemList.adapter as? GameCategoryAdapter)?.setItems(
                    mutableListOf<Pair<HomeFirstLevelMenuCategory.GameMenu?, String>>().apply {
                        item.validGameCodeMap?.get("third")?.trim()?.split(",")?.forEach {
                            add(
                                runCatching {
                                    HomeFirstLevelMenuCategory.valueOf(
                                        it.uppercase()
                                    ) as HomeFirstLevelMenuCategory.GameMenu
                                }.getOrNull() to ""
                            )
                        }
                        add(HomeFirstLevelMenuCategory.GameMenu.CP to (item.validGameCodeMap?.get("lottery")
                            ?: ""))
                    }
                )
            } else {
                (binding.itemList.adapter as? GameCategoryAdapter)?.setItems(listOf())
            }
        }

        /**
         * The first nested row gets 8 dp above it and the others 4 dp; every row also gets 28 dp
         * left, 16 dp right and 4 dp bottom. At a density of 2 that is 16 px or 8 px on top, then
         * 56, 32 and 8 px.
         */
        private inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The base call only resets the offsets, and every side is overwritten below.
                super.getItemOffsets(outRect, view, parent, state)
                val density = DensityUtil.density
                // A view with no adapter position (such as one being removed) reports -1 and so
                // gets the 4 dp spacing.
                val margin = if (parent.getChildAdapterPosition(view) == 0) 8 * density else 4 * density
                outRect.top = margin.roundToInt()
                outRect.left = (28 * density).roundToInt()
                outRect.right = (16 * density).roundToInt()
                outRect.bottom = (4 * density).roundToInt()
            }
        }
    }
}
