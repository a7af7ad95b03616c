/*
 * Converts ChatRobotBetOutput to and from JSON. One String adapter handles betEndTime, and one
 * list adapter handles all three ballNums keys. fromJson accepts null for betEndTime but throws on
 * an explicit null for any list. It then creates the object and overlays what it read, so the
 * empty default lists remain wherever a key was missing. toJson writes the four keys in a fixed
 * order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChatRobotBetOutputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatRobotBetOutput>() {
  /**
   * Indices 0 to 3 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("betEndTime", "ballNums5",
      "ballNums6", "ballNums7")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "betEndTime")

  /**
   * The parameterized type lets Moshi supply a collection adapter that hands each element to
   * whatever adapter it resolves for BallNumsList. This single instance serves all three list
   * keys.
   */
  private val mutableListOfBallNumsListAdapter:
      JsonAdapter<MutableList<ChatRobotBetOutput.BallNumsList>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ChatRobotBetOutput.BallNumsList::class.java), emptySet(), "ballNums5")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ChatRobotBetOutput").append(')') }

  public override fun fromJson(reader: JsonReader): ChatRobotBetOutput {
    var betEndTime: String? = null
    // The lists need no set flags: null can only mean the key never appeared, because an explicit
    // JSON null throws before assignment.
    var ballNums5: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    var ballNums6: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    var ballNums7: MutableList<ChatRobotBetOutput.BallNumsList>? = null
    var betEndTime_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          betEndTime = nullableStringAdapter.fromJson(reader)
          betEndTime_set = true
        }
        1 -> {
          // unexpectedNull builds an exception that names the property, the JSON key and the
          // reader path, and it is thrown when the list value is JSON null.
          ballNums5 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ballNums5", "ballNums5", reader)
        }
        2 -> {
          ballNums6 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ballNums6", "ballNums6", reader)
        }
        3 -> {
          ballNums7 = mutableListOfBallNumsListAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("ballNums7", "ballNums7", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ChatRobotBetOutput(
    )
    if (betEndTime_set) {
      result.betEndTime = betEndTime
    }
    // The Elvis operator keeps the constructor's empty list when a key was absent. For example,
    // {"ballNums5":[{}]} sets ballNums5 to a one-element list, while ballNums6 and ballNums7 stay
    // as their initial empty lists.
    result.ballNums5 = ballNums5 ?: result.ballNums5
    result.ballNums6 = ballNums6 ?: result.ballNums6
    result.ballNums7 = ballNums7 ?: result.ballNums7
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ChatRobotBetOutput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("betEndTime")
    nullableStringAdapter.toJson(writer, value_.betEndTime)
    writer.name("ballNums5")
    // The model's lists are never null, so each key is written with an array, possibly an empty
    // one.
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums5)
    writer.name("ballNums6")
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums6)
    writer.name("ballNums7")
    mutableListOfBallNumsListAdapter.toJson(writer, value_.ballNums7)
    writer.endObject()
  }
}
