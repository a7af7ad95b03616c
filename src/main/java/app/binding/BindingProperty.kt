package app.binding

import kotlin.properties.ReadOnlyProperty

/**
 * Base read-only property that keeps its [injection] and a cached value.
 */
abstract class BindingProperty<in V : Any, out T>(private val injection: (V) -> T) :
    ReadOnlyProperty<V, T> {
    /**
     * Null means nothing is cached yet; subclasses cast it back to T.
     */
    var cachedValue: Any? = null
}
