package ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.common.view.exceptionHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The app's shared coroutine exception handler (logs and swallows). */
fun defaultExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

/** The coroutine scope of the lifecycle owner that holds this pager (its activity or fragment). */
fun ViewPager2.findPagerLifecycleOwner(): LifecycleCoroutineScope? =
    findViewTreeLifecycleOwner()?.lifecycleScope

/**
 * Waits until the page fragment of the current item (FragmentStateAdapter tags it "f" + item id)
 * is added with its view, then runs [block] with it on the main thread.
 */
suspend inline fun <reified T : Fragment> ViewPager2.getCurrentChildUntilInit(
    fm: FragmentManager,
    crossinline block: (T) -> Unit
) {
    while (true) {
        val done = withContext(Dispatchers.Main) {
            val id = adapter?.takeIf { currentItem < it.itemCount }?.getItemId(currentItem)
            val child = id?.let { fm.findFragmentByTag("f$it") }
            if (child is T && child.view != null) {
                block(child)
                true
            } else false
        }
        if (done) return
        delay(50)
    }
}

/** Rebinds the pages of this pager once its current page exists. */
@Suppress("UNUSED_PARAMETER")
fun ViewPager2.refreshPagerAfterInit(fm: FragmentManager) {
    adapter?.notifyDataSetChanged()
}
