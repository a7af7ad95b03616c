package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.api.ChatApi
import app.data.repository.ChatRepo
import app.net.ApiClient
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CheckChatTokenResultData

/**
 * Chat state shared by the chat service and pages: the sign and config of the chat login, unread
 * and ban state, and the user's chat display settings (kept in SharedPreferences).
 */
object ChatManager {

    private const val KEY_HIDE_OTHER_BET = "key-chat-hide-other-bet"
    private const val KEY_SHOW_WIN_BET = "key-chat-show-win-bet"

    /** Role type of customer service and managers; every other role is a normal member. */
    private const val ROLE_TYPE_SERVICE = "2"

    /**
     * A new wrapper on every access; all of them read and write the same app_preferences file.
     */
    private val prefs get() = SharedPreferencesManager(AppConfig.context)

    private val chatRepo by lazy {
        // Built on first use only: chatHost as it is at that moment is kept for the process, and a
        // null host becomes an empty base URL.
        ChatRepo(ApiClient.createService(ChatApi::class.java, baseUrl = AppConfigManager.appConfig.chatHost ?: ""))
    }

    var chatConfigOutput: ChatConfigOutput? = null
        /**
         * The JvmName keeps Java's chatConfigOutput() apart from getChatConfigOutput(), whose JVM
         * signature the default getter name would clash with.
         */
        @JvmName("chatConfigOutput") get
        @JvmName("chatConfigOutput") set
    fun getChatConfigOutput() = chatConfigOutput
    fun setChatConfigOutput(config: ChatConfigOutput?) { chatConfigOutput = config }

    var chatSignData: ChatSignData? = null
        @JvmName("chatSignData") get
        @JvmName("chatSignData") set
    fun getChatSignData() = chatSignData
    fun setChatSignData(data: ChatSignData?) { chatSignData = data }

    /** Drops the sign and config, so the next chat start begins again from the token exchange. */
    fun clearChatData() { chatSignData = null; chatConfigOutput = null }

    var hasUnreadMessage = false

    /** True while a chat page is in front, so new messages are not counted as unread. */
    var inChat = false
    fun isInChat() = inChat

    /** Whether the chat room is inside its opening hours. */
    var isChatTimeOn = true
        /**
         * Only setChatTimeState changes it.
         */
        private set
    fun setChatTimeState(on: Boolean) { isChatTimeOn = on }

    /**
     * False while no config is loaded.
     */
    val isServicePrvChatOpen: Boolean get() = chatConfigOutput?.servicePrvChatOpen == "1"

    /**
     * Also true while no config is loaded, since a null type never equals "2".
     */
    fun isNormalMember(): Boolean = chatConfigOutput?.role?.type != ROLE_TYPE_SERVICE

    /**
     * Changes the loaded config only: it does nothing without one, and nothing is stored.
     */
    fun setSpeakingBannedState() { chatConfigOutput?.chatSpeak = false }

    fun cancelSpeakingBannedState() { chatConfigOutput?.chatSpeak = true }

    /**
     * By default other members' bets are shown, and win bets too (see loadIsShowWinBet).
     */
    fun loadIsHideOtherBet(): Boolean = prefs[KEY_HIDE_OTHER_BET, false]

    fun saveIsHideOtherBet(hide: Boolean) = prefs.put(KEY_HIDE_OTHER_BET, hide)

    fun loadIsShowWinBet(): Boolean = prefs[KEY_SHOW_WIN_BET, true]

    fun saveIsShowWinBet(show: Boolean) = prefs.put(KEY_SHOW_WIN_BET, show)

    suspend fun requestChatSign(): ChatSignData = chatRepo.getChatSign()

    suspend fun checkChatToken(): CheckChatTokenResultData = chatRepo.checkChatToken()
}
