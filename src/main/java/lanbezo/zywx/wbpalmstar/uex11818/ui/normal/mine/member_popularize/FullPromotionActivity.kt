/*
 * Shows a member's downline promotion figures for a period picked in a spinner and opens related
 * promotion screens. onCreate inflates the binding, wires the header title, back button and date
 * spinner, then starts collecting the view model's stat flow. Every load goes through fetchStat
 * with a spinner position, either on a selection or on resume. Results come back on the flow and
 * are written into the six figure views, or shown in an error dialog. Skin changes recolour the
 * toolbar and figures by resource name, and a logout event closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import adapter.TypeSpinnerAdapter

import app.base.RainTimerActivity

import app.inject.FragmentBindingFactory
import app.inject.ViewMode

import databinding.ActivityMineFullPromotionBinding

import app.binding.ViewBindingProperty

import org.greenrobot.eventbus.Subscribe

import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner

import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.bet.BetActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.commission.CommissionActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.InvitationCodeActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.member.MemberActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.promotion_instructions.PromotionInstructionsActivity

import app.res.StringRes

import app.util.formatNumber

import app.account.AppViewModelFactory
import app.account.PopularizeViewModel

class FullPromotionActivity : RainTimerActivity() {
    // The factory is taken when the activity is built; the view model itself is created on first access
    private val popularizeViewModel: PopularizeViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<ComponentActivity, PopularizeViewModel>> { factory ->
        ViewBindingProperty<ComponentActivity, PopularizeViewModel> { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(PopularizeViewModel::class.java)
        }
    }
    /**
     * The layout is inflated on first access, which happens in onCreate's setContentView, so views
     * are ready before initViews runs.
     */
    private val binding: ActivityMineFullPromotionBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityMineFullPromotionBinding::class.java, ViewMode.INFLATE)
    }

    private fun initViews() {
        binding.menuHeader.tvTitle.text = getString(StringRes.full_promotion)
        binding.menuHeader.btnBack.setOnClickListener { onBackClicked() }
        binding.menuHeader.spinnerDate.adapter = TypeSpinnerAdapter(this)
        // Each selection immediately requests figures for that position, and the spinner's index
        // is passed as the period.
        binding.menuHeader.spinnerDate.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onDateSelected(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
    private fun observeStats() {
        // Collection is tied to this activity's lifecycle, so results from either fetch path land
        // here rather than being returned to the caller.
        popularizeViewModel.statFlow.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Success<*> -> applyStats(it.data as ResponseUserLowerStatListEntity?)
                is RepoApiResult.Error -> {
                    Log.e("ChangeNicknameActivity", "獲取 推广数据 失敗!!!")
                    showErrorDialog(getString(StringRes.error_title), it.error.msg, null)
                }
            }
        }
    }
    private fun refreshStats() {
        // selectedItemPosition is -1 when nothing is selected, so it is raised to 0 and the first
        // option is requested instead.
        popularizeViewModel.fetchStat(binding.menuHeader.spinnerDate.selectedItemPosition.coerceAtLeast(0))
    }
    private fun onBackClicked() = finish()
    private fun applyStats(entity: ResponseUserLowerStatListEntity?) {
        binding.tvRegisterNum.text = entity?.t?.registerNum.toString()
        binding.tvBetNum.text = entity?.t?.betNum.toString()
        // Missing amounts fall back to 0.0 before formatting, so these views never show an empty
        // value.
        binding.tvBetMoney.text = (entity?.t?.betMoney ?: 0.0).formatNumber()
        binding.tvRechMoney.text = (entity?.t?.rechMoney ?: 0.0).formatNumber()
        binding.tvWinBetMoney.text = (entity?.t?.winBetMoney ?: 0.0).formatNumber()
        binding.tvCommission.text = (entity?.t?.commission ?: 0.0).formatNumber()
    }
    private fun onDateSelected(date: Int) {
        popularizeViewModel.fetchStat(date)
    }
    /**
     * Only delegates to initViews; onCreate calls it before observeStats starts collecting.
     */
    private fun addIdleLayoutHandler() {
        initViews()
    }

    /**
     * These public handlers take a View so they fit the signature of layout onClick callbacks;
     * each opens one promotion screen without extras.
     */
    fun bet(view: View) {
        startActivity(Intent(this, BetActivity::class.java))
    }
    fun member(view: View) {
        startActivity(Intent(this, MemberActivity::class.java))
    }
    fun present(view: View) {
        startActivity(Intent(this, PromotionInstructionsActivity::class.java))
    }
    fun commission(view: View) {
        startActivity(Intent(this, CommissionActivity::class.java))
    }
    fun qrcode(view: View) {
        startActivity(Intent(this, InvitationCodeActivity::class.java))
    }
    fun statements(view: View) {
    }

    /**
     * Resource names are built from the style string: the toolbar's uses it lowercased and the
     * text colour's uses it as given, so "Red" gives skin_bar_red and skinAccentRed.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        ResourceUtils.setBackgroundByName(binding.menuHeader.toolBar, "skin_bar_${skinStyle.lowercase()}")
        ResourceUtils.setTextColorByName(binding.tvRegisterNum, "skinAccent$skinStyle")
        ResourceUtils.setTextColorByName(binding.tvBetNum, "skinAccent$skinStyle")
        ResourceUtils.setTextColorByName(binding.tvBetMoney, "skinAccent$skinStyle")
        ResourceUtils.setTextColorByName(binding.tvRechMoney, "skinAccent$skinStyle")
        ResourceUtils.setTextColorByName(binding.tvWinBetMoney, "skinAccent$skinStyle")
        ResourceUtils.setTextColorByName(binding.tvCommission, "skinAccent$skinStyle")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the content view first triggers inflation, which the view setup in
        // addIdleLayoutHandler relies on.
        setContentView(binding.root)
        addIdleLayoutHandler()
        observeStats()
    }
    /**
     * EventBus delivers this on the main thread, so finishing the activity here is done on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BaseActivity", "LogoutEvent")
        finish()
    }
    override fun onResume() {
        super.onResume()
        // Resuming reloads with the option the spinner currently shows, so the figures match the
        // visible selection.
        refreshStats()
    }
}
