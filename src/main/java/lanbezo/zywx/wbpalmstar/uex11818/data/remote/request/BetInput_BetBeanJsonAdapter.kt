/*
 * Moshi adapter that turns a JSON object into a BetInput.BetBean and back. fromJson reads each
 * recognised key into a local, then builds a default BetBean and copies over only what the JSON
 * supplied, so absent keys keep the bean's own defaults. toJson writes all eight properties in a
 * fixed order. The Moshi instance passed to the constructor supplies the per-type adapters that
 * both directions share.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BetInput_BetBeanJsonAdapter(moshi: Moshi) : JsonAdapter<BetInput.BetBean>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches in fromJson, where 0 is playId and 7 is selectedPlayType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "playId", "money", "odds", "rebate", "betInfo", "playIds", "title", "selectedPlayType"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "playId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "money"
    )

    /**
     * One adapter serves both odds and rebate.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "odds"
    )


    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BetInput.BetBean").append(')')
    }


    override fun fromJson(reader: JsonReader): BetInput.BetBean {
        reader.beginObject()

        var playId: Int? = null
        var money: String? = null
        var odds: Double? = null
        var rebate: Double? = null
        var betInfo: String? = null
        var playIds: String? = null
        var title: String? = null
        var selectedPlayType: String? = null

        // These flags tell an explicit JSON null apart from an absent key for the nullable
        // strings. For {"money":null}, money_set becomes 1 and the bean's money is overwritten
        // with null; with no money key at all, the bean keeps its default.
        var money_set = 0
        var betInfo_set = 0
        var playIds_set = 0
        var title_set = 0
        var selectedPlayType_set = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    playId = intAdapter.fromJson(reader)
                    // A null for a primitive property is rejected outright rather than replaced by
                    // the default.
                    if (playId == null)
                        throw Util.unexpectedNull("playId", "playId", reader)
                }
                1 -> { money = nullableStringAdapter.fromJson(reader); money_set = 1 }
                2 -> {
                    odds = doubleAdapter.fromJson(reader)
                    if (odds == null)
                        throw Util.unexpectedNull("odds", "odds", reader)
                }
                3 -> {
                    rebate = doubleAdapter.fromJson(reader)
                    if (rebate == null)
                        throw Util.unexpectedNull("rebate", "rebate", reader)
                }
                4 -> { betInfo = nullableStringAdapter.fromJson(reader); betInfo_set = 1 }
                5 -> { playIds = nullableStringAdapter.fromJson(reader); playIds_set = 1 }
                6 -> { title = nullableStringAdapter.fromJson(reader); title_set = 1 }
                7 -> { selectedPlayType = nullableStringAdapter.fromJson(reader); selectedPlayType_set = 1 }
                -1 -> {
                    // Keys not listed in options are skipped together with their values, so extra
                    // fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The bean is built with its no-arg constructor first so its defaults cover every property
        // missing from the JSON; for example, {"playId":5} yields playId 5 with the default odds
        // and rebate.
        val result = BetInput.BetBean()
        result.playId = playId ?: result.playId
        if (money_set == 1) result.money = money
        result.odds = odds ?: result.odds
        result.rebate = rebate ?: result.rebate
        if (betInfo_set == 1) result.betInfo = betInfo
        if (playIds_set == 1) result.playIds = playIds
        if (title_set == 1) result.title = title
        if (selectedPlayType_set == 1) result.selectedPlayType = selectedPlayType

        return result
    }


    override fun toJson(writer: JsonWriter, value: BetInput.BetBean?) {
        // Null beans are refused; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()

        writer.name("playId")
        intAdapter.toJson(writer, value.playId)

        writer.name("money")
        nullableStringAdapter.toJson(writer, value.money)

        writer.name("odds")
        doubleAdapter.toJson(writer, value.odds)

        writer.name("rebate")
        doubleAdapter.toJson(writer, value.rebate)

        writer.name("betInfo")
        nullableStringAdapter.toJson(writer, value.betInfo)

        writer.name("playIds")
        nullableStringAdapter.toJson(writer, value.playIds)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("selectedPlayType")
        nullableStringAdapter.toJson(writer, value.selectedPlayType)

        writer.endObject()
    }
}
