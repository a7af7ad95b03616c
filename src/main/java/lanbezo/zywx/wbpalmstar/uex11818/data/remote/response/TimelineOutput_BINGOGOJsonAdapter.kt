/*
 * Converts TimelineOutput.BINGOGO, which has three nullable string properties, to and from JSON
 * with Moshi. fromJson records which keys appeared by clearing bits in an integer mask. If all
 * three keys appeared, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so missing properties take their declared
 * defaults. That reflective constructor is looked up once and cached for later calls.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TimelineOutput_BINGOGOJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineOutput.BINGOGO>() {
  @Volatile
  private var constructorRef: Constructor<TimelineOutput.BINGOGO>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("amount", "firmCode", "prizeName")

  /**
   * One string adapter serves all three properties, since each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  override fun toString(): String = "GeneratedJsonAdapter(" + "TimelineOutput.BINGOGO" + ")"

  override fun fromJson(reader: JsonReader): TimelineOutput.BINGOGO {
    var amount: String? = null
    var firmCode: String? = null
    var prizeName: String? = null
    // All bits start set, and bit i is cleared when key i is read; in the default-arguments
    // constructor a set bit means "use the default for this parameter".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            amount = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            firmCode = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            prizeName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties were present: use the primary constructor, else the defaults one.
    return if (mask0 == 0xfffffff8.toInt()) {
      // With all three keys read, the mask is -1 with bits 0, 1 and 2 cleared, which is 0xfffffff8
      // (-8).
      TimelineOutput.BINGOGO(
          amount =  amount,
          firmCode =  firmCode,
          prizeName =  prizeName
      )
    } else {
      // The reflective signature is the three String parameters, an int mask and the
      // default-constructor marker. If only "amount" was read, the mask is 0xfffffffe, so firmCode
      // and prizeName come from their defaults and the nulls passed for them are ignored.
      val localConstructor: Constructor<TimelineOutput.BINGOGO> = this.constructorRef ?:
          TimelineOutput.BINGOGO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The final null fills the marker parameter, which only serves to distinguish this
      // constructor's signature.
      localConstructor.newInstance(
          amount,
          firmCode,
          prizeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TimelineOutput.BINGOGO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("prizeName")
    nullableStringAdapter.toJson(writer, value_.prizeName)
    writer.endObject()
  }
}
