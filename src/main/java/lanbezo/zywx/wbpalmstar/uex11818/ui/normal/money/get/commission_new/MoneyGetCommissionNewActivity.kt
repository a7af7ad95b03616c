/*
 * Shows a commission check screen built from data passed in the launching intent: a serialized
 * list of check items and two total strings. onCreate sets the order: the lazily inflated binding
 * becomes the content view, the status bar is styled, the toolbar fragment is attached, the views
 * are themed and the menu fragment added, then sizes are scaled, the hint click is wired and the
 * data is filled in. Every helper gets the same binding as a parameter. The drawer opens from the
 * toolbar's menu callback, and the settings sheet's action callback closes it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.get.commission_new

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import ui.commission.checklist.CheckListAdapter
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.binding.ViewBindingProperty
import util.dp as toDensity
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.getColorOrNull
import app.common.view.getResourceId as getResIdByName
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import app.inject.ViewMode
import app.inject.FragmentBindingFactory.inflateBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput.CheckList
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityMoneyGetCommissionNewBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.toolbar.ToolbarFragment
import app.util.DimensionUtils
import app.util.parseAndFormat
import org.greenrobot.eventbus.EventBus

class MoneyGetCommissionNewActivity : RainTimerActivity() {

    /**
     * The safe cast leaves this null when the extra is missing or not a List, and fillData then
     * shows an empty list.
     */
    private val commissionList by lazy {
        intent.getSerializableExtra("key_commission_list") as? List<UserCommissionListOutput.CheckList>
    }
    /**
     * Kept as the raw string; fillData formats it with parseAndFormat, and it is null if the extra
     * is absent.
     */
    private val totalCoding by lazy {
        intent.getStringExtra("key_commission_total_coding")
    }
    /**
     * Kept as sent; fillData parses it only to decide whether to show a minus sign.
     */
    private val totalDeduct by lazy {
        intent.getStringExtra("key_commission_total_deduct")
    }
    /**
     * Inflated on first access, which happens at setContentView(binding.root) in onCreate, so
     * every later helper works on that same instance.
     */
    private val binding by ViewBindingProperty { _: ComponentActivity ->
        inflateBinding(this, ActivityMoneyGetCommissionNewBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Each dp value goes through toDensity first, so text sizes are applied with COMPLEX_UNIT_PX;
     * passing the converted numbers as SP would scale them a second time.
     */
    private fun scaleLayoutSizes(binding: ActivityMoneyGetCommissionNewBinding) {
        binding.apply {
            tvCheckTimeTitle.setSize(height = 44.toDensity<Int>())
            tvCheckTimeTitle.updateMargins(left = 16.toDensity<Int>())
            tvCheckTimeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.toDensity<Float>())

            headerView.setSize(0.8.toDensity<Int>(), 20.toDensity<Int>())
            // The 120 dp and 133 dp left margins place this view and tvCheckTime at fixed offsets
            // from the start edge.
            headerView.updateMargins(left = 120.toDensity<Int>())
            tvCheckTime.updateMargins(left = 133.toDensity<Int>())
            tvCheckTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.toDensity<Float>())
            ivCheckTimeHint.setPadding(16.toDensity<Int>())
            // Only the bottom is padded, reserving 76 dp beneath the last item of the list.
            menuList.setPadding(0, 0, 0, 76.toDensity<Int>())

            // The two total rows differ in bottom margin (43 dp here, 11 dp for deduction), so the
            // remaining-coding row sits above the deduction row.
            tvTotalRemainingCodingTitle.updateMargins(
                left = 16.toDensity<Int>(),
                bottom = 43.toDensity<Int>()
            )
            tvTotalRemainingCodingTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())
            tvTotalRemainingCodingCurrency.updateMargins(right = 4.toDensity<Int>())
            tvTotalRemainingCodingCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())
            tvTotalRemainingCoding.updateMargins(right = 16.toDensity<Int>())
            tvTotalRemainingCoding.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())

            tvTotalDeductionTitle.updateMargins(
                left = 16.toDensity<Int>(),
                bottom = 11.toDensity<Int>()
            )
            tvTotalDeductionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())
            tvTotalDeductionCurrency.updateMargins(right = 4.toDensity<Int>())
            tvTotalDeductionCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())
            tvTotalDeduction.updateMargins(right = 16.toDensity<Int>())
            tvTotalDeduction.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14.toDensity<Float>())
        }
    }

    private fun initClickListeners(binding: ActivityMoneyGetCommissionNewBinding) = with(binding) {
        ivCheckTimeHint.setOnClickListener { v ->
            showCheckTimeHint(v)
        }
    }

    private fun showCheckTimeHint(v: View) {
        // The dialog is built by reflection, so the registered class must have a (Boolean,
        // Context) constructor and be an AlertDialog, or this call throws at runtime.
        val dialog = ClassRegistry.commissionInfoDialogClass.getConstructor(
            Boolean::class.java, Context::class.java
        )
            .newInstance(true, v.context) as AlertDialog
        // Each tap creates and shows a new dialog instance; no reference to it is kept.
        dialog.show()
    }

    /**
     * A sheet already attached under the same tag, for example after the activity is recreated, is
     * only shown again; otherwise a new one is added to ViewIds.menuContainer, so repeated calls
     * never stack duplicates.
     */
    private fun initMenuFragment(binding: ActivityMoneyGetCommissionNewBinding) {
        val containerId = ViewIds.menuContainer
        val tag = SettingsSheetBase::class.java.simpleName
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
        val settingsSheet = fragment ?: SettingsSheetBase.newInstance()
        if (fragment != null) {
            fragmentManager.defaultCommit(fragment, tag, false, null) {
                show(fragment)
            }
        } else {
            fragmentManager.defaultCommit(settingsSheet, tag, false, null) {
                add(containerId, settingsSheet, tag)
            }
        }
        // The listener goes on whichever instance ended up in use, restored or new.
        settingsSheet.setOnActionClickListener {
            toggleMenu(binding, it)
        }
        // The drawer panel's width comes from DimensionUtils.getCardHeight(), not from the layout.
        binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
    }

    /**
     * target is not used: any action from the settings sheet simply closes all drawers.
     */
    private fun toggleMenu(
        binding: ActivityMoneyGetCommissionNewBinding,
        target: View
    ) {
        binding.drawer.closeDrawers()
    }

    private fun showConfirmFragment(binding: ActivityMoneyGetCommissionNewBinding) {
        val containerId = binding.secondaryFragment.id
        val tag = ToolbarFragment::class.java.simpleName
        val fragmentManager = supportFragmentManager
        // The back and menu callbacks below are set on every call, whether the toolbar fragment
        // was restored by tag or newly created.
        val fragment = fragmentManager.findFragmentByTag(tag) as? ToolbarFragment
        val confirmFragment = fragment ?: ToolbarFragment.newInstance(
            title = getString(StringRes.commissionTitle),
        )
        confirmFragment.onBackClick = {
            finish()
        }
        // Acts as a toggle. GameMenuRefreshEvent is posted only on the opening path, so
        // subscribers refresh the menu just before it slides in. The keyboard is hidden first in
        // both cases.
        confirmFragment.onMenuClick = {
            hideKeyboard(this)
            if (binding.drawer.isDrawerOpen(binding.navigationView)) {
                binding.drawer.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawer.openDrawer(binding.navigationView)
            }
        }
        // Same reuse-by-tag rule as initMenuFragment: a restored toolbar is shown, and a new one
        // is added to secondaryFragment.
        if (fragment != null) {
            fragmentManager.defaultCommit(fragment, tag, false, null) {
                show(fragment)
            }
        } else {
            fragmentManager.defaultCommit(confirmFragment, tag, false, null) {
                add(containerId, confirmFragment, tag)
            }
        }
    }

    /**
     * Colors are applied only for the "ph" country theme; other themes keep the layout's colors,
     * and their hint icon tint is set in onSkinChanged. The divider and summary background change
     * only in NIGHT style.
     */
    private fun initViews(binding: ActivityMoneyGetCommissionNewBinding) {
        if (AppConfig.countryTheme == "ph") {
            binding.root.setBackgroundColorByName(
                "ph_theme_skin_design_2".addAppearanceSuffix().addSkinColorSuffix()
            )
            binding.tvCheckTimeTitle.setTextColorByName("ph_primary_text".addAppearanceSuffix())
            binding.tvCheckTime.setTextColorByName(
                "ph_primary_text".addAppearanceSuffix()
            )
            binding.ivCheckTimeHint.apply {
                setColorFilter(
                    ContextCompat.getColor(
                        this@MoneyGetCommissionNewActivity,
                        this@MoneyGetCommissionNewActivity.getResIdByName(
                            "color",
                            "ph_main_tab_text_selected_day".addSkinColorSuffix()
                        )
                    )
                )
            }
            binding.tvTotalRemainingCodingTitle.setTextColorByName(
                "ph_primary_text".addAppearanceSuffix()
            )
            binding.tvTotalDeductionTitle.setTextColorByName(
                "ph_primary_text".addAppearanceSuffix()
            )
            if (AppConfig.appearanceStyle == AppearanceStyle.NIGHT) {
                binding.dividerTitle.setBackgroundColorByName(
                    "ph_theme_skin_design_2".addAppearanceSuffix().addSkinColorSuffix()
                )
                binding.viewSummationBg.setBackgroundByName(
                    "bg_12_radius_ph_deposit_submit_layout".addSkinColorSuffix()
                )
            }
            binding.tvTotalRemainingCodingCurrency.setTextColorByName(
                "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            )
            binding.tvTotalRemainingCoding.setTextColorByName(
                "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            )
            binding.tvTotalDeductionCurrency.setTextColorByName(
                "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            )
            binding.tvTotalDeduction.setTextColorByName(
                "ph_theme_skin_design_3".addAppearanceSuffix().addSkinColorSuffix()
            )
        }

        initMenuFragment(binding)

        binding.menuList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = CheckListAdapter()
            // The check keeps the 12 dp bottom spacing from being added twice if this runs again
            // on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.bottom = 12.toDensity<Int>()
                    }
                })
            }
        }
    }

    private fun fillData(binding: ActivityMoneyGetCommissionNewBinding) = with(binding) {
        // Shows the current device time, not a time taken from the commission data.
        tvCheckTime.text = TimeUtil.formatCurrentDateTime()
        tvTotalRemainingCodingCurrency.text = AppConfigManager.currencySign
        tvTotalRemainingCoding.text = totalCoding.parseAndFormat()
        tvTotalDeductionCurrency.text = AppConfigManager.currencySign
        // A value that does not parse as zero gets a minus prefix: "15.5" becomes "-" plus its
        // formatted form. "0" or "0.00" parse to 0.0 and fall through to the plain format with no
        // sign. A non-numeric string parses to null, which is not 0.0, so it also gets the minus.
        // A null value skips straight to the run branch.
        tvTotalDeduction.text = totalDeduct
            ?.takeIf { it.toDoubleOrNull() != 0.0 }
            ?.let { "-${it.parseAndFormat()}" }
            ?: run { totalDeduct.parseAndFormat() }
        // Items of type 2 come first, then type 1, and items of any other type are dropped.
        // showHeader is set on the shared CheckList objects themselves, marking the first item of
        // each group. A null list yields an empty adapter list.
        val list = mutableListOf<CheckList>()
            .apply {
                this += commissionList
                    ?.filter { it.type == 2 }
                    ?.also { it.firstOrNull()?.showHeader = true } // 只在第一个item显示title
                    .orEmpty()
            }.apply {
                this += commissionList
                    ?.filter { it.type == 1 }
                    ?.also { it.firstOrNull()?.showHeader = true } // 只在第一个item显示title
                    .orEmpty()
            }
        (menuList.adapter as? CheckListAdapter)?.setItems(list)
    }

    /**
     * The "ph" theme tints the icon in initViews instead. Here the tint is the color named
     * "skinAccent" plus the style, or transparent when no such color exists.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        if (AppConfig.countryTheme != "ph") {
            binding.ivCheckTimeHint.setColorFilter(
                getColorOrNull("skinAccent${skinStyle}")
                    ?: Color.TRANSPARENT
            )
        }
    }

    /**
     * fillData must run last because it needs the CheckListAdapter that initViews installs.
     * scaleLayoutSizes runs after theming and changes only sizes and margins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarColor()
        showConfirmFragment(binding)
        initViews(binding)
        scaleLayoutSizes(binding)
        initClickListeners(binding)
        fillData(binding)
    }

    /**
     * LAYOUT_FULLSCREEN with a transparent status bar lets content draw beneath it. Dark status
     * bar icons are requested only in DAY style.
     */
    override fun updateStatusBarColor() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val wic = WindowInsetsControllerCompat(window, window.decorView)
        val isDay = AppConfig.appearanceStyle == AppearanceStyle.DAY
        wic.setAppearanceLightStatusBars(isDay)
    }
}
