/*
 * Converts GetLotteryResultByPageOutput to and from JSON with Moshi. fromJson matches each key to
 * an index in options and reads its value through adapters built once in the constructor. A bit
 * mask records which of the two defaulted constructor parameters, rows and t, were present. The
 * object is then built by the plain constructor or by a cached reflective one that applies
 * defaults for absent parameters. Afterwards code, success, msg and total are copied onto the
 * inherited properties. toJson writes all six keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetLotteryResultByPageOutputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetLotteryResultByPageOutput>() {
  /**
   * Index order must match the when branches in fromJson: rows is 0, t is 1, and so on up to total
   * at 5. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "t", "code", "success",
      "msg", "total")

  /**
   * Shared by rows and t; because the list type is nullable, a JSON null reads as a null list.
   */
  private val nullableMutableListOfGetLotteryResultByPageDataAdapter:
      JsonAdapter<MutableList<GetLotteryResultByPageData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      GetLotteryResultByPageData::class.java), emptySet(), "rows")

  /**
   * Shared by code and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<GetLotteryResultByPageOutput>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetLotteryResultByPageOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): GetLotteryResultByPageOutput {
    var rows0: MutableList<GetLotteryResultByPageData>? = null
    var t0: MutableList<GetLotteryResultByPageData>? = null
    // Nullable locals let the end of fromJson tell an absent key from a present one, so absent
    // keys keep the value the constructor set.
    var code0: Int? = null
    var isSuccess0: Boolean? = null
    var message0: String? = null
    var total0: Int? = null
    // Bit 0 stands for rows and bit 1 for t. A set bit means the key was absent and the parameter
    // default applies; starting at -1, every bit is set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rows0 = nullableMutableListOfGetLotteryResultByPageDataAdapter.fromJson(reader)
          // Clears bit 0 even when the value is JSON null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          t0 = nullableMutableListOfGetLotteryResultByPageDataAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // A JSON null for code throws a JsonDataException naming both the property and the JSON
          // key. A missing key throws nothing and leaves code0 null.
          code0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
        3 -> {
          isSuccess0 = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
              "success", reader)
        }
        4 -> {
          message0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "msg", reader)
        }
        5 -> {
          total0 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
              "total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both rows and t were present. For example, JSON
    // with rows but no t leaves the mask at -3 and takes the reflective path.
    if (mask0 == -4) {
      return GetLotteryResultByPageOutput(
        rows = rows0,
        t = t0
      ).also {
        // Inherited properties are set after construction; where a key was absent, the value from
        // construction stays.
        it.code = code0 ?: it.code
        it.isSuccess = isSuccess0 ?: it.isSuccess
        it.message = message0 ?: it.message
        it.total = total0 ?: it.total
      }
    }
    // Looks up the constructor Kotlin generates for default parameters, which takes the two lists,
    // the int mask and a marker argument.
    val localConstructor: Constructor<GetLotteryResultByPageOutput> = this.constructorRef ?:
        GetLotteryResultByPageOutput::class.java.getDeclaredConstructor(MutableList::class.java,
        MutableList::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells that constructor which parameters to replace with their defaults; the final
    // null fills the marker slot.
    return localConstructor.newInstance(
      rows0,
      t0,
      mask0,
      null
    ).also {
      it.code = code0 ?: it.code
      it.isSuccess = isSuccess0 ?: it.isSuccess
      it.message = message0 ?: it.message
      it.total = total0 ?: it.total
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLotteryResultByPageOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    // The cast lets the shared MutableList adapter write the property declared as List.
    nullableMutableListOfGetLotteryResultByPageDataAdapter.toJson(writer, value_.rows as MutableList<GetLotteryResultByPageData>?)
    writer.name("t")
    nullableMutableListOfGetLotteryResultByPageDataAdapter.toJson(writer, value_.t as MutableList<GetLotteryResultByPageData>?)
    writer.name("code")
    // code, isSuccess, message and total are inherited and are written under the keys code,
    // success, msg and total.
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
