/*
 * Converts CheckList objects to and from JSON objects with ten keys. Reading walks the object
 * once, fills ten local variables through three shared value adapters, and records in a bitmask
 * which keys appeared. Writing emits all ten keys in a fixed order through the same adapters. When
 * every key is present the plain constructor is called. Otherwise a reflective constructor is
 * looked up once, cached in constructorRef, and handed the mask so that each missing value can
 * take its parameter default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserCommissionListOutput_CheckListJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserCommissionListOutput.CheckList>() {
  /**
   * The position of each name here is the index selectName returns, which picks the branch in
   * fromJson and the mask bit for that key, so reordering this list means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addTime", "rechOrderNo",
      "rechType", "validCheckAmount", "finishValidAmount", "unFinishValidAmount", "deductMoney",
      "isPass", "type", "validGameCodeMap")

  /**
   * One String adapter serves all seven text keys; the last argument only names a property for
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addTime")

  /**
   * Uses the boxed Integer type so a JSON null reads as null instead of failing; this adapter
   * serves both isPass and type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isPass")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java
      ), emptySet(), "validGameCodeMap")

  /**
   * Holds the reflective constructor after its first lookup so later partial objects skip the
   * lookup; Volatile makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserCommissionListOutput.CheckList>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UserCommissionListOutput.CheckList")
      append(')')
  }

  override fun fromJson(reader: JsonReader): UserCommissionListOutput.CheckList {
    var addTime: String? = null
    var rechOrderNo: String? = null
    var rechType: String? = null
    var validCheckAmount: String? = null
    var finishValidAmount: String? = null
    var unFinishValidAmount: String? = null
    var deductMoney: String? = null
    var isPass: Int? = null
    var type: Int? = null
    var validGameCodeMap: Map<String, String>? = null
    // Starts with all bits set; reading key index n clears bit n (value 1 shl n). An explicit JSON
    // null still clears the bit, so a present null is passed as null rather than replaced by a
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key simply overwrites the earlier value, and its bit is already cleared.
      when (reader.selectName(options)) {
        0 -> {
          addTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rechOrderNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          rechType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          validCheckAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          finishValidAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          unFinishValidAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          deductMoney = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          isPass = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          type = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          validGameCodeMap = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value drops it whole, including any nested arrays or objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten properties were present in the JSON
    if (mask0 == -1024) {
      return UserCommissionListOutput.CheckList(
        addTime,
        rechOrderNo,
        rechType,
        validCheckAmount,
        finishValidAmount,
        unFinishValidAmount,
        deductMoney,
        isPass,
        type,
        validGameCodeMap
      )
    } else {
      // The parameter types must match CheckList's constructor order, followed by the Int mask and
      // the marker type. If no constructor has this shape, getDeclaredConstructor throws
      // NoSuchMethodException on the first partial object.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          UserCommissionListOutput.CheckList::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Map::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 tells Kotlin to use that parameter's default value, and the
      // trailing null fills the marker slot. With mask -130, only addTime and isPass come from the
      // JSON.
      return localConstructor.newInstance(
          addTime,
          rechOrderNo,
          rechType,
          validCheckAmount,
          finishValidAmount,
          unFinishValidAmount,
          deductMoney,
          isPass,
          type,
          validGameCodeMap,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserCommissionListOutput.CheckList?) {
    // A null value is rejected; callers must wrap the adapter with nullSafe() to write null
    // objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property in the same order as options, passing nulls to the value adapters.
    // Whether a null entry then appears in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("addTime")
    nullableStringAdapter.toJson(writer, value_.addTime)
    writer.name("rechOrderNo")
    nullableStringAdapter.toJson(writer, value_.rechOrderNo)
    writer.name("rechType")
    nullableStringAdapter.toJson(writer, value_.rechType)
    writer.name("validCheckAmount")
    nullableStringAdapter.toJson(writer, value_.validCheckAmount)
    writer.name("finishValidAmount")
    nullableStringAdapter.toJson(writer, value_.finishValidAmount)
    writer.name("unFinishValidAmount")
    nullableStringAdapter.toJson(writer, value_.unFinishValidAmount)
    writer.name("deductMoney")
    nullableStringAdapter.toJson(writer, value_.deductMoney)
    writer.name("isPass")
    nullableIntAdapter.toJson(writer, value_.isPass)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("validGameCodeMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.validGameCodeMap)
    writer.endObject()
  }
}
