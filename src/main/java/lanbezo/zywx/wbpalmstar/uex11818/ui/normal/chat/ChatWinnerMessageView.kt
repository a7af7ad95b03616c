package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Line of the chat panel that announces a win in the room; chat_panel.xml places it, ChatPanelBinding looks it up.
 * Nothing fills it yet.
 */
class ChatWinnerMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
