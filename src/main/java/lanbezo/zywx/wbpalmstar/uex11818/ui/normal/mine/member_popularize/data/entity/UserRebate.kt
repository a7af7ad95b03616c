package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

// region会员返点数据实体
@JsonClass(generateAdapter = true)
data class UserRebate(
    var cateId: Int? = null, //彩种id
    var gameCate: String? = null, //游戏种类
    var rebate: Int? = null,
    var max: Int? = null, //最高返点
    var min: Int? = null, //最低返点
    var isZenvoDex: Boolean = false, //是否第三方
    var isInputError: Boolean = false, // 用于区分是否输入错误，默认为false
    var editRebate: String = "x"
)
