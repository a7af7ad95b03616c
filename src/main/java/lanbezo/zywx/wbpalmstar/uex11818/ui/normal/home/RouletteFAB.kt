/*
 * A MotionLayout that hosts an inflated floating roulette button with a small close icon on top.
 * During setup, it sizes both images and loads an animated image chosen by language. It also
 * bounds the container's top at the status bar height and routes taps to openListener or
 * closeListener. A close tap sets fabEnabled to false. After that, setFABShow keeps the button
 * hidden for the life of this view, whatever it is passed. Visibility also needs features not
 * hidden, a roulette promotion present and the float config open.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import app.ui.binding.FloatingAdsBinding
import app.util.StatusBarUtils
import app.util.disableBriefly
import util.dp as dpToPx
import app.common.view.loadImage
import app.common.view.setSize
import app.common.view.updateMargins
import app.res.DrawableRes
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager

class RouletteFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as a child of this view.
     */
    private val binding = FloatingAdsBinding.inflate(LayoutInflater.from(context), this, true)
    private var fabEnabled: Boolean = true
    var openListener: OnClickListener? = null
    var closeListener: OnClickListener? = null

    init {
        binding.imageBottom.setSize(84f.dpToPx<Int>(), 84f.dpToPx<Int>())
        // Only the language "vi" selects the "svga_roulette_vi" resource. Every other language,
        // including an empty one, falls back to "svga_roulette_en". The placeholder drawable is
        // used as the fallback image.
        binding.imageBottom.loadImage(
            OnlineResourceManager.staticSvgaUrl("svga_roulette_${if (AppConfigManager.getXLang() != "vi") "en" else "vi"}"),
            DrawableRes.ic_roulette_placeholder
        )
        binding.imageTop.setSize(24f.dpToPx<Int>(), 24f.dpToPx<Int>())
        // The 4 dp of padding on each side of the 24 dp close icon leaves 16 dp for its drawing.
        val padding = 4f.dpToPx<Int>()
        binding.imageTop.setPadding(padding, padding, padding, padding)
        binding.imageTop.setOnClickListener {
            onCloseClicked(it)
        }

        binding.mllDraggableFab.setTopBounds(StatusBarUtils.getStatusBarHeight(binding.root.context).toFloat())
        binding.mllDraggableFab.setOnClickListener {
            onOpenClicked(it)
        }
    }

    private fun onCloseClicked(it: View) {
        it.disableBriefly()

        // The flag is cleared before closeListener runs, so a setFABShow call made from the
        // listener already hides the button.
        fabEnabled = false
        closeListener?.onClick(it)
    }


    private fun onOpenClicked(it: View) {
        it.disableBriefly()
        openListener?.onClick(it)
    }

    fun setFABShow(isShow: Boolean) {
        // All five conditions must hold for the button to appear. Any single false one hides it.
        binding.mllDraggableFab.isVisible =
            isShow &&
                    !AppConfigManager.isFeaturesHiding() &&
                    fabEnabled &&
                    PromotionManager.promotionRoulette != null &&
                    AppConfigManager.isRouletteFloatOpen()
    }

    fun setFABMarginTop(top: Int) {
        binding.mllDraggableFab.updateMargins(top = top)
    }
}
