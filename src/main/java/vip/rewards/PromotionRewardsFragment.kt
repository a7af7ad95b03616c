/*
 * Shows the promotion awards held by the activity-scoped VipViewModel as a list, or an empty-state
 * image and hint when there are none. initView sizes the empty-state views from the screen
 * density, then showPromotionAwards reads getSytaZoList(), sorts promotionAwardList from high VIP
 * level to low and picks which views are visible. A tap on a row sends that award's id to
 * applyAward.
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
import sytazo.PromotionAwardAdapter
import kotlin.math.roundToInt

/**
 * VIP 奖励——晋级奖励
 */

class PromotionRewardsFragment : BaseBindingFragment<FragmentVipReceiveRewardsBinding>() {

    /**
     * Built with requireActivity(), so the view model is scoped to the host activity and can be
     * read only after the fragment is attached.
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
        // Margins and text size are scaled from the density by hand; at density 3 the image gets a
        // 408px top margin and the hint text is 42px.
        ivNoData.updateMargins(0, (136 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        titleText.updateMargins(0, (12 * DensityUtil.getDensity()).roundToInt(), 0, 0)
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
        titleText.text = getString(StringRes.vip_award_empty_hint)
        showPromotionAwards(this)
    }

    private fun showPromotionAwards(binding: FragmentVipReceiveRewardsBinding) {
        //晋级奖励
        vipViewModel.getSytaZoList()?.also { it ->
            val awards: List<SytaZoData>? = it.promotionAwardList?.sortedWith(VipLevelComparator())
            // A missing list and an empty one both fall to the empty state.
            val nonEmpty = awards != null && awards.isNotEmpty()
            if (!nonEmpty) {
                binding.itemList.visibility = View.GONE
                binding.ivNoData.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                // Leaves only the also block; since also returns its non-null receiver, the run
                // branch below does not run after this.
                return@also
            }
            binding.ivNoData.visibility = View.GONE
            binding.titleText.visibility = View.GONE
            binding.itemList.apply {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = PromotionAwardAdapter().also { adapter ->
                    adapter.listener = (object : PromotionAwardAdapter.OnAwardClickListener {
                        override fun onAwardClick(data: SytaZoData) {
                            vipViewModel.applyAward(data.id.toString())
                        }
                    })
                    adapter.setData(awards)
                }
            }
        } ?: run {
            // Reached only when getSytaZoList() itself returns null.
            binding.itemList.visibility = View.GONE
            binding.ivNoData.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE
        }
    }

    // 按 VIP 等级从高到低排序
    private class VipLevelComparator : Comparator<SytaZoData> {
        override fun compare(data1: SytaZoData, data2: SytaZoData): Int {
            // Arguments are swapped so higher levels come first: with data1 at level 5 and data2
            // at level 3, compareValues(3, 5) is negative, so level 5 sorts first.
            return compareValues(data2.vipLevel, data1.vipLevel)
        }
    }


}
