/*
 * A tappable badge that opens either the group chat list or the public chat, chosen by the mode
 * last set with showGroupChatMode or showPublicChatMode (group chat by default). setChatData
 * supplies the config and sign data that are handed to ChatGroupListActivity as serializable
 * extras. Both paths start the new screen first and then finish the current context with a
 * fade-out. The click listener is bound on each attach.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.binding.FrameBadgeBinding
import app.navigation.ClassRegistry
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import app.res.DrawableRes
import app.res.StringRes
import app.util.finishWithFadeOut
import app.util.startActivityFromContext

class ChatGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: FrameBadgeBinding = FrameBadgeBinding.inflate(LayoutInflater.from(context), this, true)
    private val TAG: String = ChatGroupView::class.java.simpleName

    interface ChatGroupListener
    private var chatConfig: ChatConfigOutput?=null
    private var chatSignData: ChatSignData?=null
    private var listener: ChatGroupListener? = null
    /**
     * Decides which screen a tap opens. Only the two show*Mode methods change it, and each also
     * swaps the icon and the label.
     */
    private var state = STATE.GROUPCHAT

    enum class STATE {
        GROUPCHAT,
        PUBLICCHAT
    }

    fun bindClickListener() {
        binding.rootFrame.setOnClickListener(this)
    }

    /**
     * Starts the chat activity class taken from ClassRegistry before finishing the current screen.
     */
    fun openPublicChat(){
        context.startActivity(Intent(context, ClassRegistry.chatActivityClass))
        context?.let {
            it.finishWithFadeOut()
        }
    }

    /**
     * Without a chatConfig a tap does nothing, neither navigating nor finishing. A null
     * chatSignData is still passed along.
     */
    fun openGroupList(){
        chatConfig?.let{
            context?.startActivityFromContext(ChatGroupListActivity::class.java){
                Bundle().apply {
                    // The receiving screen must read these exact keys to get the config and the
                    // sign data back.
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_CONFIG_OUTPUT", chatConfig)
                    putSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_SIGN_DATA", chatSignData)
                       }
            }

            context?.let {
                it.finishWithFadeOut()
            }

        }
    }

    fun showGroupChatMode(){
        binding.secondImage.setImageResource(DrawableRes.groupChatIcon)
        binding.labelText.setText(StringRes.groupChatLabel)
        state = STATE.GROUPCHAT
    }

    fun showPublicChatMode(){
        binding.secondImage.setImageResource(DrawableRes.publicChatIcon)
        binding.labelText.setText(StringRes.publicChatLabel)
        state = STATE.PUBLICCHAT
    }

    fun setChatData(chatConfig: ChatConfigOutput?, chatSignData:ChatSignData?){
        this.chatConfig = chatConfig
        this.chatSignData = chatSignData
    }
    /**
     * Binding on every attach sets the same listener again, replacing the earlier one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindClickListener()
    }
    override fun onClick(v: View?) {
        when(v?.id){
           binding.rootFrame.id -> {
               when(state){
                   STATE.GROUPCHAT -> {
                       openGroupList()
                   }
                   STATE.PUBLICCHAT -> {
                       openPublicChat()
                   }
               }
           }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setListener(listener: ChatGroupListener) {
        this.listener = listener
    }

}
