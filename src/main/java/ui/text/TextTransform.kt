package ui.text

/** Gives the text a TagView shows for one of its items. */
fun interface TextTransform {
    /**
     * item may be null, but the result must still be a non-null string.
     */
    fun toText(item: Any?): String
}
