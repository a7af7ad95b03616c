package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * @Description
 * 红包领取列表
 */
@JsonClass(generateAdapter = true)
data class TelvoTroActivity(
    val page : Int? = null,
    val pageSize: Int? = null,
    val id: Long? = null,                   //收益记录ID
    val userId: Long? = null,               //领取人ID.
    val userName: String? = null,           //领取人昵称
    val prizeType: Int? = null,             //奖品类型1-积分,2-优惠券，3-待定，4-兑换码
    val prizeSpec: Int? = null,             //奖品面值
    val prizeDesc: String? = null,          //奖品名
    val createdAt: Long? = null,            //创建时间时间戳
    val getedAt: Long? = null,              //领取时间时间
    val rewardStatus: Int? = null,          //审核状态0待审核1通过2-未通过
    val auditedAt: Long? = null,            //发放时间时间戳
    val activityId: Long? = null,           //活动id.
    val activityName: String? = null,       //活动name.
    val reason: String? = null,             //拒绝理由
    val periodId: Long? = null,             //期数Id
    val sourceType: Int? = null,            //红包类型 1个人定向 2群组定向 3全平台定向
    val senderId: Long? = null,             //发放人
    val senderName: String? = null,         //发放人昵称
    val nickName: String? = null,           //备注名
    val activityType: Int? = null,          //0:MERCHANTS_BENEFIT("商家让利"),1:USER_RELATION_BONUS("用户关系红包"),2:REGISTER_BONUS("注册红包"),3:ACTIVITY_BONUS("用户活动红包");
    var applyType: Int? = null,             //申请类型:1:PHY_EVENT("实物活动"),2:INTEGRAL_ACTIVITY("积分商品");
    val rewardExpireDate: Long? = null,     //到期时间
    val pageBean : PageBean //分页信息

)
