/*
 * Converts ResponseUserInviteRebateEntity to and from JSON with Moshi. The JSON key "t" becomes
 * the userInviteRebateEntity constructor argument, and "success", "msg" and "code" become mutable
 * properties. The constructor builds one child adapter per value type, and both directions reuse
 * them. fromJson accepts keys in any order, builds the object once the closing brace is read, then
 * assigns only the properties whose keys appeared. toJson always writes the same four names in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUserInviteRebateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseUserInviteRebateEntity>() {
  /**
   * selectName returns the index of the matched name in this list, so "t"=0 through "code"=3 must
   * stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val userInviteRebateEntityAdapter: JsonAdapter<UserInviteRebateEntity> =
      moshi.adapter(UserInviteRebateEntity::class.java, emptySet(), "userInviteRebateEntity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ResponseUserInviteRebateEntity").append(')') }

  override fun fromJson(reader: JsonReader): ResponseUserInviteRebateEntity {
    var userInviteRebateEntity: UserInviteRebateEntity? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // These flags tell an absent key apart from an explicit null: a missing "msg" leaves the
    // entity's own default in place, while "msg": null overwrites it with null.
    var success_set = false
    var msg_set = false
    var code_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "t" must be present and non-null: an explicit JSON null throws here, and a missing key
        // throws later, when the constructor is called.
        0 -> userInviteRebateEntity = userInviteRebateEntityAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userInviteRebateEntity", "t", reader)
        1 -> {
            success = nullableBooleanAdapter.fromJson(reader)
            success_set = true
        }
        2 -> {
            msg = nullableStringAdapter.fromJson(reader)
            msg_set = true
        }
        3 -> {
            code = nullableIntAdapter.fromJson(reader)
            code_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only "t" goes through the constructor; the three optional values are applied afterwards
    // inside apply, guarded by their flags.
    return ResponseUserInviteRebateEntity(
        userInviteRebateEntity = userInviteRebateEntity ?:
            throw Util.missingProperty("userInviteRebateEntity", "t", reader)
    ).apply {
      if (success_set) {
        this.success = success
      }
      if (msg_set) {
        this.msg = msg
      }
      if (code_set) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserInviteRebateEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("t")
    userInviteRebateEntityAdapter.toJson(writer, value_.userInviteRebateEntity)
    // Null optional values are still passed to their adapters, and whether the name survives next
    // to a null depends on the writer's serializeNulls setting.
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
