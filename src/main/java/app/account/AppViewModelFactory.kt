/*
 * Builds the app's ViewModels by matching the requested class and handing each one the
 * repositories its constructor needs. Each repository wraps a network service from
 * ApiClient.createService, and one further field is a DAO from a local game database. All of them
 * are built lazily on first read, so only what the requested ViewModels need is ever created.
 * create() walks a fixed list of class checks and calls the matching class's constructor by
 * reflection with exact parameter types. One shared factory lives in the companion object, built
 * from a concrete subclass named by ClassRegistry, and every ViewModel made through it shares the
 * same repository instances until clearInstance() drops the factory.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.agent.AgentApi
import app.agent.AgentRepository
import app.agent.AgentViewModel
import app.api.AppUpdateApi
import app.api.BetApi2
import app.api.BetFollowApi
import app.api.CaptchaApi
import app.api.ChaseApi
import app.api.ChatApi
import app.api.ChatApi2
import app.api.FavoriteApi
import app.api.FeedbackApi
import app.api.GameTimeApi
import app.api.IndexApi
import app.api.InviteApi
import app.api.JackpotApi
import app.api.LotteryApi
import app.api.LowerUserApi
import app.api.NoticeApi
import app.api.OddsQuotaApi
import app.api.RankingApi
import app.api.RechargeApi
import app.api.RedEnvelopeApi
import app.api.RescueFundApi
import app.api.ThirdPartyApi
import app.api.UserAccountApi
import app.api.UserApi
import app.api.UserBillApi
import app.api.UserRewardApi
import app.api.VipApi
import app.api.WithdrawApi
import app.data.dao.DzGameRecordDao as GameDao
import app.data.repository.AccountApi
import app.data.repository.AnalysisApi
import app.data.repository.BankCardApi
import app.data.repository.BetApi
import app.data.repository.CaptchaRepo
import app.data.repository.ChaseRecordRepo
import app.data.repository.ChatRepo
import app.data.repository.CommissionRepository
import app.data.repository.FavoriteRepository
import app.data.repository.FeedbackRepository
import app.data.repository.FollowRepository
import app.data.repository.FundDetailRepository
import app.data.repository.GameRepository
import app.data.repository.GameTimeRepository
import app.data.repository.HostRepository
import app.data.repository.IndexRepository
import app.data.repository.JackpotRepository
import app.data.repository.LotteryRepository
import app.data.repository.MessageRepository
import app.data.repository.PlayRepository
import app.data.repository.PopularizeInviteRepository
import app.data.repository.PopularizeLowerRepository
import app.data.repository.PromotionRepository
import app.data.repository.RankingRepository
import app.data.repository.RechargeRepository
import app.data.repository.RedEnvelopeRepository
import app.data.repository.DranoDorApi
import app.data.repository.RewardApi
import app.data.repository.RouletteApi
import app.data.repository.ZenvoDexRepo
import app.data.repository.UserRepo
import app.data.repository.VipRepo
import app.data.repository.WithdrawRepo
import app.lottery.LotteryViewModel
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.net.ApiClient
import promotion.PromotionViewModel
import app.dranodor.DranoDorViewModel
import app.vip2.VipViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.model.database.DzGameDatabase
import roulette.RouletteViewModel
import vietnam.bet.SolmeViaViewModel

/**
 * Abstract, so it is only ever instantiated as the concrete subclass that ClassRegistry names. The
 * cast in getOrCreate requires that class to extend this one, and Class.newInstance requires it to
 * have an accessible no-argument constructor.
 */
abstract class AppViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    /**
     * Each field below uses Kotlin's default synchronized lazy, so its initializer runs at most
     * once per factory even when several threads read it together. If an initializer throws,
     * nothing is cached and the next read tries again.
     */
    private val indexRepositoryInstance by lazy { IndexRepository(ApiClient.createService(IndexApi::class.java)) }
    private val hostRepositoryInstance by lazy { HostRepository(ApiClient.createService(AppUpdateApi::class.java)) }
    private val accountApi by lazy { AccountApi(ApiClient.createService(UserAccountApi::class.java)) }
    private val userRepoInstance by lazy { UserRepo(ApiClient.createService(UserApi::class.java)) }
    /**
     * The base URL is read from AppConfigManager only on first access. A captchaServerUrl changed
     * later is not picked up by this factory; a new factory has to be built for that.
     */
    private val captchaRepoInstance by lazy { CaptchaRepo(ApiClient.createService(CaptchaApi::class.java,baseUrl = AppConfigManager.getAppConfig().captchaServerUrl)) }
    private val zenvoDexRepoInstance by lazy { ZenvoDexRepo(ApiClient.createService(ThirdPartyApi::class.java)) }
    /**
     * A null chatHost becomes an empty base URL here rather than throwing, unlike the ranking
     * repository further down.
     */
    private val chatRepoInstance by lazy { ChatRepo(ApiClient.createService(ChatApi::class.java, baseUrl = AppConfigManager.getAppConfig().chatHost?:"")) }
    /**
     * The 20000 ms timeout applies to this service only; calls that omit timeoutMs take
     * createService's default.
     */
    private val lotteryRepo by lazy { LotteryRepository(ApiClient.createService(LotteryApi::class.java, timeoutMs = 20000)) }
    private val rechargeRepo by lazy { RechargeRepository(ApiClient.createService(RechargeApi::class.java)) }
    /**
     * withdrawRepo2 and withdrawRepo wrap separately created WithdrawApi services. Only
     * withdrawRepo2 is handed to DepositViewModel2.
     */
    private val withdrawRepo2Instance by lazy {  WithdrawRepo(  ApiClient.createService(WithdrawApi::class.java)) }
    private val fundDetailRepo by lazy { FundDetailRepository(ApiClient.createService(UserBillApi::class.java)) }
    private val commissionRepo by lazy { CommissionRepository(ApiClient.createService(UserRewardApi::class.java)) }
    private val bankCardApiInstance by lazy { BankCardApi(ApiClient.createService(app.api.BankCardApi::class.java)) }
    private val messageRepositoryInstance by lazy { MessageRepository(ApiClient.createService(NoticeApi::class.java)) }
    private val chaseRecordRepoInstance by lazy { ChaseRecordRepo(ApiClient.createService(ChaseApi::class.java)) }
    private val gameTimeRepo by lazy { GameTimeRepository(ApiClient.createService(GameTimeApi::class.java)) }
    private val playRepo by lazy { PlayRepository(ApiClient.createService(OddsQuotaApi::class.java,timeoutMs = 60000)) }
    private val analysisApiInstance by lazy { AnalysisApi(ApiClient.createService(app.api.AnalysisApi::class.java)) }
    private val betApiInstance by lazy { BetApi(ApiClient.createService(app.api.BetApi::class.java)) }
    private val gameRepo by lazy { GameRepository(ApiClient.createService(BetApi2::class.java)) }
    private val followRepo by lazy { FollowRepository(ApiClient.createService(BetFollowApi::class.java)) }
    private val feedbackRepo by lazy { FeedbackRepository(ApiClient.createService(FeedbackApi::class.java)) }
    private val rewardApiInstance by lazy { RewardApi(ApiClient.createService(RankingApi::class.java)) }
    /**
     * chatHost is passed as the second argument, the same host chatRepo gets as its base URL. The
     * !! throws NullPointerException when chatHost is null, at the first read of
     * rankingRepository, which happens when a BetRewardViewModel is requested.
     */
    private val rankingRepo by lazy { RankingRepository(ApiClient.createService(ChatApi2::class.java,AppConfigManager.getAppConfig().chatHost!!)) }
    private val inviteRepo by lazy { PopularizeInviteRepository(ApiClient.createService(InviteApi::class.java)) }
    private val lowerRepo by lazy { PopularizeLowerRepository(ApiClient.createService(LowerUserApi::class.java)) }
    private val withdrawRepoInstance by lazy { WithdrawRepo(ApiClient.createService(WithdrawApi::class.java))}
    private val redEnvelopeRepo by lazy { RedEnvelopeRepository(ApiClient.createService(RedEnvelopeApi::class.java)) }
    private val jackpotRepo by lazy { JackpotRepository(ApiClient.createService(JackpotApi::class.java)) }
    /**
     * Unlike the other fields, this one is a local database DAO rather than a network service. It
     * reads AppConfig.context on first access, so that context has to be set before a
     * LotteryViewModel is created.
     */
    private val gameDaoInstance by lazy { DzGameDatabase.getDatabase(AppConfig.context).getDao() }
    private val agentRepo by lazy { AgentRepository(ApiClient.createService(AgentApi::class.java)) }
    private val promotionRepo by lazy { PromotionRepository(ApiClient.createService( app.api.RewardApi::class.java)) }
    private val rouletteApiInstance by lazy { RouletteApi(ApiClient.createService(app.api.RouletteApi::class.java)) }
    private val vipRepoInstance by lazy { VipRepo(ApiClient.createService(VipApi::class.java)) }
    /**
     * Same 20000 ms timeout as the lottery service.
     */
    private val favoriteRepo by lazy { FavoriteRepository( ApiClient.createService(FavoriteApi::class.java, timeoutMs = 20000L)) }
    private val dranoDorApiInstance by lazy { DranoDorApi(ApiClient.createService(RescueFundApi::class.java)) }

    /**
     * Public accessors expose each lazy repository, and create() passes these.
     * Reading one forces creation of the repository behind it.
     */
    val indexRepository: IndexRepository get() = indexRepositoryInstance
    val hostRepository: HostRepository get() = hostRepositoryInstance
    val accountRepo: AccountApi get() = accountApi
    val userRepo: UserRepo get() = userRepoInstance
    val captchaRepo: CaptchaRepo get() = captchaRepoInstance
    val zenvoDexRepo: ZenvoDexRepo get() = zenvoDexRepoInstance
    val chatRepo: ChatRepo get() = chatRepoInstance
    val lotteryRepository: LotteryRepository get() = lotteryRepo
    val promotionRepository: PromotionRepository get() = promotionRepo
    val withdrawRepo: WithdrawRepo get() = withdrawRepoInstance
    val rechargeRepository: RechargeRepository get() = rechargeRepo
    val withdrawRepo2: WithdrawRepo get() = withdrawRepo2Instance
    val fundDetailRepository: FundDetailRepository get() = fundDetailRepo
    val commissionRepository: CommissionRepository get() = commissionRepo
    val bankCardApi: BankCardApi get() = bankCardApiInstance
    val messageRepository: MessageRepository get() = messageRepositoryInstance
    val chaseRecordRepo: ChaseRecordRepo get() = chaseRecordRepoInstance
    val gameTimeRepository: GameTimeRepository get() = gameTimeRepo
    val jackpotRepository: JackpotRepository get() = jackpotRepo
    val analysisApi: AnalysisApi get() = analysisApiInstance
    val betApi: BetApi get() = betApiInstance
    val gameRepository: GameRepository get() = gameRepo
    val feedbackRepository: FeedbackRepository get() = feedbackRepo
    val rewardApi: RewardApi get() = rewardApiInstance
    val rankingRepository: RankingRepository get() = rankingRepo
    val popularizeInviteRepository: PopularizeInviteRepository get() = inviteRepo
    val popularizeLowerRepository: PopularizeLowerRepository get() = lowerRepo
    val dranoDorApi: DranoDorApi get() = dranoDorApiInstance
    /**
     * The type is DzGameRecordDao under the import alias GameDao, and LotteryViewModel's
     * constructor has to declare exactly that type for the lookup below to match.
     */
    val gameDao: GameDao get() = gameDaoInstance
    val vipRepo: VipRepo get() = vipRepoInstance
    val agentRepository: AgentRepository get() = agentRepo
    val redEnvelopeRepository: RedEnvelopeRepository get() = redEnvelopeRepo
    val rouletteApi: RouletteApi get() = rouletteApiInstance
    val favoriteRepository: FavoriteRepository get() = favoriteRepo

    /**
     * Each branch asks modelClass itself for a declared constructor with the listed parameter
     * types, so the requested class must declare exactly that signature in that order; otherwise
     * getDeclaredConstructor throws NoSuchMethodException. An exception thrown inside the
     * constructor surfaces wrapped in InvocationTargetException. Arguments come from the
     * accessors, so only the chosen branch's repositories get built.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and the first true branch wins. For example, asking for ViewModel itself would match the
        // HostViewModel branch and then fail the constructor lookup, since ViewModel declares no
        // such constructor.
        val viewModel = when {
            modelClass.isAssignableFrom(HostViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    HostRepository::class.java
                )
                constructor.newInstance(indexRepository, hostRepository)
            }

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    PromotionRepository::class.java,
                    MessageRepository::class.java
                )
                constructor.newInstance(indexRepository, promotionRepository, messageRepository)
            }

            // HomeViewModel and HomeViewModel2 receive the same three repository instances, so
            // both read through one IndexRepository, PromotionRepository and MessageRepository.
            modelClass.isAssignableFrom(HomeViewModel2::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(
                    IndexRepository::class.java,
                    PromotionRepository::class.java,
                    MessageRepository::class.java
                )
                constructor.newInstance(indexRepository, promotionRepository, messageRepository)
            }
            modelClass.isAssignableFrom(LotteryViewModel::class.java) -> {

                // Requesting LotteryViewModel is also what first opens the local game database,
                // through gameDao.
                val constructor = modelClass.getDeclaredConstructor(LotteryRepository::class.java,GameDao::class.java)
                constructor.newInstance(lotteryRepository,gameDao)
            }
            modelClass.isAssignableFrom(AccountViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(AccountApi::class.java,UserRepo::class.java)
                constructor.newInstance(accountRepo,userRepo)
            }
            modelClass.isAssignableFrom(ZenvoDexViewModel::class.java) -> {
                // lotteryRepository here is the same lazily built instance handed to
                // LotteryViewModel, GameBetTopInfoViewModel and GameFunnyProcessViewModel.
                val constructor = modelClass.getDeclaredConstructor(GameTimeRepository::class.java,ZenvoDexRepo::class.java,LotteryRepository::class.java)
                constructor.newInstance(gameTimeRepository,zenvoDexRepo,lotteryRepository)
            }
            modelClass.isAssignableFrom(BetViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(BetApi::class.java,GameRepository::class.java)
                constructor.newInstance(betApi,gameRepository)
            }
            modelClass.isAssignableFrom(GameBetTopInfoViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(GameTimeRepository::class.java,LotteryRepository::class.java,
                    AnalysisApi::class.java)
                constructor.newInstance(gameTimeRepository,lotteryRepository, analysisApi)
            }
            modelClass.isAssignableFrom(ChatViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(ChatRepo::class.java)
                constructor.newInstance(chatRepo)
            }
            modelClass.isAssignableFrom(DepositViewModel2::class.java) -> {
                // Creating DepositViewModel2 builds up to five repositories at once, the most of
                // any branch, each with its own service from ApiClient.
                val constructor = modelClass.getDeclaredConstructor(RechargeRepository::class.java,WithdrawRepo::class.java,
                    FundDetailRepository::class.java,CommissionRepository::class.java,BankCardApi::class.java)
                constructor.newInstance(rechargeRepository,withdrawRepo2,fundDetailRepository,commissionRepository,bankCardApi)
            }
            modelClass.isAssignableFrom(NoticeViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(MessageRepository::class.java)
                constructor.newInstance(messageRepository)
            }
            modelClass.isAssignableFrom(ChaseRecordViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(ChaseRecordRepo::class.java)
                constructor.newInstance(chaseRecordRepo)
            }
            modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(FeedbackRepository::class.java)
                constructor.newInstance(feedbackRepository)
            }
            modelClass.isAssignableFrom(BetRewardViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(RewardApi::class.java,RankingRepository::class.java)
                constructor.newInstance(rewardApi,rankingRepository)
            }
            modelClass.isAssignableFrom(PopularizeViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(PopularizeInviteRepository::class.java,PopularizeLowerRepository::class.java)
                constructor.newInstance(popularizeInviteRepository,popularizeLowerRepository)
            }
            modelClass.isAssignableFrom(SolmeViaViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(UserDataRepository::class.java)
                // This passes the value named UserDataRepository itself, not one of this factory's
                // lazy fields. Every SolmeViaViewModel therefore shares that one object, and
                // clearInstance() does not replace it.
                constructor.newInstance(UserDataRepository)
            }
            modelClass.isAssignableFrom(CaptchaViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(CaptchaRepo::class.java)
                constructor.newInstance(captchaRepo)
            }
            modelClass.isAssignableFrom(GameTimeViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(GameTimeRepository::class.java)
                constructor.newInstance(gameTimeRepository)
            }

            modelClass.isAssignableFrom(GameFunnyProcessViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(GameTimeRepository::class.java,LotteryRepository::class.java)
                constructor.newInstance(gameTimeRepository,lotteryRepository)
            }
            modelClass.isAssignableFrom(AgentViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(AgentRepository::class.java)
                constructor.newInstance(agentRepository)
            }
            modelClass.isAssignableFrom(PromotionViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(PromotionRepository::class.java)
                // PromotionViewModel shares its PromotionRepository with the two home ViewModels.
                constructor.newInstance(promotionRepository)
            }
            modelClass.isAssignableFrom(RouletteViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(RouletteApi::class.java)
                constructor.newInstance(rouletteApi)
            }
            modelClass.isAssignableFrom(VipViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(VipRepo::class.java)
                constructor.newInstance(vipRepo)
            }
            modelClass.isAssignableFrom(FavoriteViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(FavoriteRepository::class.java)
                constructor.newInstance(favoriteRepository)
            }
            modelClass.isAssignableFrom(DranoDorViewModel::class.java) -> {
                val constructor = modelClass.getDeclaredConstructor(DranoDorApi::class.java)
                constructor.newInstance(dranoDorApi)
            }

            else -> super.create(modelClass)
        }
        // Any class that matched no branch went to NewInstanceFactory.create, which uses the
        // no-argument constructor and throws a RuntimeException when there is none. A ViewModel
        // that needs repositories must therefore have its own branch above.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    companion object {
        @Volatile
        private var instance: AppViewModelFactory? = null
        /**
         * A private lock object, so only the synchronized block in getOrCreate contends on it.
         */
        private val lock = Any()

        /** 清除缓存实例 */
        fun clearInstance() { instance = null }

        /**
         * getInstance and getOrCreate return the same shared factory. After clearInstance(), the
         * next call builds a new factory whose repositories start unbuilt, while ViewModels made
         * earlier keep the old ones.
         */
        fun getInstance(): AppViewModelFactory = getOrCreate()

        /** 双重检查锁创建单例，具体子类由 ClassRegistry 提供 */
        fun getOrCreate(): AppViewModelFactory {
            // The first null check skips locking once a factory exists. The second, inside the
            // lock, stops two threads that both saw null from each building a factory.
            return instance ?: synchronized(lock) {
                // Class.newInstance runs the subclass's no-argument constructor. The result is
                // stored in also before the lock is released, so every later caller gets that same
                // object.
                instance ?: (ClassRegistry.getViewModelFactoryClass().newInstance() as AppViewModelFactory).also {
                    instance = it
                }
            }
        }
    }
}
