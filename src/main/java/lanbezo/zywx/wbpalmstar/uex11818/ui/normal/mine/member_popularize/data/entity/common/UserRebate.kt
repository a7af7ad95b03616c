/*
 * Pairs a nullable category id with a nullable rebate, both starting null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserRebate {

    var cateId: Int? = null
    var rebate: Int? = null
}
