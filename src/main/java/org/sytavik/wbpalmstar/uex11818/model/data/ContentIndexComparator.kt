/*
 * Sorts content strings ascending by their index in the play item's contents; a string missing
 * from that list gets -1 and sorts first.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * 根据游戏内容排列顺序进行升序排列
 */
class ContentIndexComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(
            playItem.contents.indexOf(o1),
            playItem.contents.indexOf(o2)
        )
    }
}
