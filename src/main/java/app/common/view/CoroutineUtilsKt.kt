package app.common.view

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("CoroutineException", "Caught $exception")
        exception.printStackTrace()
    }
}

/** The main (UI) thread dispatcher, for launches that touch views. */
fun uiDispatcher() = Dispatchers.Main

/** collectWithLifecycleOwner with its defaults, under the name the screens call it by. */
fun <T> Flow<T>.collectWithLifecycle(lifecycleOwner: LifecycleOwner, action: suspend (value: T) -> Unit): Job =
    collectWithLifecycleOwner(lifecycleOwner, action = action)

fun <T> Flow<T>.collectWithLifecycleOwner(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    transform: (suspend (value: T) -> T)? = null,
    onEach: (suspend FlowCollector<T>.(cause: Throwable?) -> Unit)? = null,
    extraErrorHandler: (suspend FlowCollector<T>.(cause: Throwable) -> Unit)? = null,
    action: suspend (value: T) -> Unit,
): Job {
    // Collection stops below the given state and starts again on return to it.
    return flowWithLifecycle(lifecycleOwner.lifecycle, state)
        .run {
            // A StateFlow re-emits its current value on each restart, so equal values are dropped
            // to keep the action from repeating.
            when (this@collectWithLifecycleOwner) {
                is StateFlow<*> -> distinctUntilChanged()
                else -> this
            }
        }
        .run {
            if (transform != null) {
                mapLatest(transform)
            } else {
                this
            }
        }
        .onEach(action)
        .run {
            if (onEach != null) onCompletion(onEach)
            else this
        }
        .run {
            // Without a handler the error is only printed, so a failing flow ends quietly rather
            // than crashing the lifecycle scope.
            if (extraErrorHandler != null) catch(extraErrorHandler)
            else catch { t -> t.printStackTrace() }
        }
        .launchIn(lifecycleOwner.lifecycleScope)
}

/**
 * Calls [api] once in the owner's lifecycle scope and hands its result to [onSuccess], or what it
 * threw to [onError].
 */
fun <T> collectWithLifecycleOwner(
    owner: LifecycleOwner,
    onError: (Throwable) -> Unit,
    api: suspend () -> T,
    onSuccess: (T) -> Unit,
): Job = owner.lifecycleScope.launch(exceptionHandler) {
    val result = try {
        api()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (t: Throwable) {
        onError(t)
        return@launch
    }
    onSuccess(result)
}

/**
 * A flow that, when collected, runs [request] once on the IO dispatcher and hands its result to
 * [success]; what the request or [success] throws goes to [error].
 */
fun <T> collectSafely(
    error: suspend (FlowCollector<T>, Throwable) -> Unit,
    request: suspend () -> T,
    success: suspend (T) -> Unit,
): Flow<T> = flow { emit(request()) }
    .onEach(success)
    .catch { error(this, it) }
    .flowOn(Dispatchers.IO)

suspend fun tickerLoop(
    count: Int,
    delay: Long = 1000L,
    initialDelay: Long = 0L,
    dispatcher: CoroutineContext = Dispatchers.Default,
    block: suspend (Int) -> Unit
): ReceiveChannel<Unit> =
    ticker(delay, initialDelay).also { ticker ->
        withContext(dispatcher + exceptionHandler) {
            // Runs count + 1 times so the block sees count down to 0; with count 3 it gets 3, 2,
            // 1, 0.
            repeat(count + 1) { i ->
                ticker.receive()
                block(count - i)

                // Cancelling after the zero call stops the ticker, so the returned channel is
                // already closed when this returns.
                if (count - i == 0) {
                    ticker.cancel()
                }
            }
        }
    }

/**
 * Emits the result of [block] while [conditionBlock] holds, waiting [intervalMs]
 * minus the millisecond offset drifted since the start between emissions.
 */
suspend fun <T> pollEvery(
    collector: FlowCollector<T>,
    intervalMs: Long,
    conditionBlock: () -> Boolean,
    block: suspend () -> T,
) {
    // Only the sub-second part of the clock is kept, so the drift is the change in that part; it
    // can be negative after the second rolls over.
    val startMs = System.currentTimeMillis() % 1000
    while (conditionBlock()) {
        collector.emit(block())
        // With intervalMs 1000, a start of 200 and a reading of 350, the wait is 850; a
        // non-positive result means no wait.
        delay(intervalMs - ((System.currentTimeMillis() % 1000) - startMs))
    }
}

/**
 * Runs [job] on [dispatcher] and hands its result to [onSuccess] within the view model's scope.
 */
fun ViewModel.launchCollect(
    dispatcher: CoroutineContext = Dispatchers.IO,
    transform: (suspend (value: Any?) -> Any?)? = null,
    onEach: (suspend FlowCollector<Any?>.(cause: Throwable?) -> Unit)? = null,
    extraErrorHandler: (suspend FlowCollector<Any?>.(cause: Throwable) -> Unit)? = null,
    job: suspend () -> Any?,
    onSuccess: suspend (state: Any?) -> Unit,
) = buildSafeFlow(dispatcher, transform, onEach, extraErrorHandler, job, onSuccess).launchIn(viewModelScope)

fun buildSafeFlow(
    dispatcher: CoroutineContext = Dispatchers.IO,
    transform: (suspend (value: Any?) -> Any?)? = null,
    onEach: (suspend FlowCollector<Any?>.(cause: Throwable?) -> Unit)? = null,
    extraErrorHandler: (suspend FlowCollector<Any?>.(cause: Throwable) -> Unit)? = null,
    job: suspend () -> Any?,
    onSuccess: suspend (state: Any?) -> Unit,
) = flow {
    // The job runs once, so the flow holds at most one value.
    emit(job())
}.flowOn(dispatcher).run {
    // Each flowOn applies only to operators above it and not yet bound, so the job stays on the
    // given dispatcher.
    if (transform != null) {
        mapLatest(transform)
    } else {
        this
    }
}.flowOn(Dispatchers.Main)
    .onEach(onSuccess)
    .flowOn(Dispatchers.Main)
    .run {
        if (onEach != null) onCompletion(onEach)
        else this
    }.run {
        // Errors from the job, the transform or onSuccess all land here; onCompletion above still
        // sees the cause first.
        if (extraErrorHandler != null) catch(extraErrorHandler)
        else catch { t -> t.printStackTrace() }
    }
    .flowOn(Dispatchers.Main)

/**
 * A typed request flow: [isLoading] runs when collection starts, [onDemand] runs on the IO
 * dispatcher, its result goes to [onSuccess], and whatever either throws goes to [onError].
 */
fun <T> buildSafeFlow(
    isLoading: suspend FlowCollector<T>.() -> Unit,
    onError: suspend FlowCollector<T>.(cause: Throwable) -> Unit,
    onDemand: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Flow<T> = flow { emit(onDemand()) }
    .flowOn(Dispatchers.IO)
    .onStart(isLoading)
    .onEach(onSuccess)
    .catch(onError)

/**
 * A typed request flow without a start callback: [onFlow] runs on the IO dispatcher, its result
 * goes to [onSuccess], and whatever either throws goes to [onError] with the collector.
 */
fun <T> buildSafeFlow(
    onError: suspend (FlowCollector<T>, Throwable) -> Unit,
    onFlow: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Flow<T> = flow { emit(onFlow()) }
    .flowOn(Dispatchers.IO)
    .onEach(onSuccess)
    .catch { onError(this, it) }

/**
 * A request flow for views: [onPre] when collection starts, [onRequest] on the IO dispatcher, its
 * result to [onSuccess], and whatever is thrown to [onThrowable]; the callbacks run on the main thread.
 */
fun <T> requestFlow(
    onPre: () -> Unit = {},
    onRequest: suspend () -> T,
    onSuccess: (T) -> Unit,
    onThrowable: (Throwable) -> Unit,
): Flow<T> = flow { emit(onRequest()) }
    .flowOn(Dispatchers.IO)
    .onStart { onPre() }
    .onEach { onSuccess(it) }
    .catch { onThrowable(it) }
    .flowOn(Dispatchers.Main)

fun <T> flowWhile(
    intervalMs: Long,
    conditionBlock: () -> Boolean = { true },
    block: suspend () -> T
): Flow<T> {
    return flow {
        // Emits from the flow's own collector, so the loop ends when the condition fails or the
        // collector is cancelled.
        pollEvery(this, intervalMs, conditionBlock, block)
    }
}

/**
 * Returns null and launches nothing when the view has no lifecycle owner, such as before it is
 * attached.
 */
fun View.collectWithView(
    dispatcher: CoroutineContext = Dispatchers.Default,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit,
) = findViewTreeLifecycleOwner()?.lifecycle?.collectWithLifecycle(dispatcher, lifecycleState, block)

fun Lifecycle.collectWithLifecycle(
    dispatcher: CoroutineContext,
    lifecycleState: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) = coroutineScope.run {
    // The block is restarted each time the lifecycle reaches the given state and cancelled when it
    // falls below.
    launch(dispatcher + exceptionHandler) {
        this@collectWithLifecycle.repeatOnLifecycle(lifecycleState, block)
    }
}
