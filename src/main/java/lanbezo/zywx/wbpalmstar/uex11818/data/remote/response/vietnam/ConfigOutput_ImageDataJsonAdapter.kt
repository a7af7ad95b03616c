/*
 * Reads and writes ConfigOutput.ImageData as a JSON object with fourteen optional keys, using
 * String, Int and Double adapters obtained once from Moshi in the constructor. fromJson records
 * which keys were seen in a bit mask, with one bit per key in the Options order. If all fourteen
 * keys were seen, it calls the fourteen-argument constructor directly. Otherwise it uses
 * reflection to call a constructor that also takes the mask and a marker, and the class's own
 * default replaces each parameter whose bit is still set. That reflective constructor is looked up
 * once and cached in constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [ConfigOutput.ImageData]'s json adapter
 */
class ConfigOutput_ImageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigOutput.ImageData>() {

  /**
   * A name's index here is both its branch number in fromJson and the bit it clears in mask0:
   * imgUrl is index 0 and bit 0, and jumpLink is index 13 and bit 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "imgUrl", "imageType", "imageSort", "imageName1",
      "imageText1", "imageName2", "imageText2", "imageLink",
      "imageStatus", "id", "inviteCodes", "superIds",
      "activityId", "jumpLink"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "imgUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "imageType")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "imageSort")

  /**
   * Volatile makes a constructor found on one thread visible to the others; if two threads race,
   * both do the lookup and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigOutput.ImageData>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(")
    append("ConfigOutput.ImageData")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigOutput.ImageData {
    reader.beginObject()
    var imgUrl: String? = null
    var imageType: Int? = null
    var imageSort: Double? = null
    var imageName1: String? = null
    var imageText1: String? = null
    var imageName2: String? = null
    var imageText2: String? = null
    var imageLink: String? = null
    var imageStatus: Int? = null
    var id: Int? = null
    var inviteCodes: String? = null
    var superIds: String? = null
    var activityId: String? = null
    var jumpLink: String? = null
    // mask0 starts as -1, with every bit set, meaning every parameter would take its default; each
    // key that is read clears its own bit. For example, input with only imgUrl and id clears bits
    // 0 and 9, which leaves 0xfffffdfe.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          imgUrl = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears only bit 0; each later branch clears the next bit in the same way.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          imageType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          imageSort = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          imageName1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          imageText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          imageName2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          imageText2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          imageLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          imageStatus = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          inviteCodes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        11 -> {
          superIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }

        12 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }

        13 -> {
          jumpLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is -1 with its low fourteen bits cleared, so it matches only when every key was
    // present, even if some values were null. A duplicate key clears the same bit again and does
    // not change the result.
    if (mask0 == 0xffffc000.toInt()) {
      return ConfigOutput.ImageData(
          imgUrl,
          imageType,
          imageSort,
          imageName1,
          imageText1,
          imageName2,
          imageText2,
          imageLink,
          imageStatus,
          id,
          inviteCodes,
          superIds,
          activityId,
          jumpLink
      )
    } else {
      // The parameter types must match the fourteen properties in order, followed by the Int mask
      // and the marker type; if ImageData's parameters change, this list must change too, or
      // getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: ConfigOutput.ImageData::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }

      // The local variable for a missing key is still null here, and the constructor ignores it
      // because its mask bit is set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          imgUrl,
          imageType,
          imageSort,
          imageName1,
          imageText1,
          imageName2,
          imageText2,
          imageLink,
          imageStatus,
          id,
          inviteCodes,
          superIds,
          activityId,
          jumpLink,
          mask0,
          null
      )
    }
  }

  /**
   * All fourteen names are written in Options order; whether null values are written depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: ConfigOutput.ImageData?
  ) {
    // A null ImageData is rejected; callers that need null handling must use nullSafe().
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
    writer.beginObject()
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value_.imgUrl)
    writer.name("imageType")
    nullableIntAdapter.toJson(writer, value_.imageType)
    writer.name("imageSort")
    nullableDoubleAdapter.toJson(writer, value_.imageSort)
    writer.name("imageName1")
    nullableStringAdapter.toJson(writer, value_.imageName1)
    writer.name("imageText1")
    nullableStringAdapter.toJson(writer, value_.imageText1)
    writer.name("imageName2")
    nullableStringAdapter.toJson(writer, value_.imageName2)
    writer.name("imageText2")
    nullableStringAdapter.toJson(writer, value_.imageText2)
    writer.name("imageLink")
    nullableStringAdapter.toJson(writer, value_.imageLink)
    writer.name("imageStatus")
    nullableIntAdapter.toJson(writer, value_.imageStatus)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("inviteCodes")
    nullableStringAdapter.toJson(writer, value_.inviteCodes)
    writer.name("superIds")
    nullableStringAdapter.toJson(writer, value_.superIds)
    writer.name("activityId")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.name("jumpLink")
    nullableStringAdapter.toJson(writer, value_.jumpLink)
    writer.endObject()
  }
}
