/*
 * Decodes and encodes a GameCate record with ten keys, from id through gameName, using shared
 * Long, String and Int adapters. GameCate is built through its constructor rather than by setting
 * properties. Reading therefore records in an Int bitmask which keys appeared. If all ten are
 * present, the plain constructor is used. If any is missing, Kotlin's default-arguments
 * constructor is used instead; it is found by reflection and cached. Writing emits all ten keys in
 * a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NavGameInfoOutput_GameCateJsonAdapter(moshi: Moshi) :
    JsonAdapter<NavGameInfoOutput.GameCate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCate", "gameCateCode",
      "sysType", "seq", "addTime", "updateTime", "platformId", "gameIds", "gameName")

  /**
   * One adapter per value type is shared across fields; this one serves id, seq, addTime,
   * updateTime and platformId.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "gameCate")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sysType")

  /**
   * Volatile, so a constructor stored by one thread is seen by the others. Two threads reading
   * their first partial object at the same time may each look it up, and both store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NavGameInfoOutput.GameCate>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"NavGameInfoOutput.GameCate"})"

  override fun fromJson(reader: JsonReader): NavGameInfoOutput.GameCate {
    var id: Long? = null
    var gameCate: String? = null
    var gameCateCode: String? = null
    var sysType: Int? = null
    var seq: Long? = null
    var addTime: Long? = null
    var updateTime: Long? = null
    var platformId: Long? = null
    var gameIds: String? = null
    var gameName: String? = null
    // One bit per field; a cleared bit marks a field that was present in the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index matches the key's position in options, and field index n clears bit n
      // of mask.
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.longAdapter.fromJson(reader)
          // Worked example: a body with only "id" and "gameCate" clears bits 0 and 1, so mask ends
          // as 0xfffffffc with bits 2 to 9 still set.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          gameCate = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          gameCateCode = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          sysType = this.intAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          seq = this.longAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          addTime = this.longAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          updateTime = this.longAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          platformId = this.longAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          gameIds = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          gameName = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: the primary constructor can be used directly.
    if (mask == 0xfffffc00.toInt()) {
      return NavGameInfoOutput.GameCate(
          id,
          gameCate,
          gameCateCode,
          sysType,
          seq,
          addTime,
          updateTime,
          platformId,
          gameIds,
          gameName
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing fields.
    var localConstructor: Constructor<NavGameInfoOutput.GameCate>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter list is the ten property types in order, then the Int mask and the marker
      // type. It must match the GameCate constructor exactly, or getDeclaredConstructor throws
      // NoSuchMethodException.
      localConstructor =
          NavGameInfoOutput.GameCate::class.java.getDeclaredConstructor(java.lang.Long::class.java,
              java.lang.String::class.java, java.lang.String::class.java,
              java.lang.Integer::class.java, java.lang.Long::class.java,
              java.lang.Long::class.java, java.lang.Long::class.java, java.lang.Long::class.java,
              java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    localConstructor!!
    // Every property value is passed, with null for the missing ones. The set bits in mask tell
    // the constructor to replace those positions with their defaults, and the trailing null fills
    // the marker parameter.
    val result: NavGameInfoOutput.GameCate = localConstructor.newInstance(id, gameCate,
        gameCateCode, sysType, seq, addTime, updateTime, platformId, gameIds, gameName, mask, null)
    return result
  }

  /**
   * A null GameCate is rejected; wrap this adapter with nullSafe to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: NavGameInfoOutput.GameCate?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.longAdapter.toJson(writer, value_.id)
    writer.name("gameCate")
    this.stringAdapter.toJson(writer, value_.gameCate)
    writer.name("gameCateCode")
    this.stringAdapter.toJson(writer, value_.gameCateCode)
    writer.name("sysType")
    this.intAdapter.toJson(writer, value_.sysType)
    writer.name("seq")
    this.longAdapter.toJson(writer, value_.seq)
    writer.name("addTime")
    this.longAdapter.toJson(writer, value_.addTime)
    writer.name("updateTime")
    this.longAdapter.toJson(writer, value_.updateTime)
    writer.name("platformId")
    this.longAdapter.toJson(writer, value_.platformId)
    writer.name("gameIds")
    this.stringAdapter.toJson(writer, value_.gameIds)
    writer.name("gameName")
    this.stringAdapter.toJson(writer, value_.gameName)
    writer.endObject()
  }
}
