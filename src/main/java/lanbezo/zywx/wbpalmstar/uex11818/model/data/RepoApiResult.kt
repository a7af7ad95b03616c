/*
 * Models a repository call as loading, failure carrying an ErrorOutput, or success carrying data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput

sealed class RepoApiResult<out T> {
    object Loading : RepoApiResult<Nothing>()
    data class Error(val error: ErrorOutput) : RepoApiResult<Nothing>()
    data class Success<R>(val data: R) : RepoApiResult<R>()
}
