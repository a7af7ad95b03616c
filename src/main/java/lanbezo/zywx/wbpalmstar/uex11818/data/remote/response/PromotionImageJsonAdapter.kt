/*
 * Maps PromotionImage's twenty-three fields to and from JSON object keys with the same names.
 * fromJson walks the object once, keeping each value in a local variable and clearing one bit of
 * mask0 per key seen. When every key was seen, the values go straight to the primary constructor.
 * Otherwise the Kotlin defaults constructor is looked up once, cached, and given the mask so
 * absent keys get their declared defaults. toJson writes every field back through the same three
 * shared adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionImage>() {
  /**
   * The index selectName returns is the field's position here. It also picks the when branch and
   * the mask bit, from bit 0 for "id" to bit 22 for "superIds". Reordering this list without
   * moving the branches would store values in the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "activityId", "category",
      "defaultLang", "startEffectTime", "endEffectTime", "imageLink", "imageLink1", "imageName1",
      "imageName2", "imagePosition", "imageSort", "imageStatus", "imageText1", "imageText2",
      "imageType", "imageUrl", "inviteCodes", "jumpLink", "lang", "mode", "remark", "superIds")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * One String adapter serves all eighteen String fields. The "activityId" argument is only the
   * field name Moshi uses when looking up the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activityId")

  /**
   * Shared by defaultLang, imageSort, imageType and jumpLink, the four Int fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "defaultLang")

  /**
   * Null until the first object with a missing key arrives. After that, every partial object
   * reuses the same constructor without a new reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionImage>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromotionImage").append(')')
      }

  override fun fromJson(reader: JsonReader): PromotionImage {
    var id: Long? = null
    var activityId: String? = null
    var category: String? = null
    var defaultLang: Int? = null
    var startEffectTime: String? = null
    var endEffectTime: String? = null
    var imageLink: String? = null
    var imageLink1: String? = null
    var imageName1: String? = null
    var imageName2: String? = null
    var imagePosition: String? = null
    var imageSort: Int? = null
    var imageStatus: String? = null
    var imageText1: String? = null
    var imageText2: String? = null
    var imageType: Int? = null
    var imageUrl: String? = null
    var inviteCodes: String? = null
    var jumpLink: Int? = null
    var lang: String? = null
    var mode: String? = null
    var remark: String? = null
    var superIds: String? = null
    // -1 has all 32 bits set. Each key found clears its own bit, and bits 23 to 31 are never
    // touched because there are only 23 fields. A key given twice overwrites its variable and
    // clears an already cleared bit, so the last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. Matching is by name through options, not by position in the
      // JSON.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          defaultLang = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startEffectTime = nullableStringAdapter.fromJson(reader)
          // 0xffffffef differs from all ones only in bit 4, the fifth field, startEffectTime.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endEffectTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          imageLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          imageLink1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          imageName1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageName2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          imagePosition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          imageSort = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          imageStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          imageText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          imageText2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          imageType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // 0xfffeffff clears bit 16, which belongs to imageUrl, the seventeenth name in options.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          inviteCodes = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          jumpLink = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          lang = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          mode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          remark = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          superIds = nullableStringAdapter.fromJson(reader)
          // Bit 22 is the highest bit used. Clearing it is what lets the mask reach 0xff800000
          // once all other keys were also seen.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xff800000 is the value left when bits 0 to 22 are all cleared. For a body holding only "id"
    // and "imageUrl", mask0 is 0xfffefffe. Twenty-one bits stay set, and the reflective path fills
    // those twenty-one fields with defaults.
    if (mask0 == 0xff800000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotionImage(
        id = id,
        activityId = activityId,
        category = category,
        defaultLang = defaultLang,
        startEffectTime = startEffectTime,
        endEffectTime = endEffectTime,
        imageLink = imageLink,
        imageLink1 = imageLink1,
        imageName1 = imageName1,
        imageName2 = imageName2,
        imagePosition = imagePosition,
        imageSort = imageSort,
        imageStatus = imageStatus,
        imageText1 = imageText1,
        imageText2 = imageText2,
        imageType = imageType,
        imageUrl = imageUrl,
        inviteCodes = inviteCodes,
        jumpLink = jumpLink,
        lang = lang,
        mode = mode,
        remark = remark,
        superIds = superIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PromotionImage> = this.constructorRef ?:
          PromotionImage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Two threads may both miss the cache and each look up the constructor. Each then
            // stores the same constructor here.
            this.constructorRef = it
          }
      // Arguments follow the parameter types above one to one. They end with mask0, which marks
      // the parameters to default, and null for the DEFAULT_CONSTRUCTOR_MARKER slot. Adding a
      // field to PromotionImage means updating this list, the type list, options and the mask bits
      // together.
      return localConstructor.newInstance(
          id,
          activityId,
          category,
          defaultLang,
          startEffectTime,
          endEffectTime,
          imageLink,
          imageLink1,
          imageName1,
          imageName2,
          imagePosition,
          imageSort,
          imageStatus,
          imageText1,
          imageText2,
          imageType,
          imageUrl,
          inviteCodes,
          jumpLink,
          lang,
          mode,
          remark,
          superIds,
          mask0,
          null
      )
    }
  }

  /**
   * Writes names in the same order as options, so a written object read back with fromJson sees
   * every key and takes the direct constructor path.
   */
  override fun toJson(writer: JsonWriter, value: PromotionImage?) {
    // A null PromotionImage is rejected here rather than written as JSON null. Callers needing
    // that must use the nullSafe wrapper the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this@PromotionImageJsonAdapter.nullableLongAdapter.toJson(writer, value.id)

    writer.name("activityId")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.activityId)

    writer.name("category")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.category)

    writer.name("defaultLang")
    this@PromotionImageJsonAdapter.nullableIntAdapter.toJson(writer, value.defaultLang)

    writer.name("startEffectTime")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.startEffectTime)

    writer.name("endEffectTime")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.endEffectTime)

    writer.name("imageLink")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageLink)

    writer.name("imageLink1")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageLink1)

    writer.name("imageName1")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageName1)

    writer.name("imageName2")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageName2)

    writer.name("imagePosition")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imagePosition)

    writer.name("imageSort")
    this@PromotionImageJsonAdapter.nullableIntAdapter.toJson(writer, value.imageSort)

    writer.name("imageStatus")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageStatus)

    writer.name("imageText1")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageText1)

    writer.name("imageText2")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageText2)

    writer.name("imageType")
    this@PromotionImageJsonAdapter.nullableIntAdapter.toJson(writer, value.imageType)

    writer.name("imageUrl")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.imageUrl)

    writer.name("inviteCodes")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.inviteCodes)

    writer.name("jumpLink")
    this@PromotionImageJsonAdapter.nullableIntAdapter.toJson(writer, value.jumpLink)

    writer.name("lang")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.lang)

    writer.name("mode")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.mode)

    writer.name("remark")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.remark)

    writer.name("superIds")
    this@PromotionImageJsonAdapter.nullableStringAdapter.toJson(writer, value.superIds)

    writer.endObject()
  }
}
