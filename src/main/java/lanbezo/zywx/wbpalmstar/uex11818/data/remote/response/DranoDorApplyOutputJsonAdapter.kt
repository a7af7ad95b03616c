/*
 * Converts the outer response to and from JSON. fromJson matches the five known keys, reads t with
 * the Data adapter and reads the status fields with primitive adapters. It then picks a
 * constructor from a bit mask that records whether t was present, and assigns the inherited status
 * fields last.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DranoDorApplyOutputJsonAdapter : JsonAdapter<DranoDorApplyOutput> {
  private val options: JsonReader.Options

  private val nullableDataAdapter: JsonAdapter<DranoDorApplyOutput.Data?>

  private val intAdapter: JsonAdapter<Int>

  private val booleanAdapter: JsonAdapter<Boolean>

  private val stringAdapter: JsonAdapter<String>

  /**
   * Cached after the first parse that lacks t; Volatile makes the cached value visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<DranoDorApplyOutput>? = null

  public constructor(moshi: Moshi) : super() {
    // Positions here are the indices selectName returns in fromJson, so this order must match the
    // when branches.
    this.options = JsonReader.Options.of("t", "code", "success", "msg", "total")
    this.nullableDataAdapter = moshi.adapter(DranoDorApplyOutput.Data::class.java, emptySet(),
        "t")
    this.intAdapter = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")
    this.booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSuccess")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DranoDorApplyOutput").append(')') }

  override fun fromJson(reader: JsonReader): DranoDorApplyOutput {
    var t: DranoDorApplyOutput.Data? = null
    var code: Int? = null
    var isSuccess: Boolean? = null
    var message: String? = null
    var total: Int? = null
    // All bits start set; reading t clears bit 0, whether its value is an object or null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          t = this.nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        // An explicit JSON null for code, success, msg or total throws instead of being stored.
        1 -> code = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> isSuccess = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "msg", reader)
        4 -> total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 is cleared, so t came from the JSON and the plain constructor is used.
    // Otherwise, for example with no t key, mask0 stays -1 and the synthetic constructor fills t
    // from its default.
    val result = if (mask0 == -2) {
      DranoDorApplyOutput(
        t = t
      )
    } else {
      val localConstructor: Constructor<DranoDorApplyOutput> = this.constructorRef ?:
          DranoDorApplyOutput::class.java.getDeclaredConstructor(DranoDorApplyOutput.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        t,
        mask0,
        null
      )
    }
    // Status fields are set after construction; a key missing from the JSON leaves the value the
    // constructed object already holds.
    result.code = code ?: result.code
    result.isSuccess = isSuccess ?: result.isSuccess
    result.message = message ?: result.message
    result.total = total ?: result.total
    return result
  }

  /**
   * Always writes all five keys, with isSuccess under success and message under msg.
   */
  override fun toJson(writer: JsonWriter, value_: DranoDorApplyOutput?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("t")
    this.nullableDataAdapter.toJson(writer, value_.t)
    writer.name("code")
    this.intAdapter.toJson(writer, value_.code)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value_.isSuccess)
    writer.name("msg")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("total")
    this.intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
