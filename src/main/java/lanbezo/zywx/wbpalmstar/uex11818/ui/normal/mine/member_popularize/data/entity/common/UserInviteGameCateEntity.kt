/*
 * Holds two nullable lists of RebateList entries, both null initially.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserInviteGameCateEntity {
    var userThirdRebateList: List<RebateList>? = null
    var userRebateList: List<RebateList>? = null
}
