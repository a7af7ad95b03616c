/*
 * Pairs two named errors with the numeric codes that identify them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.enum_

enum class HttpError(val code: Int) {
    UNAUTHORIZED(401),
    LIVE_IS_ENDED(6000)
    ;
}
