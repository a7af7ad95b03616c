/*
 * Shows an 80 dp draggable jackpot badge, built from an image and a close button inside a
 * DraggableLayout. Tapping the badge adds a JackpotWinnersView to an AppCompatActivity, and either
 * button path then calls dismiss. dismiss marks the current notification as read, clears the
 * shared saved position and detaches the badge. Each time the badge attaches, it loads its image
 * and subscribes, through the window's lifecycle owner, to resume events, to defaultPosition
 * changes and to notification updates. On each of these it either positions the badge or dismisses
 * it when the notification is null or read. The companion fields are shared by every instance.
 */
package jackpot.floating

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.RainTimerActivity
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getResourceId
import app.common.view.setSize
import app.res.DrawableRes
import app.util.DimensionUtils
import app.util.DisplayUtils2
import app.util.disableBriefly
import display.DensityUtil
import image.ImageLoader
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import java.net.URL
import kotlin.math.roundToInt

class JackpotFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Set by DraggableLayout after a drag and cleared by dismiss, so a new badge starts at
         * defaultPosition.
         */
        var savedPosition: Pair<Float, Float>? = null

        /**
         * Top-left corner 84 dp from the right edge and 140 dp from the bottom. With an 80 dp
         * badge, this leaves a 4 dp right margin. For example, at density 3 on a 1080 px wide
         * screen, x is 1080 − 252 = 828.
         */
        var defaultPosition: Pair<Float, Float> = DimensionUtils.getScreenWidth().toFloat() -
                DisplayUtils2.dpToPx(84) to
                DimensionUtils.getScreenHeight().toFloat() -
                DisplayUtils2.dpToPx(140)
            set(value) {
                field = value
                // Every assignment emits on eventFlow, and attached badges animate to the new
                // default. A MutableSharedFlow with no replay drops the emission if no collector
                // is active.
                GlobalScope.launch(exceptionHandler) {
                    eventFlow.emit(Any())
                }
            }

        private val eventFlow = MutableSharedFlow<Any>()
    }

    private val imageView = ImageView(context).apply {
        // -1 is the value of MATCH_PARENT, so the image fills the layout.
        setSize(-1, -1)
    }

    private val closeButton = ImageView(context).apply {
        // A generated id is needed because the ConstraintSet below addresses the button by id.
        id = generateViewId()
        setImageResource(DrawableRes.jackpotFloatingClose)
        setOnClickListener { onCloseClicked(it) }
    }

    private val container = DraggableLayout(context).also {
        val layout = ConstraintLayout(it.context)
        layout.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.addView(imageView)
        layout.addView(closeButton)
        ConstraintSet().apply {
            connect(closeButton.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(closeButton.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // The close button is 20 dp square and pinned to the top-end corner over the image.
            constrainWidth(closeButton.id, (20f * DensityUtil.getDensity()).roundToInt())
            constrainHeight(closeButton.id, (20f * DensityUtil.getDensity()).roundToInt())
            applyTo(layout)
        }
        it.addView(layout)
        it.setSize((80f * DensityUtil.getDensity()).roundToInt(), (80f * DensityUtil.getDensity()).roundToInt())

        it.setOnClickListener { onContainerClicked(context, it) }
    }

    var onRemoved: () -> Unit = {}

    /**
     * Incremented on every attach. Collectors started by an earlier attach compare their captured
     * value and do nothing once it is stale.
     */
    private var attachGeneration = 0

    init {
        addView(container)
    }

    private fun onCloseClicked(view: View) {
        view.disableBriefly()
        dismiss()
    }

    private fun onContainerClicked(context: Context, view: View) {
        view.disableBriefly()
        // Only an AppCompatActivity context gets the winners overlay. In every case, the badge is
        // still dismissed.
        if (context is AppCompatActivity) {
            context.addContentView(
                JackpotWinnersView(context),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
        dismiss()
    }

    private fun dismiss() {
        val drawable = imageView.drawable
        if (drawable is AnimationDrawable) {
            drawable.stop()
        }

        // Marking the notification read makes every later check dismiss any badge that appears for
        // it.
        UserMessageService.jackpotNotifyData?.hasRead = true
        savedPosition = null
        (parent as? ViewGroup)?.removeView(this)
        onRemoved()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (imageView.drawable as? AnimationDrawable)?.start()

        // If no lifecycle owner is found, none of the work below runs: no image is loaded and no
        // position is applied.
        val gen = ++attachGeneration
        (findViewTreeLifecycleOwner())?.let { lifeCycle ->
            lifeCycle.lifecycleScope.launch(exceptionHandler) {
                // raw 资源存在时加载在线动图，否则使用本地图片
                if (context.getResourceId("raw", "anim_jackpot_winning_floating") != 0) {
                    URL(OnlineResourceManager.staticImgUrl("anim_jackpot_winning_floating", "png")).let {
                        ImageLoader.load(context, it, imageView)
                    }
                } else {
                    imageView.setImageResource(DrawableRes.jackpotFloatingImage)
                }

                // The block runs again each time the owner reaches RESUMED. Each resume therefore
                // re-checks expiry and reapplies the saved position, or the default one when
                // nothing is saved.
                lifeCycle.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    if (gen != attachGeneration || !isAttachedToWindow) return@repeatOnLifecycle
                    val data = UserMessageService.jackpotNotifyData
                    if (data == null || data.hasRead) {
                        // 过期
                        dismiss()
                    } else {
                        container.x = (savedPosition ?: defaultPosition).first
                        container.y = (savedPosition ?: defaultPosition).second
                    }
                }
            }

            // Collects the emissions triggered by the defaultPosition setter and animates the
            // badge back to the default over 100 ms.
            eventFlow.collectWithLifecycleOwner(lifeCycle) {
                if (gen != attachGeneration || !isAttachedToWindow) return@collectWithLifecycleOwner
                // 悬浮球自动归位动画
                container.animate()
                    .x(defaultPosition.first)
                    .y(defaultPosition.second)
                    .setDuration(100)
                    .start()
            }
            // Re-checks expiry on every notification update, because the data may be replaced or
            // marked read elsewhere.
            UserMessageService.jackpotNotifyFlow.collectWithLifecycleOwner(lifeCycle) {
                if (gen != attachGeneration || !isAttachedToWindow) return@collectWithLifecycleOwner
                val data = UserMessageService.jackpotNotifyData
                if (data == null || data.hasRead) {
                    // 过期
                    dismiss()
                }
            }

            // Sends one Unit to RainTimerActivity's event channel on each attach that has a
            // lifecycle owner.
            lifeCycle.lifecycleScope.launch(exceptionHandler) {
                RainTimerActivity.getEventChannel().emit(Unit)
            }
        }
    }
}
