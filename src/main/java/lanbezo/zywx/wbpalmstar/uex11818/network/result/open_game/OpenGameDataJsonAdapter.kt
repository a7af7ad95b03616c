/*
 * Converts between JSON and OpenGameData with Moshi. fromJson reads each of the three list keys
 * with one shared list adapter and clears one bit of mask0 for each key it sees. It then calls the
 * plain constructor when all three keys were seen, or else the cached reflective defaults
 * constructor, which fills the missing lists with their defaults. toJson writes all three lists in
 * a fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData

class OpenGameDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenGameData>() {

    /**
     * selectName returns the position in this list, which must stay in step with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("todayOpenGameList",
            "miniGameList", "hotGameList")

    /**
     * A single adapter handles all three keys, because each key holds the same element type.
     */
    private val mutableListOfTodayOpenGameDataAdapter: JsonAdapter<MutableList<TodayOpenGameData>>
            = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            TodayOpenGameData::class.java), emptySet(), "todayOpenGameList")

    @Volatile
    private var constructorRef: Constructor<OpenGameData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OpenGameData").append(')')
    }

    override fun fromJson(reader: JsonReader): OpenGameData {
        var todayOpenGameList: MutableList<TodayOpenGameData>? = null
        var miniGameList: MutableList<TodayOpenGameData>? = null
        var hotGameList: MutableList<TodayOpenGameData>? = null
        // Bits 0, 1 and 2 stand for todayOpenGameList, miniGameList and hotGameList; a bit that is
        // still set means its key was not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for any list throws here; only a missing key falls
                    // back to the empty default.
                    todayOpenGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("todayOpenGameList", "todayOpenGameList",
                                    reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    miniGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("miniGameList", "miniGameList", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hotGameList = mutableListOfTodayOpenGameDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("hotGameList", "hotGameList", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, which means all three keys were seen.
        // Example: if only todayOpenGameList and hotGameList appear, mask0 is 0xfffffffa, bit 1
        // stays set, and the defaults constructor gives miniGameList a new empty list.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
                OpenGameData(
                todayOpenGameList = todayOpenGameList as MutableList<TodayOpenGameData>,
                miniGameList = miniGameList as MutableList<TodayOpenGameData>,
                hotGameList = hotGameList as MutableList<TodayOpenGameData>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructorRef = this.constructorRef ?: OpenGameData::class.java.getDeclaredConstructor(
                MutableList::class.java,
                MutableList::class.java, MutableList::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Slots for unseen keys hold null here, and the mask tells the constructor to replace
            // them with defaults.
            localConstructorRef.newInstance(
                todayOpenGameList,
                miniGameList,
                hotGameList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenGameData?) {
        // Null input is rejected; to write null, wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("todayOpenGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.todayOpenGameList)
        writer.name("miniGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.miniGameList)
        writer.name("hotGameList")
        mutableListOfTodayOpenGameDataAdapter.toJson(writer, value_.hotGameList)
        writer.endObject()
    }
}
