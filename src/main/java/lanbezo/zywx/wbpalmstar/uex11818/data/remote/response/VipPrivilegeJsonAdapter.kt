/*
 * Converts VipPrivilege objects to and from JSON objects through Moshi. fromJson matches each key
 * by index against a fixed name table and decodes its value with one of two shared String
 * adapters. It skips unknown keys and lets a repeated key overwrite the earlier value. Every field
 * except levelUpgradeRequireValue is required: an explicit JSON null fails while reading, and a
 * missing key fails once the object closes. toJson writes all fourteen keys in the table's order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VipPrivilegeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VipPrivilege>() {
  /**
   * selectName returns a position in this list, so the when branches 0 to 13 in fromJson depend on
   * this exact order, and inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("downgradeReserveValue",
      "levelUpPrize", "levelUpgradeRequireValue", "monthSalary", "monthSalaryRequireGrowthValue",
      "privateCustomerService", "relegationRequireValue", "speedWithdraw", "status", "vipId",
      "vipLevel", "vipName", "weekSalary", "weekSalaryRequireGrowthValue")

  /**
   * One adapter serves every required String field, even though only the first field's name is
   * passed when it is looked up.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "downgradeReserveValue")

  /**
   * This adapter is used only for levelUpgradeRequireValue, the one field that accepts null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "levelUpgradeRequireValue")

  /**
   * The capacity of 34 is 21 characters for "GeneratedJsonAdapter(", 12 for "VipPrivilege" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VipPrivilege").append(')') }

  override fun fromJson(reader: JsonReader): VipPrivilege {
    // Every local starts as null, so a null left after the loop means the key never appeared,
    // because an explicit null for a required field has already thrown inside the loop.
    var downgradeReserveValue: String? = null
    var levelUpPrize: String? = null
    var levelUpgradeRequireValue: String? = null
    var monthSalary: String? = null
    var monthSalaryRequireGrowthValue: String? = null
    var privateCustomerService: String? = null
    var relegationRequireValue: String? = null
    var speedWithdraw: String? = null
    var status: String? = null
    var vipId: String? = null
    var vipLevel: String? = null
    var vipName: String? = null
    var weekSalary: String? = null
    var weekSalaryRequireGrowthValue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull with the reader's path instead of storing null,
        // so the error names the offending key.
        0 -> downgradeReserveValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("downgradeReserveValue", "downgradeReserveValue", reader)
        1 -> levelUpPrize = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("levelUpPrize", "levelUpPrize", reader)
        // A JSON null is accepted here and stored as null, which ends the same way as an absent
        // key.
        2 -> levelUpgradeRequireValue = nullableStringAdapter.fromJson(reader)
        3 -> monthSalary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("monthSalary", "monthSalary", reader)
        4 -> monthSalaryRequireGrowthValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("monthSalaryRequireGrowthValue",
                "monthSalaryRequireGrowthValue", reader)
        5 -> privateCustomerService = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("privateCustomerService", "privateCustomerService",
                reader)
        6 -> relegationRequireValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("relegationRequireValue", "relegationRequireValue", reader)
        7 -> speedWithdraw = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("speedWithdraw", "speedWithdraw", reader)
        8 -> status = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        9 -> vipId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vipId", "vipId", reader)
        10 -> vipLevel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vipLevel", "vipLevel", reader)
        11 -> vipName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("vipName", "vipName", reader)
        12 -> weekSalary = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("weekSalary", "weekSalary", reader)
        13 -> weekSalaryRequireGrowthValue = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("weekSalaryRequireGrowthValue",
                "weekSalaryRequireGrowthValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so an object with none of the required keys
    // reports downgradeReserveValue as the missing property.
    return VipPrivilege(
        downgradeReserveValue = downgradeReserveValue ?:
            throw Util.missingProperty("downgradeReserveValue", "downgradeReserveValue", reader),
        levelUpPrize = levelUpPrize ?: throw Util.missingProperty("levelUpPrize", "levelUpPrize",
            reader),
        levelUpgradeRequireValue = levelUpgradeRequireValue,
        monthSalary = monthSalary ?: throw Util.missingProperty("monthSalary", "monthSalary",
            reader),
        monthSalaryRequireGrowthValue = monthSalaryRequireGrowthValue ?:
            throw Util.missingProperty("monthSalaryRequireGrowthValue",
                "monthSalaryRequireGrowthValue", reader),
        privateCustomerService = privateCustomerService ?:
            throw Util.missingProperty("privateCustomerService", "privateCustomerService", reader),
        relegationRequireValue = relegationRequireValue ?:
            throw Util.missingProperty("relegationRequireValue", "relegationRequireValue", reader),
        speedWithdraw = speedWithdraw ?: throw Util.missingProperty("speedWithdraw",
            "speedWithdraw", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        vipId = vipId ?: throw Util.missingProperty("vipId", "vipId", reader),
        vipLevel = vipLevel ?: throw Util.missingProperty("vipLevel", "vipLevel", reader),
        vipName = vipName ?: throw Util.missingProperty("vipName", "vipName", reader),
        weekSalary = weekSalary ?: throw Util.missingProperty("weekSalary", "weekSalary", reader),
        weekSalaryRequireGrowthValue = weekSalaryRequireGrowthValue ?:
            throw Util.missingProperty("weekSalaryRequireGrowthValue",
                "weekSalaryRequireGrowthValue", reader)
    )
  }

  /**
   * Only a non-null value is accepted, and the exception message points callers to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: VipPrivilege?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("downgradeReserveValue")
    stringAdapter.toJson(writer, value_.downgradeReserveValue)
    writer.name("levelUpPrize")
    stringAdapter.toJson(writer, value_.levelUpPrize)
    // A null here goes through nullValue, so whether the key appears with null or is dropped
    // depends on the writer's serializeNulls setting.
    writer.name("levelUpgradeRequireValue")
    nullableStringAdapter.toJson(writer, value_.levelUpgradeRequireValue)
    writer.name("monthSalary")
    stringAdapter.toJson(writer, value_.monthSalary)
    writer.name("monthSalaryRequireGrowthValue")
    stringAdapter.toJson(writer, value_.monthSalaryRequireGrowthValue)
    writer.name("privateCustomerService")
    stringAdapter.toJson(writer, value_.privateCustomerService)
    writer.name("relegationRequireValue")
    stringAdapter.toJson(writer, value_.relegationRequireValue)
    writer.name("speedWithdraw")
    stringAdapter.toJson(writer, value_.speedWithdraw)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("vipId")
    stringAdapter.toJson(writer, value_.vipId)
    writer.name("vipLevel")
    stringAdapter.toJson(writer, value_.vipLevel)
    writer.name("vipName")
    stringAdapter.toJson(writer, value_.vipName)
    writer.name("weekSalary")
    stringAdapter.toJson(writer, value_.weekSalary)
    writer.name("weekSalaryRequireGrowthValue")
    stringAdapter.toJson(writer, value_.weekSalaryRequireGrowthValue)
    writer.endObject()
  }
}
