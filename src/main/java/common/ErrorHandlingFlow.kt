package common

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * A flow that runs [request] on the IO dispatcher and hands its result to [onSuccess]; a failure of
 * either goes to [onError] instead. Nothing runs until the flow is collected.
 */
fun <T> collectWithErrorHandling(
    onError: (Throwable) -> Unit,
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
): Flow<T> = flow { emit(request()) }.onEach(onSuccess).catch { onError(it) }.flowOn(Dispatchers.IO)
