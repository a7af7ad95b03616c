/*
 * Provides a Moshi adapter factory for ArrayList types. When Moshi asks the factory for an
 * adapter, it builds one for the element type and wraps it in a list adapter that reads and writes
 * JSON arrays one element at a time. Both the element adapter and the list adapter are made
 * lenient and null-safe.
 */
package app.common.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class ListJsonAdapter private constructor(private val delegate: JsonAdapter<Any?>) : JsonAdapter<ArrayList<Any?>>() {
    companion object {
        class ArrayListAdapter(delegate: JsonAdapter<Any?>) : ListJsonAdapter(delegate) {
            override fun createList(): ArrayList<Any?> = arrayListOf()
        }

        fun getFactory(): Factory = FACTORY

        private val FACTORY = Factory(::createListAdapter)

        private fun createListAdapter(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            // Returning null lets Moshi try its other factories, so ArrayList<String> is handled
            // here while List<String> or any annotated type is not.
            return if (annotations.isNotEmpty()) {
                null
            } else when (rawType) {
                ArrayList::class.java -> {
                    buildElementAdapter(type, moshi).lenient().nullSafe()
                }
                else -> null
            }
        }

        private fun buildElementAdapter(type: Type, moshi: Moshi): JsonAdapter<*> {
            // For ArrayList<User> this yields User, whose adapter Moshi resolves through its own
            // registered factories.
            val elementType: Type = Types.collectionElementType(type, ArrayList::class.java)
            val elementAdapter = moshi.adapter<Any?>(elementType).lenient().nullSafe()
            return ArrayListAdapter(elementAdapter).lenient().nullSafe()
        }
    }

    abstract fun createList(): ArrayList<Any?>

    override fun fromJson(reader: JsonReader): ArrayList<Any?>? {
        val result = createList()
        // beginArray fails when the next token is not an array, so a JSON object here raises an
        // error instead of giving an empty list.
        reader.beginArray()
        while (reader.hasNext()) {
            // A null element is kept as a null entry in the list.
            result?.add(delegate.fromJson(reader))
        }
        reader.endArray()
        return result
    }

    fun writeList(writer: JsonWriter, list: ArrayList<Any?>?) {
        writer.beginArray()
        // Through the factory's adapter a null list never reaches this point, because the nullSafe
        // wrapper writes JSON null itself.
        list!!.forEach {
            delegate.toJson(writer, it)
        }
        writer.endArray()
    }

    override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) {
        writeList(writer, value)
    }
}
