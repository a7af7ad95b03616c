/*
 * Shows an inflated icon-and-label row and reports taps on its container to an
 * InteractionListener. expand and collapse rotate the right icon between -180 and 0 degrees and
 * hold the end angle, so each undoes the other. The click listener is set in onAttachedToWindow.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import app.res.DrawableRes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout

import app.ui.binding.IconLabelBinding

import app.util.UiUtils

/**
 * 小游戏提示框
 */
class GameListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * Passing true attaches the inflated views to this layout as its children.
     */
    private val binding: IconLabelBinding = IconLabelBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: InteractionListener? = null

    fun expand() {
        val rotate =
            RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 250
        rotate.fillAfter = true
        binding.rightIcon.startAnimation(rotate)
    }

    fun collapse() {
        val rotate = RotateAnimation(
            0f,
            -180f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 250
        rotate.fillAfter = true
        binding.rightIcon.startAnimation(rotate)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.container.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (v?.id == binding.container.id) {
            UiUtils.disableBriefly(binding.container)
            // With an empty label the tap is dropped and the listener is not called.
            if (binding.label.text.isNotEmpty())
                listener?.onGameClick()
        }
    }

    fun setArrowImage(id: Int) {
        // Any id other than DrawableRes.leftArrow shows the right icon and hides the left one.
        if (id == DrawableRes.leftArrow) {
            binding.leftIcon.visibility = VISIBLE
            binding.rightIcon.visibility = GONE
        } else {
            binding.leftIcon.visibility = GONE
            binding.rightIcon.visibility = VISIBLE
        }
    }

    fun setGameName(gameName: String?) {
        binding.label.text = gameName
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setInteractionListener(listener: InteractionListener) {
        this.listener = listener
    }

    interface InteractionListener {
        fun onGameClick()
    }

}
