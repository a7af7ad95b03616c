/*
 * Mutable holder pairing an integer hyType with a nullable list of per-user rebate entries; both
 * start as null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerRebateByUIdEntity

class ResponseUserLowerRebateListByUIdEntity {
    var hyType: Int? = null
    var userRebates: ArrayList<UserLowerRebateByUIdEntity>? = null
}
