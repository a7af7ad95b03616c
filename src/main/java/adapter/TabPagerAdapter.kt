/*
 * Keeps two parallel lists, fragments and titles. addPage and clearPages change them together, so
 * index i of one always matches index i of the other, and addFragment and clear are the same calls
 * under other names. After changing the pages a caller runs notifyPagesChanged, so the pager asks
 * getCount, getItemPosition and getItemId again.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of a tabbed ViewPager: fragments with their tab titles, added in order. getItem returns
 * the added fragment itself, so a screen can reach the page it shows.
 */
class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private val itemIds = mutableMapOf<Fragment, Long>()
    private var nextItemId = 0L

    fun addPage(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    fun addFragment(fragment: Fragment, title: String) = addPage(fragment, title)

    fun clearPages() {
        fragments.clear()
        titles.clear()
    }

    fun clear() = clearPages()

    fun notifyPagesChanged() = notifyDataSetChanged()

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * Each distinct fragment gets a number the first time it is asked for and keeps it, e.g. 0, 1,
     * 2 for the first three. FragmentPagerAdapter tags its fragments by this id, so a new fragment
     * at an old position is not taken for the one it replaced.
     */
    override fun getItemId(position: Int): Long =
        itemIds.getOrPut(fragments[position]) { nextItemId++ }

    override fun getItemPosition(`object`: Any): Int {
        // A fragment no longer listed answers POSITION_NONE, so the pager drops its page after
        // notifyPagesChanged; one still listed moves to its new index.
        val index = fragments.indexOf(`object`)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
