package net.lorralin

/** Table of up to [COUNT] integer settings, each marked by a flag bit when assigned. */
class Settings {
    private var flags = 0

    private val values = IntArray(COUNT)

    /** Returns -1 if unset. */
    fun getHeaderTableSize(): Int {
        // Bit n of flags marks values[n] as assigned, so setting id 1 is tested with 1 shl 1 = 2.
        return if ((flags and 2) != 0) {
            values[1]
        } else -1
    }

    /** Returns 65,535 or the value configured by [set].  */
    fun getInitialWindowSize(): Int {
        // 0x80 is 1 shl 7 (id 7), and the fallback 0xffff is 65,535.
        return if ((flags and 0x80) != 0) {
            values[7]
        } else 0xffff
    }

    /** Returns [Int.MAX_VALUE] or the value configured by [set].  */
    fun getMaxConcurrentStreams(): Int {
        // 0x10 is 1 shl 4, the flag for id 4.
        return if ((flags and 0x10) != 0) {
            values[4]
        } else Int.MAX_VALUE
    }

    /** Returns [defaultValue] or the value configured by [set]. */
    fun getMaxFrameSize(defaultValue: Int): Int {
        // 0x20 is 1 shl 5, the flag for id 5.
        return if ((flags and 0x20) != 0) {
            values[5]
        } else defaultValue
    }

    /**
     * Returns true if a value has been assigned for the setting [id].
     */
    fun isSet(id: Int): Boolean {
        return flags and (1 shl id) != 0
    }

    /**
     * Returns the value for the setting [id], or 0 if unset.
     */
    operator fun get(id: Int): Int {
        // Unlike set, an id outside 0 until COUNT is not ignored here; the array access throws.
        return values[id]
    }

    /**
     * Returns the number of settings that have values assigned.
     */
    fun size(): Int {
        // For example, with ids 1 and 7 set, flags is 0x82 and this returns 2.
        return Integer.bitCount(flags)
    }

    /**
     * Copies every value that is set in [other] into these settings.
     */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other[i])
        }
    }

    /**
     * Sets the value for the setting [id]. Identifiers outside the table are ignored.
     */
    operator fun set(id: Int, value: Int): Settings {
        // Out-of-range ids change neither flags nor values, so only bits 0 to 9 are ever set.
        if (id >= 0 && id < values.size) {
            flags = flags or (1 shl id)
            values[id] = value
        }
        return this
    }

    companion object {
        const val COUNT = 10
    }
}
