package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.common.view.getColorOrNull
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UploadAudInput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMicView

/**
 * The chat room's menu panel: a picture item, a settings item and the hold-to-record mic. The settings click goes to the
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
    private val micView = ChatMicView(context)

    /**
     * The children sit left to right as picture, settings, mic.
     */
    init {
        orientation = HORIZONTAL
        addView(pictureItem)
        addView(settingItem)
        addView(micView)
        pictureItem.setImageResource(android.R.drawable.ic_menu_gallery)
        settingItem.setImageResource(android.R.drawable.ic_menu_preferences)
        // Does nothing until setClickListener has been called.
        pictureItem.setOnClickListener { clickListener?.onPictureClick() }
        // Only a Context that implements OnViewInteractionListener gets this click; for any other
        // Context it is dropped silently.
        settingItem.setOnClickListener { (context as? OnViewInteractionListener)?.onSettingClick() }
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }

    /** The mic reports recording start, stop, hints and the sent audio message to [listener]. */
    fun setMicListener(listener: ChatMicView.Listener?) {
        micView.setListener(listener)
    }

    fun resetMic() {
        micView.resetRecording()
    }

    /** Stops and frees the recorder, e.g. when the screen goes to the background. */
    fun releaseMic() {
        micView.resetRecording()
    }

    /** The panel has no text input of its own; the mic stays shown (nothing else shows it again). */
    fun hideChatInput() {
    }

    /** Uploads the last recording; the mic listener gets the audio message when it is done. */
    fun sendAudio(uploadAudInput: UploadAudInput) {
        micView.uploadAudio(uploadAudInput)
    }

    fun setPictureVisible(visible: Boolean) {
        pictureItem.visibility = if (visible) VISIBLE else GONE
    }

    fun applySkin(skinStyle: String) {
        // Looks up a colour by name, e.g. skinStyle "Blue" → skinAccentBlueSelect. With no such
        // colour, both icons keep their current tint.
        context.getColorOrNull("skinAccent${skinStyle}Select")?.let {
            pictureItem.setColorFilter(it)
            settingItem.setColorFilter(it)
        }
    }
}
