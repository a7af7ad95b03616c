/*
 * Shows a VIP rewards screen with three tabs, each of which puts its own rewards fragment into one
 * container. On every resume the activity asks VipViewModel to load the award list. Each
 * successful load rebuilds the fragment for the tab stored in tabStatus. A tab click first
 * restyles the tab bar, then records the tab and swaps the fragment. The award result stream shows
 * a toast on success and reloads the list on both success and error. Both streams drive a shared
 * loading indicator through mainViewModel.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.vip_receive_rewards

import android.os.Bundle
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base.RainTimerActivity
import databinding.ActivityVipReceiveRewardsBinding
import app.binding.ViewBindingProperty
import util.dp
import app.common.view.collectWithLifecycleOwner
import app.common.view.setSize
import app.common.view.updateMargins
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.vip2.VipViewModel
import res.ColorIds
import app.res.StringRes
import app.res.ViewIds
import vip.rewards.VipReceiveRewardsFragment2
import vip.rewards.PromotionRewardsFragment
import vip.rewards.VipReceiveRewardsFragment
import app.util.ToastUtils
import app.inject.ViewMode
import app.inject.FragmentBindingFactory
import app.account.AppViewModelFactory

class VipReceiveRewardsActivity : RainTimerActivity() {
    /**
     * The ViewModel comes from the shared app factory and is scoped to this activity, so every
     * observer below reads the same award and vipAwards streams.
     */
    private val vipViewModel by ViewBindingProperty {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(VipViewModel::class.java)
    }

    private val binding by ViewBindingProperty { FragmentBindingFactory.create(this, ActivityVipReceiveRewardsBinding::class.java, ViewMode.INFLATE) }

    /**
     * 记录选中的tab
     */
    private var tabStatus: TabStatus = TabStatus.LeftTab

    /**
     * Exactly three tab states exist, so the when branches over them need no else branch.
     */
    sealed class TabStatus {
        data object LeftTab : TabStatus() {
            override fun toString(): String {
                return "Left"
            }
        }

        data object MiddleTab : TabStatus() {
            override fun toString(): String {
                return "Middle"
            }
        }

        data object RightTab : TabStatus() {
            override fun toString(): String {
                return "RIGHT"
            }
        }
    }

    /**
     * The fragment is not added here; the first fragment appears only when the load started in
     * onResume succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyDimensions(binding)
        bindClickListeners(binding)
        observeReceiveResult()
        observeClaimResult()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so claims made on other screens
        // are reflected.
        vipViewModel.loadVipAwards()
    }

    override fun updateStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, ColorIds.statusBar)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /**
     * 更新tab选中状态
     */
    private fun updateTabs(binding: ActivityVipReceiveRewardsBinding, tabStatus: TabStatus) {
        // Exactly one of the three flags is true, so each tab's background, icon and text colour
        // follow that single selection.
        val isLeftSelected = tabStatus is TabStatus.LeftTab
        val isMiddleSelected = tabStatus is TabStatus.MiddleTab
        val isRightSelected = tabStatus is TabStatus.RightTab

        binding.vLeftTabBg.isVisible = isLeftSelected
        binding.vMiddleTabBg.isVisible = isMiddleSelected
        binding.vRightTabBg.isVisible = isRightSelected

        binding.ivTabLeft.isVisible = isLeftSelected
        binding.ivTabMiddle.isVisible = isMiddleSelected
        binding.ivTabRight.isVisible = isRightSelected

        binding.textTwo.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isLeftSelected) ColorIds.tabTextSelected else ColorIds.tabTextNormal
            )
        )
        binding.textThree.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isMiddleSelected) ColorIds.tabTextSelected else ColorIds.tabTextNormal
            )
        )
        binding.textFour.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (isRightSelected) ColorIds.tabTextSelected else ColorIds.tabTextNormal
            )
        )
        (binding.guidelineStart.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Moving the guideline to a different percentage when its tab is selected shifts that
            // tab's position; for example, selecting the left tab moves guidelineStart from 0.1602
            // to 0.2192.
            guidePercent = if (isLeftSelected) 0.2192f else 0.1602f
            // The params are assigned back so the layout applies the changed guidePercent.
            binding.guidelineStart.layoutParams = this
        }

        (binding.guidelineMiddle.layoutParams as ConstraintLayout.LayoutParams).apply {
            guidePercent = if (isMiddleSelected) 0.5282f else 0.5f
            binding.guidelineMiddle.layoutParams = this
        }

        (binding.guidelineEnd.layoutParams as ConstraintLayout.LayoutParams).apply {
            guidePercent = if (isRightSelected) 0.8551f else 0.8115f
            binding.guidelineEnd.layoutParams = this
        }
        // The tab is stored before the fragment is shown, so a later successful award load
        // rebuilds the same tab instead of the default left tab.
        this.tabStatus = tabStatus

        // 根据选中的tab显示对应的fragment
        showTabFragment(tabStatus)
    }

    /**
     * Sizes are set in code from dp values; text sizes are passed as pixels using the already
     * converted 12f.dp.
     */
    private fun applyDimensions(binding: ActivityVipReceiveRewardsBinding) {
        // Icon
        binding.ivTabLeft.setSize(20.dp, 20.dp)
        binding.ivTabLeft.updateMargins(top = 9.dp, bottom = 8.dp)
        binding.ivTabMiddle.setSize(20.dp, 20.dp)
        binding.ivTabMiddle.updateMargins(top = 9.dp, bottom = 8.dp)
        binding.ivTabRight.setSize(20.dp, 20.dp)
        binding.ivTabRight.updateMargins(top = 9.dp, bottom = 8.dp)

        // Text
        binding.textTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
        binding.textThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
        binding.textFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
    }

    private fun observeReceiveResult() {
        // Handles the result of receiving an award, not the list load.
        vipViewModel.award.collectWithLifecycleOwner(lifecycleOwner = this) { result ->
            when (result) {
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                    // The list is reloaded even after a failed claim, so the fragments match the
                    // server state.
                    vipViewModel.loadVipAwards()
                }

                RepoApiResult.Loading -> mainViewModel.setLoading(true)

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    ToastUtils.showResourceToast(this, StringRes.rewardReceived)
                    // A successful claim triggers a fresh load, which in turn recreates the
                    // current tab fragment through observeClaimResult.
                    vipViewModel.loadVipAwards()
                }

                // A null result means nothing has been emitted yet, so it is ignored.
                null -> Unit
            }

        }
    }

    private fun observeClaimResult() {
        // Handles the award list load that is started in onResume and after each claim.
        vipViewModel.vipAwards.collectWithLifecycleOwner(lifecycleOwner = this) { result ->
            when (result) {
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    handleError(result.error)
                }

                RepoApiResult.Loading -> mainViewModel.setLoading(true)

                is RepoApiResult.Success -> {
                    mainViewModel.setLoading(false)
                    // Each success creates a new fragment instance, so the tab content is rebuilt
                    // from scratch with the fresh data.
                    showTabFragment(tabStatus)
                }

                null -> Unit
            }
        }
    }

    /**
     * 显示对应tab的fragment
     */
    private fun showTabFragment(tabStatus: TabStatus) {
        // A new fragment is built on every call, and replace drops the previous one along with its
        // state.
        supportFragmentManager.beginTransaction().apply {
            // 根据tabStatus选择对应的fragment
            val fragment = when (tabStatus) {
                is TabStatus.LeftTab -> PromotionRewardsFragment()
                is TabStatus.MiddleTab -> VipReceiveRewardsFragment2()
                is TabStatus.RightTab -> VipReceiveRewardsFragment()
            }
            // 使用replace替换fragment，确保每次切換tab时都显示对应的fragment
            replace(ViewIds.fragmentContainer, fragment)
        }.commit()
    }

    private fun bindClickListeners(binding: ActivityVipReceiveRewardsBinding) {
        // dividerOne acts as the back button.
        binding.dividerOne.setOnClickListener { onBackPressed() }
        // Tab clicks go through updateTabs, which restyles the tab bar before swapping the
        // fragment.
        binding.textTwo.setOnClickListener { updateTabs(binding, TabStatus.LeftTab) }
        binding.textThree.setOnClickListener { updateTabs(binding, TabStatus.MiddleTab) }
        binding.textFour.setOnClickListener { updateTabs(binding, TabStatus.RightTab) }
    }
}
