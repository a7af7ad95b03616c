/*
 * Pairs a nullable hyType with two required UserMemberRebate lists for ordinary and third-party
 * entries.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMemberRebateEntity(
    var hyType: Int?,
    val userRebateList: List<UserMemberRebate>,
    val userThirdRebateList: List<UserMemberRebate>
)
