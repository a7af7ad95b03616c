/*
 * Orders contents by their index in the play item's contents; updateBetDisplay uses it for the
 * max-reward list.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

class MaxRewardContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(
            playItem.contents.indexOf(o1),
            playItem.contents.indexOf(o2)
        )
    }

}
