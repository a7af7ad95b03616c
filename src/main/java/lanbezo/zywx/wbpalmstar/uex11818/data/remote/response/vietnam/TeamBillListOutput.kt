/*
 * Carries a team transaction listing: a total count and rows of per-user money movements, with
 * each field nullable and null until it is set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class TeamBillListOutput :BasicOutput(){

    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {

        var addTime: String? = null
        var money: Number? = null
        var tranType: Int? = null //类型
        var tranTypeName: Int? = null //类型名称
        var userId: Int? = null
        var userName: String? = null
    }
}
