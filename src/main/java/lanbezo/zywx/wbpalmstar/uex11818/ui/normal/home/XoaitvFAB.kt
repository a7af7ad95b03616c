/*
 * A MotionLayout that inflates a movable adsorption layout holding a draggable floating entry, a
 * dragIcon and a closeIcon. The init block sizes both icons in density-scaled pixels and wires the
 * clicks. A tap on the dragIcon marks the entry as disabled and forwards to closeListener. A tap
 * on the draggable body opens a URL taken from ClassRegistry.appKey. Visibility only changes when
 * setFABShow is called, so after a close the caller must call it again to hide the entry.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import app.ui.binding.MovableAdsorptionBinding
import display.DensityUtil
import app.common.view.setSize
import app.common.view.setViewMargins
import app.navigation.ClassRegistry
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import app.util.NavigationUtils
import app.util.StatusBarUtils
import app.util.UiUtils.disableBriefly

/**
 * 浮窗广告入口
 */
class XoaitvFAB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

    private val binding = MovableAdsorptionBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set to false once the dragIcon is clicked and never reset here, so every later setFABShow
     * call keeps the entry GONE.
     */
    private var fabEnabled = true

    var closeListener: OnClickListener? = null
    var openListener: OnClickListener? = null

    init {
        binding.closeIcon.apply {
            // Sizes are dp values scaled by density; at density 2.75, 74 becomes 203.5 and rounds
            // to 204 px, and the padding of 7 becomes 19 px.
            setSize((DensityUtil.getDensity() * 74).roundToInt(), (DensityUtil.getDensity() * 74).roundToInt())
            setPadding(
                (DensityUtil.getDensity() * 7).roundToInt(),
                (DensityUtil.getDensity() * 7).roundToInt(),
                (DensityUtil.getDensity() * 7).roundToInt(),
                (DensityUtil.getDensity() * 7).roundToInt()
            )
        }
        binding.dragIcon.apply {
            setSize((DensityUtil.getDensity() * 24).roundToInt(), (DensityUtil.getDensity() * 24).roundToInt())
            setPadding(
                (DensityUtil.getDensity() * 4).roundToInt(),
                (DensityUtil.getDensity() * 4).roundToInt(),
                (DensityUtil.getDensity() * 4).roundToInt(),
                (DensityUtil.getDensity() * 4).roundToInt()
            )
            // The clicked icon, not the whole layout, is the view handed on to closeListener.
            setOnClickListener { onFabClick(this@XoaitvFAB, this) }
        }

        binding.mllDraggableFab.apply {
            // The status bar height in pixels is passed as the top bound of the draggable view.
            setTopBounds(StatusBarUtils.getStatusBarHeight(binding.root.context).toFloat())
            setOnClickListener { onDraggableFabClick(context, this) }
        }
    }

    private fun onFabClick(fab: XoaitvFAB, v: View) {
        disableBriefly(v)
        fab.fabEnabled = false
        fab.closeListener?.onClick(v)
    }

    private fun onDraggableFabClick(context: Context, v: View) {
        disableBriefly(v)
        NavigationUtils.openUrl(context, ClassRegistry.appKey)
    }

    /**
     * 设置悬浮窗距离顶部边距.
     */
    fun setFABMarginTop(top: Int) {
        // Only the top margin is changed; the other margins are left as they are.
        binding.mllDraggableFab.setViewMargins(top = top)
    }

    /**
     * 根据配置决定是否显示.
     */
    fun setFABShow(isShow: Boolean) {
        // All four checks must pass; for example, isShow true with promotionRoulette null still
        // gives GONE.
        binding.mllDraggableFab.visibility = if (isShow && !AppConfigManager.isFeaturesHiding() && fabEnabled && PromotionManager.promotionRoulette != null) VISIBLE else GONE
    }

}
