/*
 * Turns a JSON object into a LiveGamePlayItemData and back, with each of the ten fields handled by
 * an adapter looked up from the given Moshi once, at construction. fromJson matches names against
 * a fixed option table and stores each value in a nullable local. It builds the object only after
 * the closing brace, so every field is required and none may be JSON null. toJson writes the same
 * ten names in one fixed order, and how mode and shape are spelled depends on the adapters Moshi
 * returns for those types.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LiveGamePlayItemDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveGamePlayItemData>() {
  /**
   * selectName returns a name's position in this table, from 0 for title to 9 for mostAmount, or
   * -1 for anything else. The branches in fromJson rely on these positions, so the names must not
   * be reordered without them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "mode", "shape",
      "contents", "contentsOfLine", "isMultipleChoice", "isNeedCambK", "containedOdds",
      "leastAmount", "mostAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val playItemModeTypeAdapter: JsonAdapter<PlayItemModeType> =
      moshi.adapter(PlayItemModeType::class.java, emptySet(), "mode")

  private val playItemShapeTypeAdapter: JsonAdapter<PlayItemShapeType> =
      moshi.adapter(PlayItemShapeType::class.java, emptySet(), "shape")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "contents")

  /**
   * One Int adapter serves contentsOfLine, leastAmount and mostAmount, and the Boolean adapter
   * below serves all three flag fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "contentsOfLine")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isMultipleChoice")

  /**
   * The capacity 42 equals the finished text's length: 21 characters for the prefix, 20 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LiveGamePlayItemData").append(')') }

  public override fun fromJson(reader: JsonReader): LiveGamePlayItemData {
    reader.beginObject()
    var title: String? = null
    var mode: PlayItemModeType? = null
    var shape: PlayItemShapeType? = null
    var contents: List<String>? = null
    var contentsOfLine: Int? = null
    var isMultipleChoice: Boolean? = null
    var isNeedCambK: Boolean? = null
    var containedOdds: Boolean? = null
    var leastAmount: Int? = null
    var mostAmount: Int? = null
    // Names may arrive in any order, and if a name repeats, the later value overwrites the earlier
    // one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field given as JSON null fails here at once with unexpectedNull, unlike an absent
        // field, which fails only after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        1 -> mode = playItemModeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
            "mode", reader)

        2 -> shape = playItemShapeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shape",
            "shape", reader)

        3 -> contents = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("contents", "contents", reader)

        4 -> contentsOfLine = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentsOfLine",
            "contentsOfLine", reader)

        5 -> isMultipleChoice = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isMultipleChoice", "isMultipleChoice", reader)

        6 -> isNeedCambK = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNeedCambK",
            "isNeedCambK", reader)

        7 -> containedOdds = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("containedOdds", "containedOdds", reader)

        8 -> leastAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leastAmount",
            "leastAmount", reader)

        9 -> mostAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mostAmount",
            "mostAmount", reader)

        -1 -> {
          // Both calls are needed to move past an unknown pair, so {"extra": [1, 2]} is ignored
          // without disturbing the read of the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: the first one that never appeared throws missingProperty, and no
    // default is filled in.
    return LiveGamePlayItemData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        shape = shape ?: throw Util.missingProperty("shape", "shape", reader),
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader),
        contentsOfLine = contentsOfLine ?: throw Util.missingProperty("contentsOfLine",
            "contentsOfLine", reader),
        isMultipleChoice = isMultipleChoice ?: throw Util.missingProperty("isMultipleChoice",
            "isMultipleChoice", reader),
        isNeedCambK = isNeedCambK ?: throw Util.missingProperty("isNeedCambK", "isNeedCambK",
            reader),
        containedOdds = containedOdds ?: throw Util.missingProperty("containedOdds",
            "containedOdds", reader),
        leastAmount = leastAmount ?: throw Util.missingProperty("leastAmount", "leastAmount",
            reader),
        mostAmount = mostAmount ?: throw Util.missingProperty("mostAmount", "mostAmount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: LiveGamePlayItemData?) {
    // Null is refused rather than written as JSON null, and callers who want JSON null must wrap
    // this adapter with nullSafe.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, `value_`.title)
    writer.name("mode")
    playItemModeTypeAdapter.toJson(writer, `value_`.mode)
    writer.name("shape")
    playItemShapeTypeAdapter.toJson(writer, `value_`.shape)
    writer.name("contents")
    listOfStringAdapter.toJson(writer, `value_`.contents)
    writer.name("contentsOfLine")
    intAdapter.toJson(writer, `value_`.contentsOfLine)
    writer.name("isMultipleChoice")
    booleanAdapter.toJson(writer, `value_`.isMultipleChoice)
    writer.name("isNeedCambK")
    booleanAdapter.toJson(writer, `value_`.isNeedCambK)
    writer.name("containedOdds")
    booleanAdapter.toJson(writer, `value_`.containedOdds)
    writer.name("leastAmount")
    intAdapter.toJson(writer, `value_`.leastAmount)
    writer.name("mostAmount")
    intAdapter.toJson(writer, `value_`.mostAmount)
    writer.endObject()
  }
}
