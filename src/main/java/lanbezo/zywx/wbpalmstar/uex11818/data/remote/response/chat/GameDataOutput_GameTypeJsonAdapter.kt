/*
 * Reads and writes GameDataOutput.GameType as a JSON object with the keys id, name, sort and games
 * through Moshi. fromJson scans the object once and keeps each decoded value in a local, then
 * builds a GameType and copies over only the keys that appeared. toJson writes all four keys in a
 * fixed order, using one shared adapter per value type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameDataOutput_GameTypeJsonAdapter(moshi: Moshi) : JsonAdapter<GameDataOutput.GameType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sort", "games")
    /**
     * The boxed Integer class lets a JSON null decode to null instead of failing; the last
     * argument only labels error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("GameDataOutput.GameType").append(')')
        }
    }

    override fun toJson(writer: JsonWriter, value_: GameDataOutput.GameType?) {
        // Only a null GameType is refused here; null fields inside it are still handed to the
        // nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sort")
        nullableDoubleAdapter.toJson(writer, value_.sort)
        writer.name("games")
        // games goes through the string adapter, so it is read and written only as a JSON string
        // or null.
        nullableStringAdapter.toJson(writer, value_.games)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GameDataOutput.GameType {
        var id: Int? = null
        var name: String? = null
        var sort: Double? = null
        var games: String? = null
        // The _set flags tell a missing key from one sent as null: {"name":null} sets name to
        // null, while an absent name keeps what the no-argument constructor gave.
        var id_set: Boolean = false
        var name_set: Boolean = false
        var sort_set: Boolean = false
        var games_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (id 0, name 1, sort 2, games 3) or -1; a
            // repeated key overwrites, so the last one wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    id_set = true
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    name_set = true
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    sort_set = true
                    sort = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    games_set = true
                    games = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result_ =
                GameDataOutput.GameType()
        if (id_set) result_.id = id
        if (name_set) result_.name = name
        if (sort_set) result_.sort = sort
        if (games_set) result_.games = games
        return result_
    }
}
