/*
 * Extends RecyclerView's default item animator so that an added row also slides up into place from
 * one row-height below, and a removed row slides up out of its place by one row-height. Both
 * slides last 300 ms and are started only when no item animation is already running; the default
 * add or remove animation is always queued as well.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.view

import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class MyItemAnimator : DefaultItemAnimator() {
    // 入场动画：从底部滑入
    private val inAnim =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )

    // 退场动画：向上滑出

    private val outAnim =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
        )

    // 移动动画：相对父布局向上移动
    private val moveAnim =
        TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.25f
        )

    // 触发动画
    private fun moveUpAnimation(anim: Animation, viewHolder: RecyclerView.ViewHolder?) {
        // The duration is set in milliseconds on each call, on an animation object that is shared
        // by every holder it is started on.
        anim.duration = 300

        // With a null holder nothing starts.
        viewHolder?.itemView?.startAnimation(anim)
    }

    override fun animateAdd(viewHolder: RecyclerView.ViewHolder): Boolean {
        // isRunning is checked before super.animateAdd queues its own animation, so while an
        // earlier animation still runs, the slide is skipped and only the default animation plays.
        if (!isRunning) {
            moveUpAnimation(inAnim, viewHolder)
        }
        return super.animateAdd(viewHolder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!isRunning) {
            moveUpAnimation(outAnim, holder)
        }
        return super.animateRemove(holder)
    }
}
