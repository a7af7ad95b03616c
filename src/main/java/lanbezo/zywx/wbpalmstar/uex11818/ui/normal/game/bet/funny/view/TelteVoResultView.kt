/*
 * Shows the latest draw result as a row of image slots whose layout depends on the game type
 * resolved from the last game code. On construction it reads size and margin attributes, inflates
 * one of three grid bindings, fills filler slots with a "0" image and collects the result slots in
 * imageViews. showResult maps each comma-separated draw value onto the slot at the same index and
 * loads its image with Glide. It then either shows every slot at once or sends a message whose
 * handler reveals the slots one by one with a fade-in animation. hideAll and cancelPending drop a
 * queued reveal message so a new result can be shown from a clean state.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import display.DensityUtil
import app.common.view.setHeight
import app.common.view.setWidth
import app.common.view.updateMargins
import app.funny.TelteVoConfig
import app.funny.FunnySkinResources
import app.navigation.AppConfig
import app.res.AnimRes
import app.res.AppStyleableRes
import app.ui.binding.IconGridBinding
import app.ui.binding.IconGridBinding2
import app.ui.binding.ImageGridBinding
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class TelteVoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Message code shared by showResult, which sends it, and by cancelPending and hideAll,
         * which remove it from resultHandler.
         */
        private const val MSG_SHOW_RESULT = 1368
    }

    /**
     * Resolved on first access, which happens inside inflateViews during init; it falls back to 0L
     * when no game data matches lastGameCode, and then none of the three game checks inflate
     * anything.
     */
    val mGameId: Long by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId ?: 0L
    }

    private val mFGStyleRule: FunnySkinResources by lazy { FunnySkinResources() }
    /**
     * Read once when the view is built, so a category config that becomes ready later does not
     * change which image set this instance uses.
     */
    private val useNewStyle: Boolean = TelteVoConfig.isCategoryConfigReady()

    /**
     * Holds only the slots that show draw values, in the order they were added, and that order is
     * the index into openNums; filler slots are never added.
     */
    private val imageViews: MutableList<ImageView?> = mutableListOf()

    // Reveals the result views one after another
    private val resultHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_SHOW_RESULT -> {
                    // Each slot gets its own delay of 1000 ms plus 500 ms per index, so with four
                    // slots they appear at 1000, 1500, 2000 and 2500 ms.
                    imageViews.forEachIndexed { i, iv ->
                        scheduleShow(iv, 1000 + i * 500L)
                    }
                }
            }
        }
    }

    /**
     * Read from XML as plain integers and treated as dp values; 0 means the layout's own size or
     * margin is kept.
     */
    var mItemSize: Int = 0
    var mItemMarginHorizontal: Int = 0

    /**
     * The attributes must be read before inflateViews, because applySize and applyMargin use
     * mItemSize and mItemMarginHorizontal while the slots are being created.
     */
    init {
        val mTypedArray =
            context.obtainStyledAttributes(attrs, AppStyleableRes.TelteVoResultView, 0, 0)
        mItemSize = mTypedArray.getInt(AppStyleableRes.TelteVoResultView_itemSize, 0)
        mItemMarginHorizontal = mTypedArray.getInt(AppStyleableRes.TelteVoResultView_itemMarginHorizontal, 0)

        inflateViews()
    }

    /**
     * A null slot is skipped; otherwise a new Handler bound to the calling thread's looper posts
     * the reveal after delayTime.
     */
    private fun scheduleShow(iv: ImageView?, delayTime: Long) {
        iv ?: return
        val mHandle = Handler()
        mHandle.postDelayed({
            showWithAnimation(iv)
        }, delayTime)
    }

    private fun showWithAnimation(iv: ImageView) {
        iv.visibility = View.VISIBLE
        iv.startAnimation(
            AnimationUtils.loadAnimation(
                iv.context, AnimRes.show_result
            )
        )
    }

    /**
     * Clearing first keeps the list free of duplicates; each branch attaches its binding to this
     * layout.
     */
    private fun inflateViews() {
        imageViews.clear()
        // This layout alternates slots: even-numbered icons become static "0" fillers, and
        // odd-numbered icons become the four result slots, hidden until a result is revealed.
        if (isXodiGame(mGameId)) {
            val bd = IconGridBinding2.inflate(LayoutInflater.from(context), this, true)
            bd.icon2.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.icon4.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.icon6.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.icon8.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.icon1.apply {
                applySize()
                applyMargin()
                visibility = View.INVISIBLE
                imageViews.add(this)
            }
            bd.icon3.apply {
                applySize()
                applyMargin()
                visibility = View.INVISIBLE
                imageViews.add(this)
            }
            bd.icon5.apply {
                applySize()
                applyMargin()
                visibility = View.INVISIBLE
                imageViews.add(this)
            }
            bd.icon7.apply {
                applySize()
                applyMargin()
                visibility = View.INVISIBLE
                imageViews.add(this)
            }
        } else if (isFscGame(mGameId)) {
            // Here and in the K3 branch there are three result slots, and their visibility is left
            // as the layout defines it.
            val bd = ImageGridBinding.inflate(LayoutInflater.from(context), this, true)
            bd.image2.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.image4.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.image6.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.image1.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
            bd.image3.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
            bd.image5.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
        } else if (isK3Game(mGameId)) {
            val bd = IconGridBinding.inflate(LayoutInflater.from(context), this, true)
            bd.iconTwo.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.iconFour.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.iconSix.apply {
                applySize()
                applyMargin()
                setEmptyResource()
            }
            bd.iconOne.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
            bd.iconThree.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
            bd.iconFive.apply {
                applySize()
                applyMargin()
                imageViews.add(this)
            }
        }
    }

    /**
     * Converts dp to pixels with rounding, for example 30 at density 2.0 gives 60 px for both
     * width and height.
     */
    private fun ImageView.applySize() {
        if (mItemSize > 0) {
            setWidth((mItemSize * DensityUtil.getDensity()).roundToInt())
            setHeight((mItemSize * DensityUtil.getDensity()).roundToInt())
        }
    }

    /**
     * The scaled value goes to the first and third arguments with 0 for the others; for example 5
     * at density 3.0 gives 15 px.
     */
    private fun ImageView.applyMargin() {
        if (mItemMarginHorizontal > 0)
            updateMargins(
                (mItemMarginHorizontal * DensityUtil.getDensity()).roundToInt(),
                0,
                (mItemMarginHorizontal * DensityUtil.getDensity()).roundToInt(),
                0
            )
    }


    /**
     * Filler slots always show the image for "0", picked from the same image family that
     * showResult uses for this game type and style, except in the Xodi branch.
     */
    private fun ImageView.setEmptyResource() {
        when {
            isXodiGame(mGameId) -> setImageResource(mFGStyleRule.getColorNameRes("0"))
            isFscGame(mGameId) -> if (useNewStyle)
                setImageResource(mFGStyleRule.getPointsBadgeRes("0"))
            else
                setImageResource(mFGStyleRule.getGradeRes("0"))
            isK3Game(mGameId) -> if (useNewStyle)
                setImageResource(mFGStyleRule.getPointsFrameRes("0"))
            else
                setImageResource(mFGStyleRule.getDiceSmallRes("0"))
        }
    }

    /**
     * Removes only a queued reveal message that resultHandler has not handled yet; the slots keep
     * their current visibility.
     */
    fun cancelPending() {
        resultHandler.removeMessages(MSG_SHOW_RESULT)
    }

    /**
     * Also hides every result slot, so the next animated reveal starts with all slots invisible.
     */
    fun hideAll() {
        resultHandler.removeMessages(MSG_SHOW_RESULT)
        imageViews.forEach { it?.visibility = View.INVISIBLE }
    }

    fun showResult(lastLotteryOutput: LastLotteryOutputData?, isFirstTimeIn: Boolean = false) {
        // A blank openNum still splits into one empty entry, so the early return below is taken
        // when there is no data, or fewer entries than result slots.
        val openNums = lastLotteryOutput?.openNum?.split(",") ?: mutableListOf()
        Log.d("TelteVoResultView", "showResultView: openNums: $openNums")
        // Values beyond the slot count are ignored, because each slot reads only openNums at its
        // own index; for example "3,5,1,8" fills four slots, while "3,5" returns without changing
        // anything.
        if (openNums.isEmpty() || openNums.size < imageViews.size) {
            return
        }
        // Each value is passed as a string to the skin lookup for the current game type and style,
        // and Glide loads the returned resource into the slot.
        if (isXodiGame(mGameId)) {
            imageViews.forEachIndexed { i, iv ->
                if (iv != null) {
                    Glide.with(AppConfig.getContext()).load(mFGStyleRule.getThemedBackgroundRes(openNums[i])).into(iv)
                }
            }
        } else if (isFscGame(mGameId)) {
            if (useNewStyle) {
                imageViews.forEachIndexed { i, iv ->
                    if (iv != null) {
                        Glide.with(AppConfig.getContext()).load(mFGStyleRule.getPointsBadgeRes(openNums[i])).into(iv)
                    }
                }
            } else {
                imageViews.forEachIndexed { i, iv ->
                    if (iv != null) {
                        Glide.with(AppConfig.getContext()).load(mFGStyleRule.getGradeRes(openNums[i])).into(iv)
                    }
                }
            }
        } else if (isK3Game(mGameId)) {
            if (useNewStyle) {
                imageViews.forEachIndexed { i, iv ->
                    if (iv != null) {
                        Glide.with(AppConfig.getContext()).load(mFGStyleRule.getPointsFrameRes(openNums[i])).into(iv)
                    }
                }
            } else {
                imageViews.forEachIndexed { i, iv ->
                    if (iv != null) {
                        Glide.with(AppConfig.getContext()).load(mFGStyleRule.getDiceSmallRes(openNums[i])).into(iv)
                    }
                }
            }
        }
        // The old message is removed before a new one is sent, so repeated calls leave at most one
        // message in resultHandler's queue.
        if (!isFirstTimeIn) {
            resultHandler.removeMessages(MSG_SHOW_RESULT)
            resultHandler.sendEmptyMessage(MSG_SHOW_RESULT)
        } else {
            // On first entry the slots become visible at once with no delay or animation.
            imageViews.forEach { it?.visibility = View.VISIBLE }
        }
    }
}
