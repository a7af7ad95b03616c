/*
 * Shows the home screen's top bar: a logo, login and register prompts when signed out, and the
 * balance with a refresh icon and a recharge button when signed in. onViewCreated builds the spin
 * animator, starts observing the balance flow and sizes the logo. onResume then rescales the
 * controls, rebinds every click handler and re-runs setupViews, so the header or body choice
 * follows the login state each time the fragment comes back. The refreshing flag links the refresh
 * tap to the balance observer: a tap arms it, and the next Loading result uses it up to start the
 * spin. Tapping the logo sends a HOME category into the menu view model.
 */
package app.home

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.setSize
import app.common.view.updateMargins
import app.home.category3.BaseRegisterFragmentMinimal
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.ui.binding2.FragmentHomeTopBarBinding
import app.util.DisplayUtils2
import app.util.openDeposit
import app.util.UiUtils.disableBriefly
import app.util.openLoginPage
import app.util.openRegisterPage
import app.util.formatNullableNumber
import com.bumptech.glide.Glide
import display.DensityUtil
import kotlinx.coroutines.flow.launchIn
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.binding.LazyProperty
import theme.ColorResolver
import kotlin.math.roundToInt

class HomeTopBarFragment : BaseRegisterFragmentMinimal() {

    /**
     * onCreateView hands back this binding's root as the fragment's view, so every view access
     * goes through this property.
     */
    private val binding: FragmentHomeTopBarBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, FragmentHomeTopBarBinding::class.java, null, false, ViewMode.INFLATE)
    }

    // Scoped to the hosting activity so the menu state is shared
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[HomeMenuViewModel::class.java]
        }
    }

    /**
     * Assigned in onViewCreated and null before then, which is why the observer reaches it only
     * through safe calls.
     */
    private var spinAnimator: ObjectAnimator? = null

    // Whether the next balance load should start the refresh spin
    private var refreshing = true

    /**
     * Runs from applyScaling on every resume, so the logo is reloaded and the header/body switch
     * is re-evaluated against the current login state.
     */
    override fun setupViews() {
        Glide.with(this)
            .load(ApiUrl.getLogoUrl())
            .into(binding.ivLogo)

        // Signed in shows only the body with the balance; signed out shows only the header, whose
        // title and caption open login and register.
        if (LoginManager.isLogin()) {
            binding.header.visibility = View.GONE
            binding.body.visibility = View.VISIBLE
        } else {
            binding.header.visibility = View.VISIBLE
            binding.body.visibility = View.GONE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        applyScaling()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createSpinAnimator()
        observeUserBalance()

        binding.apply {
            // Sizes follow DensityUtil.scale(); at a scale of 2.0 the logo becomes 280 x 70 px.
            ivLogo.setSize(
                width = (140 * DensityUtil.scale()).roundToInt(),
                height = (35 * DensityUtil.scale()).roundToInt()
            )
            ivLogo.updateMargins(
                left = DisplayUtils2.dpToPx(4),
                top = DisplayUtils2.dpToPx(4),
                bottom = DisplayUtils2.dpToPx(4)
            )
        }
    }

    private fun HomeTopBarFragment.applyScaling() {

        binding.apply {
            // Fractional design sizes are scaled and then rounded: at a scale of 3.0 the icon is
            // 33 x 28 px (32.97 and 27.99 rounded).
            ivMoneyRefresh.setSize(
                width = (DensityUtil.scale() * 10.99).roundToInt(),
                height = (DensityUtil.scale() * 9.33).roundToInt()
            )
            btnRecharge.setSize(
                width = (61 * DensityUtil.scale()).roundToInt(),
                height = (26 * DensityUtil.scale()).roundToInt(),
            )
            applyTextColor()
        }

        binding.apply {
            // setOnClickListener keeps a single listener, so repeated resumes replace these
            // handlers rather than adding to them.
            ivLogo.setOnClickListener { v ->
                disableBriefly(v)
                homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.Main.HOME(true))
            }
            titleText.setOnClickListener { v ->
                disableBriefly(v)
                context.openLoginPage(true)
            }
            captionText.setOnClickListener { v ->
                disableBriefly(v)
                context.openRegisterPage()
            }
            btnRecharge.setOnClickListener { v ->
                disableBriefly(v)
                context?.apply { openDeposit(this) }
            }
            ivMoneyRefresh.setOnClickListener { v ->
                disableBriefly(v)
                // Set before the load starts so that the Loading result it causes starts the spin.
                refreshing = true
                // Collection runs in the fragment's lifecycleScope and is cancelled along with
                // that scope.
                UserDataManager.userMoney.launchIn(lifecycleScope)
            }
        }

        setupViews()
    }

    private fun HomeTopBarFragment.applyTextColor() {
        // The color resource comes from ColorResolver on every resume, so a change there shows up
        // after the fragment returns.
        binding.btnRecharge.setTextColor(requireContext().resources.getColor(ColorResolver.getTextColorRes()))
    }

    private fun HomeTopBarFragment.observeUserBalance() {
        UserDataManager.userBalanceFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                RepoApiResult.Loading -> {
                    // The flag starts true, so the first load spins, as does the first load after
                    // each refresh tap; other Loading results leave the icon still.
                    if (refreshing) {
                        spinAnimator?.start()
                    }
                    refreshing = false
                }

                is RepoApiResult.Success -> {
                    spinAnimator?.resume()
                    // The Success payload is not read; the label and amount come from
                    // AppConfigManager.currency and UserDataManager.money.
                    binding.label.text = AppConfigManager.currency
                    binding.value.text = UserDataManager.money.formatNullableNumber()
                }

                is RepoApiResult.Error -> {
                    spinAnimator?.resume()
                }
            }
        }
    }

    private fun HomeTopBarFragment.createSpinAnimator() {
        // One full turn, 0 to 360 degrees, over 1000 ms.
        spinAnimator = ObjectAnimator.ofFloat(binding.ivMoneyRefresh, "rotation", 0f, 360f).apply {
            duration = 1000L
        }
    }
}
