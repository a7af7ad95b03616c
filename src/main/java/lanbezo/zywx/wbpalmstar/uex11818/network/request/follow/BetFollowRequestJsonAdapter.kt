/*
 * Converts BetFollowRequest objects to and from JSON objects with Moshi, handing each property to
 * a per-type adapter that is built once in the constructor. fromJson matches keys against a fixed
 * option list and records in a bitmask which of the ten properties appeared. It then calls the
 * primary constructor, or, when any property was absent, a reflectively found defaults constructor
 * that fills in the missing ones. toJson writes every property back under the same names and in
 * the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetFollowRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BetFollowRequest>() {
  /**
   * Order matters: selectName returns the index into this list, and each index picks the matching
   * branch and mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "turnNum", "bets",
      "userId", "source", "batchNo", "platCode", "totalMoney", "betVote", "userFk")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  private val listOfBetsInfoAdapter: JsonAdapter<List<BetsInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BetsInfo::class.java), emptySet(),
      "bets")

  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "source")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "batchNo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "totalMoney")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "betVote")

  /**
   * Looked up on the first partial object and reused after that; concurrent first calls may each
   * look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BetFollowRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BetFollowRequest").append(')') }

  override fun fromJson(reader: JsonReader): BetFollowRequest {
    var gameId: String? = null
    var turnNum: String? = null
    var bets: List<BetsInfo>? = null
    var userId: Long? = null
    // Primitive-backed properties start with placeholder values, so a non-null argument can be
    // passed to the reflective constructor even when the key is absent; the mask tells it to
    // ignore them.
    var source: Int? = 0
    var batchNo: String? = null
    var platCode: String? = null
    var totalMoney: Long? = 0L
    var betVote: Boolean? = false
    var userFk: String? = null
    // Starts with all bits set; reading the key at option index n clears bit n, so gameId clears
    // 0x1 and userFk clears 0x200.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gameId = stringAdapter.fromJson(reader)
          // Required properties reject an explicit JSON null with a JsonDataException that names
          // the property and the reader path.
          if (gameId == null) throw Util.unexpectedNull("gameId", "gameId", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          turnNum = stringAdapter.fromJson(reader)
          if (turnNum == null) throw Util.unexpectedNull("turnNum", "turnNum", reader)
          mask = mask and (2.inv())
        }
        2 -> {
          bets = listOfBetsInfoAdapter.fromJson(reader)
          if (bets == null) throw Util.unexpectedNull("bets", "bets", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          // userId and batchNo accept null, so these branches have no null check.
          userId = nullableLongAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          source = intAdapter.fromJson(reader)
          if (source == null) throw Util.unexpectedNull("source", "source", reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          batchNo = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          platCode = stringAdapter.fromJson(reader)
          if (platCode == null) throw Util.unexpectedNull("platCode", "platCode", reader)
          mask = mask and (0x40.inv())
        }
        7 -> {
          totalMoney = longAdapter.fromJson(reader)
          if (totalMoney == null) throw Util.unexpectedNull("totalMoney", "totalMoney", reader)
          mask = mask and (0x80.inv())
        }
        8 -> {
          betVote = booleanAdapter.fromJson(reader)
          if (betVote == null) throw Util.unexpectedNull("betVote", "betVote", reader)
          mask = mask and (0x100.inv())
        }
        9 -> {
          userFk = stringAdapter.fromJson(reader)
          if (userFk == null) throw Util.unexpectedNull("userFk", "userFk", reader)
          mask = mask and (0x200.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all ten low bits cleared, the mask equals -1024, so every property was present and the
    // primary constructor can be used directly.
    if (mask == -1024) {
      return BetFollowRequest(
        gameId = gameId!!,
        turnNum = turnNum!!,
        bets = bets!!,
        userId = userId,
        source = source!!,
        batchNo = batchNo,
        platCode = platCode!!,
        totalMoney = totalMoney!!,
        betVote = betVote!!,
        userFk = userFk!!
      )
    } else {
      // Example: a body missing source and betVote gives -1024 + 0x10 + 0x100 = -752, and those
      // set bits make the Kotlin defaults constructor use the declared defaults for those two
      // parameters. The trailing Int and DEFAULT_CONSTRUCTOR_MARKER parameters match that
      // constructor's signature.
      val localConstructor = this.constructorRef ?:
          BetFollowRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          gameId,
          turnNum,
          bets,
          userId,
          source,
          batchNo,
          platCode,
          totalMoney,
          betVote,
          userFk,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BetFollowRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in option order, with no check for null properties.
    writer.beginObject()
    writer.name("gameId")
    stringAdapter.toJson(writer, value.gameId)
    writer.name("turnNum")
    stringAdapter.toJson(writer, value.turnNum)
    writer.name("bets")
    listOfBetsInfoAdapter.toJson(writer, value.bets)
    writer.name("userId")
    nullableLongAdapter.toJson(writer, value.userId)
    writer.name("source")
    intAdapter.toJson(writer, value.source)
    writer.name("batchNo")
    nullableStringAdapter.toJson(writer, value.batchNo)
    writer.name("platCode")
    stringAdapter.toJson(writer, value.platCode)
    writer.name("totalMoney")
    longAdapter.toJson(writer, value.totalMoney)
    writer.name("betVote")
    booleanAdapter.toJson(writer, value.betVote)
    writer.name("userFk")
    stringAdapter.toJson(writer, value.userFk)
    writer.endObject()
  }
}
