/*
 * Converts MemberAgentQueryLowerRequest to and from a JSON object with six keys. Reading fills
 * local variables and records in a bit mask which keys arrived. It then builds the object through
 * the plain six-argument constructor when every key was present. Otherwise it uses a reflected
 * constructor that also takes the mask, so missing properties get their declared defaults. That
 * constructor is looked up once and kept in a shared field, and writing emits all six keys in a
 * fixed order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MemberAgentQueryLowerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MemberAgentQueryLowerRequest>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize",
            "startTime", "endTime", "toUnifyTime", "statDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "page")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "toUnifyTime")

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing here at
     * most repeat the lookup and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MemberAgentQueryLowerRequest>? = null

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MemberAgentQueryLowerRequest").append(')') }

    override fun fromJson(reader: JsonReader): MemberAgentQueryLowerRequest {
        var page: String? = null
        var pageSize: String? = null
        var startTime: String? = null
        var endTime: String? = null
        // Starts as false rather than null because it goes into a primitive boolean parameter of
        // the reflected constructor, where null cannot be unboxed; if the key is absent its mask
        // bit stays set and the declared default replaces this value.
        var toUnifyTime: Boolean? = false
        var statDate: String? = null
        // Every bit starts set, and each key read clears its own bit: page is bit 0, pageSize bit
        // 1, and so on up to statDate at bit 5.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws instead of being stored, so a key present with
                    // null is an error rather than a reason to use a default.
                    page = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("page", "page", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    pageSize = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    toUnifyTime = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("toUnifyTime", "toUnifyTime", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    statDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("statDate", "statDate", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Keys not listed in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 means all six low bits were cleared, so every key appeared and no defaults
        // are needed.
        if (mask == 0xffffffc0.toInt()) {
            return MemberAgentQueryLowerRequest(
                    page!!,
                    pageSize!!,
                    startTime!!,
                    endTime!!,
                    toUnifyTime!!,
                    statDate!!
            )
        }
        // Example: if only page and pageSize arrive, mask is 0xfffffffc, and the still-set bits 2
        // to 5 tell this constructor to use defaults for startTime, endTime, toUnifyTime and
        // statDate.
        val localConstructor: Constructor<MemberAgentQueryLowerRequest> =
                this.constructorRef ?:
                MemberAgentQueryLowerRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter that ends the reflected
        // constructor's signature.
        return localConstructor.newInstance(
                page,
                pageSize,
                startTime,
                endTime,
                toUnifyTime,
                statDate,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberAgentQueryLowerRequest?) {
        // A null value throws, so callers that need null written must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        stringAdapter.toJson(writer, value_.page)
        writer.name("pageSize")
        stringAdapter.toJson(writer, value_.pageSize)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("toUnifyTime")
        booleanAdapter.toJson(writer, value_.toUnifyTime)
        writer.name("statDate")
        stringAdapter.toJson(writer, value_.statDate)
        writer.endObject()
    }
}
