package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.widget.ImageView
import app.api.UserApi
import app.net.ApiClient
import app.navigation.AppConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput.WinBetStatisticNoticeData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

/**
 * In-memory state of the logged-in user: login data, profile, balance, VIP data and the values
 * the pages share. The token itself is kept by LoginManager.
 */
object UserDataManager {

    private var mLoginData: LoginOutput.Data? = null

    /** Never null: an empty record stands for no login data. */
    var loginData: LoginOutput.Data
        /**
         * Without login data every read returns a new empty record, so writes to its fields are
         * lost.
         */
        @JvmName("loginData") get() = mLoginData ?: LoginOutput.Data()
        @JvmName("loginData") set(value) { mLoginData = value }
    fun getLoginData() = loginData
    /**
     * Only this setter takes null, and null clears the login data.
     */
    fun setLoginData(data: LoginOutput.Data?) { mLoginData = data }
    fun getUserDataOutput() = loginData

    /**
     * An empty nickName is kept and hides userName; "" when both are null.
     */
    val nickname: String get() = loginData.nickName ?: loginData.userName ?: ""

    var userInfo = UserInfoOutput.Data()
        @JvmName("userInfo") get
        @JvmName("userInfo") set
    fun getUserInfo() = userInfo
    /**
     * Null resets to an empty record, so userInfo is never null.
     */
    fun setUserInfo(info: UserInfoOutput.Data?) { userInfo = info ?: UserInfoOutput.Data() }

    var money = 0.0
        @JvmName("money") get
        @JvmName("money") set
    fun getMoney() = money
    fun setMoney(value: Double) { money = value }

    /** Today's rebate reward, as the game menu last reported it. */
    var mTodayRewardRebate = 0.0

    /** Local clock minus server clock, in milliseconds. */
    var diffTime = 0L
        @JvmName("diffTime") get
        @JvmName("diffTime") set
    fun getDiffTime() = diffTime
    fun setDiffTime(value: Long) { diffTime = value }

    var vipData: QueryVipInfoData? = null
        @JvmName("vipData") get
        @JvmName("vipData") set
    fun getVipData() = vipData
    fun setVipData(data: QueryVipInfoData?) { vipData = data }

    private var withdrawRate: Double? = null
    fun getWithdrawRate() = withdrawRate
    /**
     * Any Number is stored as a Double; null clears the rate.
     */
    fun setWithdrawRate(rate: Number?) { withdrawRate = rate?.toDouble() }

    var isHasBindBankCard = false
        private set
    fun setIsHasBindBankCard(bound: Boolean) { isHasBindBankCard = bound }
    /**
     * Bound when at least one row is present; a null output or null or empty rows mean none.
     */
    fun setIsHasBindBankCard(output: UserUwListOutput?) { isHasBindBankCard = !output?.rows.isNullOrEmpty() }

    var winBetStatisticNoticeCacheList: List<WinBetStatisticNoticeData> = emptyList()
        private set
    fun setWinBetStatisticNoticeCacheList(list: List<WinBetStatisticNoticeData>) { winBetStatisticNoticeCacheList = list }
    fun clearWinBetStatisticNoticeCacheList() { winBetStatisticNoticeCacheList = emptyList() }

    /**
     * Created on first use and kept for the process.
     */
    private val userApi by lazy { ApiClient.createService(UserApi::class.java) }

    /**
     * replay 1 lets a page that starts collecting late see the latest state at once. emit waits
     * while a collector is still busy with the previous value.
     */
    private val _userBalanceFlow = MutableSharedFlow<RepoApiResult<Double>>(replay = 1)

    /** Every balance refresh, as Loading, then Success with the new balance or Error. */
    @get:JvmName("userBalanceFlow")
    val userBalanceFlow: SharedFlow<RepoApiResult<Double>> = _userBalanceFlow.asSharedFlow()
    fun getUserBalanceFlow() = userBalanceFlow

    /** Fetches the balance from the server each time it is collected and stores it in money. */
    val userMoney: Flow<Double>
        /**
         * Each get builds a new cold flow, and each collection makes one request. A null balance
         * keeps the current money.
         */
        @JvmName("userMoney") get() = flow { emit(userApi.getUserBalance().balance ?: money) }
            .onStart { _userBalanceFlow.emit(RepoApiResult.Loading) }
            .onEach {
                money = it
                _userBalanceFlow.emit(RepoApiResult.Success(it))
            }
            .catch { _userBalanceFlow.emit(RepoApiResult.Error(it.toErrorOutput())) }
    fun getUserMoney() = userMoney

    /** Takes the balance the timeline poll reported, without asking the server again. */
    fun updateMoneyFromTimeline(value: Double): Flow<Double> = flow { emit(value) }
        .onEach {
            money = it
            _userBalanceFlow.emit(RepoApiResult.Success(it))
        }

    /** The user's rebate for a game category, 0 when none is set. */
    fun getRebate(cateId: Long?): Double =
        userInfo.userRebateList?.find { it.cateId == cateId }?.rebate
            ?: loginData.userRebateList?.find { it.cateId == cateId }?.rebate ?: 0.0

    /** True when the platform does not let users upload their own avatar. */
    fun checkAvatarIcon(): Boolean = AppConfigManager.appConfig.canUploadIcon != "1"

    /**
     * Loads an avatar into imageView: the given icon, or the user's own when icon is null. A
     * relative path is served from the static host.
     */
    fun loadUserAvatarIcon(imageView: ImageView, icon: String?, placeholder: Int = 0, onlyDownLoad: Boolean = false) {
        val path = icon ?: loginData.iconUrl
        // Example: "/avatar/1.png" becomes staticResDomain() + "/avatar/1.png". Both http and
        // https URLs are kept as they are, and null or empty paths go to Glide unchanged.
        val url = if (path.isNullOrEmpty() || path.startsWith("http")) path else ApiUrl.staticResDomain() + path
        val request = Glide.with(imageView).load(url).apply {
            // After an upload the same path holds a new picture: bypass the caches.
            if (onlyDownLoad) skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        (if (placeholder != 0) request.placeholder(placeholder).error(placeholder) else request).into(imageView)
    }

    /**
     * Loads the user's own avatar into this view, with defaultIconRes while there is none. With
     * autoHide the view is hidden while nobody is logged in.
     */
    fun ImageView.loadUserAvatarIcon(defaultIconRes: Int = 0, autoHide: Boolean = false) {
        // Visibility depends only on whether a token is stored.
        if (autoHide) visibility = if (LoginManager.isLogin()) android.view.View.VISIBLE else android.view.View.GONE
        // A null icon means the user's own iconUrl.
        loadUserAvatarIcon(this, null, defaultIconRes)
    }

    /** Drops everything of the logged-out user. */
    fun clear() {
        // The token (kept by LoginManager), diffTime and the last balance replayed by
        // userBalanceFlow are all left as they are.
        mLoginData = null
        userInfo = UserInfoOutput.Data()
        money = 0.0
        mTodayRewardRebate = 0.0
        vipData = null
        withdrawRate = null
        isHasBindBankCard = false
        winBetStatisticNoticeCacheList = emptyList()
    }
}
