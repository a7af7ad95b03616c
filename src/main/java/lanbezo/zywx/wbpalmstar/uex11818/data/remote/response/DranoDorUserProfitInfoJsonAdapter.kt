/*
 * Converts DranoDorUserProfitInfo to and from JSON objects with the keys t, code, success, msg and
 * total. fromJson reads the names in any order into local holders and skips unknown keys. It then
 * builds the object from t alone and assigns the other four properties afterwards. Because only t
 * goes through a constructor, a bit mask records whether t was seen and picks between the plain
 * constructor and the one that fills in defaults. toJson writes all five keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DranoDorUserProfitInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DranoDorUserProfitInfo>() {
  /**
   * The index order here must match the when branches in fromJson: position 0 is t and position 4
   * is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  /**
   * The last argument names the property in error messages; t is the only property here that may
   * be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<DranoDorUserProfitInfo>? = null

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("DranoDorUserProfitInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DranoDorUserProfitInfo {
    var tValue: String? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // When bit 0 is set, t is still missing and should take its default; -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    // Each known key overwrites its holder, so a key repeated in the input keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tValue = nullableStringAdapter.fromJson(reader)
          // "t" was present, so its default is not needed.
          mask0 = -2
        }
        // An explicit JSON null for a non-null field throws; an absent key leaves the holder null,
        // so the property keeps its constructed value.
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: {"t":"x","code":1} clears bit 0, so the plain constructor receives "x" and code
    // is then set to 1.
    if (mask0 == -2) {
      return DranoDorUserProfitInfo(
          t = tValue
      ).apply {
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    } else {
      // The synthetic default constructor fills in defaults for absent properties.
      val localConstructor: Constructor<DranoDorUserProfitInfo> = this.constructorRef
          ?: DranoDorUserProfitInfo::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // For {"msg":"ok"}, mask0 is still -1, so t takes its default and only message is replaced.
      return localConstructor.newInstance(tValue, mask0, null).apply {
        this.code = code ?: this.code
        this.isSuccess = isSuccess ?: this.isSuccess
        this.message = message ?: this.message
        this.total = total ?: this.total
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: DranoDorUserProfitInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    // Whether a null t appears in the output is left to the writer's null-serialization setting.
    nullableStringAdapter.toJson(writer, value_.t)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
