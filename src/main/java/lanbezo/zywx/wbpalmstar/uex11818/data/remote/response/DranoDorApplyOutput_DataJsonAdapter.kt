/*
 * Converts the Data record to and from JSON. fromJson walks the object once, reads each of the
 * eleven known keys with a nullable Long or String adapter, and clears one mask bit per key seen;
 * unknown keys are skipped. Afterwards the mask decides between the ordinary constructor and a
 * cached reflective one that fills unseen fields with their defaults. toJson writes all eleven
 * keys in a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorApplyOutput.Data

class DranoDorApplyOutput_DataJsonAdapter : JsonAdapter<Data> {
  private val options: JsonReader.Options

  private val nullableLongAdapter: JsonAdapter<Long?>

  private val nullableStringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  public constructor(moshi: Moshi) : super() {
    // Index i in this list corresponds to mask bit 1 shl i in fromJson, from userId at bit 0 to
    // reason at bit 10.
    this.options = JsonReader.Options.of("userId", "userName", "prizeType", "prizeSpec",
        "prizeDesc", "createdAt", "getedAt", "rewardStatus", "auditedAt", "activityName", "reason")
    // Boxed Long, matching the nullable properties; results are stored without a null check.
    this.nullableLongAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "userName")
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DranoDorApplyOutput.Data").append(')') }

  override fun fromJson(reader: JsonReader): Data {
    var userId: Long? = null
    var userName: String? = null
    var prizeType: Long? = null
    var prizeSpec: String? = null
    var prizeDesc: String? = null
    var createdAt: String? = null
    var getedAt: String? = null
    var rewardStatus: Long? = null
    var auditedAt: String? = null
    var activityName: String? = null
    var reason: String? = null
    // Starts with all bits set; a duplicate key overwrites the earlier value and clears the same
    // bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field is set to null rather than
          // defaulted; both yield null here.
          userId = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          prizeType = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          prizeSpec = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          prizeDesc = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          createdAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          getedAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          rewardStatus = this.nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          auditedAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          activityName = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          reason = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 is -1 with the low eleven bits cleared, which happens only when every key
    // appeared. If only userId and reason arrive, bits 0 and 10 are cleared, giving 0xfffffbfe, so
    // the reflective constructor is used.
    return if (mask0 == 0xfffff800.toInt()) {
      Data(
        userId = userId,
        userName = userName,
        prizeType = prizeType,
        prizeSpec = prizeSpec,
        prizeDesc = prizeDesc,
        createdAt = createdAt,
        getedAt = getedAt,
        rewardStatus = rewardStatus,
        auditedAt = auditedAt,
        activityName = activityName,
        reason = reason
      )
    } else {
      // Looks up the synthetic constructor taking the eleven properties plus the mask and a
      // marker, and stores it so later parses skip the reflection.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits in mask0 tell the constructor which arguments to replace with defaults; the
      // trailing null fills the marker slot.
      localConstructor.newInstance(
        userId,
        userName,
        prizeType,
        prizeSpec,
        prizeDesc,
        createdAt,
        getedAt,
        rewardStatus,
        auditedAt,
        activityName,
        reason,
        mask0,
        null
      )
    }
  }

  /**
   * Null input throws; each property is passed to its adapter even when null, under the same key
   * fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userId")
    this.nullableLongAdapter.toJson(writer, value_.userId)
    writer.name("userName")
    this.nullableStringAdapter.toJson(writer, value_.userName)
    writer.name("prizeType")
    this.nullableLongAdapter.toJson(writer, value_.prizeType)
    writer.name("prizeSpec")
    this.nullableStringAdapter.toJson(writer, value_.prizeSpec)
    writer.name("prizeDesc")
    this.nullableStringAdapter.toJson(writer, value_.prizeDesc)
    writer.name("createdAt")
    this.nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("getedAt")
    this.nullableStringAdapter.toJson(writer, value_.getedAt)
    writer.name("rewardStatus")
    this.nullableLongAdapter.toJson(writer, value_.rewardStatus)
    writer.name("auditedAt")
    this.nullableStringAdapter.toJson(writer, value_.auditedAt)
    writer.name("activityName")
    this.nullableStringAdapter.toJson(writer, value_.activityName)
    writer.name("reason")
    this.nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
