/*
 * Holds one nullable system type value for a navigation game info request.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class NavGameInfoInput {
    var sysType: Int? = null
}
