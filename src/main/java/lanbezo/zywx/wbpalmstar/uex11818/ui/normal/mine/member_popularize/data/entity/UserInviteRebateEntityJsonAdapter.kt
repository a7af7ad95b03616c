/*
 * Converts a UserInviteRebateEntity to and from a JSON object with two keys, userRebateList and
 * userThirdRebateList, each holding an array of UserRebate. The options table maps each key to an
 * index. fromJson gathers both arrays into nullable locals through one shared element adapter.
 * Only after the object closes does it build the entity, and it throws if either key never
 * appeared. toJson writes both keys back in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserInviteRebateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserInviteRebateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userRebateList", "userThirdRebateList")

  /**
   * One adapter serves both keys because both fields share the type ArrayList<UserRebate>.
   */
  private val arrayListOfUserRebateAdapter: JsonAdapter<ArrayList<UserRebate>> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java, UserRebate::class.java),
      emptySet(), "userRebateList")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UserInviteRebateEntity" + ")"

  override fun fromJson(reader: JsonReader): UserInviteRebateEntity {
    var userRebateList: ArrayList<UserRebate>? = null
    var userThirdRebateList: ArrayList<UserRebate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, for example 1 for userThirdRebateList, or
      // -1 for any other key. A repeated key is read again and its last value wins.
      when (reader.selectName(options)) {
        0 -> {
          userRebateList = arrayListOfUserRebateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userRebateList", "userRebateList", reader)
        }
        1 -> {
          userThirdRebateList = arrayListOfUserRebateAdapter.fromJson(reader) ?: throw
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
    // Keys may arrive in any order, so presence is checked only here. An object holding just
    // userRebateList throws a missing-property error for userThirdRebateList, while an explicit
    // null fails earlier inside the loop.
    return UserInviteRebateEntity(
        userRebateList = userRebateList ?: throw Util.missingProperty("userRebateList",
            "userRebateList", reader),
        userThirdRebateList = userThirdRebateList ?: throw
            Util.missingProperty("userThirdRebateList", "userThirdRebateList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserInviteRebateEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userRebateList")
    arrayListOfUserRebateAdapter.toJson(writer, value_.userRebateList)
    writer.name("userThirdRebateList")
    arrayListOfUserRebateAdapter.toJson(writer, value_.userThirdRebateList)
    writer.endObject()
  }
}
