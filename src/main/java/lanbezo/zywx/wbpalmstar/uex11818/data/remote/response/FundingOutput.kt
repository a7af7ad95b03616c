/*
 * Holds a list of funding record rows on top of BaseOutput, and Moshi generates adapters for both
 * this class and the nested Data.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail.FundingDetailAdapter

@JsonClass(generateAdapter = true)
class FundingOutput : BaseOutput() {
    /**
     * Starts empty rather than null, so a response without rows still yields an empty list;
     * entries themselves may be null.
     */
    var rows: ArrayList<Data?> = arrayListOf()

    @JsonClass(generateAdapter = true)
    class Data {
        var reason: String? = null
        var money: String? = null
        var createdAt: Long? = null
        var userName: String? = null
        var addTime: String? = null
        var prizeDesc: String? = null
        var userId: String? = null
        var orderNo: String? = null
        var auditedAt: Long? = null
        var rewardStatus: Int? = null
        var activityName: String? = null
        var getedAt: Long? = null
        var tranType: String? = null
        var prizeSpec: String? = null
        var tranTypeName: String? = null
        var prizeType: Int? = null
        // Not nullable and defaults to ITEM, so every row parsed from JSON without this key is an
        // ITEM.
        var type: FundingDetailAdapter.Type = FundingDetailAdapter.Type.ITEM
    }
}
