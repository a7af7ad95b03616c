/*
 * Base for chip views: it supplies a lazily read screen width, a shared skin resource holder and a
 * short amount formatter, and leaves each subclass to set itself up in init() and to show or hide
 * its chips by index through displayItemChip.
 */
package funny.bet.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.funny.FunnySkinResources
import app.util.DisplayUtils
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

abstract class BaseChipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val screenWidth: Int by lazy {
        DisplayUtils.getScreenWidth(context)
    }

    val mFGStyleRule by lazy {
        FunnySkinResources()
    }

    /**
     * Runs the subclass's init() from the base constructor, before any subclass property
     * initializers have run, so overrides must not read subclass fields.
     */
    init {
        init()
    }

    abstract fun init()
    abstract fun setNumberBackground(styleType: FunnySkinStyleType)

    fun getWindowWidth(): Int {
        return screenWidth
    }

    fun formatChipAmount(
        context: Context,
        chipRawAmount: Long
    ): String {
        // Amounts are cut to whole units: 1_500_000_000 gives "1B..", 1_000_000 gives "1M", 2_500
        // gives "2K", and 999 or a negative amount prints as it is.
        return when {
            chipRawAmount >= 1_000_000_000 -> {
                (chipRawAmount / 1_000_000_000).toString().let {
                    it + if (chipRawAmount == 1_000_000_000L) "B" else "B.."
                }
            }

            chipRawAmount >= 1_000_000 -> {
                (chipRawAmount / 1_000_000).toString().let {
                    it + if (chipRawAmount == 1_000_000L) "M" else "M.."
                }
            }

            chipRawAmount >= 1_000 -> {
                "${chipRawAmount / 1_000}K"
            }

            else -> {
                chipRawAmount.toString()
            }
        }
    }

    abstract fun displayItemChip(
        index: Int,
        needDisplay: Boolean,
        animate: Boolean = false
    )
}
