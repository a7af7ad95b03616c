package resource

/**
 * One result handed from a view model to its screen through LiveData: [data] is always readable,
 * [getContentIfNotHandled] gives it only once, so a replayed value after a rotation is not handled twice.
 */
open class Resource<out T>(val data: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        // After the first call this returns null. With a nullable T, a null can also be unhandled
        // null data.
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return data
    }

    /**
     * Unlike getContentIfNotHandled, this returns data whatever the handled flag says.
     */
    fun peekContent(): T = data

    fun getContent(): T = data
}
