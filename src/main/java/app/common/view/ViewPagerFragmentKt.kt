/*
 * Resizes a ViewPager2 to fit its current page: it finds that page's fragment by the tag "f" plus
 * the current item, measures the fragment's view at its present width with unbounded height, and
 * applies the measured height.
 */
package app.common.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findPagerFragment(fragmentManager: FragmentManager): Fragment? {
    // 按 "f{当前页}" 的 tag 查找当前页的 Fragment
    return fragmentManager.findFragmentByTag("f$currentItem")
}


fun ViewPager2.refreshPagerHeight(fragmentManager: FragmentManager) {
    val view = findPagerFragment(fragmentManager)?.view
    view?.let {
        val width = it.width
        it.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }
    // With no page view this passes null, which the View.setHeight extension turns into
    // WRAP_CONTENT.
    setHeight(view?.measuredHeight)
}
