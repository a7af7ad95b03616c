/*
 * Holder of one game category's id, name and min, max and rebate integers, all null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserLowerRebateByUIdEntity {
    var cateId: Int? = null
    var gameCate: String? = null
    var max: Int? = null
    var min: Int? = null
    var rebate: Int? = null
}
