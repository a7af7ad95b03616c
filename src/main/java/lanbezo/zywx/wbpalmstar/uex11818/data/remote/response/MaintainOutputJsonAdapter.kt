/*
 * Converts MaintainOutput to and from a JSON object of five string properties using Moshi.
 * fromJson matches each key against a fixed name table and reads every value through one shared
 * String adapter. It tracks which properties arrived in an inverted bitmask. When all five arrive
 * it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults constructor,
 * which is found by reflection once and cached in constructorRef. toJson writes the same five
 * names in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier", "LocalVariableName", "RedundantSetter",
    "RedundantGetter", "LocalVariableName", "RedundantVisibilityModifier",
    "CanBeVal", "PropertyName", "RemoveRedundantBackticks",
    "LocalVariableName", "RemoveRedundantQualifierName")
class MaintainOutputJsonAdapter(moshi: Moshi) : JsonAdapter<MaintainOutput>() {

  /**
   * The order of names here fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on them, so inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("agentZxkfUrl", "agentUrl", "maintainStatus", "maintainInfo",
      "customerServiceUrl")

  /**
   * Shared by all five properties in both directions; a null it returns while reading is turned
   * into a JsonDataException by the callers below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "agentZxkfUrl")

  @Volatile
  private var constructorRef: Constructor<MaintainOutput>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MaintainOutput").append(')')
  }

  override fun fromJson(reader: JsonReader): MaintainOutput {
    reader.beginObject()
    var agentZxkfUrl: String? = null
    var agentUrl: String? = null
    var maintainStatus: String? = null
    var maintainInfo: String? = null
    var customerServiceUrl: String? = null
    // Starts with all 32 bits set. Reading a property clears its own bit (1, 2, 4, 8 or 16), so
    // any set bit among the low five marks a property that was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws a JsonDataException that names the property, instead of
          // storing null.
          agentZxkfUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "agentZxkfUrl", "agentZxkfUrl", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          agentUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentUrl",
              "agentUrl", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          maintainStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maintainStatus", "maintainStatus", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          maintainInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maintainInfo",
              "maintainInfo", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          customerServiceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "customerServiceUrl", "customerServiceUrl", reader)
          mask0 = mask0 and 16.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every property was read. Example: a
    // body with only agentUrl and maintainStatus gives -1 and ~2 and ~4 = 0xfffffff9, which takes
    // the else branch.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All five properties were read, so the primary constructor can be used directly
      @Suppress("UNCHECKED_CAST")
      MaintainOutput(
        agentZxkfUrl = agentZxkfUrl as String,
        agentUrl = agentUrl as String,
        maintainStatus = maintainStatus as String,
        maintainInfo = maintainInfo as String,
        customerServiceUrl = customerServiceUrl as String,
      )
    } else {
      // The synthetic constructor takes the five values, the mask and a DefaultConstructorMarker.
      // Each set bit tells it to use that parameter's default instead of the passed null; in the
      // 0xfffffff9 example, agentZxkfUrl, maintainInfo and customerServiceUrl get defaults.
      val localConstructor = this.constructorRef ?:
          MaintainOutput::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          agentZxkfUrl,
          agentUrl,
          maintainStatus,
          maintainInfo,
          customerServiceUrl,
          mask0,  /* DefaultConstructorMarker */
          null
      )
    }
  }

  /**
   * Throws on a null value, so callers writing a nullable value must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MaintainOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agentZxkfUrl")
    stringAdapter.toJson(writer, value_.agentZxkfUrl)
    writer.name("agentUrl")
    stringAdapter.toJson(writer, value_.agentUrl)
    writer.name("maintainStatus")
    stringAdapter.toJson(writer, value_.maintainStatus)
    writer.name("maintainInfo")
    stringAdapter.toJson(writer, value_.maintainInfo)
    writer.name("customerServiceUrl")
    stringAdapter.toJson(writer, value_.customerServiceUrl)
    writer.endObject()
  }
}
