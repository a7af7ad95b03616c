/*
 * Converts JSON objects to and from RewardRecordData with Moshi, using one shared string adapter
 * for all ten properties. fromJson accepts keys in any order, matches them against the options
 * table, skips unknown keys and always builds the result with the primary constructor. The class
 * declares no defaults, so no presence mask or reflective constructor is needed: a missing key and
 * an explicit null both give null. toJson writes all ten keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardRecordDataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardRecordData>() {
    /**
     * A key's position in this list is the index selectName returns, so branches 0 to 9 in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firmCode", "firmType",
			"gameCode", "gameCategory", "chineseName", "englishName", "imageName", "h5ImageName",
			"userName", "money")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "firmCode")

    override fun toString(): String = buildString(38) {
		append("GeneratedJsonAdapter(").append("RewardRecordData").append(')')
    }

    override fun fromJson(reader: JsonReader): RewardRecordData {
        // Each local starts null, so any key absent from the body yields a null property.
        var firmCode: String? = null
        var firmType: String? = null
        var gameCode: String? = null
        var gameCategory: String? = null
        var chineseName: String? = null
        var englishName: String? = null
        var imageName: String? = null
        var h5ImageName: String? = null
        var userName: String? = null
        var money: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // When a key repeats, each occurrence overwrites the local, so the last value
                // wins.
                0 -> firmCode = nullableStringAdapter.fromJson(reader)
                1 -> firmType = nullableStringAdapter.fromJson(reader)
                2 -> gameCode = nullableStringAdapter.fromJson(reader)
                3 -> gameCategory = nullableStringAdapter.fromJson(reader)
                4 -> chineseName = nullableStringAdapter.fromJson(reader)
                5 -> englishName = nullableStringAdapter.fromJson(reader)
                6 -> imageName = nullableStringAdapter.fromJson(reader)
                7 -> h5ImageName = nullableStringAdapter.fromJson(reader)
                8 -> userName = nullableStringAdapter.fromJson(reader)
                9 -> money = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no defaults to preserve, so the primary constructor is called even when keys
        // were missing.
        return RewardRecordData(
			firmCode = firmCode,
			firmType = firmType,
			gameCode = gameCode,
			gameCategory = gameCategory,
			chineseName = chineseName,
			englishName = englishName,
			imageName = imageName,
			h5ImageName = h5ImageName,
			userName = userName,
			money = money
		)
    }

    override fun toJson(writer: JsonWriter, value_: RewardRecordData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names are written here as literals and must match the options table for fromJson to
        // read this output back.
        writer.beginObject()
        writer.name("firmCode")
        nullableStringAdapter.toJson(writer, value_.firmCode)
        writer.name("firmType")
        nullableStringAdapter.toJson(writer, value_.firmType)
        writer.name("gameCode")
        nullableStringAdapter.toJson(writer, value_.gameCode)
        writer.name("gameCategory")
        nullableStringAdapter.toJson(writer, value_.gameCategory)
        writer.name("chineseName")
        nullableStringAdapter.toJson(writer, value_.chineseName)
        writer.name("englishName")
        nullableStringAdapter.toJson(writer, value_.englishName)
        writer.name("imageName")
        nullableStringAdapter.toJson(writer, value_.imageName)
        writer.name("h5ImageName")
        nullableStringAdapter.toJson(writer, value_.h5ImageName)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.endObject()
    }
}
