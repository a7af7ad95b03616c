package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

/**
 * A base ViewModel whose helpers launch request flows in viewModelScope and return the Job, so
 * each request is cancelled when the ViewModel is cleared.
 */
open class ApiViewModel : ViewModel() {

    /**
     * The receiver gets Loading, then Success with block's value, or Error if block throws; flowOn
     * places block and every emit on Dispatchers.Default.
     */
    fun <T> MutableSharedFlow<RepoApiResult<T>>.runRequest(
        block: suspend () -> T,
    ): Job = flow { emit(block()) }
        .onStart {
            // onStart runs before the upstream is collected, so observers see Loading before block
            // starts.
            this@runRequest.emit(RepoApiResult.Loading)
        }.onEach {
            val r = RepoApiResult.Success(it)
            this@runRequest.emit(r)
        }.catch {
            // catch sits after onEach, so an exception thrown while emitting Success is also
            // published as an Error.
            val r = RepoApiResult.Error(it.toErrorOutput())
            this@runRequest.emit(r)
        }.flowOn(Dispatchers.Default)
        .launchIn(viewModelScope)

    /** The same request, published into a state flow that may hold wider or nullable results. */
    @JvmName("runRequestInto")
    fun <T> runRequest(state: MutableSharedFlow<in RepoApiResult<T>>, block: suspend () -> T): Job =
        flow { emit(block()) }
            .onStart { state.emit(RepoApiResult.Loading) }
            .onEach { state.emit(RepoApiResult.Success(it)) }
            .catch { state.emit(RepoApiResult.Error(it.toErrorOutput())) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

    /**
     * block returns a Retrofit response, and toApiResult checks it, so Success needs both a 2xx
     * status and a body that reports isSuccess.
     */
    fun <T> MutableSharedFlow<RepoApiResult<T>>.runRequestOnIo(
        block: suspend () -> ApiResult<T>,
    ): Job = flow { emit(block()) }
        .onStart {
            // onStart sits upstream of flowOn(Dispatchers.IO), so Loading is emitted on IO just
            // before block runs there.
            this@runRequestOnIo.emit(RepoApiResult.Loading)
        }.toApiResult(Dispatchers.IO)
        .onEach {
            // The mapped result is published as it stands, so it may already be an Error built
            // from a failed response.
            this@runRequestOnIo.emit(it)
        }.catch {
            val r = RepoApiResult.Error(it.toErrorOutput())
            this@runRequestOnIo.emit(r)
        }.flowOn(Dispatchers.Default)
        .launchIn(viewModelScope)

    /** The IO request, published into a state flow that may hold wider or nullable results. */
    @JvmName("runRequestOnIoInto")
    fun <T> runRequestOnIo(state: MutableSharedFlow<in RepoApiResult<T>>, block: suspend () -> ApiResult<T>): Job =
        flow { emit(block()) }
            .onStart { state.emit(RepoApiResult.Loading) }
            .toApiResult(Dispatchers.IO)
            .onEach { state.emit(it) }
            .catch { state.emit(RepoApiResult.Error(it.toErrorOutput())) }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)

    /** Runs [block] (which emits the response, or nothing) on IO and hands the checked result on. */
    fun <T> ioFlow(
        onError: ((ErrorOutput) -> Unit)? = null,
        onSuccess: (T) -> Unit,
        block: suspend FlowCollector<ApiResult<T>>.() -> Unit,
    ): Job = flow(block).toApiResult(Dispatchers.IO).next(onError = onError, onSuccess = onSuccess)

    /**
     * Prepends a Loading item and sends each result to its callback; with onError null, both Error
     * results and thrown exceptions are dropped without notice.
     */
    fun <T> Flow<RepoApiResult<T>>.next(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        onLoading: (() -> Unit)? = null,
        onError: ((ErrorOutput) -> Unit)? = null,
        onSuccess: (T) -> Unit,
    ) = onStart { emit(RepoApiResult.Loading) }
        .onEach {
            when {
                it is RepoApiResult.Success -> onSuccess(it.data)
                it is RepoApiResult.Error -> onError?.invoke(it.error)
                // Loading is matched by equality, and a result that matches no branch is ignored.
                it == RepoApiResult.Loading -> onLoading?.invoke()
            }
        }.catch {
            // Exceptions thrown upstream or by the onSuccess and onLoading callbacks inside onEach
            // end up here as an ErrorOutput.
            onError?.invoke(
                it.toErrorOutput()
            )
        }.flowOn(dispatcher)
        .launchIn(viewModelScope)

    /** The checked results of [flow]'s responses. */
    fun <T> toApiResult(flow: Flow<ApiResult<T>>): Flow<RepoApiResult<T>> = flow.toApiResult()

    /** Collects [store] in viewModelScope: [onStart] first, then each success or error. */
    fun <T> next(
        store: Flow<RepoApiResult<T>>,
        onStart: (() -> Unit)? = null,
        onError: ((ErrorOutput) -> Unit)? = null,
        onSuccess: (T) -> Unit,
    ): Job = store.onStart { onStart?.invoke() }.next(onError = onError, onSuccess = onSuccess)

    /**
     * The conversion and everything upstream run on the given dispatcher; callers here pass IO so
     * the network call leaves Default.
     */
    fun <T> Flow<ApiResult<T>>.toApiResult(
        dispatcher: CoroutineDispatcher = Dispatchers.Default
    ): Flow<RepoApiResult<T>> = map {
        it.toRepoResult()
    }.flowOn(dispatcher)

    fun <T> ApiResult<T>.toRepoResult(): RepoApiResult<T> {
        // isSuccessful means a 2xx status: a 200 whose body reports isSuccess false becomes Error,
        // and so do a 200 with a null body and a 404.
        return if (this.isSuccessful) {
            // 检查业务逻辑
            val bs = body()
            // Success requires non-null data that is a BaseResponseData reporting isSuccess;
            // otherwise the cast fails or the transport success still becomes an Error.
            if (bs != null && (bs as BaseResponseData).isSuccess)
                // Success wraps the whole response body as T, not a field inside it.
                RepoApiResult.Success(bs)
            else
                RepoApiResult.Error(this.toErrorOutput())
        } else {
            RepoApiResult.Error(this.toErrorOutput())
        }
    }
}
