/*
 * Lists team members with their parent user name and lower count; other holds one extra row of the
 * same shape, kept apart from rows.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class TeamUserListOutput :BasicOutput(){

    var other: Rows? = null
    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {

        var userId: Int? = null
        var userName: String? = null
        var superUserName: String? = null
        var lowerNum: Number? = null
    }
}
