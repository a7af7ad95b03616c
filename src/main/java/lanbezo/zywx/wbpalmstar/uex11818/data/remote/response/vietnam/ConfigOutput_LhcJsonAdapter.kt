/*
 * Converts ConfigOutput.Lhc objects to and from JSON objects with Moshi. Reading matches each key
 * to its index in a fixed option table, reads the value through one of three adapters, and notes
 * which keys appeared. The result starts as a new ConfigOutput.Lhc, and only keys that appeared
 * overwrite its defaults. Writing emits the eleven keys in a fixed order. The three adapters are
 * fetched once from the Moshi instance and used for both reading and writing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigOutput_LhcJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigOutput.Lhc>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches in
   * fromJson; for example "sxMap" is index 6 and "lhcAnimalDateList" is index 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jin", "mu", "shui", "huo", "tu",
      "sx", "sxMap", "red", "green", "blue", "lhcAnimalDateList")

  /**
   * This one String adapter reads and writes all nine string keys, not only jin.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jin")

  /**
   * The map is nullable, so a JSON null for sxMap is stored as null rather than rejected.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "sxMap")

  /**
   * The list type is not nullable, so a JSON null for lhcAnimalDateList is rejected in fromJson
   * instead of being stored.
   */
  private val listOfLHCAnimalDateAdapter: JsonAdapter<List<ConfigOutput.LHCAnimalDate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigOutput.LHCAnimalDate::class.java),
      emptySet(), "lhcAnimalDateList")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ConfigOutput.Lhc").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigOutput.Lhc {
    var jin: String? = null
    // Each Set flag separates a key that was absent from one sent as null: a present null clears
    // the field, while an absent key keeps the constructor's value.
    var jinSet: Boolean = false
    var mu: String? = null
    var muSet: Boolean = false
    var shui: String? = null
    var shuiSet: Boolean = false
    var huo: String? = null
    var huoSet: Boolean = false
    var tu: String? = null
    var tuSet: Boolean = false
    var sx: String? = null
    var sxSet: Boolean = false
    var sxMap: Map<String, String>? = null
    var sxMapSet: Boolean = false
    var red: String? = null
    var redSet: Boolean = false
    var green: String? = null
    var greenSet: Boolean = false
    var blue: String? = null
    var blueSet: Boolean = false
    // There is no flag here, because a null value can only mean the key never appeared.
    var lhcAnimalDateList: List<ConfigOutput.LHCAnimalDate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1, and a duplicate key is read again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          jin = nullableStringAdapter.fromJson(reader)
          jinSet = true
        }
        1 -> {
          mu = nullableStringAdapter.fromJson(reader)
          muSet = true
        }
        2 -> {
          shui = nullableStringAdapter.fromJson(reader)
          shuiSet = true
        }
        3 -> {
          huo = nullableStringAdapter.fromJson(reader)
          huoSet = true
        }
        4 -> {
          tu = nullableStringAdapter.fromJson(reader)
          tuSet = true
        }
        5 -> {
          sx = nullableStringAdapter.fromJson(reader)
          sxSet = true
        }
        6 -> {
          sxMap = nullableMapOfStringStringAdapter.fromJson(reader)
          sxMapSet = true
        }
        7 -> {
          red = nullableStringAdapter.fromJson(reader)
          redSet = true
        }
        8 -> {
          green = nullableStringAdapter.fromJson(reader)
          greenSet = true
        }
        9 -> {
          blue = nullableStringAdapter.fromJson(reader)
          blueSet = true
        }
        // An explicit null throws a data exception that names the key and the reader's path.
        10 -> lhcAnimalDateList = listOfLHCAnimalDateAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lhcAnimalDateList", "lhcAnimalDateList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, must be
          // consumed to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The no-argument constructor supplies the defaults that any absent key keeps.
    return ConfigOutput.Lhc().apply {
      if (jinSet) {
        this.jin = jin
      }
      if (muSet) {
        this.mu = mu
      }
      if (shuiSet) {
        this.shui = shui
      }
      if (huoSet) {
        this.huo = huo
      }
      if (tuSet) {
        this.tu = tu
      }
      if (sxSet) {
        this.sx = sx
      }
      if (sxMapSet) {
        this.sxMap = sxMap
      }
      if (redSet) {
        this.red = red
      }
      if (greenSet) {
        this.green = green
      }
      if (blueSet) {
        this.blue = blue
      }
      // When the key was absent the local is still null, so the field keeps its constructed value.
      this.lhcAnimalDateList = lhcAnimalDateList ?: this.lhcAnimalDateList
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigOutput.Lhc?) {
    // Nulls are refused here, so callers that may pass null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jin")
    nullableStringAdapter.toJson(writer, value_.jin)
    writer.name("mu")
    nullableStringAdapter.toJson(writer, value_.mu)
    writer.name("shui")
    nullableStringAdapter.toJson(writer, value_.shui)
    writer.name("huo")
    nullableStringAdapter.toJson(writer, value_.huo)
    writer.name("tu")
    nullableStringAdapter.toJson(writer, value_.tu)
    writer.name("sx")
    nullableStringAdapter.toJson(writer, value_.sx)
    writer.name("sxMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.sxMap)
    writer.name("red")
    nullableStringAdapter.toJson(writer, value_.red)
    writer.name("green")
    nullableStringAdapter.toJson(writer, value_.green)
    writer.name("blue")
    nullableStringAdapter.toJson(writer, value_.blue)
    writer.name("lhcAnimalDateList")
    listOfLHCAnimalDateAdapter.toJson(writer, value_.lhcAnimalDateList)
    writer.endObject()
  }
}
