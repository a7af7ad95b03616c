package ui.text

import android.widget.LinearLayout

/** Layout params of one tag in a TagView: the left and top margins are the gaps to the tags beside and above it. */
class TagLayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height) {

    /**
     * The spacing is stored in the margins, so setting leftMargin or topMargin changes it.
     */
    fun horizontalSpacing(): Int = leftMargin

    fun verticalSpacing(): Int = topMargin
}
