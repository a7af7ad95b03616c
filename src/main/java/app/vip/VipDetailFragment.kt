/*
 * Shows a fixed list of seven VIP benefit cards in a RecyclerView. The view binding comes from a
 * delegate that is given the nested factory. initView passes the list from buildItems to
 * VipDetailsAdapter. buildItems reads every title and text from string resources, and three of the
 * cards put a turnover ratio from UserDataManager.getVipData() into one shared format string.
 */
package app.vip

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.Drawables
import app.res.Strings
import app.brarorel.VipDetailsAdapter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentVipDetailBinding
import app.binding.LazyProperty

class VipDetailFragment : BaseBindingFragment<FragmentVipDetailBinding>() {

    /**
     * Holds the factory that produces the binding read by the binding property below; it passes no
     * parent container, sets attachToParent to false and asks for ViewMode.INFLATE.
     */
    private val bindingDelegate: LazyProperty<BaseBindingFragment<FragmentVipDetailBinding>, FragmentVipDetailBinding> =
        LazyProperty(
            VipDetailBindingFactory(
                fragment = this,
                viewGroup = null,
                attachToParent = false,
                mode = ViewMode.INFLATE
            )
        )

    override val binding: FragmentVipDetailBinding by bindingDelegate

    override fun FragmentVipDetailBinding.initView() {
        // The list is built once at this point, so VIP data that changes afterwards is not shown
        // until initView runs again.
        binding.recyclerView.adapter = VipDetailsAdapter(buildItems())
    }

    /**
     * The order of the additions is the display order: three bonus cards with a ratio line, three
     * cards with only a title and text, then one card whose body is a five-entry list. getString
     * needs the fragment to be attached to a context, so this must only run while it is.
     */
    private fun buildItems(): List<VipDetail> {
        val items = mutableListOf<VipDetail>()

        // The ratio falls back to "0" when getVipData() returns null or the ratio itself is null;
        // getVipData() is read separately for each of the three bonus cards.
        items += VipDetail(
            icon = Drawables.icVipPromotionBonus,
            title = getString(Strings.vipPromotionBonusTitle),
            mainContent = getString(Strings.vipPromotionBonusContent),
            subContent = getString(
                Strings.vipTurnoverRatioFormat,
                UserDataManager.getVipData()?.promotionTurnoverRatio ?: "0"
            )
        )

        items += VipDetail(
            icon = Drawables.icVipWeeklyBonus,
            title = getString(Strings.vipWeeklyBonusTitle),
            mainContent = getString(Strings.vipWeeklyBonusContent),
            subContent = getString(
                Strings.vipTurnoverRatioFormat,
                UserDataManager.getVipData()?.weeklyTurnoverRatio ?: "0"
            )
        )

        items += VipDetail(
            icon = Drawables.icVipMonthlyBonus,
            title = getString(Strings.vipMonthlyBonusTitle),
            mainContent = getString(Strings.vipMonthlyBonusContent),
            subContent = getString(
                Strings.vipTurnoverRatioFormat,
                UserDataManager.getVipData()?.monthlyTurnoverRatio ?: "0"
            )
        )

        items += VipDetail(
            icon = Drawables.icVipDetailItem4,
            title = getString(Strings.vipDetailItem4Title),
            mainContent = getString(Strings.vipDetailItem4Content)
        )

        items += VipDetail(
            icon = Drawables.icVipDetailItem5,
            title = getString(Strings.vipDetailItem5Title),
            mainContent = getString(Strings.vipDetailItem5Content)
        )

        items += VipDetail(
            icon = Drawables.icVipDetailItem6,
            title = getString(Strings.vipDetailItem6Title),
            mainContent = getString(Strings.vipDetailItem6Content)
        )

        items += VipDetail(
            icon = Drawables.icVipDetailList,
            title = getString(Strings.vipDetailListTitle),
            listContent = buildList {
                add(getString(Strings.vipDetailListEntry1))
                add(getString(Strings.vipDetailListEntry2))
                add(getString(Strings.vipDetailListEntry3))
                add(getString(Strings.vipDetailListEntry4))
                add(getString(Strings.vipDetailListEntry5))
            }
        )

        return items
    }

    /**
     * invoke ignores its targetFragment argument and always inflates against the fragment captured
     * at construction, using the stored container, attach flag and mode.
     */
    class VipDetailBindingFactory(
        private val fragment: Fragment,
        private val viewGroup: ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: ViewMode
    ) : (Fragment) -> FragmentVipDetailBinding {
        override fun invoke(targetFragment: Fragment): FragmentVipDetailBinding =
            FragmentBindingFactory.create(
                fragment = fragment,
                bindingClass = FragmentVipDetailBinding::class.java,
                container = viewGroup,
                attachToParent = attachToParent,
                mode = mode
            )
    }

}
