/*
 * Category id, rebate as text and category name, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class RebateList {
    var cateId: Int? = null
    var rebate: String? = null
    var gameCate: String? = null
}
