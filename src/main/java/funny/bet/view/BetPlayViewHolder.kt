/*
 * Base for bet-play list rows: it binds a play's flicker state, placed chips and bet chip amount
 * into optional views, shows the user's odds in a skin-tinted colour, reports chip taps with their
 * position, and can lay a rounded clip overlay over a target view. gameId is resolved lazily from
 * the last game code and feeds skinStyle, the flicker layout and the odds colour. initBetPlay sets
 * the flicker's game before delegating to bindPlay, and each bindPlay call registers a detach
 * listener that hides the flicker when the row leaves the window.
 */
package funny.bet.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import app.dormenex.OnItemClickListener
import app.util.DecimalUtils
import app.util.DisplayUtils2
import ui.clip.RoundedClipLayout
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.FlickerConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemBetChipConstraintLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PlayItemChipRelativeLayout
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout

abstract class BetPlayViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read once per holder on first use; it is null when no game data exists for the last game
     * code, and later changes of that code are not picked up.
     */
    val gameId by lazy {
        GameConfigManager
            .getGameDataByCode(GameConfigManager.getLastGameCode())
            ?.gameId
    }

    val styleRule by lazy {
        FunnySkinResources()
    }

    /**
     * First access also resolves gameId.
     */
    val skinStyle: FunnySkinStyleType by lazy {
        TelteVoDataManager.getSkinStyleType(gameId)
    }

    /**
     * 1. 切片图标可见性与动画控制
     * 2. 已下单筹码信息展示
     */
    fun bindPlay(
        data: TelteVoDataItem?,
        flickLayout: FlickerConstraintLayout?,
        chipsLayout: PlayItemChipRelativeLayout?,
        betChipLayout: PlayItemBetChipConstraintLayout?,
        animate: Boolean
    ) {
        // 显示/隐藏切片
        if (TelteVoDataManager
                .isMusicPlaying()
            && data?.isRunFlick == true
        ) { // 切片正在进行中，显示动画
            // The flicker animates only while music plays and the play's isRunFlick is true; a
            // null play always hides it.
            flickLayout?.startFlicker()
        } else {
            flickLayout?.hideFlickerView()
        }

        // 切片选中状态
        flickLayout?.setChecked(data?.isFlick == true)

        // 监听生命周期
        attachFlickDetachListener(flickLayout)

        // 设置已下单筹码金额
        if (chipsLayout != null) {
            // Type 301 is the slot getChipTypeForPlayCode returns for "WHITE"; a null play or zero
            // chips hides it, without animation.
            if (data != null && data.chipNum > 0) {
                chipsLayout.displayItemChip(
                    301, true, animate
                )
                chipsLayout.setChipImage(
                    301, data?.chipNum ?: 0
                )
                chipsLayout.setAmountText(
                    301, data?.chipAmount ?: 0L
                )
            } else {
                chipsLayout.displayItemChip(
                    301, false
                )
            }
        }

        // 切片下注
        if (betChipLayout != null) {
            // A null play counts as amount 0, so the bet chip is hidden.
            if ((data?.chipBetAmount ?: 0L) > 0L) {
                betChipLayout.setItemVisible(true)
                betChipLayout.setChipAmount(
                    data?.chipBetAmount ?: 0L
                )
            } else {
                betChipLayout.setItemVisible(false)
            }
        }
    }

    fun initBetPlay(
        data: TelteVoDataItem? = null,
        flickLayout: FlickerConstraintLayout? = null,
        chipsLayout: PlayItemChipRelativeLayout? = null,
        betChipLayout: PlayItemBetChipConstraintLayout? = null,
        animate: Boolean = false
    ) {
        // All views default to null so rows pass only the views they have; bindPlay skips each
        // absent view.
        flickLayout?.gameID = gameId
        bindPlay(data, flickLayout, chipsLayout, betChipLayout, animate)
    }

    open fun dispatchChipClick(
        data: TelteVoDataItem,
        chipsLayout: PlayItemChipRelativeLayout,
        chipType: Int,
        listener: OnItemClickListener
    ) {
        val chipLocation = chipsLayout.getChipPositionForType(chipType)
        val chipRect = Rect()
        val chipLocOnScreen = IntArray(2)
        // The rect holds the chips layout's bounds in window coordinates, e.g. a 200x80 layout at
        // (40, 300) gives (40, 300, 240, 380).
        chipsLayout.getLocationInWindow(chipLocOnScreen)
        chipRect.left = chipLocOnScreen[0]
        chipRect.top = chipLocOnScreen[1]
        chipRect.right = chipRect.left + chipsLayout.getWidth()
        chipRect.bottom = chipRect.top + chipsLayout.getHeight()

        listener.onItemClick(data, chipLocation, chipRect)
    }

    open fun dispatchPutChipClick(
        data: TelteVoDataItem,
        putChipsLayout: PutChipRHRelativeLayout,
        chipType: Int,
        listener: OnItemClickListener
    ) {
        listener.onItemClick(data, putChipsLayout.getChipCenterXY(chipType))
    }

    fun getChipTypeForPlayCode(detailData: TelteVoDetailDataItem?): Int {
        // A null detail item or any other play code gives 0.
        return when (detailData?.playCode) {
            "RED" -> 302
            "WHITE" -> 301
            else -> 0
        }
    }

    fun bindOdds(item: TelteVoDataItem?, tvOdds: TextView?) {
        tvOdds?.run {
            // Looks up odds by last game code, play category and play code, then passes the odd's
            // game category to getUserOdds; a missing value at any step falls back to "0.0".
            // Nothing is set when tvOdds is null.
            PlayManager.getOddDataByGameName(
                GameConfigManager.getLastGameCode(),
                item?.playCateCode,
                item?.playCode
            ).let { odd ->
                GameConfigManager.getGameDataByCode(
                    odd?.gameCode
                ).let { bg ->
                    odd?.getUserOdds(
                        bg?.cate
                    )
                }
            }.let { userOdds ->
                setText(
                    DecimalUtils.trimTrailingZeros(
                        userOdds?.toString() ?: "0.0"
                    )
                )
            }

            setTextColor(
                ContextCompat.getColor(
                    context,
                    styleRule.getSkinTintRes(gameId)
                )
            )
        }
    }

    fun attachFlickDetachListener(flickLayout: FlickerConstraintLayout?) {
        itemView.addOnAttachStateChangeListener(
            ChipFlickDetachListener(flickLayout)
        )
    }

    private class ChipFlickDetachListener(
        private val flickLayout: FlickerConstraintLayout?
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            flickLayout?.hideFlickerView()
        }
    }

    private class OverlayLayoutListener(
        private val layout: View,
        private val root: ViewGroup,
        private val overlay: RoundedClipLayout,
        private val listenerSource: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 清理旧的溢出
            layout.outlineProvider = null

            // 覆盖到整个页面的顶层
            root.overlay.clear()
            // Clearing first removes whatever was on the root's overlay, including overlays added
            // for other targets, so each pass leaves just this overlay there.
            root.overlay.add(overlay)
            // The overlay spans the whole root; the rounded window is the target's left, top,
            // right and bottom, which are relative to the target's parent, with 4dp corners and
            // the target's elevation.
            overlay.layout(0, 0, root.width, root.height)
            overlay.setRoundedBounds(
                layout.left, layout.top,
                layout.right, layout.bottom,
                cornerRadius = DisplayUtils2.dpToPx(4).toFloat(),
                elevation = layout.elevation
            )
            // The target keeps its overlay as its tag.
            layout.setTag(overlay)

            // Removed after the first pass so the overlay is set up once, using the target's first
            // laid-out bounds.
            listenerSource.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }

    fun attachOverlay(root: ViewGroup, target: View) {
        // Setup waits for a global layout because the target's bounds are not set until it has
        // been laid out.
        val overlay = RoundedClipLayout(target.context)
        target.viewTreeObserver.addOnGlobalLayoutListener(
            OverlayLayoutListener(
                layout = target,
                root = root,
                overlay = overlay,
                listenerSource = target
            )
        )
    }
}
