/*
 * Shows a two-tab header whose selection swaps the child fragment in the braroRelContainer view
 * and restyles the two tab labels. initView sets the top margin of the tab background, installs
 * the click listeners and opens on the left tab. Each click goes through the same three steps:
 * disableBriefly on the clicked label, a child-fragment replace, and a restyle. The selected tab
 * is not kept in a field; the colors and backgrounds of the labels and the current child fragment
 * are the only record of it.
 */
package app.vip

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.common.view.updateMargins
import display.DensityUtil
import app.inject.BaseBindingFragment
import app.inject.ViewMode
import app.res.Colors
import app.res.Drawables
import app.res.ViewIds
import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentVipGrowthValueBonusBinding
import app.binding.LazyProperty
import kotlin.math.roundToInt

class VipGrowthValueBonusFragment : BaseBindingFragment<FragmentVipGrowthValueBonusBinding>() {
    /**
     * These are the two states passed to switchTabContent and updateTabStyles; each of those
     * methods branches on both objects, so a new state needs a branch in each.
     */
    private sealed class TabStatus() {
        data object TabStatusLeft : TabStatus() {
            override fun toString(): String = "Left"
        }

        data object TabStatusRight : TabStatus() {
            override fun toString(): String = "RIGHT"
        }
    }


    /**
     * Supplies the binding property below through the nested factory, with no parent container,
     * attachToParent set to false and ViewMode.INFLATE.
     */
    private val bindingDelegate: LazyProperty<BaseBindingFragment<FragmentVipGrowthValueBonusBinding>, FragmentVipGrowthValueBonusBinding> =
        LazyProperty(
            VipGrowthValueBonusBindingFactory(
                fragment = this,
                viewGroup = null,
                attachToParent = false,
                mode = ViewMode.INFLATE
            )
        )
    override val binding: FragmentVipGrowthValueBonusBinding by bindingDelegate

    override fun FragmentVipGrowthValueBonusBinding.initView() {
        setupTabBackgroundMargin(binding)
        bindClickListeners(binding)
        // Content and style are set by separate calls for the same starting tab; leaving out
        // either call leaves the container empty or the labels without the styling this code
        // applies.
        switchTabContent(TabStatus.TabStatusLeft)
        updateTabStyles(this, TabStatus.TabStatusLeft)
    }

    /**
     * Every call, including a click on the tab already shown, replaces the container content with
     * a new fragment instance, so the state of the previous child is dropped. commit() schedules
     * the transaction rather than running it at once.
     */
    private fun switchTabContent(tab: TabStatus) {
        when (tab) {
            is TabStatus.TabStatusLeft -> {
                childFragmentManager.beginTransaction()
                    .replace(ViewIds.braroRelContainer, BraroRelOtherGamesFragment())
                    .commit()
            }

            is TabStatus.TabStatusRight -> {
                childFragmentManager.beginTransaction()
                    .replace(ViewIds.braroRelContainer, BraroRelLotteryFragment())
                    .commit()
            }
        }
    }

    /**
     * Each branch sets both labels, so afterwards exactly one label has the selected text color
     * and background; colors are resolved against the context of the root view.
     */
    private fun updateTabStyles(b: FragmentVipGrowthValueBonusBinding, tab: TabStatus) {
        when (tab) {
            is TabStatus.TabStatusLeft -> {
                b.firstLabel.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        Colors.vipTabSelectedText
                    )
                )
                b.firstLabel.setBackgroundResource(Drawables.bgVipTabSelected)

                b.secondLabel.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        Colors.vipTabUnselectedText
                    )
                )
                b.secondLabel.setBackgroundResource(Drawables.bgVipTabUnselected)
            }

            is TabStatus.TabStatusRight -> {
                b.firstLabel.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        Colors.vipTabUnselectedText
                    )
                )
                b.firstLabel.setBackgroundResource(Drawables.bgVipTabUnselected)

                b.secondLabel.setTextColor(
                    ContextCompat.getColor(
                        b.root.context,
                        Colors.vipTabSelectedText
                    )
                )
                b.secondLabel.setBackgroundResource(Drawables.bgVipTabSelected)
            }
        }
    }

    private fun bindClickListeners(b: FragmentVipGrowthValueBonusBinding) {
        b.firstLabel.setOnClickListener {
            onLeftTabClick(this, b, it)
        }
        b.secondLabel.setOnClickListener {
            onRightTabClick(this, b, it)
        }
    }

    /**
     * Receives the fragment explicitly and calls its methods through it; the listener passes this
     * same fragment, so the effect matches calling the methods directly.
     */
    private fun onLeftTabClick(
        fragment: VipGrowthValueBonusFragment,
        b: FragmentVipGrowthValueBonusBinding,
        view: View
    ) {
        UiUtils.disableBriefly(view)
        fragment.switchTabContent(TabStatus.TabStatusLeft)
        fragment.updateTabStyles(b, TabStatus.TabStatusLeft)
    }

    private fun onRightTabClick(
        fragment: VipGrowthValueBonusFragment,
        b: FragmentVipGrowthValueBonusBinding,
        view: View
    ) {
        UiUtils.disableBriefly(view)
        fragment.switchTabContent(TabStatus.TabStatusRight)
        fragment.updateTabStyles(b, TabStatus.TabStatusRight)
    }

    private fun setupTabBackgroundMargin(b: FragmentVipGrowthValueBonusBinding) {
        // 24dp converted to pixels
        val marginTop = (24 * DensityUtil.getDensity()).roundToInt()
        // For example, at density 2.75 the margin is 66 px and at 1.5 it is 36 px; the other three
        // margins are passed as 0.
        b.vTabBg.updateMargins(0, marginTop, 0, 0)
    }


    /**
     * As in the detail factory, invoke ignores targetFragment and builds the binding for the
     * fragment given at construction.
     */
    class VipGrowthValueBonusBindingFactory(
        private val fragment: Fragment,
        private val viewGroup: ViewGroup?,
        private val attachToParent: Boolean,
        private val mode: ViewMode
    ) : (Fragment) -> FragmentVipGrowthValueBonusBinding {
        override fun invoke(targetFragment: Fragment): FragmentVipGrowthValueBonusBinding =
            app.inject.FragmentBindingFactory.create(
                fragment = fragment,
                bindingClass = FragmentVipGrowthValueBonusBinding::class.java,
                container = viewGroup,
                attachToParent = attachToParent,
                mode = mode
            )
    }

}
