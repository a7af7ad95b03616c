package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds the checked-in generated adapter of a class by its name (Outer.Inner ->
 * Outer_InnerJsonAdapter, beside the class), also for classes that carry no @JsonClass.
 * It also serves what those adapters ask for and Moshi lacks: Number (a whole number is read as
 * Long, any other as Double), and ArrayList / HashMap, read as List / Map and copied.
 */
object JsonAdapterRegistry {

    private val numberAdapter = object : JsonAdapter<Number>() {
        override fun fromJson(reader: JsonReader): Number? =
            if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
            else reader.nextString().let { it.toLongOrNull() ?: it.toDouble() }

        override fun toJson(writer: JsonWriter, value: Number?) {
            writer.value(value)
        }
    }

    /** org.json bodies (the Retrofit APIs that take a JSONObject) as the JSON they hold. */
    private val jsonObjectAdapter = object : JsonAdapter<org.json.JSONObject>() {
        override fun fromJson(reader: JsonReader): org.json.JSONObject? =
            (reader.readJsonValue() as? Map<*, *>)?.let { org.json.JSONObject(it) }

        override fun toJson(writer: JsonWriter, value: org.json.JSONObject?) {
            if (value == null) writer.nullValue() else writer.valueSink().use { it.writeUtf8(value.toString()) }
        }
    }

    private val copies: Map<Type, Pair<Class<*>, (Any) -> Any>> = mapOf(
        ArrayList::class.java to (List::class.java to { it: Any -> ArrayList(it as List<*>) }),
        HashMap::class.java to (Map::class.java to { it: Any -> HashMap(it as Map<*, *>) }),
    )

    fun factory(): JsonAdapter.Factory = JsonAdapter.Factory { type: Type, annotations, moshi: Moshi ->
        // ArrayList / HashMap properties (Moshi reads only the collection interfaces): read as a
        // List / Map, kept as the class the property declares
        val copy = (type as? ParameterizedType)?.let { copies[it.rawType] }
        if (copy != null && annotations.isEmpty()) {
            val inner = moshi.adapter<Any>(Types.newParameterizedType(copy.first, *(type as ParameterizedType).actualTypeArguments))
            return@Factory object : JsonAdapter<Any>() {
                override fun fromJson(reader: JsonReader): Any? = inner.fromJson(reader)?.let(copy.second)
                override fun toJson(writer: JsonWriter, value: Any?) = inner.toJson(writer, value)
            }
        }
        val raw = type as? Class<*> ?: return@Factory null
        if (annotations.isNotEmpty()) return@Factory null
        if (raw == Number::class.java) return@Factory numberAdapter
        if (raw == org.json.JSONObject::class.java) return@Factory jsonObjectAdapter
        val name = raw.name.substringBeforeLast('.', "") .let { if (it.isEmpty()) it else "$it." } +
            raw.name.substringAfterLast('.').replace('$', '_') + "JsonAdapter"
        val constructor = runCatching {
            Class.forName(name, true, raw.classLoader).getDeclaredConstructor(Moshi::class.java)
        }.getOrNull() ?: return@Factory null
        // A failure inside the adapter's constructor (an adapter it needs that Moshi lacks) is
        // passed on: swallowing it left Moshi's lookup of that type unfinished, and the next
        // factory then got the unfinished placeholder ("JsonAdapter isn't ready" on first read).
        try {
            constructor.newInstance(moshi) as JsonAdapter<*>
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}
