/*
 * Converts AgentCommissionPlanEntity to and from JSON objects with Moshi, reading thirteen named
 * fields and writing them back in a fixed order. fromJson matches each key against one option
 * table and reads its value with a delegate adapter built once in the constructor. It also clears
 * one bit of a mask for every field it sees. When every bit is cleared the entity is built
 * directly; otherwise the mask goes to the entity's defaults constructor, which is found by
 * reflection and cached for later calls. toJson writes every property and rejects a null entity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * 佣金方案实体转换器
 */
class AgentCommissionPlanEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgentCommissionPlanEntity>() {
    /**
     * Holds the reflective defaults constructor, filled on the first fromJson call that meets a
     * missing field. It is volatile so other threads see the stored value; two threads racing on
     * the first lookup each fetch an equivalent constructor, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<AgentCommissionPlanEntity>? = null

    /**
     * selectName returns a key's position in this list, so the order here must match the branch
     * numbers in fromJson and the bit positions in the mask: position n clears bit 1 shl n, e.g.
     * feePercentage at position 7 clears 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "commissionType", "commMinReview", "betAmountMultiple",
        "maxCommissionLimit", "minCommissionTransfer", "promoteAppSort", "feePercentage",
        "commissionGameProductList", "commissionLevelList", "rechargeCommissionConfigVO",
        "minAccumulateRecharge", "promotionLink"
    )

    /**
     * This one nullable String adapter serves all nine String fields, both when reading and when
     * writing; the "id" argument only names the field for Moshi's lookup and does not limit where
     * the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * The parameterized List type lets Moshi resolve an adapter for the element type; a JSON null
     * still comes back as null, and fromJson turns that into an error.
     */
    private val mutableListOfCommissionGameProductEntityAdapter: JsonAdapter<List<CommissionGameProductEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommissionGameProductEntity::class.java),
            emptySet(),
            "commissionGameProductList"
        )

    /**
     * Built the same way for the level list; here too, a JSON null fails in fromJson rather than
     * being stored.
     */
    private val mutableListOfCommissionLevelEntityAdapter: JsonAdapter<List<CommissionLevelEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CommissionLevelEntity::class.java),
            emptySet(),
            "commissionLevelList"
        )

    /**
     * Reads the nested config object; unlike the two lists, a JSON null is accepted and kept as
     * null.
     */
    private val nullableRechargeRewardConfigEntityAdapter: JsonAdapter<RechargeRewardConfigEntity?> =
        moshi.adapter(
             RechargeRewardConfigEntity::class.java,
            emptySet(),
            "rechargeCommissionConfigVO"
        )

    /**
     * javaObjectType asks for java.lang.Long rather than primitive long, so a JSON null yields
     * null instead of an error.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "minAccumulateRecharge"
        )

    override fun toString(): String {
        // Used only for display when the adapter itself is printed.
        return "GeneratedJsonAdapter(AgentCommissionPlanEntity)"
    }

    /**
     * Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): AgentCommissionPlanEntity {
        // Locals start as null, so a field absent from the JSON is passed as null, and the mask
        // then tells the constructor to use its default instead.
        var betAmountMultiple: String? = null
        var commMinReview:String? = null
        var commissionGameProductList: List<CommissionGameProductEntity>? = null
        var commissionLevelList: List<CommissionLevelEntity>? = null
        var commissionType: String? = null
        var feePercentage: String? = null
        var id: String? = null
        var maxCommissionLimit:String? = null
        var minCommissionTransfer:String? = null
        var promoteAppSort:String? = null
        var rechargeCommissionConfigVO: RechargeRewardConfigEntity? = null
        var minAccumulateRecharge : Long? = null
        var promotionLink : String? = null
        // Each bit stays set while the matching field is absent from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, must
                    // be consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // Clearing the bit marks the field as present even when its value is JSON null, so
                // an explicit null overrides the property's default.
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    commissionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    commMinReview = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    betAmountMultiple = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    maxCommissionLimit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    minCommissionTransfer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    promoteAppSort = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    feePercentage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                // A JSON null for this list throws a JsonDataException naming the field and the
                // reader path; only a missing key falls back to the default.
                8 -> {
                    commissionGameProductList =
                        mutableListOfCommissionGameProductEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "commissionGameProductList",
                                "commissionGameProductList",
                                reader
                            )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    commissionLevelList =
                        mutableListOfCommissionLevelEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "commissionLevelList",
                                "commissionLevelList",
                                reader
                            )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    rechargeCommissionConfigVO = nullableRechargeRewardConfigEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    minAccumulateRecharge = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    promotionLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // All 13 fields were present: use the primary constructor
        if (mask0 == -8192) {
            // -8192 is -1 with the low 13 bits cleared (~0x1FFF), which happens only when each of
            // the 13 keys appeared at least once.
            return AgentCommissionPlanEntity(
                id = id,
                commissionType = commissionType,
                commMinReview = commMinReview,
                betAmountMultiple = betAmountMultiple,
                maxCommissionLimit = maxCommissionLimit,
                minCommissionTransfer = minCommissionTransfer,
                promoteAppSort = promoteAppSort,
                feePercentage = feePercentage,
                commissionGameProductList = commissionGameProductList as MutableList<CommissionGameProductEntity>,
                commissionLevelList = commissionLevelList as MutableList<CommissionLevelEntity>,
                rechargeCommissionConfigVO = rechargeCommissionConfigVO,
                minAccumulateRecharge = minAccumulateRecharge,
                promotionLink = promotionLink
            )
        }
        // Some fields were missing: let the defaults constructor fill them in
        val localConstructor: Constructor<AgentCommissionPlanEntity> = this.constructorRef
            ?: AgentCommissionPlanEntity::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, List::class.java, RechargeRewardConfigEntity::class.java,
                Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask goes in as the extra Int argument and null as the marker; each set bit makes
        // the constructor ignore the passed null and use that parameter's default. Example:
        // {"id":"7","commissionType":"1"} leaves mask0 = -1 and ~0x3 = -4, so id and
        // commissionType take the read values while the other eleven fields take their defaults.
        return localConstructor.newInstance(
            id,
            commissionType,
            commMinReview,
            betAmountMultiple,
            maxCommissionLimit,
            minCommissionTransfer,
            promoteAppSort,
            feePercentage,
            commissionGameProductList,
            commissionLevelList,
            rechargeCommissionConfigVO,
            minAccumulateRecharge,
            promotionLink,
            mask0,
            null
        )
    }

    /**
     * Writes every property in the same order as the option table, null or not; whether nulls
     * appear in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AgentCommissionPlanEntity?) {
        // A null entity is rejected; callers that need to write null must use the nullSafe()
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("commissionType")
        nullableStringAdapter.toJson(writer, value_.commissionType)
        writer.name("commMinReview")
        nullableStringAdapter.toJson(writer, value_.commMinReview)
        writer.name("betAmountMultiple")
        nullableStringAdapter.toJson(writer, value_.betAmountMultiple)
        writer.name("maxCommissionLimit")
        nullableStringAdapter.toJson(writer, value_.maxCommissionLimit)
        writer.name("minCommissionTransfer")
        nullableStringAdapter.toJson(writer, value_.minCommissionTransfer)
        writer.name("promoteAppSort")
        nullableStringAdapter.toJson(writer, value_.promoteAppSort)
        writer.name("feePercentage")
        nullableStringAdapter.toJson(writer, value_.feePercentage)
        writer.name("commissionGameProductList")
        // The list adapters write each element with the adapter Moshi resolved for its element
        // type.
        mutableListOfCommissionGameProductEntityAdapter.toJson(writer, value_.commissionGameProductList)
        writer.name("commissionLevelList")
        mutableListOfCommissionLevelEntityAdapter.toJson(writer, value_.commissionLevelList)
        writer.name("rechargeCommissionConfigVO")
        nullableRechargeRewardConfigEntityAdapter.toJson(writer, value_.rechargeCommissionConfigVO)
        writer.name("minAccumulateRecharge")
        // The boxed Long adapter writes a JSON number, or null when the property is null.
        nullableLongAdapter.toJson(writer, value_.minAccumulateRecharge)
        writer.name("promotionLink")
        nullableStringAdapter.toJson(writer, value_.promotionLink)
        // Closes the object opened by beginObject; the two calls must pair for the output to be a
        // complete object.
        writer.endObject()
    }
}
