/*
 * Routes bet events such as submit, cancel, reset, confirm and item selection to whichever game
 * fragment is passed in, calling that fragment's own handler. Each public method ignores a null
 * fragment and hands its lambdas to dispatch, which picks one by the fragment's runtime type.
 * Fragment types with no lambda for an event do nothing for it.
 */
package obtator.bet

import androidx.fragment.app.Fragment
import app.game.vietnam.GameSolmeViaFastFragment
import app.game.vietnam.GameSolmeViaFunFragment
import app.game.vietnam.GameSolmeViaInputFragment
import app.game.vietnam.GameSolmeViaNumberFragment

object BetFragmentDispatcher {
    
    // Runs the action matching the fragment's bet page type; actions left out do nothing.
    private fun dispatch(
        fragment: Fragment,
        fastAction: () -> Unit = {},
        numberAction: () -> Unit = {},
        funAction: () -> Unit = {},
        inputAction: () -> Unit = {},
        otherAction: () -> Unit = {}
    ) {
        // The checks run top to bottom, and only the first type that matches has its action run.
        when (fragment) {
            is GameSolmeViaFastFragment -> fastAction()
            is GameSolmeViaNumberFragment -> numberAction()
            is GameSolmeViaFunFragment -> funAction()
            is GameSolmeViaInputFragment -> inputAction()
            else -> otherAction()
        }
    }

    /**
     * On submit, only the fast and fun pages are told the bet succeeded.
     */
    fun onBetSubmit(fragment: Fragment?) {
        fragment?.let {
            // Each cast inside these lambdas runs only after dispatch has matched the same
            // fragment to that type.
            dispatch(
                it,
                fastAction = { (fragment as GameSolmeViaFastFragment).onBetSuccess() },
                funAction = { (fragment as GameSolmeViaFunFragment).onBetSuccess() }
            )
        }
    }

    /**
     * On cancel, the fast page reloads its analysis and the number page refreshes its list.
     */
    fun onBetCancel(fragment: Fragment?) {
        fragment?.let {
            dispatch(
                it,
                fastAction = { (fragment as GameSolmeViaFastFragment).reloadAnalysis() },
                numberAction = { (fragment as GameSolmeViaNumberFragment).refreshList() }
            )
        }
    }

    /**
     * Reset reaches all four page types; the input page clears its input instead of its bet info.
     */
    fun onBetReset(fragment: Fragment?) {
        fragment?.let {
            dispatch(
                it,
                fastAction = { (fragment as GameSolmeViaFastFragment).clearBetInfo() },
                numberAction = { (fragment as GameSolmeViaNumberFragment).clearBetInfo() },
                funAction = { (fragment as GameSolmeViaFunFragment).clearBetInfo() },
                inputAction = { (fragment as GameSolmeViaInputFragment).clearInput() }
            )
        }
    }

    /**
     * Confirm only resets the fast page's bet page.
     */
    fun onBetConfirm(fragment: Fragment?) {
        fragment?.let {
            dispatch(
                it,
                fastAction = { (fragment as GameSolmeViaFastFragment).onResetBetPage() }
            )
        }
    }

    /**
     * The selected item is passed only to the fast page, as its new amount.
     */
    fun onBetItemSelected(fragment: Fragment?, selectedItem: String) {
        fragment?.let {
            dispatch(
                it,
                fastAction = { (fragment as GameSolmeViaFastFragment).onSelectedAmountChanged(selectedItem) }
            )
        }
    }
}
