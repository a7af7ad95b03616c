/*
 * Extends BaseOutput with one nullable string field, t, which stays null until it is assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

class Get88PayLobbyOutput: BaseOutput() {

    var t: String?=null
}
