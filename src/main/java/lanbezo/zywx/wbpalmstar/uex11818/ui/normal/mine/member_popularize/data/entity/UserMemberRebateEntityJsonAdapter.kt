/*
 * Converts a UserMemberRebateEntity to and from a JSON object with keys hyType, userRebateList and
 * userThirdRebateList. fromJson reads the keys in any order into nullable locals, skips unknown
 * keys, and builds the entity once the object ends. Both lists must be present and non-null, while
 * hyType may be missing or null. Each list element passes through the adapter Moshi resolves for
 * UserMemberRebate, and toJson writes all three keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserMemberRebateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserMemberRebateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hyType", "userRebateList", "userThirdRebateList")

  /**
   * The boxed Int type makes this adapter accept JSON null, so hyType stays null both for an
   * explicit null and when the key is absent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hyType")

  /**
   * Shared by both list keys. Because UserMemberRebate is annotated to generate an adapter, Moshi
   * uses UserMemberRebateJsonAdapter for each element.
   */
  private val listOfUserMemberRebateAdapter: JsonAdapter<List<UserMemberRebate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserMemberRebate::class.java),
      emptySet(), "userRebateList")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UserMemberRebateEntity" + ")"

  override fun fromJson(reader: JsonReader): UserMemberRebateEntity {
    var hyType: Int? = null
    var userRebateList: List<UserMemberRebate>? = null
    var userThirdRebateList: List<UserMemberRebate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hyType = nullableIntAdapter.fromJson(reader)
        }
        1 -> {
          userRebateList = listOfUserMemberRebateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userRebateList", "userRebateList", reader)
        }
        2 -> {
          userThirdRebateList = listOfUserMemberRebateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userThirdRebateList", "userThirdRebateList", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the lists, hyType needs no presence check and is passed through exactly as read.
    return UserMemberRebateEntity(
        hyType = hyType,
        userRebateList = userRebateList ?: throw Util.missingProperty("userRebateList",
            "userRebateList", reader),
        userThirdRebateList = userThirdRebateList ?: throw
            Util.missingProperty("userThirdRebateList", "userThirdRebateList", reader)
    )
  }

  /**
   * hyType goes through the nullable adapter, so a null property reaches the writer as a JSON null
   * instead of throwing.
   */
  override fun toJson(writer: JsonWriter, value_: UserMemberRebateEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hyType")
    nullableIntAdapter.toJson(writer, value_.hyType)
    writer.name("userRebateList")
    listOfUserMemberRebateAdapter.toJson(writer, value_.userRebateList)
    writer.name("userThirdRebateList")
    listOfUserMemberRebateAdapter.toJson(writer, value_.userThirdRebateList)
    writer.endObject()
  }
}
