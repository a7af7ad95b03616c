/*
 * Decodes a Base64 string into a Bitmap; null, malformed or non-image input yields null, with any
 * exception only printed.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object Base64ImageDecoder {
    fun decodeBase64(encoded: String?): Bitmap? {
        return try {
            val chunks = Base64.decode(encoded, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(chunks, 0, chunks.size)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
