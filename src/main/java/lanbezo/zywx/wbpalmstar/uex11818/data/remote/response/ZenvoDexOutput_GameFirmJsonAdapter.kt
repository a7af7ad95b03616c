/*
 * Converts JSON objects to and from ZenvoDexOutput.GameFirm with Moshi. fromJson walks the object
 * once and matches each name to its index in the options table. It reads each value with one of
 * four shared nullable adapters and records which names appeared: a bitmask for the 21 constructor
 * parameters and boolean flags for the four settable properties. It then calls the plain
 * constructor when all 21 parameters were seen, or otherwise a reflected default-filling
 * constructor cached in constructorRef, and afterwards assigns only the properties that appeared.
 * toJson writes every name in the same fixed order, passing null values on to the writer.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Reads and writes ZenvoDexOutput.GameFirm field by field, where the first 21 JSON names are
 * constructor parameters and the last four are properties set after construction.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ZenvoDexOutput_GameFirmJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.GameFirm>() {
  /**
   * Holds the reflected default-filling constructor after the first lookup so later reads skip
   * getDeclaredConstructor. Volatile makes a value stored by one thread visible to others. If two
   * threads race, each looks the constructor up and stores an equivalent object, so the race does
   * no harm.
   */
  @Volatile
  private var constructorRef: Constructor<ZenvoDexOutput.GameFirm>? = null

  /**
   * The position of each name here is the index selectName returns and the when branches match.
   * Indices 0 to 20 are constructor parameters tracked by mask bits 0 to 20, and 21 to 24 are
   * properties tracked by flags. Reordering or inserting a name means renumbering both the
   * branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "firmName", "firmCode",
      "firmType", "firmShowName", "sysOpen", "iconUrl", "pageUrl", "enableDemo", "sort", "open",
      "platformId", "hot", "debate", "certificate", "enterType", "androidOutward",
      "embeddedNavigate", "gameCateCode", "guestOpen", "updateTime", "type", "gameId", "likeCount",
      "favoriteTime")

  /**
   * One adapter serves every String field, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType asks for the boxed Integer adapter, which reads a JSON null as null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sysOpen")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "platformId")

  /**
   * The result "GeneratedJsonAdapter(ZenvoDexOutput.GameFirm)" is 21 + 23 + 1 = 45 characters, so
   * an initial capacity of 46 means the builder never grows.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.GameFirm").append(')')
  }

  /**
   * Consumes exactly one JSON object. If a name repeats, the later value overwrites the earlier
   * one. An explicit JSON null still counts as present, so it replaces the constructor default or
   * property value with null.
   */
  override fun fromJson(reader: JsonReader): ZenvoDexOutput.GameFirm {
    var id: String? = null
    var firmName: String? = null
    var firmCode: String? = null
    var firmType: String? = null
    var firmShowName: String? = null
    var sysOpen: Int? = null
    var iconUrl: String? = null
    var pageUrl: String? = null
    var enableDemo: Int? = null
    var sort: Double? = null
    var open: Int? = null
    var platformId: Long? = null
    var hot: Int? = null
    var debate: String? = null
    var certificate: Int? = null
    var enterType: String? = null
    var androidOutward: Int? = null
    var embeddedNavigate: Int? = null
    var gameCateCode: String? = null
    var guestOpen: Int? = null
    var updateTime: String? = null
    var type: Int? = null
    // The has-flags tell an absent name apart from one given as null. Without them every absent
    // property would be overwritten with null.
    var hasType = false
    var gameId: Long? = null
    var hasGameId = false
    var likeCount: Int? = null
    var hasLikeCount = false
    var favoriteTime: String? = null
    var hasFavoriteTime = false
    // Each cleared bit marks a constructor parameter that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a name in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // Bit i belongs to option i. For example, reading id turns -1 (0xFFFFFFFF) into
          // 0xFFFFFFFE.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          firmName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          firmShowName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          sysOpen = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          pageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          enableDemo = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          sort = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          open = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          platformId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          hot = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          debate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          certificate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          enterType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          androidOutward = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          embeddedNavigate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          gameCateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          guestOpen = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          updateTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        // type, gameId, likeCount and favoriteTime are not constructor parameters, so they set
        // flags rather than mask bits.
        21 -> {
          type = nullableIntAdapter.fromJson(reader)
          hasType = true
        }
        22 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          hasGameId = true
        }
        23 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          hasLikeCount = true
        }
        24 -> {
          favoriteTime = nullableStringAdapter.fromJson(reader)
          hasFavoriteTime = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so parsing
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ZenvoDexOutput.GameFirm
    // 0xffe00000 has only the upper 11 bits set, which happens only when all 21 low bits were
    // cleared, that is when every constructor name appeared. If only sort is missing, bit 9 stays
    // set, the mask is 0xffe00200, and the else branch runs.
    if (mask0 == 0xffe00000.toInt()) {
      // Every parameter was supplied, so the ordinary constructor is called without reflection.
      result = ZenvoDexOutput.GameFirm(
        id = id,
        firmName = firmName,
        firmCode = firmCode,
        firmType = firmType,
        firmShowName = firmShowName,
        sysOpen = sysOpen,
        iconUrl = iconUrl,
        pageUrl = pageUrl,
        enableDemo = enableDemo,
        sort = sort,
        open = open,
        platformId = platformId,
        hot = hot,
        debate = debate,
        certificate = certificate,
        enterType = enterType,
        androidOutward = androidOutward,
        embeddedNavigate = embeddedNavigate,
        gameCateCode = gameCateCode,
        guestOpen = guestOpen,
        updateTime = updateTime
      )
    } else {
      // Some parameters were absent: the synthetic constructor applies their defaults.
      val localConstructor: Constructor<ZenvoDexOutput.GameFirm> = this.constructorRef
          ?: ZenvoDexOutput.GameFirm::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
          Long::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The lookup above must list the 21 parameter types in declaration order, then a primitive
      // int for the mask, then the marker class; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException. Absent values are passed as null here, and the set bits in mask0
      // tell the constructor to use their defaults instead. The trailing null fills the marker
      // slot.
      result = localConstructor.newInstance(
        id,
        firmName,
        firmCode,
        firmType,
        firmShowName,
        sysOpen,
        iconUrl,
        pageUrl,
        enableDemo,
        sort,
        open,
        platformId,
        hot,
        debate,
        certificate,
        enterType,
        androidOutward,
        embeddedNavigate,
        gameCateCode,
        guestOpen,
        updateTime,
        mask0,
        null
      )
    }
    // The properties are set after construction and only when their names appeared, so absent ones
    // keep whatever value the object was created with.
    result.apply {
      if (hasType) {
          this.type = type
      }
      if (hasGameId) {
          this.gameId = gameId
      }
      if (hasLikeCount) {
          this.likeCount = likeCount
      }
      if (hasFavoriteTime) {
          this.favoriteTime = favoriteTime
      }
    }
    return result
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter with
   * nullSafe(). Names are written in options order, and fromJson reads this output back to an
   * equal set of fields.
   */
  override fun toJson(writer: JsonWriter, value_: ZenvoDexOutput.GameFirm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("firmName")
    nullableStringAdapter.toJson(writer, value_.firmName)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmShowName")
    nullableStringAdapter.toJson(writer, value_.firmShowName)
    writer.name("sysOpen")
    nullableIntAdapter.toJson(writer, value_.sysOpen)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("pageUrl")
    nullableStringAdapter.toJson(writer, value_.pageUrl)
    writer.name("enableDemo")
    nullableIntAdapter.toJson(writer, value_.enableDemo)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("platformId")
    nullableLongAdapter.toJson(writer, value_.platformId)
    writer.name("hot")
    nullableIntAdapter.toJson(writer, value_.hot)
    writer.name("debate")
    nullableStringAdapter.toJson(writer, value_.debate)
    writer.name("certificate")
    nullableIntAdapter.toJson(writer, value_.certificate)
    writer.name("enterType")
    nullableStringAdapter.toJson(writer, value_.enterType)
    writer.name("androidOutward")
    nullableIntAdapter.toJson(writer, value_.androidOutward)
    writer.name("embeddedNavigate")
    nullableIntAdapter.toJson(writer, value_.embeddedNavigate)
    writer.name("gameCateCode")
    nullableStringAdapter.toJson(writer, value_.gameCateCode)
    writer.name("guestOpen")
    nullableIntAdapter.toJson(writer, value_.guestOpen)
    writer.name("updateTime")
    nullableStringAdapter.toJson(writer, value_.updateTime)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("gameId")
    nullableLongAdapter.toJson(writer, value_.gameId)
    writer.name("likeCount")
    nullableIntAdapter.toJson(writer, value_.likeCount)
    writer.name("favoriteTime")
    nullableStringAdapter.toJson(writer, value_.favoriteTime)
    writer.endObject()
  }
}
