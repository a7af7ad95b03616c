/*
 * Reads and writes JSON arrays for Moshi whenever the requested type's raw class is List and no
 * qualifier annotation is present. The factory is the entry point: it checks the type, then builds
 * an adapter that hands each array item to the adapter Moshi resolves for the list's element type.
 * Decoded lists are ArrayLists supplied by createCollection. Both the list adapter and its element
 * adapter are wrapped lenient and null-safe.
 */
package app.common.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

abstract class CollectionJsonAdapter private constructor(
    private val elementAdapter: JsonAdapter<Any>
) : JsonAdapter<MutableCollection<Any>>() {
    override fun fromJson(reader: JsonReader): MutableCollection<Any>? {
        val collection = createCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            // Items are added in array order; a JSON null item decodes to null and makes the !!
            // throw.
            collection?.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return collection
    }

    override fun toJson(writer: JsonWriter, collection: MutableCollection<Any>?) {
        writer.beginArray()
        // The nullSafe wrapper added in createAdapter writes JSON null itself, so this only runs
        // with a non-null collection.
        collection!!.forEach { elementAdapter.toJson(writer, it) }
        writer.endArray()
    }

    abstract fun createCollection(): MutableCollection<Any>?
    companion object Companion {
        // Handles List types without qualifier annotations
        val factory: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, moshi ->
            createCollectionAdapter(type, annotations, moshi)
        }

        private fun createCollectionAdapter(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi
        ): JsonAdapter<*>? {
            val rawType = Types.getRawType(type)
            // Returning null tells Moshi to try its other factories, so qualified lists are left
            // to them.
            if (annotations.isNotEmpty()) return null
            // Only an exact List raw type matches; ArrayList, Set or Collection declarations are
            // declined.
            if (rawType == List::class.java) {
                return createAdapter(type, moshi).lenient().nullSafe()
            }
            return null
        }

        private fun createAdapter(
            type: Type,
            moshi: Moshi
        ): JsonAdapter<*> {
            // For List<String> this resolves String; for a raw List it resolves Object.
            val elementAdapter =
                moshi.adapter<Any>(
                    Types.collectionElementType(
                        type,
                        Collection::class.java
                    )
                ).lenient().nullSafe()
            return object : CollectionJsonAdapter(elementAdapter) {
                override fun createCollection(): MutableCollection<Any>? {
                    return ArrayList()
                }
            }.lenient().nullSafe()
        }
    }
}
