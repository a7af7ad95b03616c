/*
 * A ConstraintLayout that inflates a container and an indicator view, then sets their backgrounds
 * from XML attributes, from the skin of the current game, or from a numeric position code. gameID
 * is the shared state here. Assigning it runs applySkinStyle, and setFlickerBackground reads it at
 * call time to pick a game family, so gameID should be set before choosing a position background.
 * setChecked and startFlicker both drive the container's selected state. startFlicker chains
 * indicator animations through their end callbacks, and hideFlickerView cancels whichever
 * animation is running.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.funny.TelteVoDataManager
import app.res.AnimRes
import app.res.AppStyleableRes
import app.res.DrawableRes
import app.ui.binding.DividerBinding

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class FlickerConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object

    /**
     * Sets the final visibility before the animation starts, then cancels and clears any animation
     * already on the view so the new one replaces it. onEnd runs from onAnimationEnd, which lets
     * callers start the next step only after this one has finished.
     */
    private fun View.animateVisibility(
        animRes: Int = AnimRes.flicker_show,
        isVisible: Boolean = true,
        onEnd: () -> Unit = {},
    ) {
        this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        animation?.cancel()
        clearAnimation()
        val anim = AnimationUtils.loadAnimation(context, animRes)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                onEnd()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        startAnimation(anim)
    }

    /**
     * Only the ordinal is used, as setFlickerBackground compares a plain Int against it: NONE is
     * 0, BOTTOM 1, BOTTOM_LEFT 2, and so on up to TOP_RIGHT at 7. Reordering or inserting
     * constants changes what each caller's number selects.
     */
    enum class BackgroundType {
        NONE,
        BOTTOM,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        LEFT,
        RIGHT,
        TOP_LEFT,
        TOP_RIGHT
    }

    /**
     * Starts as the gameId of the game stored under lastGameCode, or null when no data is found.
     * The initializer bypasses the setter, so no skin is applied at construction; only a later
     * assignment triggers applySkinStyle.
     */
    var gameID: Long? =
        GameConfigManager.run { GameConfigManager.getGameDataByCode(lastGameCode) }?.gameId
        set(value) {
            field = value
            applySkinStyle(gameID)
        }

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this one.
     * Because it is declared above init, the views already exist when init sets their backgrounds.
     */
    private val binding = DividerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A missing attribute yields 0, and setBackgroundResource(0) clears that view's
        // background. recycle sits in finally so the TypedArray is released even if a setter
        // throws.
        context.obtainStyledAttributes(
            attrs,
            AppStyleableRes.FlickerConstraintLayout,
            0,
            0
        )
            .run {
                try {
                    val containerBackground =
                        getResourceId(AppStyleableRes.FlickerConstraintLayout_containerBackground, 0)
                    val indicatorBackground =
                        getResourceId(AppStyleableRes.FlickerConstraintLayout_indicatorBackground, 0)

                    binding.container.setBackgroundResource(containerBackground)
                    binding.indicator.setBackgroundResource(indicatorBackground)
                } finally {
                    recycle()
                }
            }

    }

    // function is used to handle the skin style
    private fun applySkinStyle(gameID: Long?) {
        // get skin style according to game id
        val skinStyleType = TelteVoDataManager.getSkinStyleType(gameID)
        // Only BLUE and GREEN change anything, and each replaces both backgrounds. Any other type
        // leaves whatever was set before, whether from XML or an earlier call.
        when (skinStyleType) {
            FunnySkinStyleType.BLUE -> {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_blue)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_blue)
            }

            FunnySkinStyleType.GREEN -> {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_green)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_green)
            }

            else -> {
            }
        }
    }

    /**
     * Cancelling the running animation stops the startFlicker chain from playing its further
     * steps. Visibility is then forced to INVISIBLE whatever state the animation had reached.
     */
    fun hideFlickerView() {
        binding.indicator?.let {
            it.animation?.cancel()
            it.visibility = View.INVISIBLE
        }
    }

    /**
     * Each step starts only from the previous step's end callback, so the full effect lasts the
     * sum of five animation durations. Calling this again mid-sequence cancels the animation
     * currently on the indicator before starting the new one.
     */
    fun startFlicker() {
        Log.d("FlickerConstraintLayout", "flick: ")
        // Clears any selection made through setChecked, so the container shows its unselected
        // state while the indicator flashes.
        binding.container.isSelected = false
        // Shows the indicator four times in a row, then plays the hide animation and leaves it invisible.
        binding.indicator?.animateVisibility {
            binding.indicator?.animateVisibility {
                binding.indicator?.animateVisibility {
                    binding.indicator?.animateVisibility {
                        // Visibility is set to INVISIBLE before the hide animation plays, and the
                        // callback sets it again after the animation ends.
                        binding.indicator?.animateVisibility(AnimRes.flicker_hide, isVisible = false) {
                            binding.indicator?.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }

    }

    /**
     * Drives the container's selected state, which startFlicker resets to false.
     */
    fun setChecked(checked : Boolean){
        binding.container.isSelected = checked
    }

    /**
     * The game family is checked in the order Xodi, Fsc, K3, and the first match wins. A game in
     * none of them gets no change at all. Codes that a family does not handle also leave both
     * backgrounds as they were.
     */
    fun setFlickerBackground(type: Int) {
        // Xodi handles only BOTTOM_LEFT (2) and BOTTOM_RIGHT (3), using its own drawables.
        if (isXodiGame(gameID)) {
            if (type == BackgroundType.BOTTOM_LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_xodi_bottom_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_xodi_bottom_left)
            } else if (type == BackgroundType.BOTTOM_RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_xodi_bottom_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_xodi_bottom_right)
            }
        } else if (isFscGame(gameID)) {
            if (type == BackgroundType.NONE.ordinal){
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_none)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_none)
            }else if (type == BackgroundType.BOTTOM.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_bottom)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_bottom)
            } else if (type == BackgroundType.BOTTOM_LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_bottom_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_bottom_left)
            } else if (type == BackgroundType.BOTTOM_RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_bottom_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_bottom_right)
            } else if (type == BackgroundType.LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_left)
            } else if (type == BackgroundType.RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_right)
            } else if (type == BackgroundType.TOP_LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_top_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_top_left)
            } else if (type == BackgroundType.TOP_RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_top_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_top_right)
            }
        } else if (isK3Game(gameID)) {
            if (type == BackgroundType.NONE.ordinal){
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_none)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_none)
            }else if (type == BackgroundType.BOTTOM_LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_bottom_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_bottom_left)
            } else if (type == BackgroundType.BOTTOM_RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_bottom_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_bottom_right)
            } else if (type == BackgroundType.LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_left)
            } else if (type == BackgroundType.RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_right)
            } else if (type == BackgroundType.TOP_LEFT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_top_left)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_top_left)
            } else if (type == BackgroundType.TOP_RIGHT.ordinal) {
                binding.container.setBackgroundResource(DrawableRes.bg_flicker_container_top_right)
                binding.indicator.setBackgroundResource(DrawableRes.bg_flicker_indicator_top_right)
            }
        }

    }

}
