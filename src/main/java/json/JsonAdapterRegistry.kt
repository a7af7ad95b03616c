package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Finds the checked-in generated adapter of a class by its name (Outer.Inner ->
 * Outer_InnerJsonAdapter, beside the class), also for classes that carry no @JsonClass.
 */
object JsonAdapterRegistry {

    fun factory(): JsonAdapter.Factory = JsonAdapter.Factory { type: Type, annotations, moshi: Moshi ->
        val raw = type as? Class<*> ?: return@Factory null
        if (annotations.isNotEmpty()) return@Factory null
        val name = raw.name.substringBeforeLast('.', "") .let { if (it.isEmpty()) it else "$it." } +
            raw.name.substringAfterLast('.').replace('$', '_') + "JsonAdapter"
        runCatching {
            Class.forName(name, true, raw.classLoader).getDeclaredConstructor(Moshi::class.java)
                .newInstance(moshi) as JsonAdapter<*>
        }.getOrNull()
    }
}
