/*
 * A class key resolves through its qualified name, so idForClass and idForName with the same
 * string share one id, and nodeFor wraps that id in a KeyNode. Subclasses supply computeIfAbsent,
 * which decides how a missing name is inserted.
 */
package typecheck

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * Assigns ids to type keys by qualified name, numbering new keys from a shared counter.
 */
abstract class KeyIdRegistry {
    private val idPerType = ConcurrentHashMap<String, Int>()
    private val counter = AtomicInteger(0)

    fun nodeFor(kClass: KClass<*>): KeyNode {
        return KeyNode(idForClass(kClass))
    }

    fun idForName(keyQualifiedName: String): Int {
        return computeIfAbsent(idPerType, keyQualifiedName) {
            counter.getAndIncrement()
        }
    }

    fun idForClass(kClass: KClass<*>): Int {
        // Throws for local or anonymous classes, whose qualifiedName is null.
        return idForName(kClass.qualifiedName!!)
    }

    protected fun typeIds(): Collection<Int> {
        return idPerType.values
    }

    abstract fun computeIfAbsent(map: ConcurrentHashMap<String, Int>, key: String, compute: (String) -> Int): Int
}
