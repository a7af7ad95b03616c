/*
 * Flattens any object's member properties into a name-keyed map by reflection, turning data-class
 * values into nested maps; toStringMap then stringifies each value, writing nulls as "null".
 */
package app.common.view

import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

fun Any.toStringMap(): Map<String, String> =
    toPropertyMap().mapValues { (_, value) -> value?.toString() ?: "null" }

fun Any.toPropertyMap(): Map<String, Any?> {
    return this::class.memberProperties.associate { kProperty ->
        val prop = (kProperty as KProperty1<Any, *>).get(this)
        // A nested data-class value becomes a map, so toStringMap prints it in map form.
        kProperty.name to (
                if (prop != null) (if (prop::class.isData)
                    prop.toPropertyMap() else prop) else null)
    }
}
