package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.binding.FrameBadgeBinding
import app.util.startActivityFromContext
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput

/**
 * Badge-style entry beside ChatGroupView in the chat drawer: opens the customer-service list
 * (ChatServiceListActivity) with the chat config it reads from its extras.
 */
class ChatServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * The click target is the inflated root frame, not this view, so the listener goes on
     * binding.rootFrame.
     */
    private val binding: FrameBadgeBinding = FrameBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    private var chatConfig: ChatConfigOutput? = null

    fun setChatConfig(chatConfig: ChatConfigOutput?) {
        this.chatConfig = chatConfig
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.rootFrame.setOnClickListener(this)
    }

    /** Does nothing until setChatConfig has supplied a config. */
    override fun onClick(v: View?) {
        val config = chatConfig ?: return
        context.startActivityFromContext(ChatServiceListActivity::class.java) {
            Bundle().apply {
                // The config goes as a Serializable extra under this key. Changing the key changes
                // what the list activity has to read.
                putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", config)
            }
        }
    }
}
