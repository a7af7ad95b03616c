/*
 * Converts OtherBetRecordNewInput to and from a JSON object with the keys
 * mOtherBetRecordFirstInput and mOtherBetRecordSecondInput. Each nested value is handed to an
 * adapter obtained from the Moshi instance passed in. Reading builds the holder with its no-arg
 * constructor and replaces a part only when its key was present. Missing keys therefore keep the
 * empty parts that were created up front.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OtherBetRecordNewInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherBetRecordNewInput>() {
  /**
   * The position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mOtherBetRecordFirstInput",
      "mOtherBetRecordSecondInput")

  /**
   * Both delegate adapters are looked up once at construction and reused for every read and write.
   */
  private val nullableFirstOtherBetRecordInputAdapter:
      JsonAdapter<OtherBetRecordNewInput.FirstOtherBetRecordInput?> =
      moshi.adapter<OtherBetRecordNewInput.FirstOtherBetRecordInput?>(OtherBetRecordNewInput.FirstOtherBetRecordInput::class.java,
      emptySet(), "mOtherBetRecordFirstInput")

  private val nullableSecondOtherBetRecordInputAdapter:
      JsonAdapter<OtherBetRecordNewInput.SecondOtherBetRecordInput?> =
      moshi.adapter<OtherBetRecordNewInput.SecondOtherBetRecordInput?>(OtherBetRecordNewInput.SecondOtherBetRecordInput::class.java,
      emptySet(), "mOtherBetRecordSecondInput")

  /**
   * The capacity of 44 is the exact length of the built text.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OtherBetRecordNewInput").append(')') }

  override fun fromJson(reader: JsonReader): OtherBetRecordNewInput {
    // The Set flags separate an absent key from an explicit null.
    // {"mOtherBetRecordFirstInput":null} leaves the first part null, while {} keeps the default
    // empty instance. If a key repeats, the last value read wins.
    var mOtherBetRecordFirstInput: OtherBetRecordNewInput.FirstOtherBetRecordInput? = null
    var mOtherBetRecordSecondInput: OtherBetRecordNewInput.SecondOtherBetRecordInput? = null
    var mOtherBetRecordFirstInputSet = false
    var mOtherBetRecordSecondInputSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mOtherBetRecordFirstInput = nullableFirstOtherBetRecordInputAdapter.fromJson(reader)
          mOtherBetRecordFirstInputSet = true
        }
        1 -> {
          mOtherBetRecordSecondInput = nullableSecondOtherBetRecordInputAdapter.fromJson(reader)
          mOtherBetRecordSecondInputSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor supplies the defaults, and only flagged keys overwrite them afterwards.
    val result = OtherBetRecordNewInput()
    if (mOtherBetRecordFirstInputSet) {
      result.mOtherBetRecordFirstInput = mOtherBetRecordFirstInput
    }
    if (mOtherBetRecordSecondInputSet) {
      result.mOtherBetRecordSecondInput = mOtherBetRecordSecondInput
    }
    return result
  }

  /**
   * Both keys are always written in this order. A null part is passed to the nested adapter, whose
   * own null handling decides the output.
   */
  override fun toJson(writer: JsonWriter, value_: OtherBetRecordNewInput?) {
    if (value_ == null) {
      // Only the holder itself must be non-null here; null parts inside it are allowed.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mOtherBetRecordFirstInput")
    nullableFirstOtherBetRecordInputAdapter.toJson(writer,
        value_.mOtherBetRecordFirstInput)
    writer.name("mOtherBetRecordSecondInput")
    nullableSecondOtherBetRecordInputAdapter.toJson(writer,
        value_.mOtherBetRecordSecondInput)
    writer.endObject()
  }
}
