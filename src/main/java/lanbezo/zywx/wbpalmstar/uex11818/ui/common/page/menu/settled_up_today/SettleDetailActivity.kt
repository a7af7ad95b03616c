/*
 * Shows a list of settled bets passed in through the intent, reusing the bet detail layout and
 * adapter, with no network load. When the adapter reports a prize tap, the selected prize items
 * are stored in WinInfoViewModel first, and only then is WinInfoDialog shown.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.wininfo.WinInfoDialog
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityBetDetailBinding
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.settled_up_today.vm.WinInfoViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_record._detail.BetDetailAdapter

/**
 * The settled bets picked in today's wins (extra key_select_gameData), listed as the bet detail
 * screen lists a game's bets; a bet's winning items open in WinInfoDialog.
 */
class SettleDetailActivity : RainTimerActivity() {
    private val winInfoViewModel: WinInfoViewModel by ViewBindingProperty { ViewModelProvider(this).get(WinInfoViewModel::class.java) }
    private val binding: ActivityBetDetailBinding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ActivityBetDetailBinding::class.java, ViewMode.INFLATE)
    }
    private val adapter = BetDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.logoImage.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter.apply {
            setPrizeListener { select ->
                winInfoViewModel.setItems(select)
                WinInfoDialog().show(supportFragmentManager, WinInfoDialog::class.simpleName)
            }
        }
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val rows = intent.getSerializableExtra("key_select_gameData") as? ArrayList<BetSettledOutputData>
        // The header layout is visible only when there are no rows and is hidden otherwise.
        binding.headerLayout.visibility = if (rows.isNullOrEmpty()) View.VISIBLE else View.GONE
        adapter.setItems(rows, false)
    }
}
