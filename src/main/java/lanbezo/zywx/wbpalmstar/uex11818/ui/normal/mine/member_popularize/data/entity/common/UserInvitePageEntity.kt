/*
 * Plain nullable holder of invite page data. Its id, hyType, createTime, regNum and updateTime are
 * strings, alongside rebate settings and domains.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import java.util.ArrayList

class UserInvitePageEntity {
    var id: String? = null
    var code: String? = null
    var userId: Int? = null
    var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
    var hyType: String? = null
    var domains: ArrayList<String>? = null
    var createTime: String? = null
    var regNum: String? = null
    var updateTime: String? = null
}
