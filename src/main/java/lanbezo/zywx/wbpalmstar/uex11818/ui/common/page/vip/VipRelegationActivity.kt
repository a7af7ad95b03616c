/*
 * Builds the VIP relegation screen from UserDataManager's VIP data, with sizes and margins set in
 * code rather than taken from the layout. onCreate inflates the binding, then bindViews styles the
 * views, reads the capped level and its privilege entry, turns growth against the relegation
 * requirement into a progress value and one of three states, and finally writes an end-of-month
 * timestamp. applyVipStatus shows or hides the header views for the chosen state and re-anchors
 * the rules block and a spacer below whatever stays visible. The lazy properties privilegeList,
 * privilegeId and vipLevel depend on each other in that order and are first read inside bindViews.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import app.base.RainTimerActivity
import app.util.formatNullableNumber
import app.inject.ViewMode
import viewbinding.viewBinding
import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import util.dp
import app.common.view.setViewMargins

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityVipRelegationDetailsBinding

class VipRelegationActivity : RainTimerActivity() {

    private val binding by viewBinding<ActivityVipRelegationDetailsBinding>(ViewMode.INFLATE)

    /**
     * Keeps entries whose vipId is not "0" and whose status is "1", sorted by numeric id so "10"
     * comes after "9"; a non-numeric id makes toLong throw. A null vipData or list gives an empty
     * list.
     */
    private val privilegeList by lazy {
        UserDataManager.vipData?.vipPrivilegeList?.filter {
            it.vipId != "0" && it.status == "1"
        }?.sortedBy { it.vipId.toLong() } ?: emptyList()
    }

    private val privilegeId by lazy {
        // This is the highest active non-zero id, because the list is sorted ascending. An empty
        // list gives 0.
        privilegeList.lastOrNull()?.vipId?.toLong() ?: 0L
    }

    // The user's level, capped at privilegeId
    private val vipLevel by lazy {
        (UserDataManager.vipData?.vipLevel?.toLong() ?: 0L).let {
            // Example: stored level 7 with highest active id 5 gives 5; a missing level gives 0.
            if (it > privilegeId) privilegeId else it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view is set first because bindViews writes into the views under
        // binding.root.
        setContentView(binding.root)
        bindViews()
        bindBackButton()
    }

    private fun bindViews() {
        // Every text size uses COMPLEX_UNIT_PX, so the value returned by dp is taken as a pixel
        // count.
        binding.balanceText.setViewMargins(top = 20.dp<Int>())
        binding.balanceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.dp<Float>())

        binding.progress.setViewMargins(top = 18.dp<Int>())

        binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36.dp<Float>())
        binding.resultText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24.dp<Float>())

        binding.footerText.setViewMargins(top = 12.dp<Int>())

        binding.timeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 36.dp<Float>())
        binding.amountText.run {
            // Joins the two note strings directly, with nothing placed between them.
            text = "${getString(StringRes.relegationNoteStart)}${getString(StringRes.relegationNoteEnd)}"
            setViewMargins(top = 10.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.subtitleText.run {
            setViewMargins(top = 4.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        binding.titleText.run {
            setViewMargins(top = 8.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 16.dp<Float>())
        }

        binding.vRelegationRulesBg.setViewMargins(top = 20.dp<Int>())

        binding.extraText.run {
            setViewMargins(top = 20.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.dp<Float>())
        }

        binding.oddsText.run {
            setViewMargins(top = 16.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.stakeText.run {
            setViewMargins(top = 16.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.countText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.rankText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.statusText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.dateText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.hintText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.noteText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.valueText.run {
            setViewMargins(top = 2.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }
        binding.labelText.run {
            // labelText is the only view here with a bottom margin, which ends the list.
            setViewMargins(top = 2.dp<Int>(), bottom = 20.dp<Int>())
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp<Float>())
        }

        // With null vipData none of this block runs, so no state is applied and the header keeps
        // its layout defaults.
        UserDataManager.vipData?.let { info ->
            val vipCurrent = info.vipGrowth?.toLong() ?: 0L

            binding.nameText.text = "VIP${vipLevel}"

            // Searches the unfiltered list for the capped level; when no entry matches, neither
            // the progress bar nor the state is touched.
            info.vipPrivilegeList.find {
                it.vipId.toLong() == vipLevel
            }?.let {
                // A max of 10000 lets the bar move in steps of a hundredth of a percent.
                binding.progress.max = 10000
                if (it.vipId.toLong() == 0L) {
                    binding.progress.progress = 0
                    applyVipStatus(UnrankedStatus)
                } else {
                    // Float ratio of growth to requirement, e.g. 300 / 1200 = 0.25, which gives
                    // progress 2500. A requirement of 0 gives Infinity for positive growth, so the
                    // relegated branch runs, and NaN for zero growth, which sets progress to 0.
                    val percentage = vipCurrent.toFloat() / it.relegationRequireValue.toLong()
                    // A statusVariation of 1 counts as relegation kept whatever the ratio, as does
                    // a ratio of 1 or more; either way the bar is filled.
                    if (info.statusVariation?.toLong() == 1L|| percentage >= 1) {
                        binding.progress.progress = binding.progress.max
                        applyVipStatus(RelegatedStatus)

                        binding.timeText.text = "100%"
                    } else {
                        binding.progress.progress = (binding.progress.max * percentage).toInt()
                        applyVipStatus(GrowingStatus)

                        // The ratio is scaled to 0–100 before formatting, so 0.25 is shown as 25
                        // followed by "%".
                        binding.resultText.text = "${
                            100.times(percentage).formatNullableNumber(1, percentage == 0f)
                        }%"

                        // Shows the growth value in bold at 16dp, followed by " / requirement" in
                        // regular weight at 15dp, each in its own colour.
                        binding.footerText.text = SpannableStringBuilder("").apply {
                            appendStyledText(
                                vipCurrent.toString(),
                                ColorRes.growthValueColor, true, 16.dp<Int>()
                            )
                            appendStyledText(
                                " / ${it.relegationRequireValue}", ColorRes.requireValueColor,
                                false,
                                15.dp<Int>()
                            )
                        }
                    }
                }
            }
        }

        // The current time is shifted by UserDataManager.diffTime and then moved to the last
        // second of its month in the default time zone, e.g. any day of a 30-day month becomes the
        // 30th at 23:59:59. The day is set before the time fields; milliseconds are left as they
        // are, but the pattern does not print them.
        val diffTime = System.currentTimeMillis() - UserDataManager.diffTime
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        binding.subtitleText.text = simpleDateFormat.format(Calendar.getInstance().apply {
            time = Date(diffTime)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
            set(Calendar.SECOND, getActualMaximum(Calendar.SECOND))
        }.time)
    }

    private fun bindBackButton() {
        // The divider view doubles as the back control.
        binding.dividerView.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each piece is styled in its own builder before being appended, so its spans cover only that
     * piece and not earlier text. color is a resource id resolved through ContextCompat; the
     * colour span uses flags 0 while the bold and size spans are exclusive-exclusive.
     */
    private fun SpannableStringBuilder.appendStyledText(
        text: String,
        color: Int, isBold: Boolean, textSize: Int
    ) {
        append(SpannableStringBuilder(text).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@VipRelegationActivity, color)), 0, length, 0
            )
            if (isBold) {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(AbsoluteSizeSpan(textSize), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
    }

    /**
     * Every branch sets the same seven header views (nameText, timeText, resultText, titleText,
     * footerText, amountText, subtitleText), so changing state never leaves one from an earlier
     * state showing.
     */
    private fun applyVipStatus(status: VipStatus) {
        when (status) {
            is UnrankedStatus -> {
                binding.topView.setBackgroundResource(DrawableRes.vipRelegationDefaultBg)
                binding.timeText.isVisible = false
                binding.nameText.isVisible = true

                binding.resultText.isVisible = false
                binding.titleText.isVisible = false
                binding.footerText.isVisible = false
                binding.amountText.isVisible = false
                binding.subtitleText.isVisible = false
            }
            is RelegatedStatus -> {
                binding.topView.setBackgroundResource(DrawableRes.vipRelegationReachedBg)
                binding.timeText.isVisible = true
                binding.nameText.isVisible = false

                binding.resultText.isVisible = false
                binding.titleText.isVisible = true
                binding.footerText.isVisible = false
                binding.amountText.isVisible = false
                binding.subtitleText.isVisible = false
            }
            is GrowingStatus -> {
                binding.topView.setBackgroundResource(DrawableRes.vipRelegationDefaultBg)
                binding.timeText.isVisible = false
                binding.resultText.isVisible = true
                binding.nameText.isVisible = true
                binding.titleText.isVisible = false
                binding.footerText.isVisible = true
                binding.amountText.isVisible = true
                binding.subtitleText.isVisible = true
            }
        }
        // Hangs the rules block under the lowest view still visible in each state: the title when
        // relegated, the subtitle when growing, the progress bar when unranked.
        binding.vRelegationRulesBg.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = when (status) {
                is RelegatedStatus -> binding.titleText.id
                is GrowingStatus -> binding.subtitleText.id
                is UnrankedStatus -> binding.progress.id
            }
        }
        // When unranked, the spacer is pinned at top and bottom to the progress bar; otherwise it
        // follows startSpace, and -1 clears the bottom constraint.
        binding.endSpace.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = if (status is UnrankedStatus) {
                binding.progress.id
            } else {
                binding.startSpace.id
            }
            bottomToBottom = if (status is UnrankedStatus) {
                binding.progress.id
            } else {
                -1
            }
        }
    }

    override fun updateStatusBarColor() {
        // Sets the status bar to the page colour and switches to dark icons for a light
        // background.
        window.statusBarColor = ContextCompat.getColor(this, ColorRes.statusBarBackground)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * Sealed, so the when expressions in applyVipStatus cover all three states without an else
     * branch.
     */
    private sealed class VipStatus

    private object UnrankedStatus : VipStatus()

    private object RelegatedStatus : VipStatus()

    private object GrowingStatus : VipStatus()
}
