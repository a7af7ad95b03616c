package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Reply of the withdraw check: the deposits whose turnover is not yet met, under "t".
 */
class UserCommissionListOutput : BaseOutput() {

    var t: CommissionData? = null

    @JsonClass(generateAdapter = true)
    class CommissionData {
        /**
         * Defaults to false when the reply omits it.
         */
        var needCheck: Boolean = false
        var checkList: MutableList<CheckList>? = null
        var total: CheckTotal? = null
    }

    /**
     * Rows are Serializable, but showHeader is transient, so it comes back false after a serialize
     * and deserialize round trip. Amounts arrive as strings, so parse them before doing
     * arithmetic.
     */
    @JsonClass(generateAdapter = true)
    data class CheckList(
        val addTime: String? = null,
        val rechOrderNo: String? = null,
        val rechType: String? = null,
        val validCheckAmount: String? = null,
        val finishValidAmount: String? = null,
        val unFinishValidAmount: String? = null,
        val deductMoney: String? = null,
        val isPass: Int? = null,
        val type: Int? = null,
        val validGameCodeMap: Map<String, String>? = null
    ) : Serializable {
        /** Set on the first row of each group, so the list shows the group's title above it. */
        @Transient
        var showHeader: Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class CheckTotal {
        var deductMoney: String? = null
        var unFinishValidAmount: String? = null
    }
}
