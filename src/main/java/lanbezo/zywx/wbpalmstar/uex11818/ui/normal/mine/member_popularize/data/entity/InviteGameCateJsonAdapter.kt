/*
 * Moshi adapter that turns a JSON object into an InviteGameCate and back. When reading, each key
 * is matched by its position in options and sent to the adapter for its type. cateId and gameCate
 * must be present and non-null. gameList may be missing or null, and unknown keys are skipped.
 * When writing, the three keys always come out in the same fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InviteGameCateJsonAdapter(moshi: Moshi) : JsonAdapter<InviteGameCate>() {
  /**
   * The position of each name here is the index that selectName returns (0 cateId, 1 gameCate, 2
   * gameList), so reordering this list means changing the when branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cateId", "gameCate", "gameList")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "cateId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameCate")

  /**
   * The parameterized type keeps Game as the element type so that each list item is decoded
   * through Game's own adapter.
   */
  private val nullableListOfGameAdapter: JsonAdapter<List<Game>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Game::class.java), emptySet(),
      "gameList")




  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("InviteGameCate").append(')') }

  override fun fromJson(reader: JsonReader): InviteGameCate {
    // Each local starts as null so that, once the loop ends, a key that never appeared can still
    // be told apart from one that was read.
    var cateId: Int? = null
    var gameCate: String? = null
    var gameList: List<Game>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. If the key appears twice, the later value replaces
        // the earlier one.
        0 -> cateId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cateId", "cateId",
            reader)
        1 -> gameCate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameCate",
            "gameCate", reader)

        // A null or missing gameList is accepted and stays null in the result.
        2 -> gameList = nullableListOfGameAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including any nested object or array, have to be
          // consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after the object has closed, so {"gameCate":"a"} fails with a
    // missing-property error for cateId.
    return InviteGameCate(
        cateId = cateId ?: throw Util.missingProperty("cateId", "cateId", reader),
        gameCate = gameCate ?: throw Util.missingProperty("gameCate", "gameCate", reader),
        gameList = gameList
    )
  }

  override fun toJson(writer: JsonWriter, value_: InviteGameCate?) {
    // Nulls are refused here, and the message points to nullSafe() for callers that need them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cateId")
    intAdapter.toJson(writer, value_.cateId)
    writer.name("gameCate")
    stringAdapter.toJson(writer, value_.gameCate)
    writer.name("gameList")
    nullableListOfGameAdapter.toJson(writer, value_.gameList)
    writer.endObject()
  }
}
