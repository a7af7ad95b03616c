/*
 * Converts GetLotteryResultByPageRequest to and from JSON for Moshi. fromJson matches names by
 * index against the options table and hands values to the nullable Int, nullable String or Boolean
 * adapter. A bitmask records whether toUnifyTime, the only defaulted parameter, was present. If it
 * was, the constructor is called directly; if not, a reflective defaults constructor cached in
 * constructorRef is used so that the Kotlin default applies. toJson writes all five names every
 * time.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class GetLotteryResultByPageRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetLotteryResultByPageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize", "startTime",
      "endTime", "toUnifyTime")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "page")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "toUnifyTime")

  /**
   * Cached lookup of the synthetic defaults constructor. Volatile makes a value set on one thread
   * visible to the others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetLotteryResultByPageRequest>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetLotteryResultByPageRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): GetLotteryResultByPageRequest {
    reader.beginObject()
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var toUnifyTime: Boolean? = false
    // mask0 starts with every bit set. Bit 4 (value 16) stands for the fifth parameter,
    // toUnifyTime, and is cleared once that value is read, so its default is not applied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableIntAdapter.fromJson(reader)
        1 -> pageSize = nullableIntAdapter.fromJson(reader)
        2 -> startTime = nullableStringAdapter.fromJson(reader)
        3 -> endTime = nullableStringAdapter.fromJson(reader)
        4 -> {
          // A JSON null for toUnifyTime is rejected because the property is non-null, unlike the
          // four nullable fields.
          toUnifyTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toUnifyTime",
              "toUnifyTime", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with toUnifyTime present, -1 and 0xffffffef leaves mask0 equal to 0xffffffef and
    // the direct path runs. If it is absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetLotteryResultByPageRequest(
          page = page,
          pageSize = pageSize,
          startTime = startTime,
          endTime = endTime,
          toUnifyTime = toUnifyTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetLotteryResultByPageRequest> =
          this.constructorRef ?: GetLotteryResultByPageRequest::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last two arguments are the mask, which tells the defaults constructor which parameters
      // to take from their defaults, and a null marker its signature requires.
      return localConstructor.newInstance(
          page,
          pageSize,
          startTime,
          endTime,
          toUnifyTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetLotteryResultByPageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.name("pageSize")
    nullableIntAdapter.toJson(writer, value_.pageSize)
    writer.name("startTime")
    nullableStringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableStringAdapter.toJson(writer, value_.endTime)
    writer.name("toUnifyTime")
    // toUnifyTime is non-null, so it is always written as true or false, never null.
    booleanAdapter.toJson(writer, value_.toUnifyTime)
    writer.endObject()
  }
}
