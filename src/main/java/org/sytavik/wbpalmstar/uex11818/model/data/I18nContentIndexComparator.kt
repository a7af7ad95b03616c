/*
 * Sorts translated labels ascending by their index in i18nContents; a label missing from that list
 * gets -1 and sorts first.
 */
package org.sytavik.wbpalmstar.uex11818.model.data

/**
 * 根据游戏内容排列顺序进行升序排列
 */
class I18nContentIndexComparator(private val playItem: LiveGamePlayItemData) : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(
            playItem.i18nContents.indexOf(o1),
            playItem.i18nContents.indexOf(o2)
        )
    }
}
