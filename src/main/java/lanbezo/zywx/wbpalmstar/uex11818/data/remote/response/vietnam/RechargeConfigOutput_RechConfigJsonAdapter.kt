/*
 * Converts RechargeConfigOutput.RechConfig objects to and from JSON objects with Moshi.
 * Construction fixes a table of 31 JSON keys. It also fetches one delegate adapter per value type
 * from the given Moshi: Long, String, Double, Int and two list types. fromJson and toJson then
 * pass every property through the delegate for its type. Reading keeps each key's value in a
 * local, plus a flag marking that the key appeared. It then builds a RechConfig with its
 * no-argument constructor and copies only the flagged values, so absent keys keep the class
 * defaults. Writing emits all 31 keys in table order, whether or not they carry values.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * All delegate lookups run once, in the property initializers below. A type Moshi cannot adapt
 * therefore fails when this adapter is constructed, not on the first parse.
 */
class RechargeConfigOutput_RechConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RechargeConfigOutput.RechConfig>() {
    /**
     * Key table for selectName. The position of each name is the case number used in fromJson, so
     * "id" is 0, "minMoney" is 10 and "embeddedFlag" is 30. Inserting or reordering a name shifts
     * every later index. That change must be mirrored in the when branches, or values land in the
     * wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "rechType",
            "rechName",
            "payeeName",
            "payee",
            "remark",
            "remark2",
            "qrCode",
            "prodName",
            "para1",
            "minMoney",
            "maxMoney",
            "pageDesc",
            "onlineTypeId",
            "onlineType",
            "pcMobile",
            "banks",
            "rebateFee",
            "payUrl",
            "usdExchangeRate",
            "hkdExchangeRate",
            "psExchangeRate",
            "exchangeList",
            "randomCode",
            "rechIcon",
            "frontendDisplayName",
            "commonMoney",
            "rechRebateLimit",
            "walletType",
            "hot",
            "embeddedFlag",
        )

    /**
     * Boxed Long via javaObjectType, so a JSON null reads back as null instead of failing. Only
     * "id" uses this adapter, and the string argument only labels the property in Moshi's error
     * messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all 17 string keys, from rechType through embeddedFlag; the "rechType" label names
     * only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rechType")

    /**
     * Shared by the seven Double keys: minMoney, maxMoney, rebateFee, the three exchange rates and
     * rechRebateLimit. A JSON integer such as 50 reads as 50.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "minMoney")

    /**
     * Shared by onlineTypeId, onlineType, pcMobile and randomCode. Moshi's nextInt rejects a
     * fractional value such as 2.5, or one outside Int range, with a JsonDataException that aborts
     * the whole parse.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "onlineTypeId")

    /**
     * Reads "banks" as a java.util.List of RechBank, with each element decoded by the adapter
     * Moshi supplies for RechBank. An empty JSON array gives an empty list, not null.
     */
    private val nullableMutableListOfRechBankAdapter: JsonAdapter<List<RechargeConfigOutput.RechBank>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RechargeConfigOutput.RechBank::class.java,
            ),
            emptySet(),
            "banks",
        )

    /**
     * Same pattern for "exchangeList", with ExchangeList elements.
     */
    private val nullableMutableListOfExchangeListAdapter: JsonAdapter<List<RechargeConfigOutput.ExchangeList>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                RechargeConfigOutput.ExchangeList::class.java,
            ),
            emptySet(),
            "exchangeList",
        )

    /**
     * The initial capacity of 53 is the exact length of the result: 21 characters for the prefix,
     * 31 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("RechargeConfigOutput.RechConfig")
            append(')')
        }

    /**
     * Expects the reader at the start of a JSON object and consumes it whole. Each property has a
     * value local and a _set flag. A key sent as null (value null, flag true) still overwrites the
     * default, while a missing key (flag false) leaves it alone. If a key repeats, the last
     * occurrence wins because the local is simply reassigned.
     */
    override fun fromJson(reader: JsonReader): RechargeConfigOutput.RechConfig {
        var id: Long? = null
        var id_set = false
        var rechType: String? = null
        var rechType_set = false
        var rechName: String? = null
        var rechName_set = false
        var payeeName: String? = null
        var payeeName_set = false
        var payee: String? = null
        var payee_set = false
        var remark: String? = null
        var remark_set = false
        var remark2: String? = null
        var remark2_set = false
        var qrCode: String? = null
        var qrCode_set = false
        var prodName: String? = null
        var prodName_set = false
        var para1: String? = null
        var para1_set = false
        var minMoney: Double? = null
        var minMoney_set = false
        var maxMoney: Double? = null
        var maxMoney_set = false
        var pageDesc: String? = null
        var pageDesc_set = false
        var onlineTypeId: Int? = null
        var onlineTypeId_set = false
        var onlineType: Int? = null
        var onlineType_set = false
        var pcMobile: Int? = null
        var pcMobile_set = false
        var banks: List<RechargeConfigOutput.RechBank>? = null
        var banks_set = false
        var rebateFee: Double? = null
        var rebateFee_set = false
        var payUrl: String? = null
        var payUrl_set = false
        var usdExchangeRate: Double? = null
        var usdExchangeRate_set = false
        var hkdExchangeRate: Double? = null
        var hkdExchangeRate_set = false
        var psExchangeRate: Double? = null
        var psExchangeRate_set = false
        var exchangeList: List<RechargeConfigOutput.ExchangeList>? = null
        var exchangeList_set = false
        var randomCode: Int? = null
        var randomCode_set = false
        var rechIcon: String? = null
        var rechIcon_set = false
        var frontendDisplayName: String? = null
        var frontendDisplayName_set = false
        var commonMoney: String? = null
        var commonMoney_set = false
        var rechRebateLimit: Double? = null
        var rechRebateLimit_set = false
        var walletType: String? = null
        var walletType_set = false
        var hot: String? = null
        var hot_set = false
        var embeddedFlag: String? = null
        var embeddedFlag_set = false
        // Throws if the next token is not an object, including a bare JSON null. Null handling for
        // the whole object has to come from a nullSafe() wrapper.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against the prebuilt table and yields its index, or
            // -1 for any name not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, however deeply nested,
                    // so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Example: "id": 12 gives 12L and "id": null gives null. Both set id_set, so
                    // both are copied onto the result.
                    id = nullableLongAdapter.fromJson(reader)
                    id_set = true
                }

                1 -> {
                    rechType = nullableStringAdapter.fromJson(reader)
                    rechType_set = true
                }

                2 -> {
                    rechName = nullableStringAdapter.fromJson(reader)
                    rechName_set = true
                }

                3 -> {
                    payeeName = nullableStringAdapter.fromJson(reader)
                    payeeName_set = true
                }

                4 -> {
                    payee = nullableStringAdapter.fromJson(reader)
                    payee_set = true
                }

                5 -> {
                    remark = nullableStringAdapter.fromJson(reader)
                    remark_set = true
                }

                6 -> {
                    remark2 = nullableStringAdapter.fromJson(reader)
                    remark2_set = true
                }

                7 -> {
                    qrCode = nullableStringAdapter.fromJson(reader)
                    qrCode_set = true
                }

                8 -> {
                    prodName = nullableStringAdapter.fromJson(reader)
                    prodName_set = true
                }

                9 -> {
                    para1 = nullableStringAdapter.fromJson(reader)
                    para1_set = true
                }

                10 -> {
                    minMoney = nullableDoubleAdapter.fromJson(reader)
                    minMoney_set = true
                }

                11 -> {
                    maxMoney = nullableDoubleAdapter.fromJson(reader)
                    maxMoney_set = true
                }

                12 -> {
                    pageDesc = nullableStringAdapter.fromJson(reader)
                    pageDesc_set = true
                }

                13 -> {
                    onlineTypeId = nullableIntAdapter.fromJson(reader)
                    onlineTypeId_set = true
                }

                14 -> {
                    onlineType = nullableIntAdapter.fromJson(reader)
                    onlineType_set = true
                }

                15 -> {
                    pcMobile = nullableIntAdapter.fromJson(reader)
                    pcMobile_set = true
                }

                16 -> {
                    // A non-array value here, such as a string, makes the list adapter throw and
                    // ends the parse.
                    banks = nullableMutableListOfRechBankAdapter.fromJson(reader)
                    banks_set = true
                }

                17 -> {
                    rebateFee = nullableDoubleAdapter.fromJson(reader)
                    rebateFee_set = true
                }

                18 -> {
                    payUrl = nullableStringAdapter.fromJson(reader)
                    payUrl_set = true
                }

                19 -> {
                    usdExchangeRate = nullableDoubleAdapter.fromJson(reader)
                    usdExchangeRate_set = true
                }

                20 -> {
                    hkdExchangeRate = nullableDoubleAdapter.fromJson(reader)
                    hkdExchangeRate_set = true
                }

                21 -> {
                    psExchangeRate = nullableDoubleAdapter.fromJson(reader)
                    psExchangeRate_set = true
                }

                22 -> {
                    exchangeList = nullableMutableListOfExchangeListAdapter.fromJson(reader)
                    exchangeList_set = true
                }

                23 -> {
                    randomCode = nullableIntAdapter.fromJson(reader)
                    randomCode_set = true
                }

                24 -> {
                    rechIcon = nullableStringAdapter.fromJson(reader)
                    rechIcon_set = true
                }

                25 -> {
                    frontendDisplayName = nullableStringAdapter.fromJson(reader)
                    frontendDisplayName_set = true
                }

                26 -> {
                    commonMoney = nullableStringAdapter.fromJson(reader)
                    commonMoney_set = true
                }

                27 -> {
                    rechRebateLimit = nullableDoubleAdapter.fromJson(reader)
                    rechRebateLimit_set = true
                }

                28 -> {
                    walletType = nullableStringAdapter.fromJson(reader)
                    walletType_set = true
                }

                29 -> {
                    hot = nullableStringAdapter.fromJson(reader)
                    hot_set = true
                }

                30 -> {
                    embeddedFlag = nullableStringAdapter.fromJson(reader)
                    embeddedFlag_set = true
                }
            }
        }
        // Consumes the closing brace, so the reader is left just past this object for whatever the
        // caller reads next.
        reader.endObject()
        // The result is built only after the whole object is read, through the no-argument
        // constructor. RechConfig must keep that constructor and mutable properties for the
        // assignments below to compile.
        val result = RechargeConfigOutput.RechConfig()
        // Example: {"id":null} sets result.id to null, while {} skips this block and id keeps the
        // value the constructor gave it.
        if (id_set) {
            result.id = id
        }
        if (rechType_set) {
            result.rechType = rechType
        }
        if (rechName_set) {
            result.rechName = rechName
        }
        if (payeeName_set) {
            result.payeeName = payeeName
        }
        if (payee_set) {
            result.payee = payee
        }
        if (remark_set) {
            result.remark = remark
        }
        if (remark2_set) {
            result.remark2 = remark2
        }
        if (qrCode_set) {
            result.qrCode = qrCode
        }
        if (prodName_set) {
            result.prodName = prodName
        }
        if (para1_set) {
            result.para1 = para1
        }
        if (minMoney_set) {
            result.minMoney = minMoney
        }
        if (maxMoney_set) {
            result.maxMoney = maxMoney
        }
        if (pageDesc_set) {
            result.pageDesc = pageDesc
        }
        if (onlineTypeId_set) {
            result.onlineTypeId = onlineTypeId
        }
        if (onlineType_set) {
            result.onlineType = onlineType
        }
        if (pcMobile_set) {
            result.pcMobile = pcMobile
        }
        if (banks_set) {
            result.banks = banks
        }
        if (rebateFee_set) {
            result.rebateFee = rebateFee
        }
        if (payUrl_set) {
            result.payUrl = payUrl
        }
        if (usdExchangeRate_set) {
            result.usdExchangeRate = usdExchangeRate
        }
        if (hkdExchangeRate_set) {
            result.hkdExchangeRate = hkdExchangeRate
        }
        if (psExchangeRate_set) {
            result.psExchangeRate = psExchangeRate
        }
        if (exchangeList_set) {
            result.exchangeList = exchangeList
        }
        if (randomCode_set) {
            result.randomCode = randomCode
        }
        if (rechIcon_set) {
            result.rechIcon = rechIcon
        }
        if (frontendDisplayName_set) {
            result.frontendDisplayName = frontendDisplayName
        }
        if (commonMoney_set) {
            result.commonMoney = commonMoney
        }
        if (rechRebateLimit_set) {
            result.rechRebateLimit = rechRebateLimit
        }
        if (walletType_set) {
            result.walletType = walletType
        }
        if (hot_set) {
            result.hot = hot
        }
        if (embeddedFlag_set) {
            result.embeddedFlag = embeddedFlag
        }
        // Any property whose key never appeared remains at the class default, and a later toJson
        // will still write it out.
        return result
    }

    /**
     * Writes value_ as one JSON object holding all 31 keys, in the same order as the key table,
     * each through the delegate for its type. Unlike fromJson there is no per-key flag, so a
     * property left at its default is written too.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RechargeConfigOutput.RechConfig?,
    ) {
        // Rejects null outright; a caller that needs to write JSON null must use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null id goes through the delegate as JSON null. Whether the "id" name is then kept or
        // dropped depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("rechType")
        nullableStringAdapter.toJson(writer, value_.rechType)
        writer.name("rechName")
        nullableStringAdapter.toJson(writer, value_.rechName)
        writer.name("payeeName")
        nullableStringAdapter.toJson(writer, value_.payeeName)
        writer.name("payee")
        nullableStringAdapter.toJson(writer, value_.payee)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value_.remark)
        writer.name("remark2")
        nullableStringAdapter.toJson(writer, value_.remark2)
        writer.name("qrCode")
        nullableStringAdapter.toJson(writer, value_.qrCode)
        writer.name("prodName")
        nullableStringAdapter.toJson(writer, value_.prodName)
        writer.name("para1")
        nullableStringAdapter.toJson(writer, value_.para1)
        writer.name("minMoney")
        nullableDoubleAdapter.toJson(writer, value_.minMoney)
        writer.name("maxMoney")
        nullableDoubleAdapter.toJson(writer, value_.maxMoney)
        writer.name("pageDesc")
        nullableStringAdapter.toJson(writer, value_.pageDesc)
        writer.name("onlineTypeId")
        nullableIntAdapter.toJson(writer, value_.onlineTypeId)
        writer.name("onlineType")
        nullableIntAdapter.toJson(writer, value_.onlineType)
        writer.name("pcMobile")
        nullableIntAdapter.toJson(writer, value_.pcMobile)
        writer.name("banks")
        // A null list is written like any other null, while an empty list becomes [].
        nullableMutableListOfRechBankAdapter.toJson(writer, value_.banks)
        writer.name("rebateFee")
        nullableDoubleAdapter.toJson(writer, value_.rebateFee)
        writer.name("payUrl")
        nullableStringAdapter.toJson(writer, value_.payUrl)
        writer.name("usdExchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.usdExchangeRate)
        writer.name("hkdExchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.hkdExchangeRate)
        writer.name("psExchangeRate")
        nullableDoubleAdapter.toJson(writer, value_.psExchangeRate)
        writer.name("exchangeList")
        nullableMutableListOfExchangeListAdapter.toJson(writer, value_.exchangeList)
        writer.name("randomCode")
        nullableIntAdapter.toJson(writer, value_.randomCode)
        writer.name("rechIcon")
        nullableStringAdapter.toJson(writer, value_.rechIcon)
        writer.name("frontendDisplayName")
        nullableStringAdapter.toJson(writer, value_.frontendDisplayName)
        writer.name("commonMoney")
        nullableStringAdapter.toJson(writer, value_.commonMoney)
        writer.name("rechRebateLimit")
        nullableDoubleAdapter.toJson(writer, value_.rechRebateLimit)
        writer.name("walletType")
        nullableStringAdapter.toJson(writer, value_.walletType)
        writer.name("hot")
        nullableStringAdapter.toJson(writer, value_.hot)
        writer.name("embeddedFlag")
        nullableStringAdapter.toJson(writer, value_.embeddedFlag)
        // Closes the object opened by beginObject. Every name call above is followed by exactly
        // one value, as JsonWriter requires.
        writer.endObject()
    }
}
