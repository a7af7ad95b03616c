/*
 * Holds nullable firm type, game code and login source values for a login request.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class FirmTypeLoginInput {
    var firmType: String? = null
    var gameCode: String? = null
    var loginSrc: Int? = null
}
