/*
 * Three levels for the log interceptor: none, headers, or body.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.interceptor

enum class Level {
    NONE,
    HEADERS,
    BODY
}
