package app.util.collect

import eh.ScopeSet
import ng.Scope

object CollectionUtils {
    @JvmStatic
    fun Collection<Any?>?.mergeCollections(collection: Collection<Any?>): Collection<Any?>? {
        if (collection.isEmpty()) return this
        if (this == null) return collection
        if (this is LinkedHashSet) {
            addAll(collection)
            return this
        }
        val linkedHashSet = LinkedHashSet(this)
        linkedHashSet.addAll(collection)
        return linkedHashSet
    }

    @JvmStatic
    fun filterActiveScopes(scopes: Iterable<Any?>): ScopeSet {
        // Null entries and Scope.Empty are dropped; if the iterator cast fails, the result is an
        // empty set.
        val scopeSet = ScopeSet()
        (scopes.iterator() as? Iterator<Scope?>)?.also { iterator ->
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next != null && next !== Scope.Empty.INSTANCE) {
                    scopeSet.add(next)
                }
            }
        }
        return scopeSet
    }

}
