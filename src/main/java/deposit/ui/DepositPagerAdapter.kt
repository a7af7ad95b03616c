/*
 * Feeds ViewPager2 one fragment per key of tabMap, so page n corresponds to the nth PayType in the
 * map's key iteration order. The lists stored as map values are not read here. ONLINEPAY, EWALLET
 * and C2CWALLET all get a PhOnlinePayFragment, told apart by the PayType passed to newInstance,
 * while TRANSFERPAY gets a TransferPayFragment with no arguments.
 */
package deposit.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.recharge.CryptoPayFragment
import app.recharge.PhOnlinePayFragment
import app.recharge.ScratchCardPayFragment
import app.recharge.TransferPayFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.money.DepositActivity

class DepositPagerAdapter(
    activity: FragmentActivity,
    private val tabMap: MutableMap<DepositActivity.PayType, MutableList<RechargeConfigOutput.RechConfig>>,
) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // Key order comes from the map the caller passes, and toList is rebuilt on each call; a
        // position past the key count throws.
        return when (tabMap.keys.toList()[position]) {
            DepositActivity.PayType.ONLINEPAY -> {
                PhOnlinePayFragment.newInstance(tabMap.keys.toList()[position])
            }

            DepositActivity.PayType.SCRATCH_CARD -> {
                ScratchCardPayFragment.newInstance(tabMap.keys.toList()[position])
            }

            DepositActivity.PayType.CRYPTOPAY -> {
                CryptoPayFragment.newInstance(tabMap.keys.toList()[position])
            }

            DepositActivity.PayType.EWALLET -> {
                PhOnlinePayFragment.newInstance(tabMap.keys.toList()[position])
            }

            DepositActivity.PayType.C2CWALLET -> {
                PhOnlinePayFragment.newInstance(tabMap.keys.toList()[position])

            }

            DepositActivity.PayType.TRANSFERPAY -> {
                TransferPayFragment()
            }
        }
    }

    /**
     * The page count is the number of pay-type keys, regardless of how many configs each one
     * holds.
     */
    override fun getItemCount(): Int = tabMap.size
}
