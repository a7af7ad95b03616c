package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig

/**
 * Login state: the session token, the remembered account and password, and the message of the
 * last forced logout, all kept in SharedPreferences so that they outlive the process.
 */
object LoginManager {

    private const val KEY_TOKEN = "key-token"
    private const val KEY_LOGIN_NAME = "key-login-name"
    private const val KEY_LOGIN_PWD = "key-login-pwd"
    private const val KEY_REMEMBER_PASSWORD = "key-remember-password"
    private const val KEY_KICKED_OUT_MESSAGE = "key-kicked-out-message"

    /** Guest accounts carry testFlag 1 in their login data. */
    private const val TEST_FLAG_GUEST = 1

    private val prefs get() = SharedPreferencesManager(AppConfig.context)

    /** A stored, non-blank token means logged in, as a guest or as a user. */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean get() = loadToken().isNotBlank()
    fun isLogin() = isLogin

    @get:JvmName("isGuestLoginValue")
    val isGuestLogin: Boolean get() = isLogin && UserDataManager.loginData?.testFlag == TEST_FLAG_GUEST
    fun isGuestLogin() = isGuestLogin

    @get:JvmName("isUserLoginValue")
    val isUserLogin: Boolean get() = isLogin && !isGuestLogin
    fun isUserLogin() = isUserLogin

    /** The server asks for a bound bank card before a deposit when the user info says "1". */
    @get:JvmName("isRechargeCheckBankCardValue")
    val isRechargeCheckBankCard: Boolean get() = UserDataManager.userInfo.rechargeCheckBankCard == "1"
    fun isRechargeCheckBankCard() = isRechargeCheckBankCard

    /**
     * Compared with the Int 1, unlike rechargeCheckBankCard, which is compared with the string
     * "1".
     */
    fun isAgentRegister(): Boolean = UserDataManager.userInfo.agentRegister == 1

    fun saveToken(token: String?) = prefs.put(KEY_TOKEN, token ?: "")

    fun loadToken(): String = prefs[KEY_TOKEN, ""]

    fun removeToken() = prefs.remove(KEY_TOKEN)

    fun saveLoginName(name: String?) = prefs.put(KEY_LOGIN_NAME, name ?: "")

    fun loadLoginName(): String = prefs[KEY_LOGIN_NAME, ""]

    fun savePWD(pwd: String?) = prefs.put(KEY_LOGIN_PWD, pwd ?: "")

    fun loadPWD(): String = prefs[KEY_LOGIN_PWD, ""]

    fun saveRememberPasswordStatus(remember: Boolean) = prefs.put(KEY_REMEMBER_PASSWORD, remember)

    fun loadRememberPasswordStatus(): Boolean = prefs[KEY_REMEMBER_PASSWORD, false]

    /** The message of a forced logout still to be shown; null once the user has confirmed it. */
    val kickedOutMessage: String? get() = prefs.get(KEY_KICKED_OUT_MESSAGE)

    /**
     * A null message removes the key, so kickedOutMessage reads null afterwards.
     */
    fun saveKickedOutMessage(message: String?) = prefs.put(KEY_KICKED_OUT_MESSAGE, message)
}
