/*
 * Maps a ChatPlanPushOutput to and from a JSON object with eight known keys. It delegates the
 * strings, the LotteryProject list and the double to adapters it obtains from the Moshi instance
 * once, at construction. fromJson gathers each recognised key into a local and skips unknown keys.
 * Only after the whole object is read does it copy those locals onto a freshly constructed object,
 * so a key that never appears keeps the object's own default. toJson writes all eight keys in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatPlanPushOutputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPlanPushOutput>() {

    /**
     * Key order matters here. selectName returns the position in this list, and the when branches
     * in fromJson match on that position, so inserting or reordering a key means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "gameId",
        "play",
        "playCate",
        "gameName",
        "playName",
        "playCateName",
        "lotteryProjects",
        "minMoney"
    )

    /**
     * This one String adapter serves all six text fields, not only gameId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gameId"
    )

    private val arrayListOfLotteryProjectAdapter:
            JsonAdapter<ArrayList<LotteryProject>> = moshi.adapter(
        Types.newParameterizedType(
            ArrayList::class.java,
            LotteryProject::class.java
        ),
        emptySet(),
        "lotteryProjects"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "minMoney"
    )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ChatPlanPushOutput")
            append(')')
        }

    /**
     * A key that is present with a JSON null value throws a JsonDataException naming the field and
     * the reader path. A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ChatPlanPushOutput {

        var gameId: String? = null
        var play: String? = null
        var playCate: String? = null
        var gameName: String? = null
        var playName: String? = null
        var playCateName: String? = null
        var lotteryProjects: ArrayList<LotteryProject>? = null
        var minMoney: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> gameId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gameId", "gameId", reader)

                1 -> play = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("play", "play", reader)

                2 -> playCate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playCate", "playCate", reader)

                3 -> gameName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gameName", "gameName", reader)

                4 -> playName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playName", "playName", reader)

                5 -> playCateName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playCateName", "playCateName", reader)

                6 -> lotteryProjects =
                    arrayListOfLotteryProjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "lotteryProjects",
                            "lotteryProjects",
                            reader
                        )

                7 -> minMoney = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minMoney", "minMoney", reader)

                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value, nested or not, must
                    // be consumed so the reader is positioned at the next key when hasNext is
                    // called again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"gameId":"7","minMoney":2.5,"x":[1]} sets gameId to "7" and minMoney to 2.5
        // and skips x. The other six properties stay at whatever ChatPlanPushOutput() assigns
        // them.
        return ChatPlanPushOutput().apply {

            this.gameId = gameId ?: this.gameId
            this.play = play ?: this.play
            this.playCate = playCate ?: this.playCate
            this.gameName = gameName ?: this.gameName
            this.playName = playName ?: this.playName
            this.playCateName = playCateName ?: this.playCateName
            this.lotteryProjects = lotteryProjects ?: this.lotteryProjects
            this.minMoney = minMoney ?: this.minMoney
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatPlanPushOutput?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All eight keys are written on every call, in the same order as the options list, whether
        // or not they were present when the object was read.
        writer.beginObject()

        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)

        writer.name("play")
        stringAdapter.toJson(writer, value.play)

        writer.name("playCate")
        stringAdapter.toJson(writer, value.playCate)

        writer.name("gameName")
        stringAdapter.toJson(writer, value.gameName)

        writer.name("playName")
        stringAdapter.toJson(writer, value.playName)

        writer.name("playCateName")
        stringAdapter.toJson(writer, value.playCateName)

        writer.name("lotteryProjects")
        arrayListOfLotteryProjectAdapter.toJson(
            writer,
            value.lotteryProjects
        )

        writer.name("minMoney")
        doubleAdapter.toJson(writer, value.minMoney)

        writer.endObject()
    }
}
