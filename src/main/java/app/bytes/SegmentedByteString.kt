/*
 * Presents a byte string whose bytes live in several arrays instead of one contiguous array. A
 * directory locates them: for segment i it holds the cumulative end offset at index i and the
 * start position inside segments[i] at index segments.size + i. Every reader walks this directory
 * through one of two private forEachSegment loops, one over the whole string and one over a range.
 * The superclass gets an empty array, so each byte-reading member is overridden. Formatting
 * members flatten to a plain ByteString first, while digest, comparison, hashing and write work
 * piece by piece, and Java serialization swaps in a flat copy.
 */
package app.bytes

import app.bytes.internal.SegmentFinder
import java.security.MessageDigest

/**
 * An immutable byte string composed of segmented byte arrays.
 * @param segments 段
 * @param directory 前半部分为每段结束时的累计长度，后半部分为每段数据在字节数组中的开始位置
 */
class SegmentedByteString internal constructor(
    @Transient internal val segments: Array<ByteArray>,
    @Transient internal val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {

    /**
     * Text encodings work on a flattened contiguous copy; hex, toAsciiLowercase and toString do
     * the same.
     */
    override fun base64() = toByteString().base64()

    override fun hex() = toByteString().hex()

    override fun digest(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)
        // Feeds each segment's live range into the digest in order, so no contiguous copy is
        // built.
        forEachSegment { segment, offset, byteCount ->
            messageDigest.update(segment, offset, byteCount)
        }
        return ByteString(messageDigest.digest())
    }

    override fun toAsciiLowercase() = toByteString().toAsciiLowercase()

    override fun toByteArray(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0
        // resultPos advances by each piece's length, so pieces land back to back; with segments of
        // 3 and 5 bytes the second copy starts at result index 3.
        forEachSegment { segment, segmentOffset, byteCount ->
            segment.copyInto(
                destination = result,
                destinationOffset = resultPos,
                startIndex = segmentOffset,
                endIndex = segmentOffset + byteCount
            )
            resultPos += byteCount
        }
        return result
    }

    /**
     * Returns a fresh copy on every call rather than any stored array.
     */
    override fun internalArray() = toByteArray()

    override operator fun get(index: Int): Byte {
        // directory[segments.size - 1] is the total size, so indexes outside 0 until size are
        // rejected before any lookup.
        checkOffsetAndCount(directory[segments.size - 1].toLong(), index.toLong(), 1L)
        val segment = SegmentFinder.segment(this, index)
        // Example: segments of 3 and 5 bytes with start positions p0 and p1 give directory [3, 8,
        // p0, p1]; index 4 falls in segment 1, segmentOffset is 3, and the byte is read at 4 - 3 +
        // p1.
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][index - segmentOffset + segmentPos]
    }

    override fun getSize() = directory[segments.size - 1]

    /** @param targetOffset 复制到目标的开始位置 */
    override fun copyInto(offset: Int, target: ByteArray, targetOffset: Int, byteCount: Int) {
        // Both the source range and the destination range are checked before any byte is copied,
        // so a bad argument leaves target untouched.
        checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
        checkOffsetAndCount(target.size.toLong(), targetOffset.toLong(), byteCount.toLong())
        // segOffset is the distance already covered from offset, so each piece lands right after
        // the previous one in target.
        forEachSegment(offset, offset + byteCount) { segment, segOffset, segOffsetInSrc, copyByteCount ->
            segment.copyInto(target, targetOffset + segOffset, segOffsetInSrc, segOffsetInSrc + copyByteCount)
        }
    }

    /**
     * @param offset 这个[ByteString]的开始位置
     * @param otherOffset 另一个[ByteString]的开始位置
     * @param byteCount 比较长度
     */
    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // An out-of-range request on this side returns false instead of throwing; each piece is
        // then checked by the other string's byte-array overload at the matching position.
        if (offset < 0 || offset > size - byteCount) return false
        forEachSegment(offset, offset + byteCount) { segment, segOffset, segOffsetInSrc, copyByteCount ->
            if (!other.rangeEquals(
                    otherOffset + segOffset,
                    segment,
                    segOffsetInSrc,
                    copyByteCount
                )
            ) return false
        }
        return true
    }

    /**
     * @param offset 这个[ByteString]的开始位置
     * @param otherOffset 另一个[ByteArray]的开始位置
     * @param byteCount 比较长度
     */
    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        // Both ranges are checked up front, so arrayRangeEquals only receives in-range indexes.
        if (offset < 0 || offset > size - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) return false
        forEachSegment(offset, offset + byteCount) { segment, segOffset, segOffsetInSrc, copyByteCount ->
            if (!arrayRangeEquals(
                    segment,
                    segOffsetInSrc,
                    other,
                    otherOffset + segOffset,
                    copyByteCount
                )
            ) return false
        }
        return true
    }

    /**
     * 将这些字节以共享段的形式写入[buffer]
     * @param buffer 要写入到的[Buffer]
     * @param offset 开始写入的位置
     * @param byteCount 写入的长度
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val offsetEnd = offset + byteCount
        // Each piece becomes its own Segment over the existing array rather than a copy of its
        // bytes.
        forEachSegment(offset, offsetEnd) { segment, segOffset, segOffsetInSrc, copyByteCount ->
            val s = Segment(segment, segOffsetInSrc, segOffsetInSrc + copyByteCount, true, false)
            val head = buffer.head
            // An empty buffer gets a one-element circular list pointing to itself; otherwise the
            // new segment is pushed after head.prev, the current tail, which keeps byte order.
            if (head == null) {
                s.prev = s
                s.next = s
                buffer.head = s
            } else {
                head.prev!!.push(s)
            }
        }
        // The buffer size is raised once for the whole range after all pieces are linked.
        buffer.size += byteCount
    }

    // 将此[SegmentedByteString]复制为普通的[ByteString]
    private fun toByteString() = ByteString(toByteArray())

    // 序列化时替换为普通的[ByteString]
    private fun writeReplace(): Any = toByteString()

    override fun equals(other: Any?) = when {
        other === this -> true
        // Sizes are compared first so that rangeEquals covers every byte of both strings.
        other is ByteString && other.size == size && rangeEquals(0, other, 0, size) -> true
        else -> false
    }

    override fun hashCode(): Int {
        var result = cachedHashCode
        // A cachedHashCode of 0 means not yet computed, so a string whose hash really is 0
        // recomputes it on each call.
        if (result == 0) {
            result = 1
            forEachSegment { segment, segOffset, byteCount ->
                for (i in segOffset until segOffset + byteCount) {
                    // Uses the same 31-based fold as java.util.Arrays.hashCode over the bytes in
                    // order, so equal contents give the same result however they are split into
                    // segments.
                    result = 31 * result + segment[i]
                }
            }
            cachedHashCode = result
        }
        return result
    }

    override fun toString() = toByteString().toString()

    /**
     * 依次处理所有段
     * field函数参数依次为：段的字节数组、数据在该字节数组中开始的位置、该段的字节数
     */
    private inline fun forEachSegment(
        field: (segment: ByteArray, offset: Int, byteCount: Int) -> Unit
    ) {
        val segmentCount = segments.size
        var segmentIndex = 0
        var pos = 0
        while (segmentIndex < segmentCount) {
            val segmentPos = directory[segmentCount + segmentIndex]
            val nextSegmentOffset = directory[segmentIndex]
            // nextSegmentOffset - pos is segment i's length; for directory [3, 8, ...] the calls
            // receive 3 and then 5 bytes.
            field(segments[segmentIndex], segmentPos, nextSegmentOffset - pos)
            pos = nextSegmentOffset
            segmentIndex++
        }
    }

    /**
     * 依次处理[beginIndex]到[endIndex]（不含）之间的字节所在的各段
     * @param beginIndex 开始索引
     * @param endIndex 结束索引
     * @param field
     * field函数第一个参数为该段的字节数组（对应[segments]）
     * field函数第二个参数为已处理的字节数，即相对[beginIndex]的偏移
     * field函数第三个参数为在该段字节数组中开始的位置
     * field函数第四个参数为在该段中处理的字节长度
     */
    private inline fun forEachSegment(
        beginIndex: Int, endIndex: Int,
        field: (segment: ByteArray, segmentOffset: Int, segmentPos: Int, byteCount: Int) -> Unit
    ) {
        // [beginIndex]所在段的索引
        var segmentIndex = SegmentFinder.segment(this, beginIndex)

        // s为当前处理到的位置
        var s = beginIndex
        while (s < endIndex) {
            // Example with directory [3, 8, 0, 0], beginIndex 2 and endIndex 6: the first pass
            // calls field(segment 0, 0, 2, 1), the second field(segment 1, 1, 0, 3).
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            // segments.lastIndex + 1 equals segments.size, so this reads the start-position half
            // of directory.
            val segmentPos = directory[segments.lastIndex + 1 + segmentIndex]
            // 本段中处理到的结束位置
            val segmentEnd = minOf(endIndex, segmentSize + segmentOffset)
            // 在该段字节数组中的开始位置 = 段数据的开始位置 + s相对段开始的偏移
            val copyPos = segmentPos + (s - segmentOffset)
            field(segments[segmentIndex], s - beginIndex, copyPos, segmentEnd - s)

            // After the first pass s sits on a segment boundary, so later copyPos values equal
            // that segment's start position.
            s = segmentEnd
            segmentIndex++
        }
    }
}
