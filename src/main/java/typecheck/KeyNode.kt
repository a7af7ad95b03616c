package typecheck

/** The id a [KeyIdRegistry] gave to one type key. */
class KeyNode(val id: Int)
