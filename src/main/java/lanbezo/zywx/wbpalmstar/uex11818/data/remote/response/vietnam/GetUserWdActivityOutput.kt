/*
 * Models a response whose t payload pairs one UserAc activity record with a wdRate, where UserAc
 * holds activity id, name, description, firm names and bet amounts, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class GetUserWdActivityOutput : BasicOutput() {
    var t: Rows? = null

    class Rows {
        var userAcList: UserAc? = null
        var wdRate: Number? = null
    }

    class UserAc {
        var activityDesc: String? = null
        var activityId: Int? = null
        var activityName: String? = null
        var betMoney: Int? = null
        var firmNames: String? = null
        var nowBetMoney: Number? = null
    }
}
