/*
 * Declares the callbacks that receive stream resets, request headers, response headers and data,
 * and supplies a shared no-op implementation that accepts each event.
 */
package net.lorralin

import okhttp3.internal.http2.ErrorCode
import okio.BufferedSource

/** Receives stream events: resets, request headers, response headers and data. */
interface FrameListener {
    fun onRstStream(streamId: Int, errorCode: ErrorCode)
    fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean
    fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean
    companion object {
        /** Accepts every event and skips all incoming data. */
        @JvmField
        val NO_OP: FrameListener = object : FrameListener {
            override fun onRstStream(streamId: Int, errorCode: ErrorCode) {}
            override fun onRequest(streamId: Int, requestHeaders: List<*>) = true
            override fun onHeaders(
                streamId: Int,
                responseHeaders: List<*>,
                inFinished: Boolean
            ): Boolean = true

            override fun onData(
                streamId: Int,
                source: BufferedSource,
                byteCount: Int,
                inFinished: Boolean
            ): Boolean {
                // Skipping consumes the data even though it is ignored. For example, with 16 data
                // bytes the next read starts after them.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
