package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The chat room's menu panel: a picture item and a settings item. The settings click goes to the
 * host activity, which implements [OnViewInteractionListener]; the picture click goes to the
 * [ClickListener] set by the fragment that shows the panel.
 */
class ChatMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnViewInteractionListener {
        fun onSettingClick()
    }

    interface ClickListener {
        fun onPictureClick()
    }

    private var clickListener: ClickListener? = null

    private val pictureItem = ImageView(context)
    private val settingItem = ImageView(context)

    init {
        orientation = HORIZONTAL
        addView(pictureItem)
        addView(settingItem)
        pictureItem.setOnClickListener { clickListener?.onPictureClick() }
        settingItem.setOnClickListener { (context as? OnViewInteractionListener)?.onSettingClick() }
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }
}
