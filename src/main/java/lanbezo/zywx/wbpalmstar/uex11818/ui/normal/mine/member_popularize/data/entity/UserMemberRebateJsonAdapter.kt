/*
 * Converts a UserMemberRebate to and from a JSON object covering the five constructor values and
 * the two body flags. fromJson collects keys in any order into nullable locals and skips unknown
 * ones. It then calls the constructor when the object ends and sets the flags afterwards, since
 * they are not constructor parameters. The five constructor keys are required and non-null, while
 * the flags are optional on input. toJson writes all seven keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes UserMemberRebate, including the two local flags isZenvoDex and isInputError.
 */
class UserMemberRebateJsonAdapter(moshi: Moshi) : JsonAdapter<UserMemberRebate>() {
  /**
   * The when branches below rely on this order: cateId is 0 and isInputError is 6, so inserting or
   * reordering names shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "rebate", "max", "min",
      "isZenvoDex", "isInputError")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cateId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameCate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isZenvoDex")

  override fun toString(): String = "GeneratedJsonAdapter(" + "UserMemberRebate" + ")"

  override fun fromJson(reader: JsonReader): UserMemberRebate {
    var cateId: Int? = null
    var gameCate: String? = null
    var rebate: Int? = null
    var max: Int? = null
    var min: Int? = null
    var isZenvoDex: Boolean? = null
    var isInputError: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch overwrites its local, so a repeated key keeps its last value. A JSON null
        // for any of the seven keys ends in an exception rather than being stored.
        0 -> cateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cateId", "cateId",
            reader)
        1 -> gameCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCate",
            "gameCate", reader)
        2 -> rebate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rebate", "rebate",
            reader)
        3 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        4 -> min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        5 -> isZenvoDex = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isZenvoDex",
            "isZenvoDex", reader)
        6 -> isInputError = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isInputError", "isInputError", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with cateId 1, gameCate x, rebate 5, max 10 and min 0 builds an entry
    // with both flags false. Dropping min instead throws a missing-property error here.
    return UserMemberRebate(
        cateId = cateId ?: throw Util.missingProperty("cateId", "cateId", reader),
        gameCate = gameCate ?: throw Util.missingProperty("gameCate", "gameCate", reader),
        rebate = rebate ?: throw Util.missingProperty("rebate", "rebate", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader),
        min = min ?: throw Util.missingProperty("min", "min", reader),
    ).apply {
      // Absent optional flags keep their defaults.
      this.isZenvoDex = isZenvoDex ?: this.isZenvoDex
      this.isInputError = isInputError ?: this.isInputError
    }
  }

  /**
   * fromJson treats the flags as optional, but output always carries isZenvoDex and isInputError,
   * so a write-then-read round trip keeps flags set locally.
   */
  override fun toJson(writer: JsonWriter, value_: UserMemberRebate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cateId")
    intAdapter.toJson(writer, value_.cateId)
    writer.name("gameCate")
    stringAdapter.toJson(writer, value_.gameCate)
    writer.name("rebate")
    intAdapter.toJson(writer, value_.rebate)
    writer.name("max")
    intAdapter.toJson(writer, value_.max)
    writer.name("min")
    intAdapter.toJson(writer, value_.min)
    writer.name("isZenvoDex")
    booleanAdapter.toJson(writer, value_.isZenvoDex)
    writer.name("isInputError")
    booleanAdapter.toJson(writer, value_.isInputError)
    writer.endObject()
  }
}
