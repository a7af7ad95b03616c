/*
 * Two-state outcome, success or error, of a repository API call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.enum_

enum class RepoApiStatus {
    SUCCESS,
    ERROR
}
