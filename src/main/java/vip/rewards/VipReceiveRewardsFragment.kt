/*
 * Shows the monthly award records held by the activity-scoped VipViewModel, or an empty-state
 * image and hint when there are none. initView sizes the empty-state views from the screen
 * density. showAwards then reads monthlyAwardRecord from getSytaZoList(), moves records flagged
 * current to the front, keeps at most three and picks which views are visible. A tap on a row
 * sends that award's id to applyAward.
 */
package vip.rewards

import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.common.view.updateMargins
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.ui.binding.FragmentVipReceiveRewardsBinding
import app.vip2.VipViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SytaZoData
import app.binding.LazyProperty
import display.DensityUtil
import sytazo.SytaZoAdapter
import kotlin.math.roundToInt

/**
 * VIP 奖励——月度领取
 */

class VipReceiveRewardsFragment : BaseBindingFragment<FragmentVipReceiveRewardsBinding>() {

    /**
     * Obtained through requireActivity(), so this fragment shares its host activity's view model
     * and can read it only once attached.
     */
    private val vipViewModel: VipViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, VipViewModel>> { factory ->
        LazyProperty<Fragment, VipViewModel> { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(VipViewModel::class.java)
        }
    }

    override val binding: FragmentVipReceiveRewardsBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.inflateBinding(
            this, FragmentVipReceiveRewardsBinding::class.java, null, false, ViewMode.INFLATE
        )
    }

    override fun FragmentVipReceiveRewardsBinding.initView() {
        // Sizes are scaled from the density by hand; at density 2 the image margin is 272px and
        // the hint text is 28px.
        ivNoData.updateMargins(0, (136 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        titleText.updateMargins(0, (12 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
        titleText.text = getString(StringRes.vip_award_empty_hint)
        showAwards(this)
    }

    private fun showAwards(binding: FragmentVipReceiveRewardsBinding) {
        // 月度福利
        vipViewModel.getSytaZoList()?.also { it ->
            var awards: List<SytaZoData>? = it.monthlyAwardRecord
            // sortedWith is stable, so records not flagged current keep their received order.
            awards = awards?.sortedWith(MonthlyRecordComparator())
            // 显示最多三条记录
            if (awards != null && awards.size > 3) {
                // With five records where the third is current, the list shown is that record
                // followed by the first two.
                awards = awards.take(3)
            }
            // A missing list and an empty one both show the empty state.
            val nonEmpty = awards != null && awards.isNotEmpty()
            if (!nonEmpty) {
                binding.itemList.visibility = View.GONE
                binding.ivNoData.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // also returns its non-null receiver, so this return does not trigger the run
                // branch below.
                return@also
            }
            binding.ivNoData.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.itemList.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = SytaZoAdapter().also { adapter ->
                    adapter.listener = (object : SytaZoAdapter.AwardClickListener {
                        override fun onAwardClick(data: SytaZoData) {
                            vipViewModel.applyAward(data.id.toString())
                        }
                    })
                    adapter.setData(awards, SytaZoAdapter.BonusType.MonthlyType)
                }
            }

        } ?: run {
            // Runs only when getSytaZoList() returns null.
            binding.itemList.visibility = View.GONE
            binding.ivNoData.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    // 当前日期月度福利优先显示
    private class MonthlyRecordComparator : Comparator<SytaZoData> {
        override fun compare(o1: SytaZoData?, o2: SytaZoData?): Int {
            return compareCurrent(o1, o2)
        }

        private fun compareCurrent(o1: SytaZoData?, o2: SytaZoData?): Int {
            // Only the current flag is compared: a current o1 gives -1 and sorts first, a current
            // o2 gives 1, and two non-current records compare equal.
            return if (o1 != null && o1.current == true) -1 else if (o2 != null && o2.current == true) 1 else 0
        }
    }

}
