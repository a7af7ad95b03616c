/*
 * Converts a single play between JSON and the Play holder. fromJson collects each recognised key
 * into a local, using nullable adapters for identifiers, texts and odds, and primitive adapters
 * for the stake limits and agent flag. It then copies into a new Play only what the JSON actually
 * supplied. toJson writes all twelve keys in the order of the options list. Both directions share
 * five adapters, built once per instance from the Moshi passed in.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayDataOutput_PlayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlayDataOutput.Play>() {
    /**
     * The key order here fixes the indices that selectName returns and that the when branches
     * below rely on. Reordering one without the other misroutes values, for example putting odds
     * into rebate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "alias", "code", "gameId", "playCateId", "odds", "rebate", "minMoney", "maxMoney", "maxTurnMoney", "agentOdds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "odds")

    /**
     * Serves the three money limits, whose reads below reject null rather than storing it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "minMoney")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "agentOdds")

    override fun toString(): String = "GeneratedJsonAdapter(${"PlayDataOutput.Play"})"

    override fun fromJson(reader: JsonReader): PlayDataOutput.Play {
        var id: Int? = null
        var idSet = false
        var name: String? = null
        var nameSet = false
        var alias: String? = null
        var aliasSet = false
        var code: String? = null
        var codeSet = false
        var gameId: Int? = null
        var gameIdSet = false
        var playCateId: Int? = null
        var playCateIdSet = false
        var odds: Double? = null
        var oddsSet = false
        var rebate: Double? = null
        var rebateSet = false
        // These four have no Set flag because a JSON null is rejected while reading. A null left
        // here therefore means the key was absent, and the Play default is kept.
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        var agentOdds: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    idSet = true
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                2 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    aliasSet = true
                }
                3 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    codeSet = true
                }
                4 -> {
                    gameId = nullableIntAdapter.fromJson(reader)
                    gameIdSet = true
                }
                5 -> {
                    playCateId = nullableIntAdapter.fromJson(reader)
                    playCateIdSet = true
                }
                6 -> {
                    odds = nullableDoubleAdapter.fromJson(reader)
                    oddsSet = true
                }
                7 -> {
                    rebate = nullableDoubleAdapter.fromJson(reader)
                    rebateSet = true
                }
                8 -> {
                    // Example: {"minMoney":null} ends parsing with a JsonDataException, while
                    // {"minMoney":2} stores 2.0.
                    minMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minMoney", "minMoney", reader)
                }
                9 -> {
                    maxMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMoney", "maxMoney", reader)
                }
                10 -> {
                    maxTurnMoney = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTurnMoney", "maxTurnMoney", reader)
                }
                11 -> {
                    agentOdds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentOdds", "agentOdds", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because each branch simply overwrites its
        // local. Only keys that were present are assigned, so Play's own initializers remain for
        // the rest.
        return PlayDataOutput.Play().apply {
            if (idSet) this.id = id
            if (nameSet) this.name = name
            if (aliasSet) this.alias = alias
            if (codeSet) this.code = code
            if (gameIdSet) this.gameId = gameId
            if (playCateIdSet) this.playCateId = playCateId
            if (oddsSet) this.odds = odds
            if (rebateSet) this.rebate = rebate
            // Example: JSON without maxMoney leaves the local null, so the Elvis keeps 5000.0.
            // With "maxMoney":200 the property becomes 200.0.
            this.minMoney = minMoney ?: this.minMoney
            this.maxMoney = maxMoney ?: this.maxMoney
            this.maxTurnMoney = maxTurnMoney ?: this.maxTurnMoney
            this.agentOdds = agentOdds ?: this.agentOdds
        }
    }

    override fun toJson(writer: JsonWriter, value: PlayDataOutput.Play?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("gameId")
        nullableIntAdapter.toJson(writer, value.gameId)
        writer.name("playCateId")
        nullableIntAdapter.toJson(writer, value.playCateId)
        writer.name("odds")
        nullableDoubleAdapter.toJson(writer, value.odds)
        writer.name("rebate")
        nullableDoubleAdapter.toJson(writer, value.rebate)
        writer.name("minMoney")
        // The limits are written as plain numbers. A maxTurnMoney still at its default is written
        // as Double.MAX_VALUE, which is finite and therefore accepted by the writer.
        doubleAdapter.toJson(writer, value.minMoney)
        writer.name("maxMoney")
        doubleAdapter.toJson(writer, value.maxMoney)
        writer.name("maxTurnMoney")
        doubleAdapter.toJson(writer, value.maxTurnMoney)
        writer.name("agentOdds")
        booleanAdapter.toJson(writer, value.agentOdds)
        writer.endObject()
    }
}
