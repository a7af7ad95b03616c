/*
 * Builds a dice-bowl betting view from two SVGA bowl animations and uses the top bowl's frame
 * callbacks to drive each round. attachSvgaViews creates both animations, optionally resizes the
 * result container, and places the top bowl in frameEnd and the bottom bowl in frameStart. The
 * frame callbacks read and reset shared flags (coverBowl, avoidRepeatStopBet, refresh, resume,
 * tempCount) and notify svgaListener. refreshAnimation and resumeAnimation restart drawables that
 * the callbacks paused. binding is lateinit, so bindViews must run before any method that touches
 * it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView

import app.navigation.AppConfig
import app.funny.TelteVoConfig
import app.ui.binding.GuidelineImageBinding
import display.DensityUtil
import app.common.view.loadImage
import kotlin.math.roundToInt
import res.LayoutIds

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class PridaDorSvgaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBetSvgaView(context, attrs, defStyleAttr) {

    private var topBowlView: SVGAImageView? = null

    private var bottomBowlView: SVGAImageView? = null

    private lateinit var binding: GuidelineImageBinding

    /**
     * Read once at construction, this value selects the asset names, every frame threshold and the
     * container resizing in attachSvgaViews.
     */
    private val compactLayout: Boolean = TelteVoConfig.isCategoryConfigReady()


    private fun setupTopBowl() {
        val view = SVGAImageView(context)
        topBowlView = view
        // In the compact case, frames 18 to 49 shift the container, 50 to 319 cover it, 320
        // pauses, 322 shows the container again and 532 starts the bet.
        val startTop = if (compactLayout) 18 else 10
        val coverTop = if (compactLayout) 50 else 14
        val offsetTop = if (compactLayout) 320 else 135
        val stopTop = if (compactLayout) 322 else 155
        val betEndTop = if (compactLayout) 532 else 173
        // The frame number of the top bowl animation drives the bet state
        loadSvga(view, if (compactLayout) "svga_fg_b_k3_bowl_top" else "svga_k3_bowl_top", -1) {
            // A null frame is treated as 0, which pauses the animation.
            val frame = it ?: 0
            // when takes the first matching branch, and stopRange (3 to 5) lies below both
            // startTop values, so no two branches overlap.
            when (frame) {
                0 -> {
                    topBowlView?.getSvgaAnimationDrawable()?.pauseAnimation()
                }

                in stopRange -> {
                    // The stop range spans several frames, so the flag makes onRoundEnd fire once
                    // per round.
                    if (!avoidRepeatStopBet) {
                        svgaListener.onRoundEnd()
                        avoidRepeatStopBet = true
                    }
                }

                in startTop until coverTop -> {
                    // tempCount grows by one each frame. In the compact case, after 10 frames
                    // translationY is 1.05 × 10 / 2 = 5.25, moving down. Otherwise it is
                    // -tempCount / 2, so four frames give -2.
                    tempCount++
                    binding.container.translationY =
                        (if (compactLayout) 1.05f * tempCount else -tempCount.toFloat()) / 2
                }

                in coverTop until offsetTop -> {
                    // coverBowl makes the hide step run once per cover phase; offsetTop and
                    // betEndTop clear it again.
                    if (!isCoverBowl()) {
                        coverBowl = true
                        binding.container.visibility = View.GONE
                        showOpenNumbers(null)
                        svgaListener.onResultHide()
                    }

                    // Frame 98 falls inside the compact cover range 50 to 319, so the shake sound
                    // plays while the bowl is covered.
                    if (compactLayout && frame == 98) {
                        svgaListener.onShakeSound()
                    }
                }

                offsetTop -> {
                    // Unless resumeAnimation has set resume, the bowl halts here until
                    // refreshAnimation restarts it. The flags are reset for the next round.
                    if (!isResume()) {
                        topBowlView?.getSvgaAnimationDrawable()?.pauseAnimation()
                    }
                    refresh = false
                    coverBowl = false
                    avoidRepeatStopBet = false
                }

                stopTop -> {
                    // Undoes the cover phase: the container becomes visible, its shift goes back
                    // to zero, and the counter restarts.
                    binding.container.visibility = View.VISIBLE
                    binding.container.translationY = 0f
                    tempCount = 0
                }

                betEndTop -> {
                    // End of the cycle: every round flag is cleared before the listener is told
                    // that betting starts.
                    resume = false
                    tempCount = 0
                    coverBowl = false
                    refresh = false
                    avoidRepeatStopBet = false
                    svgaListener.onStartBet()
                }

                // This sound only plays in the compact case, at a frame between stopTop (322) and
                // betEndTop (532).
                355 -> {
                    if (compactLayout) {
                        svgaListener.onOpenSound()
                    }
                }
            }
        }
    }

    private fun setupBottomBowl() {
        val view = SVGAImageView(context)
        bottomBowlView = view
        // This is the same frame as the top bowl's offsetTop, so both bowls pause together unless
        // resume is set.
        val betEndBottom = if (compactLayout) 320 else 135

        loadSvga(view, if (compactLayout) "svga_fg_b_k3_bowl_bottom" else "svga_k3_bowl_bottom", -1) {
            when (it ?: 0) {
                0 -> {
                    bottomBowlView?.getSvgaAnimationDrawable()?.pauseAnimation()
                }

                betEndBottom -> {
                    if (!isResume()) {
                        bottomBowlView?.getSvgaAnimationDrawable()?.pauseAnimation()
                    }
                }
            }
        }
    }


    /**
     * Clears and drops both animations and empties their frames, so a later attachSvgaViews can
     * add new views.
     */
    override fun clearViews() {
        topBowlView?.clear()
        topBowlView = null
        bottomBowlView?.clear()
        bottomBowlView = null
        binding.frameStart.removeAllViews()
        binding.frameEnd.removeAllViews()
    }

    override fun getBetStartHint(): ImageView {
        return binding.icon4
    }

    override fun getBetStartText(): TextView {
        return binding.titleText
    }

    override fun getBetStopHint(): ImageView {
        return binding.icon5
    }

    override fun getBetStopText(): TextView {
        return binding.descriptionText
    }

    override fun getLayout(): Int {
        return LayoutIds.layout_bet_bowl_start_end
    }

    override fun attachSvgaViews() {
        setupTopBowl()
        setupBottomBowl()
        if (compactLayout) {
            // Width becomes 138 dp in pixels (138 × density 3 = 414). Tying top and bottom to
            // guidelineEnd centres the container on that guideline.
            val safeLayoutParams = binding.container.layoutParams as ConstraintLayout.LayoutParams
            safeLayoutParams.width = (138 * DensityUtil.density()).roundToInt()
            safeLayoutParams.horizontalBias = 0.51f
            safeLayoutParams.bottomToBottom = binding.guidelineEnd.id
            safeLayoutParams.topToTop = binding.guidelineEnd.id
            binding.container.layoutParams = safeLayoutParams
        }

        // Each view is detached from any earlier parent, because addView throws if the child
        // already has one.
        if (topBowlView?.parent != null) {
            (topBowlView?.parent as ViewGroup).removeView(topBowlView)
        }
        binding.frameEnd.addView(topBowlView)
        if (bottomBowlView?.parent != null) {
            (bottomBowlView?.parent as ViewGroup).removeView(bottomBowlView)
        }
        binding.frameStart.addView(bottomBowlView)
    }

    override fun isBowlCovering(): Boolean {
        // The range matches the cover phase through offsetTop inclusive. When there is no
        // drawable, the null frame is not in the range, so this returns false.
        return topBowlView?.getSvgaAnimationDrawable()?.currentFrame in (if (compactLayout) 50..320 else 14..135)
    }

    override fun bindViews() {
        binding = GuidelineImageBinding.bind(this.getChildAt(0))
        binding.icon4.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_start_bet_green"))
        binding.icon5.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_green"))
    }

    override fun showOpenNumbers(data: LastLotteryOutputData?) {
        // "1,2,3" splits into three faces. With fewer than three entries, or null data, the icons
        // keep their current images.
        val opens: List<String> = data?.openNum?.split(",") ?: ArrayList()
        if (opens.size >= 3) {
            Glide.with(AppConfig.appContext).load(mFGStyleRule.getDiceFaceRes(opens[0])).into(binding.icon1)
            Glide.with(AppConfig.appContext).load(mFGStyleRule.getDiceFaceRes(opens[1])).into(binding.icon2)
            Glide.with(AppConfig.appContext).load(mFGStyleRule.getDiceFaceRes(opens[2])).into(binding.icon3)
        }
    }

    override fun refreshAnimation() {
        // The refresh flag allows one restart per round; the top bowl clears it at offsetTop and
        // betEndTop.
        if (isRefresh()) return
        refresh = true
        topBowlView?.getSvgaAnimationDrawable()?.resume()
        bottomBowlView?.getSvgaAnimationDrawable()?.resume()
    }

    override fun resumeAnimation() {
        // Unlike refreshAnimation, this is not guarded. Setting resume stops the offsetTop pause
        // until betEndTop clears it.
        resume = true
        topBowlView?.getSvgaAnimationDrawable()?.resume()
        bottomBowlView?.getSvgaAnimationDrawable()?.resume()
    }

    companion object {
        /**
         * This covers frames 3, 4 and 5.
         */
        private val stopRange = 3 until 6
    }
}
