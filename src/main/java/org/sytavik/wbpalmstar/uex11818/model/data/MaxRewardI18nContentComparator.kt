/*
 * Orders translated labels by their index in i18nContents; updateBetDisplay uses it for the
 * max-reward list.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

class MaxRewardI18nContentComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(
            playItem.i18nContents.indexOf(o1),
            playItem.i18nContents.indexOf(o2)
        )
    }
}
