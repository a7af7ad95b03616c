/*
 * Collection helpers: one merges two collections into an insertion-ordered set with duplicates
 * removed, and the other gathers the non-null MemberScope entries other than MemberScope.Empty
 * into a SmartList.
 */
package app.util.collect

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

object CollectionUtils {
    @JvmStatic
    fun Collection<Any?>?.mergeCollections(collection: Collection<Any?>): Collection<Any?>? {
        // An empty argument returns the receiver as is, even when the receiver is null.
        if (collection.isEmpty()) return this
        if (this == null) return collection
        // A LinkedHashSet receiver is changed in place, while any other receiver is copied first:
        // [1,2] merged with [2,3] gives {1,2,3}.
        if (this is LinkedHashSet) {
            addAll(collection)
            return this
        }
        val linkedHashSet = LinkedHashSet(this)
        linkedHashSet.addAll(collection)
        return linkedHashSet
    }

    @JvmStatic
    fun filterActiveScopes(scopes: Iterable<Any?>): SmartList<MemberScope> {
        // Null entries and MemberScope.Empty are dropped; if the iterator cast fails, the result is an
        // empty set.
        val scopeSet = SmartList<MemberScope>()
        (scopes.iterator() as? Iterator<MemberScope?>)?.also { iterator ->
            while (iterator.hasNext()) {
                val next = iterator.next()
                // The identity check drops the shared MemberScope.Empty instance.
                if (next != null && next !== MemberScope.Empty.INSTANCE) {
                    scopeSet.add(next)
                }
            }
        }
        return scopeSet
    }

}
