/*
 * Shows a full-screen menu with a close icon and four entries: home, deposit, withdraw and
 * customer service. onCreate sets the inflated layout as content, then applies the day or night
 * look, wires the click handlers and finally applies the dp-based sizes. The theme step picks
 * status-bar, background and icon resources from AppConfig.appearanceStyle. It also hides the
 * customer-service entry when both service URLs are blank. Deposit and withdraw react only while
 * their icons are fully opaque.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible

import app.res.ColorRes
import app.res.DrawableRes
import display.DensityUtil
import app.ui.binding.ScrollableMenuBinding
import app.util.openCustomerService
import app.util.openDeposit
import app.util.openPage
import app.util.openWithdraw
import app.common.view.getResourceId
import app.common.view.setSize
import app.common.view.updateMargins
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import kotlin.math.roundToInt
import app.navigation.AppConfig

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle

class ZenvoDexRouterFlatActivity : ZenvoDexRouterActivity() {

    /**
     * The binding is created by the delegate through FragmentBindingFactory in INFLATE mode; every
     * other method reaches the views through it.
     */
    private val binding: ScrollableMenuBinding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ScrollableMenuBinding::class.java, ViewMode.INFLATE)
    }

    private val sectionFiveLayout by lazy {
        binding.sectionFive
    }

    override fun onSkinChanged(skinStyle: String) {

    }

    /**
     * Content must be set before the view setup below so that the views being themed and sized are
     * the ones on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyTheme(binding)
        initEvents(binding)
        applyLayoutSizes(binding)
    }

    /**
     * Each size is a dp value times DensityUtil.getDensity(), rounded with roundToInt. At density
     * 2.75, 157dp gives 431.75 and becomes 432 px. 90dp gives 247.5 and becomes 248, because
     * roundToInt rounds halves up. 36dp gives exactly 99.
     */
    private fun applyLayoutSizes(binding: ScrollableMenuBinding) {
        // 尺寸按屏幕密度由 dp 换算为 px
        binding.iconFive.setSize(height = (157 * DensityUtil.getDensity()).roundToInt())

        // The home, deposit, withdraw and service sections share one 90x64dp cell with a 36dp icon
        // and 13dp label, so a size change has to be made in all four blocks.
        binding.sectionThree.setSize(
            width = (90 * DensityUtil.getDensity()).roundToInt(),
            height = (64 * DensityUtil.getDensity()).roundToInt()
        )
        binding.sectionThree.updateMargins(top = (64 * DensityUtil.getDensity()).roundToInt())
        binding.iconFour.setSize(
            width = (36 * DensityUtil.getDensity()).roundToInt(),
            height = (36 * DensityUtil.getDensity()).roundToInt()
        )
        // Text size is given in raw pixels from density alone (13 × 2.75 = 35.75 px), so the
        // system font-scale setting does not enlarge these labels as an sp size would.
        binding.labelThree.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * DensityUtil.getDensity())

        binding.sectionTwo.setSize(
            width = (90 * DensityUtil.getDensity()).roundToInt(),
            height = (64 * DensityUtil.getDensity()).roundToInt()
        )
        binding.iconThree.setSize(
            width = (36 * DensityUtil.getDensity()).roundToInt(),
            height = (36 * DensityUtil.getDensity()).roundToInt()
        )
        binding.labelTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * DensityUtil.getDensity())

        binding.sectionFour.setSize(
            width = (90 * DensityUtil.getDensity()).roundToInt(),
            height = (64 * DensityUtil.getDensity()).roundToInt()
        )
        binding.iconSix.setSize(
            width = (36 * DensityUtil.getDensity()).roundToInt(),
            height = (36 * DensityUtil.getDensity()).roundToInt()
        )
        binding.labelFour.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * DensityUtil.getDensity())

        binding.sectionOne.setSize(
            width = (90 * DensityUtil.getDensity()).roundToInt(),
            height = (64 * DensityUtil.getDensity()).roundToInt()
        )
        binding.iconTwo.setSize(
            width = (36 * DensityUtil.getDensity()).roundToInt(),
            height = (36 * DensityUtil.getDensity()).roundToInt()
        )
        binding.labelOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, 13 * DensityUtil.getDensity())

        binding.iconOne.setSize(
            width = (32 * DensityUtil.getDensity()).roundToInt(),
            height = (32 * DensityUtil.getDensity()).roundToInt()
        )
        binding.iconOne.updateMargins(
            top = (48 * DensityUtil.getDensity()).roundToInt(),
            right = (4 * DensityUtil.getDensity()).roundToInt()
        )
        // The 8dp padding on every side sits inside the 32dp box, leaving 32 − 2×8 = 16dp for the
        // close drawable while the whole 32dp stays tappable.
        val iconOnePadding = (8 * DensityUtil.getDensity()).roundToInt()
        binding.iconOne.setPadding(iconOnePadding, iconOnePadding, iconOnePadding, iconOnePadding)

        // At density 0.75 the 1dp divider is 0.75 px and rounds to 1 px; only a density below 0.5
        // would collapse it to 0.
        binding.divider.setSize(height = (1 * DensityUtil.getDensity()).roundToInt())
        binding.divider.updateMargins(top = (16 * DensityUtil.getDensity()).roundToInt())
        binding.sectionFive.setPadding(
            0,
            (12 * DensityUtil.getDensity()).roundToInt(),
            0,
            (12 * DensityUtil.getDensity()).roundToInt()
        )
    }

    private fun initEvents(binding: ScrollableMenuBinding) {
        // Close only finishes this screen and opens nothing.
        binding.iconOne.setOnClickListener {
            finish()
        }
        binding.sectionThree.setOnClickListener {
            // Home is opened before finish so that leaving the menu still lands on a page.
            openPage(NavPage.Main.Home())
            finish()
        }
        binding.sectionTwo.setOnClickListener {
            // Taps are ignored unless the deposit icon's alpha is exactly 1F, so lowering its
            // alpha disables the entry without changing the listener.
            if (binding.iconThree.alpha == 1F) {
                openPage(NavPage.Main.Home())
                // Home is opened first and deposit after it, then this screen closes.
                openDeposit(this)
                finish()
            }
        }
        binding.sectionFour.setOnClickListener {
            // Same exact-alpha gate as deposit, using the withdraw icon.
            if (binding.iconSix.alpha == 1F) {
                openPage(NavPage.Main.Home())
                openWithdraw(this)
                finish()
            }
        }
        binding.sectionOne.setOnClickListener {
            // Unlike the other entries this one does not call finish, so the menu remains after
            // customer service opens.
            openCustomerService()
        }
    }

    private fun applyTheme(binding: ScrollableMenuBinding) {

        // Assigning the flag replaces any other system UI flags and lets content draw under the
        // status bar. In day mode the top image therefore shows through the transparent bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                // 状态栏
                window.statusBarColor = Color.TRANSPARENT
                // Light status bars switch the bar icons to dark so they stay readable over the
                // transparent, light day background.
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                // Day mode sets an image on the top area, while night mode only sets a background
                // colour on it.
                binding.iconFive.setImageResource(DrawableRes.topInfoBgDay)
                binding.divider.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.dividerDay))
                // 背景色
                binding.root.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.backgroundDay))
                // sectionFive gets the same colour as root so it does not stand apart from the
                // page.
                binding.sectionFive.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.backgroundDay))
            }

            AppearanceStyle.NIGHT -> {
                // 状态栏
                window.statusBarColor = Color.BLACK
                // Dark-bar mode keeps light status icons over the black bar.
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                binding.iconFive.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.topInfoBgNight))
                binding.divider.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.dividerNight))
                // 背景色
                binding.root.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.backgroundNight))
                // Day and night each set the full set of status bar, top area, divider and
                // backgrounds, so a new style needs all of these.
                binding.sectionFive.setBackgroundColor(ContextCompat.getColor(baseContext, ColorRes.backgroundNight))
            }
        }

        // 客服：两个地址都为空时隐藏
        binding.sectionOne.isVisible =
            !AppConfigManager.appConfig.customerServiceUrl.isNullOrBlank() ||
                    !AppConfigManager.appConfig.customerServiceUrl2.isNullOrBlank()

        // 关闭图标 ic_third_game_router_close_{theme}
        binding.iconOne.setImageResource(
            getBaseContext().getResourceId(
                "drawable",
                "ic_third_game_router_close_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // 首页文字 third_game_router_text_{theme}
        binding.labelThree.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getBaseContext().getResourceId(
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
        // 充值图标 ic_third_game_router_deposit_{theme}
        binding.iconThree.setImageResource(
            getBaseContext().getResourceId(
                "drawable",
                "ic_third_game_router_deposit_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // 充值文字 third_game_router_text_{theme}
        binding.labelTwo.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getBaseContext().getResourceId(
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
        // 提现图标 ic_third_game_router_withdraw_{theme}
        binding.iconSix.setImageResource(
            getBaseContext().getResourceId(
                "drawable",
                "ic_third_game_router_withdraw_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        )
        // 提现文字 third_game_router_text_{theme}
        binding.labelFour.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getBaseContext().getResourceId(
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
        // 客服文字 third_game_router_text_{theme}
        binding.labelOne.setTextColor(
            ContextCompat.getColor(
                baseContext,
                getBaseContext().getResourceId(
                    "color",
                    "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase()}"
                )
            )
        )
    }
}
