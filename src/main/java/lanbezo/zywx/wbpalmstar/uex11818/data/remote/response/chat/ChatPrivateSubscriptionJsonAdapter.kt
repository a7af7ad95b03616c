/*
 * Converts ChatPrivateSubscription to and from JSON with Moshi, using the keys resType,
 * destination and roomCode. fromJson reads one object and routes each key by its index in options
 * to an Int or String adapter. It records which keys appeared, builds the object with its
 * no-argument constructor, and then assigns only those properties. As a result, absent keys keep
 * the class's own initial values. toJson writes all three keys in a fixed order and passes each
 * value, null or not, to its adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChatPrivateSubscriptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatPrivateSubscription>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns, so reordering
   * them means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "resType",
      "destination",
      "roomCode")

  /**
   * Asking for the boxed Integer type gives an adapter that reads a JSON null as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "destination")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ChatPrivateSubscription").append(')') }

  public override fun fromJson(reader: JsonReader): ChatPrivateSubscription {
    var resType: Int? = null
    var destination: String? = null
    var roomCode: String? = null
    // These flags separate an absent key from a key that holds null: an explicit null overwrites
    // the initial value, while a missing key leaves it alone.
    var resType_set: Boolean = false
    var destination_set: Boolean = false
    var roomCode_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          resType = nullableIntAdapter.fromJson(reader)
          resType_set = true
        }
        1 -> {
          destination = nullableStringAdapter.fromJson(reader)
          destination_set = true
        }
        2 -> {
          roomCode = nullableStringAdapter.fromJson(reader)
          roomCode_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building with no arguments lets the property initializers run first, so the later
    // assignments override only what the JSON supplied.
    val result = ChatPrivateSubscription(
    )
    if (resType_set) {
      result.resType = resType
    }
    if (destination_set) {
      result.destination = destination
    }
    if (roomCode_set) {
      result.roomCode = roomCode
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ChatPrivateSubscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resType")
    nullableIntAdapter.toJson(writer, value_.resType)
    writer.name("destination")
    nullableStringAdapter.toJson(writer, value_.destination)
    writer.name("roomCode")
    nullableStringAdapter.toJson(writer, value_.roomCode)
    writer.endObject()
  }
}
