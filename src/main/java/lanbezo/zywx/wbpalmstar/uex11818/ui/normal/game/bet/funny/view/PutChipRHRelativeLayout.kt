/*
 * Shows three betting-item overlays, keyed by the integer types 501, 502 and 503, each made of a
 * container, an amount label, an amount background and a chip image. init inflates the binding
 * into this layout and maps its views onto the three items. It also attaches one-shot layout
 * listeners that size each chip image from the window width. When any cached chip position is
 * still zero, it schedules one layout pass that records every chip's window position and then
 * hides all items. getChipCenterXY prefers the live position and falls back to that cache, while
 * the remaining setters route by type to one item's views and ignore other types.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OverlayPanelBinding
import funny.bet.view.BaseChipLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

// Item types: 501 = Ro, 502 = Ho, 503 = Hoa
class PutChipRHRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseChipLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "PutChipRHCL"
    }
    /**
     * Each group of four views belongs to one item and is assigned only in init, so any method
     * that touches them before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var clPlayItemRoLayout: ConstraintLayout
    private lateinit var tvPlayItemRoAmount: TextView
    private lateinit var clPlayItemRoAmount: ConstraintLayout
    private lateinit var ivPlayItemRoChip: ImageView
    
    private lateinit var clPlayItemHoaLayout: ConstraintLayout
    private lateinit var tvPlayItemHoaAmount: TextView
    private lateinit var clPlayItemHoaAmount: ConstraintLayout
    private lateinit var ivPlayItemHoaChip: ImageView
    
    private lateinit var clPlayItemHoLayout: ConstraintLayout
    private lateinit var tvPlayItemHoAmount: TextView
    private lateinit var clPlayItemHoAmount: ConstraintLayout
    private lateinit var ivPlayItemHoChip: ImageView
    private lateinit var binding: OverlayPanelBinding

    /**
     * Cached chip positions written by initChipPositions, where Pair(0, 0) means not yet recorded;
     * Ro is filled from type 501, Hoa from 503 and Ho from 502.
     */
    private var ivPlayItemRoChipXY: Pair<Int, Int> = Pair(0, 0)
    private var ivPlayItemHoaChipXY: Pair<Int, Int> = Pair(0, 0)
    private var ivPlayItemHoChipXY: Pair<Int, Int> = Pair(0, 0)
    /**
     * INVISIBLE rather than GONE keeps the view's space in the layout, so hiding one item does not
     * move the others or change their measured positions.
     */
    private fun setItemVisibility(show: Boolean, view: View) {
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
    
    /**
     * Switches all four views of one item together; types other than 501, 502 and 503 change
     * nothing.
     */
    override fun displayItemChip(type: Int, isShow: Boolean, needPadding: Boolean) {
        when (type) {
            501 -> {
                setItemVisibility(isShow, clPlayItemRoLayout)
                setItemVisibility(isShow, tvPlayItemRoAmount)
                setItemVisibility(isShow, clPlayItemRoAmount)
                setItemVisibility(isShow, ivPlayItemRoChip)
            }
            
            502 -> {
                setItemVisibility(isShow, clPlayItemHoLayout)
                setItemVisibility(isShow, tvPlayItemHoAmount)
                setItemVisibility(isShow, clPlayItemHoAmount)
                setItemVisibility(isShow, ivPlayItemHoChip)
            }
            
            503 -> {
                setItemVisibility(isShow, clPlayItemHoaLayout)
                setItemVisibility(isShow, tvPlayItemHoaAmount)
                setItemVisibility(isShow, clPlayItemHoaAmount)
                setItemVisibility(isShow, ivPlayItemHoaChip)
            }
            else -> {}
        }
    }

    override fun init() {
        // Attaching to this layout makes the bound views its children, so the field assignments
        // below point at views actually on screen.
        binding = OverlayPanelBinding.inflate(LayoutInflater.from(context), this, true)
        clPlayItemRoLayout = binding.contentPanel
        tvPlayItemRoAmount = binding.status
        clPlayItemRoAmount = binding.buttonPanel
        ivPlayItemRoChip = binding.badge
        // Each chip image gets its own listener instance because the listener removes itself after
        // its first call.
        ivPlayItemRoChip.viewTreeObserver.addOnGlobalLayoutListener(ChipWidthListener(ivPlayItemRoChip, this))

        clPlayItemHoaLayout = binding.footerPanel
        tvPlayItemHoaAmount = binding.subtitle
        clPlayItemHoaAmount = binding.infoPanel
        ivPlayItemHoaChip = binding.thumb
        ivPlayItemHoaChip.viewTreeObserver.addOnGlobalLayoutListener(ChipWidthListener2(ivPlayItemHoaChip, this))

        clPlayItemHoLayout = binding.mediaPanel
        tvPlayItemHoAmount = binding.title
        clPlayItemHoAmount = binding.controlsPanel
        ivPlayItemHoChip = binding.icon
        ivPlayItemHoChip.viewTreeObserver.addOnGlobalLayoutListener(ChipWidthListener3(ivPlayItemHoChip, this))

        // Position capture is scheduled only while at least one cached position is still Pair(0,
        // 0).
        if (!arePositionsSet()) {
            initChipPositions()
        }
    }
    
    // Sizes the chip image to a fixed fraction of the window width once laid out
    private class ChipWidthListener(private val imageView: ImageView, private val layout: PutChipRHRelativeLayout) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            // For example, a window width of 1080 gives 1080 * 0.093333334 ≈ 100.8, truncated to
            // 100 px.
            params.width = (layout.getWindowWidth() * 0.093333334f).toInt()
            imageView.layoutParams = params
            // Assigning layoutParams requests another layout pass, so the listener removes itself
            // to run once instead of re-applying the width on every pass.
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    /**
     * Same sizing rule as ChipWidthListener, attached to the Hoa chip image.
     */
    private class ChipWidthListener2(private val imageView: ImageView, private val layout: PutChipRHRelativeLayout) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            params.width = (layout.getWindowWidth() * 0.093333334f).toInt()
            imageView.layoutParams = params
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    /**
     * Same sizing rule again, attached to the Ho chip image.
     */
    private class ChipWidthListener3(private val imageView: ImageView, private val layout: PutChipRHRelativeLayout) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            params.width = (layout.getWindowWidth() * 0.093333334f).toInt()
            imageView.layoutParams = params
            imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Returns the chip's horizontal center and top edge in window coordinates; for example, a
     * location of (200, 900) with width 100 gives (250, 900). An unmeasured chip or an unknown
     * type leaves w or h at 0 and yields Pair(0, 0).
     */
    protected fun getItemChipCenterXY(type: Int): Pair<Int, Int> {
        val array = intArrayOf(0, 0)
        var w = 0
        var h = 0
        when (type) {
            501 -> {
                ivPlayItemRoChip.getLocationInWindow(array)
                w = ivPlayItemRoChip.width
                h = ivPlayItemRoChip.height
            }
            502 -> {
                ivPlayItemHoChip.getLocationInWindow(array)
                w = ivPlayItemHoChip.width
                h = ivPlayItemHoChip.height
            }
            503 -> {
                ivPlayItemHoaChip.getLocationInWindow(array)
                w = ivPlayItemHoaChip.width
                h = ivPlayItemHoaChip.height
            }
            else -> {}
        }
        if (w == 0 || h == 0) {
            Log.d(TAG, "getItemChipCenterXY: no w h")
            return Pair(0, 0)
        }
        Log.d(TAG, "getItemChipCenterXY: array[0]: ${array[0]}, array[1]: ${array[1]}")
        Log.d(TAG, "getItemChipCenterXY: w: $w, h: $h")
        val centerX = (array[0].toFloat() + w / 2f).toInt()
        // Y is the top edge of the chip, not its vertical center.
        val centerY = array[1]
        Log.d(TAG, "getItemChipCenterXY: centerX: $centerX, centerY: $centerY")
        return Pair(centerX, centerY)
    }
    
    /**
     * Uses structural Pair equality, so a position with only one zero coordinate still counts as
     * set here, whereas getChipCenterXY treats either zero coordinate as missing.
     */
    protected fun arePositionsSet(): Boolean {
        return ivPlayItemRoChipXY != Pair(0, 0) &&
               ivPlayItemHoaChipXY != Pair(0, 0) &&
               ivPlayItemHoChipXY != Pair(0, 0)
    }

    /**
     * Falls back to the cached position whenever the live lookup has a zero coordinate; unknown
     * types end up as Pair(0, 0).
     */
    fun getChipCenterXY(type: Int): Pair<Int, Int> {
        val currentPosition = getItemChipCenterXY(type)
        if (currentPosition.first == 0 || currentPosition.second == 0) {
            return when (type) {
                501 -> ivPlayItemRoChipXY
                502 -> ivPlayItemHoChipXY
                503 -> ivPlayItemHoaChipXY
                else -> Pair(0, 0)
            }
        }
        return currentPosition
    }

    protected fun initChipPositions() {
        // Runs after the first layout of the whole panel, when the chips have sizes. It records
        // all three positions first and only then hides the items, and it removes itself so later
        // layouts do not overwrite the cache. A chip with no size at that moment is stored as
        // Pair(0, 0).
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                ivPlayItemRoChipXY = getItemChipCenterXY(501)
                ivPlayItemHoaChipXY = getItemChipCenterXY(503)
                ivPlayItemHoChipXY = getItemChipCenterXY(502)
                Log.d(TAG, "init: ivPlayItemRoChipXY: $ivPlayItemRoChipXY, ivPlayItemHoaChipXY: $ivPlayItemHoaChipXY, ivPlayItemHoChipXY: $ivPlayItemHoChipXY")
                this@PutChipRHRelativeLayout.hideAllChips()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * INVISIBLE keeps every view laid out and sized, so getItemChipCenterXY can still measure the
     * chips after they are hidden.
     */
    protected fun hideAllChips() {
        clPlayItemRoLayout.visibility = INVISIBLE
        tvPlayItemRoAmount.visibility = INVISIBLE
        clPlayItemRoAmount.visibility = INVISIBLE
        ivPlayItemRoChip.visibility = INVISIBLE
        
        clPlayItemHoaLayout.visibility = INVISIBLE
        tvPlayItemHoaAmount.visibility = INVISIBLE
        clPlayItemHoaAmount.visibility = INVISIBLE
        ivPlayItemHoaChip.visibility = INVISIBLE
        
        clPlayItemHoLayout.visibility = INVISIBLE
        tvPlayItemHoAmount.visibility = INVISIBLE
        clPlayItemHoAmount.visibility = INVISIBLE
        ivPlayItemHoChip.visibility = INVISIBLE
    }
    
    /**
     * Unknown types leave every label unchanged.
     */
    fun setItemAmount(type: Int, amount: Long) {
        when (type) {
            501 -> tvPlayItemRoAmount.text = formatChipAmount(context, amount)
            502 -> tvPlayItemHoAmount.text = formatChipAmount(context, amount)
            503 -> tvPlayItemHoaAmount.text = formatChipAmount(context, amount)
            else -> {}
        }
    }

    /**
     * num selects the chip image through mFGStyleRule. Unknown types are ignored.
     */
    fun setItemChipImage(type: Int, num: Int) {
        when (type) {
            501 -> ivPlayItemRoChip.setImageResource(mFGStyleRule.getChipImageRes(num))
            502 -> ivPlayItemHoChip.setImageResource(mFGStyleRule.getChipImageRes(num))
            503 -> ivPlayItemHoaChip.setImageResource(mFGStyleRule.getChipImageRes(num))
            else -> {}
        }
    }

    /**
     * All three amount backgrounds get the same label resource chosen for the given skin style.
     */
    override fun setNumberBackground(style: FunnySkinStyleType) {
        clPlayItemRoAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
        clPlayItemHoaAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
        clPlayItemHoAmount.setBackgroundResource(mFGStyleRule.getSkinLabelRes(style))
    }
}
