package app.chat.permission

import android.content.Context
import com.asp.vnhq3.vnsxv1.R

/**
 * Pictures for draw results shown as dice: a face per value 1 to 6 (large faces for dice pairs and
 * the fish-prawn-crab game, small ones for single dice and xóc đĩa), and the icon of a mini game by
 * its code. A value outside 1 to 6 gets the plain small die.
 */
object DiceImageResolver {

    /**
     * Order matters: a value v uses index v − 1.
     */
    private val faces = intArrayOf(
        R.drawable.dice_face1, R.drawable.dice_face2, R.drawable.dice_face3,
        R.drawable.dice_face4, R.drawable.dice_face5, R.drawable.dice_face6
    )

    private val smallFaces = intArrayOf(
        R.drawable.dice_small1, R.drawable.dice_small2, R.drawable.dice_small3,
        R.drawable.dice_small4, R.drawable.dice_small5, R.drawable.dice_small6
    )

    /**
     * The value is trimmed, then parsed; " 4 " gives the fourth face. Null, non-numbers, 0 and 7
     * give the plain small die.
     */
    private fun pick(images: IntArray, value: String?): Int =
        value?.trim()?.toIntOrNull()?.takeIf { it in 1..6 }?.let { images[it - 1] }
            ?: R.drawable.dice_small_default

    fun getDieImage(value: String?): Int = pick(faces, value)

    fun getDiceImage(subCode: String?): Int = pick(faces, subCode)

    fun getSingleDiceImage(subCode: String?): Int = pick(smallFaces, subCode)

    fun getXodiImage(subCode: String?): Int = pick(smallFaces, subCode)

    /** The mipmap "game_<code>" (e.g. game_dice), or null when there is none. */
    fun getGameIconRes(context: Context, code: String?): Int? {
        // A null or empty code returns null without a resource lookup.
        if (code.isNullOrEmpty()) return null
        // Lowercased, so code "DICE" finds game_dice. getIdentifier returns 0 when no such
        // resource exists.
        val id = context.resources.getIdentifier("game_${code.lowercase()}", "mipmap", context.packageName)
        return if (id != 0) id else null
    }
}
