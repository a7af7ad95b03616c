/*
 * Maps ResponseUserMemberRebateEntity to and from a JSON object whose t key holds a
 * UserMemberRebateEntity and whose success, msg and code keys fill the remaining properties.
 * Unlike the nullable fields, t is mandatory: fromJson rejects it when it is null or missing.
 * Because the constructor needs t, the object is built only after endObject, and the flagged
 * optional values are applied afterwards. toJson writes the four keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseUserMemberRebateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseUserMemberRebateEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("t", "success", "msg", "code")

  private val userMemberRebateEntityAdapter: JsonAdapter<UserMemberRebateEntity> =
    moshi.adapter(UserMemberRebateEntity::class.java, emptySet(), "userMemberRebateEntity")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  /**
   * 52 equals 21 prefix characters plus 30 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ResponseUserMemberRebateEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): ResponseUserMemberRebateEntity {
    var userMemberRebateEntity: UserMemberRebateEntity? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    // t needs no flag, because its local still being null after the loop already means the key was
    // absent.
    var `success$set` = 0
    var `msg$set` = 0
    var `code$set` = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON object with "t":null fails here with an unexpected-null error naming both the
          // property and the JSON key, instead of surfacing later.
          userMemberRebateEntity = userMemberRebateEntityAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userMemberRebateEntity", "t", reader)
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          `success$set` = 1
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          `msg$set` = 1
        }
        3 -> {
          code = nullableIntAdapter.fromJson(reader)
          `code$set` = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If t never appeared, missingProperty is thrown instead, so the constructor never receives
    // null.
    return ResponseUserMemberRebateEntity(
      userMemberRebateEntity = userMemberRebateEntity ?: throw
          Util.missingProperty("userMemberRebateEntity", "t", reader)
    ).apply {
      // Optional values are set after construction, and only when their key was read, so absent
      // keys keep the defaults.
      if (`success$set` != 0) {
        this.success = success
      }
      if (`msg$set` != 0) {
        this.msg = msg
      }
      if (`code$set` != 0) {
        this.code = code
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseUserMemberRebateEntity?) {
    if (value_ == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("t")
    userMemberRebateEntityAdapter.toJson(writer, value_.userMemberRebateEntity)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
