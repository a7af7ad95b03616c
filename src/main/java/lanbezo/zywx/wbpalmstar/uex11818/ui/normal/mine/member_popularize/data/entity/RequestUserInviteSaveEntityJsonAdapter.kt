/*
 * Moshi adapter for RequestUserInviteSaveEntity. When reading, it fills nullable locals from the
 * matched keys, builds the object with its no-argument constructor and then overwrites only what
 * was read, so keys that are absent keep the class defaults. hyType and cateRebates may be absent
 * but may not be JSON null. code accepts null and uses a flag to record whether the key appeared
 * at all. When writing, all three keys are always emitted in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity

internal class RequestUserInviteSaveEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<RequestUserInviteSaveEntity>() {
  /**
   * selectName returns each name's index in this list: 0 hyType, 1 cateRebates, 2 code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hyType", "cateRebates", "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "hyType")

  /**
   * The type is ArrayList rather than List because it has to match the field it is assigned to.
   */
  private val arrayListOfUserRebateEntityAdapter: JsonAdapter<ArrayList<UserRebateEntity>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserRebateEntity::class.java),
      emptySet(), "cateRebates")

  /**
   * This is a nullable adapter, so "code": null reads as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")




  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RequestUserInviteSaveEntity").append(')') }

  override fun fromJson(reader: JsonReader): RequestUserInviteSaveEntity {
    var hyType: Int? = null
    var cateRebates: ArrayList<UserRebateEntity>? = null
    var code: String? = null
    // A null local alone cannot tell an absent code from an explicit null, so this flag records
    // that the key was seen.
    var code_isSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hyType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hyType", "hyType",
            reader)
        // An explicit null list throws, while a missing key falls back to the empty default
        // further down.
        1 -> cateRebates = arrayListOfUserRebateEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cateRebates", "cateRebates", reader)
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          code_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The defaults come from the constructor, so reading {} gives hyType 0, an empty cateRebates
    // and a null code.
    val result = RequestUserInviteSaveEntity()
    result.hyType = hyType ?: result.hyType
    result.cateRebates = cateRebates ?: result.cateRebates
    // code is assigned only when its key appeared, even if the value was null, which leaves the
    // constructor default in place otherwise.
    if (code_isSet) {
      result.code = code
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RequestUserInviteSaveEntity?) {
    // A null value is rejected here rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hyType")
    intAdapter.toJson(writer, value_.hyType)
    writer.name("cateRebates")
    arrayListOfUserRebateEntityAdapter.toJson(writer, value_.cateRebates)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
