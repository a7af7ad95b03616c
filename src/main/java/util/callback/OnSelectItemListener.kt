package util.callback

/** Told which item of a list or picker the user chose. */
fun interface OnSelectItemListener<in T> {
    /**
     * T is contravariant, so a listener of Any can stand where a listener of String is expected.
     */
    fun onSelectItem(item: T)
}
