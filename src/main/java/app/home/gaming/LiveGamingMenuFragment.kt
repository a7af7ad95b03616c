/*
 * Shows the live gaming table on the home menu, styles its frame, and starts or stops the table's
 * jobs as the fragment becomes visible or hidden. onResume, onPause and onHiddenChanged each
 * adjust visibleCount and then call refreshTable. refreshTable runs the jobs while the count is
 * above zero and cancels them otherwise.
 */
package app.home.gaming

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.common.view.getColorOrNull
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res2.CustomStyleManager
import app.res2.ColorRes
import display.DensityUtil
import org.sytavik.wbpalmstar.uex11818.databinding.ViewHomeMenuLiveGamingTableBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import app.binding.LazyProperty
import java.util.Locale
import kotlin.math.roundToInt

open class LiveGamingMenuFragment : BaseBindingFragment<ViewHomeMenuLiveGamingTableBinding>() {
    override val binding: ViewHomeMenuLiveGamingTableBinding by LazyProperty {
        FragmentBindingFactory.create(this, ViewHomeMenuLiveGamingTableBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Example: a fragment that is shown and resumed has a count of 1, so its jobs start and the
     * table scrolls to the center. Hiding it drops the count to 0 and cancels the jobs.
     */
    private fun refreshTable() {
        binding.gamingTable.apply {
            if(visibleCount>0) {
                startJobs()
                scrollToCenter()
            } else cancelJobs()
        }
    }

    /**
     * Net count of visibility signals: onResume while shown and being shown while resumed add one,
     * while onPause while shown and being hidden while resumed take one away.
     */
    private var visibleCount = 0

    override fun ViewHomeMenuLiveGamingTableBinding.initView() {
        setupView()
    }

    protected fun ViewHomeMenuLiveGamingTableBinding.setupView() {
        root.setBackgroundColor(ContextCompat.getColor(requireContext(),
            AppConfig.appearanceStyle.bgColorRes))

        tvTitle.run {
            // Locale.ROOT keeps the name the same on any device locale; a theme of Dark looks up
            // vn_home_start_page_game_name_dark.
            val theme = AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)
            setTextColorByName("vn_home_start_page_game_name_$theme")
        }

        // Overwrites the bgColorRes background set above, so the custom list color is the one that
        // shows.
        root.setBackgroundColor(Color.parseColor(CustomStyleManager.getListBackgroundColor()))

        // 大小
        val sizeW = (DensityUtil.getDensity() * 24).roundToInt()
        // Makes the icon 24dp square; at density 2.75 both sides are 66px.
        val sizeH = (24 * DensityUtil.getDensity()).roundToInt()
        ivIcon.setSize(sizeW, sizeH)

        // 圆角
        cardView.radius = 8 * DensityUtil.getDensity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.gamingTable.resetTabs()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Counted only while resumed, because onPause has already removed this fragment's share
        // and onResume adds it back.
        if (isResumed) { if (hidden) visibleCount-- else visibleCount++ }
        refreshTable()
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) visibleCount--
        refreshTable()
    }

    override fun onResume() {
        super.onResume()
        binding.gamingTable.run {
            // Unless the tab is custom, selected tabs take the skin's primary color, or 0
            // (transparent) when that color name is missing, and all other tabs take
            // tabUnselected.
            if (!isCustomTab()) applyTabColors(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(context?.getColorOrNull("skinPrimary${SystemSettingsManager.getSkinStyle()}")?:0, ContextCompat.getColor(context, ColorRes.tabUnselected))), true)
        }
        if (!isHidden) visibleCount++
        refreshTable()
    }
}
