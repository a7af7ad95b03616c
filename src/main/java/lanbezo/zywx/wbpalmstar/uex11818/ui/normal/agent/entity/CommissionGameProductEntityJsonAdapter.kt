/*
 * Converts CommissionGameProductEntity to and from JSON using the same scheme as
 * AgentStatisticsEntityJsonAdapter. fromJson reads keys in any order and tracks which ones are
 * present in a bit mask. It uses the primary constructor only when all four keys appeared, and a
 * cached reflective defaults constructor otherwise. toJson writes the four keys in a fixed order,
 * passing null values to the shared string adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommissionGameProductEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommissionGameProductEntity>() {
  /**
   * The index of each name matches the when branch and the mask bit below, so the order must stay
   * in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firmType", "firmCode",
      "lottoGameId", "cateCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firmType")

  @Volatile
  private var constructorRef: Constructor<CommissionGameProductEntity>? = null

  /**
   * 49 is the 21-character prefix plus the 27-character class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CommissionGameProductEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CommissionGameProductEntity {
    var firmType: String? = null
    var firmCode: String? = null
    var lottoGameId: String? = null
    var cateCode: String? = null
    // Bits 0x1, 0x2, 0x4 and 0x8 are cleared as firmType, firmCode, lottoGameId and cateCode are
    // read, whatever their values.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firmType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000001.inv()
        }
        1 -> {
          firmCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000002.inv()
        }
        2 -> {
          lottoGameId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000004.inv()
        }
        3 -> {
          cateCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0000008.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. Because every default in this class is null,
    // a missing key ends up null on either path. The reflective path still runs when any key is
    // absent; for example, a missing cateCode leaves mask 0xfffffff8.
    return if (mask == 0xfffffff0.toInt()) {
      CommissionGameProductEntity(
        firmType = firmType,
        firmCode = firmCode,
        lottoGameId = lottoGameId,
        cateCode = cateCode)
    } else {
      // Reflectively invoke the synthetic defaults constructor before invoking the super
      // constructor so that none of the property initializers run.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CommissionGameProductEntity> = this.constructorRef ?:
          CommissionGameProductEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached, so the reflective lookup happens only once per adapter instance.
        this.constructorRef = it
      }
      // The mask picks which arguments are replaced by defaults, and the trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          firmType,
          firmCode,
          lottoGameId,
          cateCode,
          mask,
          null
      )
    }
  }

  /**
   * A null entity throws; wrap this adapter with nullSafe to allow writing null.
   */
  override fun toJson(writer: JsonWriter, value_: CommissionGameProductEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firmType")
    nullableStringAdapter.toJson(writer, value_.firmType)

    writer.name("firmCode")
    nullableStringAdapter.toJson(writer, value_.firmCode)

    writer.name("lottoGameId")
    nullableStringAdapter.toJson(writer, value_.lottoGameId)

    writer.name("cateCode")
    nullableStringAdapter.toJson(writer, value_.cateCode)

    writer.endObject()
  }
}
