/*
 * Shows a router screen whose header holds deposit and withdraw shortcuts that slide, shrink and
 * fade toward viewTransitionTarget as the app bar collapses, with home, customer service and close
 * actions around them. onCreate runs applyTheme, initEvents, setupSizes and startTransition in
 * that order, and every size is a dp figure multiplied by DensityUtil.scale() and converted by the
 * dimen helpers. startTransition measures on-screen rects once and registers an app bar offset
 * listener that turns the offset into a progress from 0 to 1. That listener translates six views
 * by that fraction of their measured distances and passes 1 - progress to updateCollapseState. The
 * click listeners read back the alphas written there, so the full-size items act only when fully
 * expanded and the fold icons only when fully collapsed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.router

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import app.navigation.AppConfig
import com.google.android.material.appbar.AppBarLayout
import common.R
import app.inject.ViewMode as CreateMethod
import viewbinding.viewBinding
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import app.util.openBankCardSettings
import app.util.openCustomerService
import app.util.openDeposit
import app.util.openPage
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityZenvoDexRouterCollapsableBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import display.DensityUtil
import app.common.view.ResourceUtils
import app.common.view.setSize
import app.common.view.updateMargins
import java.util.Locale

/**
 * Replaces the parent's content view with the collapsable layout in onCreate and overrides
 * onSkinChanged with an empty body.
 */
class ZenvoDexRouterCollapsableActivity : ZenvoDexRouterActivity() {

    /**
     * Inflated with the INFLATE mode; onCreate hands its root to setContentView before any view in
     * it is styled or measured.
     */
    private val binding: ActivityZenvoDexRouterCollapsableBinding by viewBinding(CreateMethod.INFLATE)
    private val container by lazy { binding.bodyLayout }

    // Converts an already density-scaled value to the requested number type.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Number> dimen(value: Float): T = when (T::class) {
        // Float passes through unchanged, while Int and Long round to the nearest whole pixel. For
        // example, 157f * 2.75 = 431.75 becomes 432. A NaN input makes roundToInt throw.
        Float::class -> value as T
        Double::class -> value.toDouble() as T
        Int::class -> value.roundToInt() as T
        Long::class -> value.roundToLong() as T
        else -> error("Type not supported")
    }

    /**
     * Needed because a Double literal times a Float scale is a Double. The divider's 0.8 dp at
     * scale 2.0 is 1.6, which rounds to 2 px as an Int.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Number> dimen(value: Double): T = when (T::class) {
        Float::class -> value.toFloat() as T
        Double::class -> value as T
        Int::class -> value.roundToInt() as T
        Long::class -> value.roundToLong() as T
        else -> error("Type not supported")
    }

    private fun setupSizes(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        // The target type of each dimen call is inferred from the parameter it fills, so the same
        // expression yields Int for sizes and Float for text sizes. At scale 3 this header becomes
        // 471 px.
        ivTopInfoBg.setSize(height = dimen(157f * DensityUtil.scale()))
        containerMain.updateMargins(top = dimen(4f * DensityUtil.scale()))
        bottomLayout.setSize(height = dimen(30f * DensityUtil.scale()))
        bottomLayout.updateMargins(left = dimen(12f * DensityUtil.scale()), top = dimen(61f * DensityUtil.scale()))
        bottomLayout.setPadding(dimen(12f * DensityUtil.scale()), 0, dimen(12f * DensityUtil.scale()), 0)
        ivHome.setSize(width = dimen(16f * DensityUtil.scale()), height = dimen(16f * DensityUtil.scale()))
        subtitleText.updateMargins(left = dimen(4f * DensityUtil.scale()))
        // Text sizes are given in raw pixels because the dp scaling is already done by the
        // multiplication, so the platform must not scale them again.
        subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(15f * DensityUtil.scale()))
        ivCustomerService.setSize(width = dimen(16f * DensityUtil.scale()), height = dimen(16f * DensityUtil.scale()))
        ivCustomerService.updateMargins(right = dimen(16f * DensityUtil.scale()))
        imageOne.setSize(width = dimen(16f * DensityUtil.scale()), height = dimen(16f * DensityUtil.scale()))
        imageOne.updateMargins(right = dimen(16f * DensityUtil.scale()))
        containerDeposit.setSize(height = dimen(62f * DensityUtil.scale()))
        ivDeposit.setSize(width = dimen(36f * DensityUtil.scale()), height = dimen(36f * DensityUtil.scale()))
        // The drawable is picked by a name built from the appearance theme, lowercased with
        // Locale.ROOT so the result does not depend on the device language.
        ivDeposit.setImageResource(ResourceUtils.getResourceId(baseContext, "drawable", "ic_third_game_router_deposit_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
        // The labels and the middle divider are made visible here, before startTransition measures
        // their rects and updateCollapseState starts fading them.
        tvDeposit.isVisible = true
        tvDeposit.updateMargins(left = dimen(8f * DensityUtil.scale()))
        tvDeposit.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(14f * DensityUtil.scale()))
        containerWithdraw.setSize(height = dimen(62f * DensityUtil.scale()))
        ivWithdraw.setSize(width = dimen(36f * DensityUtil.scale()), height = dimen(36f * DensityUtil.scale()))
        ivWithdraw.setImageResource(ResourceUtils.getResourceId(baseContext, "drawable", "ic_third_game_router_withdraw_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
        tvWithdraw.isVisible = true
        tvWithdraw.updateMargins(left = dimen(8f * DensityUtil.scale()))
        tvWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(14f * DensityUtil.scale()))
        dividerMiddle.isVisible = true
        // The divider is only a fraction of a dp wide, so it goes through the Double overload. At
        // scale 3, 2.4 rounds to 2 px.
        dividerMiddle.setSize(width = dimen(0.8 * DensityUtil.scale()), height = dimen(16f * DensityUtil.scale()))
        dividerBottom.setSize(height = dimen(1f * DensityUtil.scale()))
        // These fold icons start at the same 36 dp as the main icons; updateCollapseState later
        // resizes them and moves their top margin.
        ivDepositFold.setSize(width = dimen(36f * DensityUtil.scale()), height = dimen(36f * DensityUtil.scale()))
        ivDepositFold.updateMargins(top = dimen(8f * DensityUtil.scale()))
        ivWithdrawFold.setSize(width = dimen(36f * DensityUtil.scale()), height = dimen(36f * DensityUtil.scale()))
        ivWithdrawFold.updateMargins(top = dimen(8f * DensityUtil.scale()))
        // Top and bottom padding of the scrolling body; its side padding is forced to zero.
        bodyLayout.setPadding(0, dimen(12f * DensityUtil.scale()), 0, dimen(12f * DensityUtil.scale()))
    }

    /**
     * Wraps the framework call so each view's visible bounds come back as a fresh Rect in root
     * coordinates. The boolean that says whether any part is visible is dropped.
     */
    private fun View.getGlobalVisibleRect(): Rect {
        return Rect().also { getGlobalVisibleRect(it) }
    }

    private fun initEvents(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        // Starts the home page and closes this screen.
        bottomLayout.setOnClickListener {
            openPage(NavPage.Main.Home())
            finish()
        }
        ivCustomerService.setOnClickListener { openCustomerService() }
        // The close icon only finishes the activity.
        imageOne.setOnClickListener { finish() }
        containerDeposit.setOnClickListener {
            // updateCollapseState sets this alpha to exactly 1 only when the app bar offset is 0,
            // so a tap is ignored while the header is partly or fully collapsed. Home and the
            // deposit page are both started before finish.
            if (ivDeposit.alpha == 1.0f) {
                openPage(NavPage.Main.Home())
                openDeposit(this@ZenvoDexRouterCollapsableActivity)
                finish()
            }
        }
        containerWithdraw.setOnClickListener {
            // This follows the same gate as deposit, but it opens the bank card settings instead.
            if (ivWithdraw.alpha == 1.0f) {
                openPage(NavPage.Main.Home())
                openBankCardSettings(this@ZenvoDexRouterCollapsableActivity)
                finish()
            }
        }
        ivDepositFold.setOnClickListener {
            // Fold icon alpha is exactly 1 only when multiple is 0, the fully collapsed state. The
            // tap then expands the app bar with animation and returns the scroll view to its top
            // if it is scrolled down.
            if (ivDepositFold.alpha == 1.0f) {
                appBar.setExpanded(true, true)
                if (scrollView.canScrollVertically(-1)) {
                    scrollView.smoothScrollTo(0, 0)
                }
            }
        }
        ivWithdrawFold.setOnClickListener {
            if (ivWithdrawFold.alpha == 1.0f) {
                appBar.setExpanded(true, true)
                if (scrollView.canScrollVertically(-1)) {
                    scrollView.smoothScrollTo(0, 0)
                }
            }
        }
    }

    private fun applyTheme(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        // Lets the layout extend under the status bar, so in day style the transparent bar shows
        // the top image behind it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Only DAY and NIGHT set status bar, header and page colours. Any other style keeps the
        // layout defaults but still gets the theme-named resources below.
        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> {
                window.statusBarColor = Color.TRANSPARENT
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                // Day uses an image in the header and shows the bottom divider; night paints a
                // plain colour and hides the divider.
                ivTopInfoBg.setImageResource(R.drawable.top_info_bg_day)
                dividerBottom.isVisible = true
                root.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.page_bg_day))
                bodyLayout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.page_bg_day))
            }

            AppearanceStyle.NIGHT -> {
                window.statusBarColor = Color.BLACK
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                ivTopInfoBg.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.top_info_bg_night))
                dividerBottom.isVisible = false
                root.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.page_bg_night))
                bodyLayout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.page_bg_night))
            }

            else -> {}
        }
        bottomLayout.setBackgroundResource(ResourceUtils.getResourceId(baseContext, "drawable", "bg_third_game_router_home_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
        // The customer service icon is hidden only when both URLs are null or blank; either one
        // being usable shows it.
        val customerServiceInvalid = (AppConfigManager.appConfig.customerServiceUrl?.isNullOrBlank() ?: true) && (AppConfigManager.appConfig.customerServiceUrl2?.isNullOrBlank() ?: true)
        ivCustomerService.isVisible = !customerServiceInvalid
        ivCustomerService.setImageResource(ResourceUtils.getResourceId(baseContext, "drawable", "ic_third_game_router_customer_service_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
        imageOne.setImageResource(ResourceUtils.getResourceId(baseContext, "drawable", "ic_third_game_router_close_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
        // All three text views share one theme-named colour resource.
        subtitleText.setTextColor(ContextCompat.getColor(baseContext, ResourceUtils.getResourceId(baseContext, "color", "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")))
        tvDeposit.setTextColor(ContextCompat.getColor(baseContext, ResourceUtils.getResourceId(baseContext, "color", "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")))
        tvWithdraw.setTextColor(ContextCompat.getColor(baseContext, ResourceUtils.getResourceId(baseContext, "color", "third_game_router_text_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}")))
        dividerMiddle.setBackgroundResource(ResourceUtils.getResourceId(baseContext, "color", "third_game_router_divider_bg_${AppConfig.appearanceStyle.theme.lowercase(Locale.ROOT)}"))
    }

    // Measures how far each item has to travel to the transition target once it is laid out,
    // then follows the app bar offset.
    private fun startTransition(binding: ActivityZenvoDexRouterCollapsableBinding) = with(binding) {
        // If the target has not been laid out yet, or a layout is still pending, rects read now
        // would be stale. In that case the measurement waits for the target's next layout pass.
        if (!viewTransitionTarget.isLaidOut || viewTransitionTarget.isLayoutRequested) {
            viewTransitionTarget.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the measurement and the offset
                    // listener registration happen only once, even if the target is laid out
                    // again.
                    v.removeOnLayoutChangeListener(this)
                    val transitionTargetPositionRect = viewTransitionTarget.getGlobalVisibleRect()
                    val ivDepositPositionRect = ivDeposit.getGlobalVisibleRect()
                    val ivWithdrawPositionRect = ivWithdraw.getGlobalVisibleRect()
                    val tvDepositPositionRect = tvDeposit.getGlobalVisibleRect()
                    val tvWithdrawPositionRect = tvWithdraw.getGlobalVisibleRect()
                    val ivDepositFoldPositionRect = ivDepositFold.getGlobalVisibleRect()
                    val ivWithdrawFoldPositionRect = ivWithdrawFold.getGlobalVisibleRect()
                    // b is 8 dp in night style and 9 dp otherwise. It is scaled and subtracted
                    // from every Y distance below.
                    val b = 9 - (if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) 1 else 0)
                    // Deposit distances are taken from its right edge and withdraw distances from
                    // its left edge. With a target left of 500, a deposit right of 300 and a
                    // withdraw left of 700, deposit moves 200 px right and withdraw moves 200 px
                    // left.
                    val ivDepositToX: Int = transitionTargetPositionRect.left - ivDepositPositionRect.right
                    // Example at scale 3: with a target top of 400, an icon top of 600 and an icon
                    // height of 108, the distance is 400 - 600 - 54 - 27 = -281 px, which moves
                    // the icon up.
                    val ivDepositToY: Int =
                        transitionTargetPositionRect.top - ivDepositPositionRect.top - ivDeposit.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    val ivWithdrawToX: Int = transitionTargetPositionRect.left - ivWithdrawPositionRect.left
                    val ivWithdrawToY: Int =
                        transitionTargetPositionRect.top - ivWithdrawPositionRect.top - ivWithdraw.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    val tvDepositToX: Int = transitionTargetPositionRect.left - tvDepositPositionRect.right
                    val tvDepositToY: Int =
                        transitionTargetPositionRect.top - tvDepositPositionRect.top - ivDeposit.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    val tvWithdrawToX: Int = transitionTargetPositionRect.left - tvWithdrawPositionRect.left
                    val tvWithdrawToY: Int =
                        transitionTargetPositionRect.top - tvWithdrawPositionRect.top - ivWithdraw.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    // The fold icons stop 27% of their width short of the plain edge distance:
                    // deposit is pulled back by adding the amount and withdraw by subtracting it.
                    // A 108 px icon is offset by about 29 px.
                    val ivDepositFoldToX: Float = transitionTargetPositionRect.left - ivDepositFoldPositionRect.right + ivDepositFold.width * 0.27f
                    val ivDepositFoldToY: Int =
                        transitionTargetPositionRect.top - ivDepositFoldPositionRect.top - ivDepositFold.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    val ivWithdrawFoldToX: Float = transitionTargetPositionRect.left - ivWithdrawFoldPositionRect.left - ivWithdrawFold.width * 0.27f
                    val ivWithdrawFoldToY: Int =
                        transitionTargetPositionRect.top - ivWithdrawFoldPositionRect.top - ivWithdrawFold.height / 2 - (b * DensityUtil.scale()).roundToInt()
                    // Captured by the listener so that repeated callbacks with an unchanged offset
                    // skip all the view updates.
                    var lastVerticalOffset: Int? = null
                    appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                        if (lastVerticalOffset == verticalOffset) return@OnOffsetChangedListener
                        lastVerticalOffset = verticalOffset
                        val totalScrollRange = appBarLayout.totalScrollRange
                        // A zero scroll range would divide by zero, so nothing moves when the app
                        // bar cannot collapse.
                        if (totalScrollRange == 0) return@OnOffsetChangedListener
                        // The offset is zero or negative. For example, -150 over a range of 300
                        // gives progress 0.5, so every view sits halfway along its distance.
                        val progress = (abs(verticalOffset) / totalScrollRange.toFloat()).coerceIn(0f, 1f)
                        ivDeposit.translationX = ivDepositToX * progress
                        ivDeposit.translationY = ivDepositToY * progress
                        ivWithdraw.translationX = ivWithdrawToX * progress
                        ivWithdraw.translationY = ivWithdrawToY * progress
                        tvDeposit.translationX = tvDepositToX * progress
                        tvDeposit.translationY = tvDepositToY * progress
                        tvWithdraw.translationX = tvWithdrawToX * progress
                        tvWithdraw.translationY = tvWithdrawToY * progress
                        ivDepositFold.translationX = ivDepositFoldToX * progress
                        ivDepositFold.translationY = ivDepositFoldToY * progress
                        ivWithdrawFold.translationX = ivWithdrawFoldToX * progress
                        ivWithdrawFold.translationY = ivWithdrawFoldToY * progress
                        // The inverse is passed on, so 1 means fully expanded.
                        updateCollapseState(binding, 1 - progress)
                    })
                }
            })
        } else {
            // This branch repeats the listener branch's math for a target that is already laid
            // out; both copies must be changed together.
            val transitionTargetPositionRect = viewTransitionTarget.getGlobalVisibleRect()
            val ivDepositPositionRect = ivDeposit.getGlobalVisibleRect()
            val ivWithdrawPositionRect = ivWithdraw.getGlobalVisibleRect()
            val tvDepositPositionRect = tvDeposit.getGlobalVisibleRect()
            val tvWithdrawPositionRect = tvWithdraw.getGlobalVisibleRect()
            val ivDepositFoldPositionRect = ivDepositFold.getGlobalVisibleRect()
            val ivWithdrawFoldPositionRect = ivWithdrawFold.getGlobalVisibleRect()
            val b = 9 - (if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) 1 else 0)
            val ivDepositToX: Int = transitionTargetPositionRect.left - ivDepositPositionRect.right
            val ivDepositToY: Int =
                transitionTargetPositionRect.top - ivDepositPositionRect.top - ivDeposit.height / 2 - (b * DensityUtil.scale()).roundToInt()
            val ivWithdrawToX: Int = transitionTargetPositionRect.left - ivWithdrawPositionRect.left
            val ivWithdrawToY: Int =
                transitionTargetPositionRect.top - ivWithdrawPositionRect.top - ivWithdraw.height / 2 - (b * DensityUtil.scale()).roundToInt()
            val tvDepositToX: Int = transitionTargetPositionRect.left - tvDepositPositionRect.right
            val tvDepositToY: Int =
                transitionTargetPositionRect.top - tvDepositPositionRect.top - ivDeposit.height / 2 - (b * DensityUtil.scale()).roundToInt()
            val tvWithdrawToX: Int = transitionTargetPositionRect.left - tvWithdrawPositionRect.left
            val tvWithdrawToY: Int =
                transitionTargetPositionRect.top - tvWithdrawPositionRect.top - ivWithdraw.height / 2 - (b * DensityUtil.scale()).roundToInt()
            val ivDepositFoldToX: Float = transitionTargetPositionRect.left - ivDepositFoldPositionRect.right + ivDepositFold.width * 0.27f
            val ivDepositFoldToY: Int =
                transitionTargetPositionRect.top - ivDepositFoldPositionRect.top - ivDepositFold.height / 2 - (b * DensityUtil.scale()).roundToInt()
            val ivWithdrawFoldToX: Float = transitionTargetPositionRect.left - ivWithdrawFoldPositionRect.left - ivWithdrawFold.width * 0.27f
            val ivWithdrawFoldToY: Int =
                transitionTargetPositionRect.top - ivWithdrawFoldPositionRect.top - ivWithdrawFold.height / 2 - (b * DensityUtil.scale()).roundToInt()
            var lastVerticalOffset: Int? = null
            // This listener is the same as the one registered after layout, with distances fixed
            // at the moment of measuring.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (lastVerticalOffset == verticalOffset) return@OnOffsetChangedListener
                lastVerticalOffset = verticalOffset
                val totalScrollRange = appBarLayout.totalScrollRange
                if (totalScrollRange == 0) return@OnOffsetChangedListener
                val progress = (abs(verticalOffset) / totalScrollRange.toFloat()).coerceIn(0f, 1f)
                ivDeposit.translationX = ivDepositToX * progress
                ivDeposit.translationY = ivDepositToY * progress
                ivWithdraw.translationX = ivWithdrawToX * progress
                ivWithdraw.translationY = ivWithdrawToY * progress
                tvDeposit.translationX = tvDepositToX * progress
                tvDeposit.translationY = tvDepositToY * progress
                tvWithdraw.translationX = tvWithdrawToX * progress
                tvWithdraw.translationY = tvWithdrawToY * progress
                ivDepositFold.translationX = ivDepositFoldToX * progress
                ivDepositFold.translationY = ivDepositFoldToY * progress
                ivWithdrawFold.translationX = ivWithdrawFoldToX * progress
                ivWithdrawFold.translationY = ivWithdrawFoldToY * progress
                updateCollapseState(binding, 1 - progress)
            })
        }
    }

    // multiple is 1 when fully expanded and 0 when fully collapsed.
    private fun updateCollapseState(binding: ActivityZenvoDexRouterCollapsableBinding, multiple: Float) = with(binding) {
        // The main icons, labels and divider fade linearly with the expansion.
        ivDeposit.alpha = multiple
        ivWithdraw.alpha = multiple
        tvDeposit.alpha = multiple
        tvWithdraw.alpha = multiple
        dividerMiddle.alpha = multiple
        // Fold icons stay invisible until multiple drops below about 0.2, then ramp to fully
        // opaque. For example, multiple 0.1 gives alpha 0.5 and multiple 0 gives 1.
        ivDepositFold.alpha = if (multiple < 0.19999999f) (1 - (multiple / 0.19999999f)) else 0.0f
        ivWithdrawFold.alpha = if (multiple < 0.19999999f) (1 - (multiple / 0.19999999f)) else 0.0f
        // Main icon size runs from 36 dp when expanded to 24 dp when collapsed; 30 dp at multiple
        // 0.5.
        val iconSize = 36 - 12 * (1 - multiple)
        ivDeposit.setSize(
            width = dimen(iconSize * DensityUtil.scale()),
            height = dimen(iconSize * DensityUtil.scale())
        )
        ivWithdraw.setSize(
            width = dimen(iconSize * DensityUtil.scale()),
            height = dimen(iconSize * DensityUtil.scale())
        )
        // Label size shrinks to 0 px at full collapse.
        tvDeposit.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(14f * multiple * DensityUtil.scale()))
        tvWithdraw.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(14f * multiple * DensityUtil.scale()))
        // Exactly at full collapse the fold icons jump to 30 dp instead of following iconSize down
        // to 24 dp.
        ivDepositFold.setSize(
            width = dimen(if (multiple == 0f) (30f * DensityUtil.scale()) else (iconSize * DensityUtil.scale())),
            height = dimen(if (multiple == 0f) (30f * DensityUtil.scale()) else (iconSize * DensityUtil.scale()))
        )
        // The top margin grows from 8 to 12 dp while collapsing, then snaps back to 8 dp exactly
        // at multiple 0.
        ivDepositFold.updateMargins(top = dimen(if (multiple == 0f) (8f * DensityUtil.scale()) else ((8f + 4f * (1 - multiple)) * DensityUtil.scale())))
        ivWithdrawFold.setSize(
            width = dimen(if (multiple == 0f) (30f * DensityUtil.scale()) else (iconSize * DensityUtil.scale())),
            height = dimen(if (multiple == 0f) (30f * DensityUtil.scale()) else (iconSize * DensityUtil.scale()))
        )
        ivWithdrawFold.updateMargins(top = dimen(if (multiple == 0f) (8f * DensityUtil.scale()) else ((8f + 4f * (1 - multiple)) * DensityUtil.scale())))
        // The divider's height follows multiple, from 16 dp down to 0.
        dividerMiddle.setSize(height = dimen(16f * multiple * DensityUtil.scale()))
    }

    /**
     * Skin changes are ignored; the theme is applied only once, in onCreate.
     */
    override fun onSkinChanged(skinStyle: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view must be set before the binding's views are themed, wired and sized.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyTheme(binding)
        initEvents(binding)
        setupSizes(binding)
        // Runs last, so whenever it measures, the rects reflect the sizes, margins and visibility
        // set just before.
        startTransition(binding)
    }

    companion object {
        /** Fades the deposit and withdraw labels of the scrolling header: 1 shown, 0 hidden. */
        fun updateHeaderAlpha(activity: ZenvoDexRouterCollapsableActivity, binding: app.ui.binding.MainScreenBinding, alpha: Float) {
            // Writes the given alpha straight to the title and caption of the passed binding,
            // without clamping.
            binding.titleText.alpha = alpha
            binding.captionText.alpha = alpha
        }
    }
}
