/*
 * Maps RewardFollowBetInput to and from a flat JSON object with six string members. fromJson reads
 * each recognised name into a local and skips unknown ones. It then builds a default instance and
 * overwrites only what was read, so omitted members keep their constructor values. toJson always
 * emits all six names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RewardFollowBetInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardFollowBetInput>() {
    /**
     * Positions in this list are the selectName results matched by the when branches in fromJson,
     * so the order here must match those branch numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "batchNo", "targetUserId",
        "targetBatchNo", "money", "userFk")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    /**
     * Same String type as stringAdapter, but typed nullable so the optional members may decode to
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "batchNo")

    /**
     * 42 is the finished length: 21 prefix characters, 20 for the class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(")
            append("RewardFollowBetInput")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): RewardFollowBetInput {
        var userId: String? = null
        var batchNo: String? = null
        var targetUserId: String? = null
        var targetBatchNo: String? = null
        var money: String? = null
        var userFk: String? = null
        // Each flag records that its key appeared, so an explicit JSON null is still assigned,
        // while an absent key is left alone.
        var batchNo_set: Boolean = false
        var targetUserId_set: Boolean = false
        var targetBatchNo_set: Boolean = false
        var money_set: Boolean = false
        var userFk_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // userId is non-null, so a JSON null throws here; an absent userId instead falls
                // back to the default in the apply block.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> {
                    batchNo = nullableStringAdapter.fromJson(reader)
                    batchNo_set = true
                }
                2 -> {
                    targetUserId = nullableStringAdapter.fromJson(reader)
                    targetUserId_set = true
                }
                3 -> {
                    targetBatchNo = nullableStringAdapter.fromJson(reader)
                    targetBatchNo_set = true
                }
                4 -> {
                    money = nullableStringAdapter.fromJson(reader)
                    money_set = true
                }
                5 -> {
                    userFk = nullableStringAdapter.fromJson(reader)
                    userFk_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardFollowBetInput().apply {
            // Example: {"userId":"u1","money":null} gives userId "u1" and money assigned null
            // because money_set is true, while the four untouched members keep their defaults.
            this.userId = userId ?: this.userId
            if (batchNo_set) {
                this.batchNo = batchNo
            }
            if (targetUserId_set) {
                this.targetUserId = targetUserId
            }
            if (targetBatchNo_set) {
                this.targetBatchNo = targetBatchNo
            }
            if (money_set) {
                this.money = money
            }
            if (userFk_set) {
                this.userFk = userFk
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: RewardFollowBetInput?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("batchNo")
        // Null optional values are handed to nullableStringAdapter rather than being skipped here.
        nullableStringAdapter.toJson(writer, value_.batchNo)
        writer.name("targetUserId")
        nullableStringAdapter.toJson(writer, value_.targetUserId)
        writer.name("targetBatchNo")
        nullableStringAdapter.toJson(writer, value_.targetBatchNo)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.name("userFk")
        nullableStringAdapter.toJson(writer, value_.userFk)
        writer.endObject()
    }
}
