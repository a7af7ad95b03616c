/*
 * Moshi adapter that turns JSON objects into TelvoTroActivity and back. fromJson matches each key
 * against the options table and reads its value through one of four shared delegate adapters. A
 * bit mask, mask0, records which of the first 23 properties appeared, while pageBean is required
 * and checked on its own. Once the object closes, the mask picks the plain constructor when every
 * key appeared, or else a reflective default-aware constructor that is looked up once and cached
 * in constructorRef. toJson writes the same 24 keys, in the same order, through the same
 * delegates.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TelvoTroActivityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TelvoTroActivity>() {
    /**
     * Key order fixes the index that selectName returns, so page is 0 and pageBean is 23. The when
     * branches and the mask bits in fromJson rely on this order, so adding a key anywhere but the
     * end shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize",
        "id", "userId", "userName", "prizeType", "prizeSpec", "prizeDesc", "createdAt",
        "getedAt", "rewardStatus", "auditedAt", "activityId", "activityName", "reason",
        "periodId", "sourceType", "senderId", "senderName", "nickName", "activityType",
        "applyType", "rewardExpireDate", "pageBean")

    /**
     * Boxed Int adapter, so a JSON null reads back as null instead of failing. It serves page,
     * pageSize, prizeType, prizeSpec, rewardStatus, sourceType, activityType and applyType; the
     * trailing name only labels error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "page")

    /**
     * Boxed Long adapter shared by id, userId, createdAt, getedAt, auditedAt, activityId,
     * periodId, senderId and rewardExpireDate.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        setOf(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "userName")

    /**
     * Declared non-null, so fromJson rejects a JSON null for pageBean instead of storing it.
     */
    private val pageBeanAdapter: JsonAdapter<PageBean> = moshi.adapter(PageBean::class.java,
        setOf(), "pageBean")

    @Volatile
    private var constructorRef: Constructor<TelvoTroActivity>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TelvoTroActivity").append(')')
    }

    /**
     * Every local starts as null, so after the loop null can mean either absent or explicitly
     * null. For the 23 nullable properties, mask0 is what tells these two cases apart.
     */
    override fun fromJson(reader: JsonReader): TelvoTroActivity {
        var page: Int? = null
        var pageSize: Int? = null
        var id: Long? = null
        var userId: Long? = null
        var userName: String? = null
        var prizeType: Int? = null
        var prizeSpec: Int? = null
        var prizeDesc: String? = null
        var createdAt: Long? = null
        var getedAt: Long? = null
        var rewardStatus: Int? = null
        var auditedAt: Long? = null
        var activityId: Long? = null
        var activityName: String? = null
        var reason: String? = null
        var periodId: Long? = null
        var sourceType: Int? = null
        var senderId: Long? = null
        var senderName: String? = null
        var nickName: String? = null
        var activityType: Int? = null
        var applyType: Int? = null
        var rewardExpireDate: Long? = null
        var pageBean: PageBean? = null
        // Starts with all 32 bits set, and reading option index n clears bit n. A bit still set
        // among the low 23 therefore means that key never appeared and its constructor default
        // should apply. Example: a body with every key except reason leaves bit 14 set, so mask0
        // ends as 0xff804000.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              page = nullableIntAdapter.fromJson(reader)
              // The bit is cleared even when the value was JSON null, so an explicit null
              // overrides the constructor default while an absent key keeps it.
              mask0 = mask0 and 0x00000001.inv()
            }
            1 -> {
              pageSize = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000002.inv()
            }
            2 -> {
              id = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000004.inv()
            }
            3 -> {
              userId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000008.inv()
            }
            4 -> {
              userName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000010.inv()
            }
            5 -> {
              prizeType = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000020.inv()
            }
            6 -> {
              prizeSpec = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000040.inv()
            }
            7 -> {
              prizeDesc = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000080.inv()
            }
            8 -> {
              createdAt = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000100.inv()
            }
            9 -> {
              getedAt = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000200.inv()
            }
            10 -> {
              rewardStatus = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000400.inv()
            }
            11 -> {
              auditedAt = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00000800.inv()
            }
            12 -> {
              activityId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00001000.inv()
            }
            13 -> {
              activityName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00002000.inv()
            }
            14 -> {
              reason = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00004000.inv()
            }
            15 -> {
              periodId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00008000.inv()
            }
            16 -> {
              sourceType = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00010000.inv()
            }
            17 -> {
              senderId = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00020000.inv()
            }
            18 -> {
              senderName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00040000.inv()
            }
            19 -> {
              nickName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0x00080000.inv()
            }
            20 -> {
              activityType = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00100000.inv()
            }
            21 -> {
              applyType = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0x00200000.inv()
            }
            22 -> {
              rewardExpireDate = nullableLongAdapter.fromJson(reader)
              mask0 = mask0 and 0x00400000.inv()
            }
            // pageBean clears no mask bit. A JSON null throws here at once, and an absent key is
            // caught later by missingProperty when the constructor arguments are built.
            23 -> pageBean = pageBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageBean",
                "pageBean", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipName plus skipValue drops the whole unknown member, nested values included, so
              // extra server fields do not fail the parse.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // 0xff800000 is the mask with exactly bits 0 through 22 cleared, meaning all 23 nullable
        // keys were present. No default is needed, so the ordinary constructor takes the values as
        // read.
        if (mask0 == 0xff800000.toInt()) {
          @Suppress("UNCHECKED_CAST")
          return TelvoTroActivity(
              page,
              pageSize,
              id,
              userId,
              userName,
              prizeType,
              prizeSpec,
              prizeDesc,
              createdAt,
              getedAt,
              rewardStatus,
              auditedAt,
              activityId,
              activityName,
              reason,
              periodId,
              sourceType,
              senderId,
              senderName,
              nickName,
              activityType,
              applyType,
              rewardExpireDate,
              pageBean ?: throw Util.missingProperty("pageBean", "pageBean", reader)
          )
        } else {
          // At least one key was absent, so the synthetic Kotlin constructor is used. It takes the
          // 24 property values, then the mask as a primitive int (Integer.TYPE), then a marker,
          // and it substitutes each declared default whose bit is still set. The parameter types
          // must match the primary constructor in order and boxing, or getDeclaredConstructor
          // throws NoSuchMethodException.
          val localConstructor: Constructor<TelvoTroActivity> = this.constructorRef ?:
              TelvoTroActivity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
              Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType,
              Int::class.javaObjectType, Long::class.javaObjectType, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              Long::class.javaObjectType, PageBean::class.java, Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing null fills the marker slot. pageBean is checked again here so that a
          // missing pageBean also fails on this path.
          return localConstructor.newInstance(
              page,
              pageSize,
              id,
              userId,
              userName,
              prizeType,
              prizeSpec,
              prizeDesc,
              createdAt,
              getedAt,
              rewardStatus,
              auditedAt,
              activityId,
              activityName,
              reason,
              periodId,
              sourceType,
              senderId,
              senderName,
              nickName,
              activityType,
              applyType,
              rewardExpireDate,
              pageBean ?: throw Util.missingProperty("pageBean", "pageBean", reader),
              mask0,
              null
          )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TelvoTroActivity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All 24 keys are written in options order whatever their values. For a null property the
        // delegate writes JSON null, which JsonWriter drops together with its name unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("userId")
        nullableLongAdapter.toJson(writer, value_.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.name("prizeType")
        nullableIntAdapter.toJson(writer, value_.prizeType)
        writer.name("prizeSpec")
        nullableIntAdapter.toJson(writer, value_.prizeSpec)
        writer.name("prizeDesc")
        nullableStringAdapter.toJson(writer, value_.prizeDesc)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, value_.createdAt)
        writer.name("getedAt")
        nullableLongAdapter.toJson(writer, value_.getedAt)
        writer.name("rewardStatus")
        nullableIntAdapter.toJson(writer, value_.rewardStatus)
        writer.name("auditedAt")
        nullableLongAdapter.toJson(writer, value_.auditedAt)
        writer.name("activityId")
        nullableLongAdapter.toJson(writer, value_.activityId)
        writer.name("activityName")
        nullableStringAdapter.toJson(writer, value_.activityName)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("periodId")
        nullableLongAdapter.toJson(writer, value_.periodId)
        writer.name("sourceType")
        nullableIntAdapter.toJson(writer, value_.sourceType)
        writer.name("senderId")
        nullableLongAdapter.toJson(writer, value_.senderId)
        writer.name("senderName")
        nullableStringAdapter.toJson(writer, value_.senderName)
        writer.name("nickName")
        nullableStringAdapter.toJson(writer, value_.nickName)
        writer.name("activityType")
        nullableIntAdapter.toJson(writer, value_.activityType)
        writer.name("applyType")
        nullableIntAdapter.toJson(writer, value_.applyType)
        writer.name("rewardExpireDate")
        nullableLongAdapter.toJson(writer, value_.rewardExpireDate)
        writer.name("pageBean")
        pageBeanAdapter.toJson(writer, value_.pageBean)
        writer.endObject()
    }
}
