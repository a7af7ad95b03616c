/*
 * Plays a two-layer bowl animation for a betting round. A top and a bottom SVGA view are created,
 * loaded with frame callbacks and placed into the right and left frames of the inflated grid. The
 * top callback drives the round: by frame number it lifts and hides the result container, fires
 * listener events and resets flags held in the base class. The bottom callback only pauses its
 * layer at matching frames. bindViews must run before the other overrides, since they read the
 * lateinit binding.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.view.loadImage
import app.navigation.AppConfig
import res.R
import app.ui.binding.GridBinding
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class BowlSvgaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBetSvgaView(context, attrs, defStyleAttr) {

    /**
     * Set by bindViews from the first child view; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: GridBinding

    /**
     * Recreated on each attachSvgaViews and set to null by clearViews, so every use goes through a
     * null-safe call.
     */
    private var topSvga: SVGAImageView? = null
    private var bottomSvga: SVGAImageView? = null

    override fun bindViews() {
        binding = GridBinding.bind(getChildAt(0))
        binding.ivPridaDorStartHint.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_start_bet_blue"))
        binding.ivPridaDorStopHint.loadImage(OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_blue"))
    }

    override fun getLayout(): Int {
        return R.layout.grid_bow_lower
    }

    override fun getBetStartHint(): ImageView {
        return binding.ivPridaDorStartHint
    }

    override fun getBetStartText(): TextView {
        return binding.tvStartBet
    }

    override fun getBetStopHint(): ImageView {
        return binding.ivPridaDorStopHint
    }

    override fun getBetStopText(): TextView {
        return binding.tvStopBet
    }

    override fun attachSvgaViews() {
        setupTopSvga()
        setupBottomSvga()

        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere, so it is detached first.
        val topBowlParent = topSvga?.parent
        if (topBowlParent != null) {
            (topBowlParent as ViewGroup).removeView(topSvga)
        }
        binding.rightFrame.addView(topSvga)

        if (bottomSvga?.parent != null) {
            (bottomSvga?.parent as ViewGroup).removeView(bottomSvga)
        }
        binding.leftFrame.addView(bottomSvga)
    }

    override fun isBowlCovering(): Boolean {
        // Frames 14 through 135 inclusive count as covered. With no top view or drawable the frame
        // is taken as 0, which gives false.
        val coverIndex = topSvga?.svgaAnimationDrawable?.currentFrame ?: 0
        var isCoverBowl: Boolean
        if (coverIndex in 14..135) {
            isCoverBowl = true
        } else {
            isCoverBowl = false
        }
        return isCoverBowl
    }

    private fun setupTopSvga() {
        topSvga = SVGAImageView(context)
        loadSvga(topSvga, "svga_xodi_bowl_top", -1, TopBowlCallback())
    }

    private fun setupBottomSvga() {
        bottomSvga = SVGAImageView(context)
        loadSvga(bottomSvga, "svga_xodi_bowl_bottom", -1, BottomBowlCallback())
    }

    override fun clearViews() {
        // clear runs while the references are still held. The frames are then emptied, so the next
        // attachSvgaViews fills empty containers.
        topSvga?.clear()
        bottomSvga?.clear()
        topSvga = null
        bottomSvga = null
        binding.rightFrame.removeAllViews()
        binding.leftFrame.removeAllViews()
    }

    override fun resumeAnimation() {
        // The flag is set so that frame 135 passes without a pause in both callbacks.
        resume = true

        val topResume = topSvga?.svgaAnimationDrawable
        if (topResume != null) {
            topResume.resume()
        }
        val bottomResume = bottomSvga?.svgaAnimationDrawable
        if (bottomResume != null) {
            bottomResume.resume()
        }
    }

    override fun refreshAnimation() {
        // The refresh flag makes a repeated call in the same round do nothing. Frames 135 and 173
        // clear the flag again.
        if (isRefresh()) {
            return
        }

        refresh = true
        var animatorTopPause = topSvga?.svgaAnimationDrawable
        if (animatorTopPause != null) {
            animatorTopPause.resume()
        }
        var animatorBottomPause = bottomSvga?.svgaAnimationDrawable
        if (animatorBottomPause != null) {
            animatorBottomPause.resume()
        }
    }

    override fun showOpenNumbers(data: LastLotteryOutputData?) {
        // A null data or openNum becomes an empty list and fails the size check. For example,
        // "1,5,3" has size 3 and returns early. Values after the fourth are ignored.
        val openNum = data?.openNum?.split(",") ?: listOf()
        if (openNum.size < 4) {
            return
        }

        // Four comma-separated values are needed. Indices 0 to 3 are read and passed as positions
        // 1 to 4.
        Glide.with(AppConfig.context).load(getMFGStyleRule().getNumberBadgeRes(openNum[0], 1)).into(binding.photoOne)
        Glide.with(AppConfig.context).load(getMFGStyleRule().getNumberBadgeRes(openNum[1], 2)).into(binding.photoTwo)
        Glide.with(AppConfig.context).load(getMFGStyleRule().getNumberBadgeRes(openNum[2], 3)).into(binding.photoThree)
        Glide.with(AppConfig.context).load(getMFGStyleRule().getNumberBadgeRes(openNum[3], 4)).into(binding.photoFour)
    }


    // Drives the bowl state from the current frame of the top animation; a missing frame counts as 0.
    private inner class TopBowlCallback : Function1<Int?, Unit> {
        override fun invoke(integer: Int?) {
            val rootContainer = binding.innerLayout

            val frame = integer ?: 0

            // Frame 0 pauses the top layer at its start until something resumes it.
            if (frame == 0) {
                var animatorTopResume = topSvga?.svgaAnimationDrawable
                if (animatorTopResume != null) {
                    animatorTopResume.pauseAnimation()
                }

            } else if (frame == 3) {
                // Several callbacks can land on frame 3 in one round, so avoidRepeatStopBet lets
                // onRoundEnd fire only once.
                if (!avoidRepeatStopBet) {
                    svgaListener.onRoundEnd()
                    avoidRepeatStopBet = true
                }

            } else if (frame in 3..13) {
                // Frame 3 is matched first, so this branch covers frames 4 to 13. Each callback
                // moves tempCount one step toward frame minus 2 and lifts the container 2 pixels
                // per step. With frames arriving in order, frame 13 leaves tempCount at 11 and
                // translationY at -22.
                if (tempCount != frame - 2) {
                    tempCount++
                    rootContainer.translationY = tempCount * (-2).toFloat()
                }

            } else if (frame in 14..134) {
                // The isCoverBowl guard lets the hide, clear and onResultHide steps run once per
                // cover, not on every frame from 14 to 134.
                if (!isCoverBowl()) {
                    coverBowl = true

                    rootContainer.visibility = View.GONE
                    showOpenNumbers(null)
                    svgaListener.onResultHide()
                }

            } else if (frame == 135) {
                // Unless resumed, the top layer stops here. Either way, the refresh, cover and
                // stop-bet flags are reset so the next round can trigger them again.
                if (!isResume()) {

                    var animatorTopPause = topSvga?.svgaAnimationDrawable
                    if (animatorTopPause != null) {
                        animatorTopPause.pauseAnimation()
                    }
                }

                refresh = false
                coverBowl = false
                avoidRepeatStopBet = false

            } else if (frame == 155) {

                // This shows the container again and undoes the lift from frames 4 to 13.
                rootContainer.visibility = View.VISIBLE
                rootContainer.translationY = 0f
                tempCount = 0

            } else if (frame == 173) {
                // Every flag, resume included, is reset before onStartBet, so the next pass pauses
                // at 135 again unless resumed.
                resume = false
                tempCount = 0
                coverBowl = false
                refresh = false
                avoidRepeatStopBet = false

                svgaListener.onStartBet()
            }
        }
    }

    // Pauses the bottom animation at its first frame and, unless resumed, at frame 135.
    private inner class BottomBowlCallback : Function1<Int?, Unit> {
        override fun invoke(integer: Int?) {
            val frame = integer ?: 0

            if (frame == 0) {
                var animatorBottomPause = bottomSvga?.svgaAnimationDrawable
                if (animatorBottomPause != null) {
                    animatorBottomPause.pauseAnimation()
                }

            } else if (frame == 135) {
                // This uses the same resume check as the top callback, so both layers stop at
                // frame 135 together.
                if (!isResume()) {
                    var animatorBottomPause = bottomSvga?.svgaAnimationDrawable
                    if (animatorBottomPause != null) {
                        animatorBottomPause.pauseAnimation()
                    }
                }
            }
        }
    }

    companion object
}
