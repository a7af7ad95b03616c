/*
 * Carries two non-null UserRebate lists, userRebateList and userThirdRebateList, bound to JSON
 * through Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
class UserInviteRebateEntity(
    val userRebateList: ArrayList<UserRebate>,
    val userThirdRebateList: ArrayList<UserRebate>
) {
}
