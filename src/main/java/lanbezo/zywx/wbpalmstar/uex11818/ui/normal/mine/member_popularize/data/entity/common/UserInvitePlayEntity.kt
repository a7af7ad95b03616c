/*
 * Mutable holder of one play's game id, names, odds and rebate, all as strings defaulting to
 * empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserInvitePlayEntity {
    var gameId: String=""
    var comCateName: String=""
    var comPlayName: String=""
    var odds: String="" //赔率
    var rebate: String="" //返水
}
