/*
 * Shows three bet items in a constraint grid, each made of a container, an amount label and an
 * icon. setupViews inflates the binding and caches those views, so every other method depends on
 * it having run first. Callers then pick an item by the code 101, 102 or 103 to show it, hide it
 * or set its amount. setBetChipStyle repaints the skin backgrounds and icons for a chosen
 * FunnySkinStyleType.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.ConstraintGridBinding

import com.bumptech.glide.Glide

import funny.bet.view.BasePridaDorView

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class BetChipRHConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePridaDorView(context, attrs, defStyleAttr) {

    /**
     * These are set only in setupViews, and reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playItemRoLayout: ConstraintLayout
    private lateinit var playItemRoAmount: TextView
    private lateinit var playItemRoImage: ImageView
    private lateinit var playItemHoLayout: ConstraintLayout
    private lateinit var playItemHoAmount: TextView
    private lateinit var playItemHoImage: ImageView
    private lateinit var playItemHoaLayout: ConstraintLayout
    private lateinit var playItemHoaAmount: TextView
    private lateinit var playItemHoaImage: ImageView
    private lateinit var binding: ConstraintGridBinding

    private fun setViewVisible(view: View, isVisible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden item releases its space in the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setAmountText(view: TextView, amount: Long) {
        view.text = formatCount(amount)
    }

    override fun setupViews() {
        binding = ConstraintGridBinding.inflate(LayoutInflater.from(context), this, true)

        playItemRoLayout = binding.cellSix
        playItemRoAmount = binding.labelThree
        playItemRoImage = binding.iconThree.apply {
            // Icon width is 4.8% of windowWidth, truncated by toInt: with a width of 1080 this
            // gives 51.84, so 51 px.
            layoutParams.width = (windowWidth * 0.048f).toInt()
        }
        playItemHoLayout = binding.cellTwo
        playItemHoAmount = binding.labelOne
        playItemHoImage = binding.iconOne.apply {
            layoutParams.width = (windowWidth * 0.048f).toInt()
        }
        playItemHoaLayout = binding.cellFour
        playItemHoaAmount = binding.labelTwo
        playItemHoaImage = binding.iconTwo.apply {
            layoutParams.width = (windowWidth * 0.048f).toInt()
        }
    }

    /**
     * Codes other than 101, 102 and 103 fall through the when and change nothing.
     */
    fun setPlayItemVisible(itemType: Int, isVisible: Boolean) {
        when (itemType) {
            101 -> setViewVisible(playItemRoLayout, isVisible)
            102 -> setViewVisible(playItemHoLayout, isVisible)
            103 -> setViewVisible(playItemHoaLayout, isVisible)
        }
    }

    fun setPlayItemAmount(itemType: Int, amount: Long) {
        when (itemType) {
            101 -> setAmountText(playItemRoAmount, amount)
            102 -> setAmountText(playItemHoAmount, amount)
            103 -> setAmountText(playItemHoaAmount, amount)
        }
    }

    /**
     * The backgrounds go on cellFive, cellOne and cellThree, not on the item containers cached
     * above, while the icons are the same three images. Glide loads each button resource
     * asynchronously.
     */
    override fun setBetChipStyle(style: FunnySkinStyleType) {
        binding.cellFive.setBackgroundResource(mFGStyleRule.getSkinLogoRes(style))
        Glide.with(context).load(mFGStyleRule.getSkinButtonRes(style)).into(binding.iconThree)
        binding.cellOne.setBackgroundResource(mFGStyleRule.getSkinLogoRes(style))
        Glide.with(context).load(mFGStyleRule.getSkinButtonRes(style)).into(binding.iconOne)
        binding.cellThree.setBackgroundResource(mFGStyleRule.getSkinLogoRes(style))
        Glide.with(context).load(mFGStyleRule.getSkinButtonRes(style)).into(binding.iconTwo)
    }
}
