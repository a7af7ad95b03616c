/*
 * Moshi adapter for PromotionOutput.Data, whose four properties all have nullable types and are
 * read from "activityList", "currency", "imageCategoryList" and "imageList". fromJson clears one
 * mask bit for each key it sees. When all four keys are present it calls the constructor directly.
 * Otherwise it passes the mask to a cached default-argument constructor, so absent keys take their
 * declared defaults. toJson writes all four keys in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionOutput_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionOutput.Data>() {
  /**
   * Index order here must match the branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activityList", "currency",
      "imageCategoryList", "imageList")

  private val nullableListOfPromotionActivityAdapter: JsonAdapter<List<PromotionActivity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionActivity::class.java),
      emptySet(), "activityList")

  private val nullablePromotionCurrencyAdapter: JsonAdapter<PromotionCurrency?> =
      moshi.adapter(PromotionCurrency::class.java, emptySet(), "currency")

  private val nullableListOfPromotionImageCategoryAdapter:
      JsonAdapter<List<PromotionImageCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionImageCategory::class.java), emptySet(), "imageCategoryList")

  private val nullableListOfPromotionImageAdapter: JsonAdapter<List<PromotionImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionImage::class.java),
      emptySet(), "imageList")

  /**
   * Holds the reflective constructor after its first lookup; volatile so the cached reference is
   * shared across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionOutput.Data>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PromotionOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): PromotionOutput.Data {
    var t0: List<PromotionActivity>? = null
    var t1: PromotionCurrency? = null
    var t2: List<PromotionImageCategory>? = null
    var t3: List<PromotionImage>? = null
    // Bit n stays set while the parameter with index n is unread; a set bit makes the constructor
    // use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          t0 = nullableListOfPromotionActivityAdapter.fromJson(reader)
          // Each key clears its own bit: activityList bit 0 (0x1), currency bit 1 (0x2),
          // imageCategoryList bit 2 (0x4), imageList bit 3 (0x8).
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          t1 = nullablePromotionCurrencyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          t2 = nullableListOfPromotionImageCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          t3 = nullableListOfPromotionImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // With all four keys seen, the mask is -1 with the low four bits cleared, 0xfffffff0, and no
    // default is needed; a JSON null still counts as present.
    if (mask0 == 0xfffffff0.toInt()) {
      return PromotionOutput.Data(
        activityList = t0,
        currency = t1,
        imageCategoryList = t2,
        imageList = t3
      )
    } else {
      val localConstructorRef = constructorRef
      val constructor: Constructor<PromotionOutput.Data> = if (localConstructorRef == null) {
        // The erased parameter types are List, PromotionCurrency, List, List, then the int mask
        // and the marker; these must match the class's constructor.
        PromotionOutput.Data::class.java.getDeclaredConstructor(List::class.java,
            PromotionCurrency::class.java, List::class.java, List::class.java,
            kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
      } else {
        localConstructorRef
      }
      // For example, input with only "currency" gives mask 0xfffffffd, so activityList,
      // imageCategoryList and imageList take their defaults and currency takes t1.
      return constructor.newInstance(
        t0,
        t1,
        t2,
        t3,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionOutput.Data?) {
    // Callers who need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activityList")
    nullableListOfPromotionActivityAdapter.toJson(writer, value_.activityList)
    writer.name("currency")
    nullablePromotionCurrencyAdapter.toJson(writer, value_.currency)
    writer.name("imageCategoryList")
    nullableListOfPromotionImageCategoryAdapter.toJson(writer, value_.imageCategoryList)
    writer.name("imageList")
    nullableListOfPromotionImageAdapter.toJson(writer, value_.imageList)
    writer.endObject()
  }
}
