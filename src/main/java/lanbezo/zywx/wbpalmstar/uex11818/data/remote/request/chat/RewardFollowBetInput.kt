/*
 * Request body whose six properties are serialized by name; userId starts as an empty string and
 * may not be null, while the other five start as null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class RewardFollowBetInput {

    public var userId: String

    public var batchNo: String?

    public var targetUserId: String?

    public var targetBatchNo: String?

    public var money: String?

    public var userFk: String?

    init {
        userId = ""
        batchNo = null
        targetUserId = null
        targetBatchNo = null
        money = null
        userFk = null
    }
}
