/*
 * Runs the animation cycle of a two-card betting round on top of BaseBetSvgaView. refreshAnimation
 * dims the background and deals two card backs, resumeAnimation arms isResultPending, and a
 * one-second MSG_RESULT_RESTART tick on mHandler then calls showCardResult. showCardResult flips
 * both cards to the codes stored by showOpenNumbers. Once the right card has turned,
 * getRHWinnerType compares the numeric parts of the two codes, and applyWinner dims one side and
 * resumes the matching win and text SVGA views. Values reported through each loadSvga callback
 * then pause views, fade the vs background, start the restart ticks via hideEffectLayer, and undo
 * the dimming before svgaListener.onStartBet. bindViews must set binding and attachSvgaViews must
 * create the SVGA views before anything plays.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import app.R
import app.ui.binding.HomeGridBinding
import app.chat.permission.isDtGame
import app.common.view.loadImageWithDefaults

import com.opensource.svgaplayer.SVGAImageView

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

/**
 * Dragon Tiger betting view with SVGA-based animation sequences.
 */
class FGDtBetDiffResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseBetSvgaView(context, attrs, defStyle) {

    /**
     * Set in bindViews from the first child view; being lateinit, any read before bindViews
     * throws.
     */
    private lateinit var binding: HomeGridBinding
    /**
     * The six SVGA views are built by the init…Svga methods and placed by attachSvgaViews.
     * clearViews sets all of them back to null, after which every ?. call on them does nothing
     * until attachSvgaViews runs again.
     */
    private var rongVsHoSvga: SVGAImageView? = null
    private var roWinSvga: SVGAImageView? = null
    private var hoWinSvga: SVGAImageView? = null
    private var roWinTextSvga: SVGAImageView? = null
    private var hoWinTextSvga: SVGAImageView? = null
    private var hoaTextSvga: SVGAImageView? = null

    /** Flag whether left card is currently showing face */
    private var isLeftFaceUp = false
    /** Flag whether right card is currently showing face */
    private var isRightFaceUp = false
    /** Current vs-background animation state */
    private var vsAnimRunning = false
    /** Whether the result reveal should start on the next restart tick */
    private var isResultPending = false

    /**
     * Translation offsets from each deal card's layout position, written once by the layout
     * listeners in calcDealCardTransform. They stay 0 when initDtGame skips that call, and
     * dealCard then moves the card from 0 to 0.
     */
    private var leftCardTargetX = 0f
    private var leftCardTargetY = 0f
    private var rightCardTargetX = 0f
    private var rightCardTargetY = 0f

    /** Last round result: code of the left card */
    private var leftCardValue = ""
    /** Last round result: code of the right card */
    private var rightCardValue = ""

    /**
     * Full display width in pixels, not this view's width, read once on first use.
     */
    private val rootWidth by lazy { context.resources.displayMetrics.widthPixels }

    /**
     * Cached on first read, so it keeps this view's height at that moment and later size changes
     * are not seen; its only reads are inside the layout listeners, after a layout pass.
     */
    private val rootHeight by lazy { height }

    /** Internal handler message IDs */
    companion object {
        /**
         * what values sent to mHandler: MSG_CARDS_DONE is posted one second after the right card
         * lands, MSG_RESULT_RESTART by restartResult.
         */
        private const val MSG_CARDS_DONE    = 901
        private const val MSG_RESULT_RESTART = 902
    }

    /** Handler for async effect timing */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // Bound to the main Looper, so both messages run on the main thread and may touch views
        // directly.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Undoes the pause that the initRongVsHoSvga callback applies at value 0.
                MSG_CARDS_DONE -> {
                    // Cards are dealt: resume the vs animation
                    rongVsHoSvga?.svgaAnimationDrawable?.resume()
                }
                // Schedules the next tick before checking the flag, so ticks keep repeating every
                // second until showCardResult or clearViews removes them.
                MSG_RESULT_RESTART -> {
                    restartResult()
                    // If a reveal is pending, start it
                    if (isResultPending) {
                        // Cleared before showCardResult so the reveal runs only once per resume.
                        isResultPending = false
                        showCardResult()
                    }
                }
            }
        }
    }

    /**
     * The base view takes its start and stop hint views from the binding, so bindViews must
     * already have run.
     */
    override fun getBetStartHint(): ImageView = binding.ivPridaDorStartHint
    override fun getBetStartText(): TextView  = binding.tvStartBet
    override fun getBetStopHint(): ImageView = binding.ivPridaDorStopHint
    override fun getBetStopText(): TextView  = binding.tvStopBet

    /** Layout resource inflated by the base view */
    override fun getLayout(): Int = R.layout.layout_fg_dt_bet_diff_result

    /**
     * Builds all six SVGA views, then moves each into its layer. Removal from any old parent comes
     * first because ViewGroup.addView throws for a view that already has a parent.
     */
    override fun attachSvgaViews() {
        initRoWinSvga()
        initHoWinSvga()
        initRongVsHoSvga()
        initRoWinTextSvga()
        initHoWinTextSvga()
        initHoaTextSvga()
        roWinSvga?.apply        { (parent as ViewGroup?)?.removeView(this); binding.frameSlot6.addView(this) }
        hoWinSvga?.apply        { (parent as ViewGroup?)?.removeView(this); binding.frameSlot3.addView(this) }
        rongVsHoSvga?.apply     { (parent as ViewGroup?)?.removeView(this); binding.flSvgaRhEffectLayer.addView(this) }
        roWinTextSvga?.apply    { (parent as ViewGroup?)?.removeView(this); binding.flSvgaRhRoWinTextLayer.addView(this) }
        hoWinTextSvga?.apply    { (parent as ViewGroup?)?.removeView(this); binding.flSvgaRhHoWinTextLayer.addView(this) }
        hoaTextSvga?.apply      { (parent as ViewGroup?)?.removeView(this); binding.flSvgaRhHoaTextLayer.addView(this) }
    }

    override fun isUseDelayCover(): Boolean = false

    /**
     * Binds to getChildAt(0), so the view inflated from getLayout() must be the first child; then
     * loads the purple hint images and prepares the deal positions.
     */
    override fun bindViews() {
        binding = HomeGridBinding.bind(getChildAt(0))
        loadImageWithDefaults(
            binding.ivPridaDorStartHint,
            OnlineResourceManager.staticMiniGameUrl("bg_start_bet_purple")
        )
        loadImageWithDefaults(
            binding.ivPridaDorStopHint,
            OnlineResourceManager.staticMiniGameUrl("bg_stop_bet_purple")
        )
        initDtGame()
    }

    /**
     * Stores the card codes of the last round result.
     */
    override fun showOpenNumbers(lastLotteryOutputData: LastLotteryOutputData?) {
        // A null result or null openNum gives an empty list, and with fewer than two entries the
        // previous round's codes are kept. Example: "a07,b11" sets leftCardValue "a07" and
        // rightCardValue "b11"; a third entry is ignored.
        val openList = lastLotteryOutputData?.openNum?.split(",") ?: ArrayList()
        if (openList.size > 1) {
            leftCardValue = openList[0]
            rightCardValue  = openList[1]
        }
    }

    /**
     * Called when betting stops — dim the background, hide the shown cards
     * and start the deal animation.
     */
    override fun refreshAnimation() {
        // While isLocked is set nothing changes, not even isRefresh.
        if (isLocked) {
            return
        }
        isRefresh = true
        // The listener gets onRoundEnd once per round; showCardResult clears the flag for the next
        // round.
        if (!avoidRepeatStopBet) {

            svgaListener.onRoundEnd()

            avoidRepeatStopBet = true
        }
        // Drops any reveal armed by an earlier resumeAnimation so a pending tick does not flip the
        // new deal.
        isResultPending = false

        // Dims the background to 0.4 over one second, then resets the effect layer to full alpha,
        // undoing the fade-out from the last round's hideEffectLayer.
        animateAlpha(binding.clRhBgLayer, 1f, 0.4f, 1000L) {
            binding.flSvgaRhEffectLayer.alpha = 1f
        }
        // Re-deal cards
        dealRoundCards()
        // Dropped if a vs fade is already running.
        showRongVsHoBackground(false)
    }

    /**
     * Called when the round resumes; the result is revealed on the next restart tick.
     */
    override fun resumeAnimation() {
        // The reveal is left to MSG_RESULT_RESTART. If ticks are running it comes at most about a
        // second later; if none is queued it waits until hideEffectLayer starts them.
        isResume = true
        isResultPending = true
    }

    /**
     * Clears, drops and detaches every SVGA view and removes all handler messages, so no tick or
     * resume fires on cleared views. Resetting isResultPending keeps a resume armed before
     * clearing from revealing after attachSvgaViews runs again.
     */
    override fun clearViews() {
        rongVsHoSvga?.clear()
        roWinSvga?.clear()
        hoWinSvga?.clear()
        roWinTextSvga?.clear()
        hoWinTextSvga?.clear()
        hoaTextSvga?.clear()
        roWinSvga = null
        hoWinSvga = null
        rongVsHoSvga = null
        roWinTextSvga = null
        hoWinTextSvga = null
        hoaTextSvga = null
        mHandler.removeMessages(MSG_CARDS_DONE)
        mHandler.removeMessages(MSG_RESULT_RESTART)
        mHandler.removeCallbacksAndMessages(null)
        isResultPending = false
        binding.frameSlot6.removeAllViews()
        binding.frameSlot3.removeAllViews()
        binding.flSvgaRhEffectLayer.removeAllViews()
        binding.flSvgaRhRoWinTextLayer.removeAllViews()
        binding.flSvgaRhHoWinTextLayer.removeAllViews()
        binding.flSvgaRhHoaTextLayer.removeAllViews()
    }

    /**
     * Shows the stored result codes on both cards.
     */
    fun showDiffResult() {
        // Sets the faces at once, with no flip and without touching isLeftFaceUp or isRightFaceUp;
        // an empty code shows the back.
        setCardLeftByCode(leftCardValue)
        setCardRightByCode(rightCardValue)
    }

    /**
     * Show/hide cover view.
     */
    fun setCoverVisible(show: Boolean) {
        // Exactly one cell is visible: show = true shows gridCell2 and hides gridCell1, false does
        // the reverse.
        binding.gridCell2.visibility = if (show) VISIBLE else GONE
        binding.gridCell1.visibility = if (show) GONE else VISIBLE
    }

    /**
     * Prepares the deal positions and the card backs for the dragon-tiger game.
     */
    private fun initDtGame() {
        // Runs only for ids that isDtGame accepts; for others the deal targets stay 0 and the card
        // images keep what the layout sets.
        if (isDtGame(getGameId())) {
            calcDealCardTransform()
            // Set initial card faces (non-flipped)
            binding.imageSlot6.setImageResource(R.drawable.dt_card_back_left)
            binding.imageSlot7.setImageResource(R.drawable.dt_card_back_right)
        }
    }


    /**
     * Calculate target translation for left/right dealing cards.
     */
    private fun calcDealCardTransform() {
        // measure(0, 0) measures with unspecified size, so measuredWidth and measuredHeight hold
        // values even though the card is set GONE just below.
        binding.clRhDealCardLeft.measure(0, 0)
        binding.clRhDealCardLeft.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example with rootWidth 1080, a 200 px wide card, rootHeight 600 and a 100 px
                // tall card: X = (1080 - 200) * 0.194 = 170.72 px to the right, Y = -(500 *
                // 0.17631578) ≈ -88.16 px, upward.
                leftCardTargetX = (rootWidth - binding.clRhDealCardLeft.measuredWidth).times(0.194f)
                leftCardTargetY = -(rootHeight - binding.clRhDealCardLeft.measuredHeight).times(0.17631578f)
                // Removed after the first layout, so the targets are computed once and later
                // layouts leave them alone.
                binding.clRhDealCardLeft.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.clRhDealCardLeft.visibility = GONE
        binding.clRhDealCardRight.measure(0, 0)
        binding.clRhDealCardRight.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // With the same sizes: -(1080 * 0.197 - 200 * 0.303) ≈ -(212.76 - 60.6) = -152.16
                // px, to the left; Y uses the left card's formula.
                rightCardTargetX = -(rootWidth * 0.19700003f - binding.clRhDealCardRight.measuredWidth * 0.30299997f)
                rightCardTargetY = -(rootHeight - binding.clRhDealCardRight.measuredHeight).times(0.17631578f)
                binding.clRhDealCardRight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.clRhDealCardRight.visibility = GONE
    }

    /**
     * Callback values: 0 (or null) pauses the vs animation until MSG_CARDS_DONE resumes it, 35 or
     * 36 fades the vs background in, and 42 runs hideEffectLayer, which starts the restart ticks.
     * Other values are ignored.
     */
    private fun initRongVsHoSvga() {
        rongVsHoSvga = SVGAImageView(context)
        loadSvga(
            rongVsHoSvga,
            "svga_dt_rong_vs_ho",
            -1
        ) { type ->
            when (type ?: 0) {
                0 -> {
                    rongVsHoSvga?.svgaAnimationDrawable?.pauseAnimation()
                }
                35, 36 -> {
                    showRongVsHoBackground(true)
                }
                42 -> {
                    hideEffectLayer()
                }
            }
        }
    }

    private fun initHoaTextSvga() {
        hoaTextSvga = SVGAImageView(context)
        // The Vietnamese asset is chosen only for the exact code "vi_VN"; every other code gets
        // the _en asset.
        val hoaTextAssets = if (AppConfigManager.getLangCode(context) == "vi_VN")
            "svga_dt_hoa_text"
        else
            "svga_dt_hoa_text_en"
        loadSvga(
            hoaTextSvga,
            hoaTextAssets,
            -1
        ) { type ->
            when (type ?: 0) {
                // Pauses and hides itself until applyWinner shows and resumes it for a draw.
                0 -> {
                    hoaTextSvga?.svgaAnimationDrawable?.pauseAnimation()
                    hoaTextSvga?.visibility = GONE
                }
                // Ends the result display: fades the text layer out with alpha reset to 1 for next
                // time, brings the vs background back, restores the card dimmed for rhWinnerType,
                // and reports the start of betting. For HOA no card was dimmed, so the restore
                // does nothing.
                52 -> {
                    animateAlpha(binding.flSvgaRhHoaTextLayer, 1f, 0f, 1000L) {
                        binding.flSvgaRhHoaTextLayer.alpha = 1f
                    }
                    showRongVsHoBackground(true)
                    applyWinnerCardPosition(rhWinnerType, 0.4f, 1f)

                    svgaListener.onStartBet()


                }
            }
        }
    }

    /**
     * Same flow as the draw text: value 0 pauses and hides, value 52 fades this layer out,
     * restores the dimmed card and calls onStartBet.
     */
    private fun initHoWinTextSvga() {
        hoWinTextSvga = SVGAImageView(context)
        val hoTextAssets = if (AppConfigManager.getLangCode(context) == "vi_VN")
            "svga_dt_ho_win_text"
        else
            "svga_dt_ho_win_text_en"
        loadSvga(
            hoWinTextSvga,
            hoTextAssets,
            -1
        ) { type ->
            when (type ?: 0) {
                0 -> {
                    hoWinTextSvga?.svgaAnimationDrawable?.pauseAnimation()
                    hoWinTextSvga?.visibility = GONE
                }
                52 -> {
                    animateAlpha(binding.flSvgaRhHoWinTextLayer, 1f, 0f, 1000L) {
                        binding.flSvgaRhHoWinTextLayer.alpha = 1f
                    }
                    showRongVsHoBackground(true)
                    applyWinnerCardPosition(rhWinnerType, 0.4f, 1f)


                    svgaListener.onStartBet()


                }
            }
        }
    }

    /**
     * At value 52, clears isRefresh and isResume, lifts the bowl cover, fades ivRhBgLeft from 0.4
     * back to 1 and shows ivRhBgRight again, undoing what applyWinner did for HO.
     */
    private fun initHoWinSvga() {
        hoWinSvga = SVGAImageView(context)
        val hoWinAssets = "svga_dt_ho_win"
        loadSvga(
            hoWinSvga,
            hoWinAssets,
            -1
        ) { type ->
            when (type ?: 0) {
                0 -> {
                    hoWinSvga?.svgaAnimationDrawable?.pauseAnimation()
                    hoWinSvga?.visibility = GONE
                }
                52 -> {

                    isRefresh = false
                    isResume = false
                    setCoverBowl(false)

                    startAlphaAnimation(
                        binding.ivRhBgLeft,
                        0.4f,
                        1f,
                        1000L
                    )

                    binding.ivRhBgRight.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Same flow as initHoWinTextSvga, on the RO text layer.
     */
    private fun initRoWinTextSvga() {
        roWinTextSvga = SVGAImageView(context)
        val roTextAssets = if (AppConfigManager.getLangCode(context) == "vi_VN")
            "svga_dt_ro_win_text"
        else
            "svga_dt_ro_win_text_en"
        loadSvga(
            roWinTextSvga,
            roTextAssets,
            -1
        ) { type ->
            when (type ?: 0) {
                0 -> {
                    roWinTextSvga?.svgaAnimationDrawable?.pauseAnimation()
                    roWinTextSvga?.visibility = GONE
                }
                52 -> {
                    animateAlpha(binding.flSvgaRhRoWinTextLayer, 1f, 0f, 1000L) {
                        binding.flSvgaRhRoWinTextLayer.alpha = 1f
                    }
                    showRongVsHoBackground(true)
                    applyWinnerCardPosition(rhWinnerType, 0.4f, 1f)
                    svgaListener.onStartBet()
                }
            }
        }
    }

    /**
     * Mirror of initHoWinSvga for RO: value 52 restores ivRhBgRight to full alpha and shows
     * ivRhBgLeft again.
     */
    private fun initRoWinSvga() {
        roWinSvga = SVGAImageView(context)
        val roWinAssets = "svga_dt_ro_win"
        loadSvga(
            roWinSvga,
            roWinAssets,
            -1
        ) { type ->
            when (type ?: 0) {
                0 -> {
                    roWinSvga?.svgaAnimationDrawable?.pauseAnimation()
                    roWinSvga?.visibility = GONE
                }
                52 -> {
                    isRefresh = false
                    isResume = false
                    setCoverBowl(false)

                    startAlphaAnimation(
                        binding.ivRhBgRight,
                        0.4f,
                        1f,
                        1000L
                    )
                    binding.ivRhBgLeft.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Fades out the effect layer, restores the background and schedules the restart tick.
     */
    private fun hideEffectLayer() {
        // restartResult runs only when the background fade ends, so the first tick arrives about
        // two seconds after this call: a 1000 ms fade plus a 1000 ms delay.
        startAlphaAnimation(
            binding.flSvgaRhEffectLayer,
            1f, 0f, 1000L
        )

        animateAlpha(binding.clRhBgLayer, 0.4f, 1f, 1000) {
            restartResult()
        }
    }

    /**
     * 應用獲勝者牌位的高亮效果
     */
    private fun applyWinner(winnerType: WinnerType) {
        // Stored so the text SVGA callbacks at value 52 know which card to restore.
        rhWinnerType = winnerType

        // RO (left number higher) dims the right background, hides the left one and plays the RO
        // effects; HO mirrors this; HOA plays only the draw text and dims no background.
        when (winnerType) {
            WinnerType.RO -> {
                startAlphaAnimation(
                    binding.ivRhBgRight,
                    1f,
                    0.4f,
                    1000L
                )
                binding.ivRhBgLeft.visibility = GONE
                roWinSvga?.apply {
                    visibility = VISIBLE
                    svgaAnimationDrawable?.resume()
                }
                roWinTextSvga?.apply {
                    visibility = VISIBLE
                    svgaAnimationDrawable?.resume()
                }
            }
            WinnerType.HO -> {
                startAlphaAnimation(
                    binding.ivRhBgLeft,
                    1f,
                    0.4f,
                    1000L
                )
                binding.ivRhBgRight.visibility = GONE
                hoWinSvga?.apply {
                    visibility = VISIBLE
                    svgaAnimationDrawable?.resume()
                }
                hoWinTextSvga?.apply {
                    visibility = VISIBLE
                    svgaAnimationDrawable?.resume()
                }
            }
            WinnerType.HOA -> {
                hoaTextSvga?.apply {
                    visibility = VISIBLE
                    svgaAnimationDrawable?.resume()
                }
            }
        }
        // Dims the right card for RO and the left card for HO; does nothing for HOA.
        applyWinnerCardPosition(winnerType, 1f, 0.4f)
    }

    /**
     * 設置獲勝者牌位的可見度動畫
     */
    private fun applyWinnerCardPosition(
        winnerType: WinnerType,
        startAlpha: Float,
        endAlpha: Float
    ) {
        // Called with (1, 0.4) to dim and (0.4, 1) to restore, each over 500 ms.
        when (winnerType) {
            WinnerType.RO -> {
                startAlphaAnimation(binding.clRhCardRight, startAlpha, endAlpha, 500L)
            }
            WinnerType.HO -> {
                startAlphaAnimation(binding.clRhCardLeft, startAlpha, endAlpha, 500L)
            }
            else -> Unit
        }
    }

    /**
     * Fades out the shown cards and deals both cards again.
     */
    private fun dealRoundCards() {
        // fade out cards
        animateAlpha(binding.clRhCardLeft, 1f, 0f, 300L) {
            // After each 300 ms fade the card is hidden, set back to alpha 1 and to its back
            // image, and marked face-down so the next flip shows the face.
            binding.clRhCardLeft.visibility = GONE
            binding.clRhCardLeft.alpha = 1f
            isLeftFaceUp = false
            binding.imageSlot6.setImageResource(R.drawable.dt_card_back_left)
        }
        animateAlpha(binding.clRhCardRight, 1f, 0f, 300L) {
            binding.clRhCardRight.visibility = GONE
            binding.clRhCardRight.alpha = 1f
            isRightFaceUp = false
            binding.imageSlot7.setImageResource(R.drawable.dt_card_back_right)
        }
        // deal left card
        dealCard(
            binding.clRhDealCardLeft,
            leftCardTargetX,
            leftCardTargetY,
            1000L,
            200L
        ) {
            // The moving deal card is swapped for the static card view once it lands.
            binding.clRhDealCardLeft.visibility = GONE
            binding.clRhCardLeft.visibility = VISIBLE
        }
        // deal right card
        dealCard(
            binding.clRhDealCardRight,
            rightCardTargetX,
            rightCardTargetY,
            920L,
            280L
        ) {
            binding.clRhDealCardRight.visibility = GONE
            binding.clRhCardRight.visibility = VISIBLE
            // Each deal takes 1200 ms in all (200 + 1000 left, 280 + 920 right), so this marks
            // both cards as landed. Any queued MSG_CARDS_DONE is dropped before one is posted for
            // a second later.
            mHandler.removeMessages(MSG_CARDS_DONE)
            mHandler.sendEmptyMessageDelayed(MSG_CARDS_DONE, 1000L)
        }
    }

    /**
     * Generic card dealing animation via ObjectAnimator.
     */
    private fun dealCard(
        card: View,
        targetX: Float,
        targetY: Float,
        duration: Long,
        startOffset: Long,
        onEnd: () -> Unit
    ) {
        card.visibility = VISIBLE
        // Built forward as a move from 0 to the target over duration, then a hold at the target
        // for startOffset, and later played in reverse.
        val animSet = AnimatorSet()
        val holdX = ObjectAnimator.ofFloat(card, "translationX", targetX, targetX).apply {
            this.duration = startOffset
        }
        val holdY = ObjectAnimator.ofFloat(card, "translationY", targetY, targetY).apply {
            this.duration = startOffset
        }
        val moveX = ObjectAnimator.ofFloat(card, "translationX", 0f, targetX).apply {
            this.duration = duration
        }
        val moveY = ObjectAnimator.ofFloat(card, "translationY", 0f, targetY).apply {
            this.duration = duration
        }
        animSet.play(moveX).with(moveY)
        // With startOffset 0 the holds are left out and only the move plays.
        if (startOffset > 0) {
            animSet.play(holdX).with(holdY).after(duration)
        }
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
                // onEnd runs once, when the whole set ends; the listener then removes itself.
                animSet.removeListener(this)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Starts the set with reverse() from API 26 up; on older devices the move runs forward
        // from the target to 0, followed by a hold at 0, and onEnd still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reversed, the set plays the hold at the target first, then moves from the target to
            // translation 0, the card's layout position.
            animSet.reverse()
        } else {
            moveX.setFloatValues(targetX, 0f)
            moveY.setFloatValues(targetY, 0f)
            holdX.setFloatValues(0f, 0f)
            holdY.setFloatValues(0f, 0f)
            animSet.start()
        }
    }

    /** Winner type enum */
    enum class WinnerType { RO, HO, HOA }

    /** Current computed winner type */
    private var rhWinnerType = WinnerType.HOA

    /**
     * Flips both cards to the stored result and then plays the winner animation.
     */
    fun showCardResult() {
        // For accepted game ids, stops the restart ticks, so nothing re-triggers the reveal until
        // a later hideEffectLayer schedules them.
        if (isDtGame(getGameId())) {
            mHandler.removeMessages(MSG_RESULT_RESTART)
            showRongVsHoBackground(false)
            // The left card flips at once and flipRightCard delays the right flip by 1200 ms; the
            // winner is computed only after the right flip ends.
            flipLeftCard(leftCardValue)
            flipRightCard(rightCardValue) {
                // compute winner and animate
                getRHWinnerType()?.let {
                    applyWinner(it)


                    svgaListener.onRotateCardEnd()


                }
            }


            // Cleared right away, not when the flips end, so the next refreshAnimation reports
            // onRoundEnd again.
            isRefresh = false
            avoidRepeatStopBet = false
        }
    }

    /**
     * Schedules the next restart tick in one second.
     */
    private fun restartResult() {
        // Removing first keeps at most one tick queued, however often this runs.
        mHandler.removeMessages(MSG_RESULT_RESTART)
        mHandler.sendEmptyMessageDelayed(MSG_RESULT_RESTART, 1000)
    }

    /** 通过卡号字符串计算哪方胜利 */
    private fun getRHWinnerType(): WinnerType? {
        return try {
            // Drops each code's first character and compares the rest as integers. Example: "a07"
            // against "b11" gives 7 < 11, so HO; "a12" against "b12" gives HOA.
            val leftVal  = leftCardValue.substring(1).toInt()
            val rightVal = rightCardValue.substring(1).toInt()
            when {
                leftVal > rightVal -> WinnerType.RO
                leftVal < rightVal -> WinnerType.HO
                else               -> WinnerType.HOA
            }
        } catch (e: Exception) {
            // An empty, one-character or non-numeric code lands here, so showResult applies no
            // winner and never calls onRotateCardEnd.
            null
        }
    }

    /**
     * Shows the left card face for the code, or the card back when the code is empty.
     */
    private fun setCardLeftByCode(code: String) {
        // An empty code never reaches getCardImageRes.
        binding.imageSlot6.setImageResource(
            if (code.isEmpty()) R.drawable.dt_card_back_left else mFGStyleRule.getCardImageRes(code)
        )
    }

    /**
     * Shows the right card face for the code, or the card back when the code is empty.
     */
    private fun setCardRightByCode(code: String) {
        binding.imageSlot7.setImageResource(
            if (code.isEmpty()) R.drawable.dt_card_back_right else mFGStyleRule.getCardImageRes(code)
        )
    }

    /** 设置左边将要翻转的牌 */
    private fun flipLeftCard(code: String, onFlipped: () -> Unit = {}) {
        // flipIn runs first; at its end the image is swapped while the card is turned away, then
        // flipOut plays and calls onFlipped.
        val cardView  = binding.clRhCardLeft
        val flipIn  = AnimationUtils.loadAnimation(cardView.context, R.anim.card_flip_in)
        val flipOut = AnimationUtils.loadAnimation(cardView.context, R.anim.card_flip_out)
        flipIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // isLeftFaceUp is false after dealRoundCards, so a normal reveal shows the face; a
                // second call without a new deal turns the card back over.
                if (isLeftFaceUp) {
                    binding.imageSlot6.setImageResource(R.drawable.dt_card_back_left)
                } else {
                    setCardLeftByCode(code)
                }
                isLeftFaceUp = !isLeftFaceUp
                cardView.startAnimation(flipOut)
            }
        })
        flipOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                onFlipped()
            }
        })
        cardView.startAnimation(flipIn)
    }

    /** Flips the right card to the given code after a delay */
    private fun flipRightCard(code: String, onFlipped: () -> Unit) {
        val cardView  = binding.clRhCardRight
        val flipIn  = AnimationUtils.loadAnimation(cardView.context, R.anim.card_flip_in).apply {
            // Starts 1200 ms after the left flip, so the left card turns first.
            startOffset = 1200L
        }
        val flipOut = AnimationUtils.loadAnimation(cardView.context, R.anim.card_flip_out)
        flipIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (isRightFaceUp) {
                    binding.imageSlot7.setImageResource(R.drawable.dt_card_back_right)
                } else {
                    setCardRightByCode(code)
                }
                isRightFaceUp = !isRightFaceUp
                cardView.startAnimation(flipOut)
            }
        })
        flipOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // For showCardResult this is where the winner is computed, once the right card has
                // fully turned.
                onFlipped()
            }
        })
        cardView.startAnimation(flipIn)
    }

    /** Shows or hides the vs background */
    private fun showRongVsHoBackground(visible: Boolean) {
        // Calls that arrive during a 500 ms fade are dropped, not queued, and the flag is cleared
        // only in animateAlpha's end callback. Example: the hide from refreshAnimation swallows a
        // show from callback value 35 that arrives 200 ms later.
        if (vsAnimRunning) {
            return
        }
        vsAnimRunning = true
        if (visible) {
            // Made visible before fading up from 0 so the fade can be seen; the hide sets GONE
            // only after alpha reaches 0.
            val view = binding.ivRhBgVs.apply { setVisibility(VISIBLE) }
            animateAlpha(view, 0f, 1f, 500L) {
                vsAnimRunning = false
            }
        } else {
            val view = binding.ivRhBgVs
            animateAlpha(view, 1f, 0f, 500L) {
                binding.ivRhBgVs.visibility = GONE
                vsAnimRunning = false
            }
        }
    }
}
