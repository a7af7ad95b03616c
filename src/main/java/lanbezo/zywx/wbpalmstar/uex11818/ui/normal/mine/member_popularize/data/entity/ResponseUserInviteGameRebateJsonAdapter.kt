/*
 * Reads and writes ResponseUserInviteGameRebate as JSON with Moshi. The adapter matches each key
 * against a fixed option list and delegates values to per-type child adapters. Only "rows" and
 * "total" are constructor parameters; "success", "msg" and "code" are assigned to the built object
 * afterwards. If either constructor key is missing, fromJson builds the object through Kotlin's
 * default-argument constructor, looked up by reflection once and cached in constructorRef.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseUserInviteGameRebateJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseUserInviteGameRebate>() {

  /**
   * Key order here fixes the indexes 0 to 4 that selectName returns in fromJson, so reordering
   * these keys means renumbering the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("rows", "total", "success", "msg", "code")

  private val nullableListOfGameRebateAdapter: JsonAdapter<List<GameRebate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GameRebate::class.java), emptySet(),
          "gameRebate")

  /**
   * This adapter serves both "total" and "code".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<ResponseUserInviteGameRebate>? =
      null

  override fun fromJson(reader: JsonReader): ResponseUserInviteGameRebate {
    var result: ResponseUserInviteGameRebate? = null
    // Bits still set mark constructor parameters that take their default value
    var mask0 = -1
    // These flags tell a key that was absent from one that was present with a JSON null, so absent
    // keys leave the inherited values untouched.
    var successSet = false
    var msgSet = false
    var codeSet = false

    var gameRebate: List<GameRebate>? = null
    var total: Int? = null
    var success: Boolean? = null
    var msg: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              gameRebate = nullableListOfGameRebateAdapter.fromJson(reader)
              mask0 = mask0 and 1.inv()
            }
        1 -> {
              total = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
            }
        2 -> {
              success = nullableBooleanAdapter.fromJson(reader)
              successSet = true
            }
        3 -> {
              msg = nullableStringAdapter.fromJson(reader)
              msgSet = true
            }
        4 -> {
              code = nullableIntAdapter.fromJson(reader)
              codeSet = true
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()

    // All bits clear except bits 0 and 1 means both keys were read, so the plain constructor is
    // used. For example, a response with only "total" leaves mask0 at 0xfffffffd, and that goes to
    // the else branch.
    if(mask0 == 0xfffffffc.toInt()){
      result = ResponseUserInviteGameRebate(gameRebate,total)
    }else{
      var localConstructor: Constructor<ResponseUserInviteGameRebate>? = this.constructorRef
      if (localConstructor == null) {
        // The parameters are the two constructor types, then the int bit mask and the marker that
        // Kotlin adds to its default-argument constructor.
        localConstructor = ResponseUserInviteGameRebate::class.java
            .getDeclaredConstructor(List::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Bits still set in mask0 make the constructor use the declared default (null) for that
      // parameter, whatever value is passed.
      result = localConstructor.newInstance(gameRebate, total, mask0, null)
    }

    // These are set after construction because they are not constructor parameters of
    // ResponseUserInviteGameRebate.
    if (successSet) {
      result.success = success
    }
    if (msgSet) {
      result.msg = msg
    }
    if (codeSet) {
      result.code = code
    }
    return result
  }

  /**
   * Always writes all five names, whether or not each value is null. A null object is rejected
   * unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseUserInviteGameRebate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    nullableListOfGameRebateAdapter.toJson(writer, value_.gameRebate)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String {
    return (StringBuilder(50)).append("GeneratedJsonAdapter(").append("ResponseUserInviteGameRebate").append(')').toString()
  }
}
