package lanbezo.zywx.wbpalmstar.uex11818.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.res.AnimRes

/** Fragment transactions on a container; all commit allowing state loss. */
object TransFragUtil {

    /** Enter and exit animations of [switchFragment]. */
    enum class FragAnim(val enter: Int, val exit: Int) {
        RIGHT_LEFT(AnimRes.slideIn, AnimRes.slideOut)
    }

    /** Removes every fragment the manager holds. */
    fun clearFragments(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    fun clearFragment(fragmentManager: FragmentManager?) = clearFragments(fragmentManager)

    fun removeAllFragments(fragmentManager: FragmentManager?) = clearFragments(fragmentManager)

    /** Removes the fragment with [tag], if there is one. */
    fun removeFragment(tag: String, fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Puts [fragment] in place of what the container shows. */
    fun replaceFragment(containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean, fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    /** Adds [fragment] to the container over what it shows. */
    fun showFragment(containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean, fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction().add(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    /** [replaceFragment] with the enter and exit animations of [anim]. */
    fun switchFragment(
        containerId: Int, fragment: Fragment, tag: String, addToBackStack: Boolean, anim: FragAnim, fragmentManager: FragmentManager
    ) {
        val transaction = fragmentManager.beginTransaction()
            .setCustomAnimations(anim.enter, anim.exit, anim.enter, anim.exit)
            .replace(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }
}
