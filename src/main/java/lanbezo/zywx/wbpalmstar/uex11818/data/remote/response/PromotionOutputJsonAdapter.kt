/*
 * Moshi adapter that turns a JSON object with the keys "t", "code", "success", "msg" and "total"
 * into a PromotionOutput and writes one back out. fromJson reads every key into a local variable
 * and records in a bit mask whether "t" was seen. It then builds the object, by the primary
 * constructor or by a cached reflective default-argument constructor. Last, it copies the other
 * four values onto the new object's mutable properties.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionOutputJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionOutput>() {
  /**
   * The order of these names fixes the indices that selectName returns, so the branches 0 to 4 in
   * fromJson must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "code", "success", "msg",
      "total")

  private val nullableDataAdapter: JsonAdapter<PromotionOutput.Data?> = moshi.adapter(PromotionOutput.Data::class.java,
      emptySet(), "t")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<PromotionOutput>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromotionOutput").append(')') }

  override fun fromJson(reader: JsonReader): PromotionOutput {
    var t0: PromotionOutput.Data? = null
    var t1: Int? = null
    var t2: Boolean? = null
    var t3: String? = null
    var t4: Int? = null
    // All bits start set; a set bit tells the default constructor to use the declared default for
    // that parameter, and only bit 0 ("t") is used here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          t0 = nullableDataAdapter.fromJson(reader)
          // Clears bit 0, since "t" was present, even with a JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A present key with a JSON null throws a JsonDataException; a missing key leaves t1 null
        // so the object keeps its own value.
        1 -> t1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> t2 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "success", reader)
        3 -> t3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "msg",
            reader)
        4 -> t4 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
      }
    }
    reader.endObject()
    val result: PromotionOutput
    // If "t" was read, the mask is exactly 0xfffffffe and the plain constructor can be called;
    // otherwise the default-argument constructor is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      result = PromotionOutput(
        t = t0
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<PromotionOutput> = if (localConstructorRef == null) {
        // The signature is (Data, int mask, DefaultConstructorMarker); passing mask -1 makes
        // Kotlin supply the default for t.
        PromotionOutput::class.java.getDeclaredConstructor(PromotionOutput.Data::class.java,
            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      } else {
        localConstructorRef
      }
      result = constructor.newInstance(
        t0,
        mask0,
        null
      )
    }
    // Properties whose keys were absent keep the value the constructor gave; for example
    // {"code":5} yields the default t, code 5 and the defaults of the rest.
    result.code = t1 ?: result.code
    result.isSuccess = t2 ?: result.isSuccess
    result.message = t3 ?: result.message
    result.total = t4 ?: result.total
    return result
  }

  override fun toJson(writer: JsonWriter, value_: PromotionOutput?) {
    // A null value is rejected, not written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    nullableDataAdapter.toJson(writer, value_.t)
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
