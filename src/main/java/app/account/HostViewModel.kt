/*
 * Picks the backend host and publishes the outcome as a HostState. startHostListJob tries the
 * stored host first. With no stored host it hands off to startConfigJob, which walks the server
 * URLs for a host list and takes the first host whose config loads. Either path starts the
 * maintenance, IP-availability and real-cate side jobs. A maintenance flag of "1" cancels both
 * resolution jobs through hostListJob and configJob and fires maintainFlow. startServerUrlJob runs
 * the app and Cocos update checks, and checkAppVersion reads their result.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.navigation.AppConfig as App
import app.api.IndexApi
import app.data.repository.HostRepository
import app.data.repository.IndexRepository
import app.log.AppLog
import app.net.ApiClient
import app.util.CocosResourceUpdater
import cn.jiguang.analytics.android.api.JAnalyticsInterface
import cn.jiguang.analytics.android.api.RegisterEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.HostManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MaintainOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CurrentIpAvailabilityData

class HostViewModel(private var indexRepository: IndexRepository, private val hostRepository: HostRepository) : ApiViewModel() {

    /**
     * Stays null until the update check finishes; it then holds a Success from the first server
     * URL whose two checks both answered, or an Error if none did.
     */
    private val serverUrlMutable = MutableStateFlow<RepoApiResult<CheckAppUpdateForAndroidOnlyOutput>?>(null)
    val serverUrlState: StateFlow<RepoApiResult<CheckAppUpdateForAndroidOnlyOutput>?> = serverUrlMutable.asStateFlow()
    private val hostStateMutable = MutableStateFlow<HostState>(HostState.Idle)
    val hostState = hostStateMutable.asStateFlow()

    private var hostListJob: Job? = null

    /**
     * No replay or buffer, so a maintenance signal emitted while nothing collects is dropped.
     */
    private val maintainChannel = MutableSharedFlow<Any>()
    val maintainFlow = maintainChannel.asSharedFlow()

    private var configJob: Job? = null

    private val configMutable = MutableStateFlow<ConfigOutput?>(null)
    private val configState = configMutable.asStateFlow()

    /**
     * LocalHostError means the stored host failed; RemoteHostError means the fallback through the
     * remote host list failed.
     */
    sealed class HostState {
        data object Idle: HostState()
        data class Success(val config: ConfigOutput) : HostState()
        data class LocalHostError(val error: ErrorOutput) : HostState()
        data class RemoteHostError(val error: ErrorOutput) : HostState()
        
    }

    private fun startRealCateInfoJob() = flow {
        emit(indexRepository.getRealCateInfo())
    }.onEach { info ->
        info.t?.forEach { element -> GameConfigManager.realCateInfo.put(element.realCateCode, element.playNameMap) }
    }.catch {
        val output = it.toErrorOutput()
        JAnalyticsInterface.onEvent(
            App.context,
            RegisterEvent("realCateInfo", false).apply {
                addKeyValue(output.code.toString(), "${output.statusCode}, ${output.code}, ${output.msg}, ${output.info}")
            })
    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    /**
     * Only the two host-resolution jobs are cancelled; jobs already launched by the start* helpers
     * keep running.
     */
    private fun cancelJobs() {
        hostListJob?.cancel()
        hostListJob = null
        configJob?.cancel()
        configJob = null
    }

    private fun startIpAvailabilityJob() = flow {
        emit(indexRepository.getCurrentIpAvailability())
    }.onEach { data ->
        AppConfigManager.setCountryIpAvailable(data.isAvailable)
    }.catch {
        val output = ErrorOutput(it.message)
        JAnalyticsInterface.onEvent(
            App.context,
            RegisterEvent("getIsAvailableCountryIp error", false).apply {
                addKeyValue(output.code.toString(), "${output.statusCode}, ${output.code}, ${output.msg}, ${output.info}")
            })
        // The fallback emitted below bypasses onEach, which sits upstream of catch, so the flag is
        // cleared here directly.
        AppConfigManager.setCountryIpAvailable(false)
        emit(CurrentIpAvailabilityData(false))
    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    private fun startMaintainStatusJob() = flow {
        emit(hostRepository.getMaintainStatus(HostManager.loadHostUrl()))
    }.catch { emit(MaintainOutput()) }.onEach { data ->
        // Under maintenance: stop host resolution and notify observers
        if (data.maintainStatus == "1") {
            cancelJobs()
            maintainChannel.emit(Any())
        }
    }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

    /**
     * Returns a cold flow that callers collect. It takes the first config, and if the host differs
     * from the stored one it repoints the API and rebuilds indexRepository before the config is
     * applied.
     */
    private fun startHostConfigJob(host: String) =
        flow{
            emit(hostRepository.getHostConfig(host)) }
        .take(1)
        .onEach { data ->
            if (host != HostManager.loadHostUrl()) {
                ApiUrl.setBaseUrl(host)
                indexRepository =
                    IndexRepository(ApiClient.createService(IndexApi::class.java))
                AppViewModelFactory.clearInstance()
                // Login data and token are cleared whenever the host switches.
                UserDataManager.setLoginData(null)
                LoginManager.removeToken()
            }
            AppConfigManager.setAppConfig(data.t)
            // Offset = local now minus serverTime; for example, a local 1,000,500 and a server
            // 1,000,000 give 500. A null serverTime yields the full local time.
            UserDataManager.setDiffTime(
                System.currentTimeMillis().minus(data.t?.serverTime ?: 0L)
            )
        }

    /** The update check's result as the update screen reads it; startServerUrlJob runs the check. */
    fun checkAppVersion() = serverUrlState.filterNotNull()

    /**
     * URLs are tried one at a time. Both checks swallow errors, so a URL where either fails
     * produces no combined value and the next URL is tried. For example, with [A, B], if A's Cocos
     * check throws, B is used; take(1) stops after the first URL that yields.
     */
    fun startServerUrlJob() =
        ApiUrl.getServerUrlList().asFlow().flatMapConcat { url ->
            combine(flow {
                emit(hostRepository.checkAppUpdate(url))
            }.catch { },

                flow {
                    emit(hostRepository.checkCocosUpdate(url))
                }.catch { }
            ) { appOutput, cocosOutPut ->
                appOutput.host = url
                serverUrlMutable.emit(RepoApiResult.Success(appOutput))
                CocosResourceUpdater.getOrCreate(App.context)
                    .setDownloadUrl(url, cocosOutPut.version.toString()).setVersion(cocosOutPut.version.toString())
                    .checkUpdate()
            }
        }.take(1).onEmpty { serverUrlMutable.emit(RepoApiResult.Error(ErrorOutput())) }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

    /**
     * A blank or whitespace-only stored host is dropped by the filter, so the flow is empty and
     * onEmpty falls back to startConfigJob.
     */
    fun startHostListJob() =
        flow { emit(HostManager.loadHostUrl()) }
        .filter {
            it.isNotBlank()
        }
        .flatMapLatest { host ->
            var hostError: Throwable? = null
            // The config error is held and rethrown inside the transform, so it reaches the outer
            // catch once combine pairs values.
            combine(startHostConfigJob(host).catch { hostError = it; emit(ConfigOutput()) },
                flow<Job> {
                    emit(startMaintainStatusJob())
                    emit(startIpAvailabilityJob())
                    emit(startRealCateInfoJob())
                }
            ) { config, _ ->
                hostError?.let { throw it }
                // A reply without success true is treated as a failure of the stored host and
                // reported as LocalHostError.
                if (config.success != true) throw Exception("Current Host Unavailable")
                hostStateMutable.emit(HostState.Success(config))
            }
        }.onEmpty { startConfigJob() }.catch {
            AppLog.instance.record(it)
            val output = it.toErrorOutput()
            JAnalyticsInterface.onEvent(App.context, RegisterEvent("getConfig error", false).apply {
                addKeyValue(output.code.toString(), "${output.statusCode}, ${output.code}, ${output.msg}, ${output.info}")
            })
            // A stored host failed: report it; without one fall back to the remote host list
            if (HostManager.loadHostUrl().isNotEmpty()) hostStateMutable.emit(HostState.LocalHostError(output)) else startConfigJob()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope).also { hostListJob = it }

    /**
     * Takes the first URL whose list has success true and a total above zero, then uses its rows
     * in order. The first host whose config request doesn't throw is taken, the side jobs start,
     * and Success follows. Any failure, including an empty list, ends as RemoteHostError.
     */
    fun startConfigJob() = ApiUrl.getServerUrlList().asFlow().flatMapConcat { url ->
                flow { emit(hostRepository.getAvailableHostList(url)) }
                    .catch {  }
                    .filter { it.success == true && (it.total ?: 0) > 0 }
            }.take(1).onEmpty { throw Exception("No Available Default Domain") }
        .flatMapLatest { output ->
            (output.rows ?: ArrayList()).asFlow().flatMapConcat { host ->
                startHostConfigJob(host).catch {  }
            }
        }.take(1).flatMapMerge { data ->
            flow {
                emit(startMaintainStatusJob())
                emit(startIpAvailabilityJob())
                emit(startRealCateInfoJob())
            }.onCompletion { hostStateMutable.emit(HostState.Success(data)) }
        }.onEmpty { throw Exception("No Available Remote Host") }.catch { hostStateMutable.emit(HostState.RemoteHostError(it.toErrorOutput())) }.flowOn(Dispatchers.IO).launchIn(viewModelScope).also { configJob = it }
}
