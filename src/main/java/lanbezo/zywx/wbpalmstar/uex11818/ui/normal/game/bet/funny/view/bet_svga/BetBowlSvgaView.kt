/*
 * Drives a two-layer bowl animation for a betting round: a top and a bottom SVGA player are built,
 * placed into two frames of the bound overlay layout, and stepped by per-frame callbacks. The top
 * player's callback acts as the round's state machine: at fixed frames it signals round end, lifts
 * and hides the result overlay, shows it again, and finally resets every flag and signals bet
 * start. The bottom player only mirrors the pauses. Both players pause at frame 0, and again at
 * frame 135 unless resume is set, so a round only moves on when refreshAnimation or
 * resumeAnimation resumes them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.common.view.loadImageWithDefaults
import app.navigation.AppConfig
import res.R
import app.ui.binding.ImageOverlayBinding2
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class BetBowlSvgaView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseBetSvgaView(context, attr, defStyleAttr) {
    private var topBowlView: SVGAImageView? = null
    private var bottomBowlView: SVGAImageView? = null

    /**
     * Assigned in bindViews; because it is lateinit, any method that reads it before then throws.
     */
    private lateinit var binding: ImageOverlayBinding2

    private fun addTopBowl() {
        topBowlView = SVGAImageView(context)
        loadSvga(topBowlView!!, "svga_fsc_bowl_top", -1) { frame ->
            val v = binding.rootRelative
            // A null frame counts as frame 0, which pauses the top player until refreshAnimation
            // or resumeAnimation resumes it.
            when (frame ?: 0) {
                0 -> topBowlView?.svgaAnimationDrawable?.pauseAnimation()
                7 -> {
                    // Keeps onRoundEnd to one call per round; the flag is cleared again at frames
                    // 135 and 173.
                    if (!avoidRepeatStopBet) {
                        svgaListener.onRoundEnd()
                        avoidRepeatStopBet = true
                    }
                }
                in 10..13 -> {
                    // Each frame from 10 to 13 lifts the overlay half a pixel more: tempCount 1 to
                    // 4 gives translationY of -0.5, -1, -1.5 and -2.
                    v.translationY = -(++tempCount) / 2f
                }
                in 14..134 -> {
                    // Frames 14 to 134 fire repeatedly, so the cover step runs once per round
                    // until isCoverBowl() reports true.
                    if (!isCoverBowl()) {
                        coverBowl = true
                        v.visibility = GONE
                        // With null the split list is empty, so the result images are left as they
                        // are while the overlay is hidden.
                        showOpenNumbers(null)
                        svgaListener.onResultHide()
                    }
                }
                135 -> {
                    if (!isResume()) {
                        topBowlView?.svgaAnimationDrawable?.pauseAnimation()
                    }
                    // Clearing refresh lets the next refreshAnimation call resume the players
                    // again; resume is kept, so a resumed round runs past this frame.
                    refresh = false
                    coverBowl = false
                    avoidRepeatStopBet = false
                }
                155 -> {
                    // Restores the overlay to its resting position after the lift during frames 10
                    // to 13.
                    v.visibility = VISIBLE
                    v.translationY = 0.0f
                    tempCount = 0
                }
                // Frame 173 resets every flag, including resume, then notifies onStartBet.
                173 -> {
                    resume = false
                    tempCount = 0
                    coverBowl = false
                    refresh = false
                    avoidRepeatStopBet = false
                    svgaListener.onStartBet()
                }
            }
        }
    }

    private fun addBottomBowl() {
        bottomBowlView = SVGAImageView(context)
        loadSvga(bottomBowlView!!, "svga_fsc_bowl_bottom", -1) { frame ->
            when (frame ?: 0) {
                0 -> bottomBowlView?.svgaAnimationDrawable?.pauseAnimation()
                // Pauses at the same frames and under the same resume check as the top player, so
                // both layers stop together.
                135 -> if (!isResume()) {
                    bottomBowlView?.svgaAnimationDrawable?.pauseAnimation()
                }
            }
        }
    }

    /**
     * Clears both players before dropping references so attachSvgaViews() can rebuild them.
     */
    override fun clearViews() {
        topBowlView?.clear()
        bottomBowlView?.clear()
        topBowlView = null
        bottomBowlView = null

        binding.run {
            frameSecond.removeAllViews()
            frameFirst.removeAllViews()
        }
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

    override fun getLayout(): Int {
        return R.layout.container_bowl
    }

    override fun attachSvgaViews() {
        addTopBowl()
        addBottomBowl()

        topBowlView?.let {
            // A View can have only one parent, and addView throws if the child already has one, so
            // each player is detached first.
            if (it.parent != null) (it.parent as ViewGroup).removeView(it)
        }
        // The top player goes into frameSecond and the bottom player into frameFirst.
        binding.frameSecond.addView(topBowlView)

        bottomBowlView?.let {
            if (it.parent != null) (it.parent as ViewGroup).removeView(it)
        }
        binding.frameFirst.addView(bottomBowlView)
    }

    override fun isBowlCovering(): Boolean {
        // Only the top player's frame is read; with no player or drawable the frame counts as 0,
        // so the result is false.
        val frame = topBowlView?.svgaAnimationDrawable?.currentFrame ?: 0
        // This range includes frame 135, one frame more than the cover step's 14 to 134.
        return frame in 14..135
    }

    override fun bindViews() {
        // Expects the inflated layout to be child 0 of this view.
        binding = ImageOverlayBinding2.bind(getChildAt(0))
        binding.run {
            ivPridaDorStartHint.loadImageWithDefaults(
                OnlineResourceManager.staticMiniGameUrl("bg_start_bet_green")
            )
            ivPridaDorStopHint.loadImageWithDefaults(
                OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_green")
            )
        }
    }

    override fun showOpenNumbers(data: LastLotteryOutputData?) {
        // Needs at least three comma separated values, read at indices 0, 1 and 2; with fewer the
        // current images stay unchanged.
        val split = data?.openNum?.split(",") ?: mutableListOf()
        if (split.size >= 3) {
            // The values map to images in order, so "1,4,6" loads the icons for "1", "4" and "6"
            // into imageFirst, imageSecond and imageThird.
            Glide.with(AppConfig.context).load(mFGStyleRule.getPointsIconRes(split[0])).into(binding.imageFirst)
            Glide.with(AppConfig.context).load(mFGStyleRule.getPointsIconRes(split[1])).into(binding.imageSecond)
            Glide.with(AppConfig.context).load(mFGStyleRule.getPointsIconRes(split[2])).into(binding.imageThird)
        }
    }

    override fun refreshAnimation() {
        // Returns without acting while a refresh is already pending; the refresh flag is cleared
        // at frames 135 and 173.
        if (isRefresh()) return
        refresh = true
        topBowlView?.svgaAnimationDrawable?.resume()
        bottomBowlView?.svgaAnimationDrawable?.resume()
    }

    override fun resumeAnimation() {
        // Setting resume stops frame 135 from pausing either player; the flag is cleared at frame
        // 173.
        resume = true
        topBowlView?.svgaAnimationDrawable?.resume()
        bottomBowlView?.svgaAnimationDrawable?.resume()
    }

    companion object
}
