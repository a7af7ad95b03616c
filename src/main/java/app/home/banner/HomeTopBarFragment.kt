/*
 * Home top bar that shows a logo, a login/register row for guests and a balance row with recharge
 * and refresh buttons for logged-in users. onViewCreated sizes the views, wires the click
 * handlers, builds the refresh-icon animator and starts observing the balance flow. The refresh
 * click requests the user's money again. The balance observer spins the icon on the first Loading
 * and writes the formatted amount and currency on Success. The logo click emits a home category to
 * an activity-scoped view model.
 */
package app.home.banner

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.loadImage
import app.common.view.setSize
import app.common.view.updateMargins
import app.home.category3.BaseRegisterFragmentMinimal
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel
import app.navigation.ClassRegistry
import app.res2.CustomStyleManager
import app.ui.binding2.InfoBarBinding
import app.util.DisplayUtils2
import app.util.UiUtils
import app.util.WalletNavigator
import app.util.formatNumber
import app.util.openLoginPage
import app.util.openRegisterPage
import app.binding.LazyProperty
import display.DensityUtil
import kotlinx.coroutines.flow.launchIn
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * 首頁頂欄：logo、登入/註冊按鈕、餘額與充值入口。
 */
class HomeTopBarFragment : BaseRegisterFragmentMinimal() {

    /**
     * Created lazily in INFLATE mode; onCreateView returns its root, so every later binding access
     * uses that same inflated view.
     */
    private val binding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, InfoBarBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Scoped to the activity rather than this fragment, so the category emitted from onLogoClick
     * reaches any other fragment holding the same HomeCatePageViewModel.
     */
    private val homeMenuViewModel by AppViewModelFactory.getInstance().let { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeCatePageViewModel::class.java)
        }
    }

    /**
     * Null until setupRotationAnimator runs in onViewCreated; the ?. calls in the observer skip it
     * before then.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * True at start and after each manual refresh; the next Loading starts the spin and clears it,
     * so repeated Loading emissions do not restart the animation.
     */
    private var isFirstLoad = true

    /**
     * Called from applySizes, so visibility reflects LoginManager.isLogin only as of view
     * creation.
     */
    override fun setupViews() {
        binding.iconStart.loadImage(ApiUrl.getLogoUrl())
        // 依登入狀態切換整體：已登入 → 顯示金額列(body)、隱藏登入/註冊列(header)；未登入則相反
        if (LoginManager.isLogin) {
            binding.header.visibility = View.GONE
            binding.body.visibility = View.VISIBLE
        } else {
            binding.header.visibility = View.VISIBLE
            binding.body.visibility = View.GONE
        }
        // 套用登入/註冊按鈕配色
        CustomStyleManager.styleLoginRegisterButtons(binding.titleText, binding.captionText, binding.divider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySizes()
        setupRotationAnimator()
        observeUserBalance()

        binding.subtitleText.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.mainColor))
        binding.footer.setBackgroundResource(android.R.color.transparent)
        // Logo box is 140×35 dp converted to pixels; at density 3 that gives 420×105 px.
        binding.iconStart.setSize((140 * DensityUtil.getDensity()).roundToInt(), (35 * DensityUtil.getDensity()).roundToInt())
        binding.iconStart.updateMargins(ClassRegistry.customStyleManager.bannerMarginPx, DisplayUtils2.dpToPx(4), bottom = DisplayUtils2.dpToPx(4))
    }

    /** 寫死尺寸、綁定全部 click handler，最後依登入狀態刷新頂欄 */
    private fun applySizes() {
        // Fractional dp sizes are rounded after scaling; at density 2, 10.99 becomes 21.98 and
        // rounds to 22 px.
        binding.iconEnd.setSize((10.99 * DensityUtil.getDensity()).roundToInt(), (9.33 * DensityUtil.getDensity()).roundToInt())
        binding.subtitleText.setSize((61 * DensityUtil.getDensity()).roundToInt(), (26 * DensityUtil.getDensity()).roundToInt())
        applyRechargeTextColor()

        binding.iconStart.setOnClickListener(::onLogoClick)
        binding.titleText.setOnClickListener(::onLoginClick)
        binding.captionText.setOnClickListener(::onRegisterClick)
        binding.subtitleText.setOnClickListener(::onRechargeClick)
        binding.iconEnd.setOnClickListener(::onMoneyRefreshClick)
        setupViews()
    }

    /** 點 logo（禁用回彈）→ 切換成主頁分類 */
    private fun onLogoClick(v: View?) {
        UiUtils.disableBriefly(v)
        homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.Main.HOME(true))
    }

    /** 點登入（禁用回彈） */
    private fun onLoginClick(v: View?) {
        UiUtils.disableBriefly(binding.titleText)
        openLoginPage(context, showAuthPage = true)
    }

    /** 點註冊（禁用回彈） */
    private fun onRegisterClick(v: View?) {
        UiUtils.disableBriefly(binding.captionText)
        openRegisterPage(context)
    }

    /** 點充值（禁用回彈） */
    private fun onRechargeClick(v: View?) {
        UiUtils.disableBriefly(binding.subtitleText)
        // If the fragment is detached, context is null and the click does nothing after the brief
        // disable.
        WalletNavigator.openDeposit(context ?: return)
    }

    /** 手動點重新整理（禁用回彈 + 標記下一個 Loading 才轉） → 重新拉 money */
    private fun onMoneyRefreshClick(v: View?) {
        UiUtils.disableBriefly(binding.iconEnd)
        // Re-arms the first-load flag so the Loading that follows this request starts the spin
        // again.
        isFirstLoad = true
        // Runs in lifecycleScope, so the request is cancelled with the fragment; the observer
        // below reacts to whatever the balance flow emits.
        UserDataManager.getUserMoney().launchIn(lifecycleScope)
    }

    /** 觀察餘額：依 Loading/Success/Error 跑/停旋轉並更新金額 */
    private fun observeUserBalance() {
        UserDataManager.getUserBalanceFlow().collectWithLifecycleOwner(this@HomeTopBarFragment) { repoApiResult ->
            when {
                // Loading is matched by equality, while Success and Error are matched by type.
                repoApiResult == RepoApiResult.Loading -> {
                    if (isFirstLoad) rotationAnimator?.start()
                    isFirstLoad = false
                }
                repoApiResult is RepoApiResult.Success -> {
                    rotationAnimator?.resume()
                    // The amount is read from UserDataManager.getMoney() rather than from the
                    // result payload.
                    binding.value.text = UserDataManager.getMoney().formatNumber()
                    binding.label.text = AppConfigManager.getCurrency()
                }
                repoApiResult is RepoApiResult.Error -> {
                    rotationAnimator?.resume()
                }
            }
        }
    }

    /** 建立並保存重新整理圖示的旋轉動畫（1 秒旋轉 360°） */
    private fun setupRotationAnimator() {
        // Animates the refresh icon's rotation property from 0 to 360 degrees; with no repeat
        // count set, it plays one turn per start.
        rotationAnimator = ObjectAnimator.ofFloat(binding.iconEnd, "rotation", 0f, 360f).apply {
            duration = 1000 // 1 second
        }
    }

    /** 把充值按鈕文字色套上主色 */
    private fun applyRechargeTextColor() {
        binding.subtitleText.setTextColor(Color.parseColor(ClassRegistry.customStyleManager.mainColor))
    }
}
