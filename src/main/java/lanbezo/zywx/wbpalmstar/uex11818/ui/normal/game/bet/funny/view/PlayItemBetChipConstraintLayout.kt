package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import funny.bet.view.BasePridaDorView
import com.bumptech.glide.Glide
import app.ui.binding.ContentItemBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import app.funny.TelteVoConfig
import display.DensityUtil
import kotlin.math.roundToInt

class PlayItemBetChipConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePridaDorView(context, attrs, defStyleAttr) {

    private lateinit var binding: ContentItemBinding
    private lateinit var clPlayItemLayout: ConstraintLayout
    private lateinit var tvPlayItemAmount: TextView
    private lateinit var chipImage: ImageView

    /**
     * Read once per instance; later config readiness does not change this view's style.
     */
    private val useMfgStyle: Boolean = TelteVoConfig.isCategoryConfigReady()

    override fun setupViews() {
        binding = ContentItemBinding.inflate(LayoutInflater.from(context), this, true)
        clPlayItemLayout = binding.contentLayout
        // Sizes below are applied once, after the first layout pass
        tvPlayItemAmount = binding.nameText.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (useMfgStyle) setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                    else setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        binding.headerLayout.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Assumes the parent is a ConstraintLayout; any other parent makes this cast
                    // throw.
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    if (useMfgStyle) {
                        params.width = (25 * DensityUtil.getDensity()).roundToInt()
                        params.dimensionRatio = "25:12"
                    } else {
                        // Width is a fraction of the window width; at 1080px wide this gives 97px,
                        // with height set by the 35:16 ratio.
                        params.width = (windowWidth * 0.09066667f).toInt()
                        params.dimensionRatio = "35:16"
                    }
                    // Reassigning layoutParams requests a new layout so the changed width and
                    // ratio take effect.
                    layoutParams = params
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        chipImage = binding.avatar.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    if (useMfgStyle) {
                        params.width = (10 * DensityUtil.getDensity()).roundToInt()
                        params.topMargin = (2 * DensityUtil.getDensity()).roundToInt()
                    } else {
                        // At 1080px window width this gives 63px.
                        params.width = (windowWidth * 0.058666665f).toInt()
                        params.topMargin = 0
                    }
                    layoutParams = params
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * type is ignored; only visibility of the whole item is changed.
     */
    fun setItemVisibility(type: Int, isShow: Boolean) {
        clPlayItemLayout.setVisibility(if (isShow) View.VISIBLE else View.GONE)
    }

    fun setItemVisible(isShow: Boolean) {
        setItemVisibility(-1, isShow)
    }

    /**
     * type is ignored; the amount is formatted by formatCount.
     */
    fun setAmountText(type: Int, amount: Long) {
        tvPlayItemAmount.text = formatCount(amount)
    }

    fun setChipAmount(amount: Long) {
        setAmountText(-1, amount)
    }

    override fun setBetChipStyle(style: FunnySkinStyleType) {
        // The two styles use different resource sets for the background and the chip image, chosen
        // by the same flag as the sizes.
        binding.headerLayout.setBackgroundResource(
            if (useMfgStyle) mFGStyleRule.getSkinAccentRes(style) else mFGStyleRule.getSkinLogoRes(
                style
            )
        )
        Glide.with(context).load(
                if (useMfgStyle) mFGStyleRule.getSkinFrameRes(style) else mFGStyleRule.getSkinButtonRes(
                    style
                )
            ).into(binding.avatar)
    }
}
