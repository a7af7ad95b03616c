/*
 * Wraps an API outcome as Success with untyped data or Error with an ErrorOutput, each fixing its
 * matching RepoApiStatus.
 */
package result

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.enum_.RepoApiStatus

sealed class ApiResult(
    val status: RepoApiStatus,
    private val data: Any? = null,
    val error: ErrorOutput? = null
) {
    data class Success(private val _data: Any?, ) :
        ApiResult(RepoApiStatus.SUCCESS, data = _data)

    data class Error(private val _error: ErrorOutput?) :
        ApiResult(RepoApiStatus.ERROR, error = _error)
}
