/*
 * Shows up to eight weekly award records taken from the activity-scoped VipViewModel, with records
 * marked current listed first. When there are no records, it shows an empty-state image and text
 * instead. Layout sizes are set in code by scaling dp values with the screen density. Tapping an
 * award asks the view model to apply it, passing the record id as a string.
 */
package vip.rewards

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.FragmentVipReceiveRewardsBinding
import app.binding.LazyProperty
import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoData
import app.vip2.VipViewModel
import app.res.StringRes
import display.DensityUtil.density as dp
import app.common.view.updateMargins
import sytazo.SytaZoAdapter
import sytazo.SytaZoAdapter.BonusType
import java.util.Comparator
import kotlin.math.roundToInt

class VipReceiveRewardsFragment2 : BaseBindingFragment<FragmentVipReceiveRewardsBinding>() {
    private val vipFactory = AppViewModelFactory.getInstance()
    /**
     * The view model is taken from the activity, so this fragment shares its state with other
     * fragments in the same activity.
     */
    private val vipViewModel: VipViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(
            this.requireActivity(),
            vipFactory
        )[VipViewModel::class.java]
    }
    override val binding: FragmentVipReceiveRewardsBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(
            this,
            FragmentVipReceiveRewardsBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    override fun FragmentVipReceiveRewardsBinding.initView() {
        // Dp values are turned into pixels by hand. At a density of 3, the top margin becomes 408
        // px and the text size 42 px.
        val density = dp()
        ivNoData.updateMargins(0, (136 * density).roundToInt(), 0, 0)
        textView.updateMargins(0, (12 * density).roundToInt(), 0, 0)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * density)
        textView.text = getString(StringRes.noRecord)

        renderWeeklyRecords()
    }

    private fun FragmentVipReceiveRewardsBinding.renderWeeklyRecords() {
        // A null result or a null weeklyAwardRecord list leads to the empty state below, the same
        // as an empty list.
        val records = vipViewModel.getSytaZoList()
        // At most 8 records are shown
        val data = records?.weeklyAwardRecord?.sortedWith(RecordComparator())?.let {
            // Sorting runs before trimming, so current records are kept first. With 10 records,
            // the first 8 after sorting remain.
            if (it.size > 8) it.take(8) else it
        }

        // The recycler is hidden so that only the placeholder image and the no-record text show.
        if (data.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
            ivNoData.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
            return
        }

        ivNoData.visibility = View.GONE
        textView.visibility = View.GONE

        recyclerView.apply {
            visibility = View.VISIBLE
            // Each call builds a new layout manager and a new adapter, replacing any that were
            // there before.
            layoutManager = LinearLayoutManager(this@renderWeeklyRecords.root.context)
            val adapter = SytaZoAdapter()
            adapter.listener = (object : SytaZoAdapter.AwardClickListener {
                override fun onAwardClick(data: SytaZoData) {
                    vipViewModel.applyAward(data.id.toString())
                }
            })
            adapter.setData(
                data,
                BonusType.WeeklyType
            )
            this.adapter = adapter
        }
    }

    // Records flagged as current come first
    private class RecordComparator : Comparator<SytaZoData> {
        /**
         * When o1 is current, the result is -1 whatever o2 is. When only o2 is current, the result
         * is 1, and otherwise 0. Because sortedWith is stable, records that are not current keep
         * their incoming order.
         */
        override fun compare(o1: SytaZoData?, o2: SytaZoData?): Int {
            if (o1?.current == true) {
                return -1
            }
            if (o2?.current == true) {
                return 1
            }
            return 0
        }

    }
}
