/*
 * Builds the chat input bar, which holds a text field plus game, send and more buttons, and
 * forwards button clicks to one ChatActionListener. Every attach to a window runs the setup again.
 * That setup swaps in a fresh text watcher, which shows either send or more depending on whether
 * the field is empty, and deletes a whole @mention when its trailing space is backspaced.
 * insertMention pushes each mention onto a list that the watcher pops from the end, so mentions
 * are undone last-first. sendGroupMessage reads the login state and the chat config, then picks
 * one of four input states, each with its own hint and enabled buttons.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.ui.binding.ChatActionViewBinding
import extensions.requestFocusDelayed
import app.util.setGone
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity
import app.chat.permission.ChatPermissionChecks
import app.res.StringRes
import app.common.view.getColorOrNull
import app.common.view.setImageByName
import app.common.view.setTextColorByName

/**
 * 聊天输入区组件
 * 封装输入框及各按钮的交互逻辑
 */
class ChatActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttrs), View.OnClickListener {
    private val TAG = ChatActionView::class.java.simpleName

    // 核心组件
    val binding = ChatActionViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private val sendHelper = ChatPermissionChecks()
    /**
     * Stays null until setOnViewInteractionListener is called, and until then the button clicks do
     * nothing.
     */
    private var viewInteractionListener: ChatActionListener? = null

    // 状态管理
    private val mentionedNames = mutableListOf<String>()
    /**
     * Kept so the next attach can remove the watcher added before, which leaves a single watcher
     * on the field.
     */
    private var mentionWatcher: TextWatcher? = null

    // Focus change listener with default no-op implementation
    var onEditTextFocusChange: FrameEditText.OnFocusChangeCallback = object :
        FrameEditText.OnFocusChangeCallback {
        override fun onFocusLost(v: View?) = Unit
        override fun onFocusGained(v: View?) = Unit
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so re-attaching replaces the text watcher and
        // re-applies the skin.
        initViews()
        if (AppConfigManager.isFeaturesHiding) {
            binding.btnGame.setGone()
        }
    }

    private fun initViews() {
        // 设置输入监听
        mentionWatcher?.let { binding.editMsgInput.removeTextChangedListener(it) }
        binding.editMsgInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                try {
                    // 实现@提及名称的自动删除逻辑
                    if (mentionedNames.size < 1) return

                    val lastMentionedName = mentionedNames[mentionedNames.size - 1]
                    // Trims characters at or below a space from both ends of the last mention:
                    // start1 moves past leading whitespace, then end steps back over trailing
                    // whitespace until a non-space character stops the loop.
                    var start1 = 0
                    var end = lastMentionedName.length - 1
                    var isContent = false

                    while (start1 <= end) {
                        val current = if (!isContent) lastMentionedName[start1] else
                            lastMentionedName[end]
                        val isSpace = current.code <= ' '.code

                        if (!isContent) {
                            if (!isSpace) {
                                isContent = true
                            } else {
                                start1++
                            }
                        } else {
                            if (!isSpace) {
                                break
                            } else {
                                end--
                            }
                        }
                    }

                    val trimmedMentionedName = lastMentionedName.subSequence(start1, end + 1).toString()
                    // The mention sits just before the last character, because insertMention
                    // appends a space; for "hi @Bob " (length 8) and "@Bob" this takes indices 3
                    // to 7, giving "@Bob".
                    val possibleLastOccurrence = (s?.subSequence(
                        s.length - 1 - trimmedMentionedName.length,
                        s.length - 1
                    )).toString()

                    // Matches only a deletion (more characters removed than added) that reaches
                    // the end of the text, such as backspacing that space: start 7, count 1, after
                    // 0, and 7 + 1 equals length 8.
                    if (count > after && start + count == s?.length && possibleLastOccurrence == trimmedMentionedName) {
                        // The watcher is detached while the text is replaced, so that setText does
                        // not re-enter it.
                        binding.editMsgInput.removeTextChangedListener(this)
                        // Drops the mention and the final character together, so "hi @Bob "
                        // becomes "hi ", and then the cursor moves to the end.
                        val newContent = (s?.subSequence(
                            0,
                            s.length - 1 - trimmedMentionedName.length
                        )).toString()
                        binding.editMsgInput.setText(newContent)
                        binding.editMsgInput.addTextChangedListener(this)
                        mentionedNames.removeAt(mentionedNames.size - 1)
                        binding.editMsgInput.setSelection(binding.editMsgInput.text?.length ?: 0)
                    }
                } catch (e: Exception) {
                    // When the text is shorter than the mention, the subSequence start is
                    // negative; that exception is caught here and the edit goes on unchanged.
                    e.printStackTrace()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 输入内容变化处理
                if ("" == binding.editMsgInput.text.toString()) {
                    binding.btnSend.isVisible = false  // 空内容时隐藏发送按钮
                    binding.btnMore.isVisible = true
                } else {
                    binding.btnSend.isVisible = true  // 有内容时显示发送按钮
                    binding.btnMore.isVisible = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }.also { mentionWatcher = it })
        binding.editMsgInput.setOnEditTextFocusChangedListener(onEditTextFocusChange)

        // 皮肤设置
        applySkinStyle(SystemSettingsManager.getSkinStyle())

        // 按钮事件
        binding.btnGame.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnGame.id -> viewInteractionListener?.onGameClick()

            binding.btnSend.id -> {
                // When the block runs, the listener gets the message and then onInputReset, and
                // the field is cleared last, which makes the watcher hide send again.
                sendHelper.runIfNotBlank(binding.editMsgInput.text.toString()) { message ->
                    viewInteractionListener?.onMessageSend(message)
                    viewInteractionListener?.onInputReset()
                    clearInput()
                }
            }

            binding.btnMore.id -> viewInteractionListener?.onMoreClick()
        }
    }

    fun showKeyboard() {
        binding.editMsgInput.requestFocusDelayed()
    }

    /**
     * Resource names are built from the skin string: "Blue" gives the icon "nav_game_blue", the
     * game text color "skinAccentBlue" and the tint "skinAccentBlueSelect".
     */
    fun applySkinStyle(skinStyle: String) {
        // 游戏按钮图标
        binding.tvGameIcon.setImageByName("nav_game_${skinStyle.lowercase()}")
        binding.tvGame.setTextColorByName("skinAccent${skinStyle}")

        // 按钮着色
        context.getColorOrNull("skinAccent${skinStyle}Select")?.let { skinColor ->
            binding.ivSendIcon.setColorFilter(skinColor)
            binding.tvSend.setTextColor(skinColor)
            binding.ivMoreIcon.setColorFilter(skinColor)
            binding.tvMore.setTextColor(skinColor)

            // 更新输入框背景
            binding.editMsgInput.applySkinBackground()
        }
    }

    fun insertMention(nickname: String) {
        // A disabled field ignores mentions, so the list grows only in the enabled state.
        if (binding.editMsgInput.isEnabled) {
            val mentionText = "@$nickname"
            mentionedNames.add(mentionText)
            // Appends the mention and a space to the current text; the watcher depends on that
            // trailing space to detect deletion of the whole mention.
            binding.editMsgInput.setText("${binding.editMsgInput.text}$mentionText ")
        }
    }

    fun sendGroupMessage(groupRoom: GroupRoomEntity? = null) {
        // 检查登录状态
        if (!LoginManager.isLogin) {
            // A logged-out user gets the locked hint with only the game button enabled, the
            // input's type and background are reset, and the chat config is not read.
            applyLoggedOutState()
            binding.editMsgInput.type = 7
            binding.editMsgInput.setBackground()
            return
        }


        val chatConfigOutput = ChatManager.getChatConfigOutput()
        // A null config is replaced by a default ChatConfigOutput, and each outcome maps to one
        // state; a banned user gets the same look as a logged-out one.
        sendHelper.routeByChatSpeak(
            chatConfigOutput ?: ChatConfigOutput(),
            groupRoom,
            onNotChatTime = { applyNotAvailableState() },
            onUserBanned = { applyLoggedOutState() },
            onMuteState = { applyGuestState() },
            onSpeakingState = { applyEnabledState() }
        )
    }

    fun clearInputFocus() {
        binding.editMsgInput.clearFocus()
    }

    fun clearInput() {
        binding.editMsgInput.text?.clear()
    }

    fun hideSendButton() {
        binding.btnSend.isVisible = false
    }

    fun isSendButtonVisible(): Boolean {
        return binding.btnSend.isVisible
    }

    /**
     * Hit-tests screen coordinates, inclusive on every edge: a button at (100, 200) sized 50 by 40
     * matches x from 100 to 150 and y from 200 to 240.
     */
    fun isPointInSendButton(x: Int, y: Int): Boolean {
        val loc = IntArray(2)
        binding.btnSend.getLocationOnScreen(loc)
        val sx = loc[0]
        val sy = loc[1]
        val sw = binding.btnSend.width
        val sh = binding.btnSend.height
        return x >= sx && x <= sx + sw && y >= sy && y <= sy + sh
    }

    //////////////////////////////////////
    // 状态管理
    /////////////////////////////////////

    private fun applyLoggedOutState() {
        // The locked, guest and not-available states differ only in their hint, and all three
        // leave only the game button enabled.
        binding.editMsgInput.hint = resources.getString(StringRes.chatInputHintLocked)
        setActionsEnabled(true, false, false, false)
    }

    private fun applyGuestState() {
        binding.editMsgInput.hint = resources.getString(StringRes.chatInputHintGuest)
        setActionsEnabled(true, false, false, false)
    }

    private fun applyNotAvailableState() {
        binding.editMsgInput.hint = resources.getString(StringRes.chatInputHintLocked)
        setActionsEnabled(true, false, false, false)
    }

    private fun applyEnabledState() {
        binding.editMsgInput.hint = resources.getString(StringRes.chatInputHintDefault)
        setActionsEnabled(true, true, true, true)
    }

    /**
     * Sets only the enabled flags; the visibility of send and more is left to the text watcher.
     */
    private fun setActionsEnabled(game: Boolean, input: Boolean, send: Boolean, more: Boolean) {
        binding.btnGame.isEnabled = game
        binding.editMsgInput.isEnabled = input
        binding.btnSend.isEnabled = send
        binding.btnMore.isEnabled = more
    }

    fun setOnViewInteractionListener(listener: ChatActionListener) {
        viewInteractionListener = listener
    }

    /**
     * On a send click, onInputReset is called right after onMessageSend.
     */
    interface ChatActionListener {
        fun onGameClick()
        fun onMessageSend(message: String)
        fun onMoreClick()
        fun onInputReset()
    }
}
