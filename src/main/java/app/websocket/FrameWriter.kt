/*
 * Writes RFC 6455 WebSocket frames into a buffered sink. Close, ping and pong go through
 * writeControlFrame, which caps the payload at 125 bytes and flushes. Message frames are staged in
 * messageBuffer, optionally deflated, given a 7, 16 or 64-bit length, masked when acting as
 * client, and then emitted. After writeClose, every later frame write throws, and close() only
 * releases the deflater.
 */
package app.websocket

import okhttp3.internal.ws.MessageDeflater
import okhttp3.internal.ws.WebSocketProtocol
import okio.Buffer
import okio.BufferedSink
import okio.ByteString
import java.io.Closeable
import java.io.IOException
import java.util.Random

/**
 * An RFC 6455 WebSocket frame writer.
 */
internal class FrameWriter(
  private val isClient: Boolean,
  private val sink: BufferedSink,
  private val random: Random,
  private val perMessageDeflate: Boolean,
  private val noContextTakeover: Boolean,
  private val minimumDeflateSize: Long,
) : Closeable {
  private val messageBuffer = Buffer()
  private val sinkBuffer = sink.buffer
  /**
   * Only clients mask frames, so the key and cursor are null on the server side.
   */
  private val maskKey = if (isClient) ByteArray(4) else null
  private val maskCursor = if (isClient) Buffer.UnsafeCursor() else null
  private var closed = false
  private var messageDeflater: MessageDeflater? = null

  @Throws(IOException::class)
  private fun writeControlFrame(opcode: Int, payload: ByteString) {
    if (closed) throw IOException("closed")

    val length = payload.size
    // The payload must fit the 7-bit length field, since control frames have no extended length.
    require(length <= 125L) { "Payload size must be less than or equal to 125" }

    // 0x80 is FIN, because control frames are never fragmented.
    sinkBuffer.writeByte(0x80 or opcode)

    if (isClient) {
      sinkBuffer.writeByte(0x80 or length)
      val mask = maskKey!!
      // A fresh random key is drawn for every frame.
      random.nextBytes(mask)
      sinkBuffer.write(mask)

      if (length > 0L) {
        // The payload is masked in place inside the sink buffer from payloadStart, leaving the
        // header bytes untouched.
        val payloadStart = sinkBuffer.size
        sinkBuffer.write(payload)
        val maskCursor = maskCursor!!
        sinkBuffer.readAndWriteUnsafe(maskCursor)
        maskCursor.seek(payloadStart)
        WebSocketProtocol.toggleMask(maskCursor, mask)
        maskCursor.close()
      }
    } else {
      sinkBuffer.writeByte(length)
      sinkBuffer.write(payload)
    }

    sink.flush()
  }

  @Throws(IOException::class)
  fun writeClose(code: Int, reason: ByteString?) {
    var payload = ByteString.EMPTY
    // Code 0 with no reason sends an empty payload. Otherwise the code is written as two bytes
    // followed by the reason.
    if (code != 0 || reason != null) {
      if (code != 0) {
        WebSocketProtocol.validateCloseCode(code)
      }
      val buffer = Buffer()
      buffer.writeShort(code)
      if (reason != null) {
        buffer.write(reason)
      }
      payload = buffer.readByteString()
    }

    // The writer is marked closed even if writing the close frame throws.
    try {
      writeControlFrame(8, payload)
    } finally {
      closed = true
    }
  }

  @Throws(IOException::class)
  fun writePing(payload: ByteString) {
    writeControlFrame(9, payload)
  }

  @Throws(IOException::class)
  fun writePong(payload: ByteString) {
    writeControlFrame(10, payload)
  }

  @Throws(IOException::class)
  fun writeMessageFrame(formatOpcode: Int, data: ByteString) {
    if (closed) throw IOException("closed")

    messageBuffer.write(data)

    var b0 = 0x80 or formatOpcode
    // The check uses the uncompressed size. The deflater is created once and reused, and RSV1
    // marks the frame as compressed.
    if (perMessageDeflate && data.size >= minimumDeflateSize) {
      // Compress the buffered message before framing it.
      val messageDeflater =
        messageDeflater ?: MessageDeflater(noContextTakeover).also { messageDeflater = it }
      messageDeflater.deflate(messageBuffer)
      b0 = b0 or 0x40 // RSV1.
    }

    val dataSize = messageBuffer.size
    sinkBuffer.writeByte(b0)

    val maskBit = if (isClient) 0x080 else 0

    // For example, 300 bytes is written as marker 126 followed by 0x012C.
    when {
      dataSize <= 125L -> sinkBuffer.writeByte(maskBit or dataSize.toInt())
      dataSize <= 0xFFFFL -> {
        sinkBuffer.writeByte(maskBit or 0x7e)
        sinkBuffer.writeShort(dataSize.toInt())
      }
      else -> {
        sinkBuffer.writeByte(maskBit or 0x7f)
        sinkBuffer.writeLong(dataSize)
      }
    }

    if (isClient) {
      val maskKey = maskKey!!
      random.nextBytes(maskKey)
      sinkBuffer.write(maskKey)

      if (dataSize > 0L) {
        val maskCursor = maskCursor!!
        // Masking starts at offset 0 because messageBuffer holds only this message.
        messageBuffer.readAndWriteUnsafe(maskCursor)
        maskCursor.seek(0L)
        WebSocketProtocol.toggleMask(maskCursor, maskKey)
        maskCursor.close()
      }
    }

    // This moves all dataSize bytes, leaving messageBuffer empty for the next message.
    sinkBuffer.write(messageBuffer, dataSize)

    // emit passes complete bytes on without the flush that control frames perform.
    sink.emit()
  }

  override fun close() {
    messageDeflater?.close()
  }
}
