package app.chat.privatechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.LogoutAwareFragment
import app.inject.ViewMode
import app.ui.binding2.ChatInputBarBinding
import viewbinding.viewBinding

/**
 * The public chat room's panel shown by ChatActivity: messages, input bar, menu, group and service
 * entries and red envelopes.
 */
class ChatFragment : LogoutAwareFragment() {

    val binding: ChatInputBarBinding by viewBinding(ViewMode.INFLATE)

    /** Implemented by the activity that hosts the room. */
    interface ChatListener {
        fun onRedPacketOpened(packetId: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /** True when the raw screen point lies inside the input bar's send button. */
    fun scrollChatBy(x: Int, y: Int): Boolean = binding.actionView.isPointInSendButton(x, y)

    /** Empties the input bar, for example after the login state changed. */
    fun clearActionView() {
        binding.actionView.clearInput()
    }

    /** Drops the typed text and the input focus once a private chat was opened from the room. */
    fun clearPrivateChat() {
        binding.actionView.clearInput()
        binding.actionView.clearInputFocus()
    }
}
