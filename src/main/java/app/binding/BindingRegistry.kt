package app.binding

/**
 * ### Registry for binding data cache
 * Internal binding binder class cache storage
 */
internal object BindingRegistry {
    /**
     * Keys are owner class, layout and binding class, so every instance of one owner shares a
     * binder; an inflate binder reuses its binding only for the same inflater.
     */
    private val inflaterCache = mutableMapOf<Triple<Class<*>, Int, Class<*>>, InflateViewBinding>()
    private val bindCache = mutableMapOf<Triple<Class<*>, Int, Class<*>>, BindViewBinding>()

    fun getInflateBinder(targetClass: Class<*>, layout: Int, viewBindingClass: Class<*>): InflateViewBinding {
        return inflaterCache.getOrPut(Triple(targetClass, layout, viewBindingClass)) {
            InflateViewBinding(viewBindingClass)
        }
    }

    fun getBindBinder(targetClass: Class<*>, layout: Int, viewBindingClass: Class<*>): BindViewBinding {
        return bindCache.getOrPut(Triple(targetClass, layout, viewBindingClass)) {
            BindViewBinding(viewBindingClass)
        }
    }

    fun removeBinders(targetClass: Class<*>, layout: Int, viewBindingClass: Class<*>) {
        val bindingKey = Triple(targetClass, layout, viewBindingClass)
        // Removing the entry makes the next lookup build a new binder, so its previously cached
        // binding is no longer returned.
        if (inflaterCache.containsKey(bindingKey)) {
            inflaterCache.remove(bindingKey)
        }

        if (bindCache.containsKey(bindingKey)) {
            bindCache.remove(bindingKey)
        }
    }
}
