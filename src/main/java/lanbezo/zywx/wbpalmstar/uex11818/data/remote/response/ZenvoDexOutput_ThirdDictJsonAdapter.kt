/*
 * Converts JSON objects to and from ZenvoDexOutput.ThirdDict with Moshi. fromJson reads one
 * object, matches each name to its index in options, and keeps each value with a flag recording
 * that the name appeared. After the object closes, it creates a ThirdDict with no arguments and
 * assigns only the flagged properties, so absent names keep the values the instance was created
 * with. Because there are no constructor parameters, this adapter needs no bitmask and no
 * reflection. toJson writes all 22 names in options order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ZenvoDexOutput.ThirdDict, built with its no-argument constructor and filled
 * through property setters.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ZenvoDexOutput_ThirdDictJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZenvoDexOutput.ThirdDict>() {
  /**
   * The position of each name here is the index selectName returns. Branches 0 to 21 depend on
   * this order, so adding or moving a name requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "gameCategory", "firmType",
      "firmCode", "gameCode", "gameType", "chineseName", "englishName", "imageName", "isH5",
      "isFlash", "h5ImageName", "sort", "open", "debate", "dictCode", "platformUpload",
      "firmShowName", "type", "gameId", "likeCount", "favoriteTime")

  /**
   * One adapter is shared by every String field, not only id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The boxed Integer adapter reads a JSON null as null, which isH5, isFlash, open,
   * platformUpload, type and likeCount all rely on.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "isH5")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "sort")

  /**
   * Long is used for gameId, so ids beyond the Int range still decode.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "gameId")

  /**
   * The result "GeneratedJsonAdapter(ZenvoDexOutput.ThirdDict)" is 21 + 24 + 1 = 46 characters, so
   * an initial capacity of 47 means the builder never grows.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZenvoDexOutput.ThirdDict").append(')')
  }

  /**
   * Consumes exactly one JSON object, and a repeated name keeps its last value. Each field is read
   * into a local first, because the instance is only created after the whole object has been read.
   */
  override fun fromJson(reader: JsonReader): ZenvoDexOutput.ThirdDict {
    var id: String? = null
    // Each has-flag separates a missing name from one sent as null. Only flagged fields are
    // assigned later, so absent fields never get null written over them.
    var hasId = false
    var gameCategory: String? = null
    var hasGameCategory = false
    var firmType: String? = null
    var hasFirmType = false
    var firmCode: String? = null
    var hasFirmCode = false
    var gameCode: String? = null
    var hasGameCode = false
    var gameType: String? = null
    var hasGameType = false
    var chineseName: String? = null
    var hasChineseName = false
    var englishName: String? = null
    var hasEnglishName = false
    var imageName: String? = null
    var hasImageName = false
    var isH5: Int? = null
    var hasIsH5 = false
    var isFlash: Int? = null
    var hasIsFlash = false
    var h5ImageName: String? = null
    var hasH5ImageName = false
    var sort: Double? = null
    var hasSort = false
    var open: Int? = null
    var hasOpen = false
    var debate: String? = null
    var hasDebate = false
    var dictCode: String? = null
    var hasDictCode = false
    var platformUpload: Int? = null
    var hasPlatformUpload = false
    var firmShowName: String? = null
    var hasFirmShowName = false
    var type: Int? = null
    var hasType = false
    var gameId: Long? = null
    var hasGameId = false
    var likeCount: Int? = null
    var hasLikeCount = false
    var favoriteTime: String? = null
    var hasFavoriteTime = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a name in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A JSON null still sets the flag, so an explicit null overwrites the property's initial
          // value.
          hasId = true
        }
        1 -> {
          gameCategory = nullableStringAdapter.fromJson(reader)
          hasGameCategory = true
        }
        2 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          hasFirmType = true
        }
        3 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          hasFirmCode = true
        }
        4 -> {
          gameCode = nullableStringAdapter.fromJson(reader)
          hasGameCode = true
        }
        5 -> {
          gameType = nullableStringAdapter.fromJson(reader)
          hasGameType = true
        }
        6 -> {
          chineseName = nullableStringAdapter.fromJson(reader)
          hasChineseName = true
        }
        7 -> {
          englishName = nullableStringAdapter.fromJson(reader)
          hasEnglishName = true
        }
        8 -> {
          imageName = nullableStringAdapter.fromJson(reader)
          hasImageName = true
        }
        9 -> {
          isH5 = nullableIntAdapter.fromJson(reader)
          hasIsH5 = true
        }
        10 -> {
          isFlash = nullableIntAdapter.fromJson(reader)
          hasIsFlash = true
        }
        11 -> {
          h5ImageName = nullableStringAdapter.fromJson(reader)
          hasH5ImageName = true
        }
        12 -> {
          sort = nullableDoubleAdapter.fromJson(reader)
          hasSort = true
        }
        13 -> {
          open = nullableIntAdapter.fromJson(reader)
          hasOpen = true
        }
        14 -> {
          debate = nullableStringAdapter.fromJson(reader)
          hasDebate = true
        }
        15 -> {
          dictCode = nullableStringAdapter.fromJson(reader)
          hasDictCode = true
        }
        16 -> {
          platformUpload = nullableIntAdapter.fromJson(reader)
          hasPlatformUpload = true
        }
        17 -> {
          firmShowName = nullableStringAdapter.fromJson(reader)
          hasFirmShowName = true
        }
        18 -> {
          type = nullableIntAdapter.fromJson(reader)
          hasType = true
        }
        19 -> {
          gameId = nullableLongAdapter.fromJson(reader)
          hasGameId = true
        }
        20 -> {
          likeCount = nullableIntAdapter.fromJson(reader)
          hasLikeCount = true
        }
        21 -> {
          favoriteTime = nullableStringAdapter.fromJson(reader)
          hasFavoriteTime = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so an unknown
          // name cannot derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This requires ThirdDict to have a constructor with no arguments and its properties to be
    // mutable.
    val result = ZenvoDexOutput.ThirdDict()
    // Only names that appeared in the JSON are assigned. For example, input containing just
    // "sort": 2.5 changes sort and leaves the other 21 properties untouched.
    result.apply {
      if (hasId) {
          this.id = id
      }
      if (hasGameCategory) {
          this.gameCategory = gameCategory
      }
      if (hasFirmType) {
          this.firmType = firmType
      }
      if (hasFirmCode) {
          this.firmCode = firmCode
      }
      if (hasGameCode) {
          this.gameCode = gameCode
      }
      if (hasGameType) {
          this.gameType = gameType
      }
      if (hasChineseName) {
          this.chineseName = chineseName
      }
      if (hasEnglishName) {
          this.englishName = englishName
      }
      if (hasImageName) {
          this.imageName = imageName
      }
      if (hasIsH5) {
          this.isH5 = isH5
      }
      if (hasIsFlash) {
          this.isFlash = isFlash
      }
      if (hasH5ImageName) {
          this.h5ImageName = h5ImageName
      }
      if (hasSort) {
          this.sort = sort
      }
      if (hasOpen) {
          this.open = open
      }
      if (hasDebate) {
          this.debate = debate
      }
      if (hasDictCode) {
          this.dictCode = dictCode
      }
      if (hasPlatformUpload) {
          this.platformUpload = platformUpload
      }
      if (hasFirmShowName) {
          this.firmShowName = firmShowName
      }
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
   * nullSafe(). Every property is written in options order with its current value, and fromJson
   * reads this output back to the same fields.
   */
  override fun toJson(writer: JsonWriter, value_: ZenvoDexOutput.ThirdDict?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("gameCategory")
    nullableStringAdapter.toJson(writer, value_.gameCategory)
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)
    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)
    writer.name("gameCode")
    nullableStringAdapter.toJson(writer, value_.gameCode)
    writer.name("gameType")
    nullableStringAdapter.toJson(writer, value_.gameType)
    writer.name("chineseName")
    nullableStringAdapter.toJson(writer, value_.chineseName)
    writer.name("englishName")
    nullableStringAdapter.toJson(writer, value_.englishName)
    writer.name("imageName")
    nullableStringAdapter.toJson(writer, value_.imageName)
    writer.name("isH5")
    nullableIntAdapter.toJson(writer, value_.isH5)
    writer.name("isFlash")
    nullableIntAdapter.toJson(writer, value_.isFlash)
    writer.name("h5ImageName")
    nullableStringAdapter.toJson(writer, value_.h5ImageName)
    writer.name("sort")
    nullableDoubleAdapter.toJson(writer, value_.sort)
    writer.name("open")
    nullableIntAdapter.toJson(writer, value_.open)
    writer.name("debate")
    nullableStringAdapter.toJson(writer, value_.debate)
    writer.name("dictCode")
    nullableStringAdapter.toJson(writer, value_.dictCode)
    writer.name("platformUpload")
    nullableIntAdapter.toJson(writer, value_.platformUpload)
    writer.name("firmShowName")
    nullableStringAdapter.toJson(writer, value_.firmShowName)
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
