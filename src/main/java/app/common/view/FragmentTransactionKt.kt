/*
 * Commits a fragment transaction in a fixed order: it hides the current primary navigation
 * fragment, runs the caller's block to add or replace fragments, allows reordering, pushes onto
 * the back stack under tag when asked, and then commits.
 */
package app.common.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Fragment Transaction を共通化したもの
 */
fun FragmentManager.commitFragmentTransaction(
    fragment: Fragment,
    tag: String,
    addBackStack: Boolean,
    transactionOptions: TransactionOptions? = null,
    block: FragmentTransaction.() -> FragmentTransaction
) {
    val transaction = beginTransaction()
    val primary = primaryNavigationFragment
    if (primary != null) {
        transaction.hide(primary)
    }
    transaction.block()
    transaction.setReorderingAllowed(true)
    if (addBackStack) {
        transaction.addToBackStack(tag)
    }
    transaction.commit()
}

/** Extra settings a caller may hand to [commitFragmentTransaction]; every caller hands none. */
class TransactionOptions
