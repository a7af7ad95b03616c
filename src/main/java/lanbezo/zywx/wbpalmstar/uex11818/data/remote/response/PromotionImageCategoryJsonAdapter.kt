/*
 * Converts PromotionImageCategory to and from JSON with Moshi, handing each field to a nullable
 * Long, Int or String adapter taken from the Moshi instance. fromJson records which keys appeared
 * in a bit mask. It then calls either the plain constructor or the cached Kotlin defaults
 * constructor.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionImageCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionImageCategory>() {
  /**
   * selectName returns a key's position in this list, or -1 for an unknown key. Positions 0 to 3
   * must match the when branches and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "sort", "status",
      "typeName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sort")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "typeName")

  @Volatile
  private var constructorRef: Constructor<PromotionImageCategory>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PromotionImageCategory").append(')')
      }

  override fun fromJson(reader: JsonReader): PromotionImageCategory {
    var id: Long? = null
    var sort: Int? = null
    var status: Int? = null
    var typeName: String? = null
    // Key i clears bit i even when its value is JSON null, so a bit that is still set marks an
    // absent key whose parameter default should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":1,"typeName":"a"} mask0 ends as 0xfffffff6. Bits 1 and 2 stay set, so sort and
    // status take their defaults through the else branch.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotionImageCategory(
        id = id,
        sort = sort,
        status = status,
        typeName = typeName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PromotionImageCategory> = this.constructorRef ?:
          PromotionImageCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          id,
          sort,
          status,
          typeName,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all four names in fixed order. Whether null values are emitted is left to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PromotionImageCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this@PromotionImageCategoryJsonAdapter.nullableLongAdapter.toJson(writer, value.id)

    writer.name("sort")
    this@PromotionImageCategoryJsonAdapter.nullableIntAdapter.toJson(writer, value.sort)

    writer.name("status")
    this@PromotionImageCategoryJsonAdapter.nullableIntAdapter.toJson(writer, value.status)

    writer.name("typeName")
    this@PromotionImageCategoryJsonAdapter.nullableStringAdapter.toJson(writer, value.typeName)

    writer.endObject()
  }
}
