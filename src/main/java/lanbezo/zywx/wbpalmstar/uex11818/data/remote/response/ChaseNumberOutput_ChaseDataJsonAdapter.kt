/*
 * Converts one ChaseNumberOutput.ChaseData to and from a JSON object with nine keys: two Int ids,
 * two strings and five Long time fields. fromJson matches each key against the options table and
 * decodes it with one of three type adapters shared across fields. It keeps a local value and a
 * seen flag per key, then copies the seen values onto a new ChaseData after the object closes.
 * toJson emits every key in the same order as the table. This adapter also decodes each element of
 * the rows list in ChaseNumberOutputJsonAdapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChaseNumberOutput_ChaseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChaseNumberOutput.ChaseData>() {
    /**
     * Each key's index, from 0 for "id" to 8 for "serverTime", is the branch number in fromJson,
     * so both lists must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "gameId",
            "turnNum",
            "betStartTime",
            "betEndTime",
            "openTime",
            "turnDate",
            "remark",
            "serverTime",
        )

    /**
     * Serves both id and gameId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Serves both turnNum and remark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "turnNum",
        )

    /**
     * Serves all five Long fields: betStartTime, betEndTime, openTime, turnDate and serverTime. A
     * value such as 3000000000, above Int's maximum of 2147483647, reads here without overflow.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "betStartTime",
        )

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("ChaseNumberOutput.ChaseData").append(')')
        }

    override fun fromJson(reader: JsonReader): ChaseNumberOutput.ChaseData =
        reader.run {
            beginObject()
            var id: Int? = null
            var gameId: Int? = null
            var turnNum: String? = null
            var betStartTime: Long? = null
            var betEndTime: Long? = null
            var openTime: Long? = null
            var turnDate: Long? = null
            var remark: String? = null
            var serverTime: Long? = null
            // Every ChaseData field defaults to null, so for this class an absent key and an
            // explicit null produce the same object; the flags only matter if a default is changed
            // to something other than null.
            var idSet = false
            var gameIdSet = false
            var turnNumSet = false
            var betStartTimeSet = false
            var betEndTimeSet = false
            var openTimeSet = false
            var turnDateSet = false
            var remarkSet = false
            var serverTimeSet = false
            // Each pass consumes one name and its value until the closing brace; a repeated key
            // overwrites the earlier value.
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // An id of 3000000000 makes this Int read throw, while the same number
                        // under a time key reads fine.
                        id = nullableIntAdapter.fromJson(reader)
                        idSet = true
                    }

                    1 -> {
                        gameId = nullableIntAdapter.fromJson(reader)
                        gameIdSet = true
                    }

                    2 -> {
                        turnNum = nullableStringAdapter.fromJson(reader)
                        turnNumSet = true
                    }

                    3 -> {
                        betStartTime = nullableLongAdapter.fromJson(reader)
                        betStartTimeSet = true
                    }

                    4 -> {
                        betEndTime = nullableLongAdapter.fromJson(reader)
                        betEndTimeSet = true
                    }

                    5 -> {
                        openTime = nullableLongAdapter.fromJson(reader)
                        openTimeSet = true
                    }

                    6 -> {
                        turnDate = nullableLongAdapter.fromJson(reader)
                        turnDateSet = true
                    }

                    7 -> {
                        remark = nullableStringAdapter.fromJson(reader)
                        remarkSet = true
                    }

                    8 -> {
                        serverTime = nullableLongAdapter.fromJson(reader)
                        serverTimeSet = true
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skipping both the name and the full value keeps the reader aligned on
                        // the next key, even when the unknown value is a nested object.
                        skipValue()
                    }
                }
            }
            // The closing brace must be consumed here so that an enclosing list adapter finds the
            // reader positioned at its next element.
            endObject()
            ChaseNumberOutput.ChaseData().apply {
                if (idSet) {
                    this.id = id
                }
                if (gameIdSet) {
                    this.gameId = gameId
                }
                if (turnNumSet) {
                    this.turnNum = turnNum
                }
                if (betStartTimeSet) {
                    this.betStartTime = betStartTime
                }
                if (betEndTimeSet) {
                    this.betEndTime = betEndTime
                }
                if (openTimeSet) {
                    this.openTime = openTime
                }
                if (turnDateSet) {
                    this.turnDate = turnDate
                }
                if (remarkSet) {
                    this.remark = remark
                }
                if (serverTimeSet) {
                    this.serverTime = serverTime
                }
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: ChaseNumberOutput.ChaseData?,
    ) {
        // Null is rejected here; callers that need nullable values must use the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // Writes the nine keys in options order; every key written is one fromJson accepts, so
            // a round trip restores each field, nulls included.
            beginObject()
            name("id")
            nullableIntAdapter.toJson(writer, value_.id)
            name("gameId")
            nullableIntAdapter.toJson(writer, value_.gameId)
            name("turnNum")
            nullableStringAdapter.toJson(writer, value_.turnNum)
            name("betStartTime")
            nullableLongAdapter.toJson(writer, value_.betStartTime)
            name("betEndTime")
            nullableLongAdapter.toJson(writer, value_.betEndTime)
            name("openTime")
            nullableLongAdapter.toJson(writer, value_.openTime)
            name("turnDate")
            nullableLongAdapter.toJson(writer, value_.turnDate)
            name("remark")
            nullableStringAdapter.toJson(writer, value_.remark)
            name("serverTime")
            nullableLongAdapter.toJson(writer, value_.serverTime)
            endObject()
        }
    }
}
