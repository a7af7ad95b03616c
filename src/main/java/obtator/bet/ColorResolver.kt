package obtator.bet

import com.asp.vnhq3.vnsxv1.R

/**
 * Background of a number in the bet grid: neighbouring numbers alternate between two ball colours.
 */
class ColorResolver {
    /**
     * A negative position leaves remainder -1, so it takes the secondary background.
     */
    fun backgroundFor(position: Int): Int =
        if (position % 2 == 0) R.drawable.ball_background_primary else R.drawable.ball_background_secondary
}
