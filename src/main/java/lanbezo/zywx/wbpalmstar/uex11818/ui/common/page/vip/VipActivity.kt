package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.vip2.VipViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.QueryVipInfoData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.vip_details.VipDetailActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip.vip_receive_rewards.VipReceiveRewardsActivity

/**
 * VIP page (ClassRegistry.vipActivityClass): the user's level, the growth towards the next level
 * (the next level's upgrade value plus the accumulated growth, as the mine page counts it), the
 * levels to pick from, and the way to the rewards to collect, to the VIP details (privileges and
 * growth value bonus) and, with relegation on, to the relegation rules. Its layout and level
 * carousel are not in the tree, so the page is built here.
 */
class VipActivity : RainTimerActivity() {

    private val vipViewModel: VipViewModel by ViewBindingProperty { _: ComponentActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[VipViewModel::class.java]
    }

    val levelText by lazy { TextView(this) }
    val growthText by lazy { TextView(this) }
    /**
     * A range of 10000 gives the bar steps of a hundredth of a percent.
     */
    val growthBar by lazy { ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply { max = 10000 } }
    // The first selection scrolls the strip before its first layout, which measures the levels 0 px
    // high; without the measurement cache the layout that follows measures them again.
    val rvVipLevel by lazy { RecyclerView(this).apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false).apply { isMeasurementCacheEnabled = false } } }
    val rewardsButton by lazy { TextView(this).apply { text = getString(app.res.Strings.vipMonthlyBonusTitle) } }
    val detailsButton by lazy { TextView(this).apply { text = getString(app.res.Strings.vipDetails) } }
    val relegationButton by lazy { TextView(this).apply { text = getString(app.res.Strings.vipDetailListTitle) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(levelText, growthText, growthBar, rvVipLevel, rewardsButton, detailsButton, relegationButton).forEach { addView(it) }
        })
        rewardsButton.setOnClickListener { startActivity(Intent(this, VipReceiveRewardsActivity::class.java)) }
        detailsButton.setOnClickListener { startActivity(Intent(this, VipDetailActivity::class.java)) }
        relegationButton.setOnClickListener { startActivity(Intent(this, VipRelegationActivity::class.java)) }
        vipViewModel.vipInfo.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success) result.data?.t?.let(::showVipInfo)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so level and growth reflect what changed on the pages opened
        // from here.
        vipViewModel.loadVipInfo()
    }

    private fun showVipInfo(info: QueryVipInfoData) {
        UserDataManager.setVipData(info)
        // A missing or non-numeric level counts as 0.
        val level = info.vipLevel?.toLongOrNull() ?: 0L
        val levels = info.vipPrivilegeList.sortedWith(VipIdComparator())
        // Levels are matched by vipId. With no entry for the level, the name falls back to "LV"
        // followed by the number.
        val current = levels.find { it.vipId.toLong() == level }
        val next = levels.find { it.vipId.toLong() == level + 1 }
        levelText.text = current?.vipName ?: "LV$level"
        // at the top level there is no next level to grow towards
        val need = ((next ?: current)?.levelUpgradeRequireValue?.toLongOrNull() ?: 0L) + (info.accumulativeVipGrowth?.toLongOrNull() ?: 0L)
        val growth = info.vipGrowth?.toLongOrNull() ?: 0L
        growthText.text = if (next == null) current?.vipName.orEmpty() else "${VipUtils.formatCount(growth)}/${VipUtils.formatCount(need)}"
        // Growth 1500 of need 1700 gives 10000 * 1500 / 1700 = 8823. The product is taken in Long
        // before toInt and capped at the max. A need of 0 shows a full bar instead of dividing by
        // zero.
        growthBar.progress = if (next == null || need == 0L) growthBar.max else (growthBar.max * growth / need).toInt().coerceAtMost(growthBar.max)
        relegationButton.visibility = if (VipUtils.isRelegationEnabled()) android.view.View.VISIBLE else android.view.View.GONE
        // A new adapter is set on every load. The current level is selected when it is in the
        // list, and a tap scrolls the strip to the tapped level.
        rvVipLevel.adapter = VipPrivilegeAdapter(levels) { index -> rvVipLevel.smoothScrollToPosition(index) }.also { adapter ->
            levels.indexOf(current).takeIf { it >= 0 }?.let(adapter::selectPosition)
        }
    }
}
