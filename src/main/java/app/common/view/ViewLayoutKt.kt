package app.common.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

fun View.findLifecycleOwner(): LifecycleCoroutineScope? {
    return findViewTreeLifecycleOwner()?.lifecycleScope
}


/**
 * 设置View的外边距
 *
 * @param left 左外边距
 * @param top 上外边距
 * @param right 右外边距
 * @param bottom 下外边距
 */
fun View.setViewMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    // A view with no margin-capable params gets fresh MarginLayoutParams that keep its current
    // width and height, or -2 (WRAP_CONTENT) when it has no params at all; reassigning
    // layoutParams requests a new layout.
    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(layoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT, layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        setMargins(left, top, right, bottom)
    }
}

/**
 * 设置View尺寸
 *
 * @param width 宽度
 * @param height 高度
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    // When no params exist, the given sizes seed them; a null argument keeps the current dimension
    // or falls back to -2 (WRAP_CONTENT).
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(width ?: ViewGroup.LayoutParams.WRAP_CONTENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
        this.width = width ?: this.width
        this.height = height ?: this.height
    }
}

/**
 * 设置高度
 * [ViewGroup.LayoutParams.MATCH_PARENT]
 * [ViewGroup.LayoutParams.WRAP_CONTENT]
 */
fun View.setHeight(height: Int?) {
    // Does nothing until the view has layout params; a null height is applied as WRAP_CONTENT.
    val params = layoutParams ?: return
    if (params.height != height) {
        params.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
    }
}

/**
 * 更新View的margin
 */
fun View.updateMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Changes the margins in place without reassigning layoutParams, so no layout is requested
        // here, and a view without MarginLayoutParams is left untouched.
        setMargins(left, top, right, bottom)
    }
}


/**
 * 设置宽度
 * [ViewGroup.LayoutParams.MATCH_PARENT]
 * [ViewGroup.LayoutParams.WRAP_CONTENT]
 */
fun View.setWidth(width: Int?) {
    // Does nothing until the view has layout params; a null width is applied as WRAP_CONTENT.
    val params = layoutParams ?: return
    if (params.width != width) {
        params.width = width ?: ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams = params
    }
}

/** [View.setHeight] in call form, for callers that pass the view first. */
@JvmName("setHeightOf")
fun setHeight(view: View, height: Int?) = view.setHeight(height)

/** [View.setWidth] in call form, for callers that pass the view first. */
@JvmName("setWidthOf")
fun setWidth(view: View, width: Int?) = view.setWidth(width)
